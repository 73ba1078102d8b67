/*
 * Builds every scrolling list on the home screen in code and places each one inside a panel that
 * is already initialized. The static buildLayout works only through mostCurrent, so that reference
 * and all its wrapper fields must be set up before the call. It also needs the view pager to have
 * its final height. For each list the same order repeats: build it with an event prefix, add it to
 * a panel, style its ripple, card and spacing, show it, then fill its empty view. At the end it
 * fills homeItems from the two static string arrays before the last list is shown.
 */
package ir.prinotix;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.viewpager.AHViewPager;

import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_RefreshLayout;

/**
 * Besides AppCompatActivity it implements B4AActivity, so the B4A runtime can drive it. Its widget
 * fields are created and initialized elsewhere before buildLayout reads them.
 */
public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * buildLayout is static, so it reaches the live screen only through this reference. If it is
	 * null or points at a screen that has been torn down, every line of buildLayout fails or
	 * changes views that are not shown.
	 */
	public static home mostCurrent;
	/**
	 * This context is passed to every Initializer and every PerXToCurrent or PerYToCurrent call.
	 * Those percentage calls turn a share of the activity's width or height into pixels.
	 */
	BA activityBA;
	ActivityWrapper _activity;


/**
 * One home menu entry: an id, display text and icon name, all kept as strings. buildLayout fills
 * the three fields directly.
 */
public static class _homeitem {
    public boolean IsInitialized;
    public String icon;
    public String idl;
    public String text;

    /**
     * Sets IsInitialized and makes all three strings empty rather than null, so code that reads
     * them before they are set gets "" instead of null.
     */
    public void Initialize() {
        IsInitialized = true;
        idl = "";
        text = "";
        icon = "";
    }

