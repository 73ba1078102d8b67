/*
 * Runs a phone-number sign-in screen on the B4A runtime. The user enters an 11-digit number
 * starting with 09 and the screen makes a five-digit code. It fetches SMS gateway settings from a
 * backend, asks that gateway to text the code, and compares what the user later types against the
 * stored code. Android lifecycle callbacks are passed to a shared process BA, which raises
 * lowercase event names that reach the static underscore methods below, and those methods work
 * through the mostCurrent instance. Setup runs in order: onCreate installs an empty BALayout,
 * WaitForLayout polls until it has a width, then afterFirstLayout builds the activity BA, runs
 * _globals to create the view wrappers, and only after that runs _activity_create to build the UI.
 * Network replies come back through the event prefixes given to volley.Initialize (SMSContent,
 * SMS, CheckPhone, SetUser), and on success the phone number and a login flag are written to
 * preferences before the main screen starts.
 */
package ir.prinotix;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields carry state that outlives a single instance (the process BA, the current instance,
 * the code being verified, the gateway settings), while instance fields hold the view and helper
 * wrappers that _globals recreates for each new activity.
 */
public class login extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static event handler below
	 * reaches its views through this field, so handlers act on whichever instance is currently
	 * resumed.
	 */
	public static login mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true once by WaitForLayout, which then stops
	 * polling and calls afterFirstLayout exactly once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has run; afterFirstLayout passes
	 * it as the FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; WaitForLayout reads its measured width and height to
	 * decide when the UI can be built.
	 */
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so only one login activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created once per process by the first onCreate and reused by later instances; it owns the
     * mapping from event names to the static subs and is used by every callback here.
     */
    public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout. It is still null between onCreate and the first
     * layout, which onResume tests before posting a resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read by onCreateOptionsMenu; it stays null when no item
     * was added, and in that case no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the code sent by SMS. _acbutton_sendcode_click sets it, the resend path reuses it
 * unchanged, and the login click compares the typed text against its decimal string; it is 0
 * before the first send.
 */
public static int _verificationcode = 0;
/**
 * Empty until _smscontent_onresponse fills it with the gateway address. _lbl_nosendcode_click
 * treats an empty value as a sign that the gateway settings must be fetched again.
 */
public static String _address = "";
/**
 * Gateway credentials and sender line, filled together with _address from the same JSON reply and
 * sent as POST parameters by _sendverificationsms.
 */
public static String _username = "";
public static String _password = "";
public static String _line = "";
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext_phone = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbutton_sendcode = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_header = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_notphone = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_nosendcode = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext_code = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbutton_login = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper toolbar = null;
public anywheresoftware.b4a.objects.LabelWrapper codeSentLabel = null;
public de.amberhome.objects.appcompat.AppCompatBase appCompat = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper typeface = null;
public anywheresoftware.b4a.objects.IME ime = null;
public wrap.Wrap statusBar = null;
public de.amberhome.objects.preferenceactivity.PreferenceManager prefs = null;
public anywheresoftware.b4a.ariagplib.ARIAlib networkChecker = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable icon = null;
public de.donmanfred.MaterialDialogBuilder progressDialog = null;
public de.donmanfred.MaterialDialogBuilder errorDialog = null;
public de.donmanfred.MaterialDialogBuilder retryDialog = null;
public com.hitex.volley.Hitex_VolleyX volley = null;
/**
 * Two full-screen panels at the same position: phonePanel for entering the number and codePanel
 * for the code. The handlers switch their visibility so that one is shown at a time.
 */
public anywheresoftware.b4a.objects.PanelWrapper phonePanel = null;
public anywheresoftware.b4a.objects.PanelWrapper codePanel = null;
/**
 * Countdown display inside codePanel. It occupies the same rectangle as _lbl_nosendcode, and
 * _tcd_countingend swaps which of the two is visible.
 */
public anywheresoftware.b4a.objects.LabelWrapper _time_label = null;
/**
 * Timer that drives _time_label. It is started by _ok_sendedcode and stopped by the resend,
 * wrong-number, timeout and registration-success paths.
 */
