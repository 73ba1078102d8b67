/*
 * Tests home's catalogue screens under Robolectric against the local backend server: product
 * groups and their sub-categories, paged search, and the article list. Each test resets the static
 * process state and opens home as a logged-in user. The tests then drive taps, scrolls and key
 * presses, waiting on home's item lists until the expected counts arrive.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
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

    /** Opens the search overlay from the toolbar's search item. */
    private void openSearch() {
        // Builds home's options menu into a test menu; its first item is the search action, which
        // shows the overlay panel.
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(0)).click();
        AppRun.idle(100);
        assertTrue(screen.overlayPanel.getVisible());
    }

    private void search(String text) {
        screen._acedittext.setText(text);
        screen._ac_searchbtn.getObject().performClick();
        AppRun.idle(100);
    }

    /** Opens the sub-category "روشنایی" of the group shown in the grid: its first 30 products. */
    private void openSubCategory() throws Exception {
        // Pages arrive 30 products at a time, so 30 items means the first page has loaded.
        AppRun.clickRow(screen.cartLayout, BackendServer.PAGING_CATEGORY);
        AppRun.until(() -> screen._categoryitems.getSize() == 30);
        AppRun.idle(100);
        assertTrue(screen._group_panel_post.getVisible());
        assertTrue(screen._panel_header_g1.getVisible());
    }

    @Test
    public void aGroupsSubCategoryListsItsProductsPagesAndStepsBack() throws Exception {
        // Tab 3 shows the groups; tapping the electronics panel loads a grid of 3 categories.
        AppRun.tab(screen, 3);
        screen._electroniki_pnl.getObject().performClick();
        AppRun.until(() -> screen.categoryList.getSize() == 3);
        AppRun.idle(100);
        assertTrue(AppRun.rowTexts(screen.cartLayout).contains("کلید و پریز"));
        openSubCategory();
        assertEquals(BackendServer.PAGING_CATEGORY, screen._lbl_g_1.getText());
        assertTrue(AppRun.rowTexts(screen.filterListView).contains("لامپ LED مدل 35"));
        assertTrue(AppRun.rowTexts(screen.filterListView).contains("دسته بندی : لوازم الکتریکی/روشنایی"));
        // Scrolling to row 29, the last of the first 30, loads the next page: 35 items means the
        // backend had 5 more.
        screen.filterListView.ScrollToPosition(29);
        AppRun.until(() -> screen._categoryitems.getSize() == 35);
        // the sub-category header steps back to the grid, the group's back label to the groups
        screen._panel_header_g1.getObject().performClick();
        assertTrue(screen._category_panel.getVisible());
        assertFalse(screen._group_panel_post.getVisible());
        openSubCategory();
        screen._lbl_panel_hide.getObject().performClick();
        assertTrue(screen.bodyPanel.getVisible());
        assertFalse(screen._new_panel.getVisible());
        // Another group replaces the grid with its own 2 categories and hides the sub-category
        // header.
        screen._sayer_lavazem_pnl.getObject().performClick();
        AppRun.until(() -> screen.categoryList.getSize() == 2);
        assertTrue(screen._category_panel.getVisible());
        assertFalse(screen._panel_header_g1.getVisible());
        // leaving and returning resets the page
        AppRun.tab(screen, 4);
        AppRun.tab(screen, 3);
        assertTrue(screen.bodyPanel.getVisible());
        assertFalse(screen._new_panel.getVisible());
        assertEquals(0, screen.categoryList.getSize());
    }

    @Test
    public void aSearchListsPagesAndARowOpensTheProduct() throws Exception {
        openSearch();
        search(BackendServer.SEARCH_WORD);
        // Search pages work like sub-categories: 30 first, then 35 after scrolling to row 30.
        AppRun.until(() -> screen._orderitems.getSize() == 30);
        AppRun.idle(100);
        assertTrue(AppRun.rowTexts(screen.mainLayoutView).contains("لامپ LED مدل 35"));
        screen.mainLayoutView.ScrollToPosition(30);
        AppRun.until(() -> screen._orderitems.getSize() == 35);
        screen.mainLayoutView.ScrollToPosition(0);
        AppRun.idle(100);
        AppRun.clickRow(screen.mainLayoutView, "لامپ LED مدل 35");
        // Clicking a row stores its product id, 35 here, closes the overlay and opens the product
        // panel.
        assertEquals(35, home._postid);
        assertTrue(screen._p_product.getVisible());
        assertFalse(screen.overlayPanel.getVisible());
        AppRun.until(() -> screen._lbl_titel.getText().equals("لامپ LED مدل 35"));
        // Back closes the product panel and restores the toolbar title.
        AppRun.back(screen);
        assertEquals("محصولات", screen._acthome.getTitle().toString());
        // let the view count requests end before the server stops
        AppRun.until(() -> !server.table("views").isEmpty());
        Thread.sleep(200);
        AppRun.idle(100);
    }

    @Test
    public void articlesAreListedOnceAndRefreshReloadsThem() throws Exception {
        AppRun.tab(screen, 2);
        // Tab 2 loads 3 articles.
        AppRun.until(() -> screen.articleList.getSize() == 3);
        AppRun.idle(100);
        assertTrue(AppRun.rowTexts(screen.articleListView).contains("راهنمای انتخاب لامپ"));
        assertTrue(AppRun.rowTexts(screen.articleListView).contains("نکاتی برای خرید لامپ مناسب"));
        AppRun.tab(screen, 4);
        // Returning to the tab with a direct click must not load the articles again, so the count
        // is still 3 after waiting.
        screen.navTabBar.getObject().getChildAt(2).performClick();
        assertEquals(3, screen.articleList.getSize());
        Thread.sleep(300);
        AppRun.idle(100);
        assertEquals(3, screen.articleList.getSize());
        // Refresh clears the list at once and then loads the 3 articles again.
        screen.resultRefreshLayout.Refresh();
        assertEquals(0, screen.articleList.getSize());
        AppRun.until(() -> screen.articleList.getSize() == 3);
    }

    @Test
    public void searchRefusesEmptyLeadingSpaceAndShortTextAndTellsNotFound() throws Exception {
        openSearch();
        search("LED");
        AppRun.until(() -> screen._orderitems.getSize() == 30);
        String hint = screen._acedittext.getHint();
        // An empty text and one with a leading space show the field's hint as a toast, and "LE"
        // gets the two-letter message. None of them touches the 30 results.
        for (String bad : new String[] {"", " لامپ", "LE"}) {
            ShadowToast.reset();
            search(bad);
            assertEquals(bad, bad.equals("LE") ? "نام محصول بیشتر از دو حرف باشد" : hint, ShadowToast.getTextOfLatestToast());
            assertEquals(bad, 30, screen._orderitems.getSize());
        }
        screen._acedittext.setText("نیست");
        // The keyboard's search action searches too; an unknown word leaves 0 results, a "not
        // found" toast and a message on the back label.
        screen._acedittext.getObject().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.until(() -> "یافت نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, screen._orderitems.getSize());
        assertEquals("جستجو بی نتیجه !", screen._lblbacksearch.getText());
        // Back closes the search overlay.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.idle(100);
        assertFalse(screen.overlayPanel.getVisible());
    }
}
