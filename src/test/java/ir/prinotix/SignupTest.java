/*
 * Tests the signup form under Robolectric against a fresh backend per test, with only the colours
 * and phone number in the preferences. fill() enters a valid name, national code, landline,
 * province and city. One test submits the form and checks preferences, the server's users table
 * and the shop activity that opens next; one walks the validation messages in the order the form
 * checks them; one submits offline and retries through the dialog once the network is back.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import backend.BackendServer;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    private BackendServer server;
    private signup form;

    @Before
    public void openForm() throws Exception {
        AppRun.newProcess();
        server = AppRun.backend();
        // The phone stored here is what the form shows pre-filled in its phone field, as the first
        // test asserts.
        AppRun.prefs().edit().putString("colorPrimary", "-14575885").putString("colorPrimaryDark", "-15108398")
                .putString("colorAccent", "-15108398").putString("phone", "09350001122").commit();
        form = Robolectric.buildActivity(signup.class).setup().get();
        AppRun.idle(100);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Idles after each selection so the form can react to it before the next step.
     */
    private void pick(Spinner spinner, int index) {
        spinner.setSelection(index);
        AppRun.idle(50);
    }

    private void fill() {
        form._acedittext_name.getObject().setText("مریم احمدی");
        form._acedittext_melicode.getObject().setText("0012345679");
        form._acedittext_stphone.getObject().setText("03132221100");
        pick(form._acspinner_province.getObject(), 2);
        pick(form._acspinner_city.getObject(), 3);
    }

    @Test
    public void filledFormIsSentStoredAndOpensTheShop() throws Exception {
        // Only the pre-filled phone has its label shown at first; the name label appears once
        // fill() has entered a name.
        assertEquals("09350001122", form._acedittext_phonenumber.getText());
        assertTrue(form._label_phone.getVisible());
        assertFalse(form._label_name.getVisible());
        fill();
        assertTrue(form._label_name.getVisible());
        assertEquals("اصفهان", form._acspinner_province.getSelectedItem());
        assertEquals("نجف‌آباد", form._acspinner_city.getSelectedItem());
        // Set before submitting; after a successful signup the next activity is shop and _orderid
        // is back to "".
        home._orderid = "Shop";
        form._acbutton_sabtetelaat.getObject().performClick();
        // Finishing marks the end of the send, after which the preferences hold every form value.
        AppRun.until(() -> form.isFinishing());
        assertEquals("مریم احمدی", AppRun.prefs().getString("name", ""));
        assertEquals("0012345679", AppRun.prefs().getString("ncode", ""));
        assertEquals("09350001122", AppRun.prefs().getString("pnumber", ""));
        assertEquals("03132221100", AppRun.prefs().getString("stphone", ""));
        assertEquals("اصفهان", AppRun.prefs().getString("province", ""));
        assertEquals("نجف‌آباد", AppRun.prefs().getString("city", ""));
        // get() throws if no row has this phone, which fails the test when the user was not
        // stored.
        Map<String, String> user = server.table("users").stream().filter(u -> "09350001122".equals(u.get("phone"))).findFirst().get();
        assertEquals("مریم احمدی", user.get("name"));
        assertTrue(AppRun.next(form) instanceof shop);
        assertEquals("", home._orderid);
    }

    @Test
    public void fieldsAreCheckedInOrder() {
        form._acedittext_phonenumber.getObject().setText("");
        // The codes show that ten digits are not enough: 0012345678, 0100000011 and the repeated
        // 1111111111 are refused, while 1000000011 passes and moves on to the phone; a name with a
        // leading space is refused too.
        String[][] steps = {
            {"name", "", "نام و نام خانوادگی وارد نشده"},
            {"name", " مریم", "نام به درستی وارد نشده"},
            {"name", "مریم احمدی", "کدملی وارد نشده"},
            {"ncode", "001234567", "کدملی 10 رقمی وارد نشده"},
            {"ncode", "0012345678", "کدملی صحیح نیست"},
            {"ncode", "0100000011", "کدملی صحیح نیست"},
            {"ncode", "1111111111", "کدملی صحیح نیست"},
            {"ncode", "1000000011", "شماره تلفن وارد نشده"},
            {"phone", "08350001122", "شماره تلفن با 09 ابتدایی وارد شود"},
            {"phone", "0935000112", "شماره تلفن ۱۱ رقمی وارد نشده"},
            {"phone", "09350001122", " تلفن ثابت وارد نشده"},
            {"stphone", "03132221100", "استان انتخاب نشده"},
        };
        for (String[] s : steps) {
            android.widget.EditText field = s[0].equals("name") ? form._acedittext_name.getObject()
                    : s[0].equals("ncode") ? form._acedittext_melicode.getObject()
                    : s[0].equals("phone") ? form._acedittext_phonenumber.getObject() : form._acedittext_stphone.getObject();
            field.setText(s[1]);
            form._acbutton_sabtetelaat.getObject().performClick();
            // s[1] serves as the assertion message, so a failure names the value that gave the
            // wrong toast.
            assertEquals(s[1], s[2], ShadowToast.getTextOfLatestToast());
        }
        // With the spinner at its first entry the province counts as not chosen; index 1 passes
        // that check and leaves the city check to fail.
        pick(form._acspinner_province.getObject(), 1);
        form._acbutton_sabtetelaat.getObject().performClick();
        assertEquals("شهرستان انتخاب نشده", ShadowToast.getTextOfLatestToast());
        // Every click was refused, so no user with that name reached the server.
        assertTrue(server.table("users").stream().noneMatch(u -> "مریم احمدی".equals(u.get("name"))));
    }

    @Test
    public void withoutNetworkTheRetryButtonSendsAgain() throws Exception {
        fill();
        AppRun.online(false);
        form._acbutton_sabtetelaat.getObject().performClick();
        AppRun.idle(100);
        assertTrue(server.table("users").stream().noneMatch(u -> "مریم احمدی".equals(u.get("name"))));
        AppRun.online(true);
        AppRun.dialogButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> form.isFinishing());
        assertEquals("مریم احمدی", AppRun.prefs().getString("name", ""));
    }
}
