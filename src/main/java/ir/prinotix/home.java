/*
 * Runs the app's main screen: a toolbar, a paged view with a tab bar, and product, favourites and
 * cart panels, all backed by a local SQLite file copied from assets on first start. Android
 * lifecycle callbacks are forwarded to processBA, which raises events by name such as
 * "activity_resume" to reach the static handlers below. State lives in static fields and in
 * mostCurrent, the live instance, so handlers depend on onResume having set it. Product actions
 * write rows to the orders and fave tables, then reload the cart or favourites. Placing an order
 * builds a text summary and opens the shop or signup screen.
 */
package ir.prinotix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import assistant.linkify.assistant_linkify;
import com.afollestad.materialdialogs.GravityEnum;
import com.glide.Hitex_Glide;
import com.glide.Hitex_RequestBuilder;
import com.glide.Hitex_RequestOptions;
import com.hitex.volley.Hitex_VolleyX;
import com.salvadorjhai.widgets.JSDevLightNavTabBar;
import de.amberhome.appcompat.toolbarmenuexample.parsrtltoolbar;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.amberhome.objects.preferenceactivity;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import de.donmanfred.MaterialDialogBuilder;
import ir.androgo.sharemyapp_lib.ShareMyApp;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import objects.Hitex_JSONArray;
import objects.Hitex_JSONObject;
import objects.VolleyError;
import requests.Hitex_Request;
import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_RefreshLayout;
import wir.hitex.recycler.Hitex_Utils;
import wrap.Wrap;

/**
 * Because the activity also implements B4AActivity, the wrapper library can treat it as one of its
 * own activities, while AppCompatActivity supplies the support-library toolbar and theme behaviour
 * that the ACToolbarDarkWrapper fields rely on.
 *
 * Besides AppCompatActivity it implements B4AActivity, so the B4A runtime can drive it. Its widget
 * fields are created and initialized elsewhere before buildLayout reads them.
 *
 * The B4AActivity interface lets the B4A runtime drive this AppCompat activity, and all view
 * fields are reached through the static mostCurrent instance rather than through this.
 */
// The home activity. It holds the shared state of the screen, the response
// handlers for the article, filter and product requests, the page change
// handler, and a few nested data types and helpers.
@SuppressWarnings("deprecation")
public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onResume; every static handler reads its views and lists through this reference.
	 * Instance the static methods act on; every UI and network call below dereferences it, so
	 * those methods only work while it points at a created activity.
	 * This is the instance whose fields _globals fills. Every instance field is written as
	 * mostCurrent.x, so this reference must point at a live activity before _globals runs. If it
	 * is still null, the first assignment throws a NullPointerException and nothing after it is
	 * reset.
	 * Static handlers read all instance state through this reference, so it must hold the live
	 * activity before any list click arrives.
	 * Static handle to the live instance; every static method below reads views and lists through
	 * it, so it must be assigned before any handler runs.
	 * buildLayout is static, so it reaches the live screen only through this reference. If it is
	 * null or points at a screen that has been torn down, every line of buildLayout fails or
	 * changes views that are not shown.
	 * Every static callback here reads its list and helpers through this field, so it must point at
	 * the live activity before any list asks for counts or rows, or each callback fails with a
	 * NullPointerException.
	 * Every static callback below reads its lists, typefaces and helpers through this instance, so
	 * it must be set before any list callback runs.
	 * Must point at a live activity whose activityBA, _mainfont and _iconfont are already set
	 * before _initviews runs, because every statement below dereferences them.
	 * The static methods read and write all view fields through this reference; if it is null, any
	 * of them throws a NullPointerException.
	 */
	public static home mostCurrent;
	/**
	 * Process-level BA used as the event target for Volley requests, while activityBA is used for
	 * dialogs tied to the activity.
	 */
	public static BA processBA;
	/**
	 * Id of the product currently shown; it is the key written to the orders and fave tables.
	 * Post the favorite and view methods work on; it is turned to text with BA.NumberToString
	 * before it reaches SQL or stays as an int in request maps.
	 */
	// id of the product requested by _loadproduct
	public static int _postid = 0;
	public static SQL _sql = null;
	public static Timer _exittimer = null;
	/**
	 * Counts back presses on the main page: 0 shows a toast and starts _exittimer, 1 finishes the
	 * activity and exits.
	 */
	public static byte _backpresscount = 0;
	public static String _currentquery = "";
	/**
	 * This and backgroundColor are static ints that start at 0, which as an ARGB colour is fully
	 * transparent. Set them before buildLayout, or the fast scroller handle and refresh spinners
	 * get that value.
	 */
	public static int _progresscolor = 0;
	/**
	 * Read only when SetButtonColors is called, so a color assigned after _initviews has no effect
	 * on the buttons; if nothing assigns it first, the default 0 is passed.
	 */
	public static int _backgroundcolor = 0;
	public static String _selectedproduct = "";
	/**
	 * Set to "Shop" when the signup screen is opened from the order button, cleared by comments
	 * before it opens signup; signup returns to the screen it names.
	 */
	public static String _orderid = "";
	public static SQL.CursorWrapper _cursor = null;
	public static String _prevval = "";
	public static String _ordercount = "";
	ActivityWrapper _activity;
	/**
	 * This context is passed to every Initializer and every PerXToCurrent or PerYToCurrent call.
	 * Those percentage calls turn a share of the activity's width or height into pixels.
	 */
	BA activityBA;
	public PanelWrapper _p_product = null;
	public PanelWrapper _panel_myfave = null;
	public ACToolbarDarkWrapper _acthome = null;
	/**
	 * Created empty in _globals. Stored values live in the platform's preferences, not in this
	 * wrapper, so replacing the wrapper does not erase them.
	 */
	public preferenceactivity.PreferenceManager _appsettings = null;
	public List _categoryitems = null;
	public List favoriteList = null;
	public List _orderitems = null;
	public Wrap _statusbarwrap = null;
	public Phone.PhoneId phoneId = null;
	public BitmapDrawable _appicon = null;
	public LabelWrapper _lbl_titel = null;
	public LabelWrapper _lbl_category = null;
	public LabelWrapper _lbl_price = null;
	public ACButtonWrapper _ac_setfave = null;
	public shop _shop = null;
	public comments _comments = null;
	public signup _signup = null;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    java.util.ArrayList<B4AMenuItem> menuItems;
public anywheresoftware.b4a.keywords.Common __c = null;
public de.donmanfred.MaterialDialogBuilder loadingDialog = null;
public de.donmanfred.MaterialDialogBuilder cartDialog = null;
public de.donmanfred.MaterialDialogBuilder deleteOrderDialog = null;
public de.donmanfred.MaterialDialogBuilder shareDialog = null;
public de.donmanfred.MaterialDialogBuilder changeCountDialog = null;
public de.donmanfred.MaterialDialogBuilder dialogBuilder3 = null;
public de.donmanfred.MaterialDialogBuilder exitDialog = null;
public de.donmanfred.MaterialDialogBuilder progressDialog2 = null;
public de.donmanfred.MaterialDialogBuilder commentDialog = null;
public flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
public com.salvadorjhai.widgets.JSDevLightNavTabBarModel _ac_cart = null;
public anywheresoftware.b4a.objects.PanelWrapper _fit_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_g_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_arrow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_arrow1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _electroniki_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _electrici_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _electricihome_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _bargh_sanati_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _doorbin_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _iphon_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _system_hefazati_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _sayer_lavazem_pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper descLabel = null;
public assistant.linkify.assistant_linkify _assistant_linkify = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_line1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_line2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_line3 = null;
public anywheresoftware.b4a.objects.LabelWrapper commentTitleLabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_c = null;
public anywheresoftware.b4a.objects.LabelWrapper emptyLabel = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar_fave = null;
public wir.hitex.recycler.Hitex_LayoutView favoriteLayout = null;
public com.rootsoft.rsasyncdownloader.RSAsyncDownloader downloader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _plainview = null;


/**
 * One cart row; _ac_setorderbtn_click reads productname, count and price from the items in
 * _orderrec.
 * One order line shown in the order list. Every field is text, but id and price must hold
 * numeric text before the row is bound or clicked, since both go through Double.parseDouble
 * there.
 */
public static class _order{
public boolean IsInitialized;
public String PostID;
public String avater;
public String count;
public String id;
public String price;
public String productname;
/**
 * Sets every string to "" so no field is null, and marks the record as initialised.
 * Sets every field to a string and marks the record initialized, so toString and field
 * reads never meet null after this call.
 */
public void Initialize() {
IsInitialized = true;
id = "";
productname = "";
PostID = "";
avater = "";
count = "";
price = "";
}
@Override
		 public String toString() {
       return BA.TypeToString(this, false);
}
}

    /**
     * Posted to raise activity_resume later. The weak reference keeps a pending message from
     * holding the activity alive.
     */
	private static class ResumeMessage implements Runnable {
		/**
		 * A weak reference, so a posted message does not keep a destroyed activity alive.
		 */
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			// The event is raised only if this activity is still the current one when the posted
			// message runs.
			// Drops the message if another instance became current meanwhile, so a stale resume
			// never fires for the new one.
			if (home.mostCurrent != null && home.mostCurrent == activity.get()) {
				home.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (home) Resume **");
				home.processBA.raiseEvent(home.mostCurrent._activity, "activity_resume", (Object[]) null);
			}
		}
	}

	@Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prinotix", "ir.prinotix.home");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prinotix", "ir.prinotix.home");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prinotix.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

 public static Class<?> getObject() {
		return home.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	    processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public void onResume() {
		super.onResume();
		// mostCurrent must be set before the posted resume event runs, because the handlers read
		// it.
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// activityBA is null until creation has finished, and then no resume event is posted.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	 protected void onActivityResult(int requestCode, int resultCode, 
      Intent data) { 
		 // processBA gets the result first, then the "onactivityresult" hook is run with the
		 // request and result codes.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode ,resultCode});
         }

	private static void initializeGlobals() {
		// Raises the "globals" event, which resets the per-activity globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// A grant result of 0 is Android's PERMISSION_GRANTED, so each permission is reported
			// with a boolean.
			Object[] args = {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
		}
	}

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the app's main class by reflection; any
                // failure is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
public static String _ac_clearall_btn_click() throws Exception{
mostCurrent.dialogBuilder.Initialize(mostCurrent.activityBA,"MDAllOrderDelete");
mostCurrent.dialogBuilder.content(BA.ObjectToCharSequence("\u0622\u06cc\u0627  \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0644 \u0633\u0628\u062f \u062d\u0630\u0641 \u0634\u0648\u062f\u061f")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).positiveColor(Colors.Black).neutralText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).neutralColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).build().show();
return "";
}
public static String _ac_comment_btn_click() throws Exception{
Common.StartActivity(processBA,comments.getObject());
return "";
}
public static String _ac_searchbtn_click() throws Exception{
// Input is rejected if empty, if it starts with a space, or if it has two characters or fewer:
// "ab" is refused, "abc" is searched.
if ((mostCurrent._acedittext.getText()).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._acedittext.getHint()),false);
 }else if((mostCurrent._acedittext.getText()).startsWith(" ")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._acedittext.getHint()),false);
 }else if(mostCurrent._acedittext.getText().length()<=2) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0645\u062d\u0635\u0648\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062f\u0648 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f"),false);
 }else {
// The old results are cleared and the list view refreshed before the new database search fills the
// list.
mostCurrent._orderitems.Clear();
mostCurrent.mainLayoutView.notifyDataSetChanged();
_searchfromdb();
 };
return "";
}
public static String _ac_setcart_click() throws Exception{
// _postid is an int, so the text put into the query holds only digits and perhaps a minus sign.
_cursor.setObject(_sql.ExecQuery("SELECT postid FROM orders WHERE postid ='"+BA.NumberToString(_postid)+"'"));
// Any row found means the product is already in the cart.
final int limit = _cursor.getRowCount()-1;
for (int i = 0 ; i <= limit ; i++) {
_cursor.setPosition(0);
String postid = _cursor.GetString("postid");
if (!postid.equals("") || postid != null) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0642\u0628\u0644\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647"),false);
_cursor.Close();
return "";
 };
 }
// This point is reached only when the query returned no rows for this post id.
_cursor.Close();
_setorder();
return "";
}
public static String _ac_setfave_click() throws Exception{
// Toggles on the shared flag: any value other than 1 adds a favourite, 1 removes it.
if (isFavorite!=1) { 
_setfave();
 }else {
removeFavorite();
 };
return "";
}
public static String _ac_setfave_longclick() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627"),false);
return "";
}
public static String _ac_setorderbtn_click() throws Exception{
_prevval = "";
final int limit = mostCurrent.commentItems.getSize()-1;
for (int i = 0 ; i <= limit ; i++) {
_order item = (_order)(mostCurrent.commentItems.Get(i));
// price must be a numeric string; it is parsed as a double, truncated to int, then formatted with
// up to two decimals, so "12500.0" becomes 12500.
String price = Common.NumberFormat((int) Double.parseDouble(item.price),0,2);
_prevval = _prevval+"\n\u2666 "+item.productname+" -  \u0628\u0647 \u062a\u0639\u062f\u0627\u062f ["+item.count+"]   \u0642\u06cc\u0645\u062a : "+price+" \u062a\u0648\u0645\u0627\u0646";
 }
// The summary is kept in _prevorder for the screen opened next.
_selectedproduct = _prevval;
// The shop opens only when both name and pnumber preferences are non-empty; otherwise signup opens
// and _runfrom is marked.
if (!mostCurrent._appsettings.GetString("name").equals("") && !mostCurrent._appsettings.GetString("pnumber").equals("")) { 
Common.StartActivity(processBA,shop.getObject());
 }else {
Common.StartActivity(processBA,signup.getObject());
_orderid = "Shop";
 };
return "";
}
public static String _acedittext_enterpressed() throws Exception{
_ac_searchbtn_click();
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(-986896);
// The colour preferences must hold numeric strings, or parseDouble throws.
_backgroundcolor = (int)(Double.parseDouble(mostCurrent._appsettings.GetString("colorPrimary")));
_progresscolor = (int)(Double.parseDouble(mostCurrent._appsettings.GetString("colorAccent")));
mostCurrent._acthome.Initialize(mostCurrent.activityBA,"actionbar");
mostCurrent._acthome.setElevation(Common.DipToCurrent(4));
mostCurrent._acthome.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._acthome.setColor(_backgroundcolor);
mostCurrent._activity.AddView(mostCurrent._acthome.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
parsrtltoolbar rtlToolbar = new parsrtltoolbar();
rtlToolbar._initactoolbardark(mostCurrent._acthome);
TypefaceWrapper titleTypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("sansBold.ttf"));
rtlToolbar._titleactoolbardark(mostCurrent._acthome,17.0F,titleTypeface,Colors.White);
_currentquery = Phone.PhoneId.GetDeviceId();
// The exit window is 1500 ms; the "tmExit" timer is enabled by the first back press.
_exittimer.Initialize(processBA,"tmExit",1500L);
mostCurrent.noInternetIcon.Initialize(Common.LoadBitmap(File.getDirAssets(),"no_connection.png").getObject());
mostCurrent.noInternetIcon.setGravity(Gravity.FILL);
mostCurrent._appicon.Initialize(B4AApplication.getIcon().getObject());
mostCurrent._appicon.setGravity(Gravity.FILL);
// The database is copied from assets only on first run, so later changes in the internal copy are
// kept.
if (!File.Exists(File.getDirInternal(),"db.db")) { 
File.Copy(File.getDirAssets(),"db.db",File.getDirInternal(),"db.db");
 };
// _sql is static and outlives the activity, so it is opened only once per process.
if (!_sql.IsInitialized()) { 
_sql.Initialize(File.getDirInternal(),"db.db",false);
 };
mostCurrent._statusbarwrap.Initialize(mostCurrent.activityBA);
mostCurrent._statusbarwrap.setStatusBarColor((int)(Double.parseDouble(mostCurrent._appsettings.GetString("colorPrimaryDark"))));
// The lists must be initialised before the page setup and cart loading below fill them.
mostCurrent.homeItems.Initialize();
mostCurrent.cartItems.Initialize();
mostCurrent._categoryitems.Initialize();
mostCurrent._orderitems.Initialize();
mostCurrent.commentItems.Initialize();
mostCurrent.favoriteList.Initialize();
mostCurrent.categoryList.Initialize();
_initviews();
_initviewpager();
_createnavbar();
// Page index 4 is also used to pick the title from _titles, so _titles needs at least five
// entries.
mostCurrent.viewPager.setCurrentPage(4);
mostCurrent._acthome.setTitle(BA.ObjectToCharSequence(_pagetitles[mostCurrent.viewPager.getCurrentPage()]));
mostCurrent.navTabBar.setModelIndex(mostCurrent.viewPager.getCurrentPage());
_initdetailviews();
buildLayout();
_createfavepanel();
_createproductpage();
_loadcart();
showAllPosts();
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\u062c\u0633\u062a\u062c\u0648\u06cc \u0645\u062d\u0635\u0648\u0644"),"Search_Menu",Common.LoadBitmap(File.getDirAssets(),"search.png").getObject(),true);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back closes the top layer first: the product page, then favourites, then the cart, and only then
// counts toward exit.
if (mostCurrent._p_product.getVisible()) { 
_closeproductpage();
// If the product page was opened from favourites, the toolbar stays hidden while that panel is
// still showing.
if (mostCurrent._panel_myfave.getVisible()) { 
mostCurrent._acthome.setVisible(false);
 };
return true;
 };
if (mostCurrent._panel_myfave.getVisible()) { 
mostCurrent._panel_myfave.setVisible(false);
mostCurrent._acthome.setVisible(true);
return true;
 };
if (mostCurrent.overlayPanel.getVisible()) { 
mostCurrent.overlayPanel.setVisible(false);
mostCurrent._acthome.setTitle(BA.ObjectToCharSequence(_pagetitles[mostCurrent.viewPager.getCurrentPage()]));
// Closing the cart also clears the search results shown in _c_search.
mostCurrent._orderitems.Clear();
mostCurrent.mainLayoutView.notifyDataSetChanged();
return true;
 };
// A second press within the timer window exits the whole application.
if (_backpresscount==1) { 
mostCurrent._activity.Finish();
Common.ExitApplication();
break;
 }
if (_backpresscount==0) { 
_backpresscount++;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627\u064b \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"),false);
_exittimer.setEnabled(true);
return true;
 };
break; }
default:
break;
}
;
// false lets the system handle keys not consumed above.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// A value of 1 in shop._clearorder makes the next resume empty the cart: the flag is reset first,
// then the orders table, the list, the badge and the three cart buttons.
if (shop.returnFlag==1) { 
shop.returnFlag = 0;
_sql.ExecNonQuery("DELETE FROM orders");
mostCurrent.commentItems.Clear();
mostCurrent.orderListView.notifyDataSetChanged();
mostCurrent._ac_cart.setBadgeTitle(BA.NumberToString(0));
mostCurrent._ac_cart.UpdateBadgeTitle(BA.NumberToString(0));
mostCurrent._ac_cart.ShowBadge();
mostCurrent._ac_sum_btn.setVisible(false);
mostCurrent._ac_clearall_btn.setVisible(false);
mostCurrent._ac_setorderbtn.setVisible(false);
 };
