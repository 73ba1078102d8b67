/*
 * Builds and fills the rows of an Android activity's three recycler-style lists through callbacks
 * that the list calls: one builds a row's views, one fills them for an index, and others give the
 * item count or handle a click. Order rows read _order records from commentItems, search rows read
 * _searchmodel records from _orderitems, and the single description row reads the static
 * description. Each create callback adds child views in a fixed order, and its bind callback
 * fetches them back by that same GetView position, so the two must change together. Clicking an
 * order stores the selection in static fields and opens an action dialog. Clicking a search row
 * opens the product, and binding the last search row can request the next page.
 */
package ir.prinotix;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import de.donmanfred.MaterialDialogBuilder;
import wir.hitex.recycler.Hitex_Utils;

public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * Every static callback below reads its lists, typefaces and helpers through this instance, so
	 * it must be set before any list callback runs.
	 */
	public static home mostCurrent;
	/**
	 * searchOffset only grows, in steps of 30, inside the search bind callback; selectedOrderId
	 * and selectedIndex are set from the clicked order row.
	 */
	public static int searchOffset=0,selectedOrderId=0,selectedIndex=0;
	/**
	 * Holds the count text of the last clicked order exactly as stored in the record, without
	 * parsing.
	 */
	public static String changeCountInput="";
	/**
	 * Gates paging: binding the last search row advances searchOffset and calls _searchproducts
	 * only while this is true.
	 */
	public static boolean hasMoreResults=false;
	/**
	 * The only text the one-row lvp list shows; bind reads it each time, so changing it and
	 * rebinding updates the label and its height.
	 */
	public static String description="";
	BA activityBA;
	
	/**
	 * Used here only for getSdkVersion, which picks between two row heights in every bind
	 * callback.
	 */
	public anywheresoftware.b4a.phone.Phone phone = null;
	public TypefaceWrapper typeface = null;
	/**
	 * Holds _order records; a row index maps straight to a list index here, with no offset.
	 */
	public List commentItems= null;
	/**
	 * Reinitialized on every order click, so each dialog starts from a fresh builder.
	 */
	public MaterialDialogBuilder dialogBuilder = null;
	/**
	 * Measures label text height so the description row can grow to fit its text.
	 */
	public Hitex_Utils textUtils=null;


    /**
     * One order line shown in the order list. Every field is text, but id and price must hold
     * numeric text before the row is bound or clicked, since both go through Double.parseDouble
     * there.
     */
    public static class _order{
        public boolean IsInitialized;
        public String id;
        public String productname;
        public String PostID;
        public String avater;
        public String count;
        public String price;
		
		/**
		 * Sets every field to a string and marks the record initialized, so toString and field
		 * reads never meet null after this call.
		 */
		public void Initialize(){
			IsInitialized=true;
            id="";
            productname="";
            PostID="";
            avater="";
            count="";
            price="";
		}
        @Override
		public String toString(){
			return BA.TypeToString(this, false);}
	}

    /**
     * One search result row. id must be numeric text, and price is either "-" for an unpriced
     * product or numeric text; image1 is the only image the rows load.
     */
    public static class _searchmodel{    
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
		 * Gives every field a string value so bind can concatenate and compare without null
		 * checks.
		 */
		public void Initialize(){
			IsInitialized=true;
			id="";
            Title="";
            des="";
            category="";
            groupname="";
            price="";
            Date="";
            image1="";
            image2="";
            image3="";
            comment="";
			view="";
		}
        @Override
		public String toString(){
			return BA.TypeToString(this, false);
		}
	}    
/**
 * Order click: the row index is used directly on commentItems. The selection is stored in static
 * fields before the dialog opens, so code responding to the MDOrderAction dialog events can tell
 * which order was picked and its current count.
 */
