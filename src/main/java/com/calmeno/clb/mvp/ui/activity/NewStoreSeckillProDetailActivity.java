/*
 * Shows the detail screen of one flash-sale product and keeps its buy button, countdown and
 * delivery info in step with server data. The injected presenter's detail response arrives in
 * showStoreBuyData, which stores it in productCount, rebuilds the activity, spec and gift lists
 * and the HTML description, then calls initView and showInitStatus to set prices, button state and
 * the countdown. The buy/spec bottom popup fills the shared popup widget fields, and the spec tag
 * helpers write the chosen spec into propertyID before asking for a delivery check. Address
 * changes come from a saved-address list, an AddressSelector fed by a second, hand-built presenter
 * (mPresenter4), or a region-name matching cascade, and each path ends by requesting the detail
 * again for the same product id. One CountDownTimer at a time drives the hour, minute and second
 * views; it is replaced on each status refresh and cancelled in onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreSeckillProDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillProDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.CommentPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreCommodityDetailAdapter;
import com.calmeno.clb.mvp.ui.addshowanim.animutil.AnimUtils;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements both the seckill detail view contract and the address contract, so callbacks from the
 * injected presenter and from mPresenter4 both land on this activity. It also acts as the
 * AddressSelector listener.
 */
public class NewStoreSeckillProDetailActivity extends BaseActivity<NewStoreSeckillProDetailPresenter> implements NewStoreSeckillProDetailContract.View , AddAdressContract.View, OnAddressSelectedListener{

