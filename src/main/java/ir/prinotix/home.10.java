package ir.prinotix;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.afollestad.materialdialogs.GravityEnum;
import de.donmanfred.MaterialDialogBuilder;

import objects.Hitex_JSONArray;
import objects.Hitex_JSONObject;
import objects.VolleyError;

import requests.Hitex_Request;

public class home extends AppCompatActivity implements B4AActivity {
    public static home mostCurrent;

    public static BA processBA;
    BA activityBA;

    public static int loadState = 0;
    public static String productTitle = "";
    public static Timer exitTimer = null;
    public static byte exitCount = 0;
    public static String totalPrice = "";
    public static String categoryName = "";
    public static int searchOffset = 0;
    public static boolean hasMoreResults = false;
    public static String imageUrl = "";
    public static String sharedPath = "";

    public static class _order {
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
            return BA.TypeToString(this, false);
        }
    }

    public static class _searchmodel {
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
            return BA.TypeToString(this, false);
        }
    }

    public TypefaceWrapper typeface = null;
    public BitmapDrawable updateIcon = null;
    public MaterialDialogBuilder updateDialog = null;
    public MaterialDialogBuilder progressDialog = null;

    public static String searchProducts() throws Exception {
        Map _requestparams = new Map();
        _requestparams.Initialize();
        _requestparams.Put("offset", searchOffset);
        _requestparams.Put("search", home.mostCurrent._et_search.getText());

        home.mostCurrent.volley.Initialize(processBA, "SearchVolley");

        Hitex_Request _request = new Hitex_Request();
        _request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,
                "http://shop.example/files/essential_files/app/search.php");

        _request.SetParams(_requestparams);
        _request.SetRetryPolicy((int) (5000), (int) (1), (float) (1));
        mostCurrent.volley.AddToRequestQueue(_request);
        return "";
    }

    public static String _searchvolley_onerrorresponse(VolleyError _arg) throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"), false);
        mostCurrent.cartDialog.hide();
        return "";
    }

    public static String _searchvolley_onresponse(String response) throws Exception {
        if (response.contains("ERRoR")) {
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"), false);
        } else {
            if (response.contains("[]")) {
                hasMoreResults = false;
                if (mostCurrent.orderItems.getSize() == 0) {
                    anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یافت نشد"), false);
                    mostCurrent.emptySearchLabel.setText(BA.ObjectToCharSequence("جستجو بی نتیجه !"));
                }
                mostCurrent.orderAdapter.notifyDataSetChanged();

            } else {

                Hitex_JSONArray _json_array = new Hitex_JSONArray();
                _json_array.Initialize2(response);
                int group0 = _json_array.getLength() -1;
                for (int groupCounter0 = 0; groupCounter0 <= group0; groupCounter0++) {
                    Hitex_JSONObject _json_object = new Hitex_JSONObject();
                    _json_object = _json_array.GetJSONObject(groupCounter0);

                    _searchmodel mSearchModel = new _searchmodel();
                    mSearchModel.id = _json_object.GetString("id");
                    mSearchModel.Title = _json_object.GetString("title");
                    mSearchModel.category = _json_object.GetString("category");
                    mSearchModel.groupname = _json_object.GetString("groupname");
                    mSearchModel.price = _json_object.GetString("price");
                    mSearchModel.Date = _json_object.GetString("date");
                    mSearchModel.comment = _json_object.GetString("comment");
                    mSearchModel.view = _json_object.GetString("view");
                    mSearchModel.image1 = _json_object.GetString("image1");
                    mSearchModel.category = _json_object.GetString("category");

                    // Show view counts of a thousand or more as "1.5k"
                    if (Double.parseDouble(mSearchModel.view) >= 1000) {
                        mSearchModel.view = BA.NumberToString(Double.parseDouble(mSearchModel.view) / 1000);
                        mSearchModel.view = mSearchModel.view + "k";
                    }
                    mostCurrent.orderItems.Add(mSearchModel);
                }
                mostCurrent.orderAdapter.notifyDataSetChanged();

                hasMoreResults = true;
            }
        }
        mostCurrent.cartDialog.hide();
        return "";
    }


    public static String showProduct(int _loadtype, String _productname) throws Exception {
        loadState = _loadtype;
        productTitle = _productname;
        home.mostCurrent.detailToolbar.setTitle(BA.ObjectToCharSequence(_productname));
        home.mostCurrent.detailToolbar.setVisible(true);
        home.mostCurrent.productPanel.setVisible(false);
        home.mostCurrent._p_product.setVisible(true);
        home.mostCurrent._hitex_layoutview1.ScrollToPosition(0);
        home.mostCurrent._panel_header.RemoveAllViews();
        _showconnectiondialog();


        return "";
    }

    public static String updateTotal() throws Exception {

        int _totalcost = 0;
        int group1 = mostCurrent.commentItems.getSize() -1;
        int index1 = 0;

        for (int groupCounter1 = 0; groupCounter1 <= group1; groupCounter1++) {
            _order p = (_order) mostCurrent.commentItems.Get(index1);
            _totalcost += (int) (Double.parseDouble(p.price) * Double.parseDouble(p.count));
            index1 += 0 + 1;
        }

        totalPrice = BA.NumberToString(_totalcost);
        categoryName = anywheresoftware.b4a.keywords.Common
                .NumberFormat((double) _totalcost, (int) (0), (int) (2));
        mostCurrent._ac_sum_btn.setText(
                BA.ObjectToCharSequence("قیمت کل : " + categoryName + " تومان"));
        return "";
    }

    public static String _system_hefazati_pnl_click() throws Exception {
        _showgrouppanel(5, "سیستم های حفاظتی");
        return "";
    }

    public static String _t_tick() throws Exception {
        return "";
    }

    public static String _tmexit_tick() throws Exception {
        exitCount = (byte) (0);
        exitTimer.setEnabled(false);
        return "";
    }

    public static String _upappvolley_onerrorresponse(VolleyError _arg) throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("خطا !"), false);
        home.mostCurrent.progressDialog.hide();
        return "";
    }

    public static String _upappvolley_onresponse(String response) throws Exception {
        home.mostCurrent.progressDialog.hide();
        Hitex_JSONArray _jsafzh = new Hitex_JSONArray();
        _jsafzh.Initialize2(response);
        int group1 = _jsafzh.getLength() - 1;
        for (int groupCounter1 = 0; groupCounter1 <= group1; groupCounter1++) {
            Hitex_JSONObject _jocj = new Hitex_JSONObject();
            _jocj = _jsafzh.GetJSONObject(groupCounter1);
            imageUrl = _jocj.GetString("link");
            sharedPath = _jocj.GetString("version");
        }
        if (!sharedPath.equals("")) {
            if (anywheresoftware.b4a.keywords.Common.Application.getVersionCode() < Double
                    .parseDouble(sharedPath)) {
                home.mostCurrent.updateDialog.Initialize(home.mostCurrent.activityBA, "mdupdateapp");
                MaterialDialogBuilder materialDialogBuilder = home.mostCurrent.updateDialog;
                materialDialogBuilder = materialDialogBuilder.title(BA.ObjectToCharSequence("بروز\u200cرسانی جدید برنامه منتشر شد"));
                Colors colors = anywheresoftware.b4a.keywords.Common.Colors;
                MaterialDialogBuilder materialDialogBuilder2 = materialDialogBuilder.titleColor(BA.ObjectToColor(Colors.Black))
                        .titleGravity((int) (0));
                materialDialogBuilder = materialDialogBuilder2
                        .content(BA.ObjectToCharSequence("لطفا نسخه\u200cی جدید را دریافت و جایگزین کنید!"));
                colors = anywheresoftware.b4a.keywords.Common.Colors;
                materialDialogBuilder2 = materialDialogBuilder.contentColor(BA.ObjectToColor(Colors.Black))
                        .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
                        .positiveText(BA.ObjectToCharSequence("دریافت"));
                colors = anywheresoftware.b4a.keywords.Common.Colors;
                materialDialogBuilder2 = materialDialogBuilder2.positiveColor(BA.ObjectToColor(Colors.Black))
                        .negativeText(BA.ObjectToCharSequence("فعلا نه"));
                colors = anywheresoftware.b4a.keywords.Common.Colors;

                materialDialogBuilder2 = materialDialogBuilder2
                        .negativeColor(BA.ObjectToColor(Colors.Black)).cancelable(true)
                        .canceledOnTouchOutside(false).forceStacking(false).icon(home.mostCurrent.updateIcon.getObject())
                        .limitIconToDefaultSize()
                        .typeface(home.mostCurrent.typeface.getObject(), home.mostCurrent.typeface.getObject());
                colors = anywheresoftware.b4a.keywords.Common.Colors;
                materialDialogBuilder2 = materialDialogBuilder2.buttonRippleColor(BA.ObjectToColor(Colors.LightGray));
                colors = anywheresoftware.b4a.keywords.Common.Colors;
                materialDialogBuilder2.backgroundColor(BA.ObjectToColor(Colors.White)).buttonsGravity((int) (2)).build().show();
            } else {
                anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("آخرین نسخه نصب می باشد"), true);
            }
        }
        return "";
    }

    public static String checkForUpdate() throws Exception {
        boolean _net;

        _net = mostCurrent.ariaLib.TestInterntConnection();
        if (_net) {

            mostCurrent.progressDialog.Initialize(mostCurrent.activityBA, "mmmm");
            MaterialDialogBuilder materialDialogBuilder = mostCurrent.progressDialog.progressType(true,
                    (int) (100));
            materialDialogBuilder = materialDialogBuilder
                    .content(BA.ObjectToCharSequence("درحال بررسی آپدیت برنامه..."));
            Colors colors = anywheresoftware.b4a.keywords.Common.Colors;
            materialDialogBuilder = materialDialogBuilder
                    .contentColor(BA.ObjectToColor(Colors.Black)).cancelable(false)
                    .canceledOnTouchOutside(false).progressIndeterminateStyle(
                            false)
                    .widgetColor(
                            (int) Double.parseDouble(mostCurrent.preferences.GetString("colorPrimary")))
                    .typeface(mostCurrent.typeface.getObject(), mostCurrent.typeface.getObject());
            colors = anywheresoftware.b4a.keywords.Common.Colors;
            materialDialogBuilder.backgroundColor(BA.ObjectToColor(Colors.White)).build().show();

            String Url = "http://shop.example/files/essential_files/app/updateapp.php";


            mostCurrent.volley.Initialize(processBA, "UpAppVolley");
            Hitex_Request _request = new Hitex_Request();

            _request = mostCurrent.volley.StringRequest(mostCurrent.volley.POST,
                    Url);

            _request.SetRetryPolicy((int) (5000), (int) (1), (float) (1));
            mostCurrent.volley.AddToRequestQueue(_request);

        }
        return "";
    }
}