public static String  _lvorder_itemclick(PanelWrapper ref,int Index) throws Exception{
 
     selectedIndex = Index;
     _order b;
     b=(_order) (mostCurrent.commentItems.Get(Index));
     // The id text is parsed as a double and truncated: "15" gives 15, and "15.9" would also give
     // 15.
     selectedOrderId = (int) (Double.parseDouble(b.id));
     changeCountInput = b.count;
     // Action dialog for the selected order: change count, product details, delete
     mostCurrent.dialogBuilder.Initialize(mostCurrent.activityBA,"MDOrderAction");
     ((MaterialDialogBuilder)(mostCurrent.dialogBuilder.title(BA.ObjectToCharSequence(b.productname))
            .titleColor(anywheresoftware.b4a.keywords.Common.Colors.Black)
            .titleGravity((int) (2))
            .positiveText(BA.ObjectToCharSequence("تغییر تعداد"))
			.positiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black)
            .neutralText(BA.ObjectToCharSequence("مشخصات محصول"))
            .neutralColor(anywheresoftware.b4a.keywords.Common.Colors.Black)
            .negativeText(BA.ObjectToCharSequence("حذف"))
            .negativeColor(anywheresoftware.b4a.keywords.Common.Colors.Black)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .forceStacking(false)
            .limitIconToDefaultSize()
                 .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject())
                  .buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray)
     .backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White)
     .buttonsGravity((int) (2))))
     .build().show();
     // The returned string is not used by the click logic; every callback here returns "" the same
     // way.
     return "";
}
/**
 * Fills an order row: children 0 to 3 are the image, title, count and price labels, in the order
 * _lvorder_oncreateviewholder added them.
 */
public static String  _lvorder_onbindviewholder(PanelWrapper _lvorder,int _index) throws Exception{
final _order _m = (_order) (mostCurrent.commentItems.Get(_index));
final ImageViewWrapper imgbar = new ImageViewWrapper();
imgbar.setObject((android.widget.ImageView)(_lvorder.GetView((int) (0)).getObject()));
final LabelWrapper lbltitle = new LabelWrapper();
lbltitle.setObject((android.widget.TextView)(_lvorder.GetView((int) (1)).getObject()));
final LabelWrapper lblcount = new LabelWrapper();
lblcount.setObject((android.widget.TextView)(_lvorder.GetView((int) (2)).getObject()));
final LabelWrapper lblprice = new LabelWrapper();
lblprice.setObject((android.widget.TextView)(_lvorder.GetView((int) (3)).getObject()));
// Loads the avater URL into the image, showing placeholder.png from the assets until it arrives,
// and center-crops it to the square view.
mostCurrent._glideloader.Load2(mostCurrent.activityBA,_m.avater).Apply(mostCurrent._glideloader.getRequestOptions().Placeholder(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"placeholder.png")).CenterCrop()).Into(imgbar);
lbltitle.setText(BA.ObjectToCharSequence(_m.productname));
lblcount.setText(BA.ObjectToCharSequence("تعداد : "+_m.count));
// NumberFormat with 0 minimum integer digits and 2 maximum fraction digits: a price of "3.14159"
// shows as 3.14, and "12.5" stays 12.5, followed by the currency word.
lblprice.setText(BA.ObjectToCharSequence("قیمت : "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_m.price),(int) (0),(int) (2))+" تومان "));
// A width of -1 makes the row fill its parent's width.
_lvorder.setWidth((int) (-1));
// Row height is a share of activity width: 20 percent on SDK 20 and above, else 25 percent, for
// example 216 or 270 pixels on a 1080-pixel-wide screen.
if (mostCurrent.phone.getSdkVersion()>=20) { 
_lvorder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 }else {
_lvorder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
 };
return "";
}

/**
 * Builds an order row once per view holder. Children are added as image (0), title (1), count (2)
 * and price (3); bind relies on this order. Every position and size is a percent of activity
 * width, so rows scale with screen width.
 */
