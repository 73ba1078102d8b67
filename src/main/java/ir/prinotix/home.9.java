/*
 * Builds the home screen's fixed view tree in one static pass that runs against the activity
 * instance stored in mostCurrent. It creates each label, button, edit text and panel, registers an
 * event prefix for those that raise events, and styles them with the loaded text and icon fonts
 * and the two shared color ints. It then nests header rows into a top strip and stacks two
 * full-width content panels below it, all inside _new_panel. Most containers and action buttons
 * start hidden or disabled, so they stay off screen until other code changes them.
 */
package ir.prinotix;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The B4AActivity interface lets the B4A runtime drive this AppCompat activity, and all view
 * fields are reached through the static mostCurrent instance rather than through this.
 */
public class home extends AppCompatActivity implements B4AActivity {
    /**
     * Must point at a live activity whose activityBA, _mainfont and _iconfont are already set
     * before _initviews runs, because every statement below dereferences them.
     */
    public static home mostCurrent;
    /**
     * Read only when SetButtonColors is called, so a color assigned after _initviews has no effect
     * on the buttons; if nothing assigns it first, the default 0 is passed.
     */
    public static int _primarycolor = 0;
    public static int _accentcolor = 0;

    /** Creates and styles the fixed views of the home screen. */
    public static String _initviews() throws Exception {
        // The second argument is the B4A event prefix, so a view with prefix "panelSearch" raises
        // its events to subs named panelSearch_<Event>; an empty prefix, as used further down,
        // registers no events.
        mostCurrent._lblbacksearch.Initialize(mostCurrent.activityBA, "lblbackSearch");
        mostCurrent._lblbackallpost.Initialize(mostCurrent.activityBA, "lblbackAllPost");
        mostCurrent._panelsearch.Initialize(mostCurrent.activityBA, "panelSearch");
        mostCurrent._lblbacksearch.Initialize(mostCurrent.activityBA, "lblbackSearch");
        mostCurrent._lblbackorder.Initialize(mostCurrent.activityBA, "lblbackOrder");
        mostCurrent._ac_searchbtn.Initialize(mostCurrent.activityBA, "AC_searchBtn");
        mostCurrent._acedittext.Initialize(mostCurrent.activityBA, "ACEditText");
        mostCurrent._panelnew.Initialize(mostCurrent.activityBA, "PanelNew");
        mostCurrent._new_panel.Initialize(mostCurrent.activityBA, "New_panel");
        mostCurrent._lblbackfilter.Initialize(mostCurrent.activityBA, "lblbackFilter");
        mostCurrent._lblbackcategory.Initialize(mostCurrent.activityBA, "lblbackcategory");
        mostCurrent._lblbackarticles.Initialize(mostCurrent.activityBA, "lblbackArticles");
        // Each of the six placeholder labels gets the same size, color int, text font and gravity
        // 17, followed by its own escaped literal text; a new placeholder label should repeat all
        // five setters to match.
        mostCurrent._lblbackallpost.setTextSize(15.0F);
        mostCurrent._lblbackallpost.setTextColor(-7829368);
        mostCurrent._lblbackallpost.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lblbackallpost.setGravity(17);
        mostCurrent._lblbackallpost.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f"));
        mostCurrent._lblbacksearch.setTextSize(15.0F);
        mostCurrent._lblbacksearch.setTextColor(-7829368);
        mostCurrent._lblbacksearch.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lblbacksearch.setGravity(17);
        mostCurrent._lblbacksearch.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0646\u0627\u0645 \u0645\u062d\u0635\u0648\u0644 \u0631\u0627 \u062f\u0631 \u06a9\u0627\u062f\u0631 \u0628\u0627\u0644\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u0648 \u062f\u06a9\u0645\u0647 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f"));
        mostCurrent._lblbackorder.setTextSize(15.0F);
        mostCurrent._lblbackorder.setTextColor(-7829368);
        mostCurrent._lblbackorder.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lblbackorder.setGravity(17);
        mostCurrent._lblbackorder.setText(BA.ObjectToCharSequence("\u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"));
        mostCurrent._lblbackfilter.setTextSize(15.0F);
        mostCurrent._lblbackfilter.setTextColor(-7829368);
        mostCurrent._lblbackfilter.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lblbackfilter.setGravity(17);
        mostCurrent._lblbackfilter.setText(BA.ObjectToCharSequence("\u0645\u062d\u0635\u0648\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"));
        mostCurrent._lblbackcategory.setTextSize(15.0F);
        mostCurrent._lblbackcategory.setTextColor(-7829368);
        mostCurrent._lblbackcategory.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lblbackcategory.setGravity(17);
        mostCurrent._lblbackcategory.setText(BA.ObjectToCharSequence("\u0632\u06cc\u0631 \u0645\u062c\u0645\u0648\u0639\u0647 \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"));
        mostCurrent._lblbackarticles.setTextSize(15.0F);
        mostCurrent._lblbackarticles.setTextColor(-7829368);
        mostCurrent._lblbackarticles.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lblbackarticles.setGravity(17);
        mostCurrent._lblbackarticles.setText(BA.ObjectToCharSequence("\u0645\u0637\u0644\u0628\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647"));
        // The title label is initialized with an empty prefix, so it raises no events, and unlike
        // the placeholders it uses gravity 22.
        mostCurrent._lbltitle.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lbltitle.setTextSize(17.0F);
        mostCurrent._lbltitle.setTextColor(-16777216);
        mostCurrent._lbltitle.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lbltitle.setGravity(22);
        mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647"));
        // The sum button takes its normal and pressed colors from _primarycolor and _accentcolor,
        // and passes the accent color a second time as the third color.
        mostCurrent._ac_sum_btn.Initialize(mostCurrent.activityBA, "AC_Sum_Btn");
        mostCurrent._ac_sum_btn.setText(BA.ObjectToCharSequence("\u062c\u0645\u0639 \u06a9\u0644"));
        mostCurrent._ac_sum_btn.setTextSize(15.0F);
        mostCurrent._ac_sum_btn.setTextColor(-1);
        mostCurrent._ac_sum_btn.SetButtonColors(_primarycolor, _accentcolor, _accentcolor);
        mostCurrent._ac_sum_btn.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._ac_sum_btn.setGravity(17);
        // The button starts both disabled and invisible, so later code must enable it and show it
        // before it can be tapped.
        mostCurrent._ac_sum_btn.setEnabled(false);
        mostCurrent._ac_sum_btn.setVisible(false);
        mostCurrent._ac_setorderbtn.Initialize(mostCurrent.activityBA, "AC_SetOrderBtn");
        mostCurrent._ac_setorderbtn.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u0631\u0627 \u0646\u0647\u0627\u06cc\u06cc \u06a9\u0646\u06cc\u062f"));
        mostCurrent._ac_setorderbtn.setTextSize(18.0F);
        mostCurrent._ac_setorderbtn.setTextColor(-1);
        // The order button differs from the sum button only in the third SetButtonColors argument,
        // which is the same gray-valued int that the placeholder labels use for their text.
        mostCurrent._ac_setorderbtn.SetButtonColors(_primarycolor, _accentcolor, -7829368);
        mostCurrent._ac_setorderbtn.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._ac_setorderbtn.setGravity(17);
        mostCurrent._ac_setorderbtn.setVisible(false);
        mostCurrent._ac_clearall_btn.Initialize(mostCurrent.activityBA, "AC_clearAll_Btn");
        // The text is one character chosen by code point from the icon typeface set two lines
        // below, so the glyph only renders correctly while _iconfont is the font applied to this
        // button.
        mostCurrent._ac_clearall_btn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57708))));
        mostCurrent._ac_clearall_btn.setTextSize(35.0F);
        mostCurrent._ac_clearall_btn.setTextColor(-1);
        mostCurrent._ac_clearall_btn.SetButtonColors(_primarycolor, _accentcolor, -7829368);
        mostCurrent._ac_clearall_btn.setTypeface(mostCurrent._iconfont.getObject());
        mostCurrent._ac_clearall_btn.setGravity(17);
        mostCurrent._ac_clearall_btn.setVisible(false);
        // The search button was initialized near the top of the method and is only styled here;
        // its glyph also depends on _iconfont.
        mostCurrent._ac_searchbtn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59574))));
        mostCurrent._ac_searchbtn.setTextSize(35.0F);
        mostCurrent._ac_searchbtn.setTypeface(mostCurrent._iconfont.getObject());
        mostCurrent._ac_searchbtn.setGravity(17);
        mostCurrent._ac_searchbtn.setTextColor(_accentcolor);
        // A background color int of 0 has zero alpha, so only the accent-colored glyph is visible
        // and no button fill is drawn.
        mostCurrent._ac_searchbtn.setColor(0);
        mostCurrent._acedittext.setHint("\u0646\u0627\u0645 \u0645\u062d\u0635\u0648\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
        mostCurrent._acedittext.setGravity(22);
        mostCurrent._acedittext.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._acedittext.setTextColor(-16777216);
        mostCurrent._acedittext.setHintColor(-7829368);
        mostCurrent._acedittext.setTextSize(16.0F);
        // Single-line mode keeps the search box to one row of text.
        mostCurrent._acedittext.setSingleLine(true);
        // The IME helper needs Initialize before SetCustomFilter; it gets an empty prefix, so it
        // raises no events here.
        mostCurrent._ime.Initialize("");
        // Only Latin letters, digits, Persian digits and Persian letters may be typed into the search box
        mostCurrent._ime.SetCustomFilter(mostCurrent._acedittext.getObject(), 1,
                "abcdefghijklmnopqrstuvwxyz1234567890_ABCDEFGHIJKLMNOPQRSTUVWXYZ.\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u06f0 \u0622\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u0686\u067e\u06af\u06a9\u0645\u0646\u062a\u0627\u0644\u0628\u06cc\u0633\u0634\u0638\u0637\u0632\u0698\u0631\u0630\u062f\u0626\u0648");
        // The panels created here are placed further down; _panel_header_g1 is registered under
        // the prefix "Lbl_G_1", so its events go to subs of that name and not to subs named after
        // the field.
        mostCurrent._group_panel_post.Initialize(mostCurrent.activityBA, "group_panel_post");
        mostCurrent._fit_panel.Initialize(mostCurrent.activityBA, "Fit_panel");
        mostCurrent._category_panel.Initialize(mostCurrent.activityBA, "Category_panel");
        // This view is initialized but never added to any parent in this method.
        mostCurrent._plainview.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lbl_panel_hide.Initialize(mostCurrent.activityBA, "Lbl_panel_hide");
        mostCurrent._lbl_g_1.Initialize(mostCurrent.activityBA, "");
        mostCurrent._panel_hide.Initialize(mostCurrent.activityBA, "panel_hide");
        mostCurrent._panel_header_g1.Initialize(mostCurrent.activityBA, "Lbl_G_1");
        mostCurrent._lb_arrow.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lb_arrow1.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lbl_panel_hide.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lbl_panel_hide.setTextColor(-16777216);
        mostCurrent._lbl_panel_hide.setTextSize(13.0F);
        mostCurrent._lbl_panel_hide.setGravity(22);
        mostCurrent._lbl_g_1.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lbl_g_1.setTextColor(-16777216);
        mostCurrent._lbl_g_1.setTextSize(13.0F);
        mostCurrent._lbl_g_1.setGravity(22);
        mostCurrent._lb_arrow.setTextColor(-16777216);
        mostCurrent._lb_arrow.setTextSize(25.0F);
        mostCurrent._lb_arrow.setGravity(17);
        mostCurrent._lb_arrow.setTypeface(mostCurrent._iconfont.getObject());
        mostCurrent._lb_arrow.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
        // AddView takes left, top, width and height in pixels, and PerXToCurrent turns a
        // percentage of the activity width into pixels; on a 1080 px wide screen, 40 %x puts the
        // arrow's left edge at 432 px and 6 %x makes it 64.8 px wide.
        mostCurrent._panel_hide.AddView(mostCurrent._lb_arrow.getObject(),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(6.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        // The label spans 1 %x to 41 %x, so its right end reaches 1 %x past the arrow's left edge
        // at 40 %x.
        mostCurrent._panel_hide.AddView(mostCurrent._lbl_panel_hide.getObject(),
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._panel_hide.setColor(-1);
        // The hide row starts invisible even though it is placed inside _fit_panel further down.
        mostCurrent._panel_hide.setVisible(false);
        mostCurrent._lb_arrow1.setTextColor(-16777216);
        mostCurrent._lb_arrow1.setTextSize(25.0F);
        mostCurrent._lb_arrow1.setGravity(17);
        mostCurrent._lb_arrow1.setTypeface(mostCurrent._iconfont.getObject());
        mostCurrent._lb_arrow1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
        // This header row copies the layout of the hide row exactly, with its own arrow using the
        // same glyph and its own label, so a change to one row's geometry should be made in both.
        mostCurrent._panel_header_g1.AddView(mostCurrent._lb_arrow1.getObject(),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(6.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._panel_header_g1.AddView(mostCurrent._lbl_g_1.getObject(),
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._panel_header_g1.setColor(-1);
        mostCurrent._panel_header_g1.setVisible(false);
        // All three containers start hidden, which keeps the whole stacked area below off screen
        // until _new_panel is shown.
        mostCurrent._category_panel.setVisible(false);
        mostCurrent._group_panel_post.setVisible(false);
        mostCurrent._new_panel.setVisible(false);
        // _fit_panel is the header strip: full width and 7 %y tall, pinned to the top of
        // _new_panel.
        mostCurrent._new_panel.AddView(mostCurrent._fit_panel.getObject(), 0,
                Common.PerYToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
        // The hide row sits in the right half of the strip (52 %x to 99 %x) and the header row in
        // the left half (2 %x to 50 %x); both are 6 %y tall, leaving room inside the 7 %y strip.
        mostCurrent._fit_panel.AddView(mostCurrent._panel_hide.getObject(),
                Common.PerXToCurrent(52.0F, mostCurrent.activityBA), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(47.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        mostCurrent._fit_panel.AddView(mostCurrent._panel_header_g1.getObject(),
                Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(48.0F, mostCurrent.activityBA), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
        // The height fills the rest of the screen below the header strip, minus 116 dip; for
        // example, on an 800 px tall screen at density 1 that is 800 − 116 − 56 = 628 px.
        mostCurrent._new_panel.AddView(mostCurrent._category_panel.getObject(), 0,
                Common.PerYToCurrent(7.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(116)
                - Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
        // The posts panel gets exactly the same rectangle as the category panel, so the two
        // overlap; which one shows is decided by which is made visible.
        mostCurrent._new_panel.AddView(mostCurrent._group_panel_post.getObject(), 0,
                Common.PerYToCurrent(7.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(116)
                - Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
        // The version label is initialized with an empty prefix, so it raises no events, and it is
        // styled here without being added to any parent in this method.
        mostCurrent._lblversion.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lblversion.setTextSize(13.0F);
        mostCurrent._lblversion.setTextColor(-7829368);
        mostCurrent._lblversion.setTypeface(mostCurrent._mainfont.getObject());
        mostCurrent._lblversion.setGravity(17);
        mostCurrent._lblversion.setText(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 - \u0646\u0633\u062e\u0647 \u06f1.\u06f0.\u06f0"));
        // The method always returns an empty string; the views are reached through the mostCurrent
        // fields, not through this return value.
        return "";
    }
}
