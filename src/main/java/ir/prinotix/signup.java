/*
 * Runs a sign-up form inside the B4A runtime. Android lifecycle callbacks are passed to a
 * process-wide BA object, which raises named events such as "activity_create", "activity_resume"
 * and key or menu events; these land in the static underscore methods further down. After the
 * first layout pass, _globals creates the wrappers, then _activity_create loads the "SignUp"
 * layout, styles and filters the fields and fills the province spinner from a local SQLite file,
 * and picking a province refills the city spinner. The submit button validates the fields in a
 * fixed order and, when the device is online, POSTs them with Volley; the "UpdateUserData"
 * handlers save the values to preferences and finish. Every static handler reaches the views
 * through mostCurrent, so they work only while an instance is current.
 */
package ir.prinotix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import de.amberhome.appcompat.toolbarmenuexample.parsrtltoolbar;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.amberhome.objects.internal.InternalToolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import requests.Hitex_Request;

import wrap.Wrap;

public class signup extends AppCompatActivity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event handlers dereference
	 * it, so they assume a live, current instance.
	 */
	public static signup mostCurrent;
	/**
	 * Weak reference to an instance that was paused without finishing. The next onCreate finishes
	 * it if it is a different object, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * Stays false until WaitForLayout sees a non-zero width. It stops the polling runnable from
     * calling afterFirstLayout twice for one creation.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create in this process has been raised. It is passed as
     * that event's first-time flag and then cleared for every later instance.
     */
    static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance and created only once per process, on the first onCreate. Later
	 * instances reuse it, so event subs loaded here stay valid across recreations.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built only in afterFirstLayout. It stays null until then, which onResume
	 * uses to tell whether the first layout has happened.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. When it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Three-state cache: null means not checked yet; otherwise it holds whether an
     * "activity_keypress" sub exists, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in the process: create the shared BA, load its subs and record the
        // display density. Later creations instead finish any older paused instance so only one
        // stays alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.prinotix", "ir.prinotix.signup");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The identity check stops an instance that is recreated as the same object from
			// finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (signup).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and is about to raise
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed. Android requires
		// requestFeature to run before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the shared link to the previous instance's activity BA; the new one is attached
        // only in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout does its work again for this new instance, even though the flag
		// is static.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. Then it fixes the layout params to
	 * the measured size and calls afterFirstLayout once. Example: on the first pass the width is
	 * 0, so the runnable reposts itself; on a later pass the width is 1080, so the params take the
	 * measured size and the flag becomes true.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the measured height and width into the layout params so later layout passes
			// keep the size seen at creation.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Does the real creation work once the view has a size. It builds the activity BA and wrapper,
	 * runs process and activity globals, raises activity_create with isFirst, then marks the
	 * activity unpaused and raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A stale instance, one replaced before its layout finished, must not build a BA or raise
        // events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prinotix", "ir.prinotix.signup");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so ids assigned while the layout loads begin from zero for
        // this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation, and CREATE always hands the
        // BA objects over before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.prinotix.signup", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, fetched reflectively from main, must come before the per-activity
        // _globals. _activity_create then dereferences wrappers such as preferences and ime that
        // _globals creates, so this order must stay.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (signup) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs, for example when onPause clears it,
		// so resume is skipped unless this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (signup) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

    /**
     * Appends to the list read by onCreateOptionsMenu, creating the list on the first call.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
        // When the hook reports that it handled the menu, the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is reached through reflection and is called only for
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in
			// lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
    /**
     * Raises "activity_windowfocuschanged" with the new focus state, but only when that sub
     * exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name for one menu item and raises "<eventName>_click" from the UI
	 * thread, with the item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return signup.class;
	}
    /**
     * A hook gets the key first. Otherwise, when an "activity_keypress" sub exists, the event
     * decides whether the key is consumed; keys it leaves alone go to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up, Back is consumed at once and the keypress event is raised later
            // from a posted runnable. If that event then returns false, runDirectly finishes the
            // activity itself.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
	/**
	 * Raises "activity_keypress" with the key code. A null or true result means consumed; a false
	 * result for Back finishes the activity; any other false result returns false so onKeyDown
	 * passes the key on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the intent that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the first layout never completed, so there is nothing to pause.
        if (_activity == null)
            return;
		// A paused instance that is no longer current must not raise events or clear another
		// instance's state.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (signup) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Clears the reference so no later onCreate finishes an already destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on the handler thread, but only if the instance that posted it is
     * still mostCurrent. The weak reference keeps a queued message from holding a finished
     * activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (signup) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the BA first, then the hook receives only the request and result
		// codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals and replaces the view and helper wrappers
	 * on mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static and shared by all instances. It is opened once in _loadprovinces and stays open for later
 * creations.
 */
