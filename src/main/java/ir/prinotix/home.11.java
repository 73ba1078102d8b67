/*
 * Builds and drives an Android screen, written against the B4A runtime, that shows a five-page
 * swipe pager and an article detail area, and it handles network replies for article lists and
 * view counts. Every static method reaches the live screen through mostCurrent, so each works only
 * while an instance has set that field and its view fields exist. Setup has two parts: one creates
 * and styles the detail widgets and lays four counter labels into a strip panel, and the other
 * builds the pager from _pagetitles. The response handlers then fill articleList, update the view
 * counter text and hide whichever dialog the request opened.
 */
package ir.prinotix;

import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import objects.Hitex_JSONArray;
import objects.Hitex_JSONObject;
import objects.VolleyError;

public class home extends AppCompatActivity implements B4AActivity {
	/**
	 * The static methods read and write all view fields through this reference; if it is null, any
	 * of them throws a NullPointerException.
	 */
	public static home mostCurrent;
	/**
	 * Read at indexes 0 to 4 by _initviewpager, so it must hold at least five titles before that
	 * call.
	 */
	public static String[] _pagetitles = null;
	/**
	 * Set to true after a non-empty article list is parsed and to false when the reply is empty; a
	 * server error reply leaves it unchanged.
	 */
	public static boolean isDataLoaded = false;
	/**
	 * Grows by one for each confirmed view reply and is shared by every instance, because it is
	 * static.
	 */
	public static int _allviews = 0;
	ActivityWrapper _activity;
	BA activityBA;
	public PanelWrapper _page1panel = null;
	public PanelWrapper _categorypanel = null;
	public PanelWrapper _page2panel = null;
	public PanelWrapper _page3panel = null;
	public PanelWrapper _page4panel = null;
	public PanelWrapper _page5panel = null;
	public AHViewPager _viewpager = null;
	public AHPageContainer _pagecontainer = null;
	public PanelWrapper _new_panel = null;

	/**
	 * Holds one article parsed from a JSON object: its id, title, des and doc strings.
	 */
	public static class _articels {
		public boolean IsInitialized;
		public String id;
		public String Title;
		public String des;
		public String doc;