public static String  _lvorder_oncreateviewholder(PanelWrapper lvorder,int Index) throws Exception{
 
    lvorder.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
    ImageViewWrapper imgbar = new ImageViewWrapper();
    LabelWrapper lblTitle = new LabelWrapper(),lblCount = new LabelWrapper(),lblPrice = new LabelWrapper();
     // The image is initialized with the event name "Avatar", so its events go to handlers with
     // that prefix.
     imgbar.Initialize(mostCurrent.activityBA,"Avatar");
    imgbar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
     // The image is a 12-by-12 percent square placed at 82 percent from the left, which puts it at
     // the row's right side.
     lvorder.AddView((imgbar.getObject()),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)));
    /*********************** product name *****************************/

     lblTitle.Initialize(mostCurrent.activityBA,"lbltitle");
    lblTitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
    lblTitle.setTextSize(15);
    lblTitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
    lblTitle.setTypeface(mostCurrent.typeface.getObject());
    // Single line with an end ellipsis keeps long product names within the 11-percent-high title
    // band.
    lblTitle.setEllipsize("END");
     lblTitle.setSingleLine(true);
    // The title spans from 2 to 82 percent across, ending where the image begins.
    lvorder.AddView((lblTitle.getObject()),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)));
 	// Padding values are given as left, top, right, bottom; the larger right padding keeps
 	// right-aligned text off the image edge.
 	lblTitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),
							anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
     /*********************** product count  *****************************/
     lblCount.Initialize(mostCurrent.activityBA,"lblcount");
    lblCount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
    lblCount.setTextSize(16);
    lblCount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
    lblCount.setTypeface(mostCurrent.typeface.getObject());
    lblCount.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),
							anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
 	// Count sits under the title at 11 percent down; a height of -2 wraps to its text.
 	lvorder.AddView((lblCount.getObject()),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),-2);

     /*********************** product price *****************************/
     lblPrice.Initialize(mostCurrent.activityBA,"lblprice");
    lblPrice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
    lblPrice.setTextSize(16);
    lblPrice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
    lblPrice.setTypeface(mostCurrent.typeface.getObject());
 	// Price shares the count's top line but starts at 40 percent across.
 	lvorder.AddView((lblPrice.getObject()),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)),
			(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),-2);
    lblPrice.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),
							anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
    return "";
}
/**
 * The lvp list always has exactly one row, which shows the description.
 */
public static int  _lvp_getitemcount() throws Exception{
 return 1;
 }
/**
 * Binds the single description row: child 0 is the label added in _lvp_oncreateviewholder.
 */
public static String  _lvp_onbindviewholder(PanelWrapper lvstatproduct,int Index) throws Exception{
 	LabelWrapper lbl = new LabelWrapper();

 		lbl.setObject(( (android.widget.TextView)lvstatproduct.GetView(0).getObject()));
 		lbl.setText(BA.ObjectToCharSequence(description));
 		lvstatproduct.setWidth(-1);
 		// Label height follows its text height plus a small margin
 		if (mostCurrent.phone.getSdkVersion()>=20) {
 			// Height is the measured text height plus 2 percent of activity height, for example
 			// 300 + 40 = 340 pixels on a 2000-pixel-tall screen.
 			lbl.setHeight((int)(mostCurrent.textUtils.GetTextHeight(lbl)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));

 		}
 		else{

 			// Older SDKs get a 4 percent margin instead, so the same example gives 300 + 80 = 380
 			// pixels.
 			lbl.setHeight((int)(mostCurrent.textUtils.GetTextHeight(lbl)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));

 		}
 		// The row takes the label's height, so it grows or shrinks with the text.
 		lvstatproduct.setHeight(lbl.getHeight());
 		return "";

}
/**
 * Builds the description row with one label, 96 percent wide; its starting height of 10 percent of
 * screen height is replaced in bind.
 */