return "";
}
public static String  _setfave() throws Exception{
mostCurrent._ac_setfave.setText(BA.ObjectToCharSequence(Common.Chr(59494)));
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062d\u0635\u0648\u0644 \u0646\u0634\u0627\u0646 \u0634\u062f \u060c \u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627 \u0628\u0647 \u0642\u0633\u0645\u062a \u062f\u0627\u0634\u0628\u0648\u0631\u062f \u0628\u0631\u0648\u06cc\u062f"),true);
// The parameterised insert stores the post id, the title and category label texts, and the image
// of the open product.
_sql.ExecNonQuery2("INSERT INTO fave ('postid','name','image','category') VALUES(?,?,?,?)",Common.ArrayToList(new Object[]{BA.NumberToString(_postid),mostCurrent._lbl_titel.getText(),productImage,mostCurrent._lbl_category.getText()}));
isFavorite = 1;
// Reloads the favourites so the new row shows at once.
_loadfavorites();
return "";
}
public static String  _insertorder() throws Exception{
// A count of "0" is refused and the order input is shown again through _setorder.
if ((_ordercount).equals(BA.NumberToString(0))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f 0 \u0645\u062c\u0627\u0632 \u0646\u06cc\u0633\u062a"),false);
_setorder();
 }else {
// When the price label shows that fixed text, the stored price is forced to "0".
if ((mostCurrent._lbl_price.getText()).equals("\u0642\u06cc\u0645\u062a : \u0645\u0634\u062e\u0635 \u0646\u0634\u062f\u0647")) { 
productPrice = BA.NumberToString(0);
 };
_sql.ExecNonQuery2("INSERT INTO orders ('name','image','count','price','postid') VALUES(?,?,?,?,?)",Common.ArrayToList(new Object[]{mostCurrent._lbl_titel.getText(),productImage,_ordercount,productPrice,BA.NumberToString(_postid)}));
// After the insert the cart is reloaded, the product page closed, and the pager jumps to page 1
// without animation.
_loadcart();
_closeproductpage();
mostCurrent.viewPager.GotoPage(1,false);
 };
return "";
}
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
    /**
     * Cursor reused by checkFavorite; each query replaces the wrapped object.
     */
    public static SQL.CursorWrapper cursor2 = null;
    /**
     * Row id and new count text read together by updateOrderCount; both must be set before it is
     * called.
     * Holds the count text of the last clicked order exactly as stored in the record, without
     * parsing.
     */
    public static String changeCountInput = "";
    /**
     * Set to 1 when the current post is in fave and to 0 otherwise, by checkFavorite and
     * removeFavorite.
     * 1 means the shown product has a fave row, so the fave button deletes it instead of
     * inserting.
     */
    public static int isFavorite = 0;
    public TypefaceWrapper typeface = null;
    public ARIAlib aria = null;
    public Hitex_VolleyX volley = null;
    public MaterialDialogBuilder noInternetDialog = null;
    public MaterialDialogBuilder categoryProgressDialog = null;
    public BitmapDrawable noInternetIcon = null;

    /**
     * Category row built from one JSON object in _cvolley_onresponse; note groupname is filled
     * from the JSON "icon" key, not from a group name.
     * One category entry. Binding shows name as the caption and passes groupname to the image loader
     * as the image source.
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
            mostCurrent.loadingDialog.Initialize(mostCurrent.activityBA, "MDAllPostProgress");
            MaterialDialogBuilder builder = mostCurrent.loadingDialog.progressType(true, 100).titleGravity(2)
                    .title(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u062d\u0635\u0648\u0644\u0627\u062a"));
            // cancelable(false) and canceledOnTouchOutside(false) keep the dialog up until code
            // hides it, which is why every success and error path must hide it.
            MaterialDialogBuilder builder1 = builder.titleColor(Colors.Black).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(_progresscolor)
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            builder1.backgroundColor(Colors.White).build().show();
            _loadproducts2();
        } else {
            mostCurrent.noInternetDialog.Initialize(mostCurrent.activityBA, "MDAllPost");
            MaterialDialogBuilder builder = mostCurrent.noInternetDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!"));
            MaterialDialogBuilder builder1 = builder.titleColor(Colors.Black).titleGravity(0)
                    .content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f"));
            MaterialDialogBuilder builder2 = builder1.contentColor(Colors.Black)
                    .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                    .positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647"));
            // cancelable(true) here, unlike the progress dialog, lets the user dismiss the warning
            // with back.
            MaterialDialogBuilder builder3 = builder2.positiveColor(Colors.Black).icon(mostCurrent.noInternetIcon.getObject())
                    .limitIconToDefaultSize().cancelable(true).canceledOnTouchOutside(false).forceStacking(false)
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            MaterialDialogBuilder builder4 = builder3.buttonRippleColor(Colors.LightGray);
            builder4.backgroundColor(Colors.White).buttonsGravity(2).build().show();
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
            mostCurrent.exitDialog.Initialize(mostCurrent.activityBA, "");
            MaterialDialogBuilder builder = mostCurrent.exitDialog.progressType(true, 100).titleGravity(2)
                    .title(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0637\u0627\u0644\u0628"));
            MaterialDialogBuilder builder1 = builder.titleColor(Colors.Black).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(_progresscolor)
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            builder1.backgroundColor(Colors.White).build().show();
            // Reset must happen before requestArticles because that method reads articleOffset
            // when it builds the map.
            articleOffset = 0;
            requestArticles();
        } else {
            mostCurrent.noInternetDialog.Initialize(mostCurrent.activityBA, "MDNetArticels");
            MaterialDialogBuilder builder = mostCurrent.noInternetDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!"));
            MaterialDialogBuilder builder1 = builder.titleColor(Colors.Black).titleGravity(0)
                    .content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f"));
            MaterialDialogBuilder builder2 = builder1.contentColor(Colors.Black)
                    .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                    .positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647"));
            MaterialDialogBuilder builder3 = builder2.positiveColor(Colors.Black).cancelable(true)
                    .canceledOnTouchOutside(false).forceStacking(false).icon(mostCurrent.noInternetIcon.getObject())
                    .limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            MaterialDialogBuilder builder4 = builder3.buttonRippleColor(Colors.LightGray);
            builder4.backgroundColor(Colors.White).buttonsGravity(2).build().show();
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
                "https://app-server.example/files/essential_files/app/articles.php");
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
            MaterialDialogBuilder builder1 = builder.titleColor(Colors.Black).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(true)
                    .widgetColor((int) Double.parseDouble(home.mostCurrent._appsettings.GetString("colorPrimary")))
                    .typeface(home.mostCurrent.typeface.getObject(), home.mostCurrent.typeface.getObject());
            builder1.backgroundColor(Colors.White).build().show();
            // the response is handled by _cvolley_onresponse / _cvolley_onerrorresponse
            home.mostCurrent.volley.Initialize(processBA, "CVolley");
            Hitex_Request request = home.mostCurrent.volley.StringRequest(home.mostCurrent.volley.POST,
                    "https://app-server.example/files/essential_files/app/Category.php");
            Object[] os = new Object[2];
            os[0] = "groupid";
            os[1] = currentTitle;
            // createMap takes alternating key and value entries, so os becomes {groupid: groupId}.
            request.SetParams(Common.createMap(os));
            request.SetRetryPolicy(5000, 1, 1.0F);
            home.mostCurrent.volley.AddToRequestQueue(request);
        } else {
            home.mostCurrent.noInternetDialog.Initialize(home.mostCurrent.activityBA, "MDCat");
            MaterialDialogBuilder builder = home.mostCurrent.noInternetDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!"));
            MaterialDialogBuilder builder1 = builder.titleColor(Colors.Black).titleGravity(0)
                    .content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f"));
            MaterialDialogBuilder builder2 = builder1.contentColor(Colors.Black)
                    .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                    .positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647"));
            MaterialDialogBuilder builder3 = builder2.positiveColor(Colors.Black).cancelable(true)
                    .canceledOnTouchOutside(false).forceStacking(false).icon(home.mostCurrent.noInternetIcon.getObject())
                    .limitIconToDefaultSize()
                    .typeface(home.mostCurrent.typeface.getObject(), home.mostCurrent.typeface.getObject());
            MaterialDialogBuilder builder4 = builder3.buttonRippleColor(Colors.LightGray);
            builder4.backgroundColor(Colors.White).buttonsGravity(2).build().show();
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
            SQL sql = _sql;
            // Parameters bind in order: the new count for count, then selectedOrderId as text for
            // id.
            sql.ExecNonQuery2("UPDATE orders SET count = ? where id = ?",
                    Common.ArrayToList(new Object[] {changeCountInput, BA.NumberToString(selectedOrderId)}));
            // Reloads the order list so the new count is shown; it runs only after a successful
            // update.
            _loadcart();
        }
        return "";
    }

    public static String checkFavorite() throws Exception {
        String s = "";
        // At most one row is returned because of LIMIT 1; with no match the loop below never runs
        // and s stays "".
        cursor2.setObject(_sql.ExecQuery("SELECT postid FROM fave WHERE postid ='" + BA.NumberToString(_postid) + "' LIMIT 1"));
        int i = cursor2.getRowCount() - 1;
        // Walks all rows and keeps the last postid; with LIMIT 1 that is the only row.
        for (int i1 = 0; i1 <= i; i1++) {
            cursor2.setPosition(i1);
            s = cursor2.GetString("postid");
        }
        cursor2.Close();
        // icon-font glyphs for the filled and empty bookmark
        if (s.equals(BA.NumberToString(_postid))) {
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
        map.Put("postid", _postid);
        map.Put("pid", _currentquery);
        mostCurrent.volley.Initialize(processBA, "checkview");
        Hitex_Request request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,
                "https://app-server.example/files/essential_files/app/View_check.php");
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
            map.Put("postid", _postid);
            map.Put("pid", _currentquery);
            mostCurrent.volley.Initialize(processBA, "viewPost");
            Hitex_Request request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,
                    "https://app-server.example/files/essential_files/app/View_Set.php");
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
        mostCurrent.cartLayout.notifyDataSetChanged();
        mostCurrent.categoryProgressDialog.hide();
        return "";
    }

    /**
     * Undo of a favorite: deletes the row, shows the empty glyph, resets isFavorite, then
     * refreshes the favorites list so it drops the post.
     */
    public static String removeFavorite() throws Exception {
        _sql.ExecNonQuery("DELETE  FROM fave WHERE postid ='" + BA.NumberToString(_postid) + "'");
        mostCurrent._ac_setfave.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0632 \u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f"),
                false);
        isFavorite = 0;
        // Runs last so the list is rebuilt after the row is already gone from fave.
        _loadfavorites();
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
            mostCurrent.loadingDialog.Initialize(mostCurrent.activityBA, "MDFilterProgress");
            MaterialDialogBuilder builder = mostCurrent.loadingDialog.progressType(true, 100).titleGravity(2)
                    .title(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u062d\u0635\u0648\u0644\u0627\u062a"));
            MaterialDialogBuilder builder1 = builder.titleColor(Colors.Black).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(_progresscolor)
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            builder1.backgroundColor(Colors.White).build().show();
            // Called after the dialog is shown so the load handler always has a visible dialog to
            // hide.
            _loadcategoryproducts();
        } else {
            mostCurrent.noInternetDialog.Initialize(mostCurrent.activityBA, "MDFilter");
            MaterialDialogBuilder builder = mostCurrent.noInternetDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!"));
            MaterialDialogBuilder builder1 = builder.titleColor(Colors.Black).titleGravity(0)
                    .content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f"));
            MaterialDialogBuilder builder2 = builder1.contentColor(Colors.Black)
                    .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                    .positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647"));
            MaterialDialogBuilder builder3 = builder2.positiveColor(Colors.Black).cancelable(true)
                    .canceledOnTouchOutside(false).forceStacking(false).icon(mostCurrent.noInternetIcon.getObject())
                    .limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            MaterialDialogBuilder builder4 = builder3.buttonRippleColor(Colors.LightGray);
            builder4.backgroundColor(Colors.White).buttonsGravity(2).build().show();
        }
        return "";
    }

    // returns the last path segment of a URL or path
    public static String fileNameFromUrl(String s) throws Exception {
        return s.substring(s.lastIndexOf("/") + 1);
    }
/*
 * Holds the state of one activity screen and resets it in one pass through _globals. Values such
 * as paging offsets, selection indices, query and text strings, flags and the title and icon
 * arrays are static, so every instance shares them. Widget wrappers, lists, dialogs, fonts and
 * network or image helpers are instance fields, reached through the static mostCurrent. _globals
 * needs mostCurrent to be assigned first. It then gives each instance field a fresh, empty object,
 * loads the two asset fonts and the two built-in icon fonts, rebuilds the arrays, and sets every
 * other static back to its declared starting value.
 */
    /**
     * The paging offsets here and further down all start at 0 and are put back to 0 by _globals,
     * so any paged loading that reads them starts again from the first position after a reset.
     * searchOffset only grows, in steps of 30, inside the search bind callback; selectedOrderId
     * and selectedIndex are set from the clicked order row.
     */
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
    /**
     * Holds the group id as text, set by _showgrouppanel (group 1 becomes "1").
     */
    public static String currentTitle = "";
    public static String groupName = "";
    public static String category = "";
    public static String latestVersion = "";
    /**
     * The only text the one-row lvp list shows; bind reads it each time, so changing it and
     * rebinding updates the label and its height.
     */
    public static String description = "";
    /**
     * The product response stores the product's image1 URL here, and it is then used as the Glide
     * source.
     */
    public static String productImage = "";
    public static String commentTitle = "";
    /**
     * Receives the product's raw price string; "-" marks a price that is not set.
     */
    public static String productPrice = "";
    /**
     * Both arrays are null until _globals assigns them. Reading an element before that call throws
     * a NullPointerException, not an out-of-range error.
     */
    public static String[] itemIcons = null;
    public static int pageIndex = 0;
    /**
     * Starts false and is cleared by _globals, so after a reset nothing counts as loaded until
     * other code sets it again.
     * Set true only after a non-empty response has been appended to cartItems, and false when the
     * response contains "[]".
     */
    public static boolean dataLoaded = false;

    // ─── State ───────────────────────────────────────────────────────────────
    public static int   cartCount        = 0;
    /**
     * These two flags are cleared together with dataLoaded in _globals, so every reset leaves all
     * three loading flags false at the same moment.
     * Gates paging: binding the last search row advances searchOffset and calls _searchproducts
     * only while this is true.
     */
    public static boolean hasMoreResults = false;
    /**
     * Only read here, as the gate for loading another page. Since the last-row check in lvfilter
     * binding runs on every rebind, this flag is the only thing that stops the offset from being
     * bumped again for the same page.
     * True after a filter page was appended, false once the server returns "[]"; an error response
     * leaves it unchanged.
     */
    public static boolean canLoadMore    = false;
    /**
     * This offset is separate from categoryOffset, searchOffset and articleOffset. Each paged
     * source keeps its own position, and resetting one of them elsewhere does not move the others;
     * _globals zeroes all four.
     * Paging offset sent by _loadproducts2; nothing here changes it.
     */
    public static int   offset            = 0;
    /**
     * Offset sent to the articles endpoint; showArticles resets it to 0 before the first request.
     * Reset to 0 before the first article load of page 2 so loading starts from the beginning.
     */
    public static int   articleOffset     = 0;
    public static String shareText        = "";

    // ─── Panels ──────────────────────────────────────────────────────────────
    public anywheresoftware.b4a.objects.PanelWrapper cartPanel;
    public anywheresoftware.b4a.objects.PanelWrapper sortPanel;
    public anywheresoftware.b4a.objects.PanelWrapper headerPanel;
    public anywheresoftware.b4a.objects.PanelWrapper listPanel;
    public anywheresoftware.b4a.objects.PanelWrapper bottomPanel;
    public anywheresoftware.b4a.objects.PanelWrapper filterPanel;
    public anywheresoftware.b4a.objects.PanelWrapper detailPanel;
    public ACButtonWrapper _ac_searchbtn;
    public ACEditTextWrapper _acedittext;

    // ─── Utilities ───────────────────────────────────────────────────────────
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _sansultralightfont;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _iconfont;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontawesomefont;
    public anywheresoftware.b4a.objects.IME _ime;

    // ─── Volley & Glide ──────────────────────────────────────────────────────
    public Hitex_Glide _glideloader;

    // ─── ListViews ───────────────────────────────────────────────────────────
    public wir.hitex.recycler.Hitex_LayoutView allListView;
    public wir.hitex.recycler.Hitex_LayoutView cartLayout;
    public wir.hitex.recycler.Hitex_LayoutView filterListView;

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

    // ─── Labels ──────────────────────────────────────────────────────────────
    public anywheresoftware.b4a.objects.LabelWrapper _lblbackallpost;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbacksearch;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbackarticles;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbackorder;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbackfilter;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbackcategory;

    // ─── Dialogs ─────────────────────────────────────────────────────────────
    public de.donmanfred.MaterialDialogBuilder confirmDialog;
    public de.donmanfred.MaterialDialogBuilder reportDialog;
    public de.donmanfred.MaterialDialogBuilder deleteDialog;

    // ─── Navigation ──────────────────────────────────────────────────────────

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
        mostCurrent.overlayPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.cartPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.sortPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.headerPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.listPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.bottomPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.filterPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._acthome = new ACToolbarDarkWrapper();
        mostCurrent.detailPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent._ac_searchbtn = new ACButtonWrapper();
        mostCurrent._acedittext = new ACEditTextWrapper();
        mostCurrent.phone     = new anywheresoftware.b4a.phone.Phone();
        mostCurrent.typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        // Each typeface wrapper is created first, and setObject then stores the loaded font in it.
        // Reversing the two steps would call setObject on a null field. LoadFromAssets reads the
        // named file from the app's assets; if the file is not packaged there, it fails and the
        // exception ends the reset at this point.
        mostCurrent.typeface.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("sansLight.ttf"));
        mostCurrent._sansultralightfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        mostCurrent._sansultralightfont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("sansULight.ttf"));
        mostCurrent._iconfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        // The two icon fonts come from fonts built into the wrapper library, not from asset files,
        // so they do not depend on files in the app's assets.
        mostCurrent._iconfont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
        mostCurrent._fontawesomefont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        mostCurrent._fontawesomefont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME());
        mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
        mostCurrent._appsettings = new preferenceactivity.PreferenceManager();
        mostCurrent.aria = new anywheresoftware.b4a.ariagplib.ARIAlib();
        // The int casts are no-ops on the literal 0. The net effect is simply to zero the offset
        // counters before the list and refresh views are rebuilt below.
        offset = (int) (0);
        _categoryoffset = (int) (0);
        searchOffset = (int) (0);
        mostCurrent.volley = new Hitex_VolleyX();
        mostCurrent._glideloader = new Hitex_Glide();
        mostCurrent.allListView = new Hitex_LayoutView();
        mostCurrent.cartLayout = new Hitex_LayoutView();
        mostCurrent.mainLayoutView = new Hitex_LayoutView();
        mostCurrent.orderListView = new Hitex_LayoutView();
        mostCurrent.filterListView = new Hitex_LayoutView();
        mostCurrent.pageRecycler = new Hitex_LayoutView();
        mostCurrent.allRefreshLayout = new Hitex_RefreshLayout();
        mostCurrent.listRefresh = new Hitex_RefreshLayout();
        // Fresh lists, not cleared ones: the old List objects are left untouched and only detached
        // from this activity.
        mostCurrent.cartItems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.favoriteItems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.categoryList = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent._categoryitems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent._orderitems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.commentItems = new anywheresoftware.b4a.objects.collections.List();
        mostCurrent.homeItems = new anywheresoftware.b4a.objects.collections.List();
        // The selection and query reset sits between the collections and the labels, and it has no
        // ordering dependency on either.
        selectedOrderId = 0;
        selectedIndex = 0;
        lastQuery = "";
        mostCurrent._lblbackallpost = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lblbacksearch = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lblbackarticles = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lblbackorder = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lblbackfilter = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lblbackcategory = new anywheresoftware.b4a.objects.LabelWrapper();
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
        mostCurrent._pagecontainer = new de.amberhome.viewpager.AHPageContainer();
        // A new array is built on every call rather than reused, so anything that holds the
        // previous tabTitles array keeps that old array.
        _pagetitles = new String[]{"\u062f\u0627\u0634\u0628\u0648\u0631\u062f","\u0633\u0628\u062f \u062e\u0631\u06cc\u062f","\u0645\u0637\u0627\u0644\u0628 \u0645\u0641\u064a\u062f","\u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc","\u0645\u062d\u0635\u0648\u0644\u0627\u062a"};
        // Nine entries, the same count as itemIcons on the next line. Any index from 0 to 8 is
        // therefore valid in both arrays.
        itemTexts = new String[]{"\u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627","\u062a\u0646\u0638\u06cc\u0645\u0627\u062a","\u062f\u0631\u0628\u0627\u0631\u0647 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647","\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627","\u06a9\u0627\u0646\u0627\u0644 \u062a\u0644\u06af\u0631\u0627\u0645","\u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u0631\u0646\u0627\u0645\u0647","\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u0641\u0627\u06cc\u0644 \u0628\u0631\u0646\u0627\u0645\u0647","\u0628\u0631\u0631\u0633\u06cc \u0622\u067e\u062f\u06cc\u062a \u0628\u0631\u0646\u0627\u0645\u0647","\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"};
        // Each entry is a single character made by Chr from an integer code point and turned into
        // a one-character String by ObjectToString. The array holds nine strings, matching the
        // length of menuTitles.
        itemIcons = new String[]{BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58417)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59576)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59375)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58909)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58729)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59535)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59405)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58894)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59513))};
        mostCurrent._statusbarwrap = new wrap.Wrap();
        mostCurrent.navTabBar = new com.salvadorjhai.widgets.JSDevLightNavTabBar();
        mostCurrent._ac_cart = new com.salvadorjhai.widgets.JSDevLightNavTabBarModel();
        // Common.False is the boolean false. These three assignments put all the loading flags
        // back to their declared starting values.
        dataLoaded = anywheresoftware.b4a.keywords.Common.False;
        hasMoreResults = anywheresoftware.b4a.keywords.Common.False;
        canLoadMore = anywheresoftware.b4a.keywords.Common.False;
        mostCurrent._anim = new flm.b4a.animationplus.AnimationPlusWrapper();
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
        mostCurrent._lblversion = new anywheresoftware.b4a.objects.LabelWrapper();
        shareText = "";
        // The PhoneId wrapper is created next to the download link reset. Like the other helpers,
        // it is a new object on every reset.
        mostCurrent.phoneId = new anywheresoftware.b4a.phone.Phone.PhoneId();
        _downloadfile_link = "";
        mostCurrent.noInternetIcon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        mostCurrent._appicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        latestVersion = "";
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
        mostCurrent.articleListView = new wir.hitex.recycler.Hitex_LayoutView();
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
        productImage = "";
        mostCurrent.commentTitleLabel = new anywheresoftware.b4a.objects.LabelWrapper();
        commentTitle = "";
        productPrice = "";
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
        mostCurrent._page2panel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.bodyPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        mostCurrent.noInternetDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent.categoryProgressDialog = new de.donmanfred.MaterialDialogBuilder();
        mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._plainview = new anywheresoftware.b4a.objects.PanelWrapper();
        // Always returns an empty string. Callers get no status from the value, only from whether
        // an exception was thrown.
        return "";
    }
/*
 * Handles taps on the home screen's menu list. The tapped position picks a _homeitem from
 * homeItems, and its idl string chooses one action: reveal the favorites panel, open settings,
 * show a Material dialog, open a Telegram channel, share the app, check for updates or confirm
 * logging out. The click handler is static and reaches every view, dialog builder and typeface
 * through mostCurrent. It therefore only works while mostCurrent points to a created home whose
 * fields are initialized. The dialog builders are shared, so each action re-initializes one under
 * its own event name before building it.
 */
	/**
	 * Holds _homeitem records in display order, and a click position indexes straight into it.
	 * List rows and entries must stay aligned, or a tap runs the wrong action or fails on the
	 * cast.
	 */
	public List homeItems = null;
	public MaterialDialogBuilder dialogBuilder2 = null;
	public MaterialDialogBuilder exitDialogBuilder = null;
	public setting setting = null;
/**
 * Record for one menu row; of its fields, only idl is read by the click handler.
 * Row model for the home recycler; _hitex_layoutview1_onbindviewholder copies icon and text into
 * the row's labels.
 * One home menu entry: an id, display text and icon name, all kept as strings. buildLayout fills
 * the three fields directly.
 */
public static class _homeitem{
public boolean IsInitialized;
public String idl;
public String text;
public String icon;
/**
 * Leaves idl empty, so an item never given an idl matches no case and its tap does nothing.
 * Sets IsInitialized and makes all three strings empty rather than null, so code that reads
 * them before they are set gets "" instead of null.
 */
public void Initialize() {
IsInitialized = true;
idl = "";
text = "";
icon = "";
}
@Override
		public String toString() {
			// Leaves the text form of the entry to the BA helper, so logging shows the entry's fields
			// and not an object hash.
			return BA.TypeToString(this, false);
		}}
/**
 * The _panel argument is unused; only the position matters.
 */
