/*
 * Checks the splash screen. On a first start it writes the default theme colours and moves to
 * login; with the login flag set it moves to home. Either path is taken after about two seconds.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
    }

    @Test
    public void firstStartStoresThemeColoursAndOpensLogin() {
        main splash = Robolectric.buildActivity(main.class).setup().get();
        AppRun.idle(2000);
        // Colours are stored as signed decimal ints, so 0xff2196f3 is stored as "-14575885" and
        // 0xff1976d2 as "-15108398".
        assertEquals(String.valueOf(0xff2196f3), AppRun.prefs().getString("colorPrimary", ""));
        assertEquals(String.valueOf(0xff1976d2), AppRun.prefs().getString("colorPrimaryDark", ""));
        assertEquals(String.valueOf(0xff1976d2), AppRun.prefs().getString("colorAccent", ""));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting the next screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInUserGoesToHome() throws Exception {
        AppRun.prefs().edit().putBoolean("login", true).commit();
        main splash = Robolectric.buildActivity(main.class).setup().get();
        AppRun.idle(2000);
        assertEquals(home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