public b4a.example.timecountdown countdown = null;
public morteza.seyyedaghaei.zarinpal.purchase.ZarinPalWrapper zarinPal = null;
public ir.prinotix.main mainPage = null;
public ir.prinotix.home homePage = null;
public ir.prinotix.shop shopPage = null;
public ir.prinotix.comments commentsPage = null;
public ir.prinotix.signup signupPage = null;
public ir.prinotix.setting settingPage = null;
public ir.prinotix.starter starterPage = null;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, registers this class's subs
		// with it and records the display density. Later instances reuse that state.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prinotix", "ir.prinotix.login");
			// Registers this class's static subs with the BA so that events raised by lowercase
			// name, for example "activity_create", reach methods such as _activity_create.
			processBA.loadHtSubs(this.getClass());
	        // Density is the platform's pixels-per-dip factor; with 2.0, a 56 dip toolbar becomes
	        // 112 px, and DipToCurrent relies on this scale.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has built the UI and clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // includeTitle is a constant false, so the title bar is removed here. requestFeature must
        // come before setContentView, which is why this step precedes the line that installs the
        // layout.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Drops the shared reference to the previous activity BA so nothing reaches it while the
		// new one is not yet built.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the flag so that WaitForLayout polls again for this instance instead of returning
		// at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; when the call returns true, the first layout poll is
        // posted from here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity BA and raises the create and resume events, once the root layout has a
	 * real size.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while the layout poll was pending; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prinotix", "ir.prinotix.login");
        
        // Other code reaches this activity's BA through the process BA, and only by a weak
        // reference, so a finished activity is not held alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Restarts the numbering of generated view ids for the views this activity is about to
		// create.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode: SHELL is raised on the first creation and CREATE each time,
        // then the activity wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prinotix.login", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then "globals" (which runs _globals and creates
        // the wrappers), and only after that activity_create. Calling activity_create earlier
        // would reach null view fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (login) Create, isFirst = " + isFirst + " **");
        // For example, on the first launch this raises activity_create(true); a recreated activity
        // in the same process gets false, because isFirst is cleared on the next line.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can leave this instance no longer current; in that case the resume event
		// is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is invoked by reflection and only on API 11 or later; any failure
        // is printed and does not stop the resume.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items collected here are turned into real menu entries the next time onCreateOptionsMenu
	 * runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. Both
            // calls go through reflection, and any exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely, and the item list below is
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item becomes a platform menu entry with its title and an optional icon. Items
		// flagged addToBar are shown in the action bar on API 11 or later.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA's culture, so an item with event "Share" raises
			// "share_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button, which is mapped to the
    // activity_actionbarhomeclick event.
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
    // Always returns true so the menu is shown, whatever the hook does.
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
       // Raised only when a matching sub exists, which avoids a lookup miss on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

 /**
  * Returns this activity's class. _ok_sendedcode passes it to the countdown as the owner of the
  * timer.
  */
 public static Class<?> getObject() {
		return login.class;
	}
	/**
	 * Tri-state caches: null means the sub lookup has not been done yet; after the first key event
	 * they hold whether the sub exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 or later the back key is consumed at once and its handler is posted, so
			// activity_keypress runs after the current key dispatch has finished.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once; if the handler does not consume them, they fall
				// through to the default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either posted through run() or called directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as consumed. A false result for back finishes the
			// activity; for example, _activity_keypress returns false when codePanel is hidden, so
			// back closes the screen.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same hook-first and cached-lookup pattern as onKeyDown, applied to the activity_keyup
		// sub.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As in onKeyDown, a null result from the sub counts as consumed.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before the first layout no activity wrapper exists, so there is nothing to pause yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message boxes before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage runs and WaitForLayout polls for this
        // instance return without doing anything.
        mostCurrent = null;
		// An instance that is only backgrounded is remembered so that a new onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	    processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	    processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If the activity was paused, or another instance became current before this message
			// ran, the resume is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The process BA receives the full result, including the data intent; the hook gets only
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and creates the view and helper wrappers of
	 * the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, 
    String[] permissions, int[] grantResults) {
	// grantResults[i] equal to 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
	// permission; for example, two permissions with results [0, -1] raise (p0, true) and then (p1,
	// false).
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == 0)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, 
            o);
	}
	
}
/**
 * Calls initializeProcessGlobals on the class named package + ".main" by reflection; any failure,
 * including a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                            throw new RuntimeException(e);
            }
	
}

/**
 * Checks the code field in three steps: empty, then length, then equality with _verificationcode.
 * Each failed step shows a toast and returns focus to the field; only a full match moves on to the
 * server check.
 */
public static String  _acbutton_login_click() throws Exception{
if ((mostCurrent._acedittext_code.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کد را وارد نمایید"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acedittext_code.RequestFocus();
 }else 
{if (mostCurrent._acedittext_code.getText().length()!=5) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کد به صورت 5 رقمی می\u200cباشد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acedittext_code.RequestFocus();
 }else 
{if (!(mostCurrent._acedittext_code.getText()).equals(BA.NumberToString(_verificationcode))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کد وارد شده صحیح نمی\u200cباشد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acedittext_code.RequestFocus();
 }else {
// Reached only when the typed code equals the generated one; the server check then decides between
// logging in and registering.
_checkphoneonserver();
 };};};
return "";
}
/**
 * Checks the phone field for emptiness, the "09" prefix and a length of 11. Only the empty case
 * moves focus back to the field.
 */
