/*
 * Drives the shop activity under Robolectric against a backend server started anew for each test.
 * open() seeds the preferences and the static home fields that end up in the order, then builds
 * the activity. The tests add and pick a delivery address, step the pager with the next button,
 * and check the toasts, dialogs, shop.returnFlag and the rows the server stored. The pager runs
 * backwards: the address page is 3, the payment choice is 2, the delivery choice is 1 and the
 * final submit page is 0.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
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
public class ShopTest {
    /**
     * Fresh per test from AppRun.backend(); stop() closes it after every test, and its tables are
     * what the assertions read.
     */
    private BackendServer server;
    private shop screen;

    @Before
    public void open() throws Exception {
        // Runs before the backend and the preferences are set up, so that those and the home
        // fields below are set on a fresh AppRun state.
        AppRun.newProcess();
        server = AppRun.backend();
        // commit() writes synchronously, so the values are in place before setup() builds the
        // activity; city "ری" comes back in the order's city field.
        AppRun.prefs().edit().putString("colorPrimary", "-14575885").putString("colorPrimaryDark", "-15108398")
                .putString("colorAccent", "-15108398").putString("phone", BackendServer.KNOWN_PHONE)
                .putString("name", "علی رضایی").putString("pnumber", BackendServer.KNOWN_PHONE).putString("stphone", "02188776655")
                .putString("province", "تهران").putString("city", "ری").commit();
        // Set before buildActivity so the activity finds them; the cash test shows
        // _selectedproduct stored as the order's list, _categoryname as sumprice and _currentquery
        // as userpid.
        home._searchtext = "2500000";
        home._categoryname = "2,500,000";
        home._selectedproduct = "لامپ LED مدل 1 (2 عدد)";
        home._currentquery = "device-7";
        // setup() takes the activity through create, start and resume; the idle afterwards lets
        // the screen settle before any test touches it.
        screen = Robolectric.buildActivity(shop.class).setup().get();
        AppRun.idle(200);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each page change goes through here, and the short idle comes before the caller asserts on
     * the new page or button text.
     */
    private void next() {
        screen.nextButton.getObject().performClick();
        AppRun.idle(50);
    }

    /**
     * Shared by three tests: opens the new-address panel, enters an address with a valid ten-digit
     * postcode, submits, waits for the row, then selects it; the same address and postcode must
     * later reach the order.
     */
    private void addAndChooseAddress() throws Exception {
        screen._addadress_lbl.getObject().performClick();
        assertTrue(screen._newaddress_pnl.getVisible());
        screen._address_acedittext.getObject().setText("تهران، خیابان آزادی، پلاک ۱۰");
        screen._postcode_acedittext.getObject().setText("1234567890");
        screen._addadress_btn.getObject().performClick();
        // Size 1 holds only while the addresses table starts empty, which the fresh backend in
        // open() provides.
        AppRun.until(() -> screen.addressItems.getSize() == 1);
        AppRun.idle(100);
        // Selecting the row is what lets next leave page 3; without it the shop toasts that no
        // address is selected, as addressAndPostcodeAreChecked shows.
        AppRun.clickRow(screen.addressList, "پلاک ۱۰");
        assertEquals("آدرس : تهران، خیابان آزادی، پلاک ۱۰", screen._address_lbl.getText());
    }

    @Test
    public void cashOrderIsSubmittedAndTheCartFlagSet() throws Exception {
        addAndChooseAddress();
        next();
        // From the address page (3) next moves to the payment choice (2).
        assertEquals(2, screen.pager.getCurrentPage());
        // Cash skips the delivery page 1 and goes straight to page 0, where the button becomes the
        // submit-order label.
        screen._cashpay_acradiobutton.getObject().setChecked(true);
        next();
        assertEquals(0, screen.pager.getCurrentPage());
        assertEquals("ثبت سفارش", screen.nextButton.getText());
        next();
        // Waits for the success dialog; the cast assumes the latest dialog is an AlertDialog.
        AppRun.until(() -> "سفارش شما با موفقیت ثبت شد".equals(String.valueOf(org.robolectric.Shadows.shadowOf((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getTitle())));
        AppRun.dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the dialog sets returnFlag to 1 and closes the shop.
        assertEquals(1, shop.returnFlag);
        assertTrue(screen.isFinishing());
        // The first and only order row; cash orders carry "-" for sender and paymentcode, and the
        // type names cash payment at the door.
        Map<String, String> order = server.table("orders").get(0);
        assertEquals("لامپ LED مدل 1 (2 عدد)", order.get("list"));
        assertEquals("2,500,000", order.get("sumprice"));
        assertEquals("تهران، خیابان آزادی، پلاک ۱۰", order.get("address"));
        assertEquals("1234567890", order.get("postcode"));
        assertEquals("نقدی درب منزل", order.get("type"));
        assertEquals("-", order.get("sender"));
        assertEquals("-", order.get("paymentcode"));
        assertEquals("device-7", order.get("userpid"));
        assertEquals("ری", order.get("city"));
        // The tracking code only has to be eight or more digits; its exact value is not fixed.
        assertTrue(order.get("trackcode").matches("\\d{8,}"));
    }

    @Test
    public void onlinePaymentEndsUnpaid() throws Exception {
        addAndChooseAddress();
        next();
        screen._onlinepay_acradiobutton.getObject().setChecked(true);
        next();
        assertEquals(1, screen.pager.getCurrentPage());
        screen._peykmotori_acradiobutton.getObject().setChecked(true);
        next();
        assertEquals("پرداخت", screen.nextButton.getText());
        next();
        // The extra idle lets the toast appear before it is read.
        AppRun.idle(100);
        assertEquals("پرداخت تایید نشد ، مجددا تلاش کنید", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(server.table("orders").isEmpty());
        assertEquals(0, shop.returnFlag);
    }

    @Test
    public void longClickDeletesAnAddress() throws Exception {
        addAndChooseAddress();
        // The true argument asks for a long click on the row; the positive button of the dialog
        // that follows confirms the deletion.
        AppRun.clickRow(screen.addressList, "پلاک ۱۰", true);
        AppRun.dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the list to empty, then checks that the server row is gone as well.
        AppRun.until(() -> screen.addressItems.getSize() == 0);
        assertTrue(server.table("addresses").isEmpty());
    }

    @Test
    public void addressAndPostcodeAreChecked() throws Exception {
        next();
        assertEquals("آدرس انتخاب نشده", ShadowToast.getTextOfLatestToast());
        assertEquals(3, screen.pager.getCurrentPage());
        screen._addadress_lbl.getObject().performClick();
        // Each case breaks one rule, in check order: empty address, empty postcode, then a
        // five-digit postcode (the valid one in addAndChooseAddress has ten digits).
        String[][] cases = {{"", "", "آدرس وارد نشده"}, {"خیابان آزادی", "", "کد پستی وارد نشده"}, {"خیابان آزادی", "12345", "کد پستی بدرستی وارد نشده"}};
        for (String[] c : cases) {
            screen._address_acedittext.getObject().setText(c[0]);
            screen._postcode_acedittext.getObject().setText(c[1]);
            screen._addadress_btn.getObject().performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // Idles before reading the table, so that a request sent by a rejected case would have
        // reached the server.
        AppRun.idle(200);
        assertTrue(server.table("addresses").isEmpty());
    }
}
