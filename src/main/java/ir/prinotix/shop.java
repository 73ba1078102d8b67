/*
 * Runs a four-page checkout screen. The user picks or adds a delivery address, picks a payment
 * type and a shipping option, then confirms and sends the order to a server. The Android lifecycle
 * methods pass events to a process-wide BA object, and BA calls the static underscore methods by
 * event name: a view initialized with "AcBtn" reaches _acbtn_click, and the Volley wrapper
 * initialized with "SetOrder" reaches _setorder_onresponse. Pages are stored as confirm, send
 * type, pay type, address, so the flow starts at index 3 and moves toward 0. Static fields such as
 * address, postCode, trackCode and paymentCode carry choices between steps until _submitorder
 * reads them into the order request.
 */
package ir.prinotix;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.student.PersianDate;

import com.afollestad.materialdialogs.GravityEnum;
import com.hitex.volley.Hitex_VolleyX;

import de.amberhome.appcompat.toolbarmenuexample.parsrtltoolbar;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACRadioButtonWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.amberhome.objects.preferenceactivity;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import de.donmanfred.MaterialDialogBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import morteza.seyyedaghaei.zarinpal.purchase.PaymentWrapper;
import morteza.seyyedaghaei.zarinpal.purchase.ZarinPalWrapper;

import objects.Hitex_JSONArray;
import objects.Hitex_JSONObject;
import objects.VolleyError;

import requests.Hitex_Request;

import wir.hitex.recycler.Hitex_CardView;
import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_Utils;

import wrap.Wrap;

/**
 * Serves both as the live Android activity and as the static host of every event sub. The static
 * methods reach views only through mostCurrent, so they work only after afterFirstLayout has built
 * the BA objects and _globals has created the wrappers.
 */
public class shop extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. afterFirstLayout, WaitForLayout and
	 * ResumeMessage compare against it so that work queued for a replaced or paused instance is
	 * dropped.
	 */
	public static shop mostCurrent;
	/**
	 * Reset to false by every onCreate. WaitForLayout sets it to true once the layout has a width,
	 * which stops the polling and makes sure afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as
	 * _firsttime and decides whether the SHELL event fires in shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance. Sub lookup
	 * and event routing therefore survive when the activity is recreated.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one, so two copies of the screen never stay
     * stacked.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * 0 after _process_globals. _mdreturnpay_onany sets it to 1 just before finishing, once the
     * user accepts the success dialog.
     */
    public static int returnFlag = 0;
    /**
     * Filled by _submitorder from the description field. When the field is empty it gets a fixed
     * default text instead, and it is sent as "des".
     */
    public static String description = "";
    /**
     * Row position captured on long-click. _deladress_onresponse removes this position from
     * addressItems and from the list view after the server confirms the delete.
     */
    public static int selectedIndex = 0;
    /**
     * Server id of the long-clicked address, parsed from the row's string id. It is the only
     * parameter of the delete request.
     */
    public static int selectedAddressId = 0;
    /**
     * Built from the clock when the next button is pressed on the confirm page. It is sent as
     * "trackcode" and shown in the success dialog.
     */
    public static String trackCode = "";
    /**
     * Empty until an address row is tapped. _submitorder will not send while this or postCode is
     * empty; it shows a toast and returns to the address page (index 3) instead.
     */
    public static String address = "";
    public static String postCode = "";
    /**
     * Set in _globals and passed to SetMerchantID for each online payment request.
     */
    public static String merchantId = "";
    /**
     * Holds "-" for orders placed without online payment. For online payment it holds the result
     * string that _purchase_success receives.
     */
    public static String paymentCode = "";
    /**
     * Reset to "-" by _globals. _submitorder overwrites it with the checked shipping option, then
     * sets it back to "-" when cash or after-call payment is chosen.
     */
    public static String senderType = "";
    /**
     * Reset to "-" by _globals. _submitorder sets it from whichever payment radio button is
     * checked, and it is sent as "type".
     */
    public static String paymentType = "";
    
/**
 * One saved address row as returned by the server. The id stays a string and is parsed to an int
 * only when the row is long-clicked for deletion.
 */
public static class _address{
public boolean IsInitialized;
public String id;
public String Address;
public String PostCode;
/**
 * Marks the record initialized and empties its strings. Rows built in _addressvolley_onresponse
 * assign the three fields directly without calling this, so their IsInitialized stays false.
 */
public void Initialize() {
IsInitialized = true;
id = "";
Address = "";
PostCode = "";
}
/**
 * Delegates to BA.TypeToString so logging prints the record's fields.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
}}
public Common __c = null;
public ACToolbarDarkWrapper toolbar = null;
public Phone phoneHelper = null;
public TypefaceWrapper lightFont = null;
public TypefaceWrapper ultraLightFont = null;
public TypefaceWrapper boldFont = null;
public TypefaceWrapper iconFont = null;
public IME ime = null;
public preferenceactivity.PreferenceManager prefs = null;
public ARIAlib networkLib = null;
public Hitex_Utils textUtils = null;
public AHViewPager pager = null;
public AHPageContainer pageContainer = null;
public PanelWrapper _address_panel = null;
public PanelWrapper _paytype_panel = null;
public PanelWrapper _confirm_panel = null;
public PanelWrapper _sendtype_panel = null;
public ACButtonWrapper nextButton = null;
public ACButtonWrapper backButton = null;
public PanelWrapper _newaddress_pnl = null;
public ACEditTextWrapper _address_acedittext = null;
public ACEditTextWrapper _des_acedittext = null;
public ACEditTextWrapper _postcode_acedittext = null;
public ACButtonWrapper _addadress_btn = null;
public Hitex_CardView addressCard = null;
public LabelWrapper _address_lbl = null;
public LabelWrapper _postcode_lbl = null;
public LabelWrapper _addadress_lbl = null;
public LabelWrapper emptyAddressLabel = null;
public Hitex_LayoutView addressList = null;
public Hitex_LayoutView orderList = null;
/**
 * A single wrapper shared by every request on this screen. Each request calls Initialize again
 * with a new event prefix, and that prefix decides which _onresponse and _onerrorresponse pair
 * receives the reply.
 */
public Hitex_VolleyX volley = null;
public LabelWrapper shippingNoteLabel = null;
public Hitex_CardView payTypeCard = null;
public ACRadioButtonWrapper _onlinepay_acradiobutton = null;
public ACRadioButtonWrapper _cashpay_acradiobutton = null;
public ACRadioButtonWrapper _payaftercall_acradiobutton = null;
public Hitex_CardView sendTypeCard = null;
public ACRadioButtonWrapper _peykmotori_acradiobutton = null;
public ACRadioButtonWrapper _postpishtaz_acradiobutton = null;
public ACRadioButtonWrapper _tipax_acradiobutton = null;
public ACRadioButtonWrapper _barbari_acradiobutton = null;
public ACRadioButtonWrapper _payanehayebus_acradiobutton = null;
public Hitex_CardView confirmCard = null;
public LabelWrapper totalPriceLabel = null;
public LabelWrapper extraInfoLabel = null;
public LabelWrapper provinceCityLabel = null;
public LabelWrapper nameLabel = null;
public LabelWrapper phoneLabel = null;
public LabelWrapper orderListLabel = null;
public Wrap wrap = null;
public LabelWrapper dividerOne = null;
public LabelWrapper dividerTwo = null;
public LabelWrapper dividerThree = null;
public LabelWrapper dividerFour = null;
public LabelWrapper footerLabel = null;
public MaterialDialogBuilder deleteAddressDialog = null;
public MaterialDialogBuilder retryDialog = null;
/**
 * Builder reused for every blocking progress dialog. Each flow calls Initialize and show on it,
 * and the matching response, error or purchase handler hides it.
 */
public MaterialDialogBuilder progressDialog = null;
public MaterialDialogBuilder noInternetDialog = null;
public MaterialDialogBuilder successDialog = null;
public BitmapDrawable noConnectionIcon = null;
/**
 * Backing store for addressList. _lvadress_getitemcount returns its size, and the bind, click and
 * long-click handlers index into it, so it must change in step with the notify calls.
 */
public List addressItems = null;
public PaymentWrapper paymentWrapper = null;
public PersianDate persianDate = null;
public ZarinPalWrapper zarinPal = null;
public main _main = null;
public home _home = null;
public comments _comments = null;
public signup _signup = null;
public login _login = null;
public setting _setting = null;
public starter _starter = null;

/**
 * Null until the first key press, then caches whether activity_keypress exists so the sub lookup
 * happens only once. onKeyUpSubExist works the same way for activity_keyup.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Sets mostCurrent first so that WaitForLayout and afterFirstLayout treat this instance as the
 * live one. It then installs an empty BALayout and waits for it to be measured before building any
 * views.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA, loads its subs and records the
        // display density, which dip-to-pixel conversions then use.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prinotix", "ir.prinotix.shop");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A later creation finishes the instance left behind by onPause, if it is still alive,
			// so only one copy of the screen remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (shop).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has finished creating the views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to run before setContentView, so this line cannot move
        // below the layout setup.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Clears the old instance's activity BA so nothing uses it before afterFirstLayout
        // installs a new weak reference.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets WaitForLayout run for this instance even if an earlier instance
		// already set it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper in both cases, but it is posted here with a 5 ms
        // delay only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity BA once the layout has a real size. It then raises globals and
	 * activity_create, which create and lay out every view, and finally raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being measured; the
        // work then belongs to that instance.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prinotix", "ir.prinotix.shop");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so this instance numbers its views from the start again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL once per process and CREATE for every instance, and
        // the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prinotix.shop", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then _globals (raised as "globals") must run before activity_create.
        // _activity_create and _initializeviews call methods on the wrappers that _globals
        // creates, so swapping the order leaves them null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (shop) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this instance, so the check is repeated before
		// resuming.
		if (this != mostCurrent)
			return;
        // The first resume is raised here because onResume skipped posting ResumeMessage while
        // activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (shop) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, so menu items added during
        // activity_create are shown on API 11 and later.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items in order, creating the list on first use. onCreateOptionsMenu turns them
	 * into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when activity_actionbarhomeclick exists. A hook that
	 * returns true takes over the menu, and a null item list means no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Constant 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set through reflection
				        // for items flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and the listener appends "_click" when it
			// raises the event.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}

 /**
  * The home button maps to activity_actionbarhomeclick. Every other item goes to the platform,
  * because the listeners set in onCreateOptionsMenu handle them.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Runs the hook and always returns true, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null); 
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null); 
}
    /**
     * Raises activity_windowfocuschanged with the new focus state, only when that sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click to "<eventname>_click", with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the activity class itself.
     */
    public static Class<?> getObject() {
		return shop.class;
	}
    /**
     * A hook that returns true takes the key. Otherwise the key goes to activity_keypress when it
     * exists, and falls back to the platform when it is not handled.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key returns true at once and runs the sub later from
			// the handler. A later run that is not handled still finishes the activity through
			// HandleKeyDelayed.
			if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older APIs, run synchronously, and the sub's result
				// decides whether the platform sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keyup when it exists. A null or true result counts as handled.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result is treated as handled, like true, so the key does not reach the
			// platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the new intent before the hook runs.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
	/**
	 * Skips the work when creation has not finished (_activity is null) or when a newer instance
	 * is current. Otherwise it raises activity_pause with whether the activity is finishing.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open Msgbox so it does not outlive the paused instance.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (shop) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs for this instance
        // do nothing.
        mostCurrent = null;
        // A pause that is not finishing is recorded so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed instance is never targeted for finishing.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Posts activity_resume through ResumeMessage only after creation has finished. During
     * creation afterFirstLayout raises the resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Passes the result to processBA before running the hook. Libraries that start other
      * activities through processBA receive their results this way.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which runs _globals to create this instance's view wrappers and reset the
     * static selection fields.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises one activity_permissionresult per permission. A grant result of 0 is
 * PackageManager.PERMISSION_GRANTED and is sent as true; any other value is sent as false.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    
}
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure
     * is rethrown as a RuntimeException, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
		
    try {
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
            	pc.getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
/**
 * Handles the back button. Pages are stored in reverse order, so going back means a higher index,
 * and on the address page (3) the button closes the screen. After the move, if the page reached is
 * 1 and cash or after-call payment is checked, it moves one more page, so the send-type page is
 * never shown going back.
 */
public static String _acbackpage_click() throws Exception{
if (mostCurrent.pager.getCurrentPage()==3) {
// On the first page of the flow the glyph is reset to the one shown on page 3 and the activity
// finishes.
mostCurrent.backButton.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe5cd))));
mostCurrent._activity.Finish();
 }else {
mostCurrent.backButton.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe315))));
// Example: from the confirm page (0) this moves to 1; from the send-type page (1) it moves to 2.
mostCurrent.pager.GotoPage(mostCurrent.pager.getCurrentPage()+1,true);
 }