public static String  _acbutton_sendcode_click() throws Exception{
if ((mostCurrent._acedittext_phone.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره تلفن خود را وارد نمایید"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acedittext_phone.RequestFocus();
 }else 
{if (mostCurrent._acedittext_phone.getText().startsWith("09")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره\u200c تلفن بدرستی وارد نشده"),anywheresoftware.b4a.keywords.Common.False);
 }else 
{if (mostCurrent._acedittext_phone.getText().length()!=11) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره\u200c تلفن 11 رقمی وارد نشده"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// five-digit code in [11111, 99999)
_verificationcode = 11111 + new java.security.SecureRandom().nextInt(99999 - 11111);
// A new code is made on every click of this button, and it is made before the gateway settings are
// fetched; the resend label reuses it without making a new one.
_requestsmscontent();
 }}};
return "";
}
/**
 * Builds the whole screen: the two panels, status bar and background colours, the toolbar, the
 * panel contents and the input filters. It depends on the wrappers that _globals has already
 * created.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Both panels fill the screen. codePanel is added after phonePanel but hidden, and the toolbar is
// added last so it sits on top of both.
mostCurrent.phonePanel.Initialize(mostCurrent.activityBA,"PanelGetPhone");
mostCurrent._activity.AddView((android.view.View)(mostCurrent.phonePanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.codePanel.Initialize(mostCurrent.activityBA,"PanelCode");
mostCurrent.codePanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.codePanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.statusBar.Initialize(mostCurrent.activityBA);
// Theme colours are stored in preferences as decimal strings, parsed as a double and then cast to
// int. For example, "-16777216" gives 0xFF000000, opaque black.
mostCurrent.statusBar.setStatusBarColor((int)(Double.parseDouble(mostCurrent.prefs.GetString("colorPrimaryDark"))));
// The no-connection bitmap from assets is used as the icon in the exit and offline dialogs.
mostCurrent.icon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no_connection.png").getObject()));
mostCurrent.icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.setColor((int) (Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary"))));
mostCurrent.toolbar.Initialize(mostCurrent.activityBA,"actionbar");
mostCurrent.toolbar.setColor((int) (Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary"))));
// This theme attribute colour is set after the preference colour on the line above, so it is the
// colour the toolbar keeps.
mostCurrent.toolbar.setColor(mostCurrent.appCompat.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent.toolbar.setTitle(BA.ObjectToCharSequence("ورود به "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
// Full width and 56 dip tall at the top edge, above the content of both panels.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
de.amberhome.appcompat.toolbarmenuexample.parsrtltoolbar rtlToolbar = new de.amberhome.appcompat.toolbarmenuexample.parsrtltoolbar();
// Styles the dark toolbar for right-to-left use and sets its title to 17 size in the bold asset
// font, coloured white.
rtlToolbar._initactoolbardark(mostCurrent.toolbar);
rtlToolbar._titleactoolbardark(mostCurrent.toolbar,(float) (17),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansBold.ttf"))),anywheresoftware.b4a.keywords.Common.Colors.White);
// The panel contents are built only after the panels exist and the shared typeface has been loaded
// in _globals.
_initphonepanel();
_initcodepanel();
mostCurrent.ime.Initialize("");
// Limits the phone field to digits and 11 characters, and the code field to digits and 5
// characters. These limits match the lengths the click handlers check.
mostCurrent.ime.SetCustomFilter((android.widget.EditText)(mostCurrent._acedittext_phone.getObject()),2,"1234567890");
mostCurrent.ime.SetLengthFilter((android.widget.EditText)(mostCurrent._acedittext_phone.getObject()),(int) (11));
mostCurrent.ime.SetCustomFilter((android.widget.EditText)(mostCurrent._acedittext_code.getObject()),2,"1234567890");
mostCurrent.ime.SetLengthFilter((android.widget.EditText)(mostCurrent._acedittext_code.getObject()),(int) (5));
return "";
}
/**
 * Only the back key is examined; every other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back on the code screen opens an exit confirmation (tag mdCancel, handled by _mdcancel_onany)
// and consumes the key. On the phone screen it returns false, and HandleKeyDelayed then finishes
// the activity.
if (mostCurrent.codePanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.errorDialog.Initialize(mostCurrent.activityBA,"mdCancel");
mostCurrent.errorDialog.content(BA.ObjectToCharSequence("میخواهید از برنامه خارج شوید؟")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("بله")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black).negativeText(BA.ObjectToCharSequence("خیر")).negativeColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).icon((android.graphics.drawable.Drawable)(mostCurrent.icon.getObject())).limitIconToDefaultSize().typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity(2).build().show();
_result = anywheresoftware.b4a.keywords.Common.True;
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
default: {
 break; }
}
;
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Asks the backend whether the phone number already has an account. The reply goes to
 * _checkphone_onresponse or _checkphone_onerrorresponse through the "CheckPhone" prefix.
 */