public static String  _hitex_layoutview1_itemclick(PanelWrapper _panel,int _position) throws Exception{
// switchObjectToInt below returns the index of the first argument equal to idl, or -1 when none
// match. For example, idl "4" yields 4 and goes to the Telegram case.
ir.prinotix.home._homeitem _temp = (ir.prinotix.home._homeitem)(mostCurrent.homeItems.Get(_position));
// each home menu entry is identified by its idl string ("0" to "8")
switch (BA.switchObjectToInt(_temp.idl,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7),BA.NumberToString(8))) {
case 0: {
// A second tap while the panel is already showing neither reloads favorites nor touches the
// toolbar again.
if (!mostCurrent._panel_myfave.getVisible()) { 
mostCurrent._panel_myfave.setVisible(true);
mostCurrent._acthome.setVisible(false);
_loadfavorites();
 };
 break; }
case 1: {
Common.StartActivity(processBA,ir.prinotix.setting.getObject());
 break; }
case 2: {
// The event name ties this dialog's button callbacks to handlers with that prefix. Initialize must
// come first because the same builder is reused by other cases.
mostCurrent.dialogBuilder2.Initialize(mostCurrent.activityBA,"MDabout");
mostCurrent.dialogBuilder2.title(BA.ObjectToCharSequence("درباره برق نمونه")).titleColor(Colors.Black).titleGravity(2).content(BA.ObjectToCharSequence("شرکت برق نمونه در دو بخش تولید و پخش کالای برق فعالیت دارد\nدر بخش تولید به عنوان سرمایه گذار در چند شرکت وابسته فعالیت داشته و در بخش توزیع و پخش با برندهای معتبر داخلی و خارجی همکاری دارد.\nامیدواریم با همکاری بیشتر بتوانیم تمامی نیازهای خریداران معتبر در زمینه کالای برق ، الکترونیک و لوازم وابسته در صنعت برق را برآورده سازیم.\nکالاهای عرضه شده در برق نمونه با قیمت های مصوب و بر پایه لیست قیمت های شرکت ها تنظیم می شود و حقوق مصرف کنندگان نیز در بالاترین سطح حفظ می گردد. همچنین برق نمونه به پاس وفاداری مشتریان محترم در فواصل زمانی مختلف از مشتریان به روش های گوناگون قدردانی خواهد نمود.\nهم اکنون در شرکت های وابسته تولید و پخش برق نمونه بیش از یکصد نفر بصورت مستقیم و غیر مستقیم فعالیت دارند و با چشم انداز آینده سعی داریم با افزایش توان تولید و فروش تعداد افراد شاغل را افزایش دهیم و سهمی در اشتغال زایی هموطنانمان داشته باشیم.")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("بازگشت")).positiveColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 break; }
case 3: {
// The map-location negative button gets no handling here; it is dispatched through the
// "MDContactUs" event name.
mostCurrent.dialogBuilder2.Initialize(mostCurrent.activityBA,"MDContactUs");
mostCurrent.dialogBuilder2.title(BA.ObjectToCharSequence("تماس با ما")).titleColor(Colors.Black).titleGravity(2).content(BA.ObjectToCharSequence("می توانید از طریق زیر با ما تماس بگیرید:\nتلفن دفتر فروش : (در ساعات اداری 8:30 صبح تا 18:30 عصر)\n021-55550101\n021-55550102\n021-55550103\nتلفکس دفتر فروش :\n021-55550104\nخارج از ساعت اداری (پیغام از طریق وایبر ، تلگرام ، واتس آپ) : 09120000000\nلطفا جهت مراجعه حضوری با شماره های فوق هماهنگی نمایید\nآدرس : تهران - خیابان نمونه ، کوچه نمونه ، پلاک 1 واحد 1")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("بازگشت")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("موقعیت برق‌نمونه روی نقشه")).negativeColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 break; }
case 4: {
// Checking the package first avoids starting an intent bound to an absent component; otherwise a
// toast says Telegram is not installed.
if (mostCurrent.aria.isAppInstalled("org.telegram.messenger")) { 
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","https://telegram.me/sampleshop");
// Binding the intent to the Telegram package makes the link open in that app rather than in
// whichever app would handle the URL.
_intent.SetComponent("org.telegram.messenger");
Common.StartActivity(processBA,_intent.getObject());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("تلگرام روی دستگاه شما نصب نیست"),false);
 };
 break; }
case 5: {
// The email negative button is served through the "MD" event name, not in this method.
mostCurrent.dialogBuilder2.Initialize(mostCurrent.activityBA,"MD");
mostCurrent.dialogBuilder2.title(BA.ObjectToCharSequence("اپلیکیشن برق نمونه نسخه 1.0.0\nبرنامه نویس : سارا نمونه")).titleColor(Colors.Black).titleGravity(2).positiveText(BA.ObjectToCharSequence("بازگشت")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("ایمیل")).negativeColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 break; }
case 6: {
ShareMyApp _shareapp = new ShareMyApp();
// Reflection supplies the current Activity from processBA, because this static handler holds no
// activity reference itself.
_shareapp.startShare(new Reflection().GetActivity(processBA),"اشتراک گذاری برنامه");
 break; }
case 7: {
checkForUpdate();
 break; }
case 8: {
// A separate builder is used, and the yes/no answer is handled by "MDExitStore" handlers; this
// case only shows the question.
mostCurrent.exitDialogBuilder.Initialize(mostCurrent.activityBA,"MDExitStore");
mostCurrent.exitDialogBuilder.title(BA.ObjectToCharSequence("از حساب کاربری خود خارج می شوید؟!")).titleColor(Colors.Black).titleGravity(2).content(BA.ObjectToCharSequence("توجه : لیست نشان‌شده‌ها و سبد خرید شما حذف خواهند شد!\nآیا اطمینان دارید؟")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("بله")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("خیر")).negativeColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 break; }
// Unmatched idl values, including empty ones, get -1 and do nothing.
default:
 break;
}
;
// Always returns an empty string, so callers get no result from it.
return "";
}
/*
 * Builds the home screen of a B4A activity: it creates and binds the rows of a recycler list,
 * switches between the body, category and group panels, loads saved favorites from a local SQL
 * table, and sends product and category requests through a shared Volley object. The static
 * handlers reach widgets and lists through mostCurrent, so they act on whichever instance is
 * current. Network methods only queue a POST, and each one re-initializes volley under its own
 * event name, so replies are told apart by that name rather than by the request object.
 */

public static SQL.CursorWrapper Cursor = null;

	public PanelWrapper bodyPanel = null;
	public PanelWrapper _new_panel = null;
	public PanelWrapper _panel_hide = null;
	public LabelWrapper _lbl_panel_hide = null;

/**
 * Row model filled from the fave table by _loadfavorites.
 * One favourite entry. PostID is already an int, unlike _model.id, so a click passes it straight
 * to _showproduct with no parsing.
 */
public static class _faveorit{
		public boolean IsInitialized;
public String id;
public String name;
public String image;
public String category;
public int PostID;
public String fave;
public void Initialize() {
			IsInitialized = true;
			PostID = 0;
id = "";
name = "";
image = "";
category = "";
fave = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Relies on the child order set in _hitex_layoutview1_oncreateviewholder: view 0 is the icon label
 * and view 1 is the title, so changing the AddView order there breaks this cast.
 */
public static String  _hitex_layoutview1_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
_homeitem _thisitem = (_homeitem) mostCurrent.homeItems.Get(_position);
LabelWrapper _icon = new LabelWrapper();
_icon.setObject((TextView) _holder.GetView(0).getObject());
LabelWrapper _title = new LabelWrapper();
_title.setObject((TextView) _holder.GetView(1).getObject());
_icon.setText(BA.ObjectToCharSequence(_thisitem.icon));
_title.setText(BA.ObjectToCharSequence(_thisitem.text));
// -1 lets the row fill the parent's width.
_holder.setWidth(-1);
// Row height is a share of the screen width: 13% on SDK 20 and above, 17% below, so on a
// 1080-pixel-wide screen that is about 140 or 184 pixels.
if (Phone.getSdkVersion()>=20) { 
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
 }else {
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
 };
return "";
}
/**
 * Adds three labels that each fill the row's height, laid out right to left: the icon at 85%
 * (width 14%), the title at 12% (width 72%) and a fixed arrow glyph at 0% (width 12%).
 */
public static String  _hitex_layoutview1_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
LabelWrapper _icon = new LabelWrapper();
_icon.Initialize(mostCurrent.activityBA,"lblicon");
_icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_icon.setTextSize((float) (30));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_icon.setTypeface(mostCurrent._iconfont.getObject());
_holder.AddView(_icon.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),-1);
LabelWrapper _title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"lbl");
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_title.setTextSize((float) (16));
_title.setGravity(22);
_title.setTypeface(mostCurrent.typeface.getObject());
_holder.AddView(_title.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),-1);
LabelWrapper _arrow = new LabelWrapper();
_arrow.Initialize(mostCurrent.activityBA,"lbl1");
_arrow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_arrow.setTextSize((float) (25));
_arrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_arrow.setTypeface(mostCurrent._iconfont.getObject());
_arrow.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(58132)));
_holder.AddView(_arrow.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),-1);
return "";
}
public static String  _imageshow_click() throws Exception{
return "";
}
public static String  _iphon_pnl_click() throws Exception{
// Opens group 1 with a fixed title, through the same path that any other group would use.
showProductGroup((int) (1),"آیفون");
return "";
}
/**
 * Hides the group header and, if the group post panel is open, goes back one level to the category
 * panel.
 */
public static String  _lbl_g_1_click() throws Exception{
mostCurrent._panel_header_g1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._group_panel_post.getVisible()) { 
mostCurrent._group_panel_post.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._category_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Both checks run in order. If both panels are visible, the first hides the category panel, then
 * the second hides the post panel and shows the category panel again, so the user steps back only
 * one level.
 */
public static String  _lbl_panel_hide_click() throws Exception{
if (mostCurrent._category_panel.getVisible()) { 
mostCurrent._category_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_hide.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_header_g1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.bodyPanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._group_panel_post.getVisible()) { 
mostCurrent._group_panel_post.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_hide.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._category_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_header_g1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.bodyPanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The new panel is hidden on every path, even when neither panel was visible.
mostCurrent._new_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  showProductGroup(int _groupid,String _title) throws Exception{
mostCurrent._lbl_panel_hide.setText(BA.ObjectToCharSequence(_title));
mostCurrent.detailPanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.bodyPanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._new_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._category_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_hide.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Clears the old group's categories and notifies cartLayout before new data arrives, so the
// recycler does not bind positions that no longer exist.
mostCurrent.categoryList.Clear();
mostCurrent.cartLayout.notifyDataSetChanged();
// The static fields are assigned before _loadcategories runs, so anything that reads them during
// that call sees the new group.
currentTitle = BA.NumberToString(_groupid);
groupName = _title;
requestCategories();
return "";
}
public static String  _loadfavorites() throws Exception{
_faveorit _item = null;
int _i = 0;
mostCurrent.favoriteList.Clear();
// database and Cursor start out null here, so both must be assigned before this runs.
Cursor.setObject(_sql.ExecQuery("SELECT * FROM fave ORDER BY id DESC"));
{
final int step5 = 1;
// For an empty table the limit is -1, so the loop body never runs and the layout is notified with
// an empty list.
final int limit5 = (int) (Cursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
Cursor.setPosition(_i);
// Initialize is not called, so fave stays null and IsInitialized stays false for these items.
_item = new _faveorit();
_item.id = Cursor.GetString("id");
_item.name = Cursor.GetString("name");
_item.image = Cursor.GetString("image");
_item.category = Cursor.GetString("category");
// postid is parsed as a double and then cast, so "12.0" becomes 12; text that is not numeric
// throws NumberFormatException.
_item.PostID = (int)(Double.parseDouble(Cursor.GetString("postid")));
mostCurrent.favoriteList.Add(_item);
 }
};
Cursor.Close();
mostCurrent.favoriteLayout.notifyDataSetChanged();
return "";
}
public static String  _loadproducts2() throws Exception{
Map _parameters = null;
Hitex_Request _request = null;
_parameters = new Map();
_parameters.Initialize();
_parameters.Put((Object)("offset"),(Object)(offset));
// Re-initializing under "Volley" sends replies to that event, which keeps them apart from the
// category and single-product loaders.
mostCurrent.volley.Initialize(processBA,"Volley");
_request = new Hitex_Request();
_request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://catalog.example/files/essential_files/Shop/Products.php");
_request.SetParams(_parameters);
// Every loader uses the same retry policy: 5000, 1 and 1.
_request.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent.volley.AddToRequestQueue(_request);
return "";
}
public static String  _loadcategoryproducts() throws Exception{
Hitex_Request _request = null;
mostCurrent.volley.Initialize(processBA,"VolleyFilter");
_request = new Hitex_Request();
_request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://catalog.example/files/essential_files/Shop/Category_Pro.php");
// groupName and category must be set beforehand; groupName comes from _showgrouppanel.
_request.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("offset"),(Object)(_categoryoffset),(Object)("groupname"),(Object)(groupName),(Object)("category"),(Object)(category)}));
_request.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent.volley.AddToRequestQueue(_request);
return "";
}
public static String  _loadproduct() throws Exception{
Map _parameters = null;
Hitex_Request _request = null;
_parameters = new Map();
_parameters.Initialize();
// Sends whatever loadState holds at call time, so set it before calling.
_parameters.Put((Object)("id"),(Object)(_postid));
mostCurrent.volley.Initialize(processBA,"VolleyProduct");
_request = new Hitex_Request();
_request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://catalog.example/files/essential_files/Shop/Product.php");
_request.SetParams(_parameters);
_request.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent.volley.AddToRequestQueue(_request);
return "";
}
/*
 * Builds every scrolling list on the home screen in code and places each one inside a panel that
 * is already initialized. The static buildLayout works only through mostCurrent, so that reference
 * and all its wrapper fields must be set up before the call. It also needs the view pager to have
 * its final height. For each list the same order repeats: build it with an event prefix, add it to
 * a panel, style its ripple, card and spacing, show it, then fill its empty view. At the end it
 * fills homeItems from the two static string arrays before the last list is shown.
 */

    public PanelWrapper overlayPanel = null;




    
    
    
 
    
    public Hitex_LayoutView mainLayoutView = null;
    public Hitex_LayoutView orderListView = null;
    public Hitex_LayoutView pageRecycler = null;
	public static String[] itemTexts = null;
    

    public  AHViewPager viewPager = null;

    public ACButtonWrapper _ac_setorderbtn = null;
    public ACButtonWrapper _ac_sum_btn = null;
    public ACButtonWrapper _ac_clearall_btn = null;
    public PanelWrapper _group_panel_post = null;
    
    public PanelWrapper _category_panel = null;

    
    
    
    public LabelWrapper _lblversion = null;
    public Hitex_LayoutView articleListView = null;
    
    public Hitex_RefreshLayout resultRefreshLayout = null;
    public List articleList = null;
    
    
    
    /**
     * This must run after the view pager has been measured, because many heights are taken from
     * viewPager.getHeight(). If that height is still 0, the category and filter lists get a height
     * of -7%y. The order list gets -16%y. Nothing here removes views, so a second call adds each
     * list to its panel again.
     */
    public static String buildLayout() throws Exception {
        // === تنظیم لیست اصلی
        mostCurrent.allListView.Initializer(mostCurrent.activityBA, "LVAll")
            .ListView()
            .FastScrollType(3)
            .RefreshLayout()
            .Build();
            

        // === اندازه‌ها و افکت
       mostCurrent.headerPanel.AddView(mostCurrent.allListView.getObject(), 0, 0, Common.PerXToCurrent(100, mostCurrent.activityBA), (int)  mostCurrent.viewPager.getHeight() );
       
       // Opaque mid-grey (176,176,176) ripple lasting 350 ms. DelayClick(true) is passed on every
       // list here, so all lists respond to touch the same way.
       mostCurrent.allListView.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);
     

        // A 2dip radius and 2dip elevation, with no compat padding, match the card style of the
        // other lists. Only pageRecycler differs.
        mostCurrent.allListView.CardView().Radius(Common.DipToCurrent(2))
                           .CardElevation(Common.DipToCurrent(2))
                           .UseCompatPadding(false);   
        
        //- Improve Spacing
           if (mostCurrent.phone.getSdkVersion() >= 20) {
                       // On SDK 20 and above items get 8dip of decoration. Below that the value is
                       // negative (-6dip), which pulls items closer instead. This same branch is
                       // repeated for each list.
                       mostCurrent.allListView.SpacingItemDecoration(Common.DipToCurrent(8), true);
                   } else {
                       // Example at density 2: DipToCurrent(6) is 12px, so -12px is passed.
                       mostCurrent.allListView.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                   }
    
    
           // The fast scroller handle takes the static progressColor and its track is transparent,
           // so only the handle is drawn.
           mostCurrent.allListView.FastScroller().HandleColor(_progresscolor).TrackColor(Colors.Transparent);

        // === نمایش
        mostCurrent.allListView.Show();

        // === پیام حالت خالی
        mostCurrent.allListView.getEmptyView().AddView(
            mostCurrent._lblbackallpost.getObject(),
            Common.PerXToCurrent(5, mostCurrent.activityBA),
            Common.PerYToCurrent(40, mostCurrent.activityBA),
            Common.PerXToCurrent(90, mostCurrent.activityBA),
            Common.PerYToCurrent(15, mostCurrent.activityBA)
        );
        
          // === Refresh listener for Refresh
     
        mostCurrent.allRefreshLayout.Initialize(mostCurrent.activityBA, mostCurrent.allListView, "RLTAll");
        // Pull-to-refresh starts only from the top edge. The spinner colour is backgroundColor,
        // which is 0 unless it was set first.
        mostCurrent.allRefreshLayout.setDirection(mostCurrent.allRefreshLayout.DIRECTION_TOP);
        mostCurrent.allRefreshLayout.setSchemeColors(_backgroundcolor);
        
         // =====================
        // Category LayoutView
        // =====================
        mostCurrent.cartLayout
            .Initializer(mostCurrent.activityBA, "LVC")
            .GridView(3)
            .RTL()
            .Build();

       // === اندازه‌ها و افکت
       mostCurrent._category_panel.AddView(
       mostCurrent.cartLayout.getObject()
       , 0, Common.PerYToCurrent(0, mostCurrent.activityBA), Common.PerXToCurrent(100, mostCurrent.activityBA)
       ,(int) mostCurrent.viewPager.getHeight() - (int) Common.PerYToCurrent(7, mostCurrent.activityBA)
       );
       
          // Style it
        mostCurrent.cartLayout.Ripple()
            .Color(Colors.ARGB(255, 176, 176, 176))
            .DelayClick(true)
            .Duration(350);

        // The category grid is three columns wide, right to left, and gets the same card look as
        // the main list.
        mostCurrent.cartLayout.CardView()
                           .Radius(Common.DipToCurrent(2))
                           .CardElevation(Common.DipToCurrent(2))
                           .UseCompatPadding(false);
                           
       // The list is shown before its empty-state label is attached. The other lists, except
       // pageRecycler, follow this same order.
       mostCurrent.cartLayout.Show();

       mostCurrent.cartLayout.getEmptyView()
                      .AddView(mostCurrent._lblbackcategory.getObject(), 
                      Common.PerXToCurrent(5, mostCurrent.activityBA),
                      Common.PerYToCurrent(35, mostCurrent.activityBA),
                      Common.PerXToCurrent(90, mostCurrent.activityBA),
                      Common.PerYToCurrent(12, mostCurrent.activityBA)
                      );
                      
            //- Improve Spacing
          if (mostCurrent.phone.getSdkVersion() >= 20) {
                      // Uses the same SDK 20 split as the main list, but here it runs after
                      // Show().
                      mostCurrent.cartLayout.SpacingItemDecoration(Common.DipToCurrent(8), true);
                  } else {
                      mostCurrent.cartLayout.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                  }
          

        // =====================
        // Overlay Panel
        // =====================
        
        mostCurrent.overlayPanel.setColor(0xfff0f0f0);
        // The overlay starts hidden, so code elsewhere must make it visible to reveal the search
        // list inside it.
        mostCurrent.overlayPanel.setVisible(false); // مخفی در ابتدا
        
        
        // The overlay sits below a 56dip top band and is 100%y minus 116dip tall. For example, at
        // density 1 on an 800px screen it spans y 56 to 740, leaving 60px below it.
        mostCurrent._activity.AddView(mostCurrent.overlayPanel.getObject(), 0, Common.DipToCurrent(56),
        Common.PerXToCurrent(100, mostCurrent.activityBA),
        Common.PerYToCurrent(100, mostCurrent.activityBA) - Common.DipToCurrent(116)
        );
        
      
        // =====================
        // LayoutView
        // =====================
        mostCurrent.mainLayoutView
            .Initializer(mostCurrent.activityBA, "LVSearch")
            .ListView()
            .Header(Common.PerYToCurrent(10, mostCurrent.activityBA)) // فضای جستجو
            .Build();

        // The search list fills the overlay from its top. Its height is 100%y minus 112dip, so on
        // an 800px density-1 screen it is 688px inside a 684px overlay.
        mostCurrent.overlayPanel.AddView(mostCurrent.mainLayoutView.getObject(), 0
        , Common.PerYToCurrent(0, mostCurrent.activityBA),
        Common.PerXToCurrent(100, mostCurrent.activityBA),
        Common.PerYToCurrent(100, mostCurrent.activityBA) - Common.DipToCurrent(112)
        );
        
        // -------------------
        // Item Styling
        // -------------------
        mostCurrent.mainLayoutView.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);

        // The search results use the same card and ripple look as the other lists.
        mostCurrent.mainLayoutView.CardView()
            .Radius(Common.DipToCurrent(2))
            .CardElevation(Common.DipToCurrent(2))
            .UseCompatPadding(false);
            
            
            //- Improve Spacing
         if (mostCurrent.phone.getSdkVersion() >= 20) {
                     mostCurrent.mainLayoutView.SpacingItemDecoration(Common.DipToCurrent(8), true);
                 } else {
                     mostCurrent.mainLayoutView.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                 }

        // -------------------
        // Show
        // -------------------
         

        mostCurrent.mainLayoutView.Show();
        

        // -------------------
        // Empty View
        // -------------------
        mostCurrent.mainLayoutView.getEmptyView()
            .AddView(mostCurrent._lblbacksearch.getObject(), 
            Common.PerXToCurrent(5, mostCurrent.activityBA),
            Common.PerYToCurrent(40, mostCurrent.activityBA),
            Common.PerXToCurrent(90, mostCurrent.activityBA),
            Common.PerYToCurrent(15, mostCurrent.activityBA)
            );

            
        // The search button takes the left 20%x of the 10%y header that Header() reserved above.
        mostCurrent.mainLayoutView.getHeaderPanel().AddView(mostCurrent._ac_searchbtn.getObject(),0,0,
        Common.PerXToCurrent(20, mostCurrent.activityBA),
        Common.PerYToCurrent(10, mostCurrent.activityBA)
        );
        
        // The edit box starts at 18%x and is 80%x wide, ending at 98%x. Its first 2%x is the same
        // strip as the button's last 2%x.
        mostCurrent.mainLayoutView.getHeaderPanel().AddView(mostCurrent._acedittext.getObject(),
        Common.PerXToCurrent(18, mostCurrent.activityBA) ,0,
        Common.PerXToCurrent(80, mostCurrent.activityBA),
        Common.PerYToCurrent(10, mostCurrent.activityBA)
        );
        
        // The article data list is initialized here, before its list view is built.
        mostCurrent.articleList.Initialize();
        // RTL list with built-in pull-to-refresh. The prefix "LVAR" ties its events to subs with
        // that name.
        mostCurrent.articleListView.Initializer(mostCurrent.activityBA, "LVAR")
            .ListView()
            .RTL()
            .RefreshLayout() // فعال کردن Refresh
            .Build();

      // Fills listPanel across its full width and the view pager's full height.
      mostCurrent.listPanel.AddView(mostCurrent.articleListView.getObject(), 0, 0
                         ,Common.PerXToCurrent(100,mostCurrent.activityBA)
                         ,(int) mostCurrent.viewPager.getHeight() 
                         );
        
        // -------------------
        // Styling
        // -------------------
        mostCurrent.articleListView.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);
        
        mostCurrent.articleListView.CardView()
                           .CardElevation(Common.DipToCurrent(2))
                           .Radius(Common.DipToCurrent(2))
                           .UseCompatPadding(false); 
              
          //- Improve Spacing
      if (mostCurrent.phone.getSdkVersion() >= 20) {
                  // The article list flips the usual values: 6dip on SDK 20 and above, -8dip
                  // below.
                  mostCurrent.articleListView.SpacingItemDecoration(Common.DipToCurrent(6), true);
              } else {
                  mostCurrent.articleListView.SpacingItemDecoration(-Common.DipToCurrent(8), true);
              }

      // Its empty view shows dateLabel across the full width at 35%y.
      mostCurrent.articleListView.Show();

            // === Refresh listener for articleList
        mostCurrent.resultRefreshLayout.Initialize(mostCurrent.activityBA, mostCurrent.articleListView, "RLTA");
        // The resultRefreshLayout wraps articleListView under the "RLTA" prefix, pulling from the
        // top.
        mostCurrent.resultRefreshLayout.setDirection(mostCurrent.resultRefreshLayout.DIRECTION_TOP);
        mostCurrent.resultRefreshLayout.setSchemeColors(_backgroundcolor);

    // -------------------
    // Empty View
    // -------------------
    mostCurrent.articleListView.getEmptyView()
    .AddView(mostCurrent._lblbackarticles.getObject(),
      0,
      Common.PerYToCurrent(35, mostCurrent.activityBA),
      Common.PerXToCurrent(100, mostCurrent.activityBA),
      Common.PerYToCurrent(20, mostCurrent.activityBA));
 
    
     	// The order list reserves an 18%y footer at its end. Its refresh wrapper, listRefresh, is
     	// set up after Show.
     	mostCurrent.orderListView
    	.Initializer(mostCurrent.activityBA, "LVORDER")
    	.ListView()
    	.Footer(Common.PerYToCurrent(18,mostCurrent.activityBA ))
        .RefreshLayout()
    	.Build();

      // The list sits between the button rows added below. For example, with a view pager 600px
      // tall on an 800px screen, 8%y is 64px. The list runs from 64 to 536, leaving 64px at the
      // bottom.
      mostCurrent.bottomPanel.AddView(mostCurrent.orderListView.getObject(), 0,
      Common.PerYToCurrent(8, mostCurrent.activityBA),
      Common.PerXToCurrent(100, mostCurrent.activityBA),
      (int) mostCurrent.viewPager.getHeight()  - Common.PerYToCurrent(16,mostCurrent.activityBA)
      );

        mostCurrent.orderListView.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);

        mostCurrent.orderListView.CardView()
        .CardElevation(Common.DipToCurrent(2))
        .Radius(Common.DipToCurrent(2))
        .UseCompatPadding(false);   
     
           //- Improve Spacing
        if (mostCurrent.phone.getSdkVersion() >= 20) {
         mostCurrent.orderListView.SpacingItemDecoration(Common.DipToCurrent(8), true);
     } else {
         mostCurrent.orderListView.SpacingItemDecoration(-Common.DipToCurrent(6), true);
     }

      mostCurrent.orderListView.Show();

    // -------------------
    // RefreshLayout
    // -------------------
    mostCurrent.listRefresh.Initialize(mostCurrent.activityBA, mostCurrent.orderListView, "RLTOrder");
    mostCurrent.listRefresh.setDirection(mostCurrent.listRefresh.DIRECTION_TOP);
    mostCurrent.listRefresh.setSchemeColors(_backgroundcolor);

    // -------------------
    // Empty View
    // -------------------
    mostCurrent.orderListView.getEmptyView()
    .AddView(mostCurrent._lblbackorder.getObject(),
      Common.PerXToCurrent(5, mostCurrent.activityBA),
      Common.PerYToCurrent(35, mostCurrent.activityBA),
      Common.PerXToCurrent(90, mostCurrent.activityBA),
      Common.PerYToCurrent(10, mostCurrent.activityBA));
      
            
        // The sum button fills the top strip, 8%y high and full width, directly above the order
        // list.
        mostCurrent.bottomPanel.AddView(
        mostCurrent._ac_sum_btn.getObject(),  
        Common.PerXToCurrent(0, mostCurrent.activityBA),     // left
        Common.PerYToCurrent(0, mostCurrent.activityBA),               // topY
        Common.PerXToCurrent(100, mostCurrent.activityBA),  // width
        Common.PerYToCurrent(8, mostCurrent.activityBA)   // height
        );
        
        
      // This button and the next share the bottom strip, which starts at the view pager height
      // minus 8%y. This one covers from 15%x to the right edge (85%x wide).
      mostCurrent.bottomPanel.AddView(mostCurrent._ac_setorderbtn.getObject(),     
      Common.PerXToCurrent(15, mostCurrent.activityBA),   
      (int) mostCurrent.viewPager.getHeight()  - Common.PerYToCurrent(8,mostCurrent.activityBA),
      Common.PerXToCurrent(85, mostCurrent.activityBA),
      Common.PerYToCurrent(8, mostCurrent.activityBA)
      );
      
      // Clear-all takes the left 15%x of the bottom strip. Together with the set-order button the
      // widths add up to exactly 100%x.
      mostCurrent.bottomPanel.AddView(mostCurrent._ac_clearall_btn.getObject(),   
      Common.PerXToCurrent(0, mostCurrent.activityBA),   
      (int) mostCurrent.viewPager.getHeight() - Common.PerYToCurrent(8,mostCurrent.activityBA),
      Common.PerXToCurrent(15, mostCurrent.activityBA),
      Common.PerYToCurrent(8, mostCurrent.activityBA)
      );
        
        
        // A plain list with no refresh or header. It is placed under the group panel, 7%y shorter
        // than the view pager, like the category grid.
        mostCurrent.filterListView
        .Initializer(mostCurrent.activityBA, "LVFilter")
        .ListView()
        .Build();

         // If viewPager.getHeight() is 500 and 7%y is 56, the list is 444px tall.
         mostCurrent._group_panel_post.AddView(
             mostCurrent.filterListView.getObject(),
             0,
             Common.PerYToCurrent(0, mostCurrent.activityBA),
             Common.PerXToCurrent(100, mostCurrent.activityBA),
             (int) mostCurrent.viewPager.getHeight()  - (int) Common.PerYToCurrent(7, mostCurrent.activityBA) 
        );
                
                 
      // Style it
        mostCurrent.filterListView.Ripple()
            .Color(Colors.ARGB(255, 176, 176, 176))
            .DelayClick(true)
            .Duration(350);

        mostCurrent.filterListView.CardView()
                           .Radius(Common.DipToCurrent(2))
                           .CardElevation(Common.DipToCurrent(2))
                           .UseCompatPadding(false);
                           
       
           //- Improve Spacing
          if (mostCurrent.phone.getSdkVersion() >= 20) {
                      mostCurrent.filterListView.SpacingItemDecoration(Common.DipToCurrent(8), true);
                  } else {
                      mostCurrent.filterListView.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                  }
       

         mostCurrent.filterListView.Show();

         mostCurrent.filterListView.getEmptyView()
                    .AddView(mostCurrent._lblbackfilter.getObject(), 
                      Common.PerXToCurrent(5, mostCurrent.activityBA),
                      Common.PerYToCurrent(35, mostCurrent.activityBA),
                      Common.PerXToCurrent(90, mostCurrent.activityBA),
                      Common.PerYToCurrent(12, mostCurrent.activityBA)
                      );

        // The "Hitex_LayoutView1" prefix links this list's events. Its 5%y footer is filled
        // entirely by footerLabel further down.
        mostCurrent.pageRecycler
        .Initializer(mostCurrent.activityBA, "Hitex_LayoutView1")
        .ListView()
         .Footer(Common.PerYToCurrent(5, mostCurrent.activityBA))
        .Build();
        
        // Fills filterPanel across its full width and the view pager's full height.
        mostCurrent.filterPanel.AddView(mostCurrent.pageRecycler.getObject(), 0, 0
                         ,Common.PerXToCurrent(100,mostCurrent.activityBA)
                         ,(int) mostCurrent.viewPager.getHeight() 
                         );
                         
      mostCurrent.pageRecycler.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);

           
           //- Improve Spacing
         if (mostCurrent.phone.getSdkVersion() >= 20) {
                     mostCurrent.pageRecycler.SpacingItemDecoration(Common.DipToCurrent(8), true);
                 } else {
                     mostCurrent.pageRecycler.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                 }
                 
        //Here the card is set up with the background visible, but with no shadow.
        mostCurrent.pageRecycler.CardView()
        .BackgroundColor(Colors.White)
        .CardElevation(Common.DipToCurrent(0))
        .Radius(Common.DipToCurrent(2));
                 
        // The label matches the footer size exactly: 100%x wide and 5%y high, at the footer's
        // origin.
        mostCurrent.pageRecycler.getFooterPanel()
          .AddView(mostCurrent._lblversion.getObject(), 
          Common.PerXToCurrent(0, mostCurrent.activityBA), 
          Common.PerYToCurrent(0, mostCurrent.activityBA), 
          Common.PerXToCurrent(100, mostCurrent.activityBA), 
          Common.PerYToCurrent(5, mostCurrent.activityBA));

    // The list must be initialized before Add. This also starts it empty, so the loop below does
    // not append to earlier entries.
    mostCurrent.homeItems.Initialize();
    
	   
	   
		
		// itemTexts and itemIcons are parallel arrays, and their lengths must match. If itemIcons
		// is shorter, this throws ArrayIndexOutOfBoundsException. If either array is null, this
		// throws NullPointerException. If both are empty, homeItems stays empty.
		for(int i = 0; i <= itemTexts.length - 1; i++) {
            _homeitem item = new _homeitem();
            // The id is the entry's position as text: index 0 becomes "0" and index 2 becomes "2".
            item.idl = BA.NumberToString(i);
            item.text = itemTexts[i];
            item.icon = itemIcons[i];
            mostCurrent.homeItems.Add(item);
        }
        
        
        
        
        // homeItems is filled before this list is shown, so the items are in place when it first
        // appears.
        mostCurrent.pageRecycler.Show();

        // Always returns an empty string. Callers get nothing but completion from it.
        return "";
    }
    
    public static int _lvall_getitemcount() throws Exception {
    return mostCurrent.cartItems.getSize();
       
    }
                         