// Cash and after-call payments skip the shipping page.
if (mostCurrent.pager.getCurrentPage()==1 && mostCurrent._cashpay_acradiobutton.getChecked()) { 
// Example: with cash checked, back from page 0 reaches 1 here and continues to 2, the pay-type
// page.
mostCurrent.pager.GotoPage(mostCurrent.pager.getCurrentPage()+1,true);
 }else if(mostCurrent.pager.getCurrentPage()==1 && mostCurrent._payaftercall_acradiobutton.getChecked()) { 
mostCurrent.pager.GotoPage(mostCurrent.pager.getCurrentPage()+1,true);
 }
return "";
}
/**
 * Handles the forward button. Nothing advances until an address is selected. On page 0 it starts
 * payment or submits the order, and on other pages it moves to a lower index, skipping the
 * send-type page for cash and after-call payment.
 */
public static String _acbtn_click() throws Exception{
// _address_lbl keeps the placeholder text set in _initializeviews until a row is tapped in
// _lvadress_itemclick. Matching that text means no address has been chosen.
if (mostCurrent._address_lbl.getText().equals("\u0622\u062f\u0631\u0633")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647"),false);
 }else {
// switchObjectToInt turns the page index 0 to 3 into the case number, so each case matches its
// page.
switch (BA.switchObjectToInt(mostCurrent.pager.getCurrentPage(),0,1,2,3)) {
case 0: {
// Compares against the exact text _vp_pagechanged gives the button when online payment is checked.
// Changing either text without the other makes a press on page 0 do nothing.
if (mostCurrent.nextButton.getText().equals("\u067e\u0631\u062f\u0627\u062e\u062a")) {
// Uses TestInterntConnection here, while the address and delete flows use isConnectedToInternet.
if (mostCurrent.networkLib.TestInterntConnection()) {
// Track code built from the current date and time parts.
trackCode = BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()))+BA.NumberToString(DateTime.GetMonth(DateTime.getNow()))+BA.NumberToString(DateTime.GetHour(DateTime.getNow()))+BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))+BA.NumberToString(DateTime.GetSecond(DateTime.getNow()));
// The progress dialog stays open until _purchase_success hides it or _purchase_failure finishes
// the activity.
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"");
// The widget color is read from the "colorPrimary" preference, parsed as a double and cast to int.
// A value that is not numeric throws NumberFormatException before the dialog appears.
mostCurrent.progressDialog.progressType(true,100).content(BA.ObjectToCharSequence("\u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc \u0641\u0631\u0622\u06cc\u0646\u062f \u062e\u0631\u06cc\u062f...")).contentColor(Colors.Black).cancelable(false).canceledOnTouchOutside(false).progressIndeterminateStyle(false).widgetColor((int) Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary"))).typeface(mostCurrent.lightFont.getObject(),mostCurrent.lightFont.getObject()).backgroundColor(Colors.White).build().show();
// The amount is home._searchtext parsed as a double and cast to int, so "12500.0" becomes 12500.
// The description is home._selectedproduct, and the mobile number comes from the "phone"
// preference.
mostCurrent.paymentWrapper.Initialize().SetMerchantID(merchantId).SetAmount((int) Double.parseDouble(home._searchtext)).SetEmail("").SetDescription(home._selectedproduct).SetMobile(mostCurrent.prefs.GetString("phone"));
// The event prefix "Purchase" routes the result to _purchase_success or _purchase_failure, and
// only the success path submits the order.
ZarinPalWrapper.Pay(processBA,mostCurrent.paymentWrapper,"Purchase");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"),false);
 }
 }else if(mostCurrent.nextButton.getText().equals("\u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634")) { 
// The track code is built the same way as for online payment: year, day, month, hour, minute and
// second are appended in that order with no separators or zero padding.
trackCode = BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()))+BA.NumberToString(DateTime.GetMonth(DateTime.getNow()))+BA.NumberToString(DateTime.GetHour(DateTime.getNow()))+BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))+BA.NumberToString(DateTime.GetSecond(DateTime.getNow()));
// "-" in paymentCode marks an order placed without online payment.
paymentCode = "-";
_submitorder();
 }
 break; }
case 1: {
// The send-type page goes forward to the confirm page.
mostCurrent.pager.GotoPage(mostCurrent.pager.getCurrentPage()-1,true);
 break; }
case 2: {
// From the pay-type page (2), cash or after-call payment jumps two pages to the confirm page (0)
// and skips the send-type page. Online payment goes to page 1.
if (mostCurrent._cashpay_acradiobutton.getChecked()) { 
mostCurrent.pager.GotoPage(mostCurrent.pager.getCurrentPage()-2,true);
 }else if(mostCurrent._payaftercall_acradiobutton.getChecked()) { 
mostCurrent.pager.GotoPage(mostCurrent.pager.getCurrentPage()-2,true);
 }else {
mostCurrent.pager.GotoPage(mostCurrent.pager.getCurrentPage()-1,true);
 }
 break; }
case 3: {
// The address page goes forward to the pay-type page.
mostCurrent.pager.GotoPage(mostCurrent.pager.getCurrentPage()-1,true);
 break; }
default:
 break;
}
 }