public static String  _checkphoneonserver() throws Exception{
requests.Hitex_Request _jobj = null;
anywheresoftware.b4a.objects.collections.Map _params = null;
// When offline, only a toast is shown; no progress dialog is opened, so there is nothing to hide.
if (mostCurrent.networkChecker.isConnectedToInternet()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اینترنت متصل نیست"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The progress dialog cannot be cancelled by the user; it is closed by either the success handler
// or the error handler.
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"mp1");
mostCurrent.progressDialog.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("لطفا کمی صبر کنید...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor((int) (Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary")))).typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// The number is read from the field at send time, so editing the field after the code was sent
// changes which number is checked.
_params.Put((Object)("phone"),(Object)(mostCurrent._acedittext_phone.getText()));
mostCurrent.volley.Initialize(processBA,"CheckPhone");
_jobj = new requests.Hitex_Request();
_jobj = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://app-backend.example/files/essential_files/app/user.php");
_jobj.SetParams(_params);
_jobj.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent.volley.AddToRequestQueue((requests.Hitex_Request)(_jobj));
 };
return "";
}
/**
 * Transport failure: shows a retry toast and closes the progress dialog, leaving the user on the
 * code screen.
 */
public static String  _checkphone_onerrorresponse(objects.VolleyError _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مجددا تلاش کنید"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.progressDialog.hide();
return "";
}
/**
 * Sorts the reply into three cases: any body containing "Error" opens a retry dialog, the exact
 * body "No Data" registers a new user, and anything else is parsed as a JSON array whose first
 * object holds the profile.
 */
public static String  _checkphone_onresponse(String _result) throws Exception{
objects.Hitex_JSONArray _jsonarray = null;
objects.Hitex_JSONObject _jsonobj = null;
mostCurrent.progressDialog.hide();
// This test comes first, so a body that contains "Error" anywhere is treated as a failure, even if
// it would parse as JSON.
if (_result.contains("Error")==anywheresoftware.b4a.keywords.Common.True) { 
_showretrydialog("MDRetryPhone");
 }else if((_result).equals("No Data")) { 
_registeruser();
 }else {
_jsonarray = new objects.Hitex_JSONArray();
_jsonarray.Initialize2(_result);
_jsonobj = new objects.Hitex_JSONObject();
_jsonobj = _jsonarray.GetJSONObject((int) (0));
// Saves the profile to preferences. The JSON key "prov" is stored under the preference key
// "province"; the other keys keep their names.
mostCurrent.prefs.SetString("phone",mostCurrent._acedittext_phone.getText());
mostCurrent.prefs.SetString("name",_jsonobj.GetString("name"));
mostCurrent.prefs.SetString("ncode",_jsonobj.GetString("ncode"));
mostCurrent.prefs.SetString("pnumber",_jsonobj.GetString("pnumber"));
mostCurrent.prefs.SetString("stphone",_jsonobj.GetString("stphone"));
mostCurrent.prefs.SetString("province",_jsonobj.GetString("prov"));
mostCurrent.prefs.SetString("city",_jsonobj.GetString("city"));
// The login flag is set before the screen closes and the main activity starts.
mostCurrent.prefs.SetBoolean("login",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.mainPage.getObject()));
 };
return "";
}
/**
 * Creates new wrappers for every view and helper of the current instance and resets the gateway
 * settings to empty strings. After the activity is recreated, a resend therefore fetches the
 * settings again.
 */
public static String  _globals() throws Exception{
mostCurrent._acedittext_phone = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._acbutton_sendcode = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._lbl_header = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_notphone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_nosendcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acedittext_code = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._acbutton_login = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent.toolbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent.codeSentLabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.appCompat = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent.typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// One light asset typeface is loaded here and shared by the labels and edit fields of both panels.
mostCurrent.typeface.setObject(mostCurrent.typeface.LoadFromAssets("sanslight.ttf"));
mostCurrent.ime = new anywheresoftware.b4a.objects.IME();
mostCurrent.statusBar = new wrap.Wrap();
mostCurrent.prefs = new de.amberhome.objects.preferenceactivity.PreferenceManager();
mostCurrent.networkChecker = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent.icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent.progressDialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent.errorDialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent.retryDialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent._address = "";
mostCurrent._username = "";
mostCurrent._password = "";
mostCurrent._line = "";
mostCurrent.volley = new com.hitex.volley.Hitex_VolleyX();
mostCurrent.phonePanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.codePanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._time_label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.countdown = new b4a.example.timecountdown();
return "";
}
/**
 * Stops the timer and hides the label before resending, so a second tap cannot start another
 * request while this one is running.
 */
