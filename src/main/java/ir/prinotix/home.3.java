/*
 * Holds the state of one activity screen and resets it in one pass through _globals. Values such
 * as paging offsets, selection indices, query and text strings, flags and the title and icon
 * arrays are static, so every instance shares them. Widget wrappers, lists, dialogs, fonts and
 * network or image helpers are instance fields, reached through the static mostCurrent. _globals
 * needs mostCurrent to be assigned first. It then gives each instance field a fresh, empty object,
 * loads the two asset fonts and the two built-in icon fonts, rebuilds the arrays, and sets every
 * other static back to its declared starting value.
 */
package ir.prinotix;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

import assistant.linkify.assistant_linkify;
import com.glide.Hitex_Glide;
import com.hitex.volley.Hitex_VolleyX;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.amberhome.objects.preferenceactivity;

import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_RefreshLayout;

/**
 * Because the activity also implements B4AActivity, the wrapper library can treat it as one of its
 * own activities, while AppCompatActivity supplies the support-library toolbar and theme behaviour
 * that the ACToolbarDarkWrapper fields rely on.
 */
public class home extends AppCompatActivity implements B4AActivity {
    /**
     * This is the instance whose fields _globals fills. Every instance field is written as
     * mostCurrent.x, so this reference must point at a live activity before _globals runs. If it
     * is still null, the first assignment throws a NullPointerException and nothing after it is
     * reset.
     */
    public static home mostCurrent;
    /**
     * The paging offsets here and further down all start at 0 and are put back to 0 by _globals,
     * so any paged loading that reads them starts again from the first position after a reset.
     */
    public static int categoryOffset = 0;
    public static int searchOffset = 0;
    /**
     * The selection values start at 0 and are zeroed again by _globals. An index of 0 is therefore
     * indistinguishable from "nothing chosen yet" unless other state records the difference.
     */
    public static int selectedOrderId = 0;
    public static int selectedIndex = 0;
    /**
     * All of these strings start as "" rather than null and are reset to "" by _globals. Code that
     * reads them can call string methods without a null check, but it must treat an empty value as
     * "not set".
     */
    public static String lastQuery = "";
    public static String currentTitle = "";
    public static String groupName = "";
    public static String category = "";
    public static String imageUrl = "";
    public static String sharedPath = "";
    public static String description = "";
    public static String commentText = "";
    public static String commentTitle = "";
    public static String orderText = "";
    /**
     * Both arrays are null until _globals assigns them. Reading an element before that call throws
     * a NullPointerException, not an out-of-range error.
     */
    public static String[] menuTitles = null;
    public static String[] itemIcons = null;
    public static int pageIndex = 0;
    /**
     * Starts false and is cleared by _globals, so after a reset nothing counts as loaded until
     * other code sets it again.
     */
    public static boolean dataLoaded = false;

    // ─── State ───────────────────────────────────────────────────────────────
    public static int   cartCount        = 0;
    /**
     * These two flags are cleared together with dataLoaded in _globals, so every reset leaves all
     * three loading flags false at the same moment.
     */
    public static boolean hasMoreResults = false;
    public static boolean canLoadMore    = false;
    /**
     * This offset is separate from categoryOffset, searchOffset and articleOffset. Each paged
     * source keeps its own position, and resetting one of them elsewhere does not move the others;
     * _globals zeroes all four.
     */
    public static int   offset            = 0;
    public static int   articleOffset     = 0;
    public static String shareText        = "";

    // ─── Panels ──────────────────────────────────────────────────────────────
    public anywheresoftware.b4a.objects.PanelWrapper _p_product;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_myfave;
    public anywheresoftware.b4a.objects.PanelWrapper searchPanel;
    public anywheresoftware.b4a.objects.PanelWrapper cartPanel;
    public anywheresoftware.b4a.objects.PanelWrapper sortPanel;
    public anywheresoftware.b4a.objects.PanelWrapper headerPanel;
    public anywheresoftware.b4a.objects.PanelWrapper listPanel;
    public anywheresoftware.b4a.objects.PanelWrapper bottomPanel;
    public anywheresoftware.b4a.objects.PanelWrapper filterPanel;
    public ACToolbarDarkWrapper toolbar;
    public anywheresoftware.b4a.objects.PanelWrapper detailPanel;
    public ACButtonWrapper _ac_searchbtn;
    public ACEditTextWrapper editSearch;

