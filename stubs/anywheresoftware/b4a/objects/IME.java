// Stand-in for the B4A IME library: input filters on an EditText (accepted characters and maximum
// length). Each filter kind replaces an earlier one of the same kind and keeps the others.
package anywheresoftware.b4a.objects;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import java.util.ArrayList;

public class IME {
    /** The app raises no IME events, so the event name is not kept. */
    public void Initialize(String eventName) {
    }

    /** Sets the input type and lets only the characters in acceptedChars through. */
    public void SetCustomFilter(EditText editText, int inputType, String acceptedChars) {
        editText.setInputType(inputType);
        setFilter(editText, new CharsFilter(acceptedChars));
    }

    public void SetLengthFilter(EditText editText, int maxLength) {
        setFilter(editText, new InputFilter.LengthFilter(maxLength));
    }

    private static void setFilter(EditText editText, InputFilter filter) {
        ArrayList<InputFilter> list = new ArrayList<>();
        for (InputFilter f : editText.getFilters())
            if (f.getClass() != filter.getClass())
                list.add(f);
        list.add(filter);
        editText.setFilters(list.toArray(new InputFilter[0]));
    }

    private static class CharsFilter implements InputFilter {
        private final String accepted;

        CharsFilter(String accepted) {
            this.accepted = accepted;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (accepted.indexOf(c) < 0) {
                    if (sb == null)
                        sb = new StringBuilder(source.subSequence(start, i));
                } else if (sb != null) {
                    sb.append(c);
                }
            }
            return sb; // null keeps the source as it is
        }
    }
}