public static String  _lbl_nosendcode_click() throws Exception{
mostCurrent.countdown._stop();
mostCurrent._lbl_nosendcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
// An empty address means the gateway settings are not known, so the whole fetch-then-send chain
// runs again. Otherwise the same code is sent again with the stored settings.
if ((mostCurrent._address).equals("")) { 
_requestsmscontent();
 }else {
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"mp1");
mostCurrent.progressDialog.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("ارسال مجدد کد...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor((int) (Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary")))).typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_sendverificationsms();
 };
return "";
}
/**
 * Returns to the phone screen and stops the timer. The generated code is kept until the send
 * button is pressed again.
 */
public static String  _lbl_notphone_click() throws Exception{
mostCurrent.codePanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.phonePanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_nosendcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.countdown._stop();
return "";
}
/**
 * Handles the offline dialog opened by _registeruser (tag MDAdress); the positive button tries
 * registration again.
 */
public static String  _mdadress_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0: {
_registeruser();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * The positive button of the exit dialog finishes the activity and exits the application. Any
 * other button has no case, so the dialog just closes.
 */
public static String  _mdcancel_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0: {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
/**
 * Handles the offline dialog from _requestsmscontent (tag mdNet); the positive button starts the
 * gateway settings fetch again.
 */
public static String  _mdnet_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0: {
_requestsmscontent();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Retry for a failed phone check; the tag MDRetryPhone comes from _checkphone_onresponse through
 * _showretrydialog.
 */
public static String  _mdretryphone_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0: {
_checkphoneonserver();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Retry for a failed registration; the tag MDRetryUser comes from _setuser_onresponse.
 */
public static String  _mdretryuser_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0: {
_registeruser();
 break; }
default: {
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
// Resets the code to 0 whenever process globals are set up.
_verificationcode = (int) (0);
return "";
}
/**
 * The tag names the dialog's event prefix, so "MDRetryPhone" routes the button to
 * _mdretryphone_onany. The dialog cannot be cancelled and shows only a positive button.
 */
public static String  _showretrydialog(String _tag) throws Exception{
mostCurrent.retryDialog.Initialize(mostCurrent.activityBA,_tag);
mostCurrent.retryDialog.title(BA.ObjectToCharSequence("خطایی رخ داده ، مجددا تلاش کنید")).titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).titleGravity(2).positiveText(BA.ObjectToCharSequence("تلاش مجدد")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).limitIconToDefaultSize().typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity(2).build().show();
return "";
}
/**
 * Posts to the gateway address with its credentials, the destination number, the sender line and a
 * message that contains the code. The reply comes back through the "SMS" prefix.
 */
public static String  _sendverificationsms() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
requests.Hitex_Request _request = null;
// When offline it shows a toast and closes the progress dialog that the caller opened.
if (mostCurrent.networkChecker.isConnectedToInternet()) { 
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Put((Object)("username"),(Object)(mostCurrent._username));
_params.Put((Object)("password"),(Object)(mostCurrent._password));
_params.Put((Object)("to"),(Object)(mostCurrent._acedittext_phone.getText()));
_params.Put((Object)("from"),(Object)(mostCurrent._line));
// The code is written as a plain decimal number at the end of the message text.
_params.Put((Object)("text"),(Object)("کد تأیید شما در اپلیکیشن نمونه : "+BA.NumberToString(_verificationcode)));
_params.Put((Object)("sim"),(Object)("1"));
mostCurrent.volley.Initialize(processBA,"SMS");
_request = new requests.Hitex_Request();
_request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,mostCurrent._address);
_request.SetParams(_params);
_request.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent.volley.AddToRequestQueue((requests.Hitex_Request)(_request));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اینترنت متصل نیست"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.progressDialog.hide();
 };
return "";
}
/**
 * Registers the phone number with the backend through the "SetUser" prefix. When offline it shows
 * a dialog (tag MDAdress) whose positive button calls this method again.
 */
public static String  _registeruser() throws Exception{
requests.Hitex_Request _jobj = null;
anywheresoftware.b4a.objects.collections.Map _params = null;
if (mostCurrent.networkChecker.isConnectedToInternet()) { 
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"mp1");
mostCurrent.progressDialog.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("لطفا کمی صبر کنید...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor((int) (Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary")))).typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// Only the phone number is sent; the stored code is not part of this request.
_params.Put((Object)("phone"),(Object)(mostCurrent._acedittext_phone.getText()));
mostCurrent.volley.Initialize(processBA,"SetUser");
_jobj = new requests.Hitex_Request();
_jobj = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://app-backend.example/files/essential_files/app/setuser.php");
_jobj.SetParams(_params);
_jobj.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent.volley.AddToRequestQueue((requests.Hitex_Request)(_jobj));
 }else {
mostCurrent.errorDialog.Initialize(mostCurrent.activityBA,"MDAdress");
mostCurrent.errorDialog.title(BA.ObjectToCharSequence("عدم دسترسی به اینترنت!")).titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).titleGravity(0).content(BA.ObjectToCharSequence("لطفا دستگاه خود را به اینترنت متصل کنید")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("تلاش دوباره")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).icon((android.graphics.drawable.Drawable)(mostCurrent.icon.getObject())).limitIconToDefaultSize().typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity(2).build().show();
 };