return "";
}
/**
 * Builds the screen: status bar, RTL toolbar, views, the four-page pager, the address list and the
 * order list. It also starts loading the addresses, and the reply fills the list later through
 * _addressvolley_onresponse.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent.wrap.Initialize(mostCurrent.activityBA);
// The status bar color comes from the "colorPrimaryDark" preference string, parsed as a double and
// cast to int.
mostCurrent.wrap.setStatusBarColor((int) Double.parseDouble(mostCurrent.prefs.GetString("colorPrimaryDark")));
mostCurrent._activity.setColor(0xFFF0F0F0);
mostCurrent.toolbar.Initialize(mostCurrent.activityBA,"actionbar");
mostCurrent.toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent.toolbar.setColor(home._backgroundcolor);
// The toolbar is 56 dip tall, and the pager, the overlay panel and the title restore logic all
// assume this height.
mostCurrent._activity.AddView(mostCurrent.toolbar.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
parsrtltoolbar rtl = new parsrtltoolbar();
rtl._initactoolbardark(mostCurrent.toolbar);
TypefaceWrapper titleFont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("sansBold.ttf"));
rtl._titleactoolbardark(mostCurrent.toolbar,17.0F,titleFont,Colors.White);
// Must run before the pages are added, because it initializes the four page panels and the
// new-address overlay.
_initializeviews();
mostCurrent.pageContainer.Initialize(mostCurrent.activityBA);
mostCurrent.pager.Initialize2(mostCurrent.activityBA,mostCurrent.pageContainer,"VP");
// The pager starts below the toolbar and is 116 dip shorter than the screen. Example: on an 800 px
// screen at density 1 it spans 56 to 740 px, and the buttons placed at 92%y start at 736 px.
mostCurrent._activity.AddView(mostCurrent.pager.getObject(),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(116));
// The order of AddPage fixes the indices: confirm is 0, send type is 1, pay type is 2 and address
// is 3. Every GotoPage and page check in the event subs depends on this order.
mostCurrent.pageContainer.AddPage(mostCurrent._confirm_panel.getObject(),"\u062a\u0627\u06cc\u06cc\u062f \u0639\u0645\u0644\u06cc\u0627\u062a \u062e\u0631\u06cc\u062f");
mostCurrent.pageContainer.AddPage(mostCurrent._sendtype_panel.getObject(),"\u0646\u0648\u0639 \u0627\u0631\u0633\u0627\u0644 \u0645\u062d\u0635\u0648\u0644\u0627\u062a");
mostCurrent.pageContainer.AddPage(mostCurrent._paytype_panel.getObject(),"\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u062d\u0648\u0647 \u067e\u0631\u062f\u0627\u062e\u062a");
mostCurrent.pageContainer.AddPage(mostCurrent._address_panel.getObject(),"\u0627\u0646\u062a\u062e\u0627\u0628 \u0622\u062f\u0631\u0633");
// The new-address overlay was added to the activity in _initializeviews before the pager. Sending
// the pager back lets the overlay draw above it when shown.
mostCurrent.pager.SendToBack();
// Starts on the address page. Paging is disabled, so only the two buttons and the code change
// pages.
mostCurrent.pager.setCurrentPage(3);
mostCurrent.pager.setPagingEnabled(false);
mostCurrent.pager.setPageMargin(10);
mostCurrent.addressItems.Initialize();
// Sends the address request or shows the no-connection dialog. The reply arrives after this method
// returns, when addressList has been built.
_loadaddressesorwarn();
// The prefix "LVADRESS" routes the list callbacks to the _lvadress_ subs.
mostCurrent.addressList.Initializer(mostCurrent.activityBA,"LVADRESS").ListView().Build();
// The list sits below the address card and the add link (26%y), and its height is the pager height
// minus that offset.
mostCurrent._address_panel.AddView(mostCurrent.addressList.getObject(),0,Common.PerYToCurrent(26.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent.pager.getHeight()-Common.PerYToCurrent(26.0F,mostCurrent.activityBA));
mostCurrent.addressList.Ripple().Color(0xFFB0B0B0).DelayClick(true).Duration(350);
mostCurrent.addressList.CardView().Radius(Common.DipToCurrent(0)).CardElevation(Common.DipToCurrent(1)).UseCompatPadding(false);
// Item spacing is 8 dip, positive on API 20 and later and negative below.
if (Phone.getSdkVersion()>=20) {
mostCurrent.addressList.SpacingItemDecoration(Common.DipToCurrent(8),true);
}else {
mostCurrent.addressList.SpacingItemDecoration(-Common.DipToCurrent(8),true);
}
mostCurrent.addressList.Show();
// The empty view shows emptyAddressLabel whenever addressItems has no rows.
mostCurrent.addressList.getEmptyView().AddView(mostCurrent.emptyAddressLabel.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
// The prefix "LVC" routes the order list callbacks to the _lvc_ subs. The 20%y footer holds the
// divider, the total price label and the description field.
mostCurrent.orderList.Initializer(mostCurrent.activityBA,"LVC").ListView().Footer(Common.PerYToCurrent(20.0F,mostCurrent.activityBA)).Build();
mostCurrent._confirm_panel.AddView(mostCurrent.orderList.getObject(),0,Common.PerYToCurrent(31.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent.pager.getHeight()-Common.PerYToCurrent(31.0F,mostCurrent.activityBA));
mostCurrent.orderList.Show();
mostCurrent.orderList.getFooterPanel().AddView(mostCurrent.footerLabel.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
mostCurrent.orderList.getFooterPanel().AddView(mostCurrent.totalPriceLabel.getObject(),0,Common.DipToCurrent(2),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(7.0F,mostCurrent.activityBA));
mostCurrent.orderList.getFooterPanel().AddView(mostCurrent._des_acedittext.getObject(),0,Common.PerYToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(12.0F,mostCurrent.activityBA));
// The next button takes the left 85% of the bottom 8%y strip, and the back button the remaining
// 15% on the right.
mostCurrent._activity.AddView(mostCurrent.nextButton.getObject(),0,Common.PerYToCurrent(92.0F,mostCurrent.activityBA),Common.PerXToCurrent(85.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView(mostCurrent.backButton.getObject(),Common.PerXToCurrent(85.0F,mostCurrent.activityBA),Common.PerYToCurrent(92.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
return "";
}
/**
 * Back closes the new-address overlay, restores the page title and shows the buttons again. Other
 * keys return false, so HandleKeyDelayed lets them through, and back with the overlay hidden
 * finishes the activity there.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = true;
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._newaddress_pnl.getVisible()) { 
mostCurrent._newaddress_pnl.setVisible(false);
mostCurrent.toolbar.setTitle(BA.ObjectToCharSequence(mostCurrent.pageContainer.GetTitle(mostCurrent.pager.getCurrentPage())));
mostCurrent.nextButton.setVisible(true);
mostCurrent.backButton.setVisible(true);
 }else {
_handled = false;
 }
return _handled;
}
/**
 * Kept empty so the pause event the runtime raises finds a sub.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Kept empty so the resume event the runtime raises finds a sub.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Checks the new address form in order: address empty, post code empty, post code not 10
 * characters, no connection. A toast stops at the first failure. Only a form that passes every
 * check is posted, with the user's phone.
 */
public static String  _addadress_btn_click() throws Exception{
if (mostCurrent._address_acedittext.getText().equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),false);
 }else if(mostCurrent._postcode_acedittext.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u062f \u067e\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),false);
 }else if(mostCurrent._postcode_acedittext.getText().length()!=10) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u062f \u067e\u0633\u062a\u06cc \u0628\u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),false);
 }else if (mostCurrent.networkLib.isConnectedToInternet()) { 
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"");
mostCurrent.progressDialog.progressType(true,100).titleGravity(2).title(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0641\u0632\u0648\u062f\u0646 \u0622\u062f\u0631\u0633 \u062c\u062f\u06cc\u062f...")).titleColor(Colors.Black).cancelable(false).canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(home._progresscolor).typeface(mostCurrent.lightFont.getObject(),mostCurrent.lightFont.getObject()).backgroundColor(Colors.White).build().show();
Map _temp = new Map();
_temp.Initialize();
// The phone number from preferences ties the new address to the user on the server.
_temp.Put("phone",mostCurrent.prefs.GetString("phone"));
_temp.Put("address",mostCurrent._address_acedittext.getText());
_temp.Put("postcode",mostCurrent._postcode_acedittext.getText());
// The prefix "AddAdress" routes the reply to _addadress_onresponse or _addadress_onerrorresponse.
mostCurrent.volley.Initialize(processBA,"AddAdress");
Hitex_Request _request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://shop-api.example/files/essential_files/store/New_Address.php");
_request.SetParams(_temp);
// The address requests use the same retry values. _submitorder doubles the first value to 10000.
_request.SetRetryPolicy(5000,1,1.0F);
mostCurrent.volley.AddToRequestQueue(_request);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"),false);
 }
return "";
}
/**
 * Shows the new-address overlay and hides both pager buttons, so the page cannot change while the
 * form is open. Back or a successful insert undoes this.
 */
public static String  _addadress_lbl_click() throws Exception{
mostCurrent._newaddress_pnl.setVisible(true);
mostCurrent.nextButton.setVisible(false);
mostCurrent.backButton.setVisible(false);
mostCurrent.toolbar.setTitle(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0648\u062f\u0646 \u0622\u062f\u0631\u0633 \u062c\u062f\u06cc\u062f"));
return "";
}
/**
 * Hides the progress dialog and leaves the overlay open with its text, so the user can send again.
 */
public static String  _addadress_onerrorresponse(VolleyError _error) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 !"),false);
mostCurrent.progressDialog.hide();
return "";
}
/**
 * Only the exact reply "INSERT!" counts as success. Any other text shows an error toast and leaves
 * the form as it was.
 */
public static String  _addadress_onresponse(String _response) throws Exception{
mostCurrent.progressDialog.hide();
if (_response.equals("INSERT!")) { 
// The list is cleared before reloading, because _addressvolley_onresponse appends rows instead of
// replacing them.
mostCurrent.addressItems.Clear();
mostCurrent.addressList.notifyDataSetChanged();
// Reloading shows a new progress dialog and requests the full list again, so the new address comes
// back with its server id.
_loadaddressesorwarn();
mostCurrent._newaddress_pnl.setVisible(false);
mostCurrent.toolbar.setTitle(BA.ObjectToCharSequence(mostCurrent.pageContainer.GetTitle(mostCurrent.pager.getCurrentPage())));
mostCurrent.nextButton.setVisible(true);
mostCurrent.backButton.setVisible(true);
mostCurrent._address_acedittext.setText(BA.ObjectToCharSequence(""));
mostCurrent._postcode_acedittext.setText(BA.ObjectToCharSequence(""));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627"),false);
 }
return "";
}
/**
 * Shows an error toast and hides the progress dialog. addressItems keeps whatever rows it already
 * had.
 */
