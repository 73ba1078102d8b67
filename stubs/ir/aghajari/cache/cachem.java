// Stand-in for the cachem library: OpenCacheDir finds the app's cache folders (internal and
// external), deleteCache deletes everything inside them.
package ir.aghajari.cache;

import android.content.Context;
import anywheresoftware.b4a.BA;
import java.io.File;

public class cachem {
    private File[] dirs;

    public void OpenCacheDir(BA ba) {
        Context c = ba.context;
        dirs = new File[]{c.getCacheDir(), c.getExternalCacheDir()};
    }

    /** True when every file and folder inside the cache folders was deleted. */
    public boolean deleteCache() {
        if (dirs == null)
            return false;
        boolean ok = true;
        for (File dir : dirs) {
            File[] files = dir == null ? null : dir.listFiles();
            if (files != null)
                for (File f : files)
                    ok &= delete(f);
        }
        return ok;
    }

    private static boolean delete(File f) {
        File[] files = f.isDirectory() ? f.listFiles() : null;
        boolean ok = true;
        if (files != null)
            for (File child : files)
                ok &= delete(child);
        return f.delete() && ok;
    }
}