return "";
}
/**
 * Transport failure during registration: shows a toast and closes the progress dialog.
 */
public static String  _setuser_onerrorresponse(objects.VolleyError _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مجددا تلاش کنید"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.progressDialog.hide();
return "";
}
/**
 * The progress dialog is closed first. After that, an "Error" body opens a retry dialog, the exact
 * body "userSet" counts as success, and any other body shows a toast and leaves the user on the
 * code screen.
 */
public static String  _setuser_onresponse(String _result) throws Exception{
mostCurrent.progressDialog.hide();
if (_result.contains("Error")==anywheresoftware.b4a.keywords.Common.True) { 
_showretrydialog("MDRetryUser");
 }else if((_result).equals("userSet")) { 
// Finish only schedules the teardown, so the preference writes, StartActivity and the timer stop
// below still run within this call.
mostCurrent._activity.Finish();
mostCurrent.prefs.SetString("phone",mostCurrent._acedittext_phone.getText());
mostCurrent.prefs.SetBoolean("login",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.mainPage.getObject()));
mostCurrent.countdown._stop();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مجددا تلاش کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Transport failure while sending the SMS: shows an error toast and closes the progress dialog.
 */
public static String  _sms_onerrorresponse(objects.VolleyError _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.progressDialog.hide();
return "";
}
/**
 * A purely numeric body is treated as a gateway error; any other body counts as sent. For example,
 * "12" opens the server error dialog and "OK" moves to the code screen.
 */
public static String  _sms_onresponse(String _result) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(_result)) { 
_showservererrordialog();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کد تأیید ارسال شد"),anywheresoftware.b4a.keywords.Common.True);
_ok_sendedcode();
mostCurrent.progressDialog.hide();
 };
return "";
}
/**
 * Switches to the code screen with the number filled into the message, resets the visible time to
 * 1:30 and starts a one-second countdown. Its end raises _tcd_countingend through the "tcd"
 * prefix.
 */
public static String  _ok_sendedcode() throws Exception{
mostCurrent.codeSentLabel.setText(BA.ObjectToCharSequence("کد تأیید 5 رقمی ، برای شماره"+" "+mostCurrent._acedittext_phone.getText()+" "+"ارسال خواهد شد ، آنرا در قسمت زیر وارد نمایید"));
mostCurrent.codePanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.phonePanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._time_label.setText(BA.ObjectToCharSequence("1:30"));
mostCurrent._time_label.setVisible(anywheresoftware.b4a.keywords.Common.True);
// getObject() here is this class's static method, so the timer is tied to login.class and updates
// _time_label.
mostCurrent.countdown._initialize(mostCurrent.activityBA,"tcd",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._time_label.getObject()))),getObject());
// The arguments 0, 0, 1, 30 correspond to the 1:30 shown on the label just before.
mostCurrent.countdown._settime((int) (0),(int) (0),(int) (1),(int) (30));
mostCurrent.countdown._setinterval((long) (1000));
mostCurrent.countdown._setformat(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent.countdown._setmode(mostCurrent.countdown._mode_countdown);
mostCurrent.countdown._start();
return "";
}
/**
 * First step of sending a code: fetches the gateway settings from the backend through the
 * "SMSContent" prefix. When offline it shows a dialog (tag mdNet) whose positive button retries.
 */