/*
 * Backs the product-browsing screen, which has several row-based lists: categories (lvc),
 * favourites (lvf) and the products of a category (lvfilter), plus a row count for lvorder. Each
 * list works in pairs. Its oncreateviewholder callback builds the child views of a row once, in a
 * fixed order. Its onbindviewholder callback then fetches those views back by index and fills them
 * from the list entry at the given position. All callbacks are static and reach the lists, image
 * loader, fonts, animation and phone helper through mostCurrent. Item clicks hand an id and a
 * title to _showproduct, and the product list pages itself through _categoryoffset and
 * _canloadmore.
 */
/**
 * Moved forward by 30 each time the product list binds its last row while paging is allowed;
 * nothing in this code moves it back.
 * Paging offset sent by _loadcategoryproducts, kept apart from offset so the group view pages on
 * its own.
 */
public static int _categoryoffset = 0;
/**
 * One product row of _categoryitems. Every field is a String, including id and price, which are
 * parsed with Double.parseDouble when a row is clicked or bound.
 */
@SuppressWarnings("deprecation")
	public static class _model {
	
	    public boolean IsInitialized;
	public String id;
	public String Title;
	public String des;
	public String category;
	public String groupname;
	public String price;
	public String Date;
	public String image1;
	public String image2;
	public String image3;
	public String comment;
	public String view;
	/**
	 * Sets every field to an empty string rather than null, so the setText calls during binding
	 * never get a null for an unfilled field.
	 */
	public void Initialize() {
		IsInitialized = true;
		id = "";
		Title = "";
		des = "";
		category = "";
		groupname = "";
		price = "";
		Date = "";
		image1 = "";
		image2 = "";
		image3 = "";
		comment = "";
		view = "";
	}
    @Override
	public String toString() {
	   // Delegates to B4A's reflective field dump instead of listing the fields by hand.
	   return BA.TypeToString(this, false);
	}}
    
	    /**
	     * Fetches the category at the position and re-wraps child 0 as the image and child 1 as
	     * the caption. Those indices hold only because _lvc_oncreateviewholder adds the image
	     * first and the label second, so reordering the AddView calls there breaks this method.
	     */
	    public static String _lvc_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
ir.prinotix.home._category _raw =null;
_raw = (ir.prinotix.home._category)(mostCurrent.categoryList.Get(_position));
_btn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn.setObject((android.widget.ImageView)(_itemhost.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_itemhost.GetView((int) (1)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_raw.name));
// Shows the bundled icon_BW.png asset while the remote image loads, then draws the result into the
// image child.
mostCurrent._glideloader.Load2(mostCurrent.activityBA,_raw.groupname).Apply(mostCurrent._glideloader.getRequestOptions().Placeholder(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_BW.png")).CenterCrop().FitCenter()).Into(_btn);
// Devices below SDK 20 get a taller row. On a 1080 px wide screen that is 270 px at 25% against
// 324 px at 30%.
if (mostCurrent.phone.getSdkVersion()>=20) { 
_itemhost.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
 }else {
_itemhost.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 };
// -1 is Android's MATCH_PARENT, so the row spans the full list width whatever width it was given
// before.
_itemhost.setWidth((int) (-1));
return "";
}
/**
 * Builds one category cell: a square image near the top with a centred caption below it. The order
 * of the AddView calls fixes the child indices that binding relies on.
 */
public static String  _lvc_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_btn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn.Initialize(mostCurrent.activityBA,"Avatar");
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn.SendToBack();
// AddView takes left, top, width and height, here as percentages of the activity width. On a 1080
// px screen this gives left 108, top about 11 and an 11%, about 119 px, square.
_itemhost.AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (14));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
// The caption starts at 12%, just under the image's bottom edge (1% top plus 11% height), and its
// width of -1 makes it fill the row.
_itemhost.AddView((android.view.View)(_lbl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (-1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
return "";
}
/**
 * Row count for the favourites list. The positions later passed to binding and clicks index into
 * this same list, so they are valid only while it keeps this size.
 */
public static int  _lvf_getitemcount() throws Exception{
return mostCurrent.favoriteList.getSize();
}
/**
 * Opens the favourite at the clicked position by handing its numeric PostID and its name to
 * _showproduct.
 */
public static String  _lvf_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
ir.prinotix.home._faveorit _res = null;
_res = (ir.prinotix.home._faveorit)(mostCurrent.favoriteList.Get(_position));
_showproduct(_res.PostID,_res.name);
return "";
}
/**
 * Fills a favourite row from the three children made in _lvf_oncreateviewholder: image at 0, title
 * at 1 and category line at 2. The category text gets a Persian "category :" prefix.
 */
public static String  _lvf_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _ax = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
ir.prinotix.home._faveorit _res = null;
_res = (ir.prinotix.home._faveorit)(mostCurrent.favoriteList.Get(_position));
_ax = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ax.setObject((android.widget.ImageView)(_itemhost.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_itemhost.GetView((int) (1)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.setObject((android.widget.TextView)(_itemhost.GetView((int) (2)).getObject()));
mostCurrent._glideloader.Load2(mostCurrent.activityBA,_res.image).Apply(mostCurrent._glideloader.getRequestOptions().Placeholder(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"placeholder.png")).CenterCrop()).Into(_ax);
_lbl.setText(BA.ObjectToCharSequence(_res.name));
_lbl2.setText(BA.ObjectToCharSequence(_res.category));
// Same SDK split as the category rows. A 1080 px screen gives 216 px rows at 20% on SDK 20 and
// above, and 270 px at 25% below it.
if (mostCurrent.phone.getSdkVersion()>=20) { 
_itemhost.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 }else {
_itemhost.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
 };
_itemhost.setWidth((int) (-1));
// _anim is one shared object, re-initialised on every bind, so each time a row is bound, including
// when it scrolls back into view, its image fades from 10% to full opacity over 200 ms.
mostCurrent._anim.InitializeAlpha(mostCurrent.activityBA,"Anim",(float) (0.1),(float) (1));
mostCurrent._anim.setDuration((long) (200));
mostCurrent._anim.Start((android.widget.ImageView)(_ax.getObject()));
return "";
}
/**
 * Builds a favourite row on a white background. The image sits on the right, and the two
 * right-aligned text lines fill the space to its left.
 */
public static String  _lvf_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _ax = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblgh = null;
_itemhost.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ax = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ax.Initialize(mostCurrent.activityBA,"Avatar");
// The image spans 78% to 94% of the width, so it clears the labels, which end at 76% (1% left plus
// 75% width).
_itemhost.AddView((android.view.View)(_ax.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbltitle");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl.setTextSize((float) (16));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
// Single line with an end ellipsis keeps a long name inside the 9% high title band instead of
// wrapping into the group line, which starts at 10%.
_lbl.setEllipsize("END");
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_itemhost.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_lblgh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgh.Initialize(mostCurrent.activityBA,"lblGroup");
_lblgh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgh.setTextSize((float) (12));
_lblgh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblgh.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
_itemhost.AddView((android.view.View)(_lblgh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_lblgh.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))});
return "";
}
/**
 * Row count for the product list; the same _categoryitems list backs binding, clicks and the
 * paging check.
 */
public static int  _lvfilter_getitemcount() throws Exception{
return mostCurrent._categoryitems.getSize();
}
/**
 * The id string is parsed as a double and truncated to int, so "42" becomes 42 and "42.9" also
 * becomes 42. A non-numeric id throws NumberFormatException.
 */
public static String  _lvfilter_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
ir.prinotix.home._model _res = null;
_res = (ir.prinotix.home._model)(mostCurrent._categoryitems.Get(_position));
_showproduct((int)(Double.parseDouble(_res.id)),_res.Title);
return "";
}
/**
 * Fills one category product row through _bindproductrow; the last row of a full page asks for the
 * next page.
 */
public static String  _lvfilter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
ir.prinotix.home._model _res = null;
_res = (ir.prinotix.home._model)(mostCurrent._categoryitems.Get(_position));
_bindproductrow(_itemhost,_res);
// on reaching the last item of a full page, request the next 30 items
if (_position==mostCurrent._categoryitems.getSize()-1 && mostCurrent._categoryitems.getSize()>28) { 
// Worked case: the first page arrives with 30 items at offset 0. Binding position 29 while the
// size is 30 meets both conditions, so the offset becomes 30 and _loadcategoryproducts runs. A
// list of 28 items or fewer never triggers paging.
if (canLoadMore) { 
_categoryoffset = (int) (_categoryoffset+30);
_loadcategoryproducts();
 }else {
_categoryoffset = _categoryoffset;
 };
 };
return "";
}
/**
 * Fills a product row of _lvfilter or _lvall from the six children created in
 * _lvfilter_oncreateviewholder, by index 0 to 5: image, title, group line, price, comments and views.
 */
public static void _bindproductrow(anywheresoftware.b4a.objects.PanelWrapper _itemhost,ir.prinotix.home._model _res) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _ax = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblgh = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcomment = null;
anywheresoftware.b4a.objects.LabelWrapper _lblview = null;
_ax = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ax.setObject((android.widget.ImageView)(_itemhost.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_itemhost.GetView((int) (1)).getObject()));
_lblgh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgh.setObject((android.widget.TextView)(_itemhost.GetView((int) (2)).getObject()));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice.setObject((android.widget.TextView)(_itemhost.GetView((int) (3)).getObject()));
_lblcomment = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcomment.setObject((android.widget.TextView)(_itemhost.GetView((int) (4)).getObject()));
_lblview = new anywheresoftware.b4a.objects.LabelWrapper();
_lblview.setObject((android.widget.TextView)(_itemhost.GetView((int) (5)).getObject()));
mostCurrent._glideloader.Load2(mostCurrent.activityBA,_res.image1).Apply(mostCurrent._glideloader.getRequestOptions().Placeholder(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"placeholder.png")).CenterCrop()).Into(_ax);
// A price of exactly "-" means no price and shows the Persian "not specified" text. Any other
// value must parse as a number, since it is formatted with no forced integer digits and at most
// two decimals and then followed by the toman unit.
if ((_res.price).equals("-") == false) { 
_lblprice.setText(BA.ObjectToCharSequence("قیمت : "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_res.price),(int) (0),(int) (2))+" تومان"));
 }else {
_lblprice.setText(BA.ObjectToCharSequence("قیمت : مشخص نشده"));
 };
_lbl.setText(BA.ObjectToCharSequence(_res.Title));
// Shows both levels of the category as "groupname/category" after the category prefix.
_lblgh.setText(BA.ObjectToCharSequence("دسته بندی : "+_res.groupname+"/"+_res.category));
// icon glyphs of the FontAwesome typeface
_lblcomment.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0e6)))+" "+_res.comment));
// The view count comes before its glyph, the reverse of the comment label, which puts the glyph
// first.
_lblview.setText(BA.ObjectToCharSequence(_res.view+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06e)))));
if (mostCurrent.phone.getSdkVersion()>=20) { 
_itemhost.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
 }else {
_itemhost.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 };
_itemhost.setWidth((int) (-1));
mostCurrent._anim.InitializeAlpha(mostCurrent.activityBA,"Anim",(float) (0.1),(float) (1));
mostCurrent._anim.setDuration((long) (200));
mostCurrent._anim.Start((android.widget.ImageView)(_ax.getObject()));
}
/**
 * Builds a product row: a large square image on the right, three right-aligned text lines to its
 * left, and two small centred stat labels underneath. Each view is added in the order the binding
 * method reads back by index.
 */
