/*
 * Opens product pages from home's lists and checks the shown values against the backend's products
 * table, the view counter, favourites and price formatting. open() clicks a row and waits until a
 * new progress dialog has closed and the title matches. It then waits one more second so the view
 * check can answer.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /**
     * The favourite button shows one of these two glyphs, FULL for a marked product and EMPTY for
     * an unmarked one.
     */
    private static final String FULL = String.valueOf((char) 59494), EMPTY = String.valueOf((char) 59495);
    private BackendServer server;
    private home screen;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        server = AppRun.backend();
        screen = AppRun.openHome();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Scrolls to and clicks the row of the given title, waits until its product page has loaded. */
    private void open(wir.hitex.recycler.Hitex_LayoutView list, int position, String title) throws Exception {
        list.ScrollToPosition(position);
        AppRun.idle(200);
        // Remembering the last dialog lets the wait below tell the request's own dialog from an
        // earlier one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        AppRun.clickRow(list, title);
        assertTrue(screen._p_product.getVisible());
        // a new progress dialog was shown for the request and the reply closed it
        AppRun.until(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing() && screen._lbl_titel.getText().equals(title));
        for (int i = 0; i < 100; i++) { // a second: time for the view check and any View_Set to answer
            AppRun.idle(10);
            Thread.sleep(10);
        }
    }


    private String serverViews(int id) {
        // Reads the current view count of the product with this id from the backend table.
        return server.table("products").stream().filter(r -> r.get("id").equals("" + id)).findFirst().get().get("view");
    }

    @Test
    public void productOpensWithTheServersValuesAndItsViewIsCountedOnce() throws Exception {
        open(screen.allListView, 0, "فازمتر");
        assertEquals("فازمتر", screen.detailToolbar.getTitle().toString());
        assertEquals("دسته بندی:سایر لوازم/ابزار", screen._lbl_category.getText());
        assertEquals("1403/06/10", screen._lbl_date.getText());
        assertEquals("قیمت : 120,000 تومان ", screen._lbl_price.getText());
        assertEquals("0 نظر", screen._ac_comment_lbl.getText());
        // The first opening sends a view, so the count rises by one both on screen and on the
        // server.
        AppRun.until(() -> screen._ac_view_lbl.getText().equals("20 بازدید"));
        assertTrue(AppRun.rowTexts(screen._hitex_layoutview1).contains("توضیحات فازمتر"));
        assertTrue(screen._ac_setorder_btn.getVisible() && screen._ac_report.getVisible());
        assertEquals("20", serverViews(45)); // it was 19

        screen._ac_comment_lbl.getObject().performClick();
        // The comment label opens the comments screen, whose toolbar title comes from the open
        // product.
        comments page = (comments) AppRun.next(screen);
        assertEquals("نظرات : فازمتر", page._toolbar.getTitle().toString());
        screen._comment_lbl.getObject().performClick();
        assertEquals(comments.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Back closes the product panel. Reopening the same product sends no second view, so both
        // counts stay at 20.
        AppRun.back(screen);
        assertFalse(screen._p_product.getVisible());
        assertTrue(screen._acthome.getVisible());
        open(screen.allListView, 0, "فازمتر");
        assertEquals("20 بازدید", screen._ac_view_lbl.getText());
        assertEquals("20", serverViews(45));
        assertEquals(1, screen._panel_header.getNumberOfViews()); // the photo, not one per opening
    }

    @Test
    public void favouriteIsMarkedListedNewestFirstOpenedAndUnmarked() throws Exception {
        String[] titles = {"فازمتر", "دوربین بولت ۴ مگاپیکسل"}; // products 45 and 41: rows 0 and 4
        for (int i = 0; i < 2; i++) {
            open(screen.allListView, 4 * i, titles[i]);
            assertEquals(EMPTY, screen._ac_setfave.getText());
            screen._ac_setfave.getObject().performClick();
            assertEquals(FULL, screen._ac_setfave.getText());
            AppRun.back(screen);
        }
        screen.viewPager.GotoPage(0, false);
        AppRun.idle(300);
        AppRun.clickRow(screen.pageRecycler, "نشان‌شده‌ها");
        assertTrue(screen._panel_myfave.getVisible());
        List<String> rows = AppRun.rowTexts(screen.favoriteLayout);
        // The favourite added last is listed first.
        assertTrue(rows.toString(), rows.indexOf("دوربین بولت ۴ مگاپیکسل") < rows.indexOf("فازمتر") && rows.indexOf("دوربین بولت ۴ مگاپیکسل") >= 0);
        assertTrue(rows.toString(), rows.contains("دسته بندی:سایر لوازم/ابزار"));

        // Opened from the favourites list, the product shows as marked. Unmarking it removes it
        // from the list, leaving only the other.
        open(screen.favoriteLayout, 0, "دوربین بولت ۴ مگاپیکسل");
        assertEquals(FULL, screen._ac_setfave.getText());
        screen._ac_setfave.getObject().performClick();
        assertEquals(EMPTY, screen._ac_setfave.getText());
        AppRun.back(screen);
        assertTrue(screen._panel_myfave.getVisible());
        // Category rows are filtered out, leaving only the titles.
        assertEquals(List.of("فازمتر"), AppRun.rowTexts(screen.favoriteLayout).stream().filter(t -> !t.startsWith("دسته")).toList());
    }

    @Test
    public void dashPriceIsNotSetThousandsAreShortAndAKnownViewIsNotSetAgain() throws Exception {
        open(screen.allListView, 5, "اینورتر سه فاز");
        // A product whose price is a dash shows the not-set text instead of a formatted price.
        assertEquals("قیمت : مشخص نشده", screen._lbl_price.getText());
        AppRun.back(screen);
        // This device viewed product 41 before (server count 1251): the page shows it, sends no View_Set.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/app/View_Set.php").openConnection();
        c.setDoOutput(true);
        // Sends the same id the app uses, home._currentquery, so the backend records this device
        // as having viewed product 41.
        c.getOutputStream().write(("postid=41&pid=" + java.net.URLEncoder.encode(home._currentquery, "UTF-8")).getBytes());
        assertEquals(200, c.getResponseCode());
        open(screen.allListView, 4, "دوربین بولت ۴ مگاپیکسل");
        // 1251 views are shown in thousands, as "1.251".
        assertEquals("1.251 هزار\u200c\u200cبازدید", screen._ac_view_lbl.getText());
        // No View_Set was sent, so the server count is unchanged.
        assertEquals("1251", serverViews(41));
    }
}
