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
package ir.prinotix;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class home extends AppCompatActivity implements B4AActivity{
/**
 * Every static callback here reads its list and helpers through this field, so it must point at
 * the live activity before any list asks for counts or rows, or each callback fails with a
 * NullPointerException.
 */
public static home mostCurrent;
/**
 * Moved forward by 30 each time the product list binds its last row while paging is allowed;
 * nothing in this code moves it back.
 */
public static int _categoryoffset = 0;
/**
 * Only read here, as the gate for loading another page. Since the last-row check in lvfilter
 * binding runs on every rebind, this flag is the only thing that stops the offset from being
 * bumped again for the same page.
 */
public static boolean _canloadmore = false;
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
 * One category entry. Binding shows name as the caption and passes groupname to the image loader
 * as the image source.
 */
@SuppressWarnings("deprecation")
	    public static class _category {
	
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
	   return BA.TypeToString(this, false);
	}}
/**
 * One favourite entry. PostID is already an int, unlike _model.id, so a click passes it straight
 * to _showproduct with no parsing.
 */
@SuppressWarnings("deprecation")
	public static class _faveorit {
	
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
_raw = (ir.prinotix.home._category)(mostCurrent._categorylist.Get(_position));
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
if (mostCurrent._phone.getSdkVersion()>=20) { 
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
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._typeface.getObject()));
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
return mostCurrent._favoritelist.getSize();
}
/**
 * Opens the favourite at the clicked position by handing its numeric PostID and its name to
 * _showproduct.
 */
public static String  _lvf_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
ir.prinotix.home._faveorit _res = null;
_res = (ir.prinotix.home._faveorit)(mostCurrent._favoritelist.Get(_position));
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
_res = (ir.prinotix.home._faveorit)(mostCurrent._favoritelist.Get(_position));
_ax = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ax.setObject((android.widget.ImageView)(_itemhost.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_itemhost.GetView((int) (1)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.setObject((android.widget.TextView)(_itemhost.GetView((int) (2)).getObject()));
mostCurrent._glideloader.Load2(mostCurrent.activityBA,_res.image).Apply(mostCurrent._glideloader.getRequestOptions().Placeholder(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"placeholder.png")).CenterCrop()).Into(_ax);
_lbl.setText(BA.ObjectToCharSequence(_res.name));
_lbl2.setText(BA.ObjectToCharSequence("دسته بندی : "+_res.category));
// Same SDK split as the category rows. A 1080 px screen gives 216 px rows at 20% on SDK 20 and
// above, and 270 px at 25% below it.
if (mostCurrent._phone.getSdkVersion()>=20) { 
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
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._typeface.getObject()));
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
_lblgh.setTypeface((android.graphics.Typeface)(mostCurrent._typeface.getObject()));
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
 * Fills one product row from the six children created in _lvfilter_oncreateviewholder, by index 0
 * to 5: image, title, group line, price, comments and views.
 */
public static String  _lvfilter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemhost,int _position) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _ax = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblgh = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcomment = null;
anywheresoftware.b4a.objects.LabelWrapper _lblview = null;
ir.prinotix.home._model _res = null;
_res = (ir.prinotix.home._model)(mostCurrent._categoryitems.Get(_position));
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
if (mostCurrent._phone.getSdkVersion()>=20) { 
_itemhost.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
 }else {
_itemhost.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 };
_itemhost.setWidth((int) (-1));
mostCurrent._anim.InitializeAlpha(mostCurrent.activityBA,"Anim",(float) (0.1),(float) (1));
mostCurrent._anim.setDuration((long) (200));
mostCurrent._anim.Start((android.widget.ImageView)(_ax.getObject()));
// on reaching the last item of a full page, request the next 30 items
if (_position==mostCurrent._categoryitems.getSize()-1 && mostCurrent._categoryitems.getSize()>28) { 
// Worked case: the first page arrives with 30 items at offset 0. Binding position 29 while the
// size is 30 meets both conditions, so the offset becomes 30 and _loadcategoryproducts runs. A
// list of 28 items or fewer never triggers paging.
if (_canloadmore) { 
_categoryoffset = (int) (_categoryoffset+30);
_loadcategoryproducts();
 }else {
_categoryoffset = _categoryoffset;
 };
 };
return "";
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
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._typeface.getObject()));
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
return mostCurrent._commentitems.getSize();
}
}