public static String  _addressvolley_onerrorresponse(VolleyError _error) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"),false);
mostCurrent.progressDialog.hide();
return "";
}
/**
 * Parses the reply as a JSON array of objects with "id", "address" and "postcode" and appends one
 * _address per object. For an empty array limit is -1, the loop does not run and the list shows
 * its empty view.
 */
public static String  _addressvolley_onresponse(String _response) throws Exception{
mostCurrent.progressDialog.hide();
Hitex_JSONArray _json = new Hitex_JSONArray();
_json.Initialize2(_response);
final int limit = _json.getLength()-1;
for (int _i = 0; _i <= limit; _i++) {
Hitex_JSONObject _jsonobj = _json.GetJSONObject(_i);
_address _item = new _address();
_item.id = _jsonobj.GetString("id");
_item.Address = _jsonobj.GetString("address");
_item.PostCode = _jsonobj.GetString("postcode");
mostCurrent.addressItems.Add(_item);
 }
mostCurrent.addressList.notifyDataSetChanged();
return "";
}
/**
 * Only queues the request; callers open the progress dialog that the response handlers hide. The
 * prefix "AddressVolley" routes the reply to _addressvolley_onresponse or
 * _addressvolley_onerrorresponse.
 */
public static String  _loadaddresses() throws Exception{
Map _temp = new Map();
_temp.Initialize();
_temp.Put("phone",mostCurrent.prefs.GetString("phone"));
mostCurrent.volley.Initialize(processBA,"AddressVolley");
Hitex_Request _request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://shop-api.example/files/essential_files/store/user_address.php");
_request.SetParams(_temp);
_request.SetRetryPolicy(5000,1,1.0F);
mostCurrent.volley.AddToRequestQueue(_request);
return "";
}
/**
 * Hides the progress dialog and leaves the row in place.
 */
public static String  _deladress_onerrorresponse(VolleyError _error) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 !"),false);
mostCurrent.progressDialog.hide();
return "";
}
/**
 * On the exact reply "DELETE!", removes the row at selectedIndex, the position recorded at
 * long-click. Both branches hide the progress dialog.
 */
public static String  _deladress_onresponse(String _response) throws Exception{
if (_response.equals("DELETE!")) { 
mostCurrent.addressItems.RemoveAt(selectedIndex);
mostCurrent.addressList.notifyItemRemoved(selectedIndex);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627"),false);
 }
mostCurrent.progressDialog.hide();
return "";
}
/**
 * Runs through the "globals" event on every creation, so each instance gets new wrapper objects
 * and the static choices start from their defaults. Each wrapper is created here, and
 * _initializeviews or _activity_create initializes it later.
 */
public static String  _globals() throws Exception{
mostCurrent.toolbar = new ACToolbarDarkWrapper();
mostCurrent.phoneHelper = new Phone();
mostCurrent.lightFont = new TypefaceWrapper();
mostCurrent.lightFont.setObject(TypefaceWrapper.LoadFromAssets("sansLight.ttf"));
mostCurrent.ultraLightFont = new TypefaceWrapper();
mostCurrent.ultraLightFont.setObject(TypefaceWrapper.LoadFromAssets("sansULight.ttf"));
mostCurrent.boldFont = new TypefaceWrapper();
mostCurrent.boldFont.setObject(TypefaceWrapper.LoadFromAssets("sansBold.ttf"));
mostCurrent.iconFont = new TypefaceWrapper();
mostCurrent.iconFont.setObject(TypefaceWrapper.getMATERIALICONS());
mostCurrent.ime = new IME();
mostCurrent.prefs = new preferenceactivity.PreferenceManager();
mostCurrent.networkLib = new ARIAlib();
mostCurrent.textUtils = new Hitex_Utils();
mostCurrent.pager = new AHViewPager();
mostCurrent.pageContainer = new AHPageContainer();
mostCurrent._address_panel = new PanelWrapper();
mostCurrent._paytype_panel = new PanelWrapper();
mostCurrent._confirm_panel = new PanelWrapper();
mostCurrent._sendtype_panel = new PanelWrapper();
mostCurrent.nextButton = new ACButtonWrapper();
mostCurrent.backButton = new ACButtonWrapper();
mostCurrent._newaddress_pnl = new PanelWrapper();
mostCurrent._address_acedittext = new ACEditTextWrapper();
mostCurrent._des_acedittext = new ACEditTextWrapper();
description = "";
mostCurrent._postcode_acedittext = new ACEditTextWrapper();
mostCurrent._addadress_btn = new ACButtonWrapper();
mostCurrent.addressCard = new Hitex_CardView();
mostCurrent._address_lbl = new LabelWrapper();
mostCurrent._postcode_lbl = new LabelWrapper();
mostCurrent._addadress_lbl = new LabelWrapper();
mostCurrent.emptyAddressLabel = new LabelWrapper();
mostCurrent.addressList = new Hitex_LayoutView();
mostCurrent.orderList = new Hitex_LayoutView();
mostCurrent.volley = new Hitex_VolleyX();
mostCurrent.shippingNoteLabel = new LabelWrapper();
mostCurrent.payTypeCard = new Hitex_CardView();
mostCurrent._onlinepay_acradiobutton = new ACRadioButtonWrapper();
mostCurrent._cashpay_acradiobutton = new ACRadioButtonWrapper();
mostCurrent._payaftercall_acradiobutton = new ACRadioButtonWrapper();
mostCurrent.sendTypeCard = new Hitex_CardView();
mostCurrent._peykmotori_acradiobutton = new ACRadioButtonWrapper();
mostCurrent._postpishtaz_acradiobutton = new ACRadioButtonWrapper();
mostCurrent._tipax_acradiobutton = new ACRadioButtonWrapper();
mostCurrent._barbari_acradiobutton = new ACRadioButtonWrapper();
mostCurrent._payanehayebus_acradiobutton = new ACRadioButtonWrapper();
mostCurrent.confirmCard = new Hitex_CardView();
mostCurrent.totalPriceLabel = new LabelWrapper();
mostCurrent.extraInfoLabel = new LabelWrapper();
mostCurrent.provinceCityLabel = new LabelWrapper();
mostCurrent.nameLabel = new LabelWrapper();
mostCurrent.phoneLabel = new LabelWrapper();
mostCurrent.orderListLabel = new LabelWrapper();
mostCurrent.wrap = new Wrap();
mostCurrent.dividerOne = new LabelWrapper();
mostCurrent.dividerTwo = new LabelWrapper();
mostCurrent.dividerThree = new LabelWrapper();
mostCurrent.dividerFour = new LabelWrapper();
mostCurrent.footerLabel = new LabelWrapper();
mostCurrent.deleteAddressDialog = new MaterialDialogBuilder();
mostCurrent.retryDialog = new MaterialDialogBuilder();
mostCurrent.progressDialog = new MaterialDialogBuilder();
mostCurrent.noInternetDialog = new MaterialDialogBuilder();
mostCurrent.successDialog = new MaterialDialogBuilder();
mostCurrent.noConnectionIcon = new BitmapDrawable();
mostCurrent.addressItems = new List();
selectedIndex = 0;
selectedAddressId = 0;
trackCode = "";
address = "";
postCode = "";
// The merchant id each online payment sends is set here.
merchantId = "YOUR_MERCHANT_ID";
mostCurrent.paymentWrapper = new PaymentWrapper();
paymentCode = "";
senderType = "-";
paymentType = "-";
mostCurrent.persianDate = new PersianDate();
return "";
}
/**
 * Initializes every view with its event name; views given "" raise no events. It also styles and
 * places the address card, the new-address overlay, the pay-type and send-type cards and the
 * confirm card. It needs _globals to have run and must run before the pager pages are added.
 */
