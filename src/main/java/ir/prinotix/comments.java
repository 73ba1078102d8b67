/*
 * Runs a product's comments screen: Android lifecycle callbacks are forwarded to the BA event
 * dispatcher in processBA, and the static underscore methods below are the handlers it calls.
 * Screen setup waits until the root BALayout has a measured width. Then afterFirstLayout builds
 * activityBA, runs _globals and raises activity_create and activity_resume. Comments arrive from a
 * POST in pages keyed by the home activity's post id and the static _offset, are parsed into
 * _comment records in _commentslist, and that list drives the recycler callbacks; binding the last
 * row of a full list asks for the next page. Sending a comment posts the user's name, masked
 * phone, text, date and time through the same Volley wrapper under a different event prefix. State
 * is shared through the static mostCurrent and the static paging fields.
 */
package ir.prinotix;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import de.amberhome.appcompat.toolbarmenuexample.parsrtltoolbar;

import java.lang.ref.WeakReference;

public class comments extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that owns the screen right now. It is set in onCreate and onResume and cleared
	 * in onPause, so it is null while paused. Every static handler below reaches its views through
	 * it, and queued runnables compare against it to drop work aimed at a replaced instance.
	 */
	public static comments mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it, so the
	 * deferred setup runs exactly once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * the firstTime argument, and it also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built once, when it is still null, in the first onCreate. It keeps
	 * the loaded event subs across later recreations of this activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this layout. It stays null until afterFirstLayout, and
	 * onResume relies on that null to skip the resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; a later onCreate finishes it so only
     * one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null until the first key press, then whether an activity_keypress sub
     * exists, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and sets the device scale. Later
		// creations instead finish an older, still-alive instance that is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prinotix", "ir.prinotix.comments");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (comments).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to happen before setContentView just below; Android rejects window
		// features once content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the process's link to the previous activity BA, so nothing reaches an old instance
        // while this one waits for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset before polling starts, so WaitForLayout treats this instance as not yet laid out.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted 5 ms later only when startFromActivity returns true; the same
        // runnable is also passed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width. It gives up quietly if
	 * layout already completed or if no instance is current, as after onPause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later percentage and size lookups
			// see fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once a size is known. The order matters: activityBA, then the view
	 * wrapper, then process globals, then _globals, which creates the fields that _activity_create
	 * uses, and only then activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prinotix", "ir.prinotix.comments");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each created instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events hand the runtime objects over before the
        // normal create event; outside shell mode this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prinotix.comments", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        // _globals must run before activity_create: _activity_create dereferences fields such as
        // _toolbar and _preferences that only _globals instantiates.
        initializeGlobals();
        
        BA.LogInfo("** Activity (comments) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent can change while activity_create runs (onPause clears
		// it); resume is raised only for the instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (comments) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // with items added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are kept in insertion order, which becomes menu order; duplicates are not filtered.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; any reflection failure is printed and
            // the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }            
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook returning true takes over menu creation completely. With no items added, false is
        // returned and no menu is shown.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar, on API 11 and up.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul, so an item named "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is consumed here and raised as activity_actionbarhomeclick; every other item
    // goes to the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook does, so the menu is always displayed.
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
       // Focus changes are raised only when a handler exists, with hasFocus as the argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Per-item click bridge that raises eventName + "_click" with the item title as sender, and
	 * always consumes the click.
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
     * Returns the class object, which other screens use to start this activity by class.
     */
    public static Class<?> getObject() {
		return comments.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// A hook returning true consumes the key. After that, the keypress handler is used only if
		// it exists, looked up once and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up, Back is consumed at once and its handler runs on a later message
            // loop pass; other keys run synchronously and fall through to super when not consumed.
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
	/**
	 * Runs the activity_keypress handler either immediately (runDirectly) or later from the
	 * handler queue with kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for Back finishes the
			// activity; a false result for another key returns false. Example: the handler returns
			// false for KEYCODE_BACK, so finish() runs and true is returned.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: null or true consumes the key, but false never finishes the
			// activity, it just falls to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped while creation is still pending (_activity not built yet) and for an instance
        // that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing serves as the UserClosed flag; activity_pause receives the same value.
        BA.LogInfo("** Activity (comments) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, static handlers and queued runnables see no current instance until the
        // next onResume.
        mostCurrent = null;
        // A paused but living instance is remembered, so a new instance's onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link to a paused instance once any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised inline, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (comments) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The dispatcher gets the full result; the hook receives only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, carrying its name and a flag that is
        // true when the result is 0 (PackageManager.PERMISSION_GRANTED).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
		try {
	        // Looks up the package's main class by name and calls its static
	        // initializeProcessGlobals; any failure is rethrown unchecked and stops creation.
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

/**
 * Instance fields below are created anew by _globals on every creation; the static ones are shared
 * by all instances and also reset there.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _back_lbl = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _toolbar = null;
public de.amberhome.objects.appcompat.AppCompatBase _appcompatbase = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _icontypeface = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _texttypeface = null;
public wir.hitex.recycler.Hitex_LayoutView _hitex_layoutview1 = null;
public com.glide.Hitex_Glide _glide = null;
public wir.hitex.recycler.Hitex_RefreshLayout _refreshlayout = null;
public anywheresoftware.b4a.objects.collections.List _commentslist = null;
public wir.hitex.recycler.Hitex_Utils _utils = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.objects.PanelWrapper _inputpanel = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _commenttext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _send_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _emptylabel = null;
public de.donmanfred.MaterialDialogBuilder _loadingdialog = null;
public de.donmanfred.MaterialDialogBuilder _sendprogressdialog = null;
public de.donmanfred.MaterialDialogBuilder _errordialog = null;
/**
 * Row offset sent with the next page request. It starts at 0, grows by 60 each time the last row
 * of a full list is bound, and returns to 0 on pull-to-refresh.
 */
public static int _offset = 0;
/**
 * Paging gate: true after a parsed page, false while a page request is pending and after an empty
 * "[]" page.
 */
public static boolean _canloadmore = false;
public de.donmanfred.MaterialDialogBuilder _registerdialog = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _networkhelper = null;
public de.amberhome.objects.preferenceactivity.PreferenceManager _prefsmanager = null;
public anywheresoftware.b4a.student.PersianDate _persiandate = null;
public static String _date = "";
public static String _time = "";
public anywheresoftware.b4a.objects.IME _ime = null;
public de.amberhome.objects.preferenceactivity.PreferenceManager _preferences = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _noconnectionicon = null;
public static String _maskedphone = "";
public com.hitex.volley.Hitex_VolleyX _volley = null;
public morteza.seyyedaghaei.zarinpal.purchase.ZarinPalWrapper _zarinpal = null;
/**
 * References to the app's other screens; the home activity supplies the current product title and
 * post id.
 */
public ir.prinotix.main _mainactivity = null;
public ir.prinotix.home _homeactivity = null;
public ir.prinotix.shop _shopactivity = null;
public ir.prinotix.signup _signupactivity = null;
public ir.prinotix.login _loginactivity = null;
public ir.prinotix.setting _settingactivity = null;
public ir.prinotix.starter _starteractivity = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
wrap.Wrap _status = null;
parsrtltoolbar _rtltoolbar = null;
anywheresoftware.b4a.objects.LabelWrapper _line = null;
_status = new wrap.Wrap();
// The status bar color comes from the theme preferences, parsed with Double.parseDouble and cast
// to int; for example a stored "-16777216" becomes 0xFF000000, opaque black. The same parsing is
// used for the toolbar, send button and refresh colors.
_status.Initialize(mostCurrent.activityBA);
 // status bar and toolbar colors come from the saved theme preferences
_status.setStatusBarColor((int)(Double.parseDouble(mostCurrent._preferences.GetString("colorPrimaryDark"))));
mostCurrent._activity.setColor(((int)0xfff0f0f0));
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"actionbar");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
// The title is a fixed prefix followed by the home activity's product title.
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("\u0646\u0638\u0631\u0627\u062a : "+mostCurrent._homeactivity._producttitle));
_rtltoolbar = new parsrtltoolbar();
_rtltoolbar._initactoolbardark(mostCurrent._toolbar);
_rtltoolbar._titleactoolbardark(mostCurrent._toolbar,(float) (16),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"))),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._toolbar.setColor((int)(Double.parseDouble(mostCurrent._preferences.GetString("colorPrimary"))));
mostCurrent._inputpanel.Initialize(mostCurrent.activityBA,"panel1");
mostCurrent._send_btn.Initialize(mostCurrent.activityBA,"send_btn");
mostCurrent._commenttext.Initialize(mostCurrent.activityBA,"CommentText");
mostCurrent._noconnectionicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no_connection.png").getObject()));
mostCurrent._noconnectionicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._commentslist.Initialize();
// The page request is queued here, before the list is built; its response comes later through the
// Volle handlers, which notify the list.
_checkconnectionandload();
mostCurrent._back_lbl.Initialize(mostCurrent.activityBA,"back_lbl");
mostCurrent._back_lbl.setTextSize((float) (25));
mostCurrent._back_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._back_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._icontypeface.getObject()));
// The label text is a single glyph from the Material icon typeface set in _globals.
mostCurrent._back_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
mostCurrent._back_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._emptylabel.Initialize(mostCurrent.activityBA,"lblback");
mostCurrent._emptylabel.setTextSize((float) (15));
mostCurrent._emptylabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._emptylabel.setTypeface((android.graphics.Typeface)(mostCurrent._texttypeface.getObject()));
mostCurrent._emptylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._emptylabel.setText(BA.ObjectToCharSequence("\u0646\u0638\u0631\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647"));
// The toolbar is full width and 56 dip tall; that 56 dip is reused below for the list's top edge
// and for the input panel height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._send_btn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe163))));
mostCurrent._send_btn.setTextSize((float) (30));
mostCurrent._send_btn.setTextColor((int)(Double.parseDouble(mostCurrent._preferences.GetString("colorPrimary"))));
mostCurrent._send_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._send_btn.setTypeface((android.graphics.Typeface)(mostCurrent._icontypeface.getObject()));
mostCurrent._send_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._commenttext.setHint("\u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...");
mostCurrent._commenttext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._commenttext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._commenttext.setTypeface((android.graphics.Typeface)(mostCurrent._texttypeface.getObject()));
mostCurrent._commenttext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._commenttext.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._commenttext.setTextSize((float) (14));
mostCurrent._hitex_layoutview1.Initializer(mostCurrent.activityBA,"Hitex_LayoutView1").ListView().RefreshLayout().Build();
 // the list fills the space between the toolbar and the input panel
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hitex_layoutview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56+56)));
mostCurrent._hitex_layoutview1.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))).UseCompatPadding(anywheresoftware.b4a.keywords.Common.False);
// Item spacing is 8 dip on API 20 and up and -6 dip below it; both values go through the same
// decoration call.
if (mostCurrent._phone.getSdkVersion()>=20) { 
mostCurrent._hitex_layoutview1.SpacingItemDecoration(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._hitex_layoutview1.SpacingItemDecoration(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._hitex_layoutview1.Show();
// The empty-state label sits inside the list's empty view at 5% x, 40% y, 90% wide and 15% high.
mostCurrent._hitex_layoutview1.getEmptyView().AddView((android.view.View)(mostCurrent._emptylabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
// Pulling down from the top raises the RLT_onRefresh event handled by _rlt_onrefresh.
mostCurrent._refreshlayout.Initialize(mostCurrent.activityBA,mostCurrent._hitex_layoutview1,"RLT");
mostCurrent._refreshlayout.setDirection(mostCurrent._refreshlayout.DIRECTION_TOP);
mostCurrent._refreshlayout.setSchemeColors((int)(Double.parseDouble(mostCurrent._preferences.GetString("colorPrimary"))));
// Input panel layout: 56 dip high at the bottom, text field from 1% to 85% of the width, send
// button from 84% to 99% offset 5 px down, and a 1 dip separator line along its top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._inputpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._inputpanel.AddView((android.view.View)(mostCurrent._commenttext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._inputpanel.AddView((android.view.View)(mostCurrent._send_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),(int) (5),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_line.Initialize(mostCurrent.activityBA,"line");
_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._inputpanel.AddView((android.view.View)(_line.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._inputpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._ime.Initialize("");
// Caps input at 120 characters, the same limit _commenttext_textchanged checks.
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._commenttext.getObject()),(int) (120));
return "";
}
/**
 * Both handlers are raised by the lifecycle code but do nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The click effect is applied before the activity finishes.
 */
public static String  _back_lbl_click() throws Exception{
mostCurrent._appcompatbase.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._back_lbl.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
return "";
}
/**
 * The send button is hidden while the text is longer than 120 characters, and a toast is shown on
 * each change in that state; any length of 120 or less shows it again.
 */
public static String  _commenttext_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._commenttext.getText().length()>120) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 120 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._send_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._send_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _globals() throws Exception{
// Creates a fresh wrapper for each view, dialog and helper, and resets the paging state to offset
// 0 with paging off. It runs on every creation, before _activity_create.
mostCurrent._back_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._appcompatbase = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._icontypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._icontypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()));
mostCurrent._texttypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._texttypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")));
mostCurrent._hitex_layoutview1 = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._refreshlayout = new wir.hitex.recycler.Hitex_RefreshLayout();
mostCurrent._commentslist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._utils = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._inputpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._commenttext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._send_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._emptylabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._loadingdialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent._sendprogressdialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent._errordialog = new de.donmanfred.MaterialDialogBuilder();
_offset = (int) (0);
_canloadmore = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._registerdialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent._networkhelper = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._prefsmanager = new de.amberhome.objects.preferenceactivity.PreferenceManager();
mostCurrent._persiandate = new anywheresoftware.b4a.student.PersianDate();
mostCurrent._date = "";
mostCurrent._time = "";
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._preferences = new de.amberhome.objects.preferenceactivity.PreferenceManager();
mostCurrent._noconnectionicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._maskedphone = "";
mostCurrent._volley = new com.hitex.volley.Hitex_VolleyX();
return "";
}
/**
 * The list size is the item count, so clearing _commentslist and notifying empties the view.
 */
public static int  _hitex_layoutview1_getitemcount() throws Exception{
return mostCurrent._commentslist.getSize();
}
/**
 * Fills a recycled row from the comment at _pos. Child indices 0, 1 and 2 rely on the add order in
 * _hitex_layoutview1_oncreateviewholder: date/time, user, comment. Reordering either method breaks
 * the TextView casts.
 */
public static String  _hitex_layoutview1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _pos) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _dataatimelbl = null;
anywheresoftware.b4a.objects.LabelWrapper _userlbl = null;
anywheresoftware.b4a.objects.LabelWrapper _commentlbl = null;
_comment _c = null;
_c = (_comment)(mostCurrent._commentslist.Get(_pos));
_dataatimelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_dataatimelbl.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_userlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_userlbl.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_commentlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_commentlbl.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_userlbl.setText(BA.ObjectToCharSequence(_c.user+" \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 "+_c.Phone+" \u06af\u0641\u062a\u0647 "));
_dataatimelbl.setText(BA.ObjectToCharSequence(_c.date+" - "+_c.time));
_commentlbl.setText(BA.ObjectToCharSequence(_c.comment));
// -1 is MATCH_PARENT, so each row spans the list width.
_p.setWidth((int) (-1));
// Row height is the measured text height plus 12% of screen height on API 20 and up, or 16% below,
// and the whole panel takes the comment label's height.
if (mostCurrent._phone.getSdkVersion()>=20) { 
_commentlbl.setHeight((int) (mostCurrent._utils.GetTextHeight(_commentlbl)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)));
 }else {
_commentlbl.setHeight((int) (mostCurrent._utils.GetTextHeight(_commentlbl)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),mostCurrent.activityBA)));
 };
