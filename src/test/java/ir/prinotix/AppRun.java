package ir.prinotix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: run the paused main looper for a while, read the app's preferences. */
final class AppRun {
    private AppRun() {
    }

    /** Lets the main looper run for ms milliseconds of clock time, in small steps. */
    static void idle(long ms) {
        for (long t = 0; t < ms; t += 10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * Robolectric gives each test a new application but keeps static fields: forget the process
     * state the modules keep (as a new process would) so that each test starts like the app.
     */
    static void newProcess() throws Exception {
        for (String module : new String[] {"main", "login", "home", "signup", "comments", "setting", "shop"}) {
            Class<?> c;
            try {
                c = Class.forName("ir.prinotix." + module);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (String f : new String[] {"processBA", "mostCurrent", "previousOne"})
                set(c, f, null);
            set(c, "isFirst", true);
            set(c, "processGlobalsRun", false);
        }
        set(main.class, "processGlobalsRun", false);
        set(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "started", false);
    }

    private static void set(Class<?> c, String field, Object value) throws Exception {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // not every module has every field
        }
    }

    /** Idles the main looper, letting worker threads answer, until the condition holds. */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(5);
        }
        if (!condition.getAsBoolean())
            throw new AssertionError("timed out");
    }

    /** Starts the backend stand-in on a free port and points the app at it. */
    static backend.BackendServer backend() {
        backend.BackendServer server = backend.BackendServer.start(0);
        System.setProperty("backend.url", server.baseUrl());
        return server;
    }

    /** Builds and shows the activity that the given one started last. */
    static android.app.Activity next(android.app.Activity from) throws Exception {
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        Class<? extends android.app.Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        android.app.Activity a = org.robolectric.Robolectric.buildActivity(c, i).setup().get();
        idle(100);
        return a;
    }

    /** Switches the device's network off or back on. */
    static void online(boolean on) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(on ? info : null);
    }

    /** The dialog shown last, with its button of the given kind (AlertDialog.BUTTON_POSITIVE...). */
    static android.widget.Button dialogButton(int which) {
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d.getButton(which);
    }

    /** The texts of every label in the rows that a list shows now. */
    static java.util.List<String> rowTexts(wir.hitex.recycler.Hitex_LayoutView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(list.getObject(), texts);
        return texts;
    }

    private static void collect(android.view.View v, java.util.List<String> texts) {
        if (v.getVisibility() != android.view.View.VISIBLE)
            return;
        if (v instanceof android.widget.TextView)
            texts.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                collect(((android.view.ViewGroup) v).getChildAt(i), texts);
    }

    /** Clicks the row that shows the given text. */
    static void clickRow(wir.hitex.recycler.Hitex_LayoutView list, String text) {
        clickRow(list, text, false);
    }

    static void clickRow(wir.hitex.recycler.Hitex_LayoutView list, String text, boolean longClick) {
        android.widget.AbsListView rows = (android.widget.AbsListView) list.getObject().getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            collect(rows.getChildAt(i), texts);
            if (texts.stream().anyMatch(t -> t.contains(text))) {
                if (longClick)
                    rows.getChildAt(i).performLongClick();
                else
                    rows.getChildAt(i).performClick();
                idle(400);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A logged-in known user starts the app: main opens home, which lists the first products. */
    static home openHome() throws Exception {
        prefs().edit().putBoolean("login", true).putString("phone", backend.BackendServer.KNOWN_PHONE)
                .putString("name", "علی رضایی").putString("pnumber", backend.BackendServer.KNOWN_PHONE)
                .putString("province", "تهران").putString("city", "تهران").commit();
        main splash = org.robolectric.Robolectric.buildActivity(main.class).setup().get();
        idle(2000);
        home screen = (home) next(splash);
        until(() -> screen.cartItems.getSize() > 0);
        idle(200);
        return screen;
    }

    /** Presses back on the activity; true when the app took the key. */
    static boolean back(android.app.Activity activity) {
        boolean used = activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        idle(200);
        return used;
    }

    /** Taps the tab of home's pager page p. */
    static void tab(home screen, int page) {
        ((android.view.ViewGroup) screen.navTabBar.getObject()).getChildAt(page).performClick();
        idle(200);
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
