// Stand-in for the AppCompat library's ACSpinner: a Spinner over a list of strings (an ArrayAdapter).
// Choosing an item raises <prefix>_itemclick(position, value); setting the index from code does not.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSpinnerWrapper extends ViewWrapper<Spinner> {
    private Adapter adapter;
    private int lastPosition = 0;

    private static class Adapter extends ArrayAdapter<String> {
        Integer textColor;
        float textSize;

        Adapter(Context context) {
            super(context, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        private View style(View v) {
            if (v instanceof TextView) {
                if (textColor != null) ((TextView) v).setTextColor(textColor);
                if (textSize > 0) ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
            return v;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return style(super.getView(position, convertView, parent));
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return style(super.getDropDownView(position, convertView, parent));
        }
    }

    @Override
    protected Spinner createView(Context context) {
        return new Spinner(context, Spinner.MODE_DROPDOWN);
    }

    private Adapter adapter() {
        if (adapter == null) {
            adapter = new Adapter(getObject().getContext());
            getObject().setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        adapter();
        final Object sender = this;
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == lastPosition) return;
                lastPosition = position;
                ba.raiseEvent(sender, eventName + "_itemclick", position, adapter.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void Add(CharSequence item) {
        adapter().add(item.toString());
    }

    /** Empties the list: a fresh adapter, so the next items start selected at index 0. */
    public void Clear() {
        Adapter old = adapter();
        adapter = null;
        adapter().textColor = old.textColor;
        adapter().textSize = old.textSize;
        lastPosition = 0;
    }

    public int getSelectedIndex() {
        if (adapter().getCount() == 0) return -1;
        return Math.max(0, getObject().getSelectedItemPosition());
    }

    public void setSelectedIndex(int index) {
        if (index < 0 || index >= adapter().getCount()) return;
        lastPosition = index;
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : adapter().getItem(i);
    }

    public void setTextColor(int color) {
        adapter().textColor = color;
        adapter().notifyDataSetChanged();
    }

    public void setTextSize(float size) {
        adapter().textSize = size;
        adapter().notifyDataSetChanged();
    }
}
