/*
 * Shows one newcomer-area product and lets the user buy it. initData reads the product id from the
 * intent and asks the presenter for the detail. showStoreBuyData then fills the header, parameter
 * text, promotion tags, spec list, gift row and HTML description, and keeps the result in
 * productCount for every later popup. The purchase bottom popup passes the chosen quantity and
 * product fields on to NewcomerAreaConfirmActivity. The delivery address comes either from the
 * saved address list or from a cascading province/city/county/street selector fed by a second,
 * hand-built AddAdressPresenter. Any address change saves the choice in UserManage and reloads the
 * detail with the same id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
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
import com.calmeno.clb.di.component.DaggerStockStoreCommodityDetailComponent;
import com.calmeno.clb.di.module.StockStoreCommodityDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.CommentPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreCommodityDetailAdapter;
import com.calmeno.clb.mvp.ui.addshowanim.animutil.AnimUtils;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 新手专区商品详情
 */
public class NewcomerChangeProductDetailActivity extends BaseActivity<StockStoreCommodityDetailPresenter> implements StockStoreCommodityDetailContract.View
        , AddAdressContract.View, OnAddressSelectedListener {
    private static final int GPS_REQUEST_CODE = 3;
    /**
     * Root layout of the page; the share popup is anchored to its bottom edge.
     */
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;
    /**
     * Shows the property price with a strike-through, next to the current price in tvPricePifajia.
     */
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;
    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    /**
     * Anchor for the promotion list popup opened by showPopupWindowHuodong.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.songzhi1)
    TextView songzhi1;
    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    @BindView(R.id.view_danpin)
    View viewDanpin;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_price3)
    TextView tv_price3;

    @BindView(R.id.webview)
    WebView webview;
    /**
     * Divider under the delivery row; it is hidden together with rlSongzhi whenever there is no
     * delivery info.
     */
    @BindView(R.id.view_address)
    View view_address;

    /**
     * Views inside the purchase popup. They stay null until PagerBottomPopup.onCreate assigns
     * them, so the spec configuration methods that write to them must run only after that popup
     * has been built.
     */
    TextView tvNum, tvConfirm;
    PopupWindow mPopupWindowGuige;
    /**
     * Latest Goodsdetail from the presenter. It is null until the first showStoreBuyData. Sharing,
     * the purchase popup and the promotion tags all read from it, so showXPopWindow checks it
     * before opening anything.
     */
    Goodsdetail productCount;
    /**
     * Second-level spec row and the line above it. The first-level select listener shows both when
     * the chosen spec has children and hides both when it does not.
     */
    TagFlowLayout flowlayout_guige2;
    BasePopupView jdAddressBottomPopup;
    BasePopupView addressPopupView;
    AddressSelector selector;

    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerview_zengsong;
    RecyclerView recyclerview_address;
    TagAdapter adapterBrand, adapterGoods;
    /**
     * Labels for the promotion tag row. Each goods-level activity name is prefixed with "单品." and
     * each brand-level one with "品牌.". Goods labels always come first, then brand labels.
     */
    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();
    /**
     * Gift items for the horizontal gift row. showStoreBuyData clears this list, and the row is
     * shown only if the list is non-empty at the end of that method.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();
    BasePopupView basePopupView, callStorePopupView;
    ImageView ivWindow;
    TextView tvWindowChicun, tvWindowPrice, tvWindowKucun;
    /**
     * Product id taken from the intent extra "id". Every reload of the detail, after an address
     * change or on return from adding an address, sends this same id.
     */
    private String ID = "";//商品id
    /**
     * Taken from the intent extra "type". When it is non-empty, the cart button returns RESULT_OK
     * to the caller and closes this screen instead of opening the cart.
     */
    private String typeId = "";
    AnimUtils mAnimUtils;
    PopupWindow mPopupWindowHuodong;
    View view_line;
    private Dialog loadingDialog;
    RelativeLayout rl_danpin;
    TagAdapter adapterguige2, adapterguige1;
    private Dialog dialog1;
    ArrayList<String> arrayListguige2;
    /**
     * Promotion entries collected from the brand and goods activities. Both lists are null until
     * the first showStoreBuyData. That method creates fresh lists on each load and is also where
     * the listeners that read them are attached.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans;
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans;
    /**
     * Callbacks for the WeChat share. Each of the four outcomes is only written to the log; no UI
     * reacts to the share result.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print", "onStart: " + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print", "onResult: " + platform.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("print", "onError: " + platform.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print", "onCancel: " + platform.toString());
        }
    };

    /**
     * Builds the Dagger component that injects mPresenter, the StockStoreCommodityDetail presenter
     * that serves product detail, cart count, delivery checks and the saved address list.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStockStoreCommodityDetailComponent
                .builder()
                .appComponent(appComponent)
                .stockStoreCommodityDetailModule(new StockStoreCommodityDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id for the base activity. On tablets the window is also pushed to the
     * right edge first.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_change_pro_detail;
    }

    void checkForFont() {
        try {
            File contactsDB = new File("/data/data/com.termux/files/home/.termux/font.ttf");
            Typeface tf = null;
            if (contactsDB.exists() && contactsDB.length() > 0) {
                tf = Typeface.createFromFile(contactsDB);
            } else {
                tf = Typeface.MONOSPACE;
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Fills the page header from one Goodsdetail and wires the delivery row to the address popup.
     * It runs on every load, so the click listener is simply set again each time.
     */
    private void initView(Goodsdetail data) {
        tvTitle.setText(data.getName());
        tvPriceJinayi.setText("￥" + data.getProperty_price());
        tvPriceJinayi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so this second call is the one that counts: the
        // price is drawn struck through and anti-aliased.
        tvPriceJinayi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_price3.setText("建议零售价￥" + data.getMarketprice());
        tvGuige.setText("已选：" + data.getProperty_name());
        // An empty amount leaves whatever price text was there before instead of clearing it.
        if (!TextUtils.isEmpty(data.getAmount())) {
            AppUtils.setPriceText(this, data.getAmount(), tvPricePifajia);
        }
        ImageUrl.setImageURL(this, ivProductImg, data.getThumb(), 0);

        // The param field is a JSON array of string arrays. In each inner array the first entry is
        // written as a key followed by " : ", and every later entry is followed by three spaces.
        // For example, [["Size","L"],["Color","Red"]] becomes "Size : L   Color : Red   ".
        if (!TextUtils.isEmpty(data.getParam())) {
            rlXinxi.setVisibility(View.VISIBLE);
            Object[] arrays = JSONArray.parseArray(data.getParam()).toArray();
            Log.e("print", arrays.length + "---" + (arrays.length > 0 ? arrays[0] : "") + "initView: " + arrays.toString());
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < arrays.length; i++) {
                String[] key = JSONArray.parseObject(arrays[i].toString(), String[].class);
                for (int i1 = 0; i1 < key.length; i1++) {
                    if (i1 == 0) {
                        stringBuffer.append(key[i1] + " : ");
                    } else {
                        stringBuffer.append(key[i1] + "   ");
                    }
                }
            }
            tvXinxi.setText(stringBuffer);
        } else {
            rlXinxi.setVisibility(View.GONE);
        }
        rlSongzhi.setOnClickListener(v -> {
            showAddrssXpop();
        });
    }

    //地址弹窗
    private void showAddrssXpop() {
        // Builds a new AddressBottomPopup on every call and keeps it in addressPopupView, so that
        // showAddressStatu and onAddressSelected can close it once an address is applied.
        addressPopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new AddressBottomPopup(this))
                .show();
    }

    /**
     * Receives the saved addresses after AddressBottomPopup.onCreate asks for them. It returns
     * early if that popup has not yet created the list view. Tapping a row sends an "editor"
     * request that marks the row as default with is_default "1" and resends all of its fields.
     * Numeric ids and text fields are joined with "", so a null field is sent as the text "null".
     */
    @Override
    public void showAddressDatas(ArrayList<Address> addresses) {
        if (recyclerview_address == null)
            return;
        MyAddressAdapter myAddressAdapter = new MyAddressAdapter(addresses);
        recyclerview_address.setAdapter(myAddressAdapter);
        myAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            Address address = (Address) adapter.getItem(position);
            HashMap hashMap = new HashMap();
            hashMap.put("type", "editor");//更换默认地址
            hashMap.put("id", address.getId());
            hashMap.put("is_default", "1");
            hashMap.put("token", UserManage.getInstance().getUser().token);
            hashMap.put("province", address.getProvince());
            hashMap.put("city", address.getCity());
            hashMap.put("county", address.getCounty());
            hashMap.put("town", address.getTown());
            hashMap.put("provinceId", address.getProvinceId() + "");
            hashMap.put("cityId", address.getCityId() + "");
            hashMap.put("countyId", address.getCountyId() + "");
            hashMap.put("townId", address.getTownId() + "");
            hashMap.put("truename", address.getTruename() + "");
            hashMap.put("phone", address.getPhone() + "");
            hashMap.put("address", address.getAddress() + "");
            mPresenter.editAddress(hashMap);
        });
    }

    /**
     * Result of the default-address edit. On success the address popup closes and the detail is
     * fetched again so delivery info follows the new address. On failure the popup stays open.
     */
    @Override
    public void showAddressStatu(Boolean b) {
        if (b) {
            //刷新地址
            addressPopupView.dismiss();
            mPresenter.getNewcomerAreaGoodsdetail(ID);
        }
    }

    /**
     * Called by the cascading selector. The id key joins the levels with underscores: province 1,
     * city 72 and county 2799 give "1_72_2799", and picking street 5 as well gives "1_72_2799_5".
     * The display name is the level names joined with no separator. The pick is saved and the
     * detail reloaded only when the key is non-empty. The selector popup is closed in every case.
     */
    @Override
    public void onAddressSelected(@Nullable Province province, @Nullable City city,
                                  @Nullable County county, @Nullable Street street) {
        String address = "", address2 = "";
        if (county != null) {
            address = province.id + "_" + city.id + "_" + county.id;
            address2 = province.name + city.name + county.name;
        }
        if (street != null) {
            address = province.id + "_" + city.id + "_" + county.id + "_" + street.id;
            address2 = province.name + city.name + county.name + street.name;
        }
        Log.e("print", "选择的地址为: " + address);
        if (!TextUtils.isEmpty(address)) {
            UserManage.getInstance().saveBaiduAddressId(address);
            UserManage.getInstance().saveBaiduAddress(address2);
            if (addressPopupView != null) {
                if (addressPopupView.isShow()) {
                    addressPopupView.dismiss();
                }
            }
            mPresenter.getNewcomerAreaGoodsdetail(ID);
        }
        if (jdAddressBottomPopup != null) {
            if (jdAddressBottomPopup.isShow()) {
                jdAddressBottomPopup.dismiss();
            }
        }
    }

    //自定义京东三级联动地址
    private void showJDAddress() {
        // Needs initJdAddressView to have run first, because that is where jdAddressBottomPopup is
        // built; the popup is only shown here.
        jdAddressBottomPopup.show();
    }

    /**
     * Second presenter, built by hand in sup() rather than injected. It serves the region lists,
     * and its results come back through this activity's AddAdressContract.View methods such as
     * showAddressResult and showAddressResult2.
     */
    AddAdressPresenter mPresenter4;

    /**
     * Builds mPresenter4 from the application-wide component: repository, error handler, image
     * loader and app manager. initData calls it before anything that uses mPresenter4.
     */
    public void sup() {
        mPresenter4 = new AddAdressPresenter(new AddAdressModel(BaseApplication.GetAppContext()
                .getAppComponent()
                .repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext()
                .getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext()
                .getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Requests level "1" with an empty parent id. This matches the level numbers the selector uses
     * further down: "2" for cities under a province, "3" for counties, "4" for streets.
     */
    public void getAddress() {
        mPresenter4.getAddress(UserManage.getInstance().getUser().token, "", "1");
    }

    /**
     * Share results are forwarded to UMShareAPI first. Request code 2 is the AddAddressActivity
     * started from the address popup, and on return the detail is reloaded whatever the result
     * code was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (mPresenter != null)
                mPresenter.getNewcomerAreaGoodsdetail(ID);
        }

    }

    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    private void getBaiDuData() {
        if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
            mPresenter.getNewcomerAreaGoodsdetail(ID);
        } else {
            if (!checkGPSIsOpen()) {
                //未开启定位服务
                mPresenter.getNewcomerAreaGoodsdetail(ID);
            } else {
                //已开启定位服务
                mPresenter.getNewcomerAreaGoodsdetail(ID);
            }
        }
    }

    //京东三级联动地址选择器及其弹窗
    private void initJdAddressView() {
        // The selector reports picks to onAddressSelected. Its provider answers provinces from
        // arrayLists, which stays null until showAddressResult2 arrives. The popup is built here
        // but not shown.
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        selector.setAddressProvider(new TestAddressProvider());
        jdAddressBottomPopup = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new JdAddressBottomPopup(this));
    }

    /**
     * Order matters here. sup() must run before getAddress2 because it creates mPresenter4.
     * initJdAddressView must run before the province list returns, because showAddressResult2
     * writes into the selector. The id is read from the intent before the first detail request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sup();
        initJdAddressView();
        ConstUtils.fullScreen(this);
        initEvent();
        //透明状态栏、白色
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        //地址管理列表
        mPresenter4.getAddress2(UserManage.getInstance().getUser().token, "", "1");
        // Promotion row container, looked up by hand; showStoreBuyData toggles it and sets its
        // click listener.
        rl_danpin = (RelativeLayout) findViewById(R.id.rl_danpin);

        navBack.setOnClickListener(v -> finish());
        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.GONE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(v -> share());
        // The cart badge is hidden, although showCartsp still writes the count into it.
        tvBuyNum.setVisibility(View.GONE);
        ID = getIntent().getStringExtra("id");
        typeId = getIntent().getStringExtra("type");
        Log.e("print", "initData:商品ID为： " + ID);
        mPresenter.getNewcomerAreaGoodsdetail(ID);
        // Asks for the cart count, which comes back in showCartsp.
        mPresenter.getCartsp();
    }

    /**
     * Builds a new bottom share popup on each call and dims the page to 0.8 while it is open; the
     * dismiss listener restores full opacity. The copy action puts productCount's share URL on the
     * clipboard, so productCount must already be loaded.
     */
    public void share() {
        mPopupWindow1 = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(view);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));    //去除默认的边框
        mPopupWindow1.setOutsideTouchable(true);    //弹窗以外的区域可点击
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewcomerChangeProductDetailActivity.this, 1f);
            }
        });
        LinearLayout ll_weixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
        LinearLayout ll_copy = (LinearLayout) view.findViewById(R.id.ll_copy);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        ll_weixin.setOnClickListener(v -> {
            shareWinxin();
        });
        ll_copy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", productCount.getShare_url());
            cm.setPrimaryClip(mClipData);
            DialogUtil.showCompleted("复制成功");
        });
        tv_cancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();
        });
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }

    /**
     * Sends a link card to WeChat. It uses the product's share URL, its thumbnail as the picture,
     * and its name as both title and description. Results only reach the logging shareListener.
     */
    public void shareWinxin() {
        //分享微信
        UMWeb web = new UMWeb(productCount.getShare_url());
        web.setThumb(new UMImage(this, productCount.getThumb()));  //缩略图
        web.setTitle(productCount.getName()); //标题
        web.setDescription(productCount.getName()); //描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Opens the purchase popup, or shows a toast if the detail has not loaded. A popup already
     * dismissed is shown again with its old quantity and views. In every other case, including
     * when basePopupView exists but is not dismissed, a new PagerBottomPopup is built and replaces
     * it.
     */
    private void showXPopWindow() {
        if (productCount == null || TextUtils.isEmpty(productCount.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (basePopupView != null && basePopupView.isDismiss()) {
            basePopupView.show();
        } else {
            basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new PagerBottomPopup(this))
                    .show();
        }
    }

    //取消flowlayout已有的选择状态
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        if (tagFlowLayout == null)
            return;
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter == null)
            return;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
            tagView.setChecked(false);
        }
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog and cancels its pending timeout. The timeout is removed only
        // when the dialog was actually showing.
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
     * Dismisses the loading dialog before releasing it, so no dialog window stays attached to the
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.loadingDialog != null) {
            if (this.loadingDialog.isShowing()) this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Created during field initialisation on the main thread, so the loading timeout runs there
     * too.
     */
    private Handler mHandler = new Handler();

    //等待框
    @Override
    public void showLoading() {
        // The dialog is created lazily once: a 60 dp image view with the animated GIF, cancellable
        // by tapping outside or pressing back. Every call posts another 20000 ms timeout.
        // removeCallbacks in closeDialog or hideLoading drops all pending posts of runnableLoading
        // at once.
        try {
            if (this.loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                this.loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageview = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60.0f), AppUtils.dip2px(this, 60.0f));
                imageview.setImageDrawable(gifDrawable);
                this.loadingDialog.setContentView(imageview, layoutParams);
                this.loadingDialog.setCanceledOnTouchOutside(true);
                this.loadingDialog.setCancelable(true);
            }
            if (!this.loadingDialog.isShowing()) this.loadingDialog.show();
            // 这里可设置加载超时时间
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout action that closes the dialog if a request never calls hideLoading.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same steps as hideLoading. It closes the dialog and removes any other pending timeouts, and
     * does nothing if the dialog is already gone.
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

    private void initEvent() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Rejects a null intent and then starts it through UiUtils.
     */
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

    //配置规格1
    void configTagLayoutGuige1(TagFlowLayout tagflowlayout) {
        setUnSelect(tagflowlayout);
        tagflowlayout.setMaxSelectCount(1);
        tagflowlayout.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(NewcomerChangeProductDetailActivity.this).inflate(R.layout.flowlayout_item9,
                        tagflowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        adapterguige1.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId();
        // Confirm and quantity controls are enabled or disabled from the first spec's inventory
        // and the product type, matching the preselected tag.
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(0).getInventory(), productCount);
        tagflowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] lst = selectPosSet.toArray();
                if (lst.length > 0) {
                    int index = (Integer) lst[0];
                    tvGuige.setText("已选：" + propertyBeans.get(index).getProperty_name());
                    Log.e("print", "onSelected:------已选规格 " + index);
                    if (propertyBeans.get(index).getChild() != null && propertyBeans.get(index).getChild().size() > 0) {
                        flowlayout_guige2.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(index).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(index).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayout_guige2, index, 0);
                    } else {
                        flowlayout_guige2.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(index).getId();
                        AppUtils.setPriceText(NewcomerChangeProductDetailActivity.this, propertyBeans.get(index).getPrice(), tvWindowPrice);
                        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(index).getInventory(), productCount);
                        tvWindowChicun.setText(propertyBeans.get(index).getProperty_name());
                        ImageUrl.setImageURL2(NewcomerChangeProductDetailActivity.this, ivWindow, propertyBeans.get(index).getImg(), 0);
                        AppUtils.setPriceText(NewcomerChangeProductDetailActivity.this, propertyBeans.get(index).getPrice(), tvPricePifajia);
                        CheckJDdelivery(propertyID);
                    }
                } else {
                    view_line.setVisibility(View.GONE);
                    flowlayout_guige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(NewcomerChangeProductDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    tvGuige.setText("已选：" + productCount.getName());
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    //配置规格2
    void configTagLayoutGuige2(TagFlowLayout tagflowlayout, int index1, int index2) {
        tagflowlayout.setMaxSelectCount(1);
        tagflowlayout.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(NewcomerChangeProductDetailActivity.this).inflate(R.layout.flowlayout_item9,
                        tagflowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(this, ivWindow, propertyBeans.get(index1).getChild().get(index2).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index1).getChild().get(index2);
        propertyID = childBean.getId();
        AppUtils.setPriceText(this, childBean.getPrice(), tvWindowPrice);
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);
        tvWindowChicun.setText(propertyBeans.get(index1).getProperty_name() + "/" + childBean.getSpec());
        tvGuige.setText("已选 " + propertyBeans.get(index1).getProperty_name() + "/" + childBean.getSpec());
        AppUtils.setPriceText(this, childBean.getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(this, ivWindow, childBean.getImg(), 0);
        tagflowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] lst = selectPosSet.toArray();
                if (lst.length > 0) {
                    int index = (Integer) lst[0];
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index1).getChild().get(index);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(NewcomerChangeProductDetailActivity.this, childBean.getPrice(), tvWindowPrice);
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(index1).getProperty_name() + "/" + childBean.getSpec());
                    ImageUrl.setImageURL2(NewcomerChangeProductDetailActivity.this, ivWindow, propertyBeans.get(index1).getChild().get(index).getImg(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index1).getProperty_name() + "/" + childBean.getSpec());
                    AppUtils.setPriceText(NewcomerChangeProductDetailActivity.this, propertyBeans.get(index1).getChild().get(index).getPrice(), tvPricePifajia);
                    // Each concrete child choice asks whether that spec can be delivered to the
                    // current address; the answer arrives in showJDdelivery.
                    CheckJDdelivery(propertyID);
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(index1).getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(index1).getProperty_name());
                    ImageUrl.setImageURL2(NewcomerChangeProductDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index1).getProperty_name());
                    AppUtils.setPriceText(NewcomerChangeProductDetailActivity.this, productCount.getSellprice(), tvPricePifajia);
                }
            }
        });
    }

    @OnClick({R.id.nav_back, R.id.tv_gouwuche, R.id.tv_jiaru, R.id.tv_kefu, R.id.rl_bottom1})
    public void onViewClicked(View view) {
        // The cart button opens the cart only when no "type" extra was given; otherwise it hands
        // RESULT_OK back to the caller. "Buy" opens the purchase popup. Customer service needs an
        // agent phone in UserManage and otherwise shows a notice.
        switch (view.getId()) {
            case R.id.tv_gouwuche:
                if (TextUtils.isEmpty(typeId)) {
                    startActivity(new Intent(this, ShoppingCartAActivity.class));
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.tv_jiaru:
                showXPopWindow();
                break;
            case R.id.tv_kefu:
                if (TextUtils.isEmpty(UserManage.getInstance().getAgentPhone())) {
                    UiUtils.alertShowCommon(this, "暂无客服电话");
                } else {
                    callStore();
                }
                break;
        }
    }

    /**
     * Confirmation dialog for calling the agent. On confirm it asks for CALL_PHONE through
     * RxPermissions and, only if granted, opens the dialer with a "tel:" URI. A denial or an error
     * ends silently.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                new RxPermissions(NewcomerChangeProductDetailActivity.this)
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    // NEW_TASK is set on the dial intent, so the dialer starts as
                                    // its own task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    PopupWindow mPopupWindow1;

    /**
     * Backing list handed to adapterHuodong; showPopupWindowHuodong refills it and then calls
     * notifyDataSetChanged.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean>();

    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);

    /**
     * Shows the given promotions in a one-column list inside a new bottom popup, dimming the page
     * to 0.9 until it is dismissed. The backing list is cleared before being refilled, so entries
     * from an earlier call do not pile up.
     */
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> beans) {
        goodsActivityBeans.clear();
        mPopupWindowHuodong = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.stockstorecommodity_popopview_huodong, null);
        mPopupWindowHuodong.setContentView(view);
        mPopupWindowHuodong.setBackgroundDrawable(new ColorDrawable(0x00000000));    //去除默认的边框
        mPopupWindowHuodong.setOutsideTouchable(true);    //弹窗以外的区域可点击
        mPopupWindowHuodong.setFocusable(true);
        mPopupWindowHuodong.setClippingEnabled(true);
        mPopupWindowHuodong.setAnimationStyle(R.style.store_pop_anim);
        RecyclerView recyclerviewHuodong1 = view.findViewById(R.id.recyclerview_houdong1); //活动列表显示
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            mPopupWindowHuodong.dismiss();
        });
        recyclerviewHuodong1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewHuodong1.setAdapter(adapterHuodong);
        goodsActivityBeans.addAll(beans);
        adapterHuodong.notifyDataSetChanged();
        mPopupWindowHuodong.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(this, 1f);
        });
        ViewUtils.backgroundAlpha(this, 0.9f);
        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    //配置单品信息
    void configTagLayoutGoods(TagFlowLayout tagflowlayout) {
        tagflowlayout.setMaxSelectCount(1);
        tagflowlayout.setAdapter(adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(NewcomerChangeProductDetailActivity.this).inflate(R.layout.flowlayout_item7,
                        null, false);
                tv.setText(s);
                return tv;
            }
        });
        tagflowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (productCount == null)
                    return false;
                if (productCount.getActivity() == null)
                    return false;
                if (productCount.getActivity().getGoods_activity() == null)
                    return false;
                showActivity();
                return false;
            }
        });
        tagflowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }

    /**
     * Shows the delivery row and builds its HTML text. The text is the trimmed address, then an
     * in-stock note for state "1" or an out-of-stock note for state "0". Each promise time is then
     * added after "，预计", and "送达" closes the text. For example, address "A", state "1" and times
     * ["x","y"] give "A<br/> <strong>…现货…</strong>，预计x，预计y送达". With an empty address the row is
     * shown but its text is left as it was.
     */
    private void initJDView(Goodsdetail.JdextraBean data) {
        rlSongzhi.setVisibility(View.VISIBLE);
        view_address.setVisibility(View.VISIBLE);
        StringBuffer s = new StringBuffer("");
        if (!TextUtils.isEmpty(data.getAddress())) {
            s.append(data.getAddress().trim());
            if (!TextUtils.isEmpty(data.getState()) && data.getState().equals("1")) {
                s.append("<br/> <strong><font color='#FE293F'>现货</font></strong>");
            } else if (!TextUtils.isEmpty(data.getState()) && data.getState().equals("0")) {
                s.append("<br/> <strong><font color='#FE293F'>暂时缺货</font></strong>");
            }
            if (data.getPromise_time() != null) {
                if (data.getPromise_time().size() > 0) {
                    for (int i = 0; i < data.getPromise_time().size(); i++) {
                        s.append("，预计" + data.getPromise_time().get(i).trim());
                    }
                    s.append("送达");
                }
            }
            songzhi1.setText(Html.fromHtml(s.toString()));
        }
    }

    // 计算是否能到货
    public void CheckJDdelivery(String productId) {
        if (TextUtils.isEmpty(productId))
            return;
        mPresenter.getCheckJDdelivery(productId);
    }

    /**
     * Id of the currently chosen spec. An empty string means either the default spec or that
     * nothing is selected.
     */
    private String propertyID = "";
    /**
     * Spec list behind the first-level tags. When the product has its own specs, this field
     * becomes that very list object through a cast, so the clear() at the start of the next load
     * empties the previous detail's list. The cast also requires getProperty to return an
     * ArrayList.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();
    ArrayList<String> propertyString = new ArrayList<>();

    /**
     * Opens the two-section promotion popup. It needs both promotion lists to exist, which is true
     * only after a load, and does nothing when both are empty.
     */
    private void showActivity() {
        if (getGoodsActivityBeans.size() <= 0 && getbandActivityBeans.size() <= 0) {
            return;
        }
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new HDCommentPopup(this))
                .show();
    }

    @Override
    public void showStoreBuyData(Goodsdetail data) {
        productCount = data;
        // Delivery info comes with the detail when available. Without it the delivery row and its
        // divider are hidden until a later showJDdelivery call brings data.
        if (productCount.getJd_extra() != null) {
            initJDView(productCount.getJd_extra());
        } else {
            rlSongzhi.setVisibility(View.GONE);
            view_address.setVisibility(View.GONE);
        }
        if (data.getPhotos() != null) {
            int size = data.getPhotos().size();
        }
        //包邮
        tvYunfei.setText("满1件起送免邮");
        rlYunfei.setVisibility(View.VISIBLE);
        giftBeans.clear();
        initView(productCount);
        goodsArrayListandbrandArrayList.clear();
        // Promotion lists are created anew on each load, so entries from the previous load cannot
        // accumulate. Goods activities are read first, then brand activities. For example, goods
        // activity "A" with two entries and brand activity "B" with none give labels
        // ["单品.A","品牌.B"], two goods entries, no brand entries, and a visible promotion row.
        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();
        if (productCount != null) {
            if (productCount.getActivity() != null && productCount.getActivity().getGoods_activity().size() > 0) {
                for (int i = 0; i < productCount.getActivity().getGoods_activity().size(); i++) {
                    goodsArrayListandbrandArrayList.add("单品." + productCount.getActivity().getGoods_activity().get(i).getName());
                    if (productCount.getActivity().getGoods_activity().get(i).getLists() != null && productCount.getActivity().getGoods_activity().get(i).getLists().size() > 0) {
                        getGoodsActivityBeans.addAll(productCount.getActivity().getGoods_activity().get(i).getLists());
                    }
                }
            }
            if (productCount.getActivity() != null && productCount.getActivity().getBrand_activity().size() > 0) {
                for (int i = 0; i < productCount.getActivity().getBrand_activity().size(); i++) {
                    goodsArrayListandbrandArrayList.add("品牌." + productCount.getActivity().getBrand_activity().get(i).getName());
                    if (productCount.getActivity().getBrand_activity().get(i).getLists() != null && productCount.getActivity().getBrand_activity().get(i).getLists().size() > 0) {
                        getbandActivityBeans.addAll(productCount.getActivity().getBrand_activity().get(i).getLists());
                    }
                }
            }
        }
        // The promotion row is visible only when at least one activity has entries; labels alone
        // do not make it visible.
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            rl_danpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        } else {
            rl_danpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        }
        // Tags are configured after the label list is filled so the adapter sees the new labels.
        configTagLayoutGoods(tagflowlayoutDanpin);
        rl_danpin.setOnClickListener(v -> {
            showActivity();
        });
        propertyBeans.clear();
        propertyString.clear();
        if (productCount != null && productCount.getProperty() != null && productCount.getProperty().size() > 0) {
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) productCount.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {
            //默认规格
            Goodsdetail.PropertyBean propertyBean = new Goodsdetail.PropertyBean();
            propertyBean.setId("");
            propertyBean.setImg(productCount.getThumb());
            propertyBean.setPrice(productCount.getReal_price());
            propertyBean.setInventory(productCount.getInventory());
            propertyBean.setProperty_name(productCount.getName());
            propertyString.add(productCount.getName());
            propertyBeans.add(propertyBean);
            Log.e("print", "showStoreBuyData: --默认---");
        }
        // The first spec is treated as selected on the page until the user picks another in the
        // purchase popup.
        tvGuige.setText("已选：" + propertyBeans.get(0).getProperty_name());
        propertyID = propertyBeans.get(0).getId();
        //赠送商品
        if (giftBeans.size() > 0) {
            recyclerview_zengsong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ZengsongAdapter zengsongAdapter = new ZengsongAdapter(giftBeans);
            recyclerview_zengsong.setAdapter(zengsongAdapter);
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);
        }
        // The HTML description is loaded only when present; otherwise the web view keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(productCount.getContent()))
            initWebView(productCount.getContent());

        Log.e("prints", "showStoreBuyData:商品详情： " + productCount.toString());
    }

    /**
     * Purchase bottom popup. Its onCreate writes the activity-level fields tvConfirm, tvNum,
     * tvWindowChicun, tvWindowPrice, tvWindowKucun and ivWindow, which the spec methods then use.
     * It shows the product's name, property, amount and inventory state, and handles the quantity
     * and confirmation.
     */
    class PagerBottomPopup extends BottomPopupView {
        /** The screen this popup belongs to, for the quantity-dialog callbacks. */
        final NewcomerChangeProductDetailActivity activity = NewcomerChangeProductDetailActivity.this;
        private Context context;

        public PagerBottomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvConfirm = (TextView) findViewById(R.id.tv_confirm);
            TextView tvSubtract = (TextView) findViewById(R.id.tv_subtract);
            tvNum = (TextView) findViewById(R.id.tv_num);
            TextView tvAdd = (TextView) findViewById(R.id.tv_add);
            TextView tvGuige1 = findViewById(R.id.tv_guige1);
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
            ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> {
                basePopupView.dismiss();
            });
            // Keeps the count at least 1. 2 becomes 1, and 1 would become 0 so it is set to "1"
            // instead. The text must hold an integer or parseInt throws.
            tvSubtract.setOnClickListener(v -> {
                if (Integer.parseInt(tvNum.getText().toString()) < 0) {
                    tvNum.setText("1");
                } else {
                    int c = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (c == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(c + "");
                    }
                }
            });
            // Opens an input dialog prefilled with the current count, and writes back whatever
            // number the dialog returns.
            tvNum.setOnClickListener(v -> {
                int limitNum = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", limitNum + "", new EditResultCallBack() {
                    @Override
                    public void getResult(int num) {
                        tvNum.setText(num + "");
                    }
                });
            });
            // Adds one to a positive count; a zero or negative count is reset to "1".
            tvAdd.setOnClickListener(v -> {
                int b = Integer.parseInt(tvNum.getText().toString());
                if (b > 0) {
                    b++;
                    tvNum.setText(b + "");
                } else {
                    tvNum.setText("1");
                }
            });
            // When limit type is "1", the count is compared with g_limit_nums as floats. With a
            // limit of "2", a count of 3 shows "限购2件" and stops. Otherwise the confirm screen
            // opens with productCount's id, brand, thumbnail, amount, property name and name plus
            // the count text, and this screen finishes.
            tvConfirm.setOnClickListener(v -> {
                //判断限购数量
                if (productCount.getG_limit_type().equals("1") && (Float.parseFloat(tvNum.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums()))) {
                    UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");
                    return;
                }
                startActivity(new Intent(getContext(), NewcomerAreaConfirmActivity.class)
                        .putExtra("ID", productCount.getId())
                        .putExtra("PP", productCount.getBrand_name())
                        .putExtra("IMG", productCount.getThumb())
                        .putExtra("NUMBER", tvNum.getText().toString())
                        .putExtra("PRICE", productCount.getAmount())
                        .putExtra("GG", productCount.getProperty_name())
                        .putExtra("NAME", productCount.getName())
                );
                finish();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.newcommer_detail_popopview;
        }
    }

    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}</style></head><body style:'height:auto;max-width: 100%; width:auto;'>";
        return head + bodyHTML + "</body></html>";
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String content) {
        webview.setVisibility(View.VISIBLE);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 大视图模式
        settings.setUseWideViewPort(true);
        // 和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setLoadWithOverviewMode(true);
        String cssStyle = "<html>" +
                "<header>" +
                "<style type=\"text/css\"> " +
                "img {width:100%;height:auto;}" +
                "body {margin-right:15px;margin-left:15px;margin-top:15px;" +
                "font-size:45px;" +
                "}" +
                "</style></header><body>";
        String htmlText = cssStyle + content + "</body></html>";
        // Loading with a base URL lets relative links and image paths in the description resolve
        // against it; the content is sent as UTF-8 HTML.
        webview.loadDataWithBaseURL("http://static.shop.example/", htmlText, "text/html", "utf-8", null);
    }

    /**
     * After an item is added, a non-null count closes the purchase popup if it is open and opens
     * the confirm screen without extras.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct data) {
        Log.e("print", "showStockStoreProduct:添加成功 " + data.toString());
        if (data.getNumbers() != null) {
            if ((basePopupView != null && basePopupView.isShow())) {
                basePopupView.dismiss();
            }
            startActivity(new Intent(this, NewcomerAreaConfirmActivity.class));
        }
    }

    /**
     * Writes the cart count into the badge; a null count leaves the old text.
     */
    @Override
    public void showCartsp(StockStoreProduct data) {
        if (data.getNumbers() != null) {
            tvBuyNum.setText(data.getNumbers());
        }
    }

    /**
     * Gift row items: each shows the gift name, and its image sits on a background with corners
     * rounded to 5 px.
     */
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {
        public ZengsongAdapter(@Nullable List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.storebuyzs_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView imageView = ((ImageView) helper.getView(R.id.iv));
            TextView textView = helper.getView(R.id.tv);
            textView.setText(item.getName());
            Log.e("print", "convert: 666");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(5);
            gradientDrawable.setStroke(0, Color.parseColor("#00FFFFFF"));
            imageView.setBackgroundDrawable(gradientDrawable);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 10);
        }
    }

    /**
     * Answer to a delivery check. Data is shown the same way as delivery info that came with the
     * detail, and null hides the row and its divider.
     */
    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean data) {
        if (data != null) {
            initJDView(data);
        } else {
            rlSongzhi.setVisibility(View.GONE);
            view_address.setVisibility(View.GONE);
        }
    }

    /**
     * Names and ids for the location match in showAddressResult. At each level the matched entry's
     * name and id overwrite these fields, and the last three are saved together at the end.
     */
    String province = "";
    String provinceId = "";
    String city = "";
    String cityId = "";
    String district = "";
    String districtId = "";

    @Override
    public void addAddressResult(boolean f) {
    }

    @Override
    public void editAddressResult(boolean f) {
    }

    @Override
    public void getAddressResult(Address data) {
    }

    @Override
    public void showAddress(Boolean b) {
    }

    @Override
    public void showAddressResult(ArrayList<Address1> address) {
        Log.e("print", "商品详情地址: ");
        if (address.size() > 0) {
            int type = 1;
            for (int i1 = 0; i1 < address.size(); i1++) {
                String name1 = address.get(i1).getName();
                if (!TextUtils.isEmpty(province) && province.equals(name1) || province.contains(name1)) {
                    provinceId = address.get(i1).getId() + "";
                    province = address.get(i1).getName() + "";
                    Log.e("print", provinceId + "省份: " + name1);
                    type = 0;
                    break;
                } else {
                    Log.e("print", "定位信息获取失败省份: ");
                }
            }
            if (type == 1) {
                mPresenter.getNewcomerAreaGoodsdetail(ID);
                Log.e("print", "showAddressResult: 省份获取失败");
                return;
            }
            // City list under the matched province, requested as level "2". It runs on the io
            // scheduler and is observed on the main thread so the views can be touched.
            new AddAdressModel(BaseApplication.GetAppContext()
                    .getAppComponent()
                    .repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, provinceId, "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext()
                            .getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address) {
                            int type1 = 1;
                            for (int i2 = 0; i2 < address.size(); i2++) {
                                String nameCity = address.get(i2).getName();
                                if (!TextUtils.isEmpty(city) && city.equals(nameCity) || city.contains(nameCity)) {
                                    cityId = address.get(i2).getId() + "";
                                    city = address.get(i2).getName() + "";
                                    Log.e("print", cityId + "城市: " + nameCity);
                                    type1 = 0;
                                    break;
                                } else {
                                    Log.e("print", "定位信息获取失败城市: ");
                                }
                            }
                            if (type1 == 1) {
                                Log.e("print", "showAddressResult: 城市获取失败");
                                mPresenter.getNewcomerAreaGoodsdetail(ID);
                                return;
                            }
                            // County list under the matched city, requested as level "3"; its
                            // result finishes the match.
                            new AddAdressModel(BaseApplication.GetAppContext()
                                    .getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                                    .getAddress(UserManage.getInstance().getUser().token, cityId, "3")
                                    .subscribeOn(Schedulers.io())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext()
                                            .getAppComponent().rxErrorHandler()) {
                                        @Override
                                        public void onNext(ArrayList<Address1> address) {
                                            int type2 = 1;
                                            for (int i3 = 0; i3 < address.size(); i3++) {
                                                String nameDist = address.get(i3).getName();
                                                if (!TextUtils.isEmpty(district) && district.equals(nameDist) || district.contains(nameDist)) {
                                                    districtId = address.get(i3).getId() + "";
                                                    Log.e("print", districtId + "区县: " + nameDist);
                                                    type2 = 0;
                                                    district = address.get(i3).getName();
                                                    break;
                                                } else {
                                                    Log.e("print", "定位信息获取失败区县: ");
                                                }
                                            }
                                            if (type2 == 1) {
                                                mPresenter.getNewcomerAreaGoodsdetail(ID);
                                                Log.e("print", "showAddressResult: 区县获取失败");
                                                return;
                                            }
                                            Log.e("print", "最后地址信息: " + province + city + district);
                                            Log.e("print", "最后地址信息:Id " + provinceId + cityId + districtId);
                                            // On a full match the joined names are compared with
                                            // the saved address. If they are equal, nothing is
                                            // saved or reloaded. If they differ, or nothing was
                                            // saved, the ids are saved as "province_city_district"
                                            // and the names joined with no separator, and then the
                                            // detail is reloaded.
                                            if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
                                                if ((province + city + district).equals(UserManage.getInstance().getBaiduAddress())) {
                                                    Log.e("print", "定位地址相同: ");
                                                } else {
                                                    //保存新的定位，刷新接口
                                                    UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                    UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                    Log.e("print", "保存了新的地址: " + UserManage.getInstance().getBaiduAddress());
                                                    mPresenter.getNewcomerAreaGoodsdetail(ID);
                                                }
                                            } else {
                                                Log.e("print", "保存了新的地址:eles " + UserManage.getInstance().getBaiduAddress());
                                                UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                mPresenter.getNewcomerAreaGoodsdetail(ID);
                                            }
                                        }
                                    });
                        }
                    });
        } else {
            mPresenter.getNewcomerAreaGoodsdetail(ID);
        }
    }

    /**
     * Province list for the cascading selector. It stays null until showAddressResult2 fills it,
     * and provideProvinces hands over whatever it holds at that moment.
     */
    ArrayList<Province> arrayLists;

    //京东三级联动地址
    @Override
    public void showAddressResult2(ArrayList<Address1> address) {
        Log.e("print", "京东地址: " + address.toString());
        if (address.size() > 0) {
            arrayLists = new ArrayList<Province>();
            for (int i = 0; i < address.size(); i++) {
                Province province = new Province();
                province.id = address.get(i).getId();
                province.name = address.get(i).getName();
                arrayLists.add(province);
            }
            TestAddressProvider testAddressProvider = new TestAddressProvider();
            selector.setAddressProvider(testAddressProvider);
        }
    }

    /**
     * Selector data source. Provinces come from memory. Cities, counties and streets are fetched
     * when the user opens that level, by the parent's id with levels "2", "3" and "4". Each row's
     * id and name are copied into the selector's model type. If a request fails, the receiver is
     * never sent a list for that level.
     */
    private class TestAddressProvider implements AddressProvider {
        @Override
        public void provideProvinces(@NonNull AddressReceiver<Province> addressReceiver) {
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, @NonNull AddressReceiver<City> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext()
                    .getAppComponent()
                    .repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, provinceId + "", "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext()
                            .getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address) {
                            ArrayList<City> citys = new ArrayList<City>();
                            for (int i = 0; i < address.size(); i++) {
                                City city = new City();
                                city.id = address.get(i).getId();
                                city.name = address.get(i).getName();
                                citys.add(city);
                            }
                            addressReceiver.send(citys);
                        }
                    });
        }

        @Override
        public void provideCountiesWith(int cityId, @NonNull AddressReceiver<County> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext()
                    .getAppComponent()
                    .repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, cityId + "", "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext()
                            .getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address) {
                            ArrayList<County> countys = new ArrayList<County>();
                            for (int i = 0; i < address.size(); i++) {
                                County county = new County();
                                county.id = address.get(i).getId();
                                county.name = address.get(i).getName();
                                countys.add(county);
                            }
                            addressReceiver.send(countys);
                        }
                    });
        }

        @Override
        public void provideStreetsWith(int countyId, @NonNull AddressReceiver<Street> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext()
                    .getAppComponent()
                    .repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                    .getAddress(UserManage.getInstance().getUser().token, countyId + "", "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext()
                            .getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address) {
                            ArrayList<Street> streets = new ArrayList<Street>();
                            for (int i = 0; i < address.size(); i++) {
                                Street street = new Street();
                                street.id = address.get(i).getId();
                                street.name = address.get(i).getName();
                                streets.add(street);
                            }
                            addressReceiver.send(streets);
                        }
                    });
        }
    }

    /**
     * Builds a new contact popup on every call and keeps it in callStorePopupView.
     */
    private void callStore() {
        callStorePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this))
                .show();
    }

    /**
     * Contact popup. The online-chat row is shown only when the agent name equals the app name
     * plus "优选" or one other fixed name. The call row shows the agent phone and opens the
     * confirmation dialog. Cancel closes the popup.
     */
    private class CallPopupViewBottomPopup extends BottomPopupView {
        Context context;

        public CallPopupViewBottomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            //在线客服
            LinearLayout ll_online = (LinearLayout) findViewById(R.id.ll_online);
            //电话
            TextView tv_call = (TextView) findViewById(R.id.tv_call);
            TextView cancle = (TextView) findViewById(R.id.tv_cancel_call);
            if (UserManage.getInstance().getAgentName().equals(getResources().getString(R.string.app_name_words) + "优选") || UserManage.getInstance().getAgentName().equals("示例公司")) {
                if (ll_online != null) {
                    ll_online.setVisibility(View.VISIBLE);
                }
            } else {
                if (ll_online != null) {
                    ll_online.setVisibility(View.GONE);
                }
            }
            // The chat entry opens WebActivity2 with a fixed chat page and the title "在线客服".
            ll_online.setOnClickListener(v -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=JHAPP&cr=APP&cw=JHSC");
                startActivity(intent);
            });
            tv_call.setText("拨打:" + UserManage.getInstance().getAgentPhone());
            //拨打电话
            tv_call.setOnClickListener(v -> {
                initDialog(UserManage.getInstance().getAgentPhone());
            });
            cancle.setOnClickListener(v -> {
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.store_connet_popopview;
        }
    }

    /**
     * Saved-address popup. It assigns the activity's recyclerview_address before asking the
     * presenter for the addresses, so showAddressDatas finds a list to fill. "Other address"
     * starts AddAddressActivity with request code 2, which onActivityResult answers with a reload,
     * and then closes itself.
     */
    private class AddressBottomPopup extends BottomPopupView {
        private Context context;

        public AddressBottomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> dismiss());
            recyclerview_address = (RecyclerView) findViewById(R.id.recyclerview_address);
            TextView tvQita = (TextView) findViewById(R.id.tv_qita);
            tvQita.setOnClickListener(v -> {
                Intent intent = new Intent(context, AddAddressActivity.class);
                startActivityForResult(intent, 2);
                dismiss();
            });
            recyclerview_address.setLayoutManager(new GridLayoutManager(context, 1));
            mPresenter.getAddressDatas();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.addressbottompopup_layout;
        }
    }


    /**
     * Hosts the selector's own view inside the popup's frame; picks are reported to
     * onAddressSelected.
     */
    private class JdAddressBottomPopup extends BottomPopupView {
        Context context;

        public JdAddressBottomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
            frameLayout.addView(selector.getView());
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.address_window1;
        }
    }

    /**
     * Promotion popup with a goods section and a brand section, each a one-column list. A section,
     * and the divider for the goods section, is shown only when its list has entries.
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
            TextView tv_danpin = (TextView) findViewById(R.id.tv_danpin);
            TextView tv_pinpai = (TextView) findViewById(R.id.tv_pinpai);
            View view = findViewById(R.id.view);
            RecyclerView rl_recyclerview_danpin = findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView rl_recyclerview_pinpai = findViewById(R.id.rl_recyclerview_pinpai);
            rl_recyclerview_danpin.setLayoutManager(new GridLayoutManager(context, 1));
            rl_recyclerview_pinpai.setLayoutManager(new GridLayoutManager(context, 1));
            RelativeLayout rl_danpin = (RelativeLayout) findViewById(R.id.rl_danpin);
            RelativeLayout rl_pinpai = (RelativeLayout) findViewById(R.id.rl_pinpai);
            iv_close.setOnClickListener(v -> dismiss());
            if (getGoodsActivityBeans.size() > 0) {
                rl_danpin.setVisibility(View.VISIBLE);
                rl_recyclerview_danpin.setAdapter(new CommentPopupAdapter(getGoodsActivityBeans));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rl_danpin.setVisibility(View.GONE);
            }
            if (getbandActivityBeans.size() > 0) {
                rl_recyclerview_pinpai.setAdapter(new CommentPopupAdapter(getbandActivityBeans));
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
        protected int getMaxHeight() {
            // Caps the popup at 55% of the window height; a 2000 px window gives 1100 px.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.custom_bottom_popup;
        }

        @Override
        protected void onDismiss() {

        }
    }

    /**
     * Saved-address rows. The text includes the town when present, otherwise the county when
     * present, and otherwise only province, city and street address. Rows with is_default "1" get
     * the checked icon.
     */
    private class MyAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

        public MyAddressAdapter(@Nullable List<Address> data) {
            super(R.layout.item_myaddressadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            ImageView iv = (ImageView) helper.getView(R.id.iv);
            TextView tvPhone = (TextView) helper.getView(R.id.name_and_phone);
            TextView tvAddress = (TextView) helper.getView(R.id.address);
            tvPhone.setText(item.getTruename() + "      " + item.getPhone());
            if (!TextUtils.isEmpty(item.getTown())) {
                tvAddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else if (!TextUtils.isEmpty(item.getCounty())) {
                tvAddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
            } else {
                tvAddress.setText(item.getProvince() + item.getCity() + item.getAddress());
            }
            if (TextUtils.equals(item.getIs_default(), "1")) {
                iv.setImageResource(R.mipmap.icon_gxpinpai);
            } else {
                iv.setImageResource(R.mipmap.group);
            }
        }
    }
}
