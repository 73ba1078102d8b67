/*
 * Checks the product list on home: the first page, paging at the end, and pull-to-refresh online,
 * offline, while paused and with the server down. Each test starts a fresh process with its own
 * backend, and AppRun.openHome opens home with the list loaded.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        server = AppRun.backend();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void productsAreListedAndTheNextPageLoadsAtTheEnd() throws Exception {
        home screen = AppRun.openHome();
        // Home opens on page 4 of its view pager, the page holding the product list.
        assertEquals(4, screen.viewPager.getCurrentPage());
        assertEquals(30, screen.cartItems.getSize());
        List<String> rows = AppRun.rowTexts(screen.allListView);
        assertTrue(rows.toString(), rows.contains("ترانزیستور قدرت") || rows.contains("فازمتر"));
        assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.startsWith("دسته بندی : ")));
        // Row 29 is the last of the first 30, so binding it loads the next 15, for 45 in all.
        screen.allListView.ScrollToPosition(29);
        AppRun.until(() -> screen.cartItems.getSize() == 45);
    }

    @Test
    public void pullToRefreshReloadsAndItsErrorPaths() throws Exception {
        home screen = AppRun.openHome();
        screen.allListView.ScrollToPosition(29);
        AppRun.until(() -> screen.cartItems.getSize() == 45);
        screen.allRefreshLayout.Refresh();
        // Refreshing drops the extra page and reloads only the first 30.
        AppRun.until(() -> screen.cartItems.getSize() == 30);

        AppRun.online(false);
        screen.allRefreshLayout.Refresh();
        AppRun.idle(100);
        // An offline refresh empties the list and leaves a dialog whose positive button retries.
        assertEquals(0, screen.cartItems.getSize());
        AppRun.online(true);
        AppRun.dialogButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> screen.cartItems.getSize() == 30);

        screen.allListView.ScrollToPosition(29);
        AppRun.until(() -> screen.cartItems.getSize() == 45);
        screen.allRefreshLayout.Refresh();
        screen.onPause(); // the reply comes while home is away and is handled on its return
        // Half a second of idling and real sleeping lets the reply arrive from the network thread
        // while home is paused.
        for (int i = 0; i < 50; i++) {
            AppRun.idle(10);
            Thread.sleep(10);
        }
        screen.onResume();
        AppRun.until(() -> screen.cartItems.getSize() == 30);

        // With the server stopped the request fails: an error toast appears and the list stays
        // empty.
        server.stop();
        screen.allRefreshLayout.Refresh();
        AppRun.until(() -> "خطا !".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, screen.cartItems.getSize());
    }
}
