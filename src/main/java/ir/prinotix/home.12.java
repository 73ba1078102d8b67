/*
 * Holds the home screen's shared state and turns server responses into list rows and product
 * details. Network callbacks parse a JSON array from the response string, fill _model records or
 * detail labels, refresh the matching list view and hide the loading dialog. The page-change
 * handler resets or reloads per-page data, and the runnables at the end drive the activity
 * lifecycle: resume, delayed key handling, menu clicks and the wait for the first layout.
 * Everything is reached through the static mostCurrent, so the handlers assume it points at a live
 * instance.
 */
package ir.prinotix;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import com.glide.Hitex_Glide;
import com.glide.Hitex_RequestBuilder;
import com.glide.Hitex_RequestOptions;
import com.salvadorjhai.widgets.JSDevLightNavTabBar;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.donmanfred.MaterialDialogBuilder;

import java.lang.ref.WeakReference;

import objects.Hitex_JSONArray;
import objects.Hitex_JSONObject;
import objects.VolleyError;

import wir.hitex.recycler.Hitex_LayoutView;

// The home activity. It holds the shared state of the screen, the response
// handlers for the article, filter and product requests, the page change
// handler, and a few nested data types and helpers.
// Members used here and declared elsewhere in the class:
//   private void afterFirstLayout()
//   public static String loadArticles() throws Exception
//   public static String checkFavorite() throws Exception
//   public static String checkViewStatus() throws Exception
//   public static String resetDisplay() throws Exception
//   public static String loadOrders() throws Exception
public class home extends AppCompatActivity implements B4AActivity{
	static boolean afterFirstLayout;
	public static home mostCurrent;
	public static BA processBA;
    /**
     * Indexed directly by page position in _vp_pagechanged, so it needs one title per page and
     * must be set before the first page change.
     */
    public static String[] pageTitles = null;
    /**
     * Set true only after a non-empty response has been appended to cartItems, and false when the
     * response contains "[]".
     */
    public static boolean dataLoaded = false;
    /**
     * True after a filter page was appended, false once the server returns "[]"; an error response
     * leaves it unchanged.
     */
    public static boolean canLoadMore = false;
    /**
     * Reset to 0 before the first article load of page 2 so loading starts from the beginning.
     */
    public static int articleOffset = 0;
    public static String description = "";
    /**
     * Despite its name, the product response stores the product's image1 URL here, and it is then
     * used as the Glide source.
     */
    public static String commentText = "";
    /**
     * Receives the product's raw price string; "-" marks a price that is not set.
     */
    public static String orderText = "";
    public static int viewCount = 0;
    ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
    public PanelWrapper bodyPanel = null;
    public ACToolbarDarkWrapper toolbar = null;
    public Hitex_Glide glideLoader = null;
    public Hitex_LayoutView cartLayout = null;
    public Hitex_LayoutView filterListView = null;
    public List categoryList = null;
    public List categoryItems = null;
    public JSDevLightNavTabBar navTabBar = null;
    public PanelWrapper _group_panel_post = null;
    public PanelWrapper _category_panel = null;
    public PanelWrapper _new_panel = null;
    public PanelWrapper _panel_hide = null;
    public PanelWrapper _panel_header_g1 = null;
    public Hitex_LayoutView pageRecycler = null;
    public List articleList = null;
    public ACToolbarDarkWrapper detailToolbar = null;
    public MaterialDialogBuilder loadingDialog2 = null;
    public Hitex_LayoutView _hitex_layoutview1 = null;
    public LabelWrapper _lbl_titel = null;
    public LabelWrapper _lbl_category = null;
    public LabelWrapper _lbl_price = null;
    public LabelWrapper _lbl_date = null;
    public ACButtonWrapper _ac_setorder_btn = null;
    public ACButtonWrapper _ac_setfave = null;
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
mostCurrent.emptyAllLabel.setText(BA.ObjectToCharSequence("خطای سرور"));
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
mostCurrent.emptyAllLabel.setText(BA.ObjectToCharSequence("محصولی یافت نشد !"));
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
mostCurrent.categoryItems.Add(_model);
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
 * ignored. Static description, orderText, commentText and viewCount are set before checkViewStatus
 * and checkFavorite run at the end.
 */
public static String  _volleyproduct_onresponse(String _response) throws Exception{
Hitex_JSONArray _list = null;
Hitex_JSONObject _model = null;
String _formattedprice = "";
if (_response.contains("ERRoR")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("خطای سرور"),false);
// On a server error the display is reset; the empty case below only shows a toast.
resetDisplay();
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
orderText = _model.GetString("price");
if (orderText.equals("-")) { 
mostCurrent._lbl_price.setText(BA.ObjectToCharSequence("قیمت : مشخص نشده"));
 }else {
// Formats with no minimum integer digits and at most two fraction digits, for example "1250000"
// becomes 1,250,000 with grouping.
_formattedprice = Common.NumberFormat(Double.parseDouble(orderText),0,2);
mostCurrent._lbl_price.setText(BA.ObjectToCharSequence("قیمت : "+_formattedprice+" تومان "));
 };
// The counts are truncated to int, so "12.7" becomes 12.
int _x3 = (int) Double.parseDouble(_model.GetString("comment"));
commentText = _model.GetString("image1");
viewCount = (int) Double.parseDouble(_model.GetString("view"));
mostCurrent._ac_comment_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_x3)+" نظر"));
// Above 999 the count is shown in thousands, for example 1500 becomes 1.5. The zero-width
// non-joiner joins the suffix and the word.
if (viewCount>999) { 
String _x = BA.NumberToString(viewCount/1000.0)+" هزار\u200c";
mostCurrent._ac_view_lbl.setText(BA.ObjectToCharSequence(_x+"\u200cبازدید"));
 }else {
mostCurrent._ac_view_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(viewCount)+" بازدید"));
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
Hitex_RequestBuilder _builder = mostCurrent.glideLoader.Load2(mostCurrent.activityBA,commentText);
Hitex_RequestOptions _options = mostCurrent.glideLoader.getRequestOptions().Placeholder(Common.LoadBitmap(File.getDirAssets(),"placeholder.png"));
// While loading, the placeholder.png asset is shown; on failure, placeholder_product.png is shown.
// The image is center-cropped into the view.
_builder.Apply(_options.Error(Common.LoadBitmap(File.getDirAssets(),"placeholder_product.png")).CenterCrop()).Into(_imageshow);
mostCurrent._panel_header.AddView(_panel_photo.getObject(),0,0,mostCurrent._panel_header.getWidth(),Common.PerYToCurrent(55.0F,mostCurrent.activityBA));
// The order, favourite and report buttons become visible only once a product has loaded.
mostCurrent._ac_setorder_btn.setVisible(true);
mostCurrent._ac_setfave.setVisible(true);
mostCurrent._ac_report.setVisible(true);
mostCurrent._hitex_layoutview1.notifyDataSetChanged();
checkViewStatus();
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
mostCurrent.toolbar.setTitle(BA.ObjectToCharSequence(pageTitles[_position]));
mostCurrent.navTabBar.setModelIndex(_position);
switch (_position) {
case 1: {
// The orders page reloads on every visit.
loadOrders();
 break; }
case 2: {
// Articles load only while the list is empty, so returning to the page keeps the rows and offset
// already loaded.
if (mostCurrent.articleList.getSize()==0) { 
mostCurrent.articleList.Clear();
articleOffset = 0;
loadArticles();
mostCurrent.pageRecycler.notifyDataSetChanged();
 };
 break; }
case 3: {
// The category page is reset to its start state on each visit. Both category lists are cleared and
// their adapters notified before the sub-panels are hidden, so no stale rows remain.
mostCurrent.bodyPanel.setVisible(true);
mostCurrent.categoryList.Clear();
mostCurrent.cartLayout.notifyDataSetChanged();
mostCurrent.categoryItems.Clear();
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
}public static class _category{
public boolean IsInitialized;
public String id;
public String name;
public String groupname;
public void Initialize() {
IsInitialized = true;
id = "";
name = "";
groupname = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this,false);}
}public static class _model{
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
      return BA.TypeToString(this,false);}
}public static class _homeitem{
public boolean IsInitialized;
public String idl;
public String text;
public String icon;
public void Initialize() {
IsInitialized = true;
idl = "";
text = "";
icon = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this,false);}
}public static class _searchmodel{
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
      return BA.TypeToString(this,false);}
}public static class _articels{
public boolean IsInitialized;
public String id;
public String Title;
public String des;
public String doc;
public void Initialize() {
IsInitialized = true;
id = "";
Title = "";
des = "";
doc = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this,false);}
}public static class _faveorit{
public boolean IsInitialized;
public int PostID;
public String id;
public String name;
public String image;
public String category;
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
      return BA.TypeToString(this,false);}
}public static class _order{
public boolean IsInitialized;
public String id;
public String productname;
public String PostID;
public String avater;
public String count;
public String price;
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
      return BA.TypeToString(this,false);}
}
    /**
     * Posted to raise activity_resume later. The weak reference keeps a pending message from
     * holding the activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Drops the message if another instance became current meanwhile, so a stale resume
            // never fires for the new one.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (home) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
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
}
