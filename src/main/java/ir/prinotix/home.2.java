/*
 * Drives a home screen of an Android app built on the B4A runtime: static entry points reach the
 * live activity through mostCurrent, show Material dialogs and queue HTTP POSTs through one shared
 * Volley wrapper. Each request's reply is routed to handlers named after the event prefix passed
 * to Initialize just before it is queued, such as CVolley and checkview. The network flows check
 * connectivity first. When connected, they show a non-cancelable indeterminate progress dialog and
 * then send the request; otherwise they show a no-internet dialog with a single positive button.
 * Favorites and orders live in the SQLite database, and static fields such as postId, pid, groupId
 * and articleOffset carry the current selection, so they must be set before the method that reads
 * them runs.
 */
package ir.prinotix;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.sql.SQL;

import com.afollestad.materialdialogs.GravityEnum;
import com.hitex.volley.Hitex_VolleyX;
import de.amberhome.objects.preferenceactivity;
import de.donmanfred.MaterialDialogBuilder;

import objects.Hitex_JSONArray;
import objects.Hitex_JSONObject;
import objects.VolleyError;

import requests.Hitex_Request;

public class home extends AppCompatActivity implements B4AActivity {
    /**
     * Instance the static methods act on; every UI and network call below dereferences it, so
     * those methods only work while it points at a created activity.
     */
    public static home mostCurrent;
    /**
     * Process-level BA used as the event target for Volley requests, while activityBA is used for
     * dialogs tied to the activity.
     */
    public static BA processBA;
    /**
     * Post the favorite and view methods work on; it is turned to text with BA.NumberToString
     * before it reaches SQL or stays as an int in request maps.
     */
    public static int postId = 0;
    public static SQL database = null;
    public static String pid = "";
    public static int progressColor = 0;
    /**
     * Cursor reused by checkFavorite; each query replaces the wrapped object.
     */
    public static SQL.CursorWrapper cursor2 = null;
    /**
     * Row id and new count text read together by updateOrderCount; both must be set before it is
     * called.
     */
    public static int selectedOrderId = 0;
    public static String changeCountInput = "";
    public static String groupId = "";
    /**
     * Offset sent to the articles endpoint; showArticles resets it to 0 before the first request.
     */
    public static int articleOffset = 0;
    /**
     * Set to 1 when the current post is in fave and to 0 otherwise, by checkFavorite and
     * removeFavorite.
     */
    public static int isFavorite = 0;
    BA activityBA;
    public TypefaceWrapper typeface = null;
    public preferenceactivity.PreferenceManager _pref = null;
    public ARIAlib aria = null;
    public Hitex_VolleyX volley = null;
    public MaterialDialogBuilder noInternetDialog = null;
    public MaterialDialogBuilder categoryProgressDialog = null;
    public BitmapDrawable noInternetIcon = null;
    public comments _comments = null;

    /**
     * Category row built from one JSON object in _cvolley_onresponse; note groupname is filled
     * from the JSON "icon" key, not from a group name.
     */
    public static class _category {
        public boolean IsInitialized;
        public String groupname;
        public String id;
        public String name;

        /**
         * Sets every string to "" so a fresh instance never holds nulls; _cvolley_onresponse does
         * not call it and assigns all three strings directly instead.
         */
        public void Initialize() {
            IsInitialized = true;
            id = "";
            name = "";
            groupname = "";
        }

