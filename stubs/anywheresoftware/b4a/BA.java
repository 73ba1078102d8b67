// Stand-in for the B4A runtime's BA class: event dispatch by sub name and the conversions that the
// generated code calls. Written for this project from its callers; not the B4A runtime itself.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static boolean debugMode = false;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean paused;
        final java.util.ArrayList<Runnable> messagesDuringPaused = new java.util.ArrayList<>();
    }

    public final SharedProcessBA sharedProcessBA;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final String className;
    public final BA processBA;
    private HashMap<String, Method> htSubs;

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (context != null)
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.className = className;
        this.processBA = processBA;
        if (handler.getLooper() != Looper.getMainLooper())
            handler = new Handler(Looper.getMainLooper());
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<>();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The activity's BA of this module, or null while no activity is shown. */
    public BA getActivityBA() {
        WeakReference<BA> w = sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** While the activity is paused (or closed) an event is ignored unless allowDuringPause. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        // A missing sub gives null even when throwErrorIfMissingSub is true; the B4A runtime
        // throws in that case.
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null)
            return null;
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        try {
            Object[] args = params == null ? new Object[0] : params;
            if (m.getParameterCount() != args.length) {
                Object[] fitted = new Object[m.getParameterCount()];
                System.arraycopy(args, 0, fitted, 0, Math.min(args.length, fitted.length));
                args = fitted;
            }
            return m.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    /** Raised on the main thread; while the activity is paused it waits for the resume, and it is
     *  dropped when the activity is closing. */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                if (!isActivityPaused()) {
                    raiseEvent(sender, event, params);
                    return;
                }
                BA a = getActivityBA();
                if (a == null || a.activity == null || !a.activity.isFinishing())
                    sharedProcessBA.messagesDuringPaused.add(this);
            }
        });
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.paused = value;
        if (!value) {
            for (Runnable r : sharedProcessBA.messagesDuringPaused)
                handler.post(r);
            sharedProcessBA.messagesDuringPaused.clear();
        }
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.paused;
    }

    /**
     * Empty here, so no activity result reaches any caller, unlike the B4A runtime, which passes
     * results on to the code that started the activity.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        android.util.Log.i("B4A", msg);
    }

    public static void Log(String msg) {
        LogInfo(msg);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static int ObjectToColor(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : android.graphics.Color.parseColor(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(float value) {
        return NumberToString((double) value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String NumberToString(Number value) {
        return NumberToString(value.doubleValue());
    }

    /** Index of the first value equal to test, or -1. Numbers compare by value, the rest by equals. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (test != null && test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean clazz) {
        return o == null ? "null" : o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }
}