public static String  _lvfilter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _ax = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblgh = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcomment = null;
anywheresoftware.b4a.objects.LabelWrapper _lblview = null;
_itemhost.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ax = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ax.Initialize(mostCurrent.activityBA,"");
// The image spans 65% to 95% of the width and is 30% tall. On a 1080 px screen that is a 324 px
// square starting at x 702.
_itemhost.AddView((android.view.View)(_ax.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl.setTextSize((float) (16));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
_lbl.setEllipsize("END");
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// -2 is Android's WRAP_CONTENT, so the single-line title takes only the height its text needs.
_itemhost.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),(int) (-2));
_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_lblgh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgh.Initialize(mostCurrent.activityBA,"");
_lblgh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgh.setTextSize((float) (12));
_lblgh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblgh.setTypeface((android.graphics.Typeface)(mostCurrent._sansultralightfont.getObject()));
// The title, group and price lines start at 1%, 9% and 18% from the top and are all 62% wide, so
// they end at 63%, just left of the image at 65%.
_itemhost.AddView((android.view.View)(_lblgh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_lblgh.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))});
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice.Initialize(mostCurrent.activityBA,"");
_lblprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblprice.setTextSize((float) (14));
_lblprice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblprice.setTypeface((android.graphics.Typeface)(mostCurrent._sansultralightfont.getObject()));
_itemhost.AddView((android.view.View)(_lblprice.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),(int) (-2));
_lblprice.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))});
_lblcomment = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcomment.Initialize(mostCurrent.activityBA,"");
_lblcomment.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblcomment.setTextSize((float) (13));
_lblcomment.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The FontAwesome typeface is what turns the Chr glyphs set during binding into icons. The counts
// in the same label are drawn with it too.
_lblcomment.setTypeface((android.graphics.Typeface)(mostCurrent._fontawesomefont.getObject()));
_lblcomment.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
_itemhost.AddView((android.view.View)(_lblcomment.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (-2));
_lblview = new anywheresoftware.b4a.objects.LabelWrapper();
_lblview.Initialize(mostCurrent.activityBA,"");
_lblview.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblview.setTextSize((float) (13));
_lblview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblview.setTypeface((android.graphics.Typeface)(mostCurrent._fontawesomefont.getObject()));
_lblview.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
// The comment label covers 2% to 32% and the view label 32% to 62%, both at a height of 26%, so
// the two stats sit side by side under the price.
_itemhost.AddView((android.view.View)(_lblview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (-2));
return "";
}
/**
 * Row count for the lvorder list, taken from _commentitems.
 */
public static int  _lvorder_getitemcount() throws Exception{
return mostCurrent.commentItems.getSize();
}
/*
 * Builds and fills the rows of an Android activity's three recycler-style lists through callbacks
 * that the list calls: one builds a row's views, one fills them for an index, and others give the
 * item count or handle a click. Order rows read _order records from commentItems, search rows read
 * _searchmodel records from _orderitems, and the single description row reads the static
 * description. Each create callback adds child views in a fixed order, and its bind callback
 * fetches them back by that same GetView position, so the two must change together. Clicking an
 * order stores the selection in static fields and opens an action dialog. Clicking a search row
 * opens the product, and binding the last search row can request the next page.
 */
	
	/**
	 * Used here only for getSdkVersion, which picks between two row heights in every bind
	 * callback.
	 */
	public anywheresoftware.b4a.phone.Phone phone = null;
	/**
	 * Holds _order records; a row index maps straight to a list index here, with no offset.
	 */
	public List commentItems= null;
	/**
	 * Reinitialized on every order click, so each dialog starts from a fresh builder.
	 */
	public MaterialDialogBuilder dialogBuilder = null;
	/**
	 * Measures label text height so the description row can grow to fit its text.
	 */
	public Hitex_Utils textUtils=null;



    /**
     * One search result row. id must be numeric text, and price is either "-" for an unpriced
     * product or numeric text; image1 is the only image the rows load.
     */
    public static class _searchmodel{    
		public boolean IsInitialized;
        public String id;
        public String Title;
        public String des;
        public String category;
        public String groupname;
        public String price;
        public String Date;
        public String image1;
        public String image2;
        public String image3;
        public String comment;
		public String view;
		
		/**
		 * Gives every field a string value so bind can concatenate and compare without null
		 * checks.
		 */
		public void Initialize(){
			IsInitialized=true;
			id="";
            Title="";
            des="";
            category="";
            groupname="";
            price="";
            Date="";
            image1="";
            image2="";
            image3="";
            comment="";
			view="";
		}
        @Override
		public String toString(){
			return BA.TypeToString(this, false);
		}
	}    
/**
 * Order click: the row index is used directly on commentItems. The selection is stored in static
 * fields before the dialog opens, so code responding to the MDOrderAction dialog events can tell
 * which order was picked and its current count.
 */
public static String  _lvorder_itemclick(PanelWrapper ref,int Index) throws Exception{
 
     selectedIndex = Index;
     _order b;
     b=(_order) (mostCurrent.commentItems.Get(Index));
     // The id text is parsed as a double and truncated: "15" gives 15, and "15.9" would also give
     // 15.
     selectedOrderId = (int) (Double.parseDouble(b.id));
     changeCountInput = b.count;
     // Action dialog for the selected order: change count, product details, delete
     mostCurrent.dialogBuilder.Initialize(mostCurrent.activityBA,"MDOrderAction");
     ((MaterialDialogBuilder)(mostCurrent.dialogBuilder.title(BA.ObjectToCharSequence(b.productname))
            .titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black)
            .titleGravity((int) (2))
            .positiveText(BA.ObjectToCharSequence("تغییر تعداد"))
			.positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black)
            .neutralText(BA.ObjectToCharSequence("مشخصات محصول"))
            .neutralColor(anywheresoftware.b4a.keywords.Common.Colors.Black)
            .negativeText(BA.ObjectToCharSequence("حذف"))
            .negativeColor(anywheresoftware.b4a.keywords.Common.Colors.Black)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .forceStacking(false)
            .limitIconToDefaultSize()
                 .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject())
                  .buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray)
     .backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White)
     .buttonsGravity((int) (2))))
     .build().show();
     // The returned string is not used by the click logic; every callback here returns "" the same
     // way.
     return "";
}
/**
 * Fills an order row: children 0 to 3 are the image, title, count and price labels, in the order
 * _lvorder_oncreateviewholder added them.
 */
public static String  _lvorder_onbindviewholder(PanelWrapper _lvorder,int _index) throws Exception{
final _order _m = (_order) (mostCurrent.commentItems.Get(_index));
final ImageViewWrapper imgbar = new ImageViewWrapper();
imgbar.setObject((android.widget.ImageView)(_lvorder.GetView((int) (0)).getObject()));
final LabelWrapper lbltitle = new LabelWrapper();
lbltitle.setObject((android.widget.TextView)(_lvorder.GetView((int) (1)).getObject()));
final LabelWrapper lblcount = new LabelWrapper();
lblcount.setObject((android.widget.TextView)(_lvorder.GetView((int) (2)).getObject()));
final LabelWrapper lblprice = new LabelWrapper();
lblprice.setObject((android.widget.TextView)(_lvorder.GetView((int) (3)).getObject()));
// Loads the avater URL into the image, showing placeholder.png from the assets until it arrives,
// and center-crops it to the square view.
mostCurrent._glideloader.Load2(mostCurrent.activityBA,_m.avater).Apply(mostCurrent._glideloader.getRequestOptions().Placeholder(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"placeholder.png")).CenterCrop()).Into(imgbar);
lbltitle.setText(BA.ObjectToCharSequence(_m.productname));
lblcount.setText(BA.ObjectToCharSequence("تعداد : "+_m.count));
// NumberFormat with 0 minimum integer digits and 2 maximum fraction digits: a price of "3.14159"
// shows as 3.14, and "12.5" stays 12.5, followed by the currency word.
lblprice.setText(BA.ObjectToCharSequence("قیمت : "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_m.price),(int) (0),(int) (2))+" تومان "));
// A width of -1 makes the row fill its parent's width.
_lvorder.setWidth((int) (-1));
// Row height is a share of activity width: 20 percent on SDK 20 and above, else 25 percent, for
// example 216 or 270 pixels on a 1080-pixel-wide screen.
if (mostCurrent.phone.getSdkVersion()>=20) { 
_lvorder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 }else {
_lvorder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
 };
return "";
}

/**
 * Builds an order row once per view holder. Children are added as image (0), title (1), count (2)
 * and price (3); bind relies on this order. Every position and size is a percent of activity
 * width, so rows scale with screen width.
 */
public static String  _lvorder_oncreateviewholder(PanelWrapper lvorder,int Index) throws Exception{
 
    lvorder.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
    ImageViewWrapper imgbar = new ImageViewWrapper();
    LabelWrapper lblTitle = new LabelWrapper(),lblCount = new LabelWrapper(),lblPrice = new LabelWrapper();
     // The image is initialized with the event name "Avatar", so its events go to handlers with
     // that prefix.
     imgbar.Initialize(mostCurrent.activityBA,"Avatar");
    imgbar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
     // The image is a 12-by-12 percent square placed at 82 percent from the left, which puts it at
     // the row's right side.
     lvorder.AddView((imgbar.getObject()),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)));
    /*********************** product name *****************************/

     lblTitle.Initialize(mostCurrent.activityBA,"lbltitle");
    lblTitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
    lblTitle.setTextSize(15);
    lblTitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
    lblTitle.setTypeface(mostCurrent.typeface.getObject());
    // Single line with an end ellipsis keeps long product names within the 11-percent-high title
    // band.
    lblTitle.setEllipsize("END");
     lblTitle.setSingleLine(true);
    // The title spans from 2 to 82 percent across, ending where the image begins.
    lvorder.AddView((lblTitle.getObject()),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)));
 	// Padding values are given as left, top, right, bottom; the larger right padding keeps
 	// right-aligned text off the image edge.
 	lblTitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),
							anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
     /*********************** product count  *****************************/
     lblCount.Initialize(mostCurrent.activityBA,"lblcount");
    lblCount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
    lblCount.setTextSize(16);
    lblCount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
    lblCount.setTypeface(mostCurrent.typeface.getObject());
    lblCount.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),
							anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
 	// Count sits under the title at 11 percent down; a height of -2 wraps to its text.
 	lvorder.AddView((lblCount.getObject()),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),-2);

     /*********************** product price *****************************/
     lblPrice.Initialize(mostCurrent.activityBA,"lblprice");
    lblPrice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
    lblPrice.setTextSize(16);
    lblPrice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
    lblPrice.setTypeface(mostCurrent.typeface.getObject());
 	// Price shares the count's top line but starts at 40 percent across.
 	lvorder.AddView((lblPrice.getObject()),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),-2);
    lblPrice.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),
							anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
    return "";
}
/**
 * The lvp list always has exactly one row, which shows the description.
 */
public static int  _lvp_getitemcount() throws Exception{
 return 1;
 }
/**
 * Binds the single description row: child 0 is the label added in _lvp_oncreateviewholder.
 */
public static String  _lvp_onbindviewholder(PanelWrapper descriptionRow,int Index) throws Exception{
 	LabelWrapper lbl = new LabelWrapper();

 		lbl.setObject(( (android.widget.TextView)descriptionRow.GetView(0).getObject()));
 		lbl.setText(BA.ObjectToCharSequence(description));
 		descriptionRow.setWidth(-1);
 		// Label height follows its text height plus a small margin
 		if (mostCurrent.phone.getSdkVersion()>=20) {
 			// Height is the measured text height plus 2 percent of activity height, for example
 			// 300 + 40 = 340 pixels on a 2000-pixel-tall screen.
 			lbl.setHeight((int)(mostCurrent.textUtils.GetTextHeight(lbl)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));

 		}
 		else{

 			// Older SDKs get a 4 percent margin instead, so the same example gives 300 + 80 = 380
 			// pixels.
 			lbl.setHeight((int)(mostCurrent.textUtils.GetTextHeight(lbl)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));

 		}
 		// The row takes the label's height, so it grows or shrinks with the text.
 		descriptionRow.setHeight(lbl.getHeight());
 		return "";

}
/**
 * Builds the description row with one label, 96 percent wide; its starting height of 10 percent of
 * screen height is replaced in bind.
 */
public static String  _lvp_oncreateviewholder(PanelWrapper descriptionRow,int Index) throws Exception{
 LabelWrapper lbl = new LabelWrapper();

 	lbl.Initialize(mostCurrent.activityBA,"");
 	lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 	// Text size works out to 19.
 	lbl.setTextSize((int)(15+4));
 	lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 	lbl.setTypeface(mostCurrent.typeface.getObject());
 	// Right padding is zero, so right-aligned text runs to the label's edge.
 	lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),
 			anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
 	descriptionRow.AddView((lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),
 			anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 return "";
}

/**
 * The search list's row count is the size of _orderitems.
 */
public static int  _lvsearch_getitemcount() throws Exception{
 return mostCurrent._orderitems.getSize();
}
/**
 * Search rows are offset by one from the list: row 1 reads element 0.
 */
public static String  _lvsearch_itemclick(PanelWrapper lvsearch,int _index) throws Exception{
final _searchmodel _m = (_searchmodel) (mostCurrent._orderitems.Get((int) (_index-1)));
// Opens the product by its id, truncated to an int, and its title, then hides _blockpanel.
_showproduct((int)(Double.parseDouble(_m.id)),_m.Title);
mostCurrent.overlayPanel.setVisible(false);
mostCurrent._acthome.setTitle(BA.ObjectToCharSequence(_pagetitles[mostCurrent.viewPager.getCurrentPage()]));
return "";
}
/**
 * Fills a search row: children 0 to 5 are the image, title, group, price, comment and view labels,
 * in the order _lvsearch_oncreateviewholder added them.
 */
public static String  _lvsearch_onbindviewholder(PanelWrapper _lvsearch,int _index) throws Exception{
final _searchmodel _m = (_searchmodel) (mostCurrent._orderitems.Get(_index));
final ImageViewWrapper _imgshoe = new ImageViewWrapper();
_imgshoe.setObject((android.widget.ImageView)(_lvsearch.GetView((int) (0)).getObject()));
final LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.setObject((android.widget.TextView)(_lvsearch.GetView((int) (1)).getObject()));
final LabelWrapper _lblgroupname = new LabelWrapper();
_lblgroupname.setObject((android.widget.TextView)(_lvsearch.GetView((int) (2)).getObject()));
final LabelWrapper _lblprice = new LabelWrapper();
_lblprice.setObject((android.widget.TextView)(_lvsearch.GetView((int) (3)).getObject()));
final LabelWrapper _lblcomment = new LabelWrapper();
_lblcomment.setObject((android.widget.TextView)(_lvsearch.GetView((int) (4)).getObject()));
final LabelWrapper _lblview = new LabelWrapper();
_lblview.setObject((android.widget.TextView)(_lvsearch.GetView((int) (5)).getObject()));
// Only image1 is shown, with the same placeholder and center crop as order rows.
mostCurrent._glideloader.Load2(mostCurrent.activityBA,_m.image1).Apply(mostCurrent._glideloader.getRequestOptions().Placeholder(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"placeholder.png")).CenterCrop()).Into(_imgshoe);
// "-" marks a product without a price
if (_m.price.equals("-")) { 
// An unpriced product shows a fixed "not specified" price text instead of a number.
_lblprice.setText(BA.ObjectToCharSequence("قیمت : مشخص نشده"));
 }else {
// Otherwise the price is parsed and formatted with at most two fraction digits before the currency
// word.
_lblprice.setText(BA.ObjectToCharSequence("قیمت : "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_m.price),(int) (0),(int) (2))+" تومان"));
 };
_lbltitle.setText(BA.ObjectToCharSequence(_m.Title));
// Group and category are joined with a slash, for example "A/B".
_lblgroupname.setText(BA.ObjectToCharSequence(_m.groupname+"/"+_m.category));
// The character is drawn in the _fontawesome typeface set on this label, and is followed by the
// comment text.
_lblcomment.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61670))+" "+_m.comment));
// The view text comes first and the character follows it, mirroring the comment label.
_lblview.setText(BA.ObjectToCharSequence(_m.view+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61550))));
_lvsearch.setWidth((int) (-1));
// Search rows are 35 percent of width on SDK 20 and above, else 40 percent.
if (mostCurrent.phone.getSdkVersion()>=20) { 
_lvsearch.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
 }else {
_lvsearch.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 };
// Fades the image from 0.1 to full opacity over 200 ms on every bind, including recycled rows.
mostCurrent._anim.InitializeAlpha(mostCurrent.activityBA,"Anim",(float) (0.1),(float) (1));
mostCurrent._anim.setDuration((long) (200));
mostCurrent._anim.Start((android.view.View)(_imgshoe.getObject()));
// Load the next page of results when the last item is bound
if (_index==mostCurrent._orderitems.getSize()-1 && mostCurrent._orderitems.getSize()>28) {
// This is reached only when the bound index equals size minus one and the list holds more than 28
// items, so a first page of 28 or fewer never pages. With 30 items, binding index 29 while
// hasMoreResults is true moves the offset from 0 to 30 and fetches again.
if (hasMoreResults) { 
searchOffset = (int) (searchOffset+30);
searchProducts();
 }else {
searchOffset = searchOffset;
 };
 };
return "";
}
/**
 * Builds a search row. Children are added as image (0), title (1), group (2), price (3), comment
 * (4) and view (5), and bind fetches them by these positions. All coordinates are percents of
 * activity width.
 */