    // ─── Utilities ───────────────────────────────────────────────────────────
    public anywheresoftware.b4a.phone.Phone phone;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper typeface;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper sansUltraLightFont;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper iconFont;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper fontAwesomeFont;
    public anywheresoftware.b4a.objects.IME ime;
    /**
     * Created empty in _globals. Stored values live in the platform's preferences, not in this
     * wrapper, so replacing the wrapper does not erase them.
     */
    public preferenceactivity.PreferenceManager preferences;
    public anywheresoftware.b4a.ariagplib.ARIAlib ariaLib;

    // ─── Volley & Glide ──────────────────────────────────────────────────────
    public Hitex_VolleyX volley;
    public Hitex_Glide glideLoader;

    // ─── ListViews ───────────────────────────────────────────────────────────
    public wir.hitex.recycler.Hitex_LayoutView allListView;
    public wir.hitex.recycler.Hitex_LayoutView cartLayout;
    public wir.hitex.recycler.Hitex_LayoutView orderLayout;
    public wir.hitex.recycler.Hitex_LayoutView commentLayout;
    public wir.hitex.recycler.Hitex_LayoutView filterListView;
    public wir.hitex.recycler.Hitex_LayoutView detailLayout;

    /**
     * The refresh layouts are rebuilt in _globals at the same time as the list views, so a reset
     * never leaves an old refresh wrapper paired with a new list view.
     */
    public wir.hitex.recycler.Hitex_RefreshLayout allRefreshLayout;
    public wir.hitex.recycler.Hitex_RefreshLayout listRefresh;

    /**
     * Each collection gets a new, empty List in _globals. After a reset the activity sees no
     * items, but any other holder of the previous List keeps its contents.
     */
    public anywheresoftware.b4a.objects.collections.List cartItems;
    public anywheresoftware.b4a.objects.collections.List favoriteItems;
    public anywheresoftware.b4a.objects.collections.List categoryList;
    public anywheresoftware.b4a.objects.collections.List categoryItems;
    public anywheresoftware.b4a.objects.collections.List orderItems;
    public anywheresoftware.b4a.objects.collections.List commentItems;
    public anywheresoftware.b4a.objects.collections.List homeItems;

    // ─── Labels ──────────────────────────────────────────────────────────────
    public anywheresoftware.b4a.objects.LabelWrapper emptyAllLabel;
    public anywheresoftware.b4a.objects.LabelWrapper emptySearchLabel;
    public anywheresoftware.b4a.objects.LabelWrapper dateLabel;
    public anywheresoftware.b4a.objects.LabelWrapper countLabel;
    public anywheresoftware.b4a.objects.LabelWrapper emptyFilterLabel;
    public anywheresoftware.b4a.objects.LabelWrapper emptyCategoryLabel;

    // ─── Dialogs ─────────────────────────────────────────────────────────────
    public de.donmanfred.MaterialDialogBuilder confirmDialog;
    public de.donmanfred.MaterialDialogBuilder reportDialog;
    public de.donmanfred.MaterialDialogBuilder deleteDialog;

    // ─── Navigation ──────────────────────────────────────────────────────────
    public static String[] tabTitles = null;

    // Downloads
    public static String _downloadfile_link = "";

