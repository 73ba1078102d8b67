// Stand-in for the AppCompat wrapper's internal toolbar view: an android.widget.Toolbar that a
// layout file can name (de.amberhome.objects.internal.InternalToolbar) and the toolbar wrappers create.
package de.amberhome.objects.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class InternalToolbar extends Toolbar {
    public InternalToolbar(Context context) {
        super(context);
    }

    public InternalToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