public static String  _requestsmscontent() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
requests.Hitex_Request _request = null;
if (mostCurrent.networkChecker.isConnectedToInternet()) { 
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"mp2");
mostCurrent.progressDialog.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("لطفا کمی صبر کنید...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor((int) (Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary")))).typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// The backend receives a single parameter, content=sendsms.
_params.Put((Object)("content"),(Object)("sendsms"));
mostCurrent.volley.Initialize(processBA,"SMSContent");
_request = new requests.Hitex_Request();
_request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://app-backend.example/files/essential_files/app/smscontent.php");
_request.SetParams(_params);
_request.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent.volley.AddToRequestQueue((requests.Hitex_Request)(_request));
 }else {
mostCurrent.errorDialog.Initialize(mostCurrent.activityBA,"mdNet");
mostCurrent.errorDialog.title(BA.ObjectToCharSequence("عدم دسترسی به اینترنت!")).titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).titleGravity(0).content(BA.ObjectToCharSequence("لطفا دستگاه خود را به اینترنت متصل کنید")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("تلاش دوباره")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).icon((android.graphics.drawable.Drawable)(mostCurrent.icon.getObject())).limitIconToDefaultSize().typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity(2).build().show();
 };
return "";
}
/**
 * Closes the progress dialog and shows a cancellable message. No positive button text is set, so
 * the message is dismissed by touching outside it or by going back.
 */
public static String  _showservererrordialog() throws Exception{
mostCurrent.progressDialog.hide();
mostCurrent.retryDialog.Initialize(mostCurrent.activityBA,"MDRetry");
mostCurrent.retryDialog.title(BA.ObjectToCharSequence("خطای سرور در ارسال پیامک ، مجددا تلاش کنید یا با پشتیبانی تماس بگیرید")).titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).titleGravity(2).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).autoDismiss(anywheresoftware.b4a.keywords.Common.True).forceStacking(anywheresoftware.b4a.keywords.Common.False).limitIconToDefaultSize().typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity(2).build().show();
return "";
}
/**
 * Transport failure while fetching the settings: shows an error toast and closes the progress
 * dialog.
 */
public static String  _smscontent_onerrorresponse(objects.VolleyError _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.progressDialog.hide();
return "";
}
/**
 * An "Error" body or the exact body "No Data" ends the flow with a toast. Any other body is read
 * as a JSON array, its first object fills the four gateway fields, and the SMS is sent at once
 * with the progress dialog still open.
 */
