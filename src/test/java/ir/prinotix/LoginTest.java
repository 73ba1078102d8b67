/*
 * Drives the phone login flow. The splash screen with no stored login opens login, where a phone
 * number requests a five-digit code through the backend's SMS gateway. The code panel then counts
 * down from 1:30 before offering a resend. Tests check the input rules, the profile stored after
 * success, and how the countdown behaves while the screen is paused.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;
    private login screen;

    @Before
    public void openLogin() throws Exception {
        AppRun.newProcess();
        server = AppRun.backend();
        // Two seconds of idling let the splash delay run out and start login; AppRun.next returns
        // the started activity.
        main splash = Robolectric.buildActivity(main.class).setup().get();
        AppRun.idle(2000);
        screen = (login) AppRun.next(splash);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Types the phone, asks for the code, reads it from the SMS gateway and types it. */
    private void logIn(String phone) throws Exception {
        screen._acedittext_phone.getObject().setText(phone);
        screen._acbutton_sendcode.getObject().performClick();
        AppRun.until(() -> screen.codePanel.getVisible());
        List<String> sms = server.smsTexts(phone);
        // Keeps only the digits of the latest SMS, which must equal the static
        // login._verificationcode.
        String code = sms.get(sms.size() - 1).replaceAll("\\D", "");
        assertEquals(String.valueOf(login._verificationcode), code);
        // The countdown starts at 90 seconds, shown as 1:30.
        assertEquals("1:30", screen._time_label.getText());
        screen._acedittext_code.getObject().setText(code);
        screen._acbutton_login.getObject().performClick();
        // A correct code finishes the login screen.
        AppRun.until(() -> screen.isFinishing());
    }

    @Test
    public void newPhoneIsRegisteredAndOpensMain() throws Exception {
        logIn("09350001122");
        assertTrue(AppRun.prefs().getBoolean("login", false));
        assertEquals("09350001122", AppRun.prefs().getString("phone", ""));
        // A new phone is added to the backend's users table with no name yet, so the stored name
        // stays empty.
        assertEquals("", AppRun.prefs().getString("name", ""));
        assertTrue(server.table("users").stream().anyMatch(u -> "09350001122".equals(u.get("phone"))));
        assertTrue(AppRun.next(screen) instanceof main);
    }

    @Test
    public void knownPhoneStoresItsProfile() throws Exception {
        logIn(BackendServer.KNOWN_PHONE);
        assertTrue(AppRun.prefs().getBoolean("login", false));
        assertEquals("علی رضایی", AppRun.prefs().getString("name", ""));
        // For a phone the backend already knows, its profile fields are copied into the
        // preferences.
        assertEquals("0499370899", AppRun.prefs().getString("ncode", ""));
        assertEquals("02188776655", AppRun.prefs().getString("stphone", ""));
        assertEquals("تهران", AppRun.prefs().getString("province", ""));
        screen.onPause();
        AppRun.idle(95000); // the countdown of the closed screen ends unseen
    }

    @Test
    public void phoneFieldIsCheckedBeforeAnySms() {
        // Each pair is an input and its toast: an empty field, a number not starting with 09, and
        // one shorter than 11 digits.
        String[][] cases = {{"", "شماره تلفن خود را وارد نمایید"}, {"0812345678", "شماره\u200c تلفن بدرستی وارد نشده"}, {"0912345", "شماره\u200c تلفن 11 رقمی وارد نشده"}};
        for (String[] c : cases) {
            screen._acedittext_phone.getObject().setText(c[0]);
            screen._acbutton_sendcode.getObject().performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // The field drops non-digits and keeps 11 characters, so "09a12-3456789012" becomes
        // "09123456789".
        screen._acedittext_phone.getObject().setText("09a12-3456789012");
        assertEquals("09123456789", screen._acedittext_phone.getText());
        // None of the refused numbers produced an SMS or opened the code panel.
        assertTrue(server.table("sms").isEmpty());
        assertFalse(screen.codePanel.getVisible());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        screen._acedittext_phone.getObject().setText("09350001122");
        screen._acbutton_sendcode.getObject().performClick();
        AppRun.until(() -> screen.codePanel.getVisible());
        // Picks a five-digit value that cannot be the real code.
        String wrong = String.valueOf(login._verificationcode == 12345 ? 54321 : 12345);
        screen._acedittext_code.getObject().setText(wrong);
        screen._acbutton_login.getObject().performClick();
        assertEquals("کد وارد شده صحیح نمی\u200cباشد", ShadowToast.getTextOfLatestToast());
        // A code that is not five digits gets a length message instead.
        screen._acedittext_code.getObject().setText("123");
        screen._acbutton_login.getObject().performClick();
        assertEquals("کد به صورت 5 رقمی می\u200cباشد", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.prefs().getBoolean("login", false));
    }

    @Test
    public void codePanelCountsDownOffersResendAndGoesBack() throws Exception {
        screen._acedittext_phone.getObject().setText("09350001122");
        screen._acbutton_sendcode.getObject().performClick();
        AppRun.until(() -> screen.codePanel.getVisible());
        // 30 seconds pass on screen, leaving 60. The 95 seconds away do not count, so on return
        // the label shows 1:00.
        AppRun.idle(30000);
        screen.onPause();
        AppRun.idle(95000); // away with the Home key: the count waits for the screen
        screen.onResume();
        AppRun.idle(100);
        assertEquals("1:00", screen._time_label.getText());
        assertFalse(screen._lbl_nosendcode.getVisible());
        // The remaining 60 seconds run out, and the resend label replaces the timer.
        AppRun.idle(61000);
        assertTrue(screen._lbl_nosendcode.getVisible());
        assertFalse(screen._time_label.getVisible());
        screen._lbl_nosendcode.getObject().performClick();
        AppRun.until(() -> screen._time_label.getVisible());
        // The resend sent a second SMS to the same number.
        assertEquals(2, server.smsTexts("09350001122").size());
        // Lets the second 90-second countdown finish so the resend label is showing again.
        AppRun.idle(91000);
        AppRun.online(false); // a resend without network lets go of its wait dialog
        screen._lbl_nosendcode.getObject().performClick();
        assertEquals("اینترنت متصل نیست", ShadowToast.getTextOfLatestToast());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        AppRun.online(true);
        // Back on the code panel is handled and opens a dialog instead of leaving the screen.
        assertTrue(AppRun.back(screen));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // This label returns from the code panel to the phone panel.
        screen._lbl_notphone.getObject().performClick();
        assertTrue(screen.phonePanel.getVisible());
        assertFalse(screen.codePanel.getVisible());
    }
}
