/*
 * Builds the home screen of a B4A activity: it creates and binds the rows of a recycler list,
 * switches between the body, category and group panels, loads saved favorites from a local SQL
 * table, and sends product and category requests through a shared Volley object. The static
 * handlers reach widgets and lists through mostCurrent, so they act on whichever instance is
 * current. Network methods only queue a POST, and each one re-initializes volley under its own
 * event name, so replies are told apart by that name rather than by the request object.
 */
package ir.prinotix;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import com.hitex.volley.Hitex_VolleyX;

import requests.Hitex_Request;

import wir.hitex.recycler.Hitex_LayoutView;

public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * Static handle to the live instance; every static method below reads views and lists through
	 * it, so it must be assigned before any handler runs.
	 */
	public static home mostCurrent;
	public static BA processBA;

// id of the product requested by _loadproduct
public static int loadState = 0;

public static SQL database = null;

public static SQL.CursorWrapper Cursor = null;

/**
 * Paging offset sent by _loadproducts2; nothing here changes it.
 */
public static int offset = 0;

/**
 * Paging offset sent by _loadcategoryproducts, kept apart from offset so the group view pages on
 * its own.
 */
public static int categoryOffset = 0;

/**
 * Holds the group id as text, set by _showgrouppanel (group 1 becomes "1").
 */
public static String currentTitle = "";

public static String groupName = "";

public static String category = "";

	public PanelWrapper bodyPanel = null;
	public PanelWrapper detailPanel = null;

	public Hitex_VolleyX volley = null;

	public Hitex_LayoutView cartLayout = null;

	public List categoryList = null;

	public PanelWrapper _category_panel = null;
	public PanelWrapper _new_panel = null;
	public PanelWrapper _panel_hide = null;
	public LabelWrapper _lbl_panel_hide = null;

/**
 * Row model for the home recycler; _hitex_layoutview1_onbindviewholder copies icon and text into
 * the row's labels.
 */
public static class _homeitem{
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
			return BA.TypeToString(this, false);
		}}
/**
 * Row model filled from the fave table by _loadfavorites.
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
_icon.setTypeface(mostCurrent.iconFont.getObject());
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
_arrow.setTypeface(mostCurrent.iconFont.getObject());
_arrow.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(58132)));
_holder.AddView(_arrow.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),-1);
return "";
}
public static String  _imageshow_click() throws Exception{
return "";
}
public static String  _iphon_pnl_click() throws Exception{
// Opens group 1 with a fixed title, through the same path that any other group would use.
_showgrouppanel((int) (1),"آیفون");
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
mostCurrent.bodyPanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The new panel is hidden on every path, even when neither panel was visible.
mostCurrent._new_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _showgrouppanel(int _groupid,String _title) throws Exception{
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
_loadcategories();
return "";
}
public static String  _loadfavorites() throws Exception{
_faveorit _item = null;
int _i = 0;
mostCurrent.favoriteList.Clear();
// database and Cursor start out null here, so both must be assigned before this runs.
Cursor.setObject(database.ExecQuery("SELECT * FROM fave ORDER BY id DESC"));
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
_request.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("offset"),(Object)(categoryOffset),(Object)("groupname"),(Object)(groupName),(Object)("category"),(Object)(category)}));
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
_parameters.Put((Object)("id"),(Object)(loadState));
mostCurrent.volley.Initialize(processBA,"VolleyProduct");
_request = new Hitex_Request();
_request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,"https://catalog.example/files/essential_files/Shop/Product.php");
_request.SetParams(_parameters);
_request.SetRetryPolicy((int) (5000),(int) (1),(float) (1));
mostCurrent.volley.AddToRequestQueue(_request);
return "";
}
}
