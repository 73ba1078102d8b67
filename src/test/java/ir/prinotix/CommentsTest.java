/*
 * Exercises the comments screen against an in-process backend. Each test starts a fresh app
 * process and seeds the preferences with a theme and a completed profile. It also points the
 * screen at product 1 through home's static fields before opening it. Tests then drive the
 * widgets, wait for asynchronous replies with AppRun.until, and check both the list and the rows
 * the backend stored in its comments table. The last test checks the Persian date conversion
 * directly, without any screen.
 */
package ir.prinotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        server = AppRun.backend();
        // The colours are signed ints stored as decimal strings, as the splash screen writes them.
        // The name and phone make the profile complete; sendRules later blanks the name to reach
        // the signup redirect.
        AppRun.prefs().edit().putString("colorPrimary", "-14575885").putString("colorPrimaryDark", "-15108398")
                .putString("colorAccent", "-15108398").putString("phone", BackendServer.KNOWN_PHONE)
                .putString("name", "علی رضایی").putString("pnumber", BackendServer.KNOWN_PHONE).commit();
        // The screen takes the product id and title from these static fields of home, so they must
        // be set before open() builds the activity.
        home._postid = 1;
        home._producttitle = "لامپ LED مدل 1";
    }

    @After
    public void stop() {
        server.stop();
    }

    private comments open() {
        comments screen = Robolectric.buildActivity(comments.class).setup().get();
        // Gives the first load a short start before callers begin polling for its result.
        AppRun.idle(100);
        return screen;
    }

    @Test
    public void commentsAreListedAndASentOneShowsAfterRefresh() throws Exception {
        comments screen = open();
        // A size of 2 means the first page for product 1 has arrived.
        AppRun.until(() -> screen._commentslist.getSize() == 2);
        AppRun.idle(100);
        assertTrue(screen._toolbar.getTitle().toString().endsWith("لامپ LED مدل 1"));
        List<String> rows = AppRun.rowTexts(screen._hitex_layoutview1);
        assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.contains("با شماره")));

        screen._commenttext.getObject().setText("ارسال سریع بود، ممنون");
        screen._send_btn.getObject().performClick();
        AppRun.until(() -> screen._commenttext.getText().isEmpty());
        // Finds the stored row by its text. Then it checks that the phone is stored masked with
        // asterisks, and that the username comes from the preferences and the product name from
        // home. The date must be a 14xx Persian year and the time must be HH:mm.
        Map<String, String> sent = server.table("comments").stream().filter(c -> "ارسال سریع بود، ممنون".equals(c.get("comment"))).findFirst().get();
        assertEquals("912***4567", sent.get("phone"));
        assertEquals("علی رضایی", sent.get("username"));
        assertEquals("لامپ LED مدل 1", sent.get("productname"));
        assertTrue(sent.get("date"), sent.get("date").matches("14\\d\\d/\\d\\d/\\d\\d"));
        assertTrue(sent.get("time").matches("\\d\\d:\\d\\d"));

        screen._refreshlayout.Refresh();
        // Refreshing reloads from the start, so the count goes from 2 to 3 only because of the new
        // comment.
        AppRun.until(() -> screen._commentslist.getSize() == 3);
        AppRun.idle(100);
        assertTrue(AppRun.rowTexts(screen._hitex_layoutview1).contains("ارسال سریع بود، ممنون"));
    }

    @Test
    public void scrollingToTheLastRowLoadsTheNextPage() throws Exception {
        // This product's first page is 60 rows. Reaching row 59 loads 5 more, for 65 in all, and
        // the static offset then stands at 60, the number loaded before that page.
        home._postid = BackendServer.MANY_COMMENTS_ID;
        comments screen = open();
        AppRun.until(() -> screen._commentslist.getSize() == 60);
        android.widget.AbsListView rows = (android.widget.AbsListView) screen._hitex_layoutview1.getObject().getChildAt(0);
        rows.getAdapter().getView(59, null, rows); // the last row is bound once more while its page loads
        screen._hitex_layoutview1.ScrollToPosition(59);
        AppRun.until(() -> screen._commentslist.getSize() == 65);
        assertEquals(60, comments._offset);
    }

    @Test
    public void sendRules() throws Exception {
        comments screen = open();
        AppRun.until(() -> screen._commentslist.getSize() == 2);
        screen._send_btn.getObject().performClick();
        assertEquals("نظر خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        // A word led by a zero-width non-joiner is refused as badly formed, and the field is
        // emptied.
        screen._commenttext.getObject().setText("\u200cسلام");
        screen._send_btn.getObject().performClick();
        assertEquals("نظر خود را به درستی وارد کنید", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen._commenttext.getText());

        // A blank name makes the profile incomplete, so sending redirects to signup instead of
        // posting.
        AppRun.prefs().edit().putString("name", "").commit();
        screen._commenttext.getObject().setText("سلام");
        screen._send_btn.getObject().performClick();
        assertEquals("ابتدا اطلاعات خود را تکمیل کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(signup.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        AppRun.idle(200);
        // Still only the two seeded comments for post 1, so none of the refused sends reached the
        // server.
        assertEquals(2, server.table("comments").stream().filter(c -> "1".equals(c.get("postid"))).count());
    }

    @Test
    public void withoutNetworkTheRetryButtonLoads() throws Exception {
        // Offline, the screen loads nothing and shows a dialog. Its positive button retries once
        // the network is back.
        AppRun.online(false);
        comments screen = open();
        assertEquals(0, screen._commentslist.getSize());
        AppRun.online(true);
        AppRun.dialogButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> screen._commentslist.getSize() == 2);
    }

    @Test
    public void persianDateOfAKnownDay() {
        // The 21 March 2025 is the first day of 1404, so the day before is the 30th of the last
        // month of 1403.
        assertEquals("1404/01/01", new anywheresoftware.b4a.student.PersianDate().getDate(2025, 3, 21, "/"));
        assertEquals("1403/12/30", new anywheresoftware.b4a.student.PersianDate().getDate(2025, 3, 20, "/"));
    }
}
