// Stand-in for the B4A SQL library: a SQLite database opened from a file, and its cursor.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        String path = new java.io.File(dir, fileName).getPath();
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        setObject(SQLiteDatabase.openDatabase(path, null, flags));
    }

    @Override
    public boolean IsInitialized() {
        return getObject() != null && getObject().isOpen();
    }

    public void ExecNonQuery(String statement) {
        getObject().execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        getObject().execSQL(statement, args.getObject().toArray());
    }

    public Cursor ExecQuery(String query) {
        return getObject().rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return getObject().rawQuery(query, args);
    }

    /** The app refills one wrapper with setObject(ExecQuery(...)): the cursor it replaces is closed. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        @Override
        public void setObject(Cursor cursor) {
            Cursor old = getObject();
            if (old != null && old != cursor && !old.isClosed())
                old.close();
            super.setObject(cursor);
        }

        public void Close() {
            getObject().close();
        }

        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }
    }
}