public static String  _lvsearch_oncreateviewholder(PanelWrapper _lvsearch,int Index) throws Exception{
_lvsearch.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
final ImageViewWrapper _imagebar = new ImageViewWrapper();
final LabelWrapper _lbltitle = new LabelWrapper();
final LabelWrapper _lblcomment = new LabelWrapper();
final LabelWrapper _lblview = new LabelWrapper();
final LabelWrapper _lblgroupname = new LabelWrapper();
final LabelWrapper _lblprice = new LabelWrapper();
_imagebar.Initialize(mostCurrent.activityBA,"");
// The image is a 30-percent square at 65 percent across, filling the row's right side.
_lvsearch.AddView((android.view.View)(_imagebar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbltitle.setTextSize((float) (16));
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltitle.setTypeface(mostCurrent.typeface.getObject());
_lbltitle.setEllipsize("END");
_lbltitle.setSingleLine(true);
// The title spans from 1 to 63 percent across and is 9 percent high, on one line with an end
// ellipsis.
_lvsearch.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_lbltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_lblgroupname.Initialize(mostCurrent.activityBA,"");
_lblgroupname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgroupname.setTextSize((float) (12));
_lblgroupname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Group and price use _sansultralightfont, while the title uses the shared typeface.
_lblgroupname.setTypeface(mostCurrent._sansultralightfont.getObject());
// Group sits at 10 percent down, directly under the title.
_lvsearch.AddView((android.view.View)(_lblgroupname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_lblgroupname.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))});
_lblprice.Initialize(mostCurrent.activityBA,"");
_lblprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblprice.setTextSize((float) (14));
_lblprice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblprice.setTypeface(mostCurrent._sansultralightfont.getObject());
// Price sits at 19 percent down; a height of -2 wraps to its text.
_lvsearch.AddView((android.view.View)(_lblprice.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),(int) (-2));
_lblprice.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))});
_lblcomment.Initialize(mostCurrent.activityBA,"");
_lblcomment.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblcomment.setTextSize((float) (13));
_lblcomment.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// _fontawesome lets the Chr character set in bind render in this label.
_lblcomment.setTypeface(mostCurrent._fontawesomefont.getObject());
_lblcomment.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
_lvsearch.AddView((android.view.View)(_lblcomment.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (-2));
_lblview.Initialize(mostCurrent.activityBA,"");
_lblview.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblview.setTextSize((float) (13));
_lblview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblview.setTypeface(mostCurrent._fontawesomefont.getObject());
_lblview.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
// View sits at 32 percent across on the comment's line, so the two labels appear side by side
// under the price.
_lvsearch.AddView((android.view.View)(_lblview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (-2));
return "";
}
/*
 * Builds the home screen's fixed view tree in one static pass that runs against the activity
 * instance stored in mostCurrent. It creates each label, button, edit text and panel, registers an
 * event prefix for those that raise events, and styles them with the loaded text and icon fonts
 * and the two shared color ints. It then nests header rows into a top strip and stacks two
 * full-width content panels below it, all inside _new_panel. Most containers and action buttons
 * start hidden or disabled, so they stay off screen until other code changes them.
 */

    /** Creates and styles the fixed views of the home screen. */
    public static String _initviews() throws Exception {
        // The second argument is the B4A event prefix, so a view with prefix "panelSearch" raises
        // its events to subs named panelSearch_<Event>; an empty prefix, as used further down,
        // registers no events.
        mostCurrent._lblbacksearch.Initialize(mostCurrent.activityBA, "lblbackSearch");
        mostCurrent._lblbackallpost.Initialize(mostCurrent.activityBA, "lblbackAllPost");
        mostCurrent.overlayPanel.Initialize(mostCurrent.activityBA, "panelSearch");
        mostCurrent._lblbacksearch.Initialize(mostCurrent.activityBA, "lblbackSearch");
        mostCurrent._lblbackorder.Initialize(mostCurrent.activityBA, "lblbackOrder");
        mostCurrent._ac_searchbtn.Initialize(mostCurrent.activityBA, "AC_searchBtn");
        mostCurrent._acedittext.Initialize(mostCurrent.activityBA, "ACEditText");
        mostCurrent.detailPanel.Initialize(mostCurrent.activityBA, "PanelNew");
        mostCurrent._new_panel.Initialize(mostCurrent.activityBA, "New_panel");
        mostCurrent._lblbackfilter.Initialize(mostCurrent.activityBA, "lblbackFilter");
        mostCurrent._lblbackcategory.Initialize(mostCurrent.activityBA, "lblbackcategory");
        mostCurrent._lblbackarticles.Initialize(mostCurrent.activityBA, "lblbackArticles");
        // Each of the six placeholder labels gets the same size, color int, text font and gravity
        // 17, followed by its own escaped literal text; a new placeholder label should repeat all
        // five setters to match.
        mostCurrent._lblbackallpost.setTextSize(15.0F);
        mostCurrent._lblbackallpost.setTextColor(-7829368);
        mostCurrent._lblbackallpost.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lblbackallpost.setGravity(17);
        mostCurrent._lblbackallpost.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f"));
        mostCurrent._lblbacksearch.setTextSize(15.0F);
        mostCurrent._lblbacksearch.setTextColor(-7829368);
        mostCurrent._lblbacksearch.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lblbacksearch.setGravity(17);
        mostCurrent._lblbacksearch.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0646\u0627\u0645 \u0645\u062d\u0635\u0648\u0644 \u0631\u0627 \u062f\u0631 \u06a9\u0627\u062f\u0631 \u0628\u0627\u0644\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u0648 \u062f\u06a9\u0645\u0647 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f"));
        mostCurrent._lblbackorder.setTextSize(15.0F);
        mostCurrent._lblbackorder.setTextColor(-7829368);
        mostCurrent._lblbackorder.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lblbackorder.setGravity(17);
        mostCurrent._lblbackorder.setText(BA.ObjectToCharSequence("\u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"));
        mostCurrent._lblbackfilter.setTextSize(15.0F);
        mostCurrent._lblbackfilter.setTextColor(-7829368);
        mostCurrent._lblbackfilter.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lblbackfilter.setGravity(17);
        mostCurrent._lblbackfilter.setText(BA.ObjectToCharSequence("\u0645\u062d\u0635\u0648\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"));
        mostCurrent._lblbackcategory.setTextSize(15.0F);
        mostCurrent._lblbackcategory.setTextColor(-7829368);
        mostCurrent._lblbackcategory.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lblbackcategory.setGravity(17);
        mostCurrent._lblbackcategory.setText(BA.ObjectToCharSequence("\u0632\u06cc\u0631 \u0645\u062c\u0645\u0648\u0639\u0647 \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"));
        mostCurrent._lblbackarticles.setTextSize(15.0F);
        mostCurrent._lblbackarticles.setTextColor(-7829368);
        mostCurrent._lblbackarticles.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lblbackarticles.setGravity(17);
        mostCurrent._lblbackarticles.setText(BA.ObjectToCharSequence("\u0645\u0637\u0644\u0628\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647"));
        // The title label is initialized with an empty prefix, so it raises no events, and unlike
        // the placeholders it uses gravity 22.
        mostCurrent._lbltitle.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lbltitle.setTextSize(17.0F);
        mostCurrent._lbltitle.setTextColor(Colors.Black);
        mostCurrent._lbltitle.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lbltitle.setGravity(22);
        mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647"));
        // The sum button takes its normal and pressed colors from _primarycolor and _accentcolor,
        // and passes the accent color a second time as the third color.
        mostCurrent._ac_sum_btn.Initialize(mostCurrent.activityBA, "AC_Sum_Btn");
        mostCurrent._ac_sum_btn.setText(BA.ObjectToCharSequence("\u062c\u0645\u0639 \u06a9\u0644"));
        mostCurrent._ac_sum_btn.setTextSize(15.0F);
        mostCurrent._ac_sum_btn.setTextColor(Colors.White);
        mostCurrent._ac_sum_btn.SetButtonColors(_backgroundcolor, _progresscolor, _progresscolor);
        mostCurrent._ac_sum_btn.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._ac_sum_btn.setGravity(17);
        // The button starts both disabled and invisible, so later code must enable it and show it
        // before it can be tapped.
        mostCurrent._ac_sum_btn.setEnabled(false);
        mostCurrent._ac_sum_btn.setVisible(false);
        mostCurrent._ac_setorderbtn.Initialize(mostCurrent.activityBA, "AC_SetOrderBtn");
        mostCurrent._ac_setorderbtn.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u0631\u0627 \u0646\u0647\u0627\u06cc\u06cc \u06a9\u0646\u06cc\u062f"));
        mostCurrent._ac_setorderbtn.setTextSize(18.0F);
        mostCurrent._ac_setorderbtn.setTextColor(Colors.White);
        // The order button differs from the sum button only in the third SetButtonColors argument,
        // which is the same gray-valued int that the placeholder labels use for their text.
        mostCurrent._ac_setorderbtn.SetButtonColors(_backgroundcolor, _progresscolor, -7829368);
        mostCurrent._ac_setorderbtn.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._ac_setorderbtn.setGravity(17);
        mostCurrent._ac_setorderbtn.setVisible(false);
        mostCurrent._ac_clearall_btn.Initialize(mostCurrent.activityBA, "AC_clearAll_Btn");
        // The text is one character chosen by code point from the icon typeface set two lines
        // below, so the glyph only renders correctly while _iconfont is the font applied to this
        // button.
        mostCurrent._ac_clearall_btn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57708))));
        mostCurrent._ac_clearall_btn.setTextSize(35.0F);
        mostCurrent._ac_clearall_btn.setTextColor(Colors.White);
        mostCurrent._ac_clearall_btn.SetButtonColors(_backgroundcolor, _progresscolor, -7829368);
        mostCurrent._ac_clearall_btn.setTypeface(mostCurrent._iconfont.getObject());
        mostCurrent._ac_clearall_btn.setGravity(17);
        mostCurrent._ac_clearall_btn.setVisible(false);
        // The search button was initialized near the top of the method and is only styled here;
        // its glyph also depends on _iconfont.
        mostCurrent._ac_searchbtn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59574))));
        mostCurrent._ac_searchbtn.setTextSize(35.0F);
        mostCurrent._ac_searchbtn.setTypeface(mostCurrent._iconfont.getObject());
        mostCurrent._ac_searchbtn.setGravity(17);
        mostCurrent._ac_searchbtn.setTextColor(_progresscolor);
        // A background color int of 0 has zero alpha, so only the accent-colored glyph is visible
        // and no button fill is drawn.
        mostCurrent._ac_searchbtn.setColor(0);
        mostCurrent._acedittext.setHint("\u0646\u0627\u0645 \u0645\u062d\u0635\u0648\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
        mostCurrent._acedittext.setGravity(22);
        mostCurrent._acedittext.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._acedittext.setTextColor(Colors.Black);
        mostCurrent._acedittext.setHintColor(-7829368);
        mostCurrent._acedittext.setTextSize(16.0F);
        // Single-line mode keeps the search box to one row of text.
        mostCurrent._acedittext.setSingleLine(true);
        // The IME helper needs Initialize before SetCustomFilter; it gets an empty prefix, so it
        // raises no events here.
        mostCurrent._ime.Initialize("");
        // Only Latin letters, digits, Persian digits and Persian letters may be typed into the search box
        mostCurrent._ime.SetCustomFilter(mostCurrent._acedittext.getObject(), 1,
                "abcdefghijklmnopqrstuvwxyz1234567890_ABCDEFGHIJKLMNOPQRSTUVWXYZ.\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u06f0 \u0622\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u0686\u067e\u06af\u06a9\u0645\u0646\u062a\u0627\u0644\u0628\u06cc\u0633\u0634\u0638\u0637\u0632\u0698\u0631\u0630\u062f\u0626\u0648");
        // The panels created here are placed further down; _panel_header_g1 is registered under
        // the prefix "Lbl_G_1", so its events go to subs of that name and not to subs named after
        // the field.
        mostCurrent._group_panel_post.Initialize(mostCurrent.activityBA, "group_panel_post");
        mostCurrent._fit_panel.Initialize(mostCurrent.activityBA, "Fit_panel");
        mostCurrent._category_panel.Initialize(mostCurrent.activityBA, "Category_panel");
        // This view is initialized but never added to any parent in this method.
        mostCurrent._plainview.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lbl_panel_hide.Initialize(mostCurrent.activityBA, "Lbl_panel_hide");
        mostCurrent._lbl_g_1.Initialize(mostCurrent.activityBA, "");
        mostCurrent._panel_hide.Initialize(mostCurrent.activityBA, "panel_hide");
        mostCurrent._panel_header_g1.Initialize(mostCurrent.activityBA, "Lbl_G_1");
        mostCurrent._lb_arrow.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lb_arrow1.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lbl_panel_hide.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lbl_panel_hide.setTextColor(Colors.Black);
        mostCurrent._lbl_panel_hide.setTextSize(13.0F);
        mostCurrent._lbl_panel_hide.setGravity(22);
        mostCurrent._lbl_g_1.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lbl_g_1.setTextColor(Colors.Black);
        mostCurrent._lbl_g_1.setTextSize(13.0F);
        mostCurrent._lbl_g_1.setGravity(22);
        mostCurrent._lb_arrow.setTextColor(Colors.Black);
        mostCurrent._lb_arrow.setTextSize(25.0F);
        mostCurrent._lb_arrow.setGravity(17);
        mostCurrent._lb_arrow.setTypeface(mostCurrent._iconfont.getObject());
        mostCurrent._lb_arrow.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
        // AddView takes left, top, width and height in pixels, and PerXToCurrent turns a
        // percentage of the activity width into pixels; on a 1080 px wide screen, 40 %x puts the
        // arrow's left edge at 432 px and 6 %x makes it 64.8 px wide.
        mostCurrent._panel_hide.AddView(mostCurrent._lb_arrow.getObject(),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(6.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        // The label spans 1 %x to 41 %x, so its right end reaches 1 %x past the arrow's left edge
        // at 40 %x.
        mostCurrent._panel_hide.AddView(mostCurrent._lbl_panel_hide.getObject(),
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._panel_hide.setColor(Colors.White);
        // The hide row starts invisible even though it is placed inside _fit_panel further down.
        mostCurrent._panel_hide.setVisible(false);
        mostCurrent._lb_arrow1.setTextColor(Colors.Black);
        mostCurrent._lb_arrow1.setTextSize(25.0F);
        mostCurrent._lb_arrow1.setGravity(17);
        mostCurrent._lb_arrow1.setTypeface(mostCurrent._iconfont.getObject());
        mostCurrent._lb_arrow1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
        // This header row copies the layout of the hide row exactly, with its own arrow using the
        // same glyph and its own label, so a change to one row's geometry should be made in both.
        mostCurrent._panel_header_g1.AddView(mostCurrent._lb_arrow1.getObject(),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(6.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._panel_header_g1.AddView(mostCurrent._lbl_g_1.getObject(),
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._panel_header_g1.setColor(Colors.White);
        mostCurrent._panel_header_g1.setVisible(false);
        // All three containers start hidden, which keeps the whole stacked area below off screen
        // until _new_panel is shown.
        mostCurrent._category_panel.setVisible(false);
        mostCurrent._group_panel_post.setVisible(false);
        mostCurrent._new_panel.setVisible(false);
        // _fit_panel is the header strip: full width and 7 %y tall, pinned to the top of
        // _new_panel.
        mostCurrent._new_panel.AddView(mostCurrent._fit_panel.getObject(), 0,
                Common.PerYToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
        // The hide row sits in the right half of the strip (52 %x to 99 %x) and the header row in
        // the left half (2 %x to 50 %x); both are 6 %y tall, leaving room inside the 7 %y strip.
        mostCurrent._fit_panel.AddView(mostCurrent._panel_hide.getObject(),
                Common.PerXToCurrent(52.0F, mostCurrent.activityBA), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(47.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._fit_panel.AddView(mostCurrent._panel_header_g1.getObject(),
                Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(48.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        // The height fills the rest of the screen below the header strip, minus 116 dip; for
        // example, on an 800 px tall screen at density 1 that is 800 − 116 − 56 = 628 px.
        mostCurrent._new_panel.AddView(mostCurrent._category_panel.getObject(), 0,
                Common.PerYToCurrent(7.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(116)
                - Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
        // The posts panel gets exactly the same rectangle as the category panel, so the two
        // overlap; which one shows is decided by which is made visible.
        mostCurrent._new_panel.AddView(mostCurrent._group_panel_post.getObject(), 0,
                Common.PerYToCurrent(7.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(116)
                - Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
        // The version label is initialized with an empty prefix, so it raises no events, and it is
        // styled here without being added to any parent in this method.
        mostCurrent._lblversion.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lblversion.setTextSize(13.0F);
        mostCurrent._lblversion.setTextColor(-7829368);
        mostCurrent._lblversion.setTypeface(mostCurrent.typeface.getObject());
        mostCurrent._lblversion.setGravity(17);
        mostCurrent._lblversion.setText(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 - \u0646\u0633\u062e\u0647 \u06f1.\u06f0.\u06f0"));
        // The method always returns an empty string; the views are reached through the mostCurrent
        // fields, not through this return value.
        return "";
    }

    public static String _producttitle = "";
    public static String _searchtext = "";
    public static String _categoryname = "";


    public MaterialDialogBuilder updateDialog = null;
    public MaterialDialogBuilder progressDialog = null;

    public static String searchProducts() throws Exception {
        Map _requestparams = new Map();
        _requestparams.Initialize();
        _requestparams.Put("offset", searchOffset);
        _requestparams.Put("search", home.mostCurrent._acedittext.getText());

        home.mostCurrent.volley.Initialize(processBA, "SearchVolley");

        Hitex_Request _request = new Hitex_Request();
        _request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,
                "https://shop.example/files/essential_files/app/search.php");

        _request.SetParams(_requestparams);
        _request.SetRetryPolicy((int) (5000), (int) (1), (float) (1));
        mostCurrent.volley.AddToRequestQueue(_request);
        return "";
    }

    public static String _searchvolley_onerrorresponse(VolleyError _arg) throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"), false);
        mostCurrent.cartDialog.hide();
        return "";
    }

    public static String _searchvolley_onresponse(String response) throws Exception {
        if (response.contains("ERRoR")) {
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"), false);
        } else {
            if (response.contains("[]")) {
                hasMoreResults = false;
                if (mostCurrent._orderitems.getSize() == 0) {
                    anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یافت نشد"), false);
                    mostCurrent._lblbacksearch.setText(BA.ObjectToCharSequence("جستجو بی نتیجه !"));
                }
                mostCurrent.mainLayoutView.notifyDataSetChanged();

            } else {

                Hitex_JSONArray _json_array = new Hitex_JSONArray();
                _json_array.Initialize2(response);
                int group0 = _json_array.getLength() -1;
                for (int groupCounter0 = 0; groupCounter0 <= group0; groupCounter0++) {
                    Hitex_JSONObject _json_object = new Hitex_JSONObject();
                    _json_object = _json_array.GetJSONObject(groupCounter0);

                    _searchmodel mSearchModel = new _searchmodel();
                    mSearchModel.id = _json_object.GetString("id");
                    mSearchModel.Title = _json_object.GetString("title");
                    mSearchModel.category = _json_object.GetString("category");
                    mSearchModel.groupname = _json_object.GetString("groupname");
                    mSearchModel.price = _json_object.GetString("price");
                    mSearchModel.Date = _json_object.GetString("date");
                    mSearchModel.comment = _json_object.GetString("comment");
                    mSearchModel.view = _json_object.GetString("view");
                    mSearchModel.image1 = _json_object.GetString("image1");
                    mSearchModel.category = _json_object.GetString("category");

                    // Show view counts of a thousand or more as "1.5k"
                    if (Double.parseDouble(mSearchModel.view) >= 1000) {
                        mSearchModel.view = BA.NumberToString(Double.parseDouble(mSearchModel.view) / 1000);
                        mSearchModel.view = mSearchModel.view + "k";
                    }
                    mostCurrent._orderitems.Add(mSearchModel);
                }
                mostCurrent.mainLayoutView.notifyDataSetChanged();

                hasMoreResults = true;
            }
        }
        mostCurrent.cartDialog.hide();
        return "";
    }


    public static String _showproduct(int _loadtype, String _productname) throws Exception {
        _postid = _loadtype;
        _producttitle = _productname;
        home.mostCurrent.detailToolbar.setTitle(BA.ObjectToCharSequence(_productname));
        home.mostCurrent.detailToolbar.setVisible(true);
        home.mostCurrent._acthome.setVisible(false);
        home.mostCurrent._p_product.setVisible(true);
        home.mostCurrent._hitex_layoutview1.ScrollToPosition(0);
        home.mostCurrent._panel_header.RemoveAllViews();
        _showconnectiondialog();


        return "";
    }

    public static String updateTotal() throws Exception {

        int _totalcost = 0;
        int group1 = mostCurrent.commentItems.getSize() -1;
        int index1 = 0;

        for (int groupCounter1 = 0; groupCounter1 <= group1; groupCounter1++) {
            _order p = (_order) mostCurrent.commentItems.Get(index1);
            _totalcost += (int) (Double.parseDouble(p.price) * Double.parseDouble(p.count));
            index1 += 0 + 1;
        }

        _searchtext = BA.NumberToString(_totalcost);
        _categoryname = anywheresoftware.b4a.keywords.Common
                .NumberFormat((double) _totalcost, (int) (0), (int) (2));
        mostCurrent._ac_sum_btn.setText(
                BA.ObjectToCharSequence("قیمت کل : " + _categoryname + " تومان"));
        return "";
    }

    public static String _system_hefazati_pnl_click() throws Exception {
        showProductGroup(5, "سیستم های حفاظتی");
        return "";
    }

    public static String _t_tick() throws Exception {
        return "";
    }

    public static String _tmexit_tick() throws Exception {
        _backpresscount = (byte) (0);
        _exittimer.setEnabled(false);
        return "";
    }

    public static String _upappvolley_onerrorresponse(VolleyError _arg) throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"), false);
        home.mostCurrent.progressDialog.hide();
        return "";
    }

    public static String _upappvolley_onresponse(String response) throws Exception {
        home.mostCurrent.progressDialog.hide();
        Hitex_JSONArray _json_array = new Hitex_JSONArray();
        _json_array.Initialize2(response);
        int group1 = _json_array.getLength() - 1;
        for (int groupCounter1 = 0; groupCounter1 <= group1; groupCounter1++) {
            Hitex_JSONObject _json_object = new Hitex_JSONObject();
            _json_object = _json_array.GetJSONObject(groupCounter1);
            _downloadfile_link = _json_object.GetString("link");
            latestVersion = _json_object.GetString("version");
        }
        if (!latestVersion.equals("")) {
            if (anywheresoftware.b4a.keywords.Common.Application.getVersionCode() < Double
                    .parseDouble(latestVersion)) {
                home.mostCurrent.updateDialog.Initialize(home.mostCurrent.activityBA, "mdupdateapp");
                MaterialDialogBuilder materialDialogBuilder = home.mostCurrent.updateDialog;
                materialDialogBuilder = materialDialogBuilder.title(BA.ObjectToCharSequence("بروز\u200cرسانی جدید برنامه منتشر شد"));
                MaterialDialogBuilder materialDialogBuilder2 = materialDialogBuilder.titleColor(BA.ObjectToColor(Colors.Black))
                        .titleGravity((int) (0));
                materialDialogBuilder = materialDialogBuilder2
                        .content(BA.ObjectToCharSequence("لطفا نسخه\u200cی جدید را دریافت و جایگزین کنید!"));
                materialDialogBuilder2 = materialDialogBuilder.contentColor(BA.ObjectToColor(Colors.Black))
                        .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                        .positiveText(BA.ObjectToCharSequence("دریافت"));
                materialDialogBuilder2 = materialDialogBuilder2.positiveColor(BA.ObjectToColor(Colors.Black))
                        .negativeText(BA.ObjectToCharSequence("فعلا نه"));

                materialDialogBuilder2 = materialDialogBuilder2
                        .negativeColor(BA.ObjectToColor(Colors.Black)).cancelable(true)
                        .canceledOnTouchOutside(false).forceStacking(false).icon(home.mostCurrent._appicon.getObject())
                        .limitIconToDefaultSize()
                        .typeface(home.mostCurrent.typeface.getObject(), home.mostCurrent.typeface.getObject());
                materialDialogBuilder2 = materialDialogBuilder2.buttonRippleColor(BA.ObjectToColor(Colors.LightGray));
                materialDialogBuilder2.backgroundColor(BA.ObjectToColor(Colors.White)).buttonsGravity((int) (2)).build().show();
            } else {
                anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("آخرین نسخه نصب می باشد"), true);
            }
        }
        return "";
    }

    public static String checkForUpdate() throws Exception {
        boolean _net;

        _net = mostCurrent.aria.TestInterntConnection();
        if (_net) {

            mostCurrent.progressDialog.Initialize(mostCurrent.activityBA, "mmmm");
            MaterialDialogBuilder materialDialogBuilder = mostCurrent.progressDialog.progressType(true,
                    (int) (100));
            materialDialogBuilder = materialDialogBuilder
                    .content(BA.ObjectToCharSequence("درحال بررسی آپدیت برنامه..."));
            materialDialogBuilder = materialDialogBuilder
                    .contentColor(BA.ObjectToColor(Colors.Black)).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(
                            false)
                    .widgetColor(
                            (int) Double.parseDouble(mostCurrent._appsettings.GetString("colorPrimary")))
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            materialDialogBuilder.backgroundColor(BA.ObjectToColor(Colors.White)).build().show();

            String Url = "https://shop.example/files/essential_files/app/updateapp.php";


            mostCurrent.volley.Initialize(processBA, "UpAppVolley");
            Hitex_Request _request = new Hitex_Request();

            _request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,
                    Url);

            _request.SetRetryPolicy((int) (5000), (int) (1), (float) (1));
            mostCurrent.volley.AddToRequestQueue(_request);

        }
        return "";
    }
/*
 * Builds and drives an Android screen, written against the B4A runtime, that shows a five-page
 * swipe pager and an article detail area, and it handles network replies for article lists and
 * view counts. Every static method reaches the live screen through mostCurrent, so each works only
 * while an instance has set that field and its view fields exist. Setup has two parts: one creates
 * and styles the detail widgets and lays four counter labels into a strip panel, and the other
 * builds the pager from _pagetitles. The response handlers then fill articleList, update the view
 * counter text and hide whichever dialog the request opened.
 */
	/**
	 * Read at indexes 0 to 4 by _initviewpager, so it must hold at least five titles before that
	 * call.
	 * Indexed directly by page position in _vp_pagechanged, so it needs one title per page and
	 * must be set before the first page change.
	 */
	public static String[] _pagetitles = null;
	/**
	 * Set to true after a non-empty article list is parsed and to false when the reply is empty; a
	 * server error reply leaves it unchanged.
	 */
	public static boolean isDataLoaded = false;
	/**
	 * Grows by one for each confirmed view reply and is shared by every instance, because it is
	 * static.
	 */
	public static int _allviews = 0;
	public PanelWrapper _page2panel = null;
	public AHPageContainer _pagecontainer = null;

	/**
	 * Holds one article parsed from a JSON object: its id, title, des and doc strings.
	 */
	public static class _articels {
		public boolean IsInitialized;
		public String id;
		public String Title;
		public String des;
		public String doc;

		/**
		 * Marks the record as initialized and sets every text field to an empty string rather than
		 * null.
		 */
		public void Initialize() {
			IsInitialized = true;
			id = "";
			Title = "";
			des = "";
			doc = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	// Creates and styles the labels, buttons and the comment/view counter panel of the detail screen.
	public static String _initdetailviews() throws Exception {
		// Each widget is initialized before any setter touches it; the second argument is the
		// event prefix that routes its events, and an empty prefix registers no handlers.
		mostCurrent._panel_c.Initialize(mostCurrent.activityBA, "Panel_C");
		mostCurrent._panel_header.Initialize(mostCurrent.activityBA, "Panel_header");
		// The title, category, price and date labels all share the "lbl_Category" prefix, so an
		// event from any of them reaches the same handler.
		mostCurrent._lbl_titel.Initialize(mostCurrent.activityBA, "lbl_Category");
		mostCurrent._lbl_category.Initialize(mostCurrent.activityBA, "lbl_Category");
		mostCurrent._lbl_price.Initialize(mostCurrent.activityBA, "lbl_Category");
		mostCurrent._lbl_date.Initialize(mostCurrent.activityBA, "lbl_Category");
		mostCurrent._lbl_line1.Initialize(mostCurrent.activityBA, "");
		mostCurrent._lbl_line2.Initialize(mostCurrent.activityBA, "");
		mostCurrent._lbl_line3.Initialize(mostCurrent.activityBA, "");
		mostCurrent._lbl_titel.setTextSize(18.0F);
		// The color setting is stored as numeric text, parsed as a double and cast to int, so
		// "-65536" becomes -65536; a non-numeric value throws NumberFormatException, and the rest
		// of the setup does not run.
		mostCurrent._lbl_titel.setTextColor((int) Double.parseDouble(mostCurrent._appsettings.GetString("colorAccent")));
		mostCurrent._lbl_titel.setTypeface(mostCurrent.typeface.getObject());
		mostCurrent._lbl_titel.setGravity(17);
		mostCurrent._lbl_titel.setEllipsize("END");
		mostCurrent._lbl_titel.setSingleLine(true);
		mostCurrent._lbl_category.setTextSize(15.0F);
		mostCurrent._lbl_category.setTextColor(-7829368);
		mostCurrent._lbl_category.setTypeface(mostCurrent._sansultralightfont.getObject());
		mostCurrent._lbl_category.setGravity(17);
		mostCurrent._lbl_category.setEllipsize("END");
		mostCurrent._lbl_category.setSingleLine(true);
		mostCurrent._lbl_price.setTextSize(15.0F);
		mostCurrent._lbl_price.setTextColor(Colors.Black);
		mostCurrent._lbl_price.setTypeface(mostCurrent.typeface.getObject());
		mostCurrent._lbl_price.setGravity(5);
		mostCurrent._lbl_price.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(5), Common.DipToCurrent(5)});
		mostCurrent._lbl_date.setTextSize(13.0F);
		mostCurrent._lbl_date.setTextColor(-7829368);
		mostCurrent._lbl_date.setTypeface(mostCurrent.typeface.getObject());
		mostCurrent._lbl_date.setGravity(3);
		mostCurrent._lbl_date.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(2), Common.DipToCurrent(5)});
		mostCurrent._lbl_line1.setColor(Colors.LightGray);
		mostCurrent._lbl_line1.setPadding(new int[]{Common.DipToCurrent(1), Common.DipToCurrent(1),
				Common.DipToCurrent(1), Common.DipToCurrent(1)});
		mostCurrent._lbl_line2.setColor(Colors.LightGray);
		mostCurrent._lbl_line2.setPadding(new int[]{Common.DipToCurrent(1), Common.DipToCurrent(1),
				Common.DipToCurrent(1), Common.DipToCurrent(1)});
		mostCurrent._lbl_line3.setColor(Colors.LightGray);
		mostCurrent._lbl_line3.setPadding(new int[]{Common.DipToCurrent(1), Common.DipToCurrent(1),
				Common.DipToCurrent(1), Common.DipToCurrent(1)});
		mostCurrent._ac_setfave.Initialize(mostCurrent.activityBA, "AC_SetFave");
		// The button text is a single character drawn from the icon font that is set further down,
		// not from the main font.
		mostCurrent._ac_setfave.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
		mostCurrent._ac_setfave.setTextSize(30.0F);
		mostCurrent._ac_setfave.setTextColor(Colors.White);
		// The accent and primary settings are parsed in the same way as the title color, and the
		// third color is a fixed value.
		mostCurrent._ac_setfave.SetButtonColors((int) Double.parseDouble(mostCurrent._appsettings.GetString("colorAccent")),
				(int) Double.parseDouble(mostCurrent._appsettings.GetString("colorPrimary")), -7829368);
		mostCurrent._ac_setfave.setTypeface(mostCurrent._iconfont.getObject());
		mostCurrent._ac_setfave.setGravity(17);
		// All three action buttons start hidden and nothing in this method shows them.
		mostCurrent._ac_setfave.setVisible(false);
		mostCurrent._ac_report.Initialize(mostCurrent.activityBA, "AC_Report");
		mostCurrent._ac_report.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57696))));
		mostCurrent._ac_report.setTextSize(30.0F);
		mostCurrent._ac_report.setTextColor(Colors.White);
		mostCurrent._ac_report.SetButtonColors((int) Double.parseDouble(mostCurrent._appsettings.GetString("colorAccent")),
				(int) Double.parseDouble(mostCurrent._appsettings.GetString("colorPrimary")), -7829368);
		mostCurrent._ac_report.setTypeface(mostCurrent._iconfont.getObject());
		mostCurrent._ac_report.setGravity(17);
		mostCurrent._ac_report.setVisible(false);
		mostCurrent._ac_setorder_btn.Initialize(mostCurrent.activityBA, "AC_SetCart");
		mostCurrent._ac_setorder_btn.setText(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f"));
		mostCurrent._ac_setorder_btn.setTextSize(17.0F);
		mostCurrent._ac_setorder_btn.setTextColor(Colors.White);
		mostCurrent._ac_setorder_btn.SetButtonColors((int) Double.parseDouble(mostCurrent._appsettings.GetString("colorAccent")),
				(int) Double.parseDouble(mostCurrent._appsettings.GetString("colorPrimary")), -7829368);
		mostCurrent._ac_setorder_btn.setTypeface(mostCurrent.typeface.getObject());
		mostCurrent._ac_setorder_btn.setGravity(17);
		mostCurrent._ac_setorder_btn.setVisible(false);
		mostCurrent._ac_comment_lbl.Initialize(mostCurrent.activityBA, "ac_comment_btn");
		mostCurrent._ac_comment_lbl.setTypeface(mostCurrent.typeface.getObject());
		mostCurrent._ac_comment_lbl.setTextSize(14.0F);
		mostCurrent._ac_comment_lbl.setTextColor(Colors.Black);
		mostCurrent._ac_comment_lbl.setPadding(new int[]{Common.DipToCurrent(2), Common.DipToCurrent(5),
				Common.DipToCurrent(5), Common.DipToCurrent(5)});
		mostCurrent._ac_comment_lbl.setGravity(3);
		mostCurrent._comment_lbl.Initialize(mostCurrent.activityBA, "comment_lbl");
		mostCurrent._comment_lbl.setTypeface(mostCurrent._iconfont.getObject());
		mostCurrent._comment_lbl.setTextSize(25.0F);
		mostCurrent._comment_lbl.setTextColor(Colors.Black);
		mostCurrent._comment_lbl.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(5), Common.DipToCurrent(5)});
		mostCurrent._comment_lbl.setGravity(3);
		mostCurrent._ac_view_lbl.Initialize(mostCurrent.activityBA, "");
		mostCurrent._ac_view_lbl.setTypeface(mostCurrent.typeface.getObject());
		mostCurrent._ac_view_lbl.setTextSize(14.0F);
		mostCurrent._ac_view_lbl.setTextColor(Colors.Black);
		mostCurrent._ac_view_lbl.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(2), Common.DipToCurrent(5)});
		mostCurrent._ac_view_lbl.setGravity(5);
		mostCurrent._view_lbl.Initialize(mostCurrent.activityBA, "");
		mostCurrent._view_lbl.setTypeface(mostCurrent._iconfont.getObject());
		mostCurrent._view_lbl.setTextSize(25.0F);
		mostCurrent._view_lbl.setTextColor(Colors.Black);
		mostCurrent._view_lbl.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(5), Common.DipToCurrent(5)});
		mostCurrent._view_lbl.setGravity(5);
		// The strip splits the screen width into four cells on one row, 5% of the height tall:
		// comment icon 0–9%, comment text 9–39%, view text 61–91%, view icon 91–100%. On a screen
		// 1000 px wide, these are 0–90, 90–390, 610–910 and 910–1000 px, with a 220 px gap in the
		// middle.
		mostCurrent._panel_c.AddView(mostCurrent._comment_lbl.getObject(),
				Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
				Common.PerXToCurrent(9.0F, mostCurrent.activityBA), Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
		mostCurrent._panel_c.AddView(mostCurrent._ac_comment_lbl.getObject(),
				Common.PerXToCurrent(9.0F, mostCurrent.activityBA), 0,
				Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
		mostCurrent._panel_c.AddView(mostCurrent._ac_view_lbl.getObject(),
				Common.PerXToCurrent(61.0F, mostCurrent.activityBA), 0,
				Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
		mostCurrent._panel_c.AddView(mostCurrent._view_lbl.getObject(),
				Common.PerXToCurrent(91.0F, mostCurrent.activityBA), 0,
				Common.PerXToCurrent(9.0F, mostCurrent.activityBA), Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
		// Alpha 255 makes the strip background fully opaque.
		mostCurrent._panel_c.setColor(Colors.ARGB(255, 255, 255, 255));
		return "";
	}

	// Sets up the view pager; pages are added in reverse order of their titles.
	public static String _initviewpager() throws Exception {
		// The page panels get no event prefix, so they raise no events of their own.
		mostCurrent.headerPanel.Initialize(mostCurrent.activityBA, "");
		mostCurrent._page2panel.Initialize(mostCurrent.activityBA, "");
		mostCurrent.listPanel.Initialize(mostCurrent.activityBA, "");
		mostCurrent.bottomPanel.Initialize(mostCurrent.activityBA, "");
		mostCurrent.filterPanel.Initialize(mostCurrent.activityBA, "");
		mostCurrent.bodyPanel.Initialize(mostCurrent.activityBA, "");
		mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
		mostCurrent.viewPager.Initialize(mostCurrent.activityBA, "VP");
		mostCurrent.viewPager.setPageContainer(mostCurrent._pagecontainer);
		// The pager starts 56 dip below the top and is the full height minus 116 dip tall, so it
		// ends 60 dip above the bottom edge of the activity.
		mostCurrent._activity.AddView(mostCurrent.viewPager.getObject(), 0, Common.DipToCurrent(56),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(116));
		// Pages are added from last to first, so container index 0 holds _page5panel under
		// _pagetitles[4], and _page1panel ends up at the highest index.
		mostCurrent._pagecontainer.AddPage(mostCurrent.filterPanel.getObject(), _pagetitles[4]);
		mostCurrent._pagecontainer.AddPage(mostCurrent.bottomPanel.getObject(), _pagetitles[3]);
		mostCurrent._pagecontainer.AddPage(mostCurrent.listPanel.getObject(), _pagetitles[2]);
		mostCurrent._pagecontainer.AddPage(mostCurrent._page2panel.getObject(), _pagetitles[1]);
		mostCurrent._pagecontainer.AddPage(mostCurrent.headerPanel.getObject(), _pagetitles[0]);
		// _categorypanel and _new_panel are both placed at 0,0 in _page2panel with the same size;
		// _new_panel is added later, so it sits above _categorypanel.
		mostCurrent._page2panel.AddView(mostCurrent.bodyPanel.getObject(), 0, 0,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent.viewPager.getHeight());
		// The layout loads only after the panel has been added to _page2panel with its size.
		mostCurrent.bodyPanel.LoadLayout("Category", mostCurrent.activityBA);
		mostCurrent._page2panel.AddView(mostCurrent._new_panel.getObject(), 0, 0,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent.viewPager.getHeight());
		return "";
	}

	/**
	 * A failed view report only shows a toast; _allviews and the counter label stay unchanged.
	 */
	public static String _viewpost_onerrorresponse(VolleyError e) throws Exception {
		Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"), false);
		return "";
	}

	public static String _viewpost_onresponse(String s) throws Exception {
		// Only an exact "viewset" body counts; any other text is ignored, and a null body throws.
		if (s.equals("viewset")) {
			// The shown count is a local tally of confirmed replies, not a number read from the
			// reply.
			_allviews++;
			// Counts of 1000 or more are shown in thousands.
			if (_allviews >= 1000) {
				BA.NumberToString(_allviews);
				// Example: with 2500 views the value is 2500 / 1000.0 = 2.5, which is followed by
				// the thousands suffix; 999 goes to the else branch and is shown as the plain
				// number.
				String thousands = BA.NumberToString(_allviews / 1000.0) + " \u0647\u0632\u0627\u0631\u200c";
				mostCurrent._ac_view_lbl.setText(BA.ObjectToCharSequence(thousands
						+ "\u200c\u0628\u0627\u0632\u062f\u06cc\u062f"));
			} else {
				mostCurrent._ac_view_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_allviews)
						+ " \u0628\u0627\u0632\u062f\u06cc\u062f"));
			}
		}
		return "";
	}

	/**
	 * This error path hides exitDialog, the same dialog that the success handler hides, so the
	 * dialog closes whether the request fails or succeeds.
	 */
	public static String _volle_onerrorresponse(VolleyError e) throws Exception {
		Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"), false);
		mostCurrent.exitDialog.hide();
		return "";
	}

	public static String _volle_onresponse(String response) throws Exception {
		// The "Error" check runs first, so a body that contains that word anywhere is never
		// parsed, even if it also holds JSON.
		if (response.contains("Error")) {
			mostCurrent._lblbackarticles.setText(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631"));
		} else if (!response.contains("[]")) {
			Hitex_JSONArray article = new Hitex_JSONArray();
			article.Initialize2(response);
			// Each element must be an object with id, title, des and doc keys; items are appended
			// without clearing articleList, so repeated replies add to earlier ones.
			for (int index = 0; index <= article.getLength() - 1; index++) {
				Hitex_JSONObject source = article.GetJSONObject(index);
				_articels item = new _articels();
				item.id = source.GetString("id");
				item.Title = source.GetString("title");
				item.des = source.GetString("des");
				item.doc = source.GetString("doc");
				mostCurrent.articleList.Add(item);
			}
			isDataLoaded = true;
			// Notified once after the loop, so the list refreshes a single time per reply instead
			// of once per item.
			mostCurrent.articleListView.notifyDataSetChanged();
		} else {
			isDataLoaded = false;
		}
		// Runs after all three branches, so the dialog closes whether the reply was an error,
		// empty or parsed.
		mostCurrent.exitDialog.hide();
		return "";
	}

	/**
	 * Unlike the handler above, this one hides loadingDialog rather than exitDialog.
	 */
	public static String _volley_onerrorresponse(VolleyError e) throws Exception {
		Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"), false);
		mostCurrent.loadingDialog.hide();
		return "";
	}
/*
 * Holds the home screen's shared state and turns server responses into list rows and product
 * details. Network callbacks parse a JSON array from the response string, fill _model records or
 * detail labels, refresh the matching list view and hide the loading dialog. The page-change
 * handler resets or reloads per-page data, and the runnables at the end drive the activity
 * lifecycle: resume, delayed key handling, menu clicks and the wait for the first layout.
 * Everything is reached through the static mostCurrent, so the handlers assume it points at a live
 * instance.
 */
	static boolean afterFirstLayout;
	BALayout layout;
    public JSDevLightNavTabBar navTabBar = null;
    public PanelWrapper _panel_header_g1 = null;
    public ACToolbarDarkWrapper detailToolbar = null;
    public MaterialDialogBuilder loadingDialog2 = null;
    public Hitex_LayoutView _hitex_layoutview1 = null;
    public LabelWrapper _lbl_date = null;
    public ACButtonWrapper _ac_setorder_btn = null;
    public ACButtonWrapper _ac_report = null;
    public PanelWrapper _panel_header = null;
    public LabelWrapper _ac_comment_lbl = null;
    public LabelWrapper _ac_view_lbl = null;
    public LabelWrapper _comment_lbl = null;
    public LabelWrapper _view_lbl = null;

    /**
     * Handles the main product list response. Items are appended to cartItems, which is never
     * cleared here, so repeated calls extend the list. The loading dialog is hidden first, so it
     * closes even when parsing later throws.
     */
    public static String _volley_onresponse(String _response) throws Exception{
home._model _model = null;
Hitex_JSONArray _list = null;
int _i = 0;
Hitex_JSONObject _model1 = null;
mostCurrent.loadingDialog.hide();
// Case-sensitive substring test: only bodies containing exactly "ERRoR" take the error branch and
// leave the list untouched.
if (_response.contains("ERRoR")) { 
mostCurrent._lblbackallpost.setText(BA.ObjectToCharSequence("خطای سرور"));
 }else if(_response.contains("[]")) { 
dataLoaded = false;
 }else {
_list = new Hitex_JSONArray();
_list.Initialize2(_response);
final int limit = _list.getLength()-1;
for (_i = 0; _i <= limit; _i++) {
_model1 = new Hitex_JSONObject();
_model1 = _list.GetJSONObject(_i);
_model = new home._model();
_model.id = _model1.GetString("id");
_model.Title = _model1.GetString("title");
_model.category = _model1.GetString("category");
_model.groupname = _model1.GetString("groupname");
_model.price = _model1.GetString("price");
_model.comment = _model1.GetString("comment");
_model.view = _model1.GetString("view");
_model.image1 = _model1.GetString("image1");
// For example, view "2500" becomes 2500/1000 = 2.5, giving "2.5k". A non-numeric view makes
// parseDouble throw, which leaves before dataLoaded is set and before the list is refreshed.
_model.category = _model1.GetString("category");
// Large view counts are shown in thousands with a "k" suffix
if (Double.parseDouble(_model.view)>=1000.0) { 
_model.view = BA.NumberToString(Double.parseDouble(_model.view)/1000.0);
_model.view = _model.view+"k";
 };
mostCurrent.cartItems.Add(_model);
 }
dataLoaded = true;
// Only reached when the parsed array produced no rows, for example an empty array not written as
// "[]".
if (mostCurrent.cartItems.getSize()==0) { 
mostCurrent._lblbackallpost.setText(BA.ObjectToCharSequence("محصولی یافت نشد !"));
 };
mostCurrent.allListView.notifyDataSetChanged();
 };
return "";
}
/**
 * Filter request failed: shows a toast and closes the same loading dialog the other list callbacks
 * use.
 */
public static String  _volleyfilter_onerrorresponse(VolleyError _error) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"),false);
mostCurrent.loadingDialog.hide();
return "";
}
/**
 * Appends one page of filtered results to categoryItems. Unlike the main list handler, it also
 * copies "date" into each row. The dialog is hidden only at the end, so an exception while parsing
 * leaves it open.
 */
public static String  _volleyfilter_onresponse(String _response) throws Exception{
int _i = 0;
home._model _model = null;
Hitex_JSONArray _list = null;
Hitex_JSONObject _model1 = null;
if (_response.contains("ERRoR")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا"),false);
 }
else if(_response.contains("[]")) { 
canLoadMore = false;
 }
else {
_list = new Hitex_JSONArray();
_list.Initialize2(_response);
final int limit = _list.getLength()-1;
for (_i = 0; _i <= limit; _i++) {
_model1 = new Hitex_JSONObject();
_model1 = _list.GetJSONObject(_i);
_model = new home._model();
_model.id = _model1.GetString("id");
_model.Title = _model1.GetString("title");
_model.category = _model1.GetString("category");
_model.groupname = _model1.GetString("groupname");
_model.price = _model1.GetString("price");
_model.Date = _model1.GetString("date");
_model.comment = _model1.GetString("comment");
_model.view = _model1.GetString("view");
_model.image1 = _model1.GetString("image1");
_model.category = _model1.GetString("category");
// Large view counts are shown in thousands with a "k" suffix
if (Double.parseDouble(_model.view)>=1000.0) { 
_model.view = BA.NumberToString(Double.parseDouble(_model.view)/1000.0);
_model.view = _model.view+"k";
 };
mostCurrent._categoryitems.Add(_model);
 }
// Set after each appended page, so the caller may request the next one.
canLoadMore = true;
mostCurrent.filterListView.notifyDataSetChanged();
 };
mostCurrent.loadingDialog.hide();
return "";
}
/**
 * Product detail failed: shows a toast and closes loadingDialog2, the dialog used by the detail
 * request.
 */
public static String  _volleyproduct_onerrorresponse(VolleyError _error) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"),false);
mostCurrent.loadingDialog2.hide();
return "";
}
/**
 * Fills the detail view from the first object of the response array; any further objects are
 * ignored. Static description, productPrice, productImage and viewCount are set before checkViewStatus
 * and checkFavorite run at the end.
 */
