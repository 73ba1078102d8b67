/*
 * Tests home's shopping cart under Robolectric against the local backend server. Each test resets
 * the static process state, opens home as a logged-in user and adds products from the product tab
 * through a count dialog. The tests then check the cart rows, the total, the tab badge and the
 * dialogs. The helpers chain: addToCart opens a product and presses add, enter fills the count
 * dialog, and orderAction opens a cart row's dialog and presses one of its buttons.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private BackendServer server;
    private home screen;

    @Before
    public void setUp() throws Exception {
        // The process state is reset before home opens, because statics left by an earlier test
        // would skip process globals and layout setup.
        AppRun.newProcess();
        server = AppRun.backend();
        screen = AppRun.openHome();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens a product of the product page from the list and presses "add to cart". */
    private void addToCart(String title) throws Exception {
        AppRun.tab(screen, 4);
        AppRun.clickRow(screen.allListView, title);
        // Waits until the product panel shows this title and the latest dialog has closed, so the
        // add button acts on the loaded product.
        AppRun.until(() -> screen._lbl_titel.getText().equals(title) && !ShadowDialog.getLatestDialog().isShowing());
        screen._ac_setorder_btn.getObject().performClick();
        AppRun.idle(100);
    }

    /** Types into the number field of the dialog shown last and presses its positive button. */
    private void enter(String count) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fills the first visible EditText found in the dialog's view tree.
        find(d.getWindow().getDecorView(), EditText.class).get(0).setText(count);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
    }

    /**
     * Visibility is checked only on the node itself, so a visible view inside a hidden group is
     * still collected.
     */
    private static <T extends View> List<T> find(View v, Class<T> c) {
        List<T> found = new ArrayList<>();
        if (c.isInstance(v) && v.getVisibility() == View.VISIBLE)
            found.add(c.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                found.addAll(find(((ViewGroup) v).getChildAt(i), c));
        return found;
    }



    /**
     * The badge is the last TextView under tab 1 of the navigation bar.
     */
    private String badge() {
        List<TextView> t = find(((ViewGroup) screen.navTabBar.getObject()).getChildAt(1), TextView.class);
        return t.get(t.size() - 1).getText().toString();
    }

    private void orderAction(String row, int button) {
        AppRun.clickRow(screen.orderListView, row);
        AppRun.dialogButton(button).performClick();
        AppRun.idle(200);
    }

    @Test
    public void twoProductsAreOrderedChangedDeletedAndTheOrderPlaced() throws Exception {
        addToCart("فازمتر");
        enter("2");
        // A confirmed count switches the pager to page 1, the cart.
        assertEquals(1, screen.viewPager.getCurrentPage());
        addToCart("دتکتور دود");
        enter("3");
        List<String> rows = AppRun.rowTexts(screen.orderListView);
        // 2 × 120,000 = 240,000, so the 2,190,000 total leaves 1,950,000 for three smoke
        // detectors, which is 650,000 each.
        assertTrue(rows.toString(), rows.containsAll(List.of("فازمتر", "تعداد : 2", "قیمت : 120,000 تومان ", "دتکتور دود", "تعداد : 3")));
        assertEquals("قیمت کل : 2,190,000 تومان", screen._ac_sum_btn.getText());
        assertEquals("2", badge());
        // The row dialog's positive button changes the count, neutral opens the product panel, and
        // negative deletes the row.
        orderAction("فازمتر", AlertDialog.BUTTON_POSITIVE);
        enter("5");
        orderAction("فازمتر", AlertDialog.BUTTON_NEUTRAL);
        AppRun.until(() -> screen._p_product.getVisible() && screen._lbl_titel.getText().equals("فازمتر"));
        AppRun.back(screen);
        orderAction("دتکتور دود", AlertDialog.BUTTON_NEGATIVE);
        rows = AppRun.rowTexts(screen.orderListView);
        assertTrue(rows.toString(), rows.contains("تعداد : 5") && !rows.contains("دتکتور دود"));
        // After deleting the detector, 5 × 120,000 = 600,000.
        assertEquals("قیمت کل : 600,000 تومان", screen._ac_sum_btn.getText());
        assertEquals("1", badge());
        // With a complete profile, the order button starts shop and leaves the order text, the raw
        // total and the formatted total in home's statics.
        screen._ac_setorderbtn.getObject().performClick();
        assertEquals(shop.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home._selectedproduct, home._selectedproduct.contains("فازمتر -  به تعداد [5]"));
        assertEquals("600000", home._searchtext);
        assertEquals("600,000", home._categoryname);
        // The cart must lay out again while paused and then resume without error, since the order
        // click below still has to work.
        screen.onPause(); // the shop is shown: a row's image arriving lays the cart out again
        screen.orderListView.getObject().getChildAt(0).requestLayout();
        AppRun.idle(100);
        screen.onResume();
        AppRun.idle(100);
        // With an empty stored name, the same button starts signup instead and sets _orderid to
        // "Shop".
        AppRun.prefs().edit().putString("name", "").commit();
        screen._ac_setorderbtn.getObject().performClick();
        assertEquals(signup.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Shop", home._orderid);
    }

    @Test
    public void zeroCountsAndASecondAddAreRefused() throws Exception {
        addToCart("فازمتر");
        // A count of 0 is refused with a toast, and the dialog stays open for a new entry.
        enter("0");
        assertEquals("تعداد 0 مجاز نیست", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.commentItems.getSize());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        enter("1");
        assertEquals(1, screen.commentItems.getSize());
        // Adding a product already in the cart only shows a toast and opens no count dialog.
        addToCart("فازمتر");
        assertEquals("قبلا اضافه شده", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, screen.commentItems.getSize());
        AppRun.back(screen);
        AppRun.tab(screen, 1);
        orderAction("فازمتر", AlertDialog.BUTTON_POSITIVE);
        // Changing a cart row to 0 is also refused, and the row keeps its count of 1.
        enter("0");
        assertEquals("تعداد 0 مجاز نیست", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.rowTexts(screen.orderListView).contains("تعداد : 1"));
    }

    @Test
    public void clearAllAndAFinishedOrderEmptyTheCart() throws Exception {
        addToCart("فازمتر");
        enter("1");
        // Clear all asks for confirmation first; the positive button empties the cart, hides the
        // order button and sets the badge to 0.
        screen._ac_clearall_btn.getObject().performClick();
        AppRun.dialogButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
        assertEquals(0, screen.commentItems.getSize());
        assertFalse(screen._ac_setorderbtn.getVisible());
        assertEquals("0", badge());
        addToCart("دتکتور دود");
        enter("1");
        assertEquals("1", badge());
        // shop.returnFlag set to 1 before a pause and resume makes home empty the cart and reset
        // the flag to 0.
        shop.returnFlag = 1;
        screen.onPause();
        screen.onResume();
        AppRun.idle(200);
        assertEquals(0, screen.commentItems.getSize());
        assertEquals(0, shop.returnFlag);
        assertEquals("0", badge());
        assertFalse(screen._ac_sum_btn.getVisible());
        // Switching tabs away and back does not bring the cleared items back.
        AppRun.tab(screen, 4);
        AppRun.tab(screen, 1);
        assertEquals(0, screen.commentItems.getSize());
    }
}
