/*
 * Shows a settings screen with a cache card and a scrollable list of seven colour themes, and
 * stores the chosen theme's three colours as decimal strings in shared preferences. The Android
 * lifecycle methods at the bottom drive the flow: onCreate waits for the first layout, then
 * afterFirstLayout raises globals and then activity_create, and those static subs reach views
 * through mostCurrent. _activity_create colours the status bar and toolbar from the stored
 * preferences and calls _buildlayout, which fills _themelist from four parallel arrays and ends by
 * showing the cache size. Tapping a theme opens a confirmation dialog. A positive answer writes
 * the new colours and relaunches the app with its task cleared.
 */
package ir.prinotix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.appcompat.toolbarmenuexample.parsrtltoolbar;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.amberhome.objects.preferenceactivity;
import de.donmanfred.MaterialDialogBuilder;

import ir.aghajari.cache.cachem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;

import morteza.seyyedaghaei.zarinpal.purchase.ZarinPalWrapper;

import wir.hitex.recycler.Hitex_CardView;
import wir.hitex.recycler.Hitex_LayoutView;

import wrap.Wrap;

public class setting extends  AppCompatActivity implements B4AActivity{
	/**
	 * Current foreground instance. The static subs reach their views and wrappers through it, so
	 * it must be set before they run. onCreate and onResume set it, and onPause sets it to null.
	 */
	public static setting mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width, which stops further polling. Each onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its first-run flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances. Events are
	 * routed through it to the static subs by name.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout from this instance and its layout. It stays null until then, which
	 * lets onResume tell a first create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached subExists results. They stay null until the first key event, so each lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * One theme entry: an id, a display name and three ARGB colours, all copied from the same
     * index of the parallel arrays in _buildlayout.
     */
    public static class _theme{
public boolean IsInitialized;
public String id;
public String Name;
public int ColorPrimary;
public int ColorPrimaryDark;
public int ColorAccent;
/**
 * Resets every field to empty or zero and marks the record initialized.
 */
public void Initialize() {
IsInitialized = true;
id = "";
Name = "";
ColorPrimary = 0;
ColorPrimaryDark = 0;
ColorAccent = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Last text returned by getCachesize.
 */
public static String _cachesize = "";
/**
 * Parallel arrays where entry i of each belongs to the same theme. All four must keep the same
 * length and order, because _buildlayout loops over _themenames and indexes the others with the
 * same i.
 */
public static String[] _themenames = null;
public static int[] _primarycolors = null;
public static int[] _primarydarkcolors = null;
public static int[] _accentcolors = null;
public static String _selectedindex = "";
public Common __c = null;
public Hitex_CardView _hitex_cardview = null;
public Hitex_CardView _hitex_cardview_myprofile = null;
public Hitex_LayoutView _hitex_layoutview1 = null;
public ACToolbarDarkWrapper toolbar = null;
public TypefaceWrapper iconFont = null;
public TypefaceWrapper textFont = null;
public preferenceactivity.PreferenceManager prefs = null;
public Phone phone = null;
public MaterialDialogBuilder themeDialog = null;
public cachem cache = null;
/**
 * Click handler of the cache button, reached through the event prefix ACcacheclean set in
 * _buildlayout. It opens the cache directory before deleting. On success it shows a toast and
 * recomputes the size label; on failure it shows an error toast and leaves the label unchanged.
 */
public static String _accacheclean_click() throws Exception{
mostCurrent.cache.OpenCacheDir(processBA);
if (mostCurrent.cache.deleteCache()) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پاکسازی شد!"),anywheresoftware.b4a.keywords.Common.False);
_refreshcachesize();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" در پاکسازی خطا"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public anywheresoftware.b4a.objects.collections.List _themelist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpic = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcache = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkpictures = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _btncacheclean = null;
public ZarinPalWrapper zarinPal = null;
public main _main = null;
public home _home = null;
public shop _shop = null;
public comments _comments = null;
public signup _signup = null;
public login _login = null;
public starter _starter = null;
/**
 * Order matters here. The wrappers used were created by _globals, which afterFirstLayout raises
 * first. The stored colour strings must parse as numbers, or Double.parseDouble throws
 * NumberFormatException. Example: a stored "-14575885" parses to the double -1.4575885E7 and casts
 * back exactly to the int -14575885.
 */
public static String _activity_create(boolean _firstrun) throws Exception{
parsrtltoolbar _ptoolbar = null;
Wrap _wr = null;
_wr = new Wrap();
_wr.Initialize(mostCurrent.activityBA);
_wr.setStatusBarColor((int)(Double.parseDouble(mostCurrent.prefs.GetString("colorPrimaryDark"))));
mostCurrent._activity.setColor(-986896);
mostCurrent.toolbar.Initialize(mostCurrent.activityBA,"actionbar");
mostCurrent.toolbar.setTitle(BA.ObjectToCharSequence("تنظیمات"));
// The toolbar spans the full width at 56 dip tall, and _buildlayout places the list directly below
// that height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.toolbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
// The RTL toolbar helper restyles the title with the bold asset font at size 17 in white.
_ptoolbar = new parsrtltoolbar();
_ptoolbar._initactoolbardark(mostCurrent.toolbar);
_ptoolbar._titleactoolbardark(mostCurrent.toolbar,(float) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansBold.ttf")),Common.Colors.White);
_buildlayout();
// Made the action bar only after _buildlayout, then tinted with the stored primary colour.
mostCurrent.toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent.toolbar.setColor((int)(Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary"))));
return "";
}
/**
 * Does no work on pause or resume. The cache size is recomputed only when the layout is built and
 * after a clean.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Fills _lblinfo with the cache size. On SDK 20 and up it calls getCachesize by name through
 * JavaObject on the context of processBA and keeps the text in _cachesize. Below SDK 20 it shows a
 * fixed text instead and leaves _cachesize unchanged. _lblinfo must already be initialized, which
 * _buildlayout does before calling this.
 */
public static String _refreshcachesize() throws Exception{
if (mostCurrent.phone.getSdkVersion()>=20) { 
_cachesize = BA.ObjectToString(new anywheresoftware.b4j.object.JavaObject().InitializeContext(processBA).RunMethod("getCachesize",(Object[])(Common.Null)));
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("میزان حافظه پنهان : "+_cachesize));
 }else {
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("میزان حافظه پنهان : نامشخص"));
 };
return "";
}
/**
 * Raised as the globals event from initializeGlobals, before activity_create. It creates a fresh
 * wrapper for each instance field and resets the static theme arrays, so each instance starts with
 * uninitialized views that _buildlayout then initializes.
 */
public static String  _globals() throws Exception{
mostCurrent._hitex_cardview = new Hitex_CardView();
mostCurrent._hitex_cardview_myprofile = new Hitex_CardView();
mostCurrent._hitex_layoutview1 = new Hitex_LayoutView();
mostCurrent.toolbar = new ACToolbarDarkWrapper();
mostCurrent.iconFont = new TypefaceWrapper();
mostCurrent.iconFont.setObject((android.graphics.Typeface)(TypefaceWrapper.getMATERIALICONS()));
mostCurrent.textFont = new TypefaceWrapper();
mostCurrent.textFont.setObject((android.graphics.Typeface)(TypefaceWrapper.LoadFromAssets("sansLight.ttf")));
mostCurrent.prefs = new preferenceactivity.PreferenceManager();
mostCurrent.phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent.themeDialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent.cache = new ir.aghajari.cache.cachem();
_cachesize = "";
_themenames = new String[]{"آبی","قرمز","بنفش","صورتی","سبز","خاکستری","فیروزه ای"};
// Each literal is a full ARGB value with alpha ff, so as a Java int it is negative. That negative
// decimal form is what gets written to preferences and compared with them.
_primarycolors = new int[]{(int) (0xff2196f3),(int) (0xfff44336),(int) (0xff9c27b0),(int) (0xffe91e63),(int) (0xff009688),(int) (0xff607d8b),(int) (0xff00bcd4)};
_primarydarkcolors = new int[]{(int) (0xff1976d2),(int) (0xffd32f2f),(int) (0xff7b1fa2),(int) (0xffc2185b),(int) (0xff00796b),(int) (0xff455a64),(int) (0xff0097a7)};
_accentcolors = new int[]{(int) (0xff1976d2),(int) (0xffd32f2f),(int) (0xff7b1fa2),(int) (0xffc2185b),(int) (0xff00796b),(int) (0xff455a64),(int) (0xff0097a7)};
_selectedindex = "";
mostCurrent._themelist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpic = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcache = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._chkpictures = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._btncacheclean = new de.amberhome.objects.appcompat.ACButtonWrapper();
return "";
}
/**
 * Item count for the list, tied to it by the Hitex_LayoutView1 event prefix. It is the size of
 * _themelist, which is zero until _buildlayout fills it.
 */
public static int  _hitex_layoutview1_getitemcount() throws Exception{
return mostCurrent._themelist.getSize();
}
/**
 * Handles a tap on a row, treating the index as one-based. The theme read is _themelist entry
 * _index-1, and the raw _index is kept in _selectedindex for the dialog callback. Example: _index
 * 3 reads entry 2 and stores "3". If the stored primary colour string already equals the theme's,
 * only a toast is shown. Otherwise a dialog with event prefix mdThemechange is shown, and its
 * answer arrives in _mdthemechange_onany.
 */
public static String  _hitex_layoutview1_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index) throws Exception{
_theme theme = null;
theme = (_theme)(mostCurrent._themelist.Get(_index-1));
_selectedindex = BA.NumberToString(_index);
if ((mostCurrent.prefs.GetString("colorPrimary")).equals(BA.NumberToString(theme.ColorPrimary))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اعمال شده"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Initialized on every tap so each dialog reports to the mdThemechange handlers.
mostCurrent.themeDialog.Initialize(mostCurrent.activityBA,"mdThemechange");
mostCurrent.themeDialog.title(BA.ObjectToCharSequence("تم "+theme.Name+" اعمال شود؟")).titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).titleGravity(2).positiveText(BA.ObjectToCharSequence("بله")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black).negativeText(BA.ObjectToCharSequence("خیر")).negativeColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).forceStacking(anywheresoftware.b4a.keywords.Common.False).limitIconToDefaultSize().typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansLight.ttf")).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity(2).build().show();
 };
return "";
}
/**
 * Binds row _position, which is zero-based here. It reuses the three labels from
 * _hitex_layoutview1_oncreateviewholder by child order: 0 is the name, 1 the applied mark, 2 the
 * colour swatch. The swatch and mark colours come from _primarycolors at the same position, which
 * lines up with _themelist because both come from the same array index.
 */
public static String  _hitex_layoutview1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
_theme theme = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblapply = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcolor = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
theme = (_theme)(mostCurrent._themelist.Get(_position));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_lblapply = new anywheresoftware.b4a.objects.LabelWrapper();
_lblapply.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_lblcolor = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcolor.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_lblname.setText(BA.ObjectToCharSequence(theme.Name));
// -1 is the Android match-parent value, so the row fills the list width. Row height is a share of
// the screen width, and it is larger below SDK 20.
_p.setWidth((int) (-1));
if (mostCurrent.phone.getSdkVersion()>=20) { 
_p.setHeight(Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
 }else {
_p.setHeight(Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
 };
// The mark is shown only for the theme whose primary colour matches the stored one and hidden for the
// others, also in a reused holder.
if ((mostCurrent.prefs.GetString("colorPrimary")).equals(BA.NumberToString(theme.ColorPrimary))) { 
_lblapply.setVisible(Common.True);
 }else {
_lblapply.setVisible(Common.False);
 };
// Swatch drawn in the theme's primary colour with a 50 dip corner radius.
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_primarycolors[_position],Common.DipToCurrent((int) (50)));
_lblcolor.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblapply.setTextColor(_primarycolors[_position]);
return "";
}
/**
 * Creates a row's three labels once per view holder. The order of the AddView calls fixes the
 * child indexes that the bind handler reads back. The mark label gets its glyph from the material
 * icon font and starts hidden; binding only changes its visibility and colour.
 */
public static String  _hitex_layoutview1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblapply = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcolor = null;
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.Initialize(mostCurrent.activityBA,"lblname");
_lblname.setTextColor(Common.Colors.Black);
_lblname.setTextSize((float) (16));
_lblname.setGravity(22);
_lblname.setTypeface((android.graphics.Typeface)(mostCurrent.textFont.getObject()));
_p.AddView((android.view.View)(_lblname.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_lblapply = new anywheresoftware.b4a.objects.LabelWrapper();
_lblapply.Initialize(mostCurrent.activityBA,"lblApply");
_lblapply.setTextColor(Common.Colors.White);
_lblapply.setTextSize((float) (30));
_lblapply.setGravity(22);
_lblapply.setTypeface((android.graphics.Typeface)(mostCurrent.iconFont.getObject()));
_lblapply.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe876))));
_lblapply.setVisible(Common.False);
_p.AddView((android.view.View)(_lblapply.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_lblcolor = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcolor.Initialize(mostCurrent.activityBA,"lblColor");
_lblcolor.setTextColor(Common.Colors.Black);
_lblcolor.setTextSize((float) (16));
_lblcolor.setGravity(Common.Gravity.CENTER);
_lblcolor.setTypeface((android.graphics.Typeface)(mostCurrent.textFont.getObject()));
_p.AddView((android.view.View)(_lblcolor.getObject()),Common.PerXToCurrent((float) (88),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
/**
 * Receives every dialog action. switchObjectToInt maps "POSITIVE" to case 0, and any other action
 * matches no case, so the dialog just closes. On POSITIVE it turns _selectedindex back into a list
 * entry with the same minus one used in the click handler, so "3" gives entry 2.
 */
public static String  _mdthemechange_onany(String _action) throws Exception{
_theme theme = null;
switch (BA.switchObjectToInt(_action,"POSITIVE")) {
case 0: {
theme = (_theme)(mostCurrent._themelist.Get((int) (Double.parseDouble(_selectedindex)-1)));
// All three colours are stored as decimal strings. _activity_create and _buildlayout parse them,
// and the list compares them as text.
mostCurrent.prefs.SetString("colorPrimaryDark",BA.NumberToString(theme.ColorPrimaryDark));
mostCurrent.prefs.SetString("colorPrimary",BA.NumberToString(theme.ColorPrimary));
mostCurrent.prefs.SetString("colorAccent",BA.NumberToString(theme.ColorAccent));
// Calls the static restart by name, so the relaunched task reads the new colours from the start.
new anywheresoftware.b4j.object.JavaObject().InitializeContext(processBA).RunMethod("restart",(Object[])(Common.Null));
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Creates and places the screen's views. The list view sits under the 56 dip toolbar and takes the
 * rest of the activity height. Its header is 21% of the screen height and holds the cache card (1%
 * to 16%) and the theme title (16% to 21%). _themelist is rebuilt from the parallel arrays before
 * Show. The cache size is filled last because _lblinfo must be initialized and placed first.
 */
public static String  _buildlayout() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblprofileicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
_theme theme = null;
mostCurrent._lblpic.Initialize(mostCurrent.activityBA,"lblpic");
mostCurrent._lblcache.Initialize(mostCurrent.activityBA,"lblcache");
mostCurrent._lblicon.Initialize(mostCurrent.activityBA,"lblcache");
mostCurrent._lblinfo.Initialize(mostCurrent.activityBA,"lbl2");
mostCurrent._chkpictures.Initialize(mostCurrent.activityBA,"ACCheckBox");
mostCurrent._btncacheclean.Initialize(mostCurrent.activityBA,"ACcacheclean");
mostCurrent._lblcache.setTypeface((android.graphics.Typeface)(mostCurrent.textFont.getObject()));
mostCurrent._lblcache.setText(BA.ObjectToCharSequence(" حافطه پنهان (کش) "));
mostCurrent._lblcache.setTextColor(Common.Colors.Black);
mostCurrent._lblcache.setTextSize((float) (14));
mostCurrent._lblcache.setGravity(22);
mostCurrent._lblicon.setTypeface((android.graphics.Typeface)(mostCurrent.textFont.getObject()));
mostCurrent._lblicon.setText(BA.ObjectToCharSequence("تم بـرنامـه"));
mostCurrent._lblicon.setTextColor(Common.Colors.Black);
mostCurrent._lblicon.setTextSize((float) (15));
mostCurrent._lblicon.setGravity(22);
mostCurrent._lblpic.setTypeface((android.graphics.Typeface)(mostCurrent.textFont.getObject()));
mostCurrent._lblpic.setText(BA.ObjectToCharSequence(" با غیر فعال سازی این گزینه تصاویر محصولات نمایش داده نخواهد شد\n جهت صرفه جویی در مصرف اینترنت !"));
mostCurrent._lblpic.setTextColor(Common.Colors.Black);
mostCurrent._lblpic.setTextSize((float) (14));
mostCurrent._lblpic.setGravity(22);
mostCurrent._chkpictures.setChecked(Common.True);
mostCurrent._chkpictures.setTypeface((android.graphics.Typeface)(mostCurrent.textFont.getObject()));
mostCurrent._chkpictures.setText(BA.ObjectToCharSequence("نمایش تصاویر"));
mostCurrent._chkpictures.setTextColor(Common.Colors.Black);
mostCurrent._chkpictures.setTextSize((float) (16));
mostCurrent._btncacheclean.setText(BA.ObjectToCharSequence("پاکسازی"));
mostCurrent._btncacheclean.setTextColor(Common.Colors.White);
mostCurrent._btncacheclean.setTextSize((float) (14));
mostCurrent._btncacheclean.setTypeface((android.graphics.Typeface)(mostCurrent.textFont.getObject()));
// The button colours come from the stored accent and primary strings, with the same parsing
// requirement as in _activity_create; Gray is the third colour.
mostCurrent._btncacheclean.SetButtonColors((int)(Double.parseDouble(mostCurrent.prefs.GetString("colorAccent"))),(int)(Double.parseDouble(mostCurrent.prefs.GetString("colorPrimary"))),Common.Colors.Gray);
mostCurrent._hitex_cardview_myprofile.Initialize(mostCurrent.activityBA,"Hitex_CardView_MyProfile");
mostCurrent._hitex_cardview_myprofile.setRadius((float) (0));
mostCurrent._hitex_cardview_myprofile.setElevation(Common.DipToCurrent((int) (2)));
_lblprofileicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprofileicon.Initialize(mostCurrent.activityBA,"lblicon");
_lblprofileicon.setTextColor(Common.Colors.Black);
_lblprofileicon.setTextSize((float) (30));
_lblprofileicon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe55a))));
_lblprofileicon.setGravity(Common.Gravity.CENTER);
_lblprofileicon.setTypeface((android.graphics.Typeface)(mostCurrent.iconFont.getObject()));
mostCurrent._hitex_cardview_myprofile.getPanel().AddView((android.view.View)(_lblprofileicon.getObject()),Common.PerXToCurrent((float) (83),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl");
_lbl.setTextColor(Common.Colors.Black);
_lbl.setTextSize((float) (16));
_lbl.setGravity(22);
_lbl.setText(BA.ObjectToCharSequence("مشخصات من"));
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent.textFont.getObject()));
mostCurrent._hitex_cardview_myprofile.getPanel().AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"lbl1");
_lbl1.setTextColor(Common.Colors.Gray);
_lbl1.setTextSize((float) (25));
_lbl1.setGravity(Common.Gravity.CENTER);
_lbl1.setTypeface((android.graphics.Typeface)(mostCurrent.iconFont.getObject()));
_lbl1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe314))));
mostCurrent._hitex_cardview_myprofile.getPanel().AddView((android.view.View)(_lbl1.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._lblinfo.setTypeface((android.graphics.Typeface)(mostCurrent.textFont.getObject()));
mostCurrent._lblinfo.setTextColor(Common.Colors.Black);
mostCurrent._lblinfo.setTextSize((float) (15));
mostCurrent._lblinfo.setGravity(22);
mostCurrent._hitex_cardview.Initialize(mostCurrent.activityBA,"Hitex_CardView");
mostCurrent._hitex_cardview.setRadius((float) (0));
mostCurrent._hitex_cardview.setElevation(Common.DipToCurrent((int) (2)));
// Initialize empties the list, so a second build does not append duplicate themes.
mostCurrent._themelist.Initialize();
{
// limit is the last valid index, so the inclusive loop visits 0 to 6 for the seven names. The id
// is the zero-based index as text.
final int limit = (int) (_themenames.length-1);
for (int _i = 0 ; _i <= limit; _i++) {
theme = new _theme();
theme.id = BA.NumberToString(_i);
theme.Name = _themenames[_i];
theme.ColorPrimary = _primarycolors[_i];
theme.ColorAccent = _accentcolors[_i];
theme.ColorPrimaryDark = _primarydarkcolors[_i];
mostCurrent._themelist.Add((Object)(theme));
 }
};
// The header height leaves room for the cache card and theme title added to the header panel
// below.
mostCurrent._hitex_layoutview1.Initializer(mostCurrent.activityBA,"Hitex_LayoutView1").ListView().Header(Common.PerYToCurrent((float) (21),mostCurrent.activityBA)).Footer(Common.DipToCurrent((int) (2))).Build();
// The height is computed from the activity's current height, so this relies on afterFirstLayout
// having run after the first layout pass.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hitex_layoutview1.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int)(mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (56))));
mostCurrent._hitex_layoutview1.Ripple().Color((int) (0xffb0b0b0)).Duration((int) (350)).DelayClick(Common.True);
// Item spacing is 2 dip from SDK 20 up and minus 8 dip below that.
if (mostCurrent.phone.getSdkVersion()>=20) { 
mostCurrent._hitex_layoutview1.SpacingItemDecoration(Common.DipToCurrent((int) (2)),Common.False);
 }else {
mostCurrent._hitex_layoutview1.SpacingItemDecoration(-Common.DipToCurrent((int) (8)),Common.False);
 };
mostCurrent._hitex_layoutview1.Divider().Add1(Common.Colors.White,Common.DipToCurrent((int) (1)));
mostCurrent._hitex_layoutview1.getHeaderPanel().AddView((android.view.View)(mostCurrent._hitex_cardview.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._hitex_layoutview1.getHeaderPanel().AddView((android.view.View)(mostCurrent._lblicon.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (16),mostCurrent.activityBA),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._hitex_cardview.getPanel().AddView((android.view.View)(mostCurrent._lblcache.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),(int)(mostCurrent._hitex_cardview.getWidth()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._hitex_cardview.getPanel().AddView((android.view.View)(mostCurrent._lblinfo.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (65),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._hitex_cardview.getPanel().AddView((android.view.View)(mostCurrent._btncacheclean.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._hitex_layoutview1.Show();
_refreshcachesize();
return "";
}
// Called by name through JavaObject after a theme change.
public static void restart() {
    // Uses the application context, so the relaunch does not depend on this activity. The launch
    // intent with NEW_TASK and CLEAR_TASK clears the current task, including this screen, and
    // starts the app's entry activity in a new task.
    Context applicationContext = BA.applicationContext;
    String packageName = applicationContext.getPackageName();
    Intent launchIntent = applicationContext.getPackageManager().getLaunchIntentForPackage(packageName);
    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    applicationContext.startActivity(launchIntent);
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prinotix", "ir.prinotix.setting");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale( this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setting).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout raises the resume event. The shared activityBA
		// stays cleared until afterFirstLayout sets it.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is passed to the starter helper. When the helper returns true, the first
        // poll is posted after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the BALayout has a non-zero width. It then pins the measured size in
	 * the layout params and runs afterFirstLayout once. It stops early if layout already happened
	 * or no instance is current.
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
	/**
	 * Runs once per instance after layout, and returns early if another instance became current.
	 * It builds activityBA and resets view ids. It then runs process globals, the globals event
	 * and activity_create in that order, so the static subs find their wrappers already created.
	 * Resume is raised only if this instance is still current afterwards. The options menu is then
	 * invalidated so items added during create are shown.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prinotix", "ir.prinotix.setting");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first create. CREATE hands over the
        // BA objects and the activity wrapper, and then the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prinotix.setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (setting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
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
        // The home button is consumed here and raised as activity_actionbarhomeclick. Stored items
        // use their own click listeners, and anything else goes to the base class.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
          processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised from the UI thread with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public static Class<?> getObject() {
		return setting.class;
	}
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the key is consumed. A null or true result from activity_keypress
		 * consumes it, and a false result on Back finishes the activity. Any other key with a
		 * false result is left to the caller.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res) {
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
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
        BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Cleared so a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set again so the static subs reach this instance. The resume event is posted rather than
        // raised, so it runs after this lifecycle call returns.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was posted for is still current when it runs.
     * The weak reference lets a finished instance be collected in the meantime.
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
            BA.LogInfo("** Activity (setting) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, passing true when the grant result
        // is 0, the Android PERMISSION_GRANTED value.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Runs main's initializeProcessGlobals by reflection, using the package name. Any failure,
 * including a missing class or method, is rethrown unchecked and stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
       }
// Called by name through JavaObject; total size of the internal and external cache folders.
public String getCachesize()
{
    // Adds both folders. Either may be null, and getDirSize then counts it as zero.
    long result = 0;
    result += getDirSize(BA.applicationContext.getCacheDir());
    result += getDirSize(BA.applicationContext.getExternalCacheDir());
     return readableFileSize(result);
}
/**
 * Recursive sum of file lengths under dir. A null dir, or one that listFiles cannot read, gives 0.
 * Subfolders add their own totals, so an empty tree also gives 0.
 */
public long getDirSize(File dir)
{
    long size = 0;
    if (dir == null)
        return size;
    File[] files = dir.listFiles();
    if (files == null)
        return size;
    for( File file : files)
    {
        if( null != file && file.isDirectory() )
        {
            size += getDirSize( file );
        }
        else if( null != file && file.isFile() )
        {
            size += file.length();
        }
    }
    return size;
}
/**
 * Picks the unit by base-1024 magnitude: digitGroups is the floor of log base 1024 of size.
 * Example: 1536 gives about 1.06, so group 1, 1536/1024 = 1.5, and the text "1.5" with the second
 * unit. 500 gives group 0 and "500" with the first unit. The pattern adds thousands separators and
 * at most one decimal. Zero or negative sizes return a fixed zero text without taking a logarithm.
 */
public static String readableFileSize(long size) {
	 if(size <= 0) return "0 بایت";
	 final String[] units = new String[] { "بایت", "کیلوبایت", "مگابایت", "گیگابایت", "ترابایت" };
	 int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
	 return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}

    }