    /**
     * The order of steps is: instance widgets first, then helpers and fonts, then static counters
     * interleaved with further widgets, and finally the String return that this style of routine
     * expects, which is always "". Because the method declares throws Exception, a failure partway
     * through escapes to the caller. Fields earlier in the method are already replaced, while
     * later ones keep their previous values, so a partial failure can leave the state mixed.
     */
    public static String _globals() throws Exception {
        // This statement dereferences mostCurrent. It is the first point where a missing activity
        // instance makes the whole reset fail.
        mostCurrent._p_product = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._panel_myfave = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.searchPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.cartPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.sortPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.headerPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.listPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.bottomPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.filterPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.toolbar = new ACToolbarDarkWrapper();
        mostCurrent.detailPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._ac_searchbtn = new ACButtonWrapper();
        mostCurrent.editSearch = new ACEditTextWrapper();
        mostCurrent.phone     = new anywheresoftware.b4a.phone.Phone();
        mostCurrent.typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        // Each typeface wrapper is created first, and setObject then stores the loaded font in it.
        // Reversing the two steps would call setObject on a null field. LoadFromAssets reads the
        // named file from the app's assets; if the file is not packaged there, it fails and the
        // exception ends the reset at this point.
        mostCurrent.typeface.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("sansLight.ttf"));
        mostCurrent.sansUltraLightFont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        mostCurrent.sansUltraLightFont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("sansULight.ttf"));
        mostCurrent.iconFont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        // The two icon fonts come from fonts built into the wrapper library, not from asset files,
        // so they do not depend on files in the app's assets.
        mostCurrent.iconFont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
        mostCurrent.fontAwesomeFont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        mostCurrent.fontAwesomeFont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME());
        mostCurrent.ime = new anywheresoftware.b4a.objects.IME();
        mostCurrent.preferences = new preferenceactivity.PreferenceManager();
        mostCurrent.ariaLib = new anywheresoftware.b4a.ariagplib.ARIAlib();
        // The int casts are no-ops on the literal 0. The net effect is simply to zero the offset
        // counters before the list and refresh views are rebuilt below.
        offset = (int) (0);
        categoryOffset = (int) (0);
        searchOffset = (int) (0);
        mostCurrent.volley = new Hitex_VolleyX();
        mostCurrent.glideLoader = new Hitex_Glide();
        mostCurrent.allListView = new Hitex_LayoutView();
        mostCurrent.cartLayout = new Hitex_LayoutView();
        mostCurrent.orderLayout = new Hitex_LayoutView();
        mostCurrent.commentLayout = new Hitex_LayoutView();
        mostCurrent.filterListView = new Hitex_LayoutView();
        mostCurrent.detailLayout = new Hitex_LayoutView();
        mostCurrent.allRefreshLayout = new Hitex_RefreshLayout();
        mostCurrent.listRefresh = new Hitex_RefreshLayout();
        // Fresh lists, not cleared ones: the old List objects are left untouched and only detached
        // from this activity.
        mostCurrent.cartItems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.favoriteItems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.categoryList = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.categoryItems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.orderItems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.commentItems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.homeItems = new anywheresoftware.b4a.objects.collections.List();
        // The selection and query reset sits between the collections and the labels, and it has no
        // ordering dependency on either.
        selectedOrderId = 0;
        selectedIndex = 0;
        lastQuery = "";
        mostCurrent.emptyAllLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent.emptySearchLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent.dateLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent.countLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent.emptyFilterLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent.emptyCategoryLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent.confirmDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.reportDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.deleteDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.loadingDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.cartDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.dialogBuilder = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.deleteOrderDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.shareDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.changeCountDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.dialogBuilder2 = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.exitDialogBuilder = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.viewPager = new de.amberhome.viewpager.AHViewPager();
        mostCurrent.pageContainer = new de.amberhome.viewpager.AHPageContainer();
        // A new array is built on every call rather than reused, so anything that holds the
        // previous tabTitles array keeps that old array.
        tabTitles = new String[]{"\u062f\u0627\u0634\u0628\u0648\u0631\u062f","\u0633\u0628\u062f \u062e\u0631\u06cc\u062f","\u0645\u0637\u0627\u0644\u0628 \u0645\u0641\u064a\u062f","\u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc","\u0645\u062d\u0635\u0648\u0644\u0627\u062a"};
        // Nine entries, the same count as itemIcons on the next line. Any index from 0 to 8 is
        // therefore valid in both arrays.
        menuTitles = new String[]{"\u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627","\u062a\u0646\u0638\u06cc\u0645\u0627\u062a","\u062f\u0631\u0628\u0627\u0631\u0647 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647","\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627","\u06a9\u0627\u0646\u0627\u0644 \u062a\u0644\u06af\u0631\u0627\u0645","\u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u0631\u0646\u0627\u0645\u0647","\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u0641\u0627\u06cc\u0644 \u0628\u0631\u0646\u0627\u0645\u0647","\u0628\u0631\u0631\u0633\u06cc \u0622\u067e\u062f\u06cc\u062a \u0628\u0631\u0646\u0627\u0645\u0647","\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"};
        // Each entry is a single character made by Chr from an integer code point and turned into
        // a one-character String by ObjectToString. The array holds nine strings, matching the
        // length of menuTitles.
        itemIcons = new String[]{BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58417)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59576)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59375)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58909)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58729)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59535)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59405)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58894)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59513))};
        mostCurrent.wrapHelper = new wrap.Wrap();
        mostCurrent.navTabBar = new com.salvadorjhai.widgets.JSDevLightNavTabBar();
        mostCurrent.navTabBarModel = new com.salvadorjhai.widgets.JSDevLightNavTabBarModel();
        // Common.False is the boolean false. These three assignments put all the loading flags
        // back to their declared starting values.
        dataLoaded = anywheresoftware.b4a.keywords.Common.False;
        hasMoreResults = anywheresoftware.b4a.keywords.Common.False;
        canLoadMore = anywheresoftware.b4a.keywords.Common.False;
        mostCurrent.animator = new flm.b4a.animationplus.AnimationPlusWrapper();
        mostCurrent._ac_setorderbtn = new ACButtonWrapper();
        mostCurrent._ac_sum_btn = new ACButtonWrapper();
        mostCurrent._ac_clearall_btn = new ACButtonWrapper();
        mostCurrent._group_panel_post = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._category_panel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._fit_panel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._new_panel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._panel_hide = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._panel_header_g1 = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._lbl_panel_hide = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lbl_g_1 = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lb_arrow = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lb_arrow1 = new anywheresoftware.b4a.objects.LabelWrapper();
        currentTitle = "";
        groupName = "";
        category = "";
        mostCurrent.footerLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        shareText = "";
        // The PhoneId wrapper is created next to the download link reset. Like the other helpers,
        // it is a new object on every reset.
        mostCurrent.phoneId = new anywheresoftware.b4a.phone.Phone.PhoneId();
        _downloadfile_link = "";
        mostCurrent.dialogIcon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        mostCurrent.updateIcon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        imageUrl = "";
        sharedPath = "";
        mostCurrent.updateDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent._electrici_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._electroniki_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._electricihome_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._bargh_sanati_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._system_hefazati_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._doorbin_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._iphon_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._sayer_lavazem_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.descLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent.dialogBuilder3 = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.exitDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.pageRecycler = new wir.hitex.recycler.Hitex_LayoutView();
        mostCurrent.resultRefreshLayout = new wir.hitex.recycler.Hitex_RefreshLayout();
        mostCurrent.articleList = new anywheresoftware.b4a.objects.collections.List();
        articleOffset = (int) (0);
        dataLoaded = anywheresoftware.b4a.keywords.Common.False;
        mostCurrent._assistant_linkify = new assistant_linkify();
        mostCurrent.detailToolbar = new ACToolbarDarkWrapper();
        mostCurrent.progressDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.loadingDialog2 = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.progressDialog2 = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.textUtils = new wir.hitex.recycler.Hitex_Utils();
        mostCurrent._hitex_layoutview1 = new wir.hitex.recycler.Hitex_LayoutView();
        mostCurrent._lbl_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lbl_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lbl_line3 = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lbl_titel = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lbl_category = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._ac_setorder_btn = new ACButtonWrapper();
        mostCurrent._ac_setfave = new ACButtonWrapper();
        mostCurrent._ac_report = new ACButtonWrapper();
        mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
        description = "";
        commentText = "";
        mostCurrent.commentTitleLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        commentTitle = "";
        orderText = "";
        mostCurrent._panel_c = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._ac_comment_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._ac_view_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._comment_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._view_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
        // pageIndex and cartCount go back to 0 here, together with the earlier offsets, so every
        // numeric counter declared in this class is zero once _globals completes.
        pageIndex = (int) (0);
        cartCount = (int) (0);
        mostCurrent.emptyLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._actionbar_fave = new ACToolbarDarkWrapper();
        mostCurrent.favoriteLayout = new wir.hitex.recycler.Hitex_LayoutView();
        mostCurrent.favoriteList = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.downloader = new com.rootsoft.rsasyncdownloader.RSAsyncDownloader();
        mostCurrent.commentDialog = new de.donmanfred.MaterialDialogBuilder();
        // Always returns an empty string. Callers get no status from the value, only from whether
        // an exception was thrown.
        return "";
    }
}