public static String  _smscontent_onresponse(String _result) throws Exception{
objects.Hitex_JSONArray _jsonarray = null;
objects.Hitex_JSONObject _jsonobj = null;
if (_result.contains("Error")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.progressDialog.hide();
 }else if ((_result).equals("No Data")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("در حال حاضر قادر به ارسال پیامک نمی باشیم لطفا در زمان دیگری تلاش کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.progressDialog.hide();
 }else {
_jsonarray = new objects.Hitex_JSONArray();
_jsonarray.Initialize2(_result);
_jsonobj = new objects.Hitex_JSONObject();
_jsonobj = _jsonarray.GetJSONObject((int) (0));
// The JSON keys address, user, pass and line map to _address, _username, _password and _line,
// which _sendverificationsms then posts.
mostCurrent._address = _jsonobj.GetString("address");
mostCurrent._username = _jsonobj.GetString("user");
mostCurrent._password = _jsonobj.GetString("pass");
mostCurrent._line = _jsonobj.GetString("line");
_sendverificationsms();
 };
return "";
}
/**
 * When the 1:30 countdown ends, the timer is stopped and the resend label replaces the time label
 * in the same rectangle.
 */
public static String  _tcd_countingend() throws Exception{
mostCurrent.countdown._stop();
mostCurrent._lbl_nosendcode.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._time_label.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Lays out the code screen using percentages of the screen: message at 24 % from the top, code
 * field at 40 %, check button at 56 %, time and resend labels both at 70 %, and the wrong-number
 * link at 89 %.
 */
public static String  _initcodepanel() throws Exception{
mostCurrent.codeSentLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.codeSentLabel.setTextSize((float) (16));
mostCurrent.codeSentLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent.codeSentLabel.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
mostCurrent.codeSentLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Placeholder text; _ok_sendedcode replaces it with a message that includes the entered number.
mostCurrent.codeSentLabel.setText(BA.ObjectToCharSequence("کد تأیید 5 رقمی ، برای شماره شما ارسال خواهد شد ، آنرا در قسمت زیر وارد نمایید"));
mostCurrent.codePanel.AddView((android.view.View)(mostCurrent.codeSentLabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._acedittext_code.Initialize(mostCurrent.activityBA,"ACEditText_Code");
mostCurrent._acedittext_code.setHint("کد تأیید را وارد نمایید");
mostCurrent._acedittext_code.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._acedittext_code.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
mostCurrent._acedittext_code.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._acedittext_code.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._acedittext_code.setTextSize((float) (20));
mostCurrent._acedittext_code.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.codePanel.AddView((android.view.View)(mostCurrent._acedittext_code.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._acbutton_login.Initialize(mostCurrent.activityBA,"ACButton_login");
mostCurrent._acbutton_login.setTextSize((float) (18));
mostCurrent._acbutton_login.setTextColor(mostCurrent.appCompat.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._acbutton_login.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansBold.ttf"));
mostCurrent._acbutton_login.setText(BA.ObjectToCharSequence("بررسی کد"));
mostCurrent._acbutton_login.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Pressed, normal and disabled colours in that order, the same as the send button on the phone
// screen.
mostCurrent._acbutton_login.SetButtonColors(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent.codePanel.AddView((android.view.View)(mostCurrent._acbutton_login.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._time_label.Initialize(mostCurrent.activityBA,"");
mostCurrent._time_label.setTextSize((float) (15));
mostCurrent._time_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._time_label.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
mostCurrent._time_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._time_label.setText(BA.ObjectToCharSequence("1:30"));
mostCurrent.codePanel.AddView((android.view.View)(mostCurrent._time_label.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lbl_nosendcode.Initialize(mostCurrent.activityBA,"lbl_NoSendCode");
mostCurrent._lbl_nosendcode.setTextSize((float) (16));
mostCurrent._lbl_nosendcode.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_nosendcode.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
mostCurrent._lbl_nosendcode.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_nosendcode.setText(BA.ObjectToCharSequence("ارسال مجدد کد"));
mostCurrent.codePanel.AddView((android.view.View)(mostCurrent._lbl_nosendcode.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Hidden until the countdown ends, so the time label is the one first seen in the shared
// rectangle.
mostCurrent._lbl_nosendcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_notphone.Initialize(mostCurrent.activityBA,"lbl_notphone");
mostCurrent._lbl_notphone.setTextSize((float) (14));
mostCurrent._lbl_notphone.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_notphone.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
mostCurrent._lbl_notphone.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_notphone.setText(BA.ObjectToCharSequence("شماره تلفن بدرستی وارد نشده!"));
mostCurrent.codePanel.AddView((android.view.View)(mostCurrent._lbl_notphone.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
/**
 * Lays out the phone screen with the same percentage grid as the code screen: header at 24 %,
 * number field at 40 % and send button at 56 %.
 */
public static String  _initphonepanel() throws Exception{
mostCurrent._lbl_header.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_header.setTextSize((float) (16));
mostCurrent._lbl_header.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_header.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
mostCurrent._lbl_header.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_header.setText(BA.ObjectToCharSequence("جهت ثبت نام یا ورود ، شماره تلفن خود را وارد نمایید"));
mostCurrent.phonePanel.AddView((android.view.View)(mostCurrent._lbl_header.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._acedittext_phone.Initialize(mostCurrent.activityBA,"ACEditText_Phone");
mostCurrent._acedittext_phone.setHint("09-- --- ----");
// Starts the field with "09", so the prefix check passes unless the user deletes it, and nine more
// digits bring it to the required 11.
mostCurrent._acedittext_phone.setText(BA.ObjectToCharSequence("09"));
mostCurrent._acedittext_phone.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._acedittext_phone.setTypeface((android.graphics.Typeface)(mostCurrent.typeface.getObject()));
mostCurrent._acedittext_phone.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._acedittext_phone.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._acedittext_phone.setTextSize((float) (19));
mostCurrent._acedittext_phone.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acedittext_phone.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.phonePanel.AddView((android.view.View)(mostCurrent._acedittext_phone.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._acbutton_sendcode.Initialize(mostCurrent.activityBA,"ACButton_SENDCode");
mostCurrent._acbutton_sendcode.setTextSize((float) (18));
mostCurrent._acbutton_sendcode.setTextColor(mostCurrent.appCompat.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._acbutton_sendcode.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansBold.ttf"));
mostCurrent._acbutton_sendcode.setText(BA.ObjectToCharSequence("ارسال کد تأیید"));
mostCurrent._acbutton_sendcode.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._acbutton_sendcode.SetButtonColors(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent.phonePanel.AddView((android.view.View)(mostCurrent._acbutton_sendcode.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
return "";
}

    /**
     * Raises eventName + "_click" with the item's title as the sender, then reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(android.view.MenuItem item) {
    		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    		return true;
    	}
    }
    /**
     * Polls every 5 ms until the root layout has a non-zero width, pins its layout params to the
     * measured size and then calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			// A poll still queued after the layout was already handled does nothing.
			if (afterFirstLayout)
				return;
			// Stops polling while no instance is current, for example after onPause has cleared
			// mostCurrent.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted again
			// after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Sets the layout params to the measured pixel height and width, so the root keeps
			// that size when afterFirstLayout adds views based on percentages of the screen.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
