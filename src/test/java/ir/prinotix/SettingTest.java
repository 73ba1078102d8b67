/*
 * Checks the settings screen. Picking a theme writes the three colour preferences and restarts the
 * app at the splash screen. The cache info shows the cache size and can empty the cache. setUp
 * seeds the blue theme and a 1536-byte cache file before the screen opens, so the size label has
 * something to report.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private setting screen;

    @Before
    public void open() throws Exception {
        AppRun.newProcess();
        AppRun.prefs().edit().putString("colorPrimary", String.valueOf(0xff2196f3)).putString("colorPrimaryDark", String.valueOf(0xff1976d2))
                .putString("colorAccent", String.valueOf(0xff1976d2)).commit();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/one.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // The label shows these 1536 bytes as 1.5 kilobytes.
            out.write(new byte[1536]);
        }
        screen = Robolectric.buildActivity(setting.class).setup().get();
        AppRun.idle(200);
    }

    @Test
    public void pickedThemeIsStoredAndTheAppRestarts() throws Exception {
        // Picking the theme already stored only toasts.
        AppRun.clickRow(screen._hitex_layoutview1, "آبی");
        assertEquals("اعمال شده", ShadowToast.getTextOfLatestToast());
        AppRun.clickRow(screen._hitex_layoutview1, "قرمز");
        // Another theme asks first; the positive button stores its colours and restarts the app.
        AppRun.dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(50);
        assertEquals(String.valueOf(0xfff44336), AppRun.prefs().getString("colorPrimary", ""));
        assertEquals(String.valueOf(0xffd32f2f), AppRun.prefs().getString("colorPrimaryDark", ""));
        assertEquals(String.valueOf(0xffd32f2f), AppRun.prefs().getString("colorAccent", ""));
        android.content.Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(main.class.getName(), restart.getComponent().getClassName());
        // A splash screen built from the restart intent paints its layout in the new primary
        // colour.
        main splash = Robolectric.buildActivity(main.class, restart).setup().get();
        AppRun.idle(100);
        assertEquals(0xfff44336, ((android.graphics.drawable.ColorDrawable) splash.layout.getBackground()).getColor());
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() {
        assertEquals("میزان حافظه پنهان : 1.5 کیلوبایت", screen._lblinfo.getText());
        screen._btncacheclean.getObject().performClick();
        assertEquals("پاکسازی شد!", ShadowToast.getTextOfLatestToast());
        // After clearing, the size is measured again and reads 0 bytes.
        assertEquals("میزان حافظه پنهان : 0 بایت", screen._lblinfo.getText());
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/one.bin").exists());
    }

    @Test
    public void cacheSizeFormatting() {
        assertEquals("0 بایت", setting.readableFileSize(0));
        // Sizes below 1024 stay in bytes with a thousands separator. 1536/1024 gives 1.5
        // kilobytes, and exactly 1024*1024 gives 1 megabyte with no decimals.
        assertEquals("1,023 بایت", setting.readableFileSize(1023));
        assertEquals("1.5 کیلوبایت", setting.readableFileSize(1536));
        assertEquals("1 مگابایت", setting.readableFileSize(1024 * 1024));
        // 5L << 30 is 5·2^30 bytes, past the int range, and is shown in gigabytes.
        assertTrue(setting.readableFileSize(5L << 30).endsWith("گیگابایت"));
    }
}