		/**
		 * Marks the record as initialized and sets every text field to an empty string rather than
		 * null.
		 */
		public void Initialize() {
			IsInitialized = true;
			id = "";
			Title = "";
			des = "";
			doc = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	// Creates and styles the labels, buttons and the comment/view counter panel of the detail screen.
	public static String _initdetailviews() throws Exception {
		// Each widget is initialized before any setter touches it; the second argument is the
		// event prefix that routes its events, and an empty prefix registers no handlers.
		mostCurrent._panel_c.Initialize(mostCurrent.activityBA, "Panel_C");
		mostCurrent._panel_header.Initialize(mostCurrent.activityBA, "Panel_header");
		// The title, category, price and date labels all share the "lbl_Category" prefix, so an
		// event from any of them reaches the same handler.
		mostCurrent._lbl_titel.Initialize(mostCurrent.activityBA, "lbl_Category");
		mostCurrent._lbl_category.Initialize(mostCurrent.activityBA, "lbl_Category");
		mostCurrent._lbl_price.Initialize(mostCurrent.activityBA, "lbl_Category");
		mostCurrent._lbl_date.Initialize(mostCurrent.activityBA, "lbl_Category");
		mostCurrent._lbl_line1.Initialize(mostCurrent.activityBA, "");
		mostCurrent._lbl_line2.Initialize(mostCurrent.activityBA, "");
		mostCurrent._lbl_line3.Initialize(mostCurrent.activityBA, "");
		mostCurrent._lbl_titel.setTextSize(18.0F);
		// The color setting is stored as numeric text, parsed as a double and cast to int, so
		// "-65536" becomes -65536; a non-numeric value throws NumberFormatException, and the rest
		// of the setup does not run.
		mostCurrent._lbl_titel.setTextColor((int) Double.parseDouble(mostCurrent._appsettings.GetString("colorAccent")));
		mostCurrent._lbl_titel.setTypeface(mostCurrent._mainfont.getObject());
		mostCurrent._lbl_titel.setGravity(17);
		mostCurrent._lbl_titel.setEllipsize("END");
		mostCurrent._lbl_titel.setSingleLine(true);
		mostCurrent._lbl_category.setTextSize(15.0F);
		mostCurrent._lbl_category.setTextColor(-7829368);
		mostCurrent._lbl_category.setTypeface(mostCurrent._categoryfont.getObject());
		mostCurrent._lbl_category.setGravity(17);
		mostCurrent._lbl_category.setEllipsize("END");
		mostCurrent._lbl_category.setSingleLine(true);
		mostCurrent._lbl_price.setTextSize(15.0F);
		mostCurrent._lbl_price.setTextColor(-16777216);
		mostCurrent._lbl_price.setTypeface(mostCurrent._mainfont.getObject());
		mostCurrent._lbl_price.setGravity(5);
		mostCurrent._lbl_price.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(5), Common.DipToCurrent(5)});
		mostCurrent._lbl_date.setTextSize(13.0F);
		mostCurrent._lbl_date.setTextColor(-7829368);
		mostCurrent._lbl_date.setTypeface(mostCurrent._mainfont.getObject());
		mostCurrent._lbl_date.setGravity(3);
		mostCurrent._lbl_date.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(2), Common.DipToCurrent(5)});
		mostCurrent._lbl_line1.setColor(-3355444);
		mostCurrent._lbl_line1.setPadding(new int[]{Common.DipToCurrent(1), Common.DipToCurrent(1),
				Common.DipToCurrent(1), Common.DipToCurrent(1)});
		mostCurrent._lbl_line2.setColor(-3355444);
		mostCurrent._lbl_line2.setPadding(new int[]{Common.DipToCurrent(1), Common.DipToCurrent(1),
				Common.DipToCurrent(1), Common.DipToCurrent(1)});
		mostCurrent._lbl_line3.setColor(-3355444);
		mostCurrent._lbl_line3.setPadding(new int[]{Common.DipToCurrent(1), Common.DipToCurrent(1),
				Common.DipToCurrent(1), Common.DipToCurrent(1)});
		mostCurrent._ac_setfave.Initialize(mostCurrent.activityBA, "AC_SetFave");
		// The button text is a single character drawn from the icon font that is set further down,
		// not from the main font.
		mostCurrent._ac_setfave.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
		mostCurrent._ac_setfave.setTextSize(30.0F);
		mostCurrent._ac_setfave.setTextColor(-1);
		// The accent and primary settings are parsed in the same way as the title color, and the
		// third color is a fixed value.
		mostCurrent._ac_setfave.SetButtonColors((int) Double.parseDouble(mostCurrent._appsettings.GetString("colorAccent")),
				(int) Double.parseDouble(mostCurrent._appsettings.GetString("colorPrimary")), -7829368);
		mostCurrent._ac_setfave.setTypeface(mostCurrent._iconfont.getObject());
		mostCurrent._ac_setfave.setGravity(17);
		// All three action buttons start hidden and nothing in this method shows them.
		mostCurrent._ac_setfave.setVisible(false);
		mostCurrent._ac_report.Initialize(mostCurrent.activityBA, "AC_Report");
		mostCurrent._ac_report.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57696))));
		mostCurrent._ac_report.setTextSize(30.0F);
		mostCurrent._ac_report.setTextColor(-1);
		mostCurrent._ac_report.SetButtonColors((int) Double.parseDouble(mostCurrent._appsettings.GetString("colorAccent")),
				(int) Double.parseDouble(mostCurrent._appsettings.GetString("colorPrimary")), -7829368);
		mostCurrent._ac_report.setTypeface(mostCurrent._iconfont.getObject());
		mostCurrent._ac_report.setGravity(17);
		mostCurrent._ac_report.setVisible(false);
		mostCurrent._ac_setorder_btn.Initialize(mostCurrent.activityBA, "AC_SetCart");
		mostCurrent._ac_setorder_btn.setText(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f"));
		mostCurrent._ac_setorder_btn.setTextSize(17.0F);
		mostCurrent._ac_setorder_btn.setTextColor(-1);
		mostCurrent._ac_setorder_btn.SetButtonColors((int) Double.parseDouble(mostCurrent._appsettings.GetString("colorAccent")),
				(int) Double.parseDouble(mostCurrent._appsettings.GetString("colorPrimary")), -7829368);
		mostCurrent._ac_setorder_btn.setTypeface(mostCurrent._mainfont.getObject());
		mostCurrent._ac_setorder_btn.setGravity(17);
		mostCurrent._ac_setorder_btn.setVisible(false);
		mostCurrent._ac_comment_lbl.Initialize(mostCurrent.activityBA, "ac_comment_btn");
		mostCurrent._ac_comment_lbl.setTypeface(mostCurrent._mainfont.getObject());
		mostCurrent._ac_comment_lbl.setTextSize(14.0F);
		mostCurrent._ac_comment_lbl.setTextColor(-16777216);
		mostCurrent._ac_comment_lbl.setPadding(new int[]{Common.DipToCurrent(2), Common.DipToCurrent(5),
				Common.DipToCurrent(5), Common.DipToCurrent(5)});
		mostCurrent._ac_comment_lbl.setGravity(3);
		mostCurrent._comment_lbl.Initialize(mostCurrent.activityBA, "comment_lbl");
		mostCurrent._comment_lbl.setTypeface(mostCurrent._iconfont.getObject());
		mostCurrent._comment_lbl.setTextSize(25.0F);
		mostCurrent._comment_lbl.setTextColor(-16777216);
		mostCurrent._comment_lbl.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(5), Common.DipToCurrent(5)});
		mostCurrent._comment_lbl.setGravity(3);
		mostCurrent._ac_view_lbl.Initialize(mostCurrent.activityBA, "");
		mostCurrent._ac_view_lbl.setTypeface(mostCurrent._mainfont.getObject());
		mostCurrent._ac_view_lbl.setTextSize(14.0F);
		mostCurrent._ac_view_lbl.setTextColor(-16777216);
		mostCurrent._ac_view_lbl.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(2), Common.DipToCurrent(5)});
		mostCurrent._ac_view_lbl.setGravity(5);
		mostCurrent._view_lbl.Initialize(mostCurrent.activityBA, "");
		mostCurrent._view_lbl.setTypeface(mostCurrent._iconfont.getObject());
		mostCurrent._view_lbl.setTextSize(25.0F);
		mostCurrent._view_lbl.setTextColor(-16777216);
		mostCurrent._view_lbl.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5),
				Common.DipToCurrent(5), Common.DipToCurrent(5)});
		mostCurrent._view_lbl.setGravity(5);
		// The strip splits the screen width into four cells on one row, 5% of the height tall:
		// comment icon 0–9%, comment text 9–39%, view text 61–91%, view icon 91–100%. On a screen
		// 1000 px wide, these are 0–90, 90–390, 610–910 and 910–1000 px, with a 220 px gap in the
		// middle.
		mostCurrent._panel_c.AddView(mostCurrent._comment_lbl.getObject(),
				Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
				Common.PerXToCurrent(9.0F, mostCurrent.activityBA), Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
		mostCurrent._panel_c.AddView(mostCurrent._ac_comment_lbl.getObject(),
				Common.PerXToCurrent(9.0F, mostCurrent.activityBA), 0,
				Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
		mostCurrent._panel_c.AddView(mostCurrent._ac_view_lbl.getObject(),
				Common.PerXToCurrent(61.0F, mostCurrent.activityBA), 0,
				Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
		mostCurrent._panel_c.AddView(mostCurrent._view_lbl.getObject(),
				Common.PerXToCurrent(91.0F, mostCurrent.activityBA), 0,
				Common.PerXToCurrent(9.0F, mostCurrent.activityBA), Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
		// Alpha 255 makes the strip background fully opaque.
		mostCurrent._panel_c.setColor(Colors.ARGB(255, 255, 255, 255));
		return "";
	}

	// Sets up the view pager; pages are added in reverse order of their titles.
	public static String _initviewpager() throws Exception {
		// The page panels get no event prefix, so they raise no events of their own.
		mostCurrent._page1panel.Initialize(mostCurrent.activityBA, "");
		mostCurrent._page2panel.Initialize(mostCurrent.activityBA, "");
		mostCurrent._page3panel.Initialize(mostCurrent.activityBA, "");
		mostCurrent._page4panel.Initialize(mostCurrent.activityBA, "");
		mostCurrent._page5panel.Initialize(mostCurrent.activityBA, "");
		mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
		mostCurrent._viewpager.Initialize(mostCurrent.activityBA, "VP");
		mostCurrent._viewpager.setPageContainer(mostCurrent._pagecontainer);
		// The pager starts 56 dip below the top and is the full height minus 116 dip tall, so it
		// ends 60 dip above the bottom edge of the activity.
		mostCurrent._activity.AddView(mostCurrent._viewpager.getObject(), 0, Common.DipToCurrent(56),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(116));
		// Pages are added from last to first, so container index 0 holds _page5panel under
		// _pagetitles[4], and _page1panel ends up at the highest index.
		mostCurrent._pagecontainer.AddPage(mostCurrent._page5panel.getObject(), _pagetitles[4]);
		mostCurrent._pagecontainer.AddPage(mostCurrent._page4panel.getObject(), _pagetitles[3]);
		mostCurrent._pagecontainer.AddPage(mostCurrent._page3panel.getObject(), _pagetitles[2]);
		mostCurrent._pagecontainer.AddPage(mostCurrent._page2panel.getObject(), _pagetitles[1]);
		mostCurrent._pagecontainer.AddPage(mostCurrent._page1panel.getObject(), _pagetitles[0]);
		// _categorypanel and _new_panel are both placed at 0,0 in _page2panel with the same size;
		// _new_panel is added later, so it sits above _categorypanel.
		mostCurrent._page2panel.AddView(mostCurrent._categorypanel.getObject(), 0, 0,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent._viewpager.getHeight());
		// The layout loads only after the panel has been added to _page2panel with its size.
		mostCurrent._categorypanel.LoadLayout("Category", mostCurrent.activityBA);
		mostCurrent._page2panel.AddView(mostCurrent._new_panel.getObject(), 0, 0,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent._viewpager.getHeight());
		return "";
	}

	/**
	 * A failed view report only shows a toast; _allviews and the counter label stay unchanged.
	 */
	public static String _viewpost_onerrorresponse(VolleyError e) throws Exception {
		Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"), false);
		return "";
	}

	public static String _viewpost_onresponse(String s) throws Exception {
		// Only an exact "viewset" body counts; any other text is ignored, and a null body throws.
		if (s.equals("viewset")) {
			// The shown count is a local tally of confirmed replies, not a number read from the
			// reply.
			_allviews++;
			// Counts of 1000 or more are shown in thousands.
			if (_allviews >= 1000) {
				BA.NumberToString(_allviews);
				// Example: with 2500 views the value is 2500 / 1000.0 = 2.5, which is followed by
				// the thousands suffix; 999 goes to the else branch and is shown as the plain
				// number.
				String thousands = BA.NumberToString(_allviews / 1000.0) + " \u0647\u0632\u0627\u0631\u200c";
				mostCurrent._ac_view_lbl.setText(BA.ObjectToCharSequence(thousands
						+ "\u200c\u0628\u0627\u0632\u062f\u06cc\u062f"));
			} else {
				mostCurrent._ac_view_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_allviews)
						+ " \u0628\u0627\u0632\u062f\u06cc\u062f"));
			}
		}
		return "";
	}

	/**
	 * This error path hides exitDialog, the same dialog that the success handler hides, so the
	 * dialog closes whether the request fails or succeeds.
	 */
	public static String _volle_onerrorresponse(VolleyError e) throws Exception {
		Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"), false);
		mostCurrent.exitDialog.hide();
		return "";
	}

	public static String _volle_onresponse(String response) throws Exception {
		// The "Error" check runs first, so a body that contains that word anywhere is never
		// parsed, even if it also holds JSON.
		if (response.contains("Error")) {
			mostCurrent._status_lbl.setText(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631"));
		} else if (!response.contains("[]")) {
			Hitex_JSONArray article = new Hitex_JSONArray();
			article.Initialize2(response);
			// Each element must be an object with id, title, des and doc keys; items are appended
			// without clearing articleList, so repeated replies add to earlier ones.
			for (int index = 0; index <= article.getLength() - 1; index++) {
				Hitex_JSONObject source = article.GetJSONObject(index);
				_articels item = new _articels();
				item.id = source.GetString("id");
				item.Title = source.GetString("title");
				item.des = source.GetString("des");
				item.doc = source.GetString("doc");
				mostCurrent.articleList.Add(item);
			}
			isDataLoaded = true;
			// Notified once after the loop, so the list refreshes a single time per reply instead
			// of once per item.
			mostCurrent.pageRecycler.notifyDataSetChanged();
		} else {
			isDataLoaded = false;
		}
		// Runs after all three branches, so the dialog closes whether the reply was an error,
		// empty or parsed.
		mostCurrent.exitDialog.hide();
		return "";
	}

	/**
	 * Unlike the handler above, this one hides _progressdialog rather than exitDialog.
	 */
	public static String _volley_onerrorresponse(VolleyError e) throws Exception {
		Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"), false);
		mostCurrent._progressdialog.hide();
		return "";
	}
}