    private static final int GPS_REQUEST_CODE = 3;

    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price_hx)
    TextView tvPriceHx;
    /**
     * Shows the suggested retail price text; both initView and showInitStatus write it.
     */
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    /**
     * Shows the current price; spec selection writes into it through AppUtils.setPriceText, and
     * showInitStatus writes getPrice() into it.
     */
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.rl_count_down)
    RelativeLayout rlCountDown;
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Not bound by ButterKnife. initData looks it up by id, and showStoreBuyData relies on that
     * lookup having already run.
     */
    RelativeLayout rlDanpin;


    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;


    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    @BindView(R.id.rl)
    RelativeLayout rl;


    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;
    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;
    @BindView(R.id.songzhi1)
    TextView songzhi1;
    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.view_danpin)
    View viewDanpin;


    /*弹框控件*/
    TagFlowLayout flowlayoutGuige2;
    View viewLine;
    /**
     * These popup widgets, together with tvConfirm, tvNum and the tvWindow fields, are only
     * assigned in PagerBottomPopup.onCreate. They stay null until that popup has been created
     * once, and the spec tag helpers write prices, stock and images into them.
     */
    ImageView ivWindow;
    TextView tvWindowPrice;
    TextView tvWindowChicun;
    TextView tvWindowKucun;
    TextView tvConfirm;
    TextView tvNum;
    /**
     * Rebuilt on every share() call; the cancel button dismisses whichever instance was built
     * last.
     */
    PopupWindow mPopupWindow1;
    PopupWindow mPopupWindowHuodong;
    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    /**
     * Single-item activity entries that showStoreBuyData merges from every goods activity. They
     * are null until the first detail response, and HDCommentPopup and showActivity read them.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans;
    /**
     * Brand activity entries merged the same way from every brand activity.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans;
    PopupWindow mPopupWindowGuige;
    AnimUtils mAnimUtils;
    /*活动*/
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList<>();
    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);
    /**
     * The latest detail response, assigned before any check in showStoreBuyData. Click handlers
     * test it for null or an empty id before they use it.
     */
    Goodsdetail productCount;

    /*规格列表*/
    TagAdapter adapterGoods, adapterBrand, adapterguige1, adapterguige2;

    /**
     * The single live countdown. startTimeCount cancels the previous one before it replaces it, so
     * ticks from an older timer never overwrite the display.
     */
    private TimeCount timeCount;
    /**
     * The button's original text colors, captured in initData before any state change, so the
     * active "立即抢购" state can restore them after a grey state.
     */
    private ColorStateList jiaruTextColors;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Not injected. sup() builds it by hand from the application component, and it must exist
     * before getAddress or getAddress2 is called.
     */
    AddAdressPresenter mPresenter4;

    /**
     * Product id read from the Intent. Every refresh path (pull-to-refresh, address change,
     * returning from the add-address screen) passes it to getNewcomerAreaGoodsdetail.
     */
    private String id = "";
    /**
     * When this Intent extra is non-empty, the cart button ends this screen with RESULT_OK instead
     * of opening the cart.
     */
    private String type = "";

    /**
     * Region names and ids. They start empty, and only showAddressResult matches names against
     * them and writes matched names and ids back.
     */
    String province = "", provinceId = "";
    String city = "", cityId = "";
    String district = "", districtId = "";
    /**
     * Decides what the popup's confirm button does: true opens the order confirmation screen,
     * false only closes the popup. The buy button sets it true and the spec row sets it false.
     */
    boolean isGoBuy = false;
    BasePopupView jdAddressBottomPopup,basePopupView,callStorePopupView;
    /**
     * Province list built in showAddressResult2. TestAddressProvider.provideProvinces sends it as
     * is, so it is null until that result has arrived.
     */
    ArrayList<Province> arrayLists;
    AddressSelector selector;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component with this activity as the view and injects
        // mPresenter; initData calls the presenter directly and depends on this having run.
        DaggerNewStoreSeckillProDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On a tablet the activity window is pinned to the right edge. The returned layout id is
        // inflated by the base class.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_new_stock_store_pro_detail;
    }
    void checkForFont() {
        try {
            File f = new File("/data/data/com.termux/files/home/.termux/font.ttf");
            if (f.exists() && f.length() > 0) {
                Typeface typeface = Typeface.createFromFile(f);
            } else {
                Typeface typeface = Typeface.MONOSPACE;
            }
        } catch (Exception e) {
        }
    }
    public void initRefreshLayout() {
        // A pull re-requests the detail for the current id. The spinner is cleared after a fixed
        // 300 ms whether or not the response has arrived, and both null checks guard against the
        // view being gone when the delayed task runs.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mPresenter != null) {
                    mPresenter.getNewcomerAreaGoodsdetail(id);
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    }, 300);
                }
            }
        });
        // Taking focus on the refresh layout keeps the screen from opening scrolled to a focusable
        // child such as the WebView.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
    }
    /**
     * Fills the header from one detail object: title, suggested price, selected-spec label,
     * amount-based price and thumbnail. It then lays out the parameter block and finishes with
     * showInitStatus.
     */
    private void initView(Goodsdetail productDetailBean) {
        Log.i("--------Goodsdetail==",productDetailBean.toString());
        tvTitle.setText(productDetailBean.getName());
        tvPriceJinayi.setText("建议零售价￥"+productDetailBean.getMarketprice());
        tvGuige.setText("已选："+productDetailBean.getProperty_name());
        if (!TextUtils.isEmpty(productDetailBean.getAmount())) {
            // The amount price is written only when present. showInitStatus runs at the end of
            // this method and overwrites the same view with getPrice(), so that value is the one
            // shown.
            AppUtils.setPriceText2(this, productDetailBean.getAmount(), tvPricePifajia);
        }
        ImageUrl.setImageURL(this, ivProductImg, productDetailBean.getThumb(), 0);

        if (!TextUtils.isEmpty(productDetailBean.getParam())) {
            rlXinxi.setVisibility(View.VISIBLE);
            String s = productDetailBean.getParam();
            // The parameter string is a JSON array of string arrays. In each inner array the first
            // entry is a label followed by " : " and the later entries are followed by three
            // spaces. For example [["Weight","500g"],["Origin","X"]] becomes "Weight : 500g
            // Origin : X   ".
            Object[] objectArray = JSONArray.parseArray(s).toArray();
            Log.e("print", "" + objectArray.length + "---" + (objectArray.length > 0 ? objectArray[0] : "") + "initView: " + objectArray.toString());
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < objectArray.length; i++) {
                String[] strings = JSONArray.parseObject(objectArray[i].toString(), String[].class);
                for (int j = 0; j < strings.length; j++) {
                    if (j == 0) {
                        stringBuffer.append(strings[j] + " : ");
                    } else {
                        stringBuffer.append(strings[j] + "   ");
                    }
                }
            }
            tvXinxi.setText(stringBuffer);
        } else {
            rlXinxi.setVisibility(View.GONE);
        }

        // Tapping the delivery row opens the saved-address popup; any choice made there leads to a
        // new detail request.
        rlSongzhi.setOnClickListener(v -> {
            showAddrssXpop();
        });
        // Button state, countdown and struck-through price are applied last so they override the
        // price set above.
        if(productDetailBean!=null){
            showInitStatus(productDetailBean);
        }
    }

    /**
     * Builds a new popup on each tap and keeps it in addressPopupView, which showAddressStatu and
     * onAddressSelected later dismiss.
     */
    private void showAddrssXpop() {
        addressPopupView = new XPopup.Builder(this).moveUpToKeyboard(false)
                .asCustom(new AddressBottomPopup(this))
                .show();
    }

    /**
     * Saved-address sheet. onCreate publishes its RecyclerView through the recyclerviewAddress
     * field and then asks the presenter for the addresses, which arrive in showAddressDatas.
     * "Other" opens AddAddressActivity with request code 2, which onActivityResult answers with a
     * reload.
     */
    private class AddressBottomPopup extends BottomPopupView {
        private Context context;
        public AddressBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> dismiss());
            recyclerviewAddress = (RecyclerView) findViewById(R.id.recyclerview_address);
            TextView tvQita = (TextView) findViewById(R.id.tv_qita);
            tvQita.setOnClickListener(v -> {
                Intent intent = new Intent(context, AddAddressActivity.class);
                startActivityForResult(intent,2);
                dismiss();
            });
            recyclerviewAddress.setLayoutManager(new GridLayoutManager(context, 1));
            mPresenter.getAddressDatas();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.addressbottompopup_layout;
        }
    }

    /**
     * Set only by AddressBottomPopup.onCreate; showAddressDatas drops results while it is null.
     */
    RecyclerView recyclerviewAddress;
    @Override
    public void showAddressDatas(ArrayList<Address> addressList) {
        if (recyclerviewAddress != null) {
            MyAddressAdapter adapter = new MyAddressAdapter(addressList);
            recyclerviewAddress.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Address address = (Address) adapter1.getItem(position);

                HashMap<String, String> maps = new HashMap<>();
                maps.put("type", "editor");
                maps.put("id", address.getId());
                maps.put("is_default", "1");
                maps.put("token", UserManage.getInstance().getUser().token);
                maps.put("province", address.getProvince());
                maps.put("city", address.getCity());
                maps.put("county", address.getCounty());
                maps.put("town", address.getTown());
                maps.put("provinceId", "" + address.getProvinceId());
                maps.put("cityId", "" + address.getCityId());
                maps.put("countyId", "" + address.getCountyId());
                maps.put("townId", "" + address.getTownId());
                maps.put("truename", "" + address.getTruename());
                maps.put("phone", "" + address.getPhone());
                maps.put("address", "" + address.getAddress());
                mPresenter.editAddress(maps);
            });
        }
    }
    @Override
    public void showAddressStatu(Boolean statu) {
        if (statu) {
            addressPopupView.dismiss();
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }
    }

    /**
     * Address rows show the finest parts that are present. With a town, the line is
     * province+city+county+town+address. Without a town but with a county, the town is dropped.
     * With neither, it is province+city+address. Rows whose is_default is "1" get a different
     * icon.
     */
    private class MyAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
        public MyAddressAdapter(List<Address> data) {
            super(R.layout.item_myaddressadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            ImageView imageView = (ImageView) helper.getView(R.id.iv);
            TextView name = (TextView) helper.getView(R.id.name_and_phone);
            TextView address = (TextView) helper.getView(com.calmeno.tatavet.R.id.address);
            name.setText(item.getTruename() + "      " + item.getPhone());
            if (!TextUtils.isEmpty(item.getTown())) {
                address.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else {
                if (!TextUtils.isEmpty(item.getCounty())) {
                    address.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
                } else {
                    address.setText(item.getProvince() + item.getCity() + item.getAddress());
                }
            }
            if (TextUtils.equals(item.getIs_default(), "1")) {
                imageView.setImageResource(R.mipmap.icon_gxpinpai);
            } else {
                imageView.setImageResource(R.mipmap.group);
            }
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        String address = "";
        String id = "";
        if (county != null) {
            id = province.id + "_" + city.id + "_" + county.id;
            address = province.name + city.name + county.name;
        }
        if (street != null) {
            id = province.id + "_" + city.id + "_" + county.id + "_" + street.id;
            address = province.name + city.name + county.name + street.name;
        }
        Log.e("print", "选择的地址为: " + id);
        if(!TextUtils.isEmpty(id)){
            UserManage.getInstance().saveBaiduAddressId(id);
            UserManage.getInstance().saveBaiduAddress(address);
            if(addressPopupView!=null&&addressPopupView.isShow()){
                addressPopupView.dismiss();
            }
            mPresenter.getNewcomerAreaGoodsdetail(this.id);
        }
        if(jdAddressBottomPopup!=null&&jdAddressBottomPopup.isShow()){
            jdAddressBottomPopup.dismiss();
        }
    }

    /**
     * Shows the selector popup prepared in initJdAddressView, which must have run first.
     */
    private void showJDAddress() {
        jdAddressBottomPopup.show();
    }

    /**
     * Assembles the address presenter from the application component's repository manager, error
     * handler, image loader and app manager, with this activity as its view.
     */
    public void sup(){
        mPresenter4 = new AddAdressPresenter(new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                , new Gson(), BaseApplication.GetAppContext()),this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                ,BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    BasePopupView addressPopupView;
    /**
     * Level "1" with an empty parent. Elsewhere the same call is made with a province id and "2",
     * a city id and "3", or a county id and "4" to get the next level down.
     */
    public void getAddress(){
        mPresenter4.getAddress(UserManage.getInstance().getUser().token,"","1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if(requestCode==2){
            if(mPresenter!=null){
                mPresenter.getNewcomerAreaGoodsdetail(id);
            }
        }
    }
    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) this
                .getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager
                .isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        return isOpen;
    }
    private void getBaiDuData() {
        if(!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())){
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }else{
            if (!checkGPSIsOpen()) {
                mPresenter.getNewcomerAreaGoodsdetail(id);
            }else{
                mPresenter.getNewcomerAreaGoodsdetail(id);
            }
        }
    }

    /**
     * Creates the selector once, with this activity as listener, and prepares its popup without
     * showing it. showAddressResult2 installs a new provider once the province list has arrived.
     */
    private void initJdAddressView() {
        /*京东地址*/
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        selector.setAddressProvider(new TestAddressProvider());
        jdAddressBottomPopup =   new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                 .asCustom(new JdAddressBottomPopup(this));

    }

    /**
     * Hosts the selector's view inside the popup's frame. The view is attached when the popup is
     * first created, so the selector has to exist before then.
     */
    private class JdAddressBottomPopup extends BottomPopupView {
        Context context;
        public JdAddressBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            frameLayout.addView(selector.getView());
            findViewById(R.id.iv_close).setOnClickListener(v -> {
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.address_window1;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sup();
        initJdAddressView();
        ConstUtils.fullScreen(this);
        initEvent();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        mPresenter4.getAddress2(UserManage.getInstance().getUser().token,"","1");
        rlDanpin = (RelativeLayout) findViewById(R.id.rl_danpin);
        jiaruTextColors = tvJiaru.getTextColors();
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.VISIBLE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);

        // Sharing needs a loaded product with an id. A missing share URL shows an error instead of
        // the share sheet.
        navRight.setOnClickListener(v -> {
            if (productCount == null) return;
            if (TextUtils.isEmpty(productCount.getId())) return;
            if (TextUtils.isEmpty(productCount.getShare_url())) {
                DialogUtil.showFail("商品分享链接有误");
            } else {
                share();
            }
        });
        tvBuyNum.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Log.e("print", "initData:商品ID为： " + id);
        // An agent id passed in the Intent is stored globally. Any exception while reading it is
        // swallowed, so the screen still loads.
        try {
            if(!TextUtils.isEmpty( getIntent().getStringExtra("mAgentid"))){
                UserManage.getInstance().saveAgentId(getIntent().getStringExtra("mAgentid"));
            }

        }catch (Exception e){}
        // Loads the product detail and the cart count; they return through showStoreBuyData and
        // showCartsp.
        mPresenter.getNewcomerAreaGoodsdetail(id);
        mPresenter.getCartsp();
        // The spec row opens the same popup in browse mode, so its confirm button only closes it.
        tlGuige.setOnClickListener(v -> {
            isGoBuy = false;
           showXPopWindow();
        });
        initRefreshLayout();
    }


    /**
     * Shares the product page link to the WEIXIN platform with the product name as both title and
     * description. The thumbnail is the product image URL when there is one, otherwise the
     * launcher icon passed through BitmapUtil.changeColor. It is only reached after share() has
     * checked productCount.
     */
    public  void shareWinxin() {
        UMWeb web = new UMWeb(productCount.getShare_url()); // 实例化网页url
        if (!TextUtils.isEmpty(productCount.getThumb())) {
            UMImage image = new UMImage(this, ImageUrl.getImageUrs(productCount.getThumb()));
            web.setThumb(image); // 小图
        } else {
            Bitmap bmp = null;
            // The resource stream is closed by try-with-resources whether decoding succeeds or
            // throws.
            try (InputStream in = getResources().openRawResource(R.mipmap.ic_launcher)) {
                bmp = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapUtil.changeColor(bmp);
            UMImage umImage = new UMImage(this, bitmap);
            web.setThumb(umImage);
        }
        web.setTitle(productCount.getName());//标题
        web.setDescription(productCount.getName());//描述
        new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    /**
     * Share callbacks only log the platform; they change no screen state.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("print", "onStart: " + share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("print", "onResult: " + share_media.toString());

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("print", "onError: " + share_media.toString());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("print", "onCancel: " + share_media.toString());
        }
    };
    /**
     * Builds a new bottom sheet on each call. The window is dimmed to 0.8 while it shows and
     * restored to 1.0 by the dismiss listener. The copy entry puts the product share URL on the
     * clipboard under the label "text".
     */
    public void share() {
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view1 = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(view1);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        //设置动画
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewStoreSeckillProDetailActivity.this, 1.0f);
            }
        });
        LinearLayout llWeixin = (LinearLayout) view1.findViewById(R.id.ll_weixin);
        LinearLayout llCopy = (LinearLayout) view1.findViewById(R.id.ll_copy);
        TextView cancel = (TextView) view1.findViewById(R.id.tv_cancel);
        llWeixin.setOnClickListener(v -> {
            shareWinxin();
        });
        llCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            //创建ClipData对象
            //第一个参数只是一个标记，随便传入。
            //第二个参数是要复制到剪贴板的文本
            ClipData clip = ClipData.newPlainText("text", productCount.getShare_url());
            //传入clip对象.
            clipboard.setPrimaryClip(clip);
            DialogUtil.showCompleted("复制成功");
        });
        cancel.setOnClickListener(v -> mPopupWindow1.dismiss());
        // mPopupWindow1 was just created and not yet shown, so this normally shows it and dims the
        // window in the same step.
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }

    /**
     * Chooses the buy button text and colors from the state string and starts a countdown whose
     * length is a difference of two server times in seconds. State "0" is pre-sale: it counts to
     * the start, so starttime 1000 and system_time 100 give 900 s, shown as 00:15:00. State "3" is
     * ended. Any other state is active and counts to the end time.
     */
    public void showInitStatus(Goodsdetail goodsDetailBean) {
        if (goodsDetailBean.getState().equals("0")) {
            tvJiaru.setText("即将开抢");
            tvJiaru.setTextColor(getResources().getColor(R.color.color_A6A6A6));
            tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg5);
            // The start-time label is formatted from the raw starttime value with "开抢" appended.
            tvTimeTip.setText(TimeUtils.getTimeStrDate6(Long.valueOf(goodsDetailBean.getStarttime())) + "开抢");
            startTimeCount((Long.valueOf(goodsDetailBean.getStarttime()) - Long.valueOf(goodsDetailBean.getSystem_time())));
        } else if (goodsDetailBean.getState().equals("3")) {
            tvJiaru.setText("已结束");
            tvJiaru.setTextColor(getResources().getColor(R.color.color_A6A6A6));
            tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg5);
            startTimeCount((Long.valueOf(goodsDetailBean.getEndtime()) - Long.valueOf(goodsDetailBean.getSystem_time())));
        } else {
            tvJiaru.setText("立即抢购");
            if (jiaruTextColors != null) {
                tvJiaru.setTextColor(jiaruTextColors);
            }
            tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg);
            // Remaining stock is all_nums minus costnums, and an empty value counts as 0. With 100
            // and 100 the result is 0, so the button shows "已售罄" in grey; with both empty it also
            // reads 0 and shows sold out.
            if ((!TextUtils.isEmpty(goodsDetailBean.getAll_nums()) ? Integer.valueOf(goodsDetailBean.getAll_nums()) : 0) - (!TextUtils.isEmpty(goodsDetailBean.getCostnums()) ? Integer.valueOf(goodsDetailBean.getCostnums()) : 0) <= 0) {
                tvJiaru.setText("已售罄");
                tvJiaru.setTextColor(getResources().getColor(R.color.color_A6A6A6));
                tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg5);
            }
            if (timeCount != null) {
                timeCount.cancel();
                timeCount = null;
            }
            startTimeCount((Long.valueOf(goodsDetailBean.getEndtime()) - Long.valueOf(goodsDetailBean.getSystem_time())));
        }
        AppUtils.setPriceText2(this, goodsDetailBean.getPrice(), tvPricePifajia);
        tvPriceJinayi.setText("建议零售价￥"+goodsDetailBean.getMarketprice());
        tvPriceHx.setText("￥"+goodsDetailBean.getSellprice());
        // The second setFlags replaces the first, keeping the strike-through and adding
        // anti-aliasing for the original price.
        tvPriceHx.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceHx.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Takes seconds, converts them to milliseconds and ticks once per second, after stopping any
     * earlier timer.
     */
    public void startTimeCount(Long longTime) {
        // 先停掉上一个计时器，避免多个计时器同时刷新
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = new TimeCount(longTime * 1000, 1000);
        timeCount.start();
    }
    /**
     * Splits whole seconds into zero-padded hours, minutes and seconds. Hours are not capped at
     * 24, so 90061 s becomes "25", "01", "01", and values of 100 hours or more show three digits.
     * A failure to set the text is swallowed.
     */
    public void format(long time) {
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;//秒
        String strHours;
        if (hours < 10) {
            strHours = "0" + hours;
        } else {
            strHours = hours + "";
        }
        String strMinute;
        if (minutes < 10) {
            strMinute = "0" + minutes;
        } else {
            strMinute = minutes + "";
        }
        String strSecond;
        if (seconds < 10) {
            strSecond = "0" + seconds;
        } else {
            strSecond = seconds + "";
        }
        try {
            tvHour.setText("" + strHours);
            tvMinute.setText("" + strMinute);
            tvSecond.setText("" + strSecond);
        } catch (Exception e) {
            // 防空指针
        }
    }

    /**
     * Feeds the AddressSelector. Provinces come from the cached arrayLists, and each lower level
     * is fetched with the parent id and the level code ("2" cities, "3" counties, "4" streets).
     * Every Address1 is mapped to an id/name pair. Errors go to the app's RxErrorHandler and the
     * receiver is then never called.
     */
    private class TestAddressProvider implements AddressProvider {

        @Override
        public void provideProvinces(AddressReceiver<Province> addressReceiver) {
            addressReceiver.send(arrayLists);

        }

        @Override
        public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
            // With two subscribeOn calls RxJava uses the one nearest the source, so the request
            // runs on the io scheduler, and results are delivered on the main thread.
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                    , new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, "" + provinceId, "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {

                        @Override
                        public void onNext(ArrayList<Address1> addresslist) {
                            List<City> lists = new ArrayList();
                            for (int i = 0; i < addresslist.size(); i++) {
                                City p = new City();
                                p.id = addresslist.get(i).getId();
                                p.name = addresslist.get(i).getName();
                                lists.add(p);
                            }
                            addressReceiver.send(lists);
                        }
                    });
        }

        @Override
        public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
                new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                , new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, "" + cityId, "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {

                @Override
                public void onNext(ArrayList<Address1> addresslist) {
                    List<County> lists = new ArrayList();
                    for (int i = 0; i < addresslist.size(); i++) {
                        County p = new County();
                        p.id = addresslist.get(i).getId();
                        p.name = addresslist.get(i).getName();
                        lists.add(p);
                    }
                    addressReceiver.send(lists);
                }
            });

        }

        @Override
        public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                    , new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, "" + countyId, "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {

                @Override
                public void onNext(ArrayList<Address1> addresslist) {
                    List<Street> lists = new ArrayList();
                    for (int i = 0; i < addresslist.size(); i++) {
                        Street p = new Street();
                        p.id = addresslist.get(i).getId();
                        p.name = addresslist.get(i).getName();
                        lists.add(p);
                    }
                    addressReceiver.send(lists);
                }
            });
        }
    }
    /**
     * Creates the 60dp GIF dialog once and reuses it. Every call posts another 20-second
     * auto-close. Back press or an outside touch also closes the dialog, and exceptions are only
     * printed.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(),R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // If hideLoading never arrives, runnableLoading closes the dialog after 20000 ms.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Pending auto-close posts are removed only when the dialog was still showing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * Countdown that renders the remaining whole seconds through format() on each one-second tick
     * and sets all three fields to "00" when it finishes. Exceptions while setting text are
     * swallowed.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            timeCount.cancel();
            try {
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
            } catch (Exception e) {
                // 防空指针
            }
        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            format(millisUntilFinished / 1000);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so the loading auto-close runs
     * on the main looper.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    private Dialog loadingDialog;
    /**
     * Shared by the 20-second auto-close and available to subclasses. It does nothing when the
     * dialog is already gone.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unchecks the first getCount() children as TagViews so an old selection does not carry over
     * to new tags.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        if (tagFlowLayout != null) {
            TagAdapter adapter = tagFlowLayout.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    ((TagView) tagFlowLayout.getChildAt(i)).setChecked(false);
                }
            }
        }
    }

    /**
     * Fills the first spec row with single selection and preselects entry 0, taking its id and
     * stock. It needs a non-empty propertyBeans and the popup widgets already assigned. Picking a
     * spec that has children shows the second row, built from the child spec names and
     * preselecting child 0. Picking a leaf spec applies its price, stock, image and id and asks
     * for delivery info. Clearing the choice resets the image and labels and empties propertyID.
     */
    void configTagLayoutGuige1(TagFlowLayout tagFlowLayout) {
        setUnSelect(tagFlowLayout);
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = (TextView) LayoutInflater.from(NewStoreSeckillProDetailActivity.this).inflate(R.layout.flowlayout_item9, tagFlowLayout, false);
                tv.setText(item);
                return tv;
            }
        });
        adapterguige1.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId();
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(0).getInventory(), productCount);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] positions = selectPosSet.toArray();
                if (positions.length > 0) {
                    int position = (Integer) positions[0];
                    tvGuige.setText("已选：" + propertyBeans.get(position).getProperty_name());
                    Log.e("print", "onSelected:------已选规格 " + position);
                    if (propertyBeans.get(position).getChild() != null && propertyBeans.get(position).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(position).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(position).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, position, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(position).getId();
                        AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this, propertyBeans.get(position).getPrice(), tvWindowPrice);
                        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(position).getInventory(), productCount);
                        tvWindowChicun.setText(propertyBeans.get(position).getProperty_name());
                        ImageUrl.setImageURL2(NewStoreSeckillProDetailActivity.this, ivWindow, propertyBeans.get(position).getImg(), 0);
                        AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this, propertyBeans.get(position).getPrice(), tvPricePifajia);
                        CheckJDdelivery(propertyID);
                    }
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(NewStoreSeckillProDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    tvGuige.setText("已选：" + productCount.getName());
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    /**
     * Fills the second spec row for parent position index and applies child childIndex at once:
     * its id becomes propertyID and its price, stock, image and label are written out. A later
     * pick repeats this for the chosen child and checks delivery. Clearing the choice falls back
     * to the parent's stock and name and the product's sell price.
     */
    void configTagLayoutGuige2(TagFlowLayout tagFlowLayout, int index, int childIndex) {
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = (TextView) LayoutInflater.from(NewStoreSeckillProDetailActivity.this).inflate(R.layout.flowlayout_item9, tagFlowLayout, false);
                tv.setText(item);
                return tv;
            }
        });
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(this, ivWindow, propertyBeans.get(index).getChild().get(childIndex).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(childIndex);
        propertyID = childBean.getId();
        AppUtils.setPriceText(this, childBean.getPrice(), tvWindowPrice);
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);
        tvWindowChicun.setText(propertyBeans.get(index).getProperty_name() + "/" + childBean.getSpec());
        tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name() + "/" + childBean.getSpec());
        AppUtils.setPriceText(this, childBean.getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(this, ivWindow, childBean.getImg(), 0);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] positions = selectPosSet.toArray();
                if (positions.length > 0) {
                    int position = (Integer) positions[0];
                    Goodsdetail.PropertyBean.ChildBean selectedBean = propertyBeans.get(index).getChild().get(position);
                    propertyID = selectedBean.getId();
                    AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this, selectedBean.getPrice(), tvWindowPrice);
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), selectedBean.getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(index).getProperty_name() + "/" + selectedBean.getSpec());
                    ImageUrl.setImageURL2(NewStoreSeckillProDetailActivity.this, ivWindow, propertyBeans.get(index).getChild().get(position).getImg(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name() + "/" + selectedBean.getSpec());
                    AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this, propertyBeans.get(index).getChild().get(position).getPrice(), tvPricePifajia);
                    CheckJDdelivery(propertyID);
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(index).getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(index).getProperty_name());
                    ImageUrl.setImageURL2(NewStoreSeckillProDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name());
                    AppUtils.setPriceText(NewStoreSeckillProDetailActivity.this, productCount.getSellprice(), tvPricePifajia);
                }
            }
        });
    }


    /**
     * The buy/spec sheet. onCreate assigns the activity's shared popup widget fields, shows the
     * product's image, stock state, spec and amount, and wires the quantity controls and the
     * confirm button.
     */
    class PagerBottomPopup extends BottomPopupView {
        /** The screen this popup belongs to, for the quantity-dialog callbacks. */
        final NewStoreSeckillProDetailActivity activity = NewStoreSeckillProDetailActivity.this;
        private Context context;
        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.newcommer_detail_popopview;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvConfirm = (TextView) findViewById(R.id.tv_confirm);
            TextView tvSubtract = (TextView) findViewById(R.id.tv_subtract);
            tvNum = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_num);
            TextView tvAdd = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_add);
            TextView tvGuige1 = (TextView) findViewById(R.id.tv_guige1);
            tvWindowChicun = (TextView) findViewById(R.id.tv_window_chicun);
            tvWindowPrice = (TextView) findViewById(R.id.tv_window_price);
            tvWindowKucun = (TextView) findViewById(R.id.tv_window_kucun);
            ivWindow = (ImageView) findViewById(R.id.iv_window);
            ImageUrl.setImageURL2(context, ivWindow, productCount.getThumb(), 4);
            if (productCount.getType().equals("1")) {
                tvWindowKucun.setVisibility(View.VISIBLE);
            } else {
                tvWindowKucun.setVisibility(View.VISIBLE);
            }
            tvWindowKucun.setText(Constants.getInventoryState(productCount.getInventory()));
            tvGuige1.setText(productCount.getProperty_name());
            tvWindowChicun.setText(productCount.getName());
            AppUtils.setPriceText(getContext(), productCount.getAmount(), tvWindowPrice);
            ImageView ivClose = (ImageView) findViewById(R.id.iv_close);

            ivClose.setOnClickListener(v -> {
                // Closes through the activity's basePopupView field, which showXPopWindow sets to
                // this popup.
                basePopupView.dismiss();
            });
            // Quantity never drops below 1: "1" minus one gives 0, which is reset to "1", and a
            // negative value is also reset to "1".
            tvSubtract.setOnClickListener(v -> {
                if (Integer.parseInt(tvNum.getText().toString())<0){
                    tvNum.setText("1");
                }else {
                    int i = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if(i==0){
                        tvNum.setText("1");
                    }else{
                        tvNum.setText("" + i);
                    }
                }

            });
            // Opens a numeric input dialog seeded with the current quantity and writes the
            // confirmed value straight back into tvNum.
            tvNum.setOnClickListener(v -> {
                int aa = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", "" + aa,new InputTempReading() {
                    @Override
                    public void onConfirm(String value) {
                        tvNum.setText(value);
                    }
                });
            });
            // Adds one to a positive quantity. A zero or negative value is reset to "1" instead.
            tvAdd.setOnClickListener(v -> {
                int aa = Integer.parseInt(tvNum.getText().toString());
                if(aa>0){
                    int i = Integer.parseInt(tvNum.getText().toString()) + 1;
                    tvNum.setText("" + i);
                }else{
                    tvNum.setText("1");
                }
            });

            // When limit type is "1", a quantity above g_limit_nums is rejected: a limit of "2"
            // with quantity "3" shows "限购2件". Otherwise, buy mode opens the order confirmation
            // screen with id, brand, image, quantity, amount, spec and name and finishes this
            // screen, while browse mode only closes the sheet.
            tvConfirm.setOnClickListener(v -> {
                if (productCount.getG_limit_type().equals("1") && (Float.parseFloat(tvNum.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums()))) {
                    UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");
                    return;
                }
                    if (isGoBuy) {
                        startActivity(new Intent(getContext(), NewStoreSeckillConfirmActivity.class).
                                putExtra("ID", productCount.getId()).
                                putExtra("PP", productCount.getBrand_name()).
                                putExtra("IMG", productCount.getThumb()).
                                putExtra("NUMBER", tvNum.getText().toString()).
                                putExtra("PRICE", productCount.getAmount()).
                                putExtra("GG", productCount.getProperty_name()).
                                putExtra("NAME", productCount.getName()));
                        finish();
                    } else {
                        dismiss();
                    }

            });

        }
    }


    /**
     * Gift rows: each image gets a background with 5px corner radius and a zero-width transparent
     * stroke, then loads the gift thumbnail with a radius argument of 10.
     */
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {
        public ZengsongAdapter(List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.storebuyzs_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView imageView = (ImageView) helper.getView(R.id.iv);
            TextView name = (TextView) helper.getView(R.id.tv);
            name.setText(item.getName());
            Log.e("print", "convert: 666");
            GradientDrawable myGrad = new GradientDrawable();
            myGrad.setCornerRadius(5f);
            myGrad.setStroke(0, Color.parseColor("#00FFFFFF"));
            imageView.setBackgroundDrawable(myGrad);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 10);
        }
    }

    /**
     * Clears and refills the list shared with adapterHuodong before showing a new sheet above
     * rlBottom. The window is dimmed to 0.9 while it shows and restored to 1.0 on dismiss.
     */
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> lbean) {
        goodsActivityBeans.clear();
        mPopupWindowHuodong = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.stockstorecommodity_popopview_huodong, null);
        mPopupWindowHuodong.setContentView(view);
        mPopupWindowHuodong.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindowHuodong.setOutsideTouchable(true);
        mPopupWindowHuodong.setFocusable(true);
        mPopupWindowHuodong.setClippingEnabled(true);
        mPopupWindowHuodong.setAnimationStyle(R.style.store_pop_anim);
        RecyclerView recyclerviewHuodong1 = (RecyclerView) view.findViewById(R.id.recyclerview_houdong1);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> mPopupWindowHuodong.dismiss());
        recyclerviewHuodong1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewHuodong1.setAdapter(adapterHuodong);
        goodsActivityBeans.addAll(lbean);
        adapterHuodong.notifyDataSetChanged();
        mPopupWindowHuodong.setOnDismissListener(() -> ViewUtils.backgroundAlpha(this, 1.0f));
        ViewUtils.backgroundAlpha(this, 0.9f);
        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Fills the activity tag row from goodsArrayListandbrandArrayList. Tapping any tag opens the
     * activity popup when the detail carries goods activity data.
     */
    void configTagLayoutGoods(TagFlowLayout tagFlowLayout) {
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = (TextView) LayoutInflater.from(NewStoreSeckillProDetailActivity.this).inflate(R.layout.flowlayout_item7, null, false);
                tv.setText(item);
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity() != null) {
                    showActivity();
                }
                return false;
            }
        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }

    /**
     * An empty spec id, such as the synthetic default spec, sends no request; otherwise the
     * presenter's answer arrives in showJDdelivery.
     */
    public void CheckJDdelivery(String propertyId) {
        if (!TextUtils.isEmpty(propertyId)) {
            mPresenter.getCheckJDdelivery(propertyId);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Customer service opens the call sheet only when an agent phone is stored. The cart button
     * opens the cart, or returns RESULT_OK when a type was passed in. The buy button reacts only
     * while its text is "立即抢购", so the pre-sale, ended and sold-out states do nothing.
     */
    @OnClick({2131298424, 2131301232, 2131301122, 2131301209, 2131301213})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kefu:
                if(TextUtils.isEmpty( UserManage.getInstance().getAgentPhone())){
                    UiUtils.alertShowCommon(this,"暂无客服电话");
                }else{
                    callStore();
                }
                break;
            case R.id.tv_gouwuche:
                if (TextUtils.isEmpty(type)) {
                    startActivity(new Intent(this, ShoppingCartAActivity.class));
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.tv_jiaru:
                if (tvJiaru.getText().toString().equals("立即抢购")) {
                    isGoBuy = true;
                    showXPopWindow();
                }
                break;
        }
    }

    /**
     * Reuses a popup that is in the dismissed state; otherwise it builds and shows a new one.
     * Without a loaded product id it only shows a retry toast.
     */
    private void showXPopWindow() {
        if(productCount!=null&&!TextUtils.isEmpty(productCount.getId())){
            if(basePopupView!=null&&basePopupView.isDismiss()){
                basePopupView.show();
            }else{
                basePopupView = new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(new PagerBottomPopup(this))
                        .show();
            }
        }else{
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Asks before calling. On confirm it requests CALL_PHONE through RxPermissions and, when
     * granted, opens the dialer with a tel: URI for the number; a denial does nothing.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(NewStoreSeckillProDetailActivity.this); // where this is an Activity instance
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                            }

                            @Override
                            public void onNext(@NonNull Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    private Dialog dialog1;
    /**
     * Contact sheet. The online-chat entry is visible only when the stored agent name matches one
     * of two fixed names, and it opens WebActivity2. The call entry shows the agent phone and goes
     * through initDialog.
     */
    private class CallPopupViewBottomPopup extends BottomPopupView {
        Context context;

        public CallPopupViewBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.store_connet_popopview;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            LinearLayout ll_online = (LinearLayout) findViewById(R.id.ll_online);
            TextView tv_call = (TextView) findViewById(R.id.tv_call);
            TextView tv_cancel_call = (TextView) findViewById(R.id.tv_cancel_call);
            if (UserManage.getInstance().getAgentName().equals(getResources().getString(R.string.app_name_words) + "优选") ||
                    UserManage.getInstance().getAgentName().equals("朱槿商贸")) {
                if (ll_online != null) {
                    ll_online.setVisibility(View.VISIBLE);
                }
            } else {
                if (ll_online != null) {
                    ll_online.setVisibility(View.GONE);
                }
            }
            ll_online.setOnClickListener(v -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=JHAPP&cr=APP&cw=JHSC");
                startActivity(intent);
            });
            tv_call.setText("拨打:" + UserManage.getInstance().getAgentPhone());
            tv_call.setOnClickListener(v -> {
                initDialog(UserManage.getInstance().getAgentPhone());
            });
            tv_cancel_call.setOnClickListener(v -> dismiss());

        }

    }

    /**
     * Builds a new contact sheet on each tap and keeps a reference in callStorePopupView.
     */
    private void callStore() {
        callStorePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this))
                .show();
    }


    /**
     * 活动弹出样式
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.custom_bottom_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
            TextView tv_danpin = (TextView) findViewById(R.id.tv_danpin);
            TextView tv_pinpai = (TextView) findViewById(R.id.tv_pinpai);
            View view = findViewById(R.id.view);
            RecyclerView recyclerviewDanpin = (RecyclerView) findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView recyclerviewPinpai = (RecyclerView) findViewById(R.id.rl_recyclerview_pinpai);
            recyclerviewDanpin.setLayoutManager(new GridLayoutManager(context, 1));
            recyclerviewPinpai.setLayoutManager(new GridLayoutManager(context, 1));
            RelativeLayout rl_danpin = (RelativeLayout) findViewById(R.id.rl_danpin);
            RelativeLayout rl_pinpai = (RelativeLayout) findViewById(R.id.rl_pinpai);
            iv_close.setOnClickListener(v -> dismiss());
            if (getGoodsActivityBeans.size() > 0) {
                rl_danpin.setVisibility(View.VISIBLE);
                CommentPopupAdapter commentPopupAdapter1 = new CommentPopupAdapter(getGoodsActivityBeans);
                recyclerviewDanpin.setAdapter(commentPopupAdapter1);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rl_danpin.setVisibility(View.GONE);
            }
            if (getbandActivityBeans.size() > 0) {
                CommentPopupAdapter commentPopupAdapter2 = new CommentPopupAdapter(getbandActivityBeans);
                recyclerviewPinpai.setAdapter(commentPopupAdapter2);
                rl_pinpai.setVisibility(View.VISIBLE);
            } else {
                rl_pinpai.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected void onDismiss() {

        }

        @Override
        protected int getMaxHeight() {
            // Height is capped at 55% of the window: a 2000px window gives at most 1100px.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }
    }

    /**
     * Shows a new activity sheet only when at least one of the two lists has entries.
     */
    private void showActivity() {
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new HDCommentPopup(this))
                    .show();
        }
    }

    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();
    @Override
    public void showStoreBuyData(Goodsdetail productCountDetail) {
        productCount = productCountDetail;
        if (TextUtils.isEmpty(productCount.getId())) return;
        if (productCountDetail.getJd_extra() != null) {
            initJDView(productCountDetail.getJd_extra());
        } else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);
        }

        if (productCountDetail.getPhotos() != null) {
            productCountDetail.getPhotos().size();
        }
        tvYunfei.setText( "满1件起送免邮");
        rlYunfei.setVisibility(View.VISIBLE);
        giftBeans.clear();

        initView(productCountDetail);


        goodsArrayListandbrandArrayList.clear();

        getbandActivityBeans = new ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean>();
        getGoodsActivityBeans = new ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean>();
        // Each goods activity adds a tag "单品." plus its name and each brand activity adds "品牌."
        // plus its name. Two goods activities and one brand activity give three tags, and their
        // entry lists are merged into getGoodsActivityBeans and getbandActivityBeans.
        if(productCountDetail!=null&&productCountDetail.getActivity()!=null&&productCountDetail.getActivity().getGoods_activity().size()>0){
            for (int i = 0; i < productCountDetail.getActivity().getGoods_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("单品." + productCountDetail.getActivity().getGoods_activity().get(i).getName());
                if (productCountDetail.getActivity().getGoods_activity().get(i).getLists() != null && productCountDetail.getActivity().getGoods_activity().get(i).getLists().size() > 0) {
                    getGoodsActivityBeans.addAll(productCountDetail.getActivity().getGoods_activity().get(i).getLists());
                }
            }
        }
        if(productCountDetail!=null&&productCountDetail.getActivity()!=null&&productCountDetail.getActivity().getBrand_activity().size()>0){
            for (int i = 0; i < productCountDetail.getActivity().getBrand_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("品牌." + productCountDetail.getActivity().getBrand_activity().get(i).getName());
                if (productCountDetail.getActivity().getBrand_activity().get(i).getLists() != null && productCountDetail.getActivity().getBrand_activity().get(i).getLists().size() > 0) {
                    getbandActivityBeans.addAll(productCountDetail.getActivity().getBrand_activity().get(i).getLists());
                }
            }
        }

            if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
                rlDanpin.setVisibility(View.VISIBLE);
                viewDanpin.setVisibility(View.VISIBLE);
            } else {
                rlDanpin.setVisibility(View.GONE);
                viewDanpin.setVisibility(View.GONE);
            }

            configTagLayoutGoods(tagflowlayoutDanpin);

            rlDanpin.setOnClickListener(v -> showActivity());

        // These lists are cleared in place. Because the next line can make propertyBeans the
        // response's own list, the clear on a later response empties that earlier list object, not
        // a copy.
        propertyBeans.clear();
        propertyString.clear();
        if (productCountDetail != null && productCountDetail.getProperty() != null && productCountDetail.getProperty().size() > 0) {
            // The cast does not copy, so the property list must be an ArrayList at runtime.
            propertyBeans= (ArrayList<Goodsdetail.PropertyBean>) productCountDetail.getProperty();
            for (int i = 0; i <propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        }else {
            // With no specs, a single synthetic spec with id "" is built from the product's
            // thumbnail, real price, stock and name, so the first-entry code below always finds an
            // element.
            Goodsdetail.PropertyBean propertyBean = new Goodsdetail.PropertyBean();
            propertyBean.setId("");
            propertyBean.setImg(productCountDetail.getThumb());
            propertyBean.setPrice(productCountDetail.getReal_price());
            propertyBean.setInventory(productCountDetail.getInventory());
            propertyBean.setProperty_name(productCountDetail.getName());
            propertyString.add(productCountDetail.getName());
            propertyBeans.add(propertyBean);
            Log.e("print", "showStoreBuyData: --默认---");
        }
        tvGuige.setText("已选："+propertyBeans.get(0).getProperty_name());
        propertyID = propertyBeans.get(0).getId();
        if (giftBeans.size() > 0) {
            recyclerviewZengsong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ZengsongAdapter zengsongAdapter = new ZengsongAdapter(giftBeans);
            recyclerviewZengsong.setAdapter(zengsongAdapter);
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);
        }

        if ( !TextUtils.isEmpty(productCountDetail.getContent())) {
            initWebView(productCountDetail.getContent());
        }
        Log.e("prints", "showStoreBuyData:商品详情： " + productCountDetail.toString());
    }

    /**
     * Wraps a body fragment in a page with a device-width viewport, zoom disabled and images
     * limited to the page width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}</style></head><body style:'height:auto;max-width: 100%; width:auto;'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
    /**
     * Shows the description in the WebView with JavaScript on and zoom off. The later
     * setUseWideViewPort(true) replaces the earlier false. The body is wrapped in CSS for
     * full-width images, 15px margins and 45px text, then loaded against a fixed base URL so
     * relative links resolve.
     */
    private void initWebView(String body) {
        webview.setVisibility(View.VISIBLE);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);//关键点    增加可视化区域
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        String html = "<html>" +
                "<header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {" +
                "margin-right:15px;" +
                "margin-left:15px;" +
                "margin-top:15px;" +
                "font-size:45px;" +
                "}" +
                "</style></header>" +
                "<body>" +
                body +
                "</body>" +
                "</html>";
        if (webview != null) {
            webview.loadDataWithBaseURL("http://static.example/", html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        Log.e("print", "showStockStoreProduct:添加成功 " + stockStoreProduct.toString());
        if (stockStoreProduct.getNumbers() != null) {
            if(basePopupView!=null&& basePopupView.isShow()){
                basePopupView.dismiss();
            }
            startActivity(new Intent(NewStoreSeckillProDetailActivity.this, NewcomerAreaConfirmActivity.class));
        }
    }

    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        if (stockStoreProduct.getNumbers() != null) {
            tvBuyNum.setText(stockStoreProduct.getNumbers());
        }
    }
    /**
     * 京东地址
     * @param jdextraBean
     */
    private void initJDView(Goodsdetail.JdextraBean jdextraBean) {
        rlSongzhi.setVisibility(View.VISIBLE);
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(jdextraBean.getAddress())) {
            stringBuffer.append(jdextraBean.getAddress().trim());
            if (!TextUtils.isEmpty(jdextraBean.getState()) && jdextraBean.getState().equals("1")) {
                stringBuffer.append("<br/> <strong><font color='#FE293F'>现货</font></strong>");
            } else if (!TextUtils.isEmpty(jdextraBean.getState()) && jdextraBean.getState().equals("0")) {
                stringBuffer.append("<br/> <strong><font color='#FE293F'>暂时缺货</font></strong>");
            }
            if (jdextraBean.getPromise_time() != null && jdextraBean.getPromise_time().size() > 0) {
                for (int i = 0; i < jdextraBean.getPromise_time().size(); i++) {
                    stringBuffer.append("，预计" + jdextraBean.getPromise_time().get(i).trim());
                }
                stringBuffer.append("送达");
            }
            songzhi1.setText(Html.fromHtml(stringBuffer.toString()));
        }
    }
    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextraBean) {
        if (jdextraBean != null) {
            initJDView(jdextraBean);
        } else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);
        }
    }
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();
    ArrayList<String> propertyString = new ArrayList<>();
    ArrayList<String> arrayListguige2;
    /**
     * Id of the spec currently chosen. An empty value means no concrete spec, and CheckJDdelivery
     * then sends nothing.
     */
    private String propertyID = "";

    @Override
    public void showAddressResult(ArrayList<Address1> list) {
        Log.e("print", "商品详情地址: ");
        if (list.size() > 0) {
            boolean falge =true;
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                if(!TextUtils.isEmpty(province)&&province.equals(name)||(province.contains(name))){
                    provinceId = "" + list.get(i).getId();
                    province = "" + list.get(i).getName();
                    Log.e("print", "" + provinceId + "省份: " + name);
                    falge =false;
                    break;
                }else{
                    Log.e("print", "定位信息获取失败省份: ");
                }

            }
            if(falge){
                mPresenter.getNewcomerAreaGoodsdetail(id);
                Log.e("print", "showAddressResult: 省份获取失败");
                return;
            }

            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                    , new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, provinceId, "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {

                        @Override
                        public void onNext(ArrayList<Address1> addresslist) {
                            boolean falge2 =true;
                            for (int i = 0; i < addresslist.size(); i++) {
                                String name = addresslist.get(i).getName();
                                if(!TextUtils.isEmpty(city)&&city.equals(name)||(city.contains(name))){
                                    cityId = "" + addresslist.get(i).getId();
                                    city = "" + addresslist.get(i).getName();
                                    Log.e("print", "" + cityId + "城市: " + name);
                                    falge2 =false;
                                    break;
                                }else{
                                    Log.e("print", "定位信息获取失败城市: ");
                                }
                            }
                            if(falge2){
                                Log.e("print", "showAddressResult: 城市获取失败");
                                mPresenter.getNewcomerAreaGoodsdetail(id);
                                return;
                            }
                            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                                    , new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, cityId, "3")
                                    .subscribeOn(Schedulers.io())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {

                                        @Override
                                        public void onNext(ArrayList<Address1> addresslist) {
                                            boolean falge3  =true;
                                            for (int i = 0; i < addresslist.size(); i++) {
                                                String name = addresslist.get(i).getName();
                                                if(!TextUtils.isEmpty(district)&&district.equals(name)||(district.contains(name))){
                                                    districtId = "" + addresslist.get(i).getId();
                                                    Log.e("print", "" + districtId + "区县: " + name);
                                                    district = addresslist.get(i).getName();
                                                    falge3  =  false;
                                                    break;
                                                }else{
                                                    Log.e("print", "定位信息获取失败区县: ");
                                                }
                                            }

                                            if(falge3){
                                                mPresenter.getNewcomerAreaGoodsdetail(id);
                                                Log.e("print", "showAddressResult: 区县获取失败");
                                            }else{
                                                Log.e("print", "最后地址信息: " +province+ city+ district);
                                                Log.e("print", "最后地址信息:Id " +provinceId+ cityId+ districtId);

                                                // The saved address and id chain are replaced, and
                                                // the detail reloaded, only when nothing is saved
                                                // yet or the concatenated names differ from the
                                                // saved address.
                                                if(!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())){
                                                    if((province+ city+ district).equals(UserManage.getInstance().getBaiduAddress())){
                                                        Log.e("print", "定位地址相同: ");
                                                    } else{
                                                        UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                        UserManage.getInstance().saveBaiduAddress(province+city+district);
                                                        Log.e("print", "保存了新的地址: "+UserManage.getInstance().getBaiduAddress());
                                                        mPresenter.getNewcomerAreaGoodsdetail(id);
                                                    }
                                                }else{
                                                    Log.e("print", "保存了新的地址:eles "+UserManage.getInstance().getBaiduAddress());
                                                    UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                    UserManage.getInstance().saveBaiduAddress(province+city+district);
                                                    mPresenter.getNewcomerAreaGoodsdetail(id);
                                                }

                                            }

                                        }
                                    });
                        }
                    });

        }else{
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }
    }

    @Override
    public void showAddressResult2(ArrayList<Address1> list) {
        Log.e("print", "京东地址: "+list.toString());
        if (list.size() > 0) {
            arrayLists = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Province provinces = new Province();
                provinces.id =list.get(i).getId();
                provinces.name = list.get(i).getName();
                arrayLists.add(provinces);
            }
            TestAddressProvider testAddressProvider = new TestAddressProvider();
            selector.setAddressProvider(testAddressProvider);
        }
    }
    @Override
    public void editAddressResult(boolean isSuccess) {

    }
    @Override
    public void addAddressResult(boolean isSuccess) {

    }
    @Override
    public void getAddressResult(Address address) {

    }
    @Override
    public void showAddress(Boolean AddBeen) {

    }

    private void initEvent() {
    }

    @Override
    public void showSeckillRemind(String s) {
        if(TextUtils.isEmpty(s))
            return;
        try {
            JSONObject jsonObject = new JSONObject(s);
            String state =  jsonObject.getString("state");
            if (state.equals("1")){
                DialogUtil.showCompleted("设置成功");
                tvJiaru.setText("取消提醒");
                tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg4);
            }else {
                DialogUtil.showCompleted("取消成功");
                tvJiaru.setText("设置提醒");
                tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the agent id, user token, act "seckill_remind" and the given product id through the
     * presenter; nothing is sent when the presenter is null.
     */
    private void getSeckillRemind(String id){
        if(mPresenter!=null){

            HashMap<String, String> maps = new HashMap<>();
            maps.put("agentid", UserManage.getInstance().getAgentId());
            maps.put("token", UserManage.getInstance().getUser().token);
            maps.put("act", "seckill_remind");
            maps.put("id", id);
            mPresenter.getSeckillRemind(maps);
        }
    }

}
