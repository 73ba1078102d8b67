// Stand-in for the TimeCountDown B4A class module: counts a time down in steps of the interval on
// the main looper, writes the remaining time into the label at each step, and raises
// <prefix>_countingend when it reaches 0.
package b4a.example;

import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class timecountdown {
    public int _mode_countdown = 0;
    private BA ba;
    private String event;
    private ConcreteViewWrapper label;
    private long remaining, interval = 1000;
    private boolean showDays, showHours, showMinutes = true;
    private int mode;
    private final Runnable tick = this::tick;

    /** module is the class whose subs get the event; the BA of that module raises it. */
    public String _initialize(BA ba, String eventName, ConcreteViewWrapper label, Class<?> module) {
        _stop();
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        this.label = label;
        return "";
    }

    public String _settime(int days, int hours, int minutes, int seconds) {
        remaining = (((days * 24L + hours) * 60 + minutes) * 60 + seconds) * 1000;
        return "";
    }

    public String _setinterval(long ms) {
        interval = Math.max(1, ms);
        return "";
    }

    /** Which units lead the text; seconds are always shown, the first unit shown takes the rest. */
    public String _setformat(boolean days, boolean hours, boolean minutes) {
        showDays = days;
        showHours = hours;
        showMinutes = minutes;
        return "";
    }

    /** Counting down is the only mode. */
    public String _setmode(int mode) {
        this.mode = mode;
        return "";
    }

    public String _start() {
        BA.handler.removeCallbacks(tick);
        show();
        BA.handler.postDelayed(tick, interval);
        return "";
    }

    public String _stop() {
        BA.handler.removeCallbacks(tick);
        return "";
    }

    /** Like a timer's ticks, the count stands still while the screen is paused; it stops for good
     *  when the screen is closing. */
    private void tick() {
        if (ba.isActivityPaused()) {
            if (ba.activity == null || !ba.activity.isFinishing())
                BA.handler.postDelayed(tick, interval);
            return;
        }
        remaining = Math.max(0, remaining - interval);
        show();
        if (remaining > 0) {
            BA.handler.postDelayed(tick, interval);
        } else {
            ba.raiseEvent(this, event + "_countingend");
        }
    }

    private void show() {
        if (label == null || !(label.getObject() instanceof TextView))
            return;
        long s = (remaining + 999) / 1000;
        StringBuilder t = new StringBuilder();
        boolean lead = true;
        long[] sizes = {86400, 3600, 60};
        boolean[] shown = {showDays, showHours, showMinutes};
        for (int i = 0; i < 3; i++) {
            if (!shown[i])
                continue;
            long v = s / sizes[i];
            s %= sizes[i];
            t.append(lead ? String.valueOf(v) : two(v)).append(':');
            lead = false;
        }
        t.append(lead ? String.valueOf(s) : two(s));
        ((TextView) label.getObject()).setText(t);
    }

    private static String two(long v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