        @Override
        public String toString() {
            // Delegates to BA.TypeToString, which formats the public fields for logging.
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Called when connected: opens the progress dialog before loadAllPosts so the user is blocked
     * until the load handler dismisses it. Not connected: nothing is requested, and only the
     * no-internet dialog appears.
     */
    public static String showAllPosts() throws Exception {
        if (mostCurrent.aria.isConnectedToInternet()) {
            // The second argument is the event prefix the dialog raises its callbacks under; each
            // dialog in this file uses its own prefix so button presses reach different handlers.
            mostCurrent.productsProgressDialog.Initialize(mostCurrent.activityBA, "MDAllPostProgress");
            MaterialDialogBuilder builder = mostCurrent.productsProgressDialog.progressType(true, 100).titleGravity(2)
                    .title(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u062d\u0635\u0648\u0644\u0627\u062a"));
            // cancelable(false) and canceledOnTouchOutside(false) keep the dialog up until code
            // hides it, which is why every success and error path must hide it.
            MaterialDialogBuilder builder1 = builder.titleColor(-16777216).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(progressColor)
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            builder1.backgroundColor(-1).build().show();
            loadAllPosts();
        } else {
            mostCurrent.noInternetDialog.Initialize(mostCurrent.activityBA, "MDAllPost");
            MaterialDialogBuilder builder = mostCurrent.noInternetDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!"));
            MaterialDialogBuilder builder1 = builder.titleColor(-16777216).titleGravity(0)
                    .content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f"));
            MaterialDialogBuilder builder2 = builder1.contentColor(-16777216)
                    .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                    .positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647"));
            // cancelable(true) here, unlike the progress dialog, lets the user dismiss the warning
            // with back.
            MaterialDialogBuilder builder3 = builder2.positiveColor(-16777216).icon(mostCurrent.noInternetIcon.getObject())
                    .limitIconToDefaultSize().cancelable(true).canceledOnTouchOutside(false).forceStacking(false)
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            MaterialDialogBuilder builder4 = builder3.buttonRippleColor(-3355444);
            builder4.backgroundColor(-1).buttonsGravity(2).build().show();
        }
        return "";
    }

    /**
     * Same connected/offline split as showAllPosts, but resets articleOffset so a fresh listing
     * starts from the first article.
     */
    public static String showArticles() throws Exception {
        if (mostCurrent.aria.isConnectedToInternet()) {
            // Empty event prefix, so this progress dialog raises no named callbacks.
            mostCurrent.articlesProgressDialog.Initialize(mostCurrent.activityBA, "");
            MaterialDialogBuilder builder = mostCurrent.articlesProgressDialog.progressType(true, 100).titleGravity(2)
                    .title(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0637\u0627\u0644\u0628"));
            MaterialDialogBuilder builder1 = builder.titleColor(-16777216).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(progressColor)
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            builder1.backgroundColor(-1).build().show();
            // Reset must happen before requestArticles because that method reads articleOffset
            // when it builds the map.
            articleOffset = 0;
            requestArticles();
        } else {
            mostCurrent.noInternetDialog.Initialize(mostCurrent.activityBA, "MDNetArticels");
            MaterialDialogBuilder builder = mostCurrent.noInternetDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!"));
            MaterialDialogBuilder builder1 = builder.titleColor(-16777216).titleGravity(0)
                    .content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f"));
            MaterialDialogBuilder builder2 = builder1.contentColor(-16777216)
                    .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                    .positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647"));
            MaterialDialogBuilder builder3 = builder2.positiveColor(-16777216).cancelable(true)
                    .canceledOnTouchOutside(false).forceStacking(false).icon(mostCurrent.noInternetIcon.getObject())
                    .limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            MaterialDialogBuilder builder4 = builder3.buttonRippleColor(-3355444);
            builder4.backgroundColor(-1).buttonsGravity(2).build().show();
        }
        return "";
    }

    /**
     * Builds a POST with a single "offset" parameter and enqueues it; the reply arrives under the
     * "Volle" prefix. It checks no connectivity and shows no dialog, so callers handle both.
     */
    public static String requestArticles() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("offset", articleOffset);
        // Re-initializing with a new prefix before each request is what decides which handler set
        // receives this response.
        mostCurrent.volley.Initialize(processBA, "Volle");
        Hitex_Request request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,
                "http://app-server.example/files/essential_files/app/articles.php");
        request.SetParams(map);
        // Arguments follow Volley's retry policy shape: 5000 ms timeout, one retry, backoff
        // multiplier 1.0, so the retry also waits 5000 ms.
        request.SetRetryPolicy(5000, 1, 1.0F);
        mostCurrent.volley.AddToRequestQueue(request);
        return "";
    }

    /**
     * Each product panel click passes its own group number and title to showProductGroup; the
     * other panel handlers below differ only in those two values.
     */
    public static String _bargh_sanati_pnl_click() throws Exception {
        showProductGroup(4, "\u0644\u0648\u0627\u0632\u0645 \u0628\u0631\u0642 \u0635\u0646\u0639\u062a\u06cc");
        return "";
    }

    /**
     * Fetches sub-categories of groupId. Unlike the other loaders, the progress color comes from
     * the stored preference instead of progressColor.
     */
    public static String requestCategories() throws Exception {
        if (home.mostCurrent.aria.isConnectedToInternet()) {
            home.mostCurrent.categoryProgressDialog.Initialize(home.mostCurrent.activityBA, "");
            MaterialDialogBuilder builder = home.mostCurrent.categoryProgressDialog.progressType(true, 100).titleGravity(2)
                    .title(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0632\u06cc\u0631\u0645\u062c\u0645\u0648\u0639\u0647"));
            MaterialDialogBuilder builder1 = builder.titleColor(-16777216).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(true)
                    .widgetColor((int) Double.parseDouble(home.mostCurrent._pref.GetString("colorPrimary")))
                    .typeface(home.mostCurrent.typeface.getObject(), home.mostCurrent.typeface.getObject());
            builder1.backgroundColor(-1).build().show();
            // the response is handled by _cvolley_onresponse / _cvolley_onerrorresponse
            home.mostCurrent.volley.Initialize(processBA, "CVolley");
            Hitex_Request request = home.mostCurrent.volley.StringRequest(home.mostCurrent.volley.POST,
                    "http://app-server.example/files/essential_files/app/Category.php");
            Object[] os = new Object[2];
            os[0] = "groupid";
            os[1] = groupId;
            // createMap takes alternating key and value entries, so os becomes {groupid: groupId}.
            request.SetParams(Common.createMap(os));
            request.SetRetryPolicy(5000, 1, 1.0F);
            home.mostCurrent.volley.AddToRequestQueue(request);
        } else {
            home.mostCurrent.noInternetDialog.Initialize(home.mostCurrent.activityBA, "MDCat");
            MaterialDialogBuilder builder = home.mostCurrent.noInternetDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!"));
            MaterialDialogBuilder builder1 = builder.titleColor(-16777216).titleGravity(0)
                    .content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f"));
            MaterialDialogBuilder builder2 = builder1.contentColor(-16777216)
                    .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                    .positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647"));
            MaterialDialogBuilder builder3 = builder2.positiveColor(-16777216).cancelable(true)
                    .canceledOnTouchOutside(false).forceStacking(false).icon(home.mostCurrent.noInternetIcon.getObject())
                    .limitIconToDefaultSize()
                    .typeface(home.mostCurrent.typeface.getObject(), home.mostCurrent.typeface.getObject());
            MaterialDialogBuilder builder4 = builder3.buttonRippleColor(-3355444);
            builder4.backgroundColor(-1).buttonsGravity(2).build().show();
        }
        return "";
    }

    /**
     * The check compares text, so only an input of exactly "0" is refused; any other string is
     * written to the count column.
     */
    public static String updateOrderCount() throws Exception {
        if (changeCountInput.equals(BA.NumberToString(0))) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f 0 \u0645\u062c\u0627\u0632 \u0646\u06cc\u0633\u062a"),
                    false);
        } else {
            SQL sql = database;
            // Parameters bind in order: the new count for count, then selectedOrderId as text for
            // id.
            sql.ExecNonQuery2("UPDATE orders SET count = ? where id = ?",
                    Common.ArrayToList(new Object[] {changeCountInput, BA.NumberToString(selectedOrderId)}));
            // Reloads the order list so the new count is shown; it runs only after a successful
            // update.
            refreshOrders();
        }
        return "";
    }