public static String  _volleyproduct_onresponse(String _response) throws Exception{
Hitex_JSONArray _list = null;
Hitex_JSONObject _model = null;
String _formattedprice = "";
if (_response.contains("ERRoR")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("خطای سرور"),false);
// On a server error the display is reset; the empty case below only shows a toast.
_closeproductpage();
 }
else if(_response.contains("[]")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("یافت نشد"),false);
 }
else {
_list = new Hitex_JSONArray();
_list.Initialize2(_response);
_model = new Hitex_JSONObject();
_model = _list.GetJSONObject(0);
mostCurrent._lbl_titel.setText(BA.ObjectToCharSequence(_model.GetString("title")));
mostCurrent.detailToolbar.setTitle(BA.ObjectToCharSequence(_model.GetString("title")));
mostCurrent._lbl_category.setText(BA.ObjectToCharSequence("دسته بندی:"+_model.GetString("groupname")+"/"+_model.GetString("category")));
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(_model.GetString("date")));
description = _model.GetString("des");
productPrice = _model.GetString("price");
if (productPrice.equals("-")) { 
mostCurrent._lbl_price.setText(BA.ObjectToCharSequence("قیمت : مشخص نشده"));
 }else {
// Formats with no minimum integer digits and at most two fraction digits, for example "1250000"
// becomes 1,250,000 with grouping.
_formattedprice = Common.NumberFormat(Double.parseDouble(productPrice),0,2);
mostCurrent._lbl_price.setText(BA.ObjectToCharSequence("قیمت : "+_formattedprice+" تومان "));
 };
// The counts are truncated to int, so "12.7" becomes 12.
int _commentcount = (int) Double.parseDouble(_model.GetString("comment"));
productImage = _model.GetString("image1");
_allviews = (int) Double.parseDouble(_model.GetString("view"));
mostCurrent._ac_comment_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_commentcount)+" نظر"));
// Above 999 the count is shown in thousands, for example 1500 becomes 1.5. The zero-width
// non-joiner joins the suffix and the word.
if (_allviews>999) { 
String _x = BA.NumberToString(_allviews/1000.0)+" هزار\u200c";
mostCurrent._ac_view_lbl.setText(BA.ObjectToCharSequence(_x+"\u200cبازدید"));
 }else {
mostCurrent._ac_view_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_allviews)+" بازدید"));
 };