public static anywheresoftware.b4a.sql.SQL _database = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _provincecursor = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _citycursor = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext_name = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _acspinner_province = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _acspinner_city = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext_phonenumber = null;
public de.amberhome.objects.appcompat.AppCompatBase appCompatBase = null;
public anywheresoftware.b4a.phone.Phone phone = null;
public anywheresoftware.b4a.phone.Phone.PhoneId phoneId = null;
/**
 * Static. It is filled from the phone id in _activity_create and sent as "pid" with the sign-up
 * request.
 */
public static String _deviceid = "";
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper materialIconsFont = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper lightFont = null;
public anywheresoftware.b4a.ariagplib.ARIAlib ariaLib = null;
public anywheresoftware.b4a.objects.IME ime = null;
public de.amberhome.objects.preferenceactivity.PreferenceManager preferences = null;
/**
 * Holds only the last city added to the city spinner by the province handler.
 */
public static String _currentcity = "";
public de.donmanfred.MaterialDialogBuilder progressDialog = null;
public de.donmanfred.MaterialDialogBuilder spareDialogBuilderA = null;
public de.donmanfred.MaterialDialogBuilder networkErrorDialog = null;
public de.donmanfred.MaterialDialogBuilder spareDialogBuilderB = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable noConnectionIcon = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext_stphone = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext_melicode = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbutton_sabtetelaat = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_stphone = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_phone = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_melicode = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_name = null;
public b4a.example.rashvand_lib rashvandLib = null;
public com.hitex.volley.Hitex_VolleyX volley = null;
public morteza.seyyedaghaei.zarinpal.purchase.ZarinPalWrapper zarinPalWrapper = null;
public ir.prinotix.main mainActivity = null;
public ir.prinotix.home homeActivity = null;
public ir.prinotix.shop shopActivity = null;
public ir.prinotix.comments commentsActivity = null;
public ir.prinotix.login loginActivity = null;
public ir.prinotix.setting settingActivity = null;
public ir.prinotix.starter starterActivity = null;

/**
 * Reaches main's initializeProcessGlobals through reflection, using the package name. Any failure
 * there, including a missing method, becomes a RuntimeException, which stops this activity's
 * creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Submit handler. It checks name, national code, mobile number, landline and both spinners in that
 * order and stops at the first failure, showing a toast and focusing the failing field. Only when
 * every check passes does it call _sendUserData. Format errors use the long toast and empty fields
 * the short one.
 */