public static String  _lvp_oncreateviewholder(PanelWrapper lvstatproduct,int Index) throws Exception{
 LabelWrapper lbl = new LabelWrapper();

 	lbl.Initialize(mostCurrent.activityBA,"");
 	lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 	// Text size works out to 19.
 	lbl.setTextSize((int)(15+4));
 	lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 	lbl.setTypeface(mostCurrent.typeface.getObject());
 	// Right padding is zero, so right-aligned text runs to the label's edge.
 	lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),
 			anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
 	lvstatproduct.AddView((lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),
 			anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 return "";
}

/**
 * The search list's row count is the size of _orderitems.
 */
public static int  _lvsearch_getitemcount() throws Exception{
 return mostCurrent._orderitems.getSize();
}
/**
 * Search rows are offset by one from the list: row 1 reads element 0.
 */
public static String  _lvsearch_itemclick(PanelWrapper lvsearch,int _index) throws Exception{
final _searchmodel _m = (_searchmodel) (mostCurrent._orderitems.Get((int) (_index-1)));
// Opens the product by its id, truncated to an int, and its title, then hides _blockpanel.
_showproduct((int)(Double.parseDouble(_m.id)),_m.Title);
mostCurrent._blockpanel.setVisible(false);
return "";
}
/**
 * Fills a search row: children 0 to 5 are the image, title, group, price, comment and view labels,
 * in the order _lvsearch_oncreateviewholder added them.
 */
public static String  _lvsearch_onbindviewholder(PanelWrapper _lvsearch,int _index) throws Exception{
final _searchmodel _m = (_searchmodel) (mostCurrent._orderitems.Get((int) (_index-1)));
final ImageViewWrapper _imgshoe = new ImageViewWrapper();
_imgshoe.setObject((android.widget.ImageView)(_lvsearch.GetView((int) (0)).getObject()));
final LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.setObject((android.widget.TextView)(_lvsearch.GetView((int) (1)).getObject()));
final LabelWrapper _lblgroupname = new LabelWrapper();
_lblgroupname.setObject((android.widget.TextView)(_lvsearch.GetView((int) (2)).getObject()));
final LabelWrapper _lblprice = new LabelWrapper();
_lblprice.setObject((android.widget.TextView)(_lvsearch.GetView((int) (3)).getObject()));
final LabelWrapper _lblcomment = new LabelWrapper();
_lblcomment.setObject((android.widget.TextView)(_lvsearch.GetView((int) (4)).getObject()));
final LabelWrapper _lblview = new LabelWrapper();
_lblview.setObject((android.widget.TextView)(_lvsearch.GetView((int) (5)).getObject()));
// Only image1 is shown, with the same placeholder and center crop as order rows.
mostCurrent._glideloader.Load2(mostCurrent.activityBA,_m.image1).Apply(mostCurrent._glideloader.getRequestOptions().Placeholder(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"placeholder.png")).CenterCrop()).Into(_imgshoe);
// "-" marks a product without a price
if (_m.price.equals("-")) { 
// An unpriced product shows a fixed "not specified" price text instead of a number.
_lblprice.setText(BA.ObjectToCharSequence("قیمت : مشخص نشده"));
 }else {
// Otherwise the price is parsed and formatted with at most two fraction digits before the currency
// word.
_lblprice.setText(BA.ObjectToCharSequence("قیمت : "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_m.price),(int) (0),(int) (2))+" تومان"));
 };
