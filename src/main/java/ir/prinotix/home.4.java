/*
 * Handles taps on the home screen's menu list. The tapped position picks a _homeitem from
 * homeItems, and its idl string chooses one action: reveal the favorites panel, open settings,
 * show a Material dialog, open a Telegram channel, share the app, check for updates or confirm
 * logging out. The click handler is static and reaches every view, dialog builder and typeface
 * through mostCurrent. It therefore only works while mostCurrent points to a created home whose
 * fields are initialized. The dialog builders are shared, so each action re-initializes one under
 * its own event name before building it.
 */
package ir.prinotix;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.afollestad.materialdialogs.GravityEnum;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.donmanfred.MaterialDialogBuilder;
import ir.androgo.sharemyapp_lib.ShareMyApp;

public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * Static handlers read all instance state through this reference, so it must hold the live
	 * activity before any list click arrives.
	 */
	public static home mostCurrent;
	public static BA processBA;
	BA activityBA;
	public PanelWrapper _panel_myfave = null;
	public ACToolbarDarkWrapper toolbar = null;
	public TypefaceWrapper typeface = null;
	public ARIAlib ariaLib = null;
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
 */
public static class _homeitem{
public boolean IsInitialized;
public String idl;
public String text;
public String icon;
/**
 * Leaves idl empty, so an item never given an idl matches no case and its tap does nothing.
 */
public void Initialize() {
IsInitialized = true;
idl = "";
text = "";
icon = "";
}
@Override
		public String toString() {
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
mostCurrent.toolbar.setVisible(false);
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
mostCurrent.dialogBuilder2.title(BA.ObjectToCharSequence("درباره برق نمونه")).titleColor(Colors.Black).titleGravity(2).content(BA.ObjectToCharSequence("شرکت برق نمونه در دو بخش تولید و پخش کالای برق فعالیت دارد\nدر بخش تولید به عنوان سرمایه گذار در چند شرکت وابسته فعالیت داشته و در بخش توزیع و پخش با برندهای معتبر داخلی و خارجی همکاری دارد.\nامیدواریم با همکاری بیشتر بتوانیم تمامی نیازهای خریداران معتبر در زمینه کالای برق ، الکترونیک و لوازم وابسته در صنعت برق را برآورده سازیم.\nکالاهای عرضه شده در برق نمونه با قیمت های مصوب و بر پایه لیست قیمت های شرکت ها تنظیم می شود و حقوق مصرف کنندگان نیز در بالاترین سطح حفظ می گردد. همچنین برق نمونه به پاس وفاداری مشتریان محترم در فواصل زمانی مختلف از مشتریان به روش های گوناگون قدردانی خواهد نمود.\nهم اکنون در شرکت های وابسته تولید و پخش برق نمونه بیش از یکصد نفر بصورت مستقیم و غیر مستقیم فعالیت دارند و با چشم انداز آینده سعی داریم با افزایش توان تولید و فروش تعداد افراد شاغل را افزایش دهیم و سهمی در اشتغال زایی هموطنانمان داشته باشیم.")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("بازگشت")).positiveColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(-3355444).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 break; }
case 3: {
// The map-location negative button gets no handling here; it is dispatched through the
// "MDContactUs" event name.
mostCurrent.dialogBuilder2.Initialize(mostCurrent.activityBA,"MDContactUs");
mostCurrent.dialogBuilder2.title(BA.ObjectToCharSequence("تماس با ما")).titleColor(Colors.Black).titleGravity(2).content(BA.ObjectToCharSequence("می توانید از طریق زیر با ما تماس بگیرید:\nتلفن دفتر فروش : (در ساعات اداری 8:30 صبح تا 18:30 عصر)\n021-55550101\n021-55550102\n021-55550103\nتلفکس دفتر فروش :\n021-55550104\nخارج از ساعت اداری (پیغام از طریق وایبر ، تلگرام ، واتس آپ) : 09120000000\nلطفا جهت مراجعه حضوری با شماره های فوق هماهنگی نمایید\nآدرس : تهران - خیابان نمونه ، کوچه نمونه ، پلاک 1 واحد 1")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("بازگشت")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("موقعیت برق‌نمونه روی نقشه")).negativeColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(-3355444).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 break; }
case 4: {
// Checking the package first avoids starting an intent bound to an absent component; otherwise a
// toast says Telegram is not installed.
if (mostCurrent.ariaLib.isAppInstalled("org.telegram.messenger")) { 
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
mostCurrent.dialogBuilder2.title(BA.ObjectToCharSequence("اپلیکیشن برق نمونه نسخه 1.0.0\nبرنامه نویس : سارا نمونه")).titleColor(Colors.Black).titleGravity(2).positiveText(BA.ObjectToCharSequence("بازگشت")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("ایمیل")).negativeColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(-3355444).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 break; }
case 6: {
ShareMyApp _shareapp = new ShareMyApp();
// Reflection supplies the current Activity from processBA, because this static handler holds no
// activity reference itself.
_shareapp.startShare(new Reflection().GetActivity(processBA),"اشتراک گذاری برنامه");
 break; }
case 7: {
_checkforupdate();
 break; }
case 8: {
// A separate builder is used, and the yes/no answer is handled by "MDExitStore" handlers; this
// case only shows the question.
mostCurrent.exitDialogBuilder.Initialize(mostCurrent.activityBA,"MDExitStore");
mostCurrent.exitDialogBuilder.title(BA.ObjectToCharSequence("از حساب کاربری خود خارج می شوید؟!")).titleColor(Colors.Black).titleGravity(2).content(BA.ObjectToCharSequence("توجه : لیست نشان‌شده‌ها و سبد خرید شما حذف خواهند شد!\nآیا اطمینان دارید؟")).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("بله")).positiveColor(Colors.Black).negativeText(BA.ObjectToCharSequence("خیر")).negativeColor(Colors.Black).cancelable(true).canceledOnTouchOutside(true).forceStacking(false).limitIconToDefaultSize().typeface(mostCurrent.typeface.getObject(),mostCurrent.typeface.getObject()).buttonRippleColor(-3355444).backgroundColor(Colors.White).buttonsGravity(2).build().show();
 break; }
// Unmatched idl values, including empty ones, get -1 and do nothing.
default:
 break;
}
;
// Always returns an empty string, so callers get no result from it.
return "";
}
}