public static String  _acbutton_sabtetelaat_click() throws Exception{
if ((mostCurrent._acedittext_name.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acedittext_name.RequestFocus();
 }else if ((mostCurrent._acedittext_name.getText()).startsWith(" ")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acedittext_name.RequestFocus();
 }else if ((mostCurrent._acedittext_melicode.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u062f\u0645\u0644\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acedittext_melicode.RequestFocus();
 }else if (mostCurrent._acedittext_melicode.getText().length()!=10) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u062f\u0645\u0644\u06cc 10 \u0631\u0642\u0645\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acedittext_melicode.RequestFocus();
 }else if (mostCurrent.rashvandLib._checkmellicode(mostCurrent._acedittext_melicode.getText())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u062f\u0645\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acedittext_melicode.RequestFocus();
 }else if ((mostCurrent._acedittext_phonenumber.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acedittext_phonenumber.RequestFocus();
 }else if ((mostCurrent._acedittext_phonenumber.getText()).startsWith( "09")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0628\u0627 09 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u0648\u0627\u0631\u062f \u0634\u0648\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acedittext_phonenumber.RequestFocus();
 }else if (mostCurrent._acedittext_phonenumber.getText().length()!=11) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u06f1\u06f1 \u0631\u0642\u0645\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acedittext_phonenumber.RequestFocus();
 }else if ((mostCurrent._acedittext_stphone.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acedittext_stphone.RequestFocus();
 }else if (mostCurrent._acspinner_province.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.False);
 }else if (mostCurrent._acspinner_city.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0647\u0631\u0633\u062a\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_sendUserData();
 };
return "";
}
/**
 * Shows the field's caption label while the field has text and hides it when empty. It reads the
 * field itself rather than _newtext. The three handlers below do the same for their own fields.
 */
public static String  _acedittext_melicode_textchanged(String _oldtext,String _newtext) throws Exception{
if ((mostCurrent._acedittext_melicode.getText()).equals("") == false) { 
mostCurrent._label_melicode.setVisible(anywheresoftware.b4a.keywords.Common.True);}else {
mostCurrent._label_melicode.setVisible(anywheresoftware.b4a.keywords.Common.False);}
;
return "";
}
public static String  _acedittext_name_textchanged(String _oldtext,String _newtext) throws Exception{
if ((mostCurrent._acedittext_name.getText()).equals("") == false) { 
mostCurrent._label_name.setVisible(anywheresoftware.b4a.keywords.Common.True);}else {
mostCurrent._label_name.setVisible(anywheresoftware.b4a.keywords.Common.False);}
;
return "";
}
public static String  _acedittext_phonenumber_textchanged(String _oldtext,String _newtext) throws Exception{
if ((mostCurrent._acedittext_phonenumber.getText()).equals("") == false) { 
mostCurrent._label_phone.setVisible(anywheresoftware.b4a.keywords.Common.True);}else {
mostCurrent._label_phone.setVisible(anywheresoftware.b4a.keywords.Common.False);}
;
return "";
}
public static String  _acedittext_stphone_textchanged(String _oldtext,String _newtext) throws Exception{
if ((mostCurrent._acedittext_stphone.getText()).equals("") == false) { 
mostCurrent._label_stphone.setVisible(anywheresoftware.b4a.keywords.Common.True);}else {
mostCurrent._label_stphone.setVisible(anywheresoftware.b4a.keywords.Common.False);}
;
return "";
}
/**
 * Rebuilds the city spinner for the chosen province. Position 0 is the province prompt, which
 * leaves the city spinner empty.
 */
public static String  _acspinner_province_itemclick(int _position,Object _value) throws Exception{
String[] _cityarray = null;
int _number = 0;
mostCurrent._acspinner_city.Clear();
mostCurrent._acspinner_city.setSelectedIndex((int) (0));
if (_position!=0) { 
// the cities of a province are stored newline-separated in one row
_citycursor.setObject(_database.ExecQuery2("SELECT * FROM Pr where province=?",new String[]{BA.ObjectToString(_value)}));
// Only the first matching row is read.
_citycursor.setPosition((int) (0));
mostCurrent._acspinner_city.Add(BA.ObjectToCharSequence("\u0634\u0647\u0631\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
// Splits the stored city text on CRLF. Example: "A" CRLF "B" CRLF "C" yields three cities at
// spinner indexes 1 to 3, after the prompt at 0.
_cityarray = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_citycursor.GetString("city"));
// The cursor can be closed before the loop because the array already holds every city.
_citycursor.Close();
{
final int step7 = 1;
final int limit7 = (int) (_cityarray.length-1);
for (_number = (int) (0) ; (step7 > 0 && _number <= limit7) || (step7 < 0 && _number >= limit7); _number = ((int)(0 + _number + step7))) {
_currentcity = _cityarray[_number];
mostCurrent._acspinner_city.Add(BA.ObjectToCharSequence(_currentcity));
 }
};
return "";
 };
return "";
}
/**
 * Runs on each creation after _globals. It sets the status bar colour, loads the "SignUp" layout,
 * then styles the toolbar, fields and button, installs the length and character filters, fills the
 * provinces and restores the saved phone number. The wrappers it uses must already exist, which is
 * why the globals run first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Wrap _w = null;
_w = new Wrap();
_w.Initialize(mostCurrent.activityBA);
// The colour is stored as a numeric string and parsed through double to int. Example: "-16777216"
// becomes -16777216. A missing or non-numeric value throws and aborts creation.
_w.setStatusBarColor((int)(Double.parseDouble(mostCurrent.preferences.GetString("colorPrimaryDark"))));
_deviceid = mostCurrent.phoneId.GetDeviceId();
// The layout must be loaded before the view wrappers below are styled.
mostCurrent._activity.LoadLayout("SignUp",mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent.noConnectionIcon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no_connection.png").getObject()));
mostCurrent.noConnectionIcon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc"));
parsrtltoolbar _rtltoolbar = new parsrtltoolbar();
// The light toolbar's inner toolbar is rewrapped as a dark-toolbar wrapper so the RTL helper can
// set its layout and a 17-size bold title.
_rtltoolbar._initactoolbardark((ACToolbarDarkWrapper) AbsObjectWrapper.ConvertToWrapper(new ACToolbarDarkWrapper(), (InternalToolbar)(mostCurrent._actoolbarlight1.getObject())));
_rtltoolbar._titleactoolbardark((ACToolbarDarkWrapper) AbsObjectWrapper.ConvertToWrapper(new ACToolbarDarkWrapper(), (InternalToolbar)(mostCurrent._actoolbarlight1.getObject())),(float) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansBold.ttf")),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._actoolbarlight1.setColor((int)(Double.parseDouble(mostCurrent.preferences.GetString("colorPrimary"))));
mostCurrent._acedittext_name.setHint("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc");
mostCurrent._acedittext_name.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._acedittext_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._acedittext_name.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._acedittext_name.setTextSize((float) (14));
mostCurrent._acedittext_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acedittext_melicode.setHint("\u06a9\u062f \u0645\u0644\u06cc");
mostCurrent._acedittext_melicode.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._acedittext_melicode.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._acedittext_melicode.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._acedittext_melicode.setTextSize((float) (14));
mostCurrent._acedittext_melicode.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acedittext_phonenumber.setHint("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646");
mostCurrent._acedittext_phonenumber.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._acedittext_phonenumber.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._acedittext_phonenumber.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._acedittext_phonenumber.setTextSize((float) (14));
mostCurrent._acedittext_phonenumber.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acedittext_stphone.setHint("\u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a");
mostCurrent._acedittext_stphone.setTypeface(mostCurrent.lightFont.getObject());
mostCurrent._acedittext_stphone.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._acedittext_stphone.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._acedittext_stphone.setTextSize((float) (14));
mostCurrent._acedittext_stphone.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acspinner_province.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._acspinner_province.setTextSize((float) (13));
mostCurrent._acspinner_province.Add(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
mostCurrent._acspinner_city.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._acspinner_city.setTextSize((float) (13));
mostCurrent._acbutton_sabtetelaat.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"));
mostCurrent._acbutton_sabtetelaat.setTextSize((float) (18));
mostCurrent._acbutton_sabtetelaat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The button colours come from fields on homeActivity.
mostCurrent._acbutton_sabtetelaat.SetButtonColors(mostCurrent.homeActivity._progresscolor,mostCurrent.homeActivity._backgroundcolor,anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._acbutton_sabtetelaat.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansBold.ttf"));
mostCurrent._acbutton_sabtetelaat.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent.ime.Initialize("");
// The length caps are 10, 11 and 13. They match the length checks in the submit handler for the
// national code and the mobile number; the landline has no length check there.
mostCurrent.ime.SetLengthFilter((android.widget.EditText)(mostCurrent._acedittext_melicode.getObject()),(int) (10));
mostCurrent.ime.SetLengthFilter((android.widget.EditText)(mostCurrent._acedittext_phonenumber.getObject()),(int) (11));
mostCurrent.ime.SetLengthFilter((android.widget.EditText)(mostCurrent._acedittext_stphone.getObject()),(int) (13));
// Input type 2, numeric, with only the ten digits accepted, is applied to the three number fields.
mostCurrent.ime.SetCustomFilter((android.widget.EditText)(mostCurrent._acedittext_melicode.getObject()),(int) (2),"1234567890");
mostCurrent.ime.SetCustomFilter((android.widget.EditText)(mostCurrent._acedittext_phonenumber.getObject()),(int) (2),"1234567890");
mostCurrent.ime.SetCustomFilter((android.widget.EditText)(mostCurrent._acedittext_stphone.getObject()),(int) (2),"1234567890");
// The name field uses input type 1, text, and accepts only the fixed character set given here.
mostCurrent.ime.SetCustomFilter((android.widget.EditText)(mostCurrent._acedittext_name.getObject()),(int) (1)," \u0622\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u0686\u067e\u06af\u06a9\u0645\u0646\u062a\u0627\u0644\u0628\u06cc\u0633\u0634\u0638\u0637\u0632\u0698\u0631\u0630\u062f\u0626\u0648");
// Provinces are loaded after the prompt at 513, so the prompt keeps index 0 as the submit checks
// expect.
_loadprovinces();
mostCurrent._acedittext_phonenumber.setText(BA.ObjectToCharSequence(mostCurrent.preferences.GetString("phone")));
mostCurrent._label_stphone.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_phone.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_melicode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_name.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The phone field may have been prefilled from preferences above, so its label is set from the
// actual content after all labels were hidden.
if ((mostCurrent._acedittext_phonenumber.getText()).equals("") == false) { 
mostCurrent._label_phone.setVisible(anywheresoftware.b4a.keywords.Common.True);}else {
mostCurrent._label_phone.setVisible(anywheresoftware.b4a.keywords.Common.False);}
;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates fresh wrappers on the current instance each time "globals" is raised and loads the light
 * font from assets. Anything the previous instance held in these fields is replaced.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._acedittext_name = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._acspinner_province = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._acspinner_city = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._acedittext_phonenumber = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent.appCompatBase = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent.phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent.phoneId = new anywheresoftware.b4a.phone.Phone.PhoneId();
_deviceid = "";
mostCurrent.materialIconsFont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent.materialIconsFont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent.lightFont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent.lightFont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"));
mostCurrent.ariaLib = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent.ime = new anywheresoftware.b4a.objects.IME();
mostCurrent.preferences = new de.amberhome.objects.preferenceactivity.PreferenceManager();
_currentcity = "";
mostCurrent.progressDialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent.spareDialogBuilderA = new de.donmanfred.MaterialDialogBuilder();
mostCurrent.networkErrorDialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent.spareDialogBuilderB = new de.donmanfred.MaterialDialogBuilder();
mostCurrent.noConnectionIcon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._acedittext_stphone = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._acedittext_melicode = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._acbutton_sabtetelaat = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._label_stphone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_phone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_melicode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.rashvandLib = new b4a.example.rashvand_lib();
mostCurrent.volley = new com.hitex.volley.Hitex_VolleyX();
return "";
}
/**
 * Button callback for the offline dialog, which was set up with the "mdNet" prefix. Only POSITIVE
 * retries, and _sendUserData checks connectivity again; any other button does nothing.
 */
public static String  _mdnet_onany(String _click) throws Exception{
switch (BA.switchObjectToInt(_click,"POSITIVE")) {
case 0: {
_sendUserData();
 break; }
}
;
return "";
}
/**
 * Creates the static database and cursor wrappers shared by every instance of this activity.
 */
public static String  _process_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_provincecursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_citycursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Fills the province spinner from the "province" column, in row order, after the prompt entry. The
 * database is opened only once per process thanks to the IsInitialized guard. Example: 31 rows
 * give indexes 1 to 31; an empty table gives a limit of -1, so the loop never runs.
 */
public static String  _loadprovinces() throws Exception{
int _number = 0;
// the bundled database is copied out of the assets on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"city.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"city.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"city.db");};
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"city.db",anywheresoftware.b4a.keywords.Common.False);};
_provincecursor.setObject(_database.ExecQuery("SELECT province FROM Pr"));
{
final int step4 = 1;
final int limit4 = (int) (_provincecursor.getRowCount()-1);
for (_number = (int) (0) ; (step4 > 0 && _number <= limit4) || (step4 < 0 && _number >= limit4); _number = ((int)(0 + _number + step4))) {
_provincecursor.setPosition(_number);
mostCurrent._acspinner_province.Add(BA.ObjectToCharSequence(_provincecursor.GetString("province")));
 }
};
_provincecursor.Close();
return "";
}
/**
 * When online, it shows a non-cancelable progress dialog and POSTs the form to the backend; the
 * results come back through the "UpdateUserData" handlers. When offline, it shows a network dialog
 * instead, whose positive button calls this method again through _mdnet_onany.
 */