// Icon font glyphs for the comment and view labels
mostCurrent._comment_lbl.setText(BA.ObjectToCharSequence(Common.Chr(57529)));
mostCurrent._view_lbl.setText(BA.ObjectToCharSequence(Common.Chr(58391)));
// A new photo panel is built on every successful call and added over the header. The image view
// spans the full screen width and the header's height.
PanelWrapper _panel_photo = new PanelWrapper();
_panel_photo.Initialize(mostCurrent.activityBA,"");
ImageViewWrapper _imageshow = new ImageViewWrapper();
_imageshow.Initialize(mostCurrent.activityBA,"ImageShow");
_panel_photo.AddView(_imageshow.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._panel_header.getHeight());
Hitex_RequestBuilder _builder = mostCurrent._glideloader.Load2(mostCurrent.activityBA,productImage);
Hitex_RequestOptions _options = mostCurrent._glideloader.getRequestOptions().Placeholder(Common.LoadBitmap(File.getDirAssets(),"placeholder.png"));
// While loading, the placeholder.png asset is shown; on failure, placeholder_product.png is shown.
// The image is center-cropped into the view.
_builder.Apply(_options.Error(Common.LoadBitmap(File.getDirAssets(),"placeholder_product.png")).CenterCrop()).Into(_imageshow);
mostCurrent._panel_header.AddView(_panel_photo.getObject(),0,0,mostCurrent._panel_header.getWidth(),Common.PerYToCurrent(55.0F,mostCurrent.activityBA));
// The order, favourite and report buttons become visible only once a product has loaded.
mostCurrent._ac_setorder_btn.setVisible(true);
mostCurrent._ac_setfave.setVisible(true);
mostCurrent._ac_report.setVisible(true);
mostCurrent._hitex_layoutview1.notifyDataSetChanged();
checkView();
checkFavorite();
 };
mostCurrent.loadingDialog2.hide();
return "";
}
/**
 * Syncs the toolbar title and the tab bar with the new page, then runs page-specific loading.
 * Position 0 and any unlisted position only update the title and tab.
 */
public static String  _vp_pagechanged(int _position) throws Exception{
mostCurrent._acthome.setTitle(BA.ObjectToCharSequence(_pagetitles[_position]));
mostCurrent.navTabBar.setModelIndex(_position);
switch (_position) {
case 1: {
// The orders page reloads on every visit.
_loadcart();
 break; }
case 2: {
// Articles load only while the list is empty, so returning to the page keeps the rows and offset
// already loaded.
if (mostCurrent.articleList.getSize()==0) { 
mostCurrent.articleList.Clear();
articleOffset = 0;
showArticles();
mostCurrent.articleListView.notifyDataSetChanged();
 };
 break; }
case 3: {
// The category page is reset to its start state on each visit. Both category lists are cleared and
// their adapters notified before the sub-panels are hidden, so no stale rows remain.
mostCurrent.bodyPanel.setVisible(true);
mostCurrent.categoryList.Clear();
mostCurrent.cartLayout.notifyDataSetChanged();
mostCurrent._categoryitems.Clear();
mostCurrent.filterListView.notifyDataSetChanged();
mostCurrent._new_panel.setVisible(false);
mostCurrent._category_panel.setVisible(false);
mostCurrent._group_panel_post.setVisible(false);
mostCurrent._panel_header_g1.setVisible(false);
mostCurrent._panel_hide.setVisible(false);
 break; }
default:
 break;
}
;
return "";
}
/**
 * The nested record types below share one pattern. Initialize sets IsInitialized and fills every
 * string with "" (PostID with 0), and toString delegates to BA.TypeToString.
 */
public static class _groupc{
public boolean IsInitialized;
public String id;
public String name;
public String icon;
public String withCategory;
public void Initialize() {
IsInitialized = true;
id = "";
name = "";
icon = "";
withCategory = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this,false);}
}
	/**
	 * kc must be set before the runnable is posted, since run uses it as the key code.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the activity_keypress handler means the key was consumed.
			// Otherwise only the back key is handled here, by closing the activity, and false lets
			// other keys pass on.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the event sender; returning true marks every menu
			// click as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	// Polls until the layout has a size, then fixes its size and runs afterFirstLayout once.
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// The static flag makes afterFirstLayout run at most once per process. A null
			// mostCurrent stops the polling for good.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout to its measured size so later content changes do not resize it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
/*
 * Written for the merge: what the pieces call or raise but none of them holds.
 */
public static String  _process_globals() throws Exception{
// The database, its cursors and the exit timer are process objects, made once per process.
_sql = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
Cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_exittimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * The tab bar in the 60dip strip under the pager: tab i stands for page i, and the cart tab is
 * _ac_cart, the model that carries the badge.
 */
public static String  _createnavbar() throws Exception{
com.salvadorjhai.widgets.JSDevLightNavTabBarModel _model = null;
String[] _icons = new String[]{BA.ObjectToString(Common.Chr(59505)),BA.ObjectToString(Common.Chr(59596)),BA.ObjectToString(Common.Chr(59507)),BA.ObjectToString(Common.Chr(58740)),BA.ObjectToString(Common.Chr(59601))};
mostCurrent.navTabBar.Initialize(mostCurrent.activityBA,"NavTabBar");
mostCurrent.navTabBar.setColor(_backgroundcolor);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.navTabBar.getObject()),0,(int)(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(60)),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(60));
for (int _i = 0 ; _i <= 4 ; _i++) {
if (_i==1) { 
_model = mostCurrent._ac_cart;
 }else {
_model = new com.salvadorjhai.widgets.JSDevLightNavTabBarModel();
 };
_model.Initialize(_pagetitles[_i],_icons[_i],mostCurrent._iconfont.getObject());
mostCurrent.navTabBar.AddModel(_model);
 }
mostCurrent.navTabBar.setViewPager(mostCurrent.viewPager);
return "";
}
/**
 * The favourites panel over the whole screen: its own toolbar (the main one is hidden while it
 * shows) above the LVF list of the fave rows.
 */
public static String  _createfavepanel() throws Exception{
mostCurrent._panel_myfave.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_myfave.setColor(-986896);
mostCurrent._panel_myfave.setVisible(false);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_myfave.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._actionbar_fave.Initialize(mostCurrent.activityBA,"actionbar_fave");
mostCurrent._actionbar_fave.setColor(_backgroundcolor);
mostCurrent._actionbar_fave.setTitle(BA.ObjectToCharSequence(itemTexts[0]));
mostCurrent._panel_myfave.AddView((android.view.View)(mostCurrent._actionbar_fave.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent.favoriteLayout.Initializer(mostCurrent.activityBA,"LVF").ListView().Build();
mostCurrent._panel_myfave.AddView((android.view.View)(mostCurrent.favoriteLayout.getObject()),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int)(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56)));
mostCurrent.favoriteLayout.Show();
return "";
}
/**
 * The product page over the whole screen: the detail toolbar, then the lvp list, whose header holds
 * the photo, the comment/view strip, the labels and the three buttons, and whose one row is the
 * description.
 */
public static String  _createproductpage() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _header = null;
mostCurrent._p_product.Initialize(mostCurrent.activityBA,"");
mostCurrent._p_product.setColor(Colors.White);
mostCurrent._p_product.setVisible(false);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_product.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent.detailToolbar.Initialize(mostCurrent.activityBA,"DetailToolbar");
mostCurrent.detailToolbar.setColor(_backgroundcolor);
mostCurrent._p_product.AddView((android.view.View)(mostCurrent.detailToolbar.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._hitex_layoutview1.Initializer(mostCurrent.activityBA,"lvp").ListView().Header(Common.PerYToCurrent(89.0F,mostCurrent.activityBA)).Build();
mostCurrent._p_product.AddView((android.view.View)(mostCurrent._hitex_layoutview1.getObject()),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int)(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56)));
_header = mostCurrent._hitex_layoutview1.getHeaderPanel();
_header.AddView((android.view.View)(mostCurrent._panel_header.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(55.0F,mostCurrent.activityBA));
_header.AddView((android.view.View)(mostCurrent._panel_c.getObject()),0,Common.PerYToCurrent(55.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_header.AddView((android.view.View)(mostCurrent._lbl_line1.getObject()),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(60.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
_header.AddView((android.view.View)(mostCurrent._lbl_titel.getObject()),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(61.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
_header.AddView((android.view.View)(mostCurrent._lbl_category.getObject()),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(67.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_header.AddView((android.view.View)(mostCurrent._lbl_line2.getObject()),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(72.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
_header.AddView((android.view.View)(mostCurrent._lbl_date.getObject()),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(73.0F,mostCurrent.activityBA),Common.PerXToCurrent(46.0F,mostCurrent.activityBA),Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
_header.AddView((android.view.View)(mostCurrent._lbl_price.getObject()),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerYToCurrent(73.0F,mostCurrent.activityBA),Common.PerXToCurrent(48.0F,mostCurrent.activityBA),Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
_header.AddView((android.view.View)(mostCurrent._lbl_line3.getObject()),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(79.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
_header.AddView((android.view.View)(mostCurrent._ac_setorder_btn.getObject()),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(80.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_header.AddView((android.view.View)(mostCurrent._ac_report.getObject()),Common.PerXToCurrent(64.0F,mostCurrent.activityBA),Common.PerYToCurrent(80.0F,mostCurrent.activityBA),Common.PerXToCurrent(16.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_header.AddView((android.view.View)(mostCurrent._ac_setfave.getObject()),Common.PerXToCurrent(82.0F,mostCurrent.activityBA),Common.PerYToCurrent(80.0F,mostCurrent.activityBA),Common.PerXToCurrent(16.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
mostCurrent._hitex_layoutview1.Show();
return "";
}
/**
 * The reverse of _showproduct: hides the product page and its toolbar and shows the main toolbar.
 */
public static String  _closeproductpage() throws Exception{
mostCurrent._p_product.setVisible(false);
mostCurrent.detailToolbar.setVisible(false);
mostCurrent._acthome.setVisible(true);
return "";
}
/**
 * Asks the product of _postid behind a connection check; loadingDialog2 stays up until the
 * VolleyProduct reply hides it.
 */
public static String  _showconnectiondialog() throws Exception{
if (mostCurrent.aria.isConnectedToInternet()) { 
mostCurrent.loadingDialog2.Initialize(mostCurrent.activityBA,"");
mostCurrent.loadingDialog2.progressType(true,100).titleGravity(2).title(BA.ObjectToCharSequence("دریافت اطلاعات محصول")).titleColor(Colors.Black).cancelable(false).canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(_progresscolor).typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).backgroundColor(Colors.White).build().show();
_loadproduct();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("اینترنت متصل نیست"),false);
_closeproductpage();
 };
return "";
}
/**
 * A new search: from the first page, behind cartDialog, which the SearchVolley reply hides.
 */
public static String  _searchfromdb() throws Exception{
if (mostCurrent.aria.isConnectedToInternet()) { 
mostCurrent.cartDialog.Initialize(mostCurrent.activityBA,"");
mostCurrent.cartDialog.progressType(true,100).titleGravity(2).title(BA.ObjectToCharSequence("جستجوی محصول")).titleColor(Colors.Black).cancelable(false).canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(_progresscolor).typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).backgroundColor(Colors.White).build().show();
searchOffset = (int) (0);
searchProducts();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("اینترنت متصل نیست"),false);
 };
return "";
}
/**
 * Asks how many of the shown product go to the cart; the answer reaches _insertorder through
 * _ordercount.
 */
public static String  _setorder() throws Exception{
mostCurrent.dialogBuilder.Initialize(mostCurrent.activityBA,"MDSetOrder");
mostCurrent.dialogBuilder.title(BA.ObjectToCharSequence("تعداد سفارش را وارد کنید")).titleColor(Colors.Black).titleGravity(2).input(BA.ObjectToCharSequence("تعداد"),BA.ObjectToCharSequence("1")).positiveText(BA.ObjectToCharSequence("افزودن به سبد خرید")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("انصراف")).negativeColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
return "";
}
public static String  _mdsetorder_oninput(String _input) throws Exception{
if (Common.IsNumber(_input)==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد را به عدد وارد کنید"),false);
_setorder();
return "";
 };
_ordercount = _input;
_insertorder();
return "";
}
/**
 * Reloads the orders table into the cart list, then the list, the cart tab's badge, the three cart
 * buttons (shown only with rows) and the total.
 */
public static String  _loadcart() throws Exception{
_order _item = null;
mostCurrent.commentItems.Clear();
_cursor.setObject(_sql.ExecQuery("SELECT * FROM orders"));
final int limit = _cursor.getRowCount()-1;
for (int _i = 0 ; _i <= limit ; _i++) {
_cursor.setPosition(_i);
_item = new _order();
_item.Initialize();
_item.id = _cursor.GetString("id");
_item.productname = _cursor.GetString("name");
_item.avater = _cursor.GetString("image");
_item.count = _cursor.GetString("count");
_item.price = _cursor.GetString("price");
_item.PostID = _cursor.GetString("postid");
mostCurrent.commentItems.Add(_item);
 }
mostCurrent.orderListView.notifyDataSetChanged();
mostCurrent._ac_cart.setBadgeTitle(BA.NumberToString(mostCurrent.commentItems.getSize()));
mostCurrent._ac_cart.UpdateBadgeTitle(BA.NumberToString(mostCurrent.commentItems.getSize()));
mostCurrent._ac_cart.ShowBadge();
mostCurrent._ac_sum_btn.setVisible(mostCurrent.commentItems.getSize()>0);
mostCurrent._ac_clearall_btn.setVisible(mostCurrent.commentItems.getSize()>0);
mostCurrent._ac_setorderbtn.setVisible(mostCurrent.commentItems.getSize()>0);
updateTotal();
return "";
}
/**
 * The buttons of the MDOrderAction dialog opened by a cart row: change count, product details,
 * delete.
 */
public static String  _mdorderaction_onany(String _action) throws Exception{
_order _item = (_order)(mostCurrent.commentItems.Get(selectedIndex));
switch (BA.switchObjectToInt(_action,"POSITIVE","NEUTRAL","NEGATIVE")) {
case 0: {
mostCurrent.changeCountDialog.Initialize(mostCurrent.activityBA,"MDChangeCount");
mostCurrent.changeCountDialog.title(BA.ObjectToCharSequence(_item.productname)).titleColor(Colors.Black).titleGravity(2).input(BA.ObjectToCharSequence("تعداد"),BA.ObjectToCharSequence(changeCountInput)).positiveText(BA.ObjectToCharSequence("تغییر تعداد")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("انصراف")).negativeColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 break; }
case 1: {
_showproduct((int)(Double.parseDouble(_item.PostID)),_item.productname);
 break; }
case 2: {
_sql.ExecNonQuery2("DELETE FROM orders WHERE id = ?",Common.ArrayToList(new Object[]{BA.NumberToString(selectedOrderId)}));
_loadcart();
 break; }
}
;
return "";
}
public static String  _mdchangecount_oninput(String _input) throws Exception{
if (Common.IsNumber(_input)==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد را به عدد وارد کنید"),false);
return "";
 };
changeCountInput = _input;
updateOrderCount();
return "";
}
public static String  _mdallorderdelete_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"POSITIVE")) {
case 0: {
_sql.ExecNonQuery("DELETE FROM orders");
_loadcart();
 break; }
}
;
return "";
}
/**
 * Log out: the bookmarks and the cart go with the account, then the login screen opens.
 */
public static String  _mdexitstore_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"POSITIVE")) {
case 0: {
_sql.ExecNonQuery("DELETE FROM fave");
_sql.ExecNonQuery("DELETE FROM orders");
mostCurrent.favoriteList.Clear();
mostCurrent.commentItems.Clear();
mostCurrent._appsettings.SetBoolean("login",Common.False);
Common.StartActivity(processBA,login.getObject());
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * The contact dialog's map button shows the address that the dialog gives on a map.
 */
public static String  _mdcontactus_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"NEGATIVE")) {
case 0: {
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","geo:0,0?q="+"تهران - خیابان نمونه ، کوچه نمونه ، پلاک 1 واحد 1");
Common.StartActivity(processBA,_intent.getObject());
 break; }
}
;
return "";
}
/**
 * The developer dialog's email button opens the mail composer.
 */
public static String  _md_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"NEGATIVE")) {
case 0: {
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.SENDTO","mailto:");
Common.StartActivity(processBA,_intent.getObject());
 break; }
}
;
return "";
}
/**
 * The download button of the update dialog fetches the new version from the server's link.
 */
public static String  _mdupdateapp_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"POSITIVE")) {
case 0: {
mostCurrent.downloader.Initialize(processBA,"Downloader");
mostCurrent.downloader.Download(_downloadfile_link,File.getDirInternal(),fileNameFromUrl(_downloadfile_link));
 break; }
}
;
return "";
}
/**
 * The "try again" buttons of the no-internet dialogs run their loader again.
 */
public static String  _mdallpost_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"POSITIVE")) {
case 0: {
showAllPosts();
 break; }
}
;
return "";
}
public static String  _mdnetarticels_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"POSITIVE")) {
case 0: {
showArticles();
 break; }
}
;
return "";
}
public static String  _mdcat_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"POSITIVE")) {
case 0: {
requestCategories();
 break; }
}
;
return "";
}
public static String  _mdfilter_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"POSITIVE")) {
case 0: {
showFilteredPosts();
 break; }
}
;
return "";
}
public static String  _sayer_lavazem_pnl_click() throws Exception{
showProductGroup(8,"سایر لوازم");
return "";
}
/**
 * The toolbar's search item opens the search overlay; back closes it.
 */
public static String  _search_menu_click() throws Exception{
mostCurrent.overlayPanel.setVisible(true);
mostCurrent._acthome.setTitle(BA.ObjectToCharSequence("جستجوی محصول"));
return "";
}
/**
 * The product list (LVAll) has the rows of the category products list (LVFilter).
 */
public static String  _lvall_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _viewtype) throws Exception{
return _lvfilter_oncreateviewholder(_itemhost,_viewtype);
}
public static String  _lvall_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
ir.prinotix.home._model _res = null;
_res = (ir.prinotix.home._model)(mostCurrent.cartItems.Get(_position));
_showproduct((int)(Double.parseDouble(_res.id)),_res.Title);
return "";
}
public static String  _lvall_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
ir.prinotix.home._model _res = null;
_res = (ir.prinotix.home._model)(mostCurrent.cartItems.Get(_position));
_bindproductrow(_itemhost,_res);
// on reaching the last item of a full page, request the next 30 items
if (_position==mostCurrent.cartItems.getSize()-1 && mostCurrent.cartItems.getSize()>28) { 
if (dataLoaded) { 
offset = (int) (offset+30);
_loadproducts2();
 };
 };
return "";
}
public static String  _rltall_onrefresh(int _direction) throws Exception{
switch (BA.switchObjectToInt(_direction,mostCurrent.allRefreshLayout.DIRECTION_TOP)) {
case 0: {
mostCurrent.cartItems.Clear();
offset = (int) (0);
showAllPosts();
mostCurrent.allListView.notifyDataSetChanged();
mostCurrent.allRefreshLayout.setRefreshing(Common.False);
 break; }
}
;
return "";
}
public static int  _lvc_getitemcount() throws Exception{
return mostCurrent.categoryList.getSize();
}
/**
 * A sub-category lists its products (LVFilter) in place of the grid, under the header that
 * _lbl_g_1_click undoes.
 */
public static String  _lvc_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
ir.prinotix.home._category _raw = null;
_raw = (ir.prinotix.home._category)(mostCurrent.categoryList.Get(_position));
category = _raw.name;
mostCurrent._categoryitems.Clear();
mostCurrent.filterListView.notifyDataSetChanged();
_categoryoffset = (int) (0);
mostCurrent._lbl_g_1.setText(BA.ObjectToCharSequence(_raw.name));
mostCurrent._category_panel.setVisible(Common.False);
mostCurrent._group_panel_post.setVisible(Common.True);
mostCurrent._panel_header_g1.setVisible(Common.True);
showFilteredPosts();
return "";
}
public static int  _lvar_getitemcount() throws Exception{
return mostCurrent.articleList.getSize();
}
/**
 * An article row: the title and, under it, the short text; a click shows the whole article.
 */
public static String  _lvar_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldes = null;
_itemhost.setColor(Colors.White);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(Colors.Black);
_lbl.setTextSize((float) (16));
_lbl.setGravity(Gravity.RIGHT);
_lbl.setTypeface(mostCurrent.typeface.getObject());
_lbl.setEllipsize("END");
_lbl.setSingleLine(Common.True);
_itemhost.AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_lbldes = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldes.Initialize(mostCurrent.activityBA,"");
_lbldes.setTextColor(Colors.DarkGray);
_lbldes.setTextSize((float) (13));
_lbldes.setGravity(Gravity.RIGHT);
_lbldes.setTypeface(mostCurrent._sansultralightfont.getObject());
_itemhost.AddView((android.view.View)(_lbldes.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
return "";
}
public static String  _lvar_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldes = null;
ir.prinotix.home._articels _res = null;
_res = (ir.prinotix.home._articels)(mostCurrent.articleList.Get(_position));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_itemhost.GetView((int) (0)).getObject()));
_lbldes = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldes.setObject((android.widget.TextView)(_itemhost.GetView((int) (1)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_res.Title));
_lbldes.setText(BA.ObjectToCharSequence(_res.des));
_itemhost.setHeight(Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_itemhost.setWidth((int) (-1));
// on reaching the last item of a full page, request the next 30 articles
if (_position==mostCurrent.articleList.getSize()-1 && mostCurrent.articleList.getSize()>28) { 
if (isDataLoaded) { 
articleOffset = (int) (articleOffset+30);
requestArticles();
 };
 };
return "";
}
public static String  _lvar_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
ir.prinotix.home._articels _res = null;
_res = (ir.prinotix.home._articels)(mostCurrent.articleList.Get(_position));
mostCurrent.dialogBuilder.Initialize(mostCurrent.activityBA,"");
mostCurrent.dialogBuilder.title(BA.ObjectToCharSequence(_res.Title)).titleColor(Colors.Black).titleGravity(2).content(BA.ObjectToCharSequence(_res.doc)).contentColor(Colors.Black).positiveText(BA.ObjectToCharSequence("بازگشت")).positiveColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
return "";
}
public static String  _rlta_onrefresh(int _direction) throws Exception{
switch (BA.switchObjectToInt(_direction,mostCurrent.resultRefreshLayout.DIRECTION_TOP)) {
case 0: {
mostCurrent.articleList.Clear();
articleOffset = (int) (0);
showArticles();
mostCurrent.articleListView.notifyDataSetChanged();
mostCurrent.resultRefreshLayout.setRefreshing(Common.False);
 break; }
}
;
return "";
}
public static String  _rltorder_onrefresh(int _direction) throws Exception{
_loadcart();
mostCurrent.listRefresh.setRefreshing(Common.False);
return "";
}
public static int  _hitex_layoutview1_getitemcount() throws Exception{
return mostCurrent.homeItems.getSize();
}
}