_p.setHeight(_commentlbl.getHeight());
 // binding the last row of a full list requests the next page
if (_pos==mostCurrent._commentslist.getSize()-1 && mostCurrent._commentslist.getSize()>58) {
// Example: after a first page of 60 rows, binding position 59 sets _offset to 60, turns paging off
// and sends one request. The next parsed response turns paging back on, so binding row 119 later
// asks for offset 120. A list of 58 or fewer rows never pages.
if (_canloadmore) { 
_offset = _offset+60;
_canloadmore = anywheresoftware.b4a.keywords.Common.False;
_loadcomments();
 }else {
_offset = _offset;
 };
 };
return "";
}
/**
 * Builds the row's three labels once per view holder. Their order fixes the GetView indices used
 * in onbindviewholder, and all positions are in percent of screen width, vertical ones included.
 */
public static String  _hitex_layoutview1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _type) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _dataatimelbl = null;
anywheresoftware.b4a.objects.LabelWrapper _userlbl = null;
anywheresoftware.b4a.objects.LabelWrapper _commentlbl = null;
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_dataatimelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_dataatimelbl.Initialize(mostCurrent.activityBA,"datelbl");
_dataatimelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_dataatimelbl.setTextSize((float) (12));
_dataatimelbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_dataatimelbl.setTypeface((android.graphics.Typeface)(mostCurrent._texttypeface.getObject()));
_dataatimelbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
// Height -2 is WRAP_CONTENT, so the date label sizes to its text.
_p.AddView((android.view.View)(_dataatimelbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (-2));
_userlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_userlbl.Initialize(mostCurrent.activityBA,"lbluser");
_userlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_userlbl.setTextSize((float) (14));
_userlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_userlbl.setTypeface((android.graphics.Typeface)(mostCurrent._texttypeface.getObject()));
_p.AddView((android.view.View)(_userlbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
_userlbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_commentlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_commentlbl.Initialize(mostCurrent.activityBA,"lblcomment");
_commentlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_commentlbl.setTextSize((float) (16));
_commentlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_commentlbl.setTypeface((android.graphics.Typeface)(mostCurrent._texttypeface.getObject()));
_p.AddView((android.view.View)(_commentlbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_commentlbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
return "";
}
/**
 * Posts postid and the current _offset. The "Volle" prefix routes results to _volle_onresponse and
 * _volle_onerrorresponse, unlike the "Volley" prefix used for sending.
 */
public static String  _loadcomments() throws Exception{
anywheresoftware.b4a.objects.collections.Map _postid = null;
requests.Hitex_Request _volley_request = null;
_postid = new anywheresoftware.b4a.objects.collections.Map();
_postid.Initialize();
_postid.Put((Object)("postid"),(Object)(mostCurrent._homeactivity._postid));
_postid.Put((Object)("offset"),(Object)(_offset));
mostCurrent._volley.Initialize(processBA,"Volle");
_volley_request = new requests.Hitex_Request();
_volley_request = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,"https://shop-app.example/files/essential_files/app/comments.php");
_volley_request.SetParams(_postid);
// Passes 5000, 1 and 1 to the request's retry policy; the send request uses the same values.
_volley_request.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent._volley.AddToRequestQueue(_volley_request);
return "";
}
/**
 * Retry button of the no-connection dialog: POSITIVE runs the connection check again, and other
 * buttons do nothing.
 */
public static String  _mdp_onany(String _thebutton) throws Exception{
switch (BA.switchObjectToInt(_thebutton,"POSITIVE")) {
case 0: {
_checkconnectionandload();
 break; }
}
;
return "";
}
/**
 * POSITIVE on the registration dialog opens the signup activity; other buttons only close it.
 */
public static String  _mdpr_onany(String _thebutton) throws Exception{
switch (BA.switchObjectToInt(_thebutton,"POSITIVE")) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._signupactivity.getObject()));
 break; }
}
;
return "";
}
/**
 * Builds and shows the registration prompt, whose buttons are handled by _mdpr_onany through the
 * "MDPr" prefix.
 */