public static String  _sendUserData() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
Hitex_Request _stringrequest = null;
if (mostCurrent.ariaLib.isConnectedToInternet()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.progressDialog.Initialize(mostCurrent.activityBA,"mp2");
mostCurrent.progressDialog.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor((int)(Double.parseDouble(mostCurrent.preferences.GetString("colorPrimary")))).typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// "phone" is the saved account phone from preferences, while "pnumber" is whatever the form's
// mobile field holds now; the two can differ.
_params.Put((Object)("phone"),(Object)(mostCurrent.preferences.GetString("phone")));
_params.Put((Object)("name"),(Object)(mostCurrent._acedittext_name.getText()));
_params.Put((Object)("ncode"),(Object)(mostCurrent._acedittext_melicode.getText()));
_params.Put((Object)("pnumber"),(Object)(mostCurrent._acedittext_phonenumber.getText()));
_params.Put((Object)("stphone"),(Object)(mostCurrent._acedittext_stphone.getText()));
// The spinners send their selected item text, not their index.
_params.Put((Object)("province"),(Object)(mostCurrent._acspinner_province.getSelectedItem()));
_params.Put((Object)("city"),(Object)(mostCurrent._acspinner_city.getSelectedItem()));
_params.Put((Object)("pid"),(Object)(_deviceid));
// The event prefix "UpdateUserData" ties the response callbacks to _updateuserdata_onresponse and
// _updateuserdata_onerrorresponse.
mostCurrent.volley.Initialize(processBA,"UpdateUserData");
_stringrequest = new Hitex_Request();
_stringrequest = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://shop-backend.example/files/essential_files/app/user_datasend.php");
_stringrequest.SetParams(_params);
// The timeout is 5000 ms, with 1 retry and a backoff multiplier of 1.
_stringrequest.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent.volley.AddToRequestQueue(_stringrequest);
 }else 
{
mostCurrent.networkErrorDialog.Initialize(mostCurrent.activityBA,"mdNet");
mostCurrent.networkErrorDialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!")).titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).titleGravity((int) (0)).content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).icon((android.graphics.drawable.Drawable)(mostCurrent.noConnectionIcon.getObject())).limitIconToDefaultSize().typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity((int) (2)).build().show();
 };