public static String  _initializeviews() throws Exception{
mostCurrent._address_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._paytype_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._confirm_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._sendtype_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent.orderListLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._des_acedittext.Initialize(mostCurrent.activityBA,"");
mostCurrent.addressCard.Initialize(mostCurrent.activityBA,"");
mostCurrent._address_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._postcode_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._addadress_lbl.Initialize(mostCurrent.activityBA,"AddAdress_lbl");
mostCurrent.emptyAddressLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._newaddress_pnl.Initialize(mostCurrent.activityBA,"NewAddress_Pnl");
mostCurrent._address_acedittext.Initialize(mostCurrent.activityBA,"Address_ACEditText");
mostCurrent._postcode_acedittext.Initialize(mostCurrent.activityBA,"PostCode_ACEditText");
mostCurrent._addadress_btn.Initialize(mostCurrent.activityBA,"AddAdress_Btn");
mostCurrent.shippingNoteLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.payTypeCard.Initialize(mostCurrent.activityBA,"");
mostCurrent._onlinepay_acradiobutton.Initialize(mostCurrent.activityBA,"OnlinePay_ACRadioButton");
mostCurrent._cashpay_acradiobutton.Initialize(mostCurrent.activityBA,"CashPay_ACRadioButton");
mostCurrent._payaftercall_acradiobutton.Initialize(mostCurrent.activityBA,"PayAfterCall_ACRadioButton");
mostCurrent.sendTypeCard.Initialize(mostCurrent.activityBA,"");
mostCurrent._peykmotori_acradiobutton.Initialize(mostCurrent.activityBA,"PeykMotori_ACRadioButton");
mostCurrent._postpishtaz_acradiobutton.Initialize(mostCurrent.activityBA,"PostPishtaz_ACRadioButton");
mostCurrent._tipax_acradiobutton.Initialize(mostCurrent.activityBA,"Tipax_ACRadioButton");
mostCurrent._barbari_acradiobutton.Initialize(mostCurrent.activityBA,"Barbari_ACRadioButton");
mostCurrent._payanehayebus_acradiobutton.Initialize(mostCurrent.activityBA,"PayanehayeBus_ACRadioButton");
mostCurrent.confirmCard.Initialize(mostCurrent.activityBA,"");
mostCurrent.totalPriceLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.extraInfoLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.provinceCityLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.nameLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.phoneLabel.Initialize(mostCurrent.activityBA,"");
// These event names link the buttons to _acbackpage_click and _acbtn_click.
mostCurrent.backButton.Initialize(mostCurrent.activityBA,"AcBackPage");
mostCurrent.nextButton.Initialize(mostCurrent.activityBA,"AcBtn");
mostCurrent.dividerOne.Initialize(mostCurrent.activityBA,"");
mostCurrent.dividerTwo.Initialize(mostCurrent.activityBA,"");
mostCurrent.dividerThree.Initialize(mostCurrent.activityBA,"");
mostCurrent.dividerFour.Initialize(mostCurrent.activityBA,"");
mostCurrent.footerLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.nextButton.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f"));
mostCurrent.nextButton.setTextSize(18.0F);
mostCurrent.nextButton.setTextColor(Colors.White);
mostCurrent.nextButton.SetButtonColors(home._progresscolor,home._backgroundcolor,Colors.Gray);
mostCurrent.nextButton.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent.nextButton.setGravity(Gravity.CENTER);
// The back button uses the icon font, so its text is a single icon glyph. _acbackpage_click and
// _vp_pagechanged switch it between two code points.
mostCurrent.backButton.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe5cd))));
mostCurrent.backButton.setTextSize(30.0F);
mostCurrent.backButton.setTextColor(Colors.White);
mostCurrent.backButton.SetButtonColors(home._progresscolor,home._backgroundcolor,Colors.Gray);
mostCurrent.backButton.setTypeface(mostCurrent.iconFont.getObject());
mostCurrent.backButton.setGravity(Gravity.CENTER);
mostCurrent.addressCard.setElevation(Common.DipToCurrent(2));
mostCurrent.addressCard.setRadius(Common.DipToCurrent(2));
mostCurrent._address_lbl.setTextSize(14.0F);
mostCurrent._address_lbl.setTextColor(Colors.Black);
mostCurrent._address_lbl.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._address_lbl.setGravity(22);
// _acbtn_click and _vp_pagescrolled compare against this placeholder text to tell that no address
// has been chosen yet.
mostCurrent._address_lbl.setText(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633"));
LabelWrapper _divider = new LabelWrapper();
_divider.Initialize(mostCurrent.activityBA,"");
_divider.setColor(Colors.Gray);
mostCurrent._postcode_lbl.setTextSize(13.0F);
mostCurrent._postcode_lbl.setTextColor(Colors.Black);
mostCurrent._postcode_lbl.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._postcode_lbl.setGravity(22);
mostCurrent._postcode_lbl.setText(BA.ObjectToCharSequence("\u06a9\u062f \u067e\u0633\u062a\u06cc"));
mostCurrent.addressCard.getPanel().AddView(mostCurrent._address_lbl.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(13.0F,mostCurrent.activityBA));
mostCurrent.addressCard.getPanel().AddView(_divider.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
mostCurrent.addressCard.getPanel().AddView(mostCurrent._postcode_lbl.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._address_panel.AddView(mostCurrent.addressCard.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.PerYToCurrent(19.0F,mostCurrent.activityBA));
mostCurrent._address_panel.AddView(mostCurrent._addadress_lbl.getObject(),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(21.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._addadress_lbl.setTextSize(17.0F);
mostCurrent._addadress_lbl.setTextColor(home._backgroundcolor);
mostCurrent._addadress_lbl.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._addadress_lbl.setGravity(Gravity.CENTER);
mostCurrent._addadress_lbl.setText(BA.ObjectToCharSequence("+ \u0622\u062f\u0631\u0633 \u062c\u062f\u06cc\u062f"));
mostCurrent.emptyAddressLabel.setTextSize(15.0F);
mostCurrent.emptyAddressLabel.setTextColor(Colors.Gray);
mostCurrent.emptyAddressLabel.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent.emptyAddressLabel.setGravity(Gravity.CENTER);
mostCurrent.emptyAddressLabel.setText(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u060c \u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0631\u0648\u06cc \u0622\u062f\u0631\u0633 \u062c\u062f\u06cc\u062f \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0622\u062f\u0631\u0633 \u062e\u0648\u062f \u0631\u0627 \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f"));
mostCurrent._newaddress_pnl.setColor(Colors.White);
mostCurrent._newaddress_pnl.setVisible(false);
mostCurrent._address_acedittext.setHint("\u0646\u0634\u0627\u0646\u06cc \u062f\u0642\u06cc\u0642 \u0622\u062f\u0631\u0633");
mostCurrent._address_acedittext.setGravity(22);
mostCurrent._address_acedittext.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._address_acedittext.setTextColor(Colors.Black);
mostCurrent._address_acedittext.setHintColor(Colors.Gray);
mostCurrent._address_acedittext.setTextSize(14.0F);
mostCurrent._postcode_acedittext.setHint("\u06a9\u062f \u067e\u0633\u062a\u06cc");
mostCurrent._postcode_acedittext.setGravity(22);
mostCurrent._postcode_acedittext.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._postcode_acedittext.setTextColor(Colors.Black);
mostCurrent._postcode_acedittext.setHintColor(Colors.Gray);
mostCurrent._postcode_acedittext.setTextSize(14.0F);
mostCurrent._postcode_acedittext.setSingleLine(true);
mostCurrent._des_acedittext.setHint("\u0686\u0646\u0627\u0646\u0686\u0647 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a\u06cc \u062f\u0627\u0631\u06cc\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
mostCurrent._des_acedittext.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._des_acedittext.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._des_acedittext.setTextColor(Colors.Black);
mostCurrent._des_acedittext.setHintColor(Colors.Gray);
mostCurrent._des_acedittext.setTextSize(14.0F);
// The custom filter limits post code input to the characters in this string, the ASCII digits
// among them.
mostCurrent.ime.SetCustomFilter(mostCurrent._postcode_acedittext.getObject(),1,"1234567890\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u06f0");
// The 10-character cap matches the exact length _addadress_btn_click requires.
mostCurrent.ime.SetLengthFilter(mostCurrent._postcode_acedittext.getObject(),10);
mostCurrent._addadress_btn.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0622\u062f\u0631\u0633"));
mostCurrent._addadress_btn.setTextSize(18.0F);
mostCurrent._addadress_btn.setTextColor(Colors.White);
mostCurrent._addadress_btn.SetButtonColors(home._progresscolor,home._backgroundcolor,Colors.Gray);
mostCurrent._addadress_btn.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._addadress_btn.setGravity(Gravity.CENTER);
mostCurrent._newaddress_pnl.AddView(mostCurrent._address_acedittext.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA));
mostCurrent._newaddress_pnl.AddView(mostCurrent._postcode_acedittext.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent._newaddress_pnl.AddView(mostCurrent._addadress_btn.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(45.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
// The overlay covers everything below the toolbar and starts hidden.
mostCurrent._activity.AddView(mostCurrent._newaddress_pnl.getObject(),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent.payTypeCard.setElevation(Common.DipToCurrent(2));
mostCurrent.payTypeCard.setRadius(Common.DipToCurrent(2));
mostCurrent._paytype_panel.AddView(mostCurrent.payTypeCard.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA));
mostCurrent.shippingNoteLabel.setTextSize(15.0F);
mostCurrent.shippingNoteLabel.setTextColor(Colors.Gray);
mostCurrent.shippingNoteLabel.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent.shippingNoteLabel.setGravity(Gravity.CENTER);
mostCurrent.shippingNoteLabel.setText(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647 : \u0647\u0632\u06cc\u0646\u0647 \u062d\u0645\u0644 \u0648 \u0646\u0642\u0644 \u06a9\u0627\u0644\u0627 \u0647\u0646\u06af\u0627\u0645 \u062a\u062d\u0648\u06cc\u0644 \u06a9\u0627\u0644\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u06af\u0631\u062f\u062f"));
mostCurrent._paytype_panel.AddView(mostCurrent.shippingNoteLabel.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA));
mostCurrent._onlinepay_acradiobutton.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646"));
mostCurrent._onlinepay_acradiobutton.setTypeface(mostCurrent.lightFont.getObject());
// Online payment is checked by default, so page 0 first shows the payment caption on the next
// button.
mostCurrent._onlinepay_acradiobutton.setChecked(true);
mostCurrent._onlinepay_acradiobutton.setTextSize(17.0F);
mostCurrent._onlinepay_acradiobutton.setTextColor(Colors.Black);
LabelWrapper _divider1 = new LabelWrapper();
LabelWrapper _divider2 = new LabelWrapper();
_divider1.Initialize(mostCurrent.activityBA,"");
_divider2.Initialize(mostCurrent.activityBA,"");
_divider1.setColor(Colors.Gray);
_divider2.setColor(Colors.Gray);
mostCurrent._cashpay_acradiobutton.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0642\u062f\u06cc \u062f\u0631\u0628 \u0645\u0646\u0632\u0644 (\u0648\u06cc\u0698\u0647\u200c\u06cc \u062a\u0647\u0631\u0627\u0646) "));
mostCurrent._cashpay_acradiobutton.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._cashpay_acradiobutton.setTextSize(17.0F);
mostCurrent._cashpay_acradiobutton.setTextColor(Colors.Black);
mostCurrent._payaftercall_acradiobutton.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u060c \u0628\u0639\u062f \u0627\u0632 \u0647\u0645\u0627\u0647\u0646\u06af\u06cc \u062a\u0644\u0641\u0646\u06cc"));
mostCurrent._payaftercall_acradiobutton.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._payaftercall_acradiobutton.setTextSize(17.0F);
mostCurrent._payaftercall_acradiobutton.setTextColor(Colors.Black);
mostCurrent.payTypeCard.getPanel().AddView(mostCurrent._onlinepay_acradiobutton.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(88.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent.payTypeCard.getPanel().AddView(_divider1.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
mostCurrent.payTypeCard.getPanel().AddView(mostCurrent._cashpay_acradiobutton.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent.payTypeCard.getPanel().AddView(_divider2.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
mostCurrent.payTypeCard.getPanel().AddView(mostCurrent._payaftercall_acradiobutton.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent.sendTypeCard.setElevation(Common.DipToCurrent(2));
mostCurrent.sendTypeCard.setRadius(Common.DipToCurrent(2));
mostCurrent._sendtype_panel.AddView(mostCurrent.sendTypeCard.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA));
mostCurrent._postpishtaz_acradiobutton.setText(BA.ObjectToCharSequence("\u067e\u0633\u062a \u067e\u06cc\u0634\u062a\u0627\u0632"));
mostCurrent._tipax_acradiobutton.setText(BA.ObjectToCharSequence("\u062a\u06cc\u067e\u0627\u06a9\u0633"));
mostCurrent._barbari_acradiobutton.setText(BA.ObjectToCharSequence("\u0628\u0627\u0631\u0628\u0631\u06cc"));
mostCurrent._payanehayebus_acradiobutton.setText(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646\u0647\u200c\u0647\u0627\u06cc \u0627\u062a\u0648\u0628\u0648\u0633"));
mostCurrent._peykmotori_acradiobutton.setText(BA.ObjectToCharSequence("\u067e\u06cc\u06a9 \u0645\u0648\u062a\u0648\u0631\u06cc (\u0648\u06cc\u0698\u0647\u200c\u06cc \u062a\u0647\u0631\u0627\u0646) "));
mostCurrent._postpishtaz_acradiobutton.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._tipax_acradiobutton.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._barbari_acradiobutton.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._payanehayebus_acradiobutton.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._peykmotori_acradiobutton.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._postpishtaz_acradiobutton.setTextSize(17.0F);
mostCurrent._tipax_acradiobutton.setTextSize(17.0F);
mostCurrent._barbari_acradiobutton.setTextSize(17.0F);
mostCurrent._payanehayebus_acradiobutton.setTextSize(17.0F);
mostCurrent._peykmotori_acradiobutton.setTextSize(17.0F);
mostCurrent._postpishtaz_acradiobutton.setTextColor(Colors.Black);
mostCurrent._tipax_acradiobutton.setTextColor(Colors.Black);
mostCurrent._barbari_acradiobutton.setTextColor(Colors.Black);
mostCurrent._payanehayebus_acradiobutton.setTextColor(Colors.Black);
mostCurrent._peykmotori_acradiobutton.setTextColor(Colors.Black);
// This shipping option is checked by default, so senderType is never left at "-" for online
// payment.
mostCurrent._postpishtaz_acradiobutton.setChecked(true);
LabelWrapper _div1 = new LabelWrapper();
_div1.Initialize(mostCurrent.activityBA,"");
LabelWrapper _div2 = new LabelWrapper();
_div2.Initialize(mostCurrent.activityBA,"");
LabelWrapper _div3 = new LabelWrapper();
_div3.Initialize(mostCurrent.activityBA,"");
LabelWrapper _div4 = new LabelWrapper();
_div4.Initialize(mostCurrent.activityBA,"");
_div1.setColor(Colors.Gray);
_div2.setColor(Colors.Gray);
_div3.setColor(Colors.Gray);
_div4.setColor(Colors.Gray);
mostCurrent.sendTypeCard.getPanel().AddView(mostCurrent._peykmotori_acradiobutton.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
// A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each divider spans the card.
mostCurrent.sendTypeCard.getPanel().AddView(_div1.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),-1,Common.DipToCurrent(1));
mostCurrent.sendTypeCard.getPanel().AddView(mostCurrent._postpishtaz_acradiobutton.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent.sendTypeCard.getPanel().AddView(_div2.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA),-1,Common.DipToCurrent(1));
mostCurrent.sendTypeCard.getPanel().AddView(mostCurrent._tipax_acradiobutton.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent.sendTypeCard.getPanel().AddView(_div3.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA),-1,Common.DipToCurrent(1));
mostCurrent.sendTypeCard.getPanel().AddView(mostCurrent._barbari_acradiobutton.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent.sendTypeCard.getPanel().AddView(_div4.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(40.0F,mostCurrent.activityBA),-1,Common.DipToCurrent(1));
mostCurrent.sendTypeCard.getPanel().AddView(mostCurrent._payanehayebus_acradiobutton.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent.dividerOne.setColor(Colors.LightGray);
mostCurrent.dividerTwo.setColor(Colors.LightGray);
mostCurrent.dividerThree.setColor(Colors.LightGray);
mostCurrent.dividerFour.setColor(Colors.LightGray);
mostCurrent.footerLabel.setColor(Colors.Gray);
mostCurrent.confirmCard.setElevation(Common.DipToCurrent(2));
mostCurrent.confirmCard.setRadius(Common.DipToCurrent(2));
mostCurrent.orderListLabel.setTextSize(14.0F);
mostCurrent.orderListLabel.setTextColor(Colors.Gray);
mostCurrent.orderListLabel.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent.orderListLabel.setGravity(Gravity.CENTER);
mostCurrent.orderListLabel.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0633\u0641\u0627\u0631\u0634\u0627\u062a"));
mostCurrent._confirm_panel.AddView(mostCurrent.confirmCard.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.PerYToCurrent(23.0F,mostCurrent.activityBA));
mostCurrent._confirm_panel.AddView(mostCurrent.orderListLabel.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(26.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent.nameLabel.setTextSize(15.0F);
mostCurrent.nameLabel.setTextColor(Colors.Black);
mostCurrent.nameLabel.setTypeface(mostCurrent.ultraLightFont.getObject());
mostCurrent.nameLabel.setGravity(22);
// Name, phone, province and city are read from preferences once, when the views are built.
mostCurrent.nameLabel.setText(BA.ObjectToCharSequence("\u0646\u0627\u0645 : "+mostCurrent.prefs.GetString("name")));
mostCurrent.phoneLabel.setTextSize(14.0F);
mostCurrent.phoneLabel.setTextColor(Colors.Black);
mostCurrent.phoneLabel.setTypeface(mostCurrent.ultraLightFont.getObject());
mostCurrent.phoneLabel.setGravity(22);
mostCurrent.phoneLabel.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 : "+mostCurrent.prefs.GetString("pnumber")+" /  \u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a : "+mostCurrent.prefs.GetString("stphone")));
mostCurrent.extraInfoLabel.setTextSize(14.0F);
mostCurrent.extraInfoLabel.setTextColor(Colors.Black);
mostCurrent.extraInfoLabel.setTypeface(mostCurrent.ultraLightFont.getObject());
mostCurrent.extraInfoLabel.setGravity(22);
mostCurrent.extraInfoLabel.setSingleLine(true);
mostCurrent.extraInfoLabel.setEllipsize("END");
mostCurrent.provinceCityLabel.setTextSize(14.0F);
mostCurrent.provinceCityLabel.setTextColor(Colors.Black);
mostCurrent.provinceCityLabel.setTypeface(mostCurrent.ultraLightFont.getObject());
mostCurrent.provinceCityLabel.setGravity(22);
mostCurrent.provinceCityLabel.setText(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u0646 : "+mostCurrent.prefs.GetString("province")+" /  \u0634\u0647\u0631 : "+mostCurrent.prefs.GetString("city")));
mostCurrent.confirmCard.getPanel().AddView(mostCurrent.nameLabel.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(92.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent.confirmCard.getPanel().AddView(mostCurrent.phoneLabel.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(92.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent.confirmCard.getPanel().AddView(mostCurrent.dividerThree.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
mostCurrent.confirmCard.getPanel().AddView(mostCurrent.extraInfoLabel.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(92.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent.confirmCard.getPanel().AddView(mostCurrent.dividerFour.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
mostCurrent.confirmCard.getPanel().AddView(mostCurrent.provinceCityLabel.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(16.0F,mostCurrent.activityBA),Common.PerXToCurrent(92.0F,mostCurrent.activityBA),Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent.totalPriceLabel.setTextSize(18.0F);
mostCurrent.totalPriceLabel.setTextColor(home._backgroundcolor);
mostCurrent.totalPriceLabel.setTypeface(mostCurrent.boldFont.getObject());
mostCurrent.totalPriceLabel.setGravity(Gravity.CENTER);
// The total shows home._categoryname, the same value _submitorder sends as "sumprice".
mostCurrent.totalPriceLabel.setText(BA.ObjectToCharSequence("\u0642\u06cc\u0645\u062a \u06a9\u0644 : "+home._categoryname+" \u062a\u0648\u0645\u0627\u0646"));
return "";
}
/**
 * With a connection it opens a progress dialog and requests the addresses. Without one it shows a
 * dialog with the event prefix "MDAdress", whose positive button runs this method again through
 * _mdadress_onany.
 */
public static String  _loadaddressesorwarn() throws Exception{
if (mostCurrent.networkLib.isConnectedToInternet()) { 
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"");
mostCurrent.progressDialog.progressType(true,100).titleGravity(2).title(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f")).titleColor(Colors.Black).cancelable(false).canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(home._progresscolor).typeface(mostCurrent.lightFont.getObject(),mostCurrent.lightFont.getObject()).backgroundColor(Colors.White).build().show();
_loadaddresses();
 }else {
// The icon is loaded from the asset no_connection.png each time the dialog is built.
mostCurrent.noConnectionIcon.Initialize(Common.LoadBitmap(File.getDirAssets(),"no_connection.png").getObject());
mostCurrent.noConnectionIcon.setGravity(Gravity.FILL);
mostCurrent.noInternetDialog.Initialize(mostCurrent.activityBA,"MDAdress");
mostCurrent.noInternetDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!")).titleColor(Colors.Black).titleGravity(0).content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647")).positiveColor(Colors.Black).cancelable(true).canceledOnTouchOutside(false).forceStacking(false).icon(mostCurrent.noConnectionIcon.getObject()).limitIconToDefaultSize().typeface(mostCurrent.lightFont.getObject(),mostCurrent.lightFont.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 }
return "";
}
/**
 * The list shows exactly the rows in addressItems.
 */
public static int  _lvadress_getitemcount() throws Exception{
return mostCurrent.addressItems.getSize();
}
/**
 * Copies the tapped row into the address card, the confirm card and the static address and
 * postCode. This also replaces the placeholder in _address_lbl, which lets _acbtn_click move past
 * the address page.
 */
public static String  _lvadress_itemclick(PanelWrapper _panel,int _index) throws Exception{
_address _item = (_address) mostCurrent.addressItems.Get(_index);
mostCurrent._address_lbl.setText(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633 : "+_item.Address));
mostCurrent._postcode_lbl.setText(BA.ObjectToCharSequence("\u06a9\u062f \u067e\u0633\u062a\u06cc : "+_item.PostCode));
mostCurrent.extraInfoLabel.setText(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633 : "+_item.Address));
address = _item.Address;
postCode = _item.PostCode;
return "";
}
/**
 * Records the row's parsed id and position, then asks for confirmation. The prefix
 * "MDDeleteAddress" routes the answer to _mddeleteaddress_onany.
 */
public static String  _lvadress_itemlongclick(PanelWrapper _panel,int _index) throws Exception{
selectedAddressId = (int) Double.parseDouble(((_address) mostCurrent.addressItems.Get(_index)).id);
selectedIndex = _index;
mostCurrent.deleteAddressDialog.Initialize(mostCurrent.activityBA,"MDDeleteAddress");
mostCurrent.deleteAddressDialog.title(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f")).titleColor(Colors.Black).titleGravity(2).positiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).negativeColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.lightFont.getObject(),mostCurrent.lightFont.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
return "";
}
/**
 * View 0 is the post code label and view 1 the address label, following the order in which
 * _lvadress_oncreateviewholder added them. The row height follows the address label's text height
 * plus 10%y on API 20 and later, or 12%y below.
 */
public static String  _lvadress_onbindviewholder(PanelWrapper _itemview,int _index) throws Exception{
_address _item = (_address) mostCurrent.addressItems.Get(_index);
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((TextView) _itemview.GetView(0).getObject());
LabelWrapper _lblone = new LabelWrapper();
_lblone.setObject((TextView) _itemview.GetView(1).getObject());
_lblone.setText(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633 : "+_item.Address));
_lbl.setText(BA.ObjectToCharSequence("\u06a9\u062f \u067e\u0633\u062a\u06cc : "+_item.PostCode));
_itemview.setWidth(-1);
if (Phone.getSdkVersion()>=20) {
_lblone.setHeight((int) (mostCurrent.textUtils.GetTextHeight(_lblone)+Common.PerYToCurrent(10.0F,mostCurrent.activityBA)));
 }else {
_lblone.setHeight((int) (mostCurrent.textUtils.GetTextHeight(_lblone)+Common.PerYToCurrent(12.0F,mostCurrent.activityBA)));
 }
_itemview.setHeight(_lblone.getHeight());
return "";
}
/**
 * Builds a white row with two padded labels, post code first and address second.
 * _lvadress_onbindviewholder relies on this child order.
 */
public static String  _lvadress_oncreateviewholder(PanelWrapper _itemview,int _viewtype) throws Exception{
_itemview.setColor(Colors.White);
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl");
_lbl.setTextColor(Colors.Black);
_lbl.setTextSize(13.0F);
_lbl.setGravity(22);
_lbl.setTypeface(mostCurrent.lightFont.getObject());
_itemview.AddView(_lbl.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(92.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
_lbl.setPadding(new int[]{Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(5)});
LabelWrapper _lblone = new LabelWrapper();
_lblone.Initialize(mostCurrent.activityBA,"lbl");
_lblone.setTextColor(Colors.Black);
_lblone.setTextSize(14.0F);
_lblone.setGravity(6);
_lblone.setTypeface(mostCurrent.lightFont.getObject());
_itemview.AddView(_lblone.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(92.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
_lblone.setPadding(new int[]{Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(5)});
return "";
}
/**
 * The order list always has one row, which holds the whole product text.
 */
public static int  _lvc_getitemcount() throws Exception{
return 1;
}
/**
 * Shows home._selectedproduct in the single row and sizes the row to the text height plus 2%y on
 * API 20 and later, or 4%y below.
 */
public static String  _lvc_onbindviewholder(PanelWrapper _itemview,int _index) throws Exception{
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((TextView) _itemview.GetView(0).getObject());
_lbl.setText(BA.ObjectToCharSequence(home._selectedproduct));
_itemview.setWidth(-1);
if (Phone.getSdkVersion()>=20) {
_lbl.setHeight((int) (mostCurrent.textUtils.GetTextHeight(_lbl)+Common.PerYToCurrent(2.0F,mostCurrent.activityBA)));
 }else {
_lbl.setHeight((int) (mostCurrent.textUtils.GetTextHeight(_lbl)+Common.PerYToCurrent(4.0F,mostCurrent.activityBA)));
 }
_itemview.setHeight(_lbl.getHeight());
return "";
}
/**
 * Builds the single label that _lvc_onbindviewholder reads as child 0.
 */
public static String  _lvc_oncreateviewholder(PanelWrapper _itemview,int _viewtype) throws Exception{
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(Colors.Black);
_lbl.setTextSize(17.0F);
_lbl.setGravity(Gravity.RIGHT);
_lbl.setTypeface(mostCurrent.lightFont.getObject());
_lbl.setPadding(new int[]{Common.DipToCurrent(2),Common.DipToCurrent(2),Common.DipToCurrent(0),Common.DipToCurrent(2)});
_itemview.AddView(_lbl.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
return "";
}
/**
 * Only the positive button retries the load; any other button just closes the dialog.
 */
public static String  _mdadress_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0: {
_loadaddressesorwarn();
 break; }
default:
 break;
}
return "";
}
/**
 * The positive button sends a delete for selectedAddressId when a connection exists, otherwise it
 * shows a toast. The prefix "DelAdress" routes the reply to the _deladress_ handlers.
 */
public static String  _mddeleteaddress_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0: {
if (mostCurrent.networkLib.isConnectedToInternet()) { 
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"");
mostCurrent.progressDialog.progressType(true,100).titleGravity(2).title(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0622\u062f\u0631\u0633...")).titleColor(Colors.Black).cancelable(false).canceledOnTouchOutside(false).progressIndeterminateStyle(true).widgetColor(home._progresscolor).typeface(mostCurrent.lightFont.getObject(),mostCurrent.lightFont.getObject()).backgroundColor(Colors.White).build().show();
Map _temp = new Map();
_temp.Initialize();
_temp.Put("id",selectedAddressId);
mostCurrent.volley.Initialize(processBA,"DelAdress");
Hitex_Request _request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://shop-api.example/files/essential_files/store/delAddress.php");
_request.SetParams(_temp);
_request.SetRetryPolicy(5000,1,1.0F);
mostCurrent.volley.AddToRequestQueue(_request);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"),false);
 }
 break; }
default:
 break;
}
return "";
}
/**
 * Positive sends the same order again through _submitorder. Negative closes the screen without
 * placing the order.
 */
public static String  _mdretry_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE","NEGATIVE")) {
case 0: {
_submitorder();
 break; }
case 1: {
mostCurrent._activity.Finish();
 break; }
default:
 break;
}
return "";
}
/**
 * Accepting the success dialog sets returnFlag to 1 and closes the screen.
 */
public static String  _mdreturnpay_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0: {
returnFlag = 1;
mostCurrent._activity.Finish();
 break; }
default:
 break;
}
return "";
}
/**
 * Resets returnFlag to 0 for the process.
 */
public static String  _process_globals() throws Exception{
returnFlag = 0;
return "";
}
/**
 * Maps the four ZarinPalWrapper result constants to messages in that order. Any other value leaves
 * _error empty, so the toast shows only the common suffix. Every failure closes the screen, so no
 * order is submitted.
 */
public static String  _purchase_failure(Object _result) throws Exception{
String _error = "";
switch (BA.switchObjectToInt(_result,ZarinPalWrapper.INVALID_PAYMENT,ZarinPalWrapper.USER_CANCELED,ZarinPalWrapper.NOT_ENOUGH_DATA,ZarinPalWrapper.UNKNOWN)) {
case 0: {
_error = "\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f";
 break; }
case 1: {
_error = "\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u062a\u0648\u0642\u0641 \u0634\u062f";
 break; }
case 2: {
_error = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a";
 break; }
case 3: {
_error = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647 \u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f/\u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f";
 break; }
default:
 break;
}
Common.ToastMessageShow(BA.ObjectToCharSequence(_error+" \u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),false);
mostCurrent._activity.Finish();
return "";
}
/**
 * Keeps the payment result as paymentCode and submits the order. The progress dialog hidden here
 * is the one opened in _acbtn_click, and _submitorder opens a new one.
 */
public static String  _purchase_success(String _result) throws Exception{
mostCurrent.progressDialog.hide();
paymentCode = _result;
_submitorder();
return "";
}
/**
 * Offers a retry or exit after a failed submission. The dialog cannot be cancelled, so the user
 * must pick one, and the prefix "MDRetry" routes the choice to _mdretry_onany.
 */
public static String  _showretrydialog() throws Exception{
mostCurrent.retryDialog.Initialize(mostCurrent.activityBA,"MDRetry");
mostCurrent.retryDialog.title(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0648 \u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634")).titleColor(Colors.Black).titleGravity(2).content(BA.ObjectToCharSequence("\u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u060c  \u0686\u0646\u0627\u0646\u0686\u0647 \u062f\u0641\u0639\u0627\u062a \u062e\u0637\u0627 \u0632\u06cc\u0627\u062f \u0627\u0633\u062a \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f")).negativeColor(Colors.Black).cancelable(false).canceledOnTouchOutside(false).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.lightFont.getObject(),mostCurrent.lightFont.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).build().show();
return "";
}
/**
 * Builds and posts the order. _acbtn_click calls it for non-online payment, _purchase_success
 * after payment and _mdretry_onany on retry. It reads the radio buttons, the description field and
 * the static address, postCode, trackCode and paymentCode. The prefix "SetOrder" routes the reply
 * to _setorder_onresponse or _setorder_onerrorresponse.
 */
public static String  _submitorder() throws Exception{
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"");
mostCurrent.progressDialog.progressType(true,100).content(BA.ObjectToCharSequence("\u062a\u06a9\u0645\u06cc\u0644 \u0641\u0631\u0622\u06cc\u0646\u062f \u0633\u0641\u0627\u0631\u0634...")).contentColor(Colors.Black).cancelable(false).canceledOnTouchOutside(false).progressIndeterminateStyle(false).widgetColor((int) Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary"))).typeface(mostCurrent.lightFont.getObject(),mostCurrent.lightFont.getObject()).backgroundColor(Colors.White).build().show();
if (mostCurrent._des_acedittext.getText().equals("")) {
description = "\u062a\u0648\u0636\u06cc\u062d\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647";
 }else {
description = mostCurrent._des_acedittext.getText();
 }
// The shipping checks run in sequence, so if several were checked the last one in this order would
// win.
if (mostCurrent._peykmotori_acradiobutton.getChecked()) { 
senderType = "\u067e\u06cc\u06a9 \u0645\u0648\u062a\u0648\u0631\u06cc";
 }
if (mostCurrent._postpishtaz_acradiobutton.getChecked()) { 
senderType = "\u067e\u0633\u062a \u067e\u06cc\u0634\u062a\u0627\u0632";
 }
if (mostCurrent._tipax_acradiobutton.getChecked()) { 
senderType = "\u062a\u06cc\u067e\u0627\u06a9\u0633";
 }
if (mostCurrent._barbari_acradiobutton.getChecked()) { 
senderType = "\u0628\u0627\u0631\u0628\u0631\u06cc";
 }
if (mostCurrent._payanehayebus_acradiobutton.getChecked()) { 
senderType = "\u067e\u0627\u06cc\u0627\u0646\u0647 \u0627\u062a\u0648\u0628\u0648\u0633";
 }
if (mostCurrent._onlinepay_acradiobutton.getChecked()) { 
paymentType = "\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646";
 }
// Cash and after-call orders send "-" as sender, whichever shipping button is still checked.
if (mostCurrent._cashpay_acradiobutton.getChecked()) { 
paymentType = "\u0646\u0642\u062f\u06cc \u062f\u0631\u0628 \u0645\u0646\u0632\u0644";
senderType = "-";
 }
if (mostCurrent._payaftercall_acradiobutton.getChecked()) { 
paymentType = "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0639\u062f \u0627\u0632 \u0647\u0645\u0627\u0647\u0646\u06af\u06cc \u062a\u0644\u0641\u0646\u06cc";
senderType = "-";
 }
// Without an address or post code the order is not sent and the pager returns to the address page.
if (address.equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0622\u062f\u0631\u0633 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f"),false);
mostCurrent.pager.GotoPage(3,true);
 }else if(postCode.equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u062f \u067e\u0633\u062a\u06cc \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f"),false);
mostCurrent.pager.GotoPage(3,true);
 }else {
// setTimeFormat changes the format for every later DateTime.Time call in the process, so the
// "time" value looks like 14:05.
DateTime.setTimeFormat("HH:mm");
Map _params = new Map();
_params.Initialize();
_params.Put("name",mostCurrent.prefs.GetString("name"));
_params.Put("pnumber",mostCurrent.prefs.GetString("pnumber"));
_params.Put("address",address);
// The product text, total and user id come from fields of home: _selectedproduct, _categoryname
// and _currentquery.
_params.Put("list",home._selectedproduct);
_params.Put("sumprice",home._categoryname);
_params.Put("date",mostCurrent.persianDate.getDate(0,0,0,"/"));
_params.Put("time",DateTime.Time(DateTime.getNow()));
_params.Put("des",description);
_params.Put("userpid",home._currentquery);
_params.Put("postcode",postCode);
_params.Put("prov",mostCurrent.prefs.GetString("province"));
_params.Put("city",mostCurrent.prefs.GetString("city"));
_params.Put("stphone",mostCurrent.prefs.GetString("stphone"));
_params.Put("type",paymentType);
_params.Put("trackcode",trackCode);
_params.Put("paymentcode",paymentCode);
_params.Put("sender",senderType);
_params.Put("phone",mostCurrent.prefs.GetString("phone"));
mostCurrent.volley.Initialize(processBA,"SetOrder");
Hitex_Request _request2 = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://shop-api.example/files/essential_files/store/setorder.php");
_request2.SetParams(_params);
// The order request waits 10000 ms, twice the timeout of the address requests.
_request2.SetRetryPolicy(10000,1,1.0F);
mostCurrent.volley.AddToRequestQueue(_request2);
 }
return "";
}
/**
 * A network error hides the progress dialog and offers a retry through _showretrydialog.
 */
public static String  _setorder_onerrorresponse(VolleyError _error) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"),false);
mostCurrent.progressDialog.hide();
_showretrydialog();
return "";
}
/**
 * Only the exact reply "OrderSet" counts as success. Online orders show both the track code and
 * the payment code, and others show the track code only. The prefix "MDReturnPay" routes the
 * dialog's button to _mdreturnpay_onany.
 */
public static String  _setorder_onresponse(String _response) throws Exception{
if (_response.equals("OrderSet")) { 
String _message;
if (mostCurrent._onlinepay_acradiobutton.getChecked()) { 
_message = "\u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0633\u0641\u0627\u0631\u0634 : "+trackCode+"\n\u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc \u067e\u0631\u062f\u0627\u062e\u062a : "+paymentCode;
 }else {
_message = "\u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0633\u0641\u0627\u0631\u0634 : "+trackCode;
 }
mostCurrent.successDialog.Initialize(mostCurrent.activityBA,"MDReturnPay");
mostCurrent.successDialog.title(BA.ObjectToCharSequence("\u0633\u0641\u0627\u0631\u0634 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f")).titleColor(Colors.Black).titleGravity(2).content(BA.ObjectToCharSequence(_message)).contentColor((int) Double.parseDouble(mostCurrent.prefs.GetString("colorPrimaryDark"))).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0635\u0641\u062d\u0647 \u0627\u0635\u0644\u06cc")).positiveColor(Colors.Black).cancelable(false).canceledOnTouchOutside(false).forceStacking(true).limitIconToDefaultSize().typeface(mostCurrent.lightFont.getObject(),mostCurrent.boldFont.getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).buttonsGravity(2).btnStackedGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).build().show();
 }else {
// Any other reply offers a retry, which resends the same order with the same trackCode.
_showretrydialog();
 }
mostCurrent.progressDialog.hide();
return "";
}
/**
 * Updates the button captions and the toolbar title after each page change. On page 0 the next
 * caption depends on online payment, and _acbtn_click compares against those exact texts. The back
 * glyph marks page 3, where back closes the screen.
 */
public static String  _vp_pagechanged(int _position) throws Exception{
if (_position==0) { 
if (mostCurrent._onlinepay_acradiobutton.getChecked()) { 
mostCurrent.nextButton.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a"));
 }else {
mostCurrent.nextButton.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634"));
 }
 }else {
mostCurrent.nextButton.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f"));
 }
if (mostCurrent.pager.getCurrentPage()==3) { 
mostCurrent.backButton.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe5cd))));
 }else {
mostCurrent.backButton.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe315))));
 }
mostCurrent.toolbar.setTitle(BA.ObjectToCharSequence(mostCurrent.pageContainer.GetTitle(_position)));
return "";
}
/**
 * Guards the send-type page. When page 1 is reached while _address_lbl still holds its
 * placeholder, the pager jumps to the address page without animation.
 */
public static String  _vp_pagescrolled(int _position,float _positionoffset,int _positionoffsetpixels) throws Exception{
switch (_position) {
case 1: {
if (mostCurrent._address_lbl.getText().equals("\u0622\u062f\u0631\u0633")) {
mostCurrent.pager.GotoPage(3,false);
 }
 break; }
default:
 break;
}
return "";
}

    /**
     * Posted by onResume after creation has finished. It raises activity_resume only if the
     * instance it was built for is still mostCurrent, and it holds that instance weakly so a
     * queued message does not keep it alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (shop) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises activity_keypress with the key code. A null or true result means handled. An
	 * unhandled back key finishes the activity, and any other unhandled key returns false so
	 * onKeyDown passes it to the platform.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	/**
	 * Polls every 5 ms until the current layout has a width, then fixes its layout params to the
	 * measured size and calls afterFirstLayout once. It stops when the flag is already set or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
