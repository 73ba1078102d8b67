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
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.afollestad.materialdialogs.GravityEnum;
import com.salvadorjhai.widgets.JSDevLightNavTabBar;

import de.amberhome.appcompat.toolbarmenuexample.parsrtltoolbar;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.amberhome.objects.preferenceactivity;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;

import wir.hitex.recycler.Hitex_LayoutView;

import wrap.Wrap;

public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onResume; every static handler reads its views and lists through this reference.
	 */
	public static home mostCurrent;
	public static BA processBA;
	/**
	 * Id of the product currently shown; it is the key written to the orders and fave tables.
	 */
	public static int _postid = 0;
	public static SQL _sql = null;
	public static Timer _exittimer = null;
	/**
	 * Counts back presses on the main page: 0 shows a toast and starts _exittimer, 1 finishes the
	 * activity and exits.
	 */
	public static byte _backpresscount = 0;
	public static String _deviceid = "";
	public static int _coloraccent = 0;
	public static int _colorprimary = 0;
	public static String _prevorder = "";
	/**
	 * Set to "Shop" when the signup screen is opened from the order button.
	 */
	public static String _runfrom = "";
	public static SQL.CursorWrapper _cursor = null;
	public static String[] _titles = null;
	public static String _prevval = "";
	public static String _productimage = "";
	public static String _ordercount = "";
	public static String _orderprice = "";
	/**
	 * 1 means the shown product has a fave row, so the fave button deletes it instead of
	 * inserting.
	 */
	public static int _favestate = 0;
	ActivityWrapper _activity;
	BA activityBA;
	public PanelWrapper _p_product = null;
	public PanelWrapper _panel_myfave = null;
	public PanelWrapper _p_cart = null;
	public ACToolbarDarkWrapper _acthome = null;
	public preferenceactivity.PreferenceManager _preferences = null;
	public Hitex_LayoutView _c_search = null;
	public List _homeitems = null;
	public List _productitems = null;
	public List _categoryitems = null;
	public List _faveitems = null;
	public List _search_list = null;
	public List _orderrec = null;
	public AHViewPager _viewpage = null;
	public Wrap _statusbarwrap = null;
	public JSDevLightNavTabBar _navbar = null;
	public Phone.PhoneId _phoneid = null;
	public BitmapDrawable _iconnoconnection = null;
	public BitmapDrawable _appicon = null;
	public LabelWrapper _lbl_titel = null;
	public LabelWrapper _lbl_category = null;
	public LabelWrapper _lbl_price = null;
	public ACButtonWrapper _ac_setfave = null;
	public shop _shop = null;
	public comments _comments = null;
	public signup _signup = null;