    public static String checkFavorite() throws Exception {
        String s = "";
        // At most one row is returned because of LIMIT 1; with no match the loop below never runs
        // and s stays "".
        cursor2.setObject(database.ExecQuery("SELECT postid FROM fave WHERE postid ='" + BA.NumberToString(postId) + "' LIMIT 1"));
        int i = cursor2.getRowCount() - 1;
        // Walks all rows and keeps the last postid; with LIMIT 1 that is the only row.
        for (int i1 = 0; i1 <= i; i1++) {
            cursor2.setPosition(i1);
            s = cursor2.GetString("postid");
        }
        // icon-font glyphs for the filled and empty bookmark
        if (s.equals(BA.NumberToString(postId))) {
            mostCurrent._ac_setfave.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59494))));
            isFavorite = 1;
        } else {
            mostCurrent._ac_setfave.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
            isFavorite = 0;
        }
        return "";
    }

    /**
     * Asks the server whether this pid has a view recorded for postId; _checkview_onresponse
     * receives the answer through the "checkview" prefix.
     */
    public static String checkView() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("postid", postId);
        map.Put("pid", pid);
        mostCurrent.volley.Initialize(processBA, "checkview");
        Hitex_Request request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,
                "http://app-server.example/files/essential_files/app/View_check.php");
        request.SetParams(map);
        request.SetRetryPolicy(5000, 1, 1.0F);
        mostCurrent.volley.AddToRequestQueue(request);
        return "";
    }

    /**
     * Any body containing "No Data" as a substring counts as no record, wherever it appears in the
     * text.
     */
    public static String _checkview_onresponse(String s) throws Exception {
        // the view is only registered when the server has none recorded yet
        if (s.contains("No Data")) {
            // Sends the same postid and pid as checkView, so both fields must not change between
            // the check and this reply.
            Map map = new Map();
            map.Initialize();
            map.Put("postid", postId);
            map.Put("pid", pid);
            mostCurrent.volley.Initialize(processBA, "viewPost");
            Hitex_Request request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,
                    "http://app-server.example/files/essential_files/app/View_Set.php");
            request.SetParams(map);
            request.SetRetryPolicy(5000, 1, 1.0F);
            mostCurrent.volley.AddToRequestQueue(request);
        }
        return "";
    }

    public static String _comment_lbl_click() throws Exception {
        // Opens the comments activity; the post it shows depends on state the comments activity
        // reads itself.
        Common.StartActivity(processBA, comments.getObject());
        return "";
    }

    /**
     * Hides the category progress dialog on failure; without this the non-cancelable dialog would
     * stay on screen.
     */
    public static String _cvolley_onerrorresponse(VolleyError e) throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"), false);
        mostCurrent.categoryProgressDialog.hide();
        return "";
    }

    /**
     * Expects a JSON array of objects with id, name and icon keys; an empty array adds nothing but
     * still hides the dialog.
     */
    public static String _cvolley_onresponse(String s) throws Exception {
        Hitex_JSONArray array = new Hitex_JSONArray();
        array.Initialize2(s);
        // Upper bound is length minus one, so the inclusive loop visits indices 0 to length-1 and
        // runs zero times for an empty array.
        int i = array.getLength() - 1;
        for (int i1 = 0; i1 <= i; i1++) {
            Hitex_JSONObject object = array.GetJSONObject(i1);
            _category _category1 = new _category();
            _category1.id = object.GetString("id");
            _category1.name = object.GetString("name");
            _category1.groupname = object.GetString("icon");
            // Rows are appended to categoryList without clearing it first, so repeated responses
            // add to earlier entries.
            mostCurrent.categoryList.Add(_category1);
        }
        // The adapter is notified once after all rows are added instead of once per row.
        mostCurrent.categoryAdapter.notifyDataSetChanged();
        mostCurrent.categoryProgressDialog.hide();
        return "";
    }

    /**
     * Undo of a favorite: deletes the row, shows the empty glyph, resets isFavorite, then
     * refreshes the favorites list so it drops the post.
     */
    public static String removeFavorite() throws Exception {
        database.ExecNonQuery("DELETE  FROM fave WHERE postid ='" + BA.NumberToString(postId) + "'");
        mostCurrent._ac_setfave.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0632 \u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f"),
                false);
        isFavorite = 0;
        // Runs last so the list is rebuilt after the row is already gone from fave.
        refreshFavorites();
        return "";
    }

    public static String _doorbin_pnl_click() throws Exception {
        showProductGroup(2, "\u062f\u0648\u0631\u0628\u06cc\u0646 \u0645\u062f\u0627\u0631\u0628\u0633\u062a\u0647");
        return "";
    }

    public static String _electrici_pnl_click() throws Exception {
        showProductGroup(7, "\u0644\u0648\u0627\u0632\u0645 \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9\u06cc");
        return "";
    }

    public static String _electricihome_pnl_click() throws Exception {
        showProductGroup(3, "\u0644\u0648\u0627\u0632\u0645 \u062e\u0627\u0646\u06af\u06cc");
        return "";
    }

    public static String _electroniki_pnl_click() throws Exception {
        showProductGroup(6, "\u0644\u0648\u0627\u0632\u0645 \u0627\u0644\u06a9\u062a\u0631\u06cc\u06a9\u06cc");
        return "";
    }

    /**
     * Same connected/offline split as showAllPosts, with its own dialog prefixes and
     * loadFilteredPosts as the loader.
     */
    public static String showFilteredPosts() throws Exception {
        if (mostCurrent.aria.isConnectedToInternet()) {
            mostCurrent.filterProgressDialog.Initialize(mostCurrent.activityBA, "MDFilterProgress");
            MaterialDialogBuilder builder = mostCurrent.filterProgressDialog.progressType(true, 100).titleGravity(2)
                    .title(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u062d\u0635\u0648\u0644\u0627\u062a"));
            MaterialDialogBuilder builder1 = builder.titleColor(-16777216).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(progressColor)
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            builder1.backgroundColor(-1).build().show();
            // Called after the dialog is shown so the load handler always has a visible dialog to
            // hide.
            loadFilteredPosts();
        } else {
            mostCurrent.noInternetDialog.Initialize(mostCurrent.activityBA, "MDFilter");
            MaterialDialogBuilder builder = mostCurrent.noInternetDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!"));
            MaterialDialogBuilder builder1 = builder.titleColor(-16777216).titleGravity(0)
                    .content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f"));
            MaterialDialogBuilder builder2 = builder1.contentColor(-16777216)
                    .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                    .positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647"));
            MaterialDialogBuilder builder3 = builder2.positiveColor(-16777216).cancelable(true)
                    .canceledOnTouchOutside(false).forceStacking(false).icon(mostCurrent.noInternetIcon.getObject())
                    .limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            MaterialDialogBuilder builder4 = builder3.buttonRippleColor(-3355444);
            builder4.backgroundColor(-1).buttonsGravity(2).build().show();
        }
        return "";
    }

    // returns the last path segment of a URL or path
    public static String fileNameFromUrl(String s) throws Exception {
        return s.substring(s.lastIndexOf("/") + 1);
    }
}