_lbltitle.setText(BA.ObjectToCharSequence(_m.Title));
// Group and category are joined with a slash, for example "A/B".
_lblgroupname.setText(BA.ObjectToCharSequence(_m.groupname+"/"+_m.category));
// The character is drawn in the _fontawesome typeface set on this label, and is followed by the
// comment text.
_lblcomment.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61670))+" "+_m.comment));
// The view text comes first and the character follows it, mirroring the comment label.
_lblview.setText(BA.ObjectToCharSequence(_m.view+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61550))));
_lvsearch.setWidth((int) (-1));
// Search rows are 35 percent of width on SDK 20 and above, else 40 percent.
if (mostCurrent.phone.getSdkVersion()>=20) { 
_lvsearch.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
 }else {
_lvsearch.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 };
// Fades the image from 0.1 to full opacity over 200 ms on every bind, including recycled rows.
mostCurrent._anim.InitializeAlpha(mostCurrent.activityBA,"Anim",(float) (0.1),(float) (1));
mostCurrent._anim.setDuration((long) (200));
mostCurrent._anim.Start((android.view.View)(_imgshoe.getObject()));
// Load the next page of results when the last item is bound
if (_index==mostCurrent._orderitems.getSize()-1 && mostCurrent._orderitems.getSize()>28) {
// This is reached only when the bound index equals size minus one and the list holds more than 28
// items, so a first page of 28 or fewer never pages. With 30 items, binding index 29 while
// hasMoreResults is true moves the offset from 0 to 30 and fetches again.
if (hasMoreResults) { 
searchOffset = (int) (searchOffset+30);
_searchproducts();
 }else {
searchOffset = searchOffset;
 };
 };
return "";
}
/**
 * Builds a search row. Children are added as image (0), title (1), group (2), price (3), comment
 * (4) and view (5), and bind fetches them by these positions. All coordinates are percents of
 * activity width.
 */
public static String  _lvsearch_oncreateviewholder(PanelWrapper _lvsearch,int Index) throws Exception{
_lvsearch.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
final ImageViewWrapper _imagebar = new ImageViewWrapper();
final LabelWrapper _lbltitle = new LabelWrapper();
final LabelWrapper _lblcomment = new LabelWrapper();
final LabelWrapper _lblview = new LabelWrapper();
final LabelWrapper _lblgroupname = new LabelWrapper();
final LabelWrapper _lblprice = new LabelWrapper();
_imagebar.Initialize(mostCurrent.activityBA,"");
// The image is a 30-percent square at 65 percent across, filling the row's right side.
_lvsearch.AddView((android.view.View)(_imagebar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbltitle.setTextSize((float) (16));
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltitle.setTypeface(mostCurrent.typeface.getObject());
_lbltitle.setEllipsize("END");
_lbltitle.setSingleLine(true);
// The title spans from 1 to 63 percent across and is 9 percent high, on one line with an end
// ellipsis.
_lvsearch.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_lbltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_lblgroupname.Initialize(mostCurrent.activityBA,"");
_lblgroupname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgroupname.setTextSize((float) (12));
_lblgroupname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Group and price use _sansultralightfont, while the title uses the shared typeface.
_lblgroupname.setTypeface(mostCurrent._sansultralightfont.getObject());
// Group sits at 10 percent down, directly under the title.
_lvsearch.AddView((android.view.View)(_lblgroupname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_lblgroupname.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))});
_lblprice.Initialize(mostCurrent.activityBA,"");
_lblprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblprice.setTextSize((float) (14));
_lblprice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblprice.setTypeface(mostCurrent._sansultralightfont.getObject());
// Price sits at 19 percent down; a height of -2 wraps to its text.
_lvsearch.AddView((android.view.View)(_lblprice.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),(int) (-2));
_lblprice.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))});
_lblcomment.Initialize(mostCurrent.activityBA,"");
_lblcomment.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblcomment.setTextSize((float) (13));
_lblcomment.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// _fontawesome lets the Chr character set in bind render in this label.
_lblcomment.setTypeface(mostCurrent._fontawesome.getObject());
_lblcomment.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
_lvsearch.AddView((android.view.View)(_lblcomment.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (-2));
_lblview.Initialize(mostCurrent.activityBA,"");
_lblview.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblview.setTextSize((float) (13));
_lblview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblview.setTypeface(mostCurrent._fontawesome.getObject());
_lblview.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
// View sits at 32 percent across on the comment's line, so the two labels appear side by side
// under the price.
_lvsearch.AddView((android.view.View)(_lblview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (-2));
return "";
}
}