    @Override
    public String toString() {
        // Leaves the text form of the entry to the BA helper, so logging shows the entry's fields
        // and not an object hash.
        return BA.TypeToString(this, false);
    }
}

    public PanelWrapper headerPanel = null;
    public PanelWrapper overlayPanel = null;


    public PanelWrapper listPanel = null;
    public PanelWrapper bottomPanel = null;


    public PanelWrapper filterPanel = null;
    
    public ACButtonWrapper _ac_searchbtn = null;
    public ACEditTextWrapper editSearch = null;
    
    
    public Phone phone = null;
 
    
    public Hitex_LayoutView allListView = null;
    public Hitex_LayoutView cartLayout = null;
    public Hitex_LayoutView mainLayoutView = null;
    public Hitex_LayoutView orderListView = null;
    public Hitex_LayoutView filterListView = null;
    public Hitex_LayoutView pageRecycler = null;
    public Hitex_RefreshLayout allRefreshLayout = null;
    public Hitex_RefreshLayout listRefresh = null;
    public List homeItems = null;
	public static String[] itemTexts = null;
	public static String[] itemIcons = null;
    public LabelWrapper emptyAllLabel = null;
    public LabelWrapper emptySearchLabel = null;
    public LabelWrapper dateLabel = null;
    public LabelWrapper countLabel = null;
    public LabelWrapper emptyFilterLabel = null;
    public LabelWrapper emptyCategoryLabel = null;
    

    public  AHViewPager viewPager = null;

    public ACButtonWrapper _ac_setorderbtn = null;
    public ACButtonWrapper _ac_sum_btn = null;
    public ACButtonWrapper _ac_clearall_btn = null;
    public PanelWrapper _group_panel_post = null;
    
    public PanelWrapper _category_panel = null;

    
    
    
    public LabelWrapper footerLabel = null;
    public Hitex_LayoutView articleListView = null;
    
    public Hitex_RefreshLayout resultRefreshLayout = null;
    public List articleList = null;
    
    /**
     * This and backgroundColor are static ints that start at 0, which as an ARGB colour is fully
     * transparent. Set them before buildLayout, or the fast scroller handle and refresh spinners
     * get that value.
     */
    public static int progressColor = 0;
    public static int backgroundColor = 0;
    
    
    /**
     * This must run after the view pager has been measured, because many heights are taken from
     * viewPager.getHeight(). If that height is still 0, the category and filter lists get a height
     * of -7%y. The order list gets -16%y. Nothing here removes views, so a second call adds each
     * list to its panel again.
     */
    public static String buildLayout() throws Exception {
        // === تنظیم لیست اصلی
        mostCurrent.allListView.Initializer(mostCurrent.activityBA, "LVAll")
            .ListView()
            .FastScrollType(3)
            .RefreshLayout()
            .Build();
            

        // === اندازه‌ها و افکت
       mostCurrent.headerPanel.AddView(mostCurrent.allListView.getObject(), 0, 0, Common.PerXToCurrent(100, mostCurrent.activityBA), (int)  mostCurrent.viewPager.getHeight() );
       
       // Opaque mid-grey (176,176,176) ripple lasting 350 ms. DelayClick(true) is passed on every
       // list here, so all lists respond to touch the same way.
       mostCurrent.allListView.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);
     

        // A 2dip radius and 2dip elevation, with no compat padding, match the card style of the
        // other lists. Only pageRecycler differs.
        mostCurrent.allListView.CardView().Radius(Common.DipToCurrent(2))
                           .CardElevation(Common.DipToCurrent(2))
                           .UseCompatPadding(false);   
        
        //- Improve Spacing
           if (mostCurrent.phone.getSdkVersion() >= 20) {
                       // On SDK 20 and above items get 8dip of decoration. Below that the value is
                       // negative (-6dip), which pulls items closer instead. This same branch is
                       // repeated for each list.
                       mostCurrent.allListView.SpacingItemDecoration(Common.DipToCurrent(8), true);
                   } else {
                       // Example at density 2: DipToCurrent(6) is 12px, so -12px is passed.
                       mostCurrent.allListView.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                   }
    
    
           // The fast scroller handle takes the static progressColor and its track is transparent,
           // so only the handle is drawn.
           mostCurrent.allListView.FastScroller().HandleColor(progressColor).TrackColor(Colors.Transparent);

        // === نمایش
        mostCurrent.allListView.Show();

        // === پیام حالت خالی
        mostCurrent.allListView.getEmptyView().AddView(
            mostCurrent.emptyAllLabel.getObject(),
            Common.PerXToCurrent(5, mostCurrent.activityBA),
            Common.PerYToCurrent(40, mostCurrent.activityBA),
            Common.PerXToCurrent(90, mostCurrent.activityBA),
            Common.PerYToCurrent(15, mostCurrent.activityBA)
        );
        
          // === Refresh listener for Refresh
     
        mostCurrent.allRefreshLayout.Initialize(mostCurrent.activityBA, mostCurrent.allListView, "RLTAll");
        // Pull-to-refresh starts only from the top edge. The spinner colour is backgroundColor,
        // which is 0 unless it was set first.
        mostCurrent.allRefreshLayout.setDirection(mostCurrent.allRefreshLayout.DIRECTION_TOP);
        mostCurrent.allRefreshLayout.setSchemeColors(backgroundColor);
        
         // =====================
        // Category LayoutView
        // =====================
        mostCurrent.cartLayout
            .Initializer(mostCurrent.activityBA, "LVC")
            .GridView(3)
            .RTL()
            .Build();

       // === اندازه‌ها و افکت
       mostCurrent._category_panel.AddView(
       mostCurrent.cartLayout.getObject()
       , 0, Common.PerYToCurrent(0, mostCurrent.activityBA), Common.PerXToCurrent(100, mostCurrent.activityBA)
       ,(int) mostCurrent.viewPager.getHeight() - (int) Common.PerYToCurrent(7, mostCurrent.activityBA)
       );
       
          // Style it
        mostCurrent.cartLayout.Ripple()
            .Color(Colors.ARGB(255, 176, 176, 176))
            .DelayClick(true)
            .Duration(350);

        // The category grid is three columns wide, right to left, and gets the same card look as
        // the main list.
        mostCurrent.cartLayout.CardView()
                           .Radius(Common.DipToCurrent(2))
                           .CardElevation(Common.DipToCurrent(2))
                           .UseCompatPadding(false);
                           
       // The list is shown before its empty-state label is attached. The other lists, except
       // pageRecycler, follow this same order.
       mostCurrent.cartLayout.Show();

       mostCurrent.cartLayout.getEmptyView()
                      .AddView(mostCurrent.emptyCategoryLabel.getObject(), 
                      Common.PerXToCurrent(5, mostCurrent.activityBA),
                      Common.PerYToCurrent(35, mostCurrent.activityBA),
                      Common.PerXToCurrent(90, mostCurrent.activityBA),
                      Common.PerYToCurrent(12, mostCurrent.activityBA)
                      );
                      
            //- Improve Spacing
          if (mostCurrent.phone.getSdkVersion() >= 20) {
                      // Uses the same SDK 20 split as the main list, but here it runs after
                      // Show().
                      mostCurrent.cartLayout.SpacingItemDecoration(Common.DipToCurrent(8), true);
                  } else {
                      mostCurrent.cartLayout.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                  }
          

        // =====================
        // Overlay Panel
        // =====================
        
        mostCurrent.overlayPanel.setColor(0xfff0f0f0);
        // The overlay starts hidden, so code elsewhere must make it visible to reveal the search
        // list inside it.
        mostCurrent.overlayPanel.setVisible(false); // مخفی در ابتدا
        
        
        // The overlay sits below a 56dip top band and is 100%y minus 116dip tall. For example, at
        // density 1 on an 800px screen it spans y 56 to 740, leaving 60px below it.
        mostCurrent._activity.AddView(mostCurrent.overlayPanel.getObject(), 0, Common.DipToCurrent(56),
        Common.PerXToCurrent(100, mostCurrent.activityBA),
        Common.PerYToCurrent(100, mostCurrent.activityBA) - Common.DipToCurrent(116)
        );
        
      
        // =====================
        // LayoutView
        // =====================
        mostCurrent.mainLayoutView
            .Initializer(mostCurrent.activityBA, "LVSearch")
            .ListView()
            .Header(Common.PerYToCurrent(10, mostCurrent.activityBA)) // فضای جستجو
            .Build();

        // The search list fills the overlay from its top. Its height is 100%y minus 112dip, so on
        // an 800px density-1 screen it is 688px inside a 684px overlay.
        mostCurrent.overlayPanel.AddView(mostCurrent.mainLayoutView.getObject(), 0
        , Common.PerYToCurrent(0, mostCurrent.activityBA),
        Common.PerXToCurrent(100, mostCurrent.activityBA),
        Common.PerYToCurrent(100, mostCurrent.activityBA) - Common.DipToCurrent(112)
        );
        
        // -------------------
        // Item Styling
        // -------------------
        mostCurrent.mainLayoutView.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);

        // The search results use the same card and ripple look as the other lists.
        mostCurrent.mainLayoutView.CardView()
            .Radius(Common.DipToCurrent(2))
            .CardElevation(Common.DipToCurrent(2))
            .UseCompatPadding(false);
            
            
            //- Improve Spacing
         if (mostCurrent.phone.getSdkVersion() >= 20) {
                     mostCurrent.mainLayoutView.SpacingItemDecoration(Common.DipToCurrent(8), true);
                 } else {
                     mostCurrent.mainLayoutView.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                 }

        // -------------------
        // Show
        // -------------------
         

        mostCurrent.mainLayoutView.Show();
        

        // -------------------
        // Empty View
        // -------------------
        mostCurrent.mainLayoutView.getEmptyView()
            .AddView(mostCurrent.emptySearchLabel.getObject(), 
            Common.PerXToCurrent(5, mostCurrent.activityBA),
            Common.PerYToCurrent(40, mostCurrent.activityBA),
            Common.PerXToCurrent(90, mostCurrent.activityBA),
            Common.PerYToCurrent(15, mostCurrent.activityBA)
            );

            
        // The search button takes the left 20%x of the 10%y header that Header() reserved above.
        mostCurrent.mainLayoutView.getHeaderPanel().AddView(mostCurrent._ac_searchbtn.getObject(),0,0,
        Common.PerXToCurrent(20, mostCurrent.activityBA),
        Common.PerYToCurrent(10, mostCurrent.activityBA)
        );
        
        // The edit box starts at 18%x and is 80%x wide, ending at 98%x. Its first 2%x is the same
        // strip as the button's last 2%x.
        mostCurrent.mainLayoutView.getHeaderPanel().AddView(mostCurrent.editSearch.getObject(),
        Common.PerXToCurrent(18, mostCurrent.activityBA) ,0,
        Common.PerXToCurrent(80, mostCurrent.activityBA),
        Common.PerYToCurrent(10, mostCurrent.activityBA)
        );
        
        // The article data list is initialized here, before its list view is built.
        mostCurrent.articleList.Initialize();
        // RTL list with built-in pull-to-refresh. The prefix "LVAR" ties its events to subs with
        // that name.
        mostCurrent.articleListView.Initializer(mostCurrent.activityBA, "LVAR")
            .ListView()
            .RTL()
            .RefreshLayout() // فعال کردن Refresh
            .Build();

      // Fills listPanel across its full width and the view pager's full height.
      mostCurrent.listPanel.AddView(mostCurrent.articleListView.getObject(), 0, 0
                         ,Common.PerXToCurrent(100,mostCurrent.activityBA)
                         ,(int) mostCurrent.viewPager.getHeight() 
                         );
        
        // -------------------
        // Styling
        // -------------------
        mostCurrent.articleListView.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);
        
        mostCurrent.articleListView.CardView()
                           .CardElevation(Common.DipToCurrent(2))
                           .Radius(Common.DipToCurrent(2))
                           .UseCompatPadding(false); 
              
          //- Improve Spacing
      if (mostCurrent.phone.getSdkVersion() >= 20) {
                  // The article list flips the usual values: 6dip on SDK 20 and above, -8dip
                  // below.
                  mostCurrent.articleListView.SpacingItemDecoration(Common.DipToCurrent(6), true);
              } else {
                  mostCurrent.articleListView.SpacingItemDecoration(-Common.DipToCurrent(8), true);
              }

      // Its empty view shows dateLabel across the full width at 35%y.
      mostCurrent.articleListView.Show();

            // === Refresh listener for articleList
        mostCurrent.resultRefreshLayout.Initialize(mostCurrent.activityBA, mostCurrent.articleListView, "RLTA");
        // The resultRefreshLayout wraps articleListView under the "RLTA" prefix, pulling from the
        // top.
        mostCurrent.resultRefreshLayout.setDirection(mostCurrent.resultRefreshLayout.DIRECTION_TOP);
        mostCurrent.resultRefreshLayout.setSchemeColors(backgroundColor);

    // -------------------
    // Empty View
    // -------------------
    mostCurrent.articleListView.getEmptyView()
    .AddView(mostCurrent.dateLabel.getObject(),
      0,
      Common.PerYToCurrent(35, mostCurrent.activityBA),
      Common.PerXToCurrent(100, mostCurrent.activityBA),
      Common.PerYToCurrent(20, mostCurrent.activityBA));
 
    
     	// The order list reserves an 18%y footer at its end. Its refresh wrapper, listRefresh, is
     	// set up after Show.
     	mostCurrent.orderListView
    	.Initializer(mostCurrent.activityBA, "LVORDER")
    	.ListView()
    	.Footer(Common.PerYToCurrent(18,mostCurrent.activityBA ))
        .RefreshLayout()
    	.Build();

      // The list sits between the button rows added below. For example, with a view pager 600px
      // tall on an 800px screen, 8%y is 64px. The list runs from 64 to 536, leaving 64px at the
      // bottom.
      mostCurrent.bottomPanel.AddView(mostCurrent.orderListView.getObject(), 0,
      Common.PerYToCurrent(8, mostCurrent.activityBA),
      Common.PerXToCurrent(100, mostCurrent.activityBA),
      (int) mostCurrent.viewPager.getHeight()  - Common.PerYToCurrent(16,mostCurrent.activityBA)
      );

        mostCurrent.orderListView.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);

        mostCurrent.orderListView.CardView()
        .CardElevation(Common.DipToCurrent(2))
        .Radius(Common.DipToCurrent(2))
        .UseCompatPadding(false);   
     
           //- Improve Spacing
        if (mostCurrent.phone.getSdkVersion() >= 20) {
         mostCurrent.orderListView.SpacingItemDecoration(Common.DipToCurrent(8), true);
     } else {
         mostCurrent.orderListView.SpacingItemDecoration(-Common.DipToCurrent(6), true);
     }

      mostCurrent.orderListView.Show();

    // -------------------
    // RefreshLayout
    // -------------------
    mostCurrent.listRefresh.Initialize(mostCurrent.activityBA, mostCurrent.orderListView, "RLTOrder");
    mostCurrent.listRefresh.setDirection(mostCurrent.listRefresh.DIRECTION_TOP);
    mostCurrent.listRefresh.setSchemeColors(backgroundColor);

    // -------------------
    // Empty View
    // -------------------
    mostCurrent.orderListView.getEmptyView()
    .AddView(mostCurrent.countLabel.getObject(),
      Common.PerXToCurrent(5, mostCurrent.activityBA),
      Common.PerYToCurrent(35, mostCurrent.activityBA),
      Common.PerXToCurrent(90, mostCurrent.activityBA),
      Common.PerYToCurrent(10, mostCurrent.activityBA));
      
            
        // The sum button fills the top strip, 8%y high and full width, directly above the order
        // list.
        mostCurrent.bottomPanel.AddView(
        mostCurrent._ac_sum_btn.getObject(),  
        Common.PerXToCurrent(0, mostCurrent.activityBA),     // left
        Common.PerYToCurrent(0, mostCurrent.activityBA),               // topY
        Common.PerXToCurrent(100, mostCurrent.activityBA),  // width
        Common.PerYToCurrent(8, mostCurrent.activityBA)   // height
        );
        
        
      // This button and the next share the bottom strip, which starts at the view pager height
      // minus 8%y. This one covers from 15%x to the right edge (85%x wide).
      mostCurrent.bottomPanel.AddView(mostCurrent._ac_setorderbtn.getObject(),     
      Common.PerXToCurrent(15, mostCurrent.activityBA),   
      (int) mostCurrent.viewPager.getHeight()  - Common.PerYToCurrent(8,mostCurrent.activityBA),
      Common.PerXToCurrent(85, mostCurrent.activityBA),
      Common.PerYToCurrent(8, mostCurrent.activityBA)
      );
      
      // Clear-all takes the left 15%x of the bottom strip. Together with the set-order button the
      // widths add up to exactly 100%x.
      mostCurrent.bottomPanel.AddView(mostCurrent._ac_clearall_btn.getObject(),   
      Common.PerXToCurrent(0, mostCurrent.activityBA),   
      (int) mostCurrent.viewPager.getHeight() - Common.PerYToCurrent(8,mostCurrent.activityBA),
      Common.PerXToCurrent(15, mostCurrent.activityBA),
      Common.PerYToCurrent(8, mostCurrent.activityBA)
      );
        
        
        // A plain list with no refresh or header. It is placed under the group panel, 7%y shorter
        // than the view pager, like the category grid.
        mostCurrent.filterListView
        .Initializer(mostCurrent.activityBA, "LVFilter")
        .ListView()
        .Build();

         // If viewPager.getHeight() is 500 and 7%y is 56, the list is 444px tall.
         mostCurrent._group_panel_post.AddView(
             mostCurrent.filterListView.getObject(),
             0,
             Common.PerYToCurrent(0, mostCurrent.activityBA),
             Common.PerXToCurrent(100, mostCurrent.activityBA),
             (int) mostCurrent.viewPager.getHeight()  - (int) Common.PerYToCurrent(7, mostCurrent.activityBA) 
        );
                
                 
      // Style it
        mostCurrent.filterListView.Ripple()
            .Color(Colors.ARGB(255, 176, 176, 176))
            .DelayClick(true)
            .Duration(350);

        mostCurrent.filterListView.CardView()
                           .Radius(Common.DipToCurrent(2))
                           .CardElevation(Common.DipToCurrent(2))
                           .UseCompatPadding(false);
                           
       
           //- Improve Spacing
          if (mostCurrent.phone.getSdkVersion() >= 20) {
                      mostCurrent.filterListView.SpacingItemDecoration(Common.DipToCurrent(8), true);
                  } else {
                      mostCurrent.filterListView.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                  }
       

         mostCurrent.filterListView.Show();

         mostCurrent.filterListView.getEmptyView()
                    .AddView(mostCurrent.emptyFilterLabel.getObject(), 
                      Common.PerXToCurrent(5, mostCurrent.activityBA),
                      Common.PerYToCurrent(35, mostCurrent.activityBA),
                      Common.PerXToCurrent(90, mostCurrent.activityBA),
                      Common.PerYToCurrent(12, mostCurrent.activityBA)
                      );

        // The "Hitex_LayoutView1" prefix links this list's events. Its 5%y footer is filled
        // entirely by footerLabel further down.
        mostCurrent.pageRecycler
        .Initializer(mostCurrent.activityBA, "Hitex_LayoutView1")
        .ListView()
         .Footer(Common.PerYToCurrent(5, mostCurrent.activityBA))
        .Build();
        
        // Fills filterPanel across its full width and the view pager's full height.
        mostCurrent.filterPanel.AddView(mostCurrent.pageRecycler.getObject(), 0, 0
                         ,Common.PerXToCurrent(100,mostCurrent.activityBA)
                         ,(int) mostCurrent.viewPager.getHeight() 
                         );
                         
      mostCurrent.pageRecycler.Ripple().Color(Colors.ARGB(255, 176, 176, 176)).DelayClick(true).Duration(350);

           
           //- Improve Spacing
         if (mostCurrent.phone.getSdkVersion() >= 20) {
                     mostCurrent.pageRecycler.SpacingItemDecoration(Common.DipToCurrent(8), true);
                 } else {
                     mostCurrent.pageRecycler.SpacingItemDecoration(-Common.DipToCurrent(6), true);
                 }
                 
        //Here the card is set up with the background visible, but with no shadow.
        mostCurrent.pageRecycler.CardView()
        .BackgroundColor(Colors.White)
        .CardElevation(Common.DipToCurrent(0))
        .Radius(Common.DipToCurrent(2));
                 
        // The label matches the footer size exactly: 100%x wide and 5%y high, at the footer's
        // origin.
        mostCurrent.pageRecycler.getFooterPanel()
          .AddView(mostCurrent.footerLabel.getObject(), 
          Common.PerXToCurrent(0, mostCurrent.activityBA), 
          Common.PerYToCurrent(0, mostCurrent.activityBA), 
          Common.PerXToCurrent(100, mostCurrent.activityBA), 
          Common.PerYToCurrent(5, mostCurrent.activityBA));

    // The list must be initialized before Add. This also starts it empty, so the loop below does
    // not append to earlier entries.
    mostCurrent.homeItems.Initialize();
    
	   
	   
		
		// itemTexts and itemIcons are parallel arrays, and their lengths must match. If itemIcons
		// is shorter, this throws ArrayIndexOutOfBoundsException. If either array is null, this
		// throws NullPointerException. If both are empty, homeItems stays empty.
		for(int i = 0; i <= itemTexts.length - 1; i++) {
            _homeitem item = new _homeitem();
            // The id is the entry's position as text: index 0 becomes "0" and index 2 becomes "2".
            item.idl = BA.NumberToString(i);
            item.text = itemTexts[i];
            item.icon = itemIcons[i];
            mostCurrent.homeItems.Add(item);
        }
        
        
        
        
        // homeItems is filled before this list is shown, so the items are in place when it first
        // appears.
        mostCurrent.pageRecycler.Show();

        // Always returns an empty string. Callers get nothing but completion from it.
        return "";
    }
    
    public static int _lvall_getitemcount() throws Exception {
    return mostCurrent.cartItems.getSize();
       
    }
                         
}