return "";
}
/**
 * Any network or server error shows a short toast and closes the progress dialog so the form can
 * be used again.
 */
public static String  _updateuserdata_onerrorresponse(objects.VolleyError _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.progressDialog.hide();
return "";
}
/**
 * Only the exact body "Update!" counts as success. On success, the form values are saved to
 * preferences and the activity finishes. If homeActivity has a pending _orderid, it is passed to
 * StartActivity and then cleared, so a later sign-up does not repeat it. Any other body shows an
 * error toast and leaves the form open; the progress dialog is hidden in both cases.
 */
public static String  _updateuserdata_onresponse(String _response) throws Exception{
if (_response.equals("Update!")) { 
mostCurrent.preferences.SetString("name",mostCurrent._acedittext_name.getText());
mostCurrent.preferences.SetString("ncode",mostCurrent._acedittext_melicode.getText());
mostCurrent.preferences.SetString("pnumber",mostCurrent._acedittext_phonenumber.getText());
mostCurrent.preferences.SetString("stphone",mostCurrent._acedittext_stphone.getText());
mostCurrent.preferences.SetString("province",mostCurrent._acspinner_province.getSelectedItem());
mostCurrent.preferences.SetString("city",mostCurrent._acspinner_city.getSelectedItem());
if ((mostCurrent.homeActivity._orderid).equals("") == false) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.homeActivity._orderid));
mostCurrent.homeActivity._orderid = "";
 }else {
mostCurrent._activity.Finish();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 - \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent.progressDialog.hide();
return "";
}
}