public static String  _showregisterdialog() throws Exception{
mostCurrent._registerdialog.Initialize(mostCurrent.activityBA,"MDPr");
mostCurrent._registerdialog.title(BA.ObjectToCharSequence("\u062a\u06a9\u0645\u06cc\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a!"));
mostCurrent._registerdialog.titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).titleGravity((int) (2));
mostCurrent._registerdialog.content(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0646\u0638\u0631 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u06a9\u0645\u06cc\u0644\u06cc \u062e\u0648\u062f (\u0646\u0627\u0645 \u060c \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0648...) \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
mostCurrent._registerdialog.contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._registerdialog.cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).forceStacking(anywheresoftware.b4a.keywords.Common.True).limitIconToDefaultSize();
mostCurrent._registerdialog.typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansbold.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"));
mostCurrent._registerdialog.buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._registerdialog.backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity((int) (2)).btnStackedGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER"));
mostCurrent._registerdialog.build().show();
return "";
}
/**
 * The loading dialog's positive button leaves the screen, so the user is not stuck while a page
 * loads.
 */
public static String  _mprogress_onany(String _thebutton) throws Exception{
switch (BA.switchObjectToInt(_thebutton,"POSITIVE")) {
case 0: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only a pull from the top is handled: the list is cleared, _offset goes to 0, a fresh load starts
 * and the view is notified at once.
 */
public static String  _rlt_onrefresh(int _direction) throws Exception{
switch (BA.switchObjectToInt(_direction,mostCurrent._refreshlayout.DIRECTION_TOP)) {
case 0: {
mostCurrent._commentslist.Clear();
_offset = (int) (0);
_checkconnectionandload();
mostCurrent._hitex_layoutview1.notifyDataSetChanged();
// The spinner stops immediately instead of waiting for the response; the loading dialog shows
// progress instead.
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
/**
 * Checks run in order: profile name and number saved, text not empty, no leading zero-width
 * non-joiner, internet present. Each failure shows a toast and returns before anything is sent.
 */
public static String  _send_btn_click() throws Exception{
String _phonenumber = "";
String _number1 = "";
String _number2 = "";
anywheresoftware.b4a.objects.collections.Map _postid = null;
requests.Hitex_Request _volley_request = null;
if ((mostCurrent._preferences.GetString("name")).equals("") == false && (mostCurrent._preferences.GetString("pnumber")).equals("") == false) { 
 // only part of the phone number is sent with the comment
_phonenumber = mostCurrent._prefsmanager.GetString("phone");
// Example: a saved phone "01234567890" gives substring(1,4) = "123" and substring(7,11) = "7890",
// so "123***7890" is sent. The phone string has to be at least 11 characters long, or substring
// throws.
_number1 = _phonenumber.substring((int) (1),(int) (4));
_number2 = _phonenumber.substring((int) (7),(int) (11));
mostCurrent._maskedphone = _number1+"***"+_number2;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0628\u062a\u062f\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
// Without a profile, the home activity's order id is cleared before the signup screen opens.
mostCurrent._homeactivity._orderid = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._signupactivity.getObject()));
return "";
 };
if (mostCurrent._commenttext.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
return "";
 }else 
{ // a comment starting with a zero-width non-joiner is rejected
if (mostCurrent._commenttext.getText().startsWith("\u200c")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._commenttext.setText(BA.ObjectToCharSequence(""));
return "";
 }else 
{ if (mostCurrent._networkhelper.isConnectedToInternet()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
return "";
 }}};
// Shows a progress dialog that cannot be cancelled; it is hidden only by the Volley response or
// error handler.
mostCurrent._sendprogressdialog.Initialize(mostCurrent.activityBA,"mp1");
mostCurrent._sendprogressdialog.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor((int)(Double.parseDouble(mostCurrent._preferences.GetString("colorPrimary"))));
mostCurrent._sendprogressdialog.typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"));
mostCurrent._sendprogressdialog.backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
// setTimeFormat changes the global DateTime time format, so "HH:mm" stays in effect for later
// DateTime.Time calls anywhere in the process.
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm");
// The date comes from the PersianDate helper joined with "/", and the time is the current time in
// HH:mm.
mostCurrent._date = mostCurrent._persiandate.getDate((int) (0),(int) (0),(int) (0),"/");
mostCurrent._time = anywheresoftware.b4a.keywords.DateTime.Time(anywheresoftware.b4a.keywords.DateTime.getNow());
_postid = new anywheresoftware.b4a.objects.collections.Map();
_postid.Initialize();
_postid.Put((Object)("postid"),(Object)(mostCurrent._homeactivity._postid));
_postid.Put((Object)("username"),(Object)(mostCurrent._preferences.GetString("name")));
_postid.Put((Object)("phone"),(Object)(mostCurrent._maskedphone));
_postid.Put((Object)("productname"),(Object)(mostCurrent._homeactivity._producttitle));
_postid.Put((Object)("comment"),(Object)(mostCurrent._commenttext.getText()));
_postid.Put((Object)("date"),(Object)(mostCurrent._date));
_postid.Put((Object)("time"),(Object)(mostCurrent._time));
// The "Volley" prefix sends results to _volley_onresponse and _volley_onerrorresponse. The request
// carries postid, name, masked phone, product title, comment text, date and time.
mostCurrent._volley.Initialize(processBA,"Volley");
_volley_request = new requests.Hitex_Request();
_volley_request = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,"https://shop-app.example/files/essential_files/app/CommentSend.php");
_volley_request.SetParams(_postid);
_volley_request.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent._volley.AddToRequestQueue(_volley_request);
return "";
}
/**
 * A failed page load shows a toast and hides the loading dialog, without touching _offset or
 * _canloadmore.
 */
public static String  _volle_onerrorresponse(objects.VolleyError _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loadingdialog.hide();
return "";
}
public static String  _volle_onresponse(String _response) throws Exception{
objects.Hitex_JSONArray _jab = null;
int _i = 0;
objects.Hitex_JSONObject _jo = null;
_comment _c = null;
// A body starting with "Error" is a server failure and a bare "[]" an empty page; any other body is
// parsed as a page, whatever its comments say.
if (_response.startsWith("Error")) { 
mostCurrent._emptylabel.setText(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631"));
 }else if(_response.equals("[]")) { 
 // an empty page means there is nothing more to load
_canloadmore = anywheresoftware.b4a.keywords.Common.False;
 }else {
// An array of length 0 gives a loop limit of -1, so nothing is added and the count check below
// shows the empty text.
_jab = new objects.Hitex_JSONArray();
_jab.Initialize2(_response);
{
final int step15 = 1;
final int limit15 = (int) (_jab.getLength()-1);
_i = (int) (0) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
_jo = new objects.Hitex_JSONObject();
_jo = _jab.GetJSONObject(_i);
_c = new _comment();
// Only six fields are copied from each object. Initialize is never called, so postid and userlogo
// stay null and IsInitialized stays false. Records are appended, so pages pile up in arrival
// order.
_c.id = _jo.GetString("id");
_c.user = _jo.GetString("username");
_c.Phone = _jo.GetString("phone");
_c.comment = _jo.GetString("comment");
_c.date = _jo.GetString("date");
_c.time = _jo.GetString("time");
mostCurrent._commentslist.Add((Object)(_c));
 }
};
// Set after every parsed page, even an empty one. A pending page and the "[]" branch turn paging off.
_canloadmore = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._hitex_layoutview1.notifyDataSetChanged();
// The empty-state text is set only while the list is still empty; otherwise the label keeps
// whatever it had.
if (mostCurrent._commentslist.getSize()==0) { 
mostCurrent._emptylabel.setText(BA.ObjectToCharSequence("\u0646\u0638\u0631\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647"));
 };
 };
// Runs for every response branch, server error and empty page included.
mostCurrent._loadingdialog.hide();
return "";
}
/**
 * A failed send keeps the typed text and hides the progress dialog.
 */
public static String  _volley_onerrorresponse(objects.VolleyError _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sendprogressdialog.hide();
return "";
}
public static String  _volley_onresponse(String _response) throws Exception{
// Only the exact body "ok" counts as success and clears the input. The new comment is not added to
// the local list; it appears only on a later load.
if (_response.equals("ok")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0638\u0631 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f \u060c \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._commenttext.setText(BA.ObjectToCharSequence(""));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._sendprogressdialog.hide();
return "";
}
/**
 * When online, shows the "mprogress" loading dialog and queues a page load. Otherwise shows the
 * "mdp" dialog whose positive button calls this method again through _mdp_onany.
 */
public static String  _checkconnectionandload() throws Exception{
if (mostCurrent._networkhelper.isConnectedToInternet()) { 
mostCurrent._loadingdialog.Initialize(mostCurrent.activityBA,"mprogress");
// The positive button on this dialog is handled by _mprogress_onany and finishes the activity; the
// dialog cannot be cancelled by back or an outside tap.
mostCurrent._loadingdialog.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).titleGravity((int) (2)).title(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0638\u0631\u0627\u062a")).titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).positiveText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.True).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.True).widgetColor((int)(Double.parseDouble(mostCurrent._preferences.GetString("colorAccent"))));
mostCurrent._loadingdialog.typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"));
mostCurrent._loadingdialog.backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).btnStackedGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).build().show();
_loadcomments();
 }else {
mostCurrent._errordialog.Initialize(mostCurrent.activityBA,"mdp");
mostCurrent._errordialog.title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!")).titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).titleGravity((int) (0)).content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).icon(mostCurrent._noconnectionicon.getObject()).limitIconToDefaultSize().typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity((int) (2)).build().show();
 };
return "";
}

/**
 * Record for one comment row, built by _volle_onresponse and read by onbindviewholder.
 */
public static class _comment{
public boolean IsInitialized;
public String id;
public String postid;
public String user;
public String comment;
public String date;
public String time;
public String userlogo;
public String Phone;
/**
 * Sets every string field to "" and marks the record initialized; records built by the response
 * parser skip this step.
 */
public void Initialize() {
IsInitialized = true;
id = "";
postid = "";
user = "";
comment = "";
date = "";
time = "";
userlogo = "";
Phone = "";
}
/**
 * Formats the record with BA.TypeToString for logging.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