/**
 * One cart row; _ac_setorderbtn_click reads productname, count and price from the items in
 * _orderrec.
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
			if (home.mostCurrent != null && home.mostCurrent == activity.get()) {
				home.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (home) Resume **");
				home.processBA.raiseEvent(home.mostCurrent._activity, "activity_resume", (Object[]) null);
			}
		}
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
mostCurrent._dialogbuilder.Initialize(mostCurrent.activityBA,"MDAllOrderDelete");
mostCurrent._dialogbuilder.content(BA.ObjectToCharSequence("\u0622\u06cc\u0627  \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0644 \u0633\u0628\u062f \u062d\u0630\u0641 \u0634\u0648\u062f\u061f")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).positiveColor(Colors.Black).neutralText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).neutralColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent._dialogtypeface.getObject(),mostCurrent._dialogtypeface.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).build().show();
return "";
}
public static String _ac_comment_btn_click() throws Exception{
Common.StartActivity(processBA,comments.getObject());
return "";
}
public static String _ac_searchbtn_click() throws Exception{
// Input is rejected if empty, if it starts with a space, or if it has two characters or fewer:
// "ab" is refused, "abc" is searched.
if ((mostCurrent._edittext.getText()).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._edittext.getHint()),false);
 }else if((mostCurrent._edittext.getText()).startsWith(" ")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._edittext.getHint()),false);
 }else if(mostCurrent._edittext.getText().length()<=2) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0645\u062d\u0635\u0648\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062f\u0648 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f"),false);
 }else {
// The old results are cleared and the list view refreshed before the new database search fills the
// list.
mostCurrent._search_list.Clear();
mostCurrent._c_search.notifyDataSetChanged();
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
return "";
 };
 }
// This point is reached only when the query returned no rows for this post id.
_setorder();
return "";
}
public static String _ac_setfave_click() throws Exception{
// Toggles on the shared flag: any value other than 1 adds a favourite, 1 removes it.
if (_favestate!=1) { 
_setfave();
 }else {
_deletefave();
 };
return "";
}
public static String _ac_setfave_longclick() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627"),false);
return "";
}
public static String _ac_setorderbtn_click() throws Exception{
_prevval = "";
final int limit = mostCurrent._orderrec.getSize()-1;
for (int i = 0 ; i <= limit ; i++) {
_order item = (_order)(mostCurrent._orderrec.Get(i));
// price must be a numeric string; it is parsed as a double, truncated to int, then formatted with
// up to two decimals, so "12500.0" becomes 12500.
String price = Common.NumberFormat((int) Double.parseDouble(item.price),0,2);
_prevval = _prevval+"\n\u2666 "+item.productname+" -  \u0628\u0647 \u062a\u0639\u062f\u0627\u062f ["+item.count+"]   \u0642\u06cc\u0645\u062a : "+price+" \u062a\u0648\u0645\u0627\u0646";
 }
// The summary is kept in _prevorder for the screen opened next.
_prevorder = _prevval;
// The shop opens only when both name and pnumber preferences are non-empty; otherwise signup opens
// and _runfrom is marked.
if (!mostCurrent._preferences.GetString("name").equals("") && !mostCurrent._preferences.GetString("pnumber").equals("")) { 
Common.StartActivity(processBA,shop.getObject());
 }else {
Common.StartActivity(processBA,signup.getObject());
_runfrom = "Shop";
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
_colorprimary = (int)(Double.parseDouble(mostCurrent._preferences.GetString("colorPrimary")));
_coloraccent = (int)(Double.parseDouble(mostCurrent._preferences.GetString("colorAccent")));
mostCurrent._acthome.Initialize(mostCurrent.activityBA,"actionbar");
mostCurrent._acthome.setElevation(Common.DipToCurrent(4));
mostCurrent._acthome.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._acthome.setColor(_colorprimary);
mostCurrent._activity.AddView(mostCurrent._acthome.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
parsrtltoolbar rtlToolbar = new parsrtltoolbar();
rtlToolbar._initactoolbardark(mostCurrent._acthome);
TypefaceWrapper titleTypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("sansBold.ttf"));
rtlToolbar._titleactoolbardark(mostCurrent._acthome,17.0F,titleTypeface,Colors.White);
_deviceid = Phone.PhoneId.GetDeviceId();
// The exit window is 1500 ms; the "tmExit" timer is enabled by the first back press.
_exittimer.Initialize(processBA,"tmExit",1500L);
mostCurrent._iconnoconnection.Initialize(Common.LoadBitmap(File.getDirAssets(),"no_connection.png").getObject());
mostCurrent._iconnoconnection.setGravity(Gravity.FILL);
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
mostCurrent._statusbarwrap.setStatusBarColor((int)(Double.parseDouble(mostCurrent._preferences.GetString("colorPrimaryDark"))));
// The lists must be initialised before the page setup and cart loading below fill them.
mostCurrent._homeitems.Initialize();
mostCurrent._productitems.Initialize();
mostCurrent._categoryitems.Initialize();
mostCurrent._search_list.Initialize();
mostCurrent._orderrec.Initialize();
mostCurrent._faveitems.Initialize();
_setdimpage1();
_setdimpage2();
_setdimpage3();
// Page index 4 is also used to pick the title from _titles, so _titles needs at least five
// entries.
mostCurrent._viewpage.setCurrentPage(4);
mostCurrent._acthome.setTitle(BA.ObjectToCharSequence(_titles[mostCurrent._viewpage.getCurrentPage()]));
mostCurrent._navbar.setModelIndex(mostCurrent._viewpage.getCurrentPage());
_createhomepage();
_createabout();
_createtestpage();
_createsettingpage();
_loadcart();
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
if (mostCurrent._p_cart.getVisible()) { 
mostCurrent._p_cart.setVisible(false);
mostCurrent._acthome.setTitle(BA.ObjectToCharSequence(_titles[mostCurrent._viewpage.getCurrentPage()]));
// Closing the cart also clears the search results shown in _c_search.
mostCurrent._search_list.Clear();
mostCurrent._c_search.notifyDataSetChanged();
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
if (shop._clearorder==1) { 
shop._clearorder = 0;
_sql.ExecNonQuery("DELETE FROM orders");
mostCurrent._orderrec.Clear();
mostCurrent._c_cart.notifyDataSetChanged();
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
_sql.ExecNonQuery2("INSERT INTO fave ('postid','name','image','category') VALUES(?,?,?,?)",Common.ArrayToList(new Object[]{BA.NumberToString(_postid),mostCurrent._lbl_titel.getText(),_productimage,mostCurrent._lbl_category.getText()}));
_favestate = 1;
// Reloads the favourites so the new row shows at once.
_getfave();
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
_orderprice = BA.NumberToString(0);
 };
_sql.ExecNonQuery2("INSERT INTO orders ('name','image','count','price','postid') VALUES(?,?,?,?,?)",Common.ArrayToList(new Object[]{mostCurrent._lbl_titel.getText(),_productimage,_ordercount,_orderprice,BA.NumberToString(_postid)}));
// After the insert the cart is reloaded, the product page closed, and the pager jumps to page 1
// without animation.
_loadcart();
_closeproductpage();
mostCurrent._viewpage.GotoPage(1,false);
 };
return "";
}
}
