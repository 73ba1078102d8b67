// Stand-in for the Hitex recycler library's Utils: GetTextHeight, the height a label needs for its
// text at its width, text size and typeface, measured with a StaticLayout (plus its vertical padding).
package wir.hitex.recycler;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.objects.LabelWrapper;

public class Hitex_Utils {
    public int GetTextHeight(LabelWrapper label) {
        TextView tv = label.getObject();
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        int width = lp != null && lp.width >= 0 ? lp.width : tv.getWidth();
        if (width <= 0)
            width = tv.getResources().getDisplayMetrics().widthPixels;
        width = Math.max(1, width - tv.getCompoundPaddingLeft() - tv.getCompoundPaddingRight());
        CharSequence text = tv.getText();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding())
                .build();
        return layout.getHeight() + tv.getCompoundPaddingTop() + tv.getCompoundPaddingBottom();
    }
}
