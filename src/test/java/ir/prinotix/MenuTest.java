/*
 * Drives the side menu on page 0 of home's view pager. Each entry is clicked by its title, and the
 * test checks the panel, dialog, toast or intent it produces. Other tests cover the update check
 * and download, logout clearing the local fave and orders tables, and the back key with its timed
 * double press to exit.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import backend.BackendServer;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private BackendServer server;
    private home screen;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        server = AppRun.backend();
        screen = AppRun.openHome();
        screen.viewPager.GotoPage(0, false);
        AppRun.idle(100);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void menu(String title) {
        // The logout entry sits far down, so the list is scrolled to row 8 to bind it; the other
        // entries are near the top.
        screen.pageRecycler.ScrollToPosition(title.startsWith("خروج") ? 8 : 0);
        AppRun.idle(50);
        AppRun.clickRow(screen.pageRecycler, title);
    }

    private String dialogTitle() {
        // Appending "" turns a null title into "null" rather than throwing.
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle() + "";
    }


    @Test
    public void menuItemsOpenTheirScreensDialogsAndIntents() throws Exception {
        menu("نشان‌شده‌ها");
        assertTrue(screen._panel_myfave.getVisible());
        assertFalse(screen._acthome.getVisible());
        menu("تنظیمات");
        assertEquals(setting.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        menu("درباره فروشگاه نمونه");
        assertEquals("درباره برق نمونه", dialogTitle());
        menu("تماس با ما");
        assertEquals("تماس با ما", dialogTitle());
        // The contact dialog's negative button opens a map view with the shop address as a geo
        // query.
        AppRun.dialogButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=تهران - خیابان نمونه ، کوچه نمونه ، پلاک 1 واحد 1", map.getDataString());
        menu("درباره برنامه");
        assertTrue(dialogTitle(), dialogTitle().contains("برنامه نویس"));
        // The app info dialog's negative button starts an empty mailto intent.
        AppRun.dialogButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        menu("کانال تلگرام");
        assertEquals("تلگرام روی دستگاه شما نصب نیست", ShadowToast.getTextOfLatestToast());
        // Without the messenger package installed, only a toast appears and no activity starts.
        assertNull(shadowOf(screen).getNextStartedActivity());
        android.content.pm.PackageInfo telegram = new android.content.pm.PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        // Installing a package under that name makes the entry open the channel link in that app.
        shadowOf(screen.getPackageManager()).installPackage(telegram);
        menu("کانال تلگرام");
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("org.telegram.messenger", open.getPackage());
        assertEquals("https://telegram.me/sampleshop", open.getDataString());
        menu("اشتراک‌گذاری فایل برنامه");
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing wraps a SEND intent in a chooser.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
    }

    @Test
    public void newerVersionOffersTheDownloadAndTheSameVersionOnlyToasts() throws Exception {
        // The update is downloaded to app.apk in the files directory, so a non-zero length shows
        // the download ran.
        File apk = new File(screen.getFilesDir(), "app.apk");
        menu("بررسی آپدیت برنامه");
        AppRun.until(() -> ShadowAlertDialog.getLatestDialog() != null && dialogTitle().equals("بروز\u200cرسانی جدید برنامه منتشر شد"));
        AppRun.dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> apk.length() > 0);
        // With the backend reporting version 1, the check ends with a toast and no dialog.
        server.setAppVersion("1");
        ShadowToast.reset();
        menu("بررسی آپدیت برنامه");
        AppRun.until(() -> "آخرین نسخه نصب می باشد".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logOutEmptiesFavouritesAndCartAndReturnsToLogin() throws Exception {
        // Seeds one favourite and one cart row directly in home's shared database, then reloads
        // both lists from it.
        home._sql.ExecNonQuery2("INSERT INTO fave ('postid','name','image','category') VALUES(?,?,?,?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {"1", "لامپ", "", "روشنایی"}));
        home._sql.ExecNonQuery2("INSERT INTO orders ('name','image','count','price','postid') VALUES(?,?,?,?,?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {"لامپ", "", "2", "1000", "1"}));
        home._loadfavorites();
        home._loadcart();
        menu("خروج از حساب کاربری");
        // The negative button cancels, so the login flag and the favourite stay.
        AppRun.dialogButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.idle(50);
        assertTrue(AppRun.prefs().getBoolean("login", false));
        assertEquals(1, screen.favoriteList.getSize());
        menu("خروج از حساب کاربری");
        AppRun.dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(50);
        // Confirming empties both tables and the lists and clears the login flag. It also finishes
        // home and starts login.
        assertEquals(0, DatabaseUtils.queryNumEntries(home._sql.getObject(), "fave") + DatabaseUtils.queryNumEntries(home._sql.getObject(), "orders"));
        assertEquals(0, screen.favoriteList.getSize() + screen.commentItems.getSize());
        assertFalse(AppRun.prefs().getBoolean("login", true));
        assertTrue(screen.isFinishing());
        assertEquals(login.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheFavouritesPanelThenTwoPressesWithinTheTimerExit() throws Exception {
        menu("نشان‌شده‌ها");
        // The first back press only closes the favourites panel, with no toast.
        assertTrue(AppRun.back(screen));
        assertFalse(screen._panel_myfave.getVisible());
        assertTrue(screen._acthome.getVisible());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(AppRun.back(screen));
        // On home, a back press toasts and starts the exit timer.
        assertEquals("برای خروج کلید بازگشت را مجدداً فشار دهید", ShadowToast.getTextOfLatestToast());
        // 1.6 seconds let that timer lapse, so the next press only toasts again.
        AppRun.idle(1600);
        ShadowToast.reset();
        AppRun.back(screen);
        assertFalse(screen.isFinishing());
        assertEquals("برای خروج کلید بازگشت را مجدداً فشار دهید", ShadowToast.getTextOfLatestToast());
        // One second after the press above the timer is still running, so this second press
        // finishes home.
        AppRun.idle(1000);
        AppRun.back(screen);
        assertTrue(screen.isFinishing());
    }
}
