/*
 * Shows one special-sale product and lets the user pick a spec and a quantity, add it to the cart,
 * share it, call the store and choose a delivery area. initData wires the header, reads the
 * product id and an optional type from the intent, and asks the presenter for the detail and the
 * cart count. The presenter answers through showStoreBuyData, showCartsp and the other View
 * callbacks, which fill the page. The loaded Goodsdetail in productCount, together with
 * propertyBeans and propertyID, is the state shared by the popups, the tag layouts and the share
 * code, which is why most entry points check for a loaded detail first. A second, hand-built
 * AddAdressPresenter loads the province list for the region picker, whose cities, counties and
 * streets are fetched level by level; picking an area or a saved address stores it through
 * UserManage and reloads the detail.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreSpecialSaleDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;
import com.calmeno.clb.mvp.presenter.StoreSpecialSaleDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.CommentPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreCommodityDetailAdapter;
import com.calmeno.clb.mvp.ui.addshowanim.animutil.AnimUtils;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;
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

import pl.droidsonroids.gif.GifDrawable;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Acts as the view for two presenters: the injected mPresenter for product, cart and saved-address
 * calls, and mPresenter4 for region lists. As the address selector's listener, it also receives
 * region picks in onAddressSelected.
 */
public class StoreSpecialSaleDetailActivity extends BaseActivity<StoreSpecialSaleDetailPresenter> implements StoreSpecialSaleDetailContract.View, AddAdressContract.View, OnAddressSelectedListener {
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    /**
     * Region picker shared by JdAddressBottomPopup, which shows its view, and by
     * showAddressResult2, which installs a provider into it once provinces arrive.
     */
    AddressSelector selector;
    /**
     * The detail last received in showStoreBuyData. It is null until the first response, and the
     * spec popup, the share actions and the activity tags all read it.
     */
    Goodsdetail productCount;
    private Dialog dialog1;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    @BindView(R.id.tv_price_hx)
    TextView tvPriceHx;

    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    /**
     * The spec and quantity popup, kept so showXPopWindow can reshow the same instance and the
     * cart-success callbacks can dismiss it.
     */
    BasePopupView basePopupView;
    AnimUtils mAnimUtils;

    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;

    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;

    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;
    @BindView(R.id.songzhi1)
    TextView songzhi1;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;

    @BindView(R.id.view_danpin)
    View viewDanpin;
    @BindView(R.id.view_address)
    View viewAddress;
    RelativeLayout rlDanpin;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * The saved-address list popup. It is dismissed once an address has been made default or a
     * region has been picked.
     */
    BasePopupView addressPopupView;
    PopupWindow mPopupWindow1;
    /**
     * Built by hand in sup(), not by injection. It stays null until sup() runs, which is why
     * initData calls sup() before its first mPresenter4 request.
     */
    AddAdressPresenter mPresenter4;
    private static final int GPS_REQUEST_CODE = 3;
    /**
     * Built but not shown in initJdAddressView. It hosts the selector view and is closed after any
     * region pick.
     */
    BasePopupView jdAddressBottomPopup;
    /**
     * 商品活动
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList<>();
    /**
     * Bound to goodsActivityBeans by reference, so showPopupWindowHuodong refreshes it by changing
     * that list and calling notifyDataSetChanged instead of making a new adapter.
     */
    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);

    /**
     * Recreated on every showPopupWindowHuodong call; its confirm button only dismisses it.
     */
    PopupWindow mPopupWindowHuodong;
    /**
     * Intent extra. When it is non-empty, the cart button closes this screen with RESULT_OK
     * instead of opening the cart. getStringExtra can return null, and TextUtils.isEmpty treats
     * null the same as empty.
     */
    private String type = "";

    /**
     * Dagger supplies mPresenter here, with this activity as its view; every mPresenter call below
     * depends on this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreSpecialSaleDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Product id taken from the intent extra "id". Every detail reload and the special-price
     * add-to-cart request send it.
     */
    String id = "";

    /**
     * On a tablet, the window is anchored to the right edge. The returned id is the screen's
     * content layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //判断是否是pad端
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_store_special_sale_detail;
    }

    /**
     * 检查 Termux 字体文件是否存在
     */
    void checkForFont() {
        File fontFile;
        Typeface termuxTypeface;
        try {
            fontFile = new File("/data/data/com.termux/files/home/.termux/font.ttf");
            if (fontFile.exists() && fontFile.length() > 0) {
                termuxTypeface = Typeface.createFromFile(fontFile);
            } else {
                termuxTypeface = Typeface.MONOSPACE;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills the static product fields from one detail response. showStoreBuyData calls it after
     * setting productCount, and each call overwrites the texts, the row visibility and the
     * delivery-row click listener.
     */
    private void initView(Goodsdetail productCount) {

        //商品名称
        tvTitle.setText(productCount.getName());
        //建议零售价
        tvPriceJinayi.setText("建议零售价￥" + productCount.getMarketprice());

        //批发价格
        if (!TextUtils.isEmpty(productCount.getAmount())) {
            // The wholesale price is written only when amount is non-empty; otherwise the text
            // from an earlier load stays.
            AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, productCount.getAmount(), tvPricePifajia);
        }
        ImageUrl.setImageURL(this, ivProductImg, productCount.getThumb(), 0);
        //划线价
        tvPriceHx.setText("￥" + productCount.getSellprice());
        // The second setFlags replaces the first, so the paint ends up with anti-aliasing plus
        // strike-through, which draws the list price crossed out.
        tvPriceHx.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceHx.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        if (!TextUtils.isEmpty(productCount.getParam())) {
            rlXinxi.setVisibility(View.VISIBLE);
            String strings = productCount.getParam();
            // param must be a JSON array of arrays. The log prints the first entry only when the
            // array is not empty.
            Object[] objects = JSONArray.parseArray(strings).toArray();
            Log.e("print", objects.length + "---" + (objects.length > 0 ? objects[0] : "") + "initView: " + objects.toString());
            StringBuffer stringBuffer = new StringBuffer();
            // Each inner array becomes one segment: its first item followed by " : ", and every
            // later item followed by three spaces. For [["产地","中国"],["重量","1kg"]] the text is "产地
            // : 中国   重量 : 1kg   ".
            for (int i = 0; i < objects.length; i++) {
                String dd[] = JSONArray.parseObject(objects[i].toString(), String[].class);
                for (int j = 0; j < dd.length; j++) {
                    if (j == 0) {
                        stringBuffer.append(dd[j] + " : ");
                    } else {
                        stringBuffer.append(dd[j] + "   ");
                    }
                }
            }
            tvXinxi.setText(stringBuffer);
        } else {
            rlXinxi.setVisibility(View.GONE);
        }

        // Tapping the delivery row opens the saved-address popup, not the region picker;
        // showAddressDatas fills that popup once it asks for the list.
        rlSongzhi.setOnClickListener(v -> {
            showAddrssXpop();
        });
    }

    /**
     * Set only when an AddressBottomPopup is created; showAddressDatas does nothing while it is
     * null.
     */
    RecyclerView recyclerviewAddress;

    /**
     * Provinces for the region picker, built in showAddressResult2. It is null until that response
     * arrives, and TestAddressProvider hands it to the selector as is.
     */
    ArrayList<Province> arrayLists;


    /**
     * Builds a fresh popup on every tap, so each opening requests the address list again from its
     * onCreate.
     */
    private void showAddrssXpop() {
        addressPopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new AddressBottomPopup(this))
                .show();
    }

    /**
     * Each response replaces the list with a new adapter. Tapping an entry resends every field of
     * that address as an "editor" request with is_default "1", and the outcome comes back through
     * showAddressStatu. The "" + prefix turns each value into a string, so a null field is sent as
     * the text "null".
     */
    @Override
    public void showAddressDatas(ArrayList<Address> list) {
        if (recyclerviewAddress != null) {
            MyAddressAdapter myAddressAdapter = new MyAddressAdapter(list);
            recyclerviewAddress.setAdapter(myAddressAdapter);
            myAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
                Address address = (Address) adapter.getItem(position);
                HashMap map = new HashMap<>();
                map.put("type", "editor");
                map.put("id", address.getId());
                map.put("is_default", "1");
                map.put("token", UserManage.getInstance().getUser().token);
                map.put("province", address.getProvince());
                map.put("city", address.getCity());
                map.put("county", address.getCounty());
                map.put("town", address.getTown());
                map.put("provinceId", "" + address.getProvinceId());
                map.put("cityId", "" + address.getCityId());
                map.put("countyId", "" + address.getCountyId());
                map.put("townId", "" + address.getTownId());
                map.put("truename", "" + address.getTruename());
                map.put("phone", "" + address.getPhone());
                map.put("address", "" + address.getAddress());
                mPresenter.editAddress(map);
            });
        }
    }

    /**
     * On success the popup closes and the detail reloads, so the delivery info follows the new
     * default address. On false nothing changes and the popup stays open.
     */
    @Override
    public void showAddressStatu(Boolean aBoolean) {
        if (aBoolean) {
            addressPopupView.dismiss();
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }
    }

    /**
     * A non-empty message counts as a successful add. The spec popup closes, the cart badge is
     * shown and refreshed through getCartsp (whose answer arrives in showCartsp), and a toast with
     * a custom layout confirms the add. An empty message leaves everything as it was.
     */
    @Override
    public void showSpecialPriceCart(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }

            tvBuyNum.setVisibility(View.VISIBLE);
            mPresenter.getCartsp();

            //添加购物车成功
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }


    /**
     * The id joins the levels with underscores, and the display name simply concatenates them.
     * With province 11, city 22, county 33 and no street, the id is "11_22_33"; adding street 44
     * gives "11_22_33_44". When county and street are both null, the id stays empty, nothing is
     * saved and no reload happens.
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        String uuid = "";
        String selectAddress = "";
        if (county != null) {
            uuid = province.id + "_" + city.id + "_" + county.id;
            selectAddress = province.name + city.name + county.name;
        }
        if (street != null) {
            uuid = province.id + "_" + city.id + "_" + county.id + "_" + street.id;
            selectAddress = province.name + city.name + county.name + street.name;
        }

        Log.e("print", "选择的地址为: " + uuid);
        if (!TextUtils.isEmpty(uuid)) {
            UserManage.getInstance().saveBaiduAddressId(uuid);
            UserManage.getInstance().saveBaiduAddress(selectAddress);
            if (addressPopupView != null && addressPopupView.isShow()) {
                addressPopupView.dismiss();
            }

            mPresenter.getNewcomerAreaGoodsdetail(id);
        }

        // This runs whether or not a region was saved, so an incomplete pick also closes the
        // picker.
        if (jdAddressBottomPopup != null && jdAddressBottomPopup.isShow()) {
            jdAddressBottomPopup.dismiss();
        }
    }

    /**
     * 京东地址选择器
     */

    private void showJDAddress() {
        // Needs initJdAddressView to have built the popup first; before that, jdAddressBottomPopup
        // is null.
        jdAddressBottomPopup.show();
    }

    /**
     * Assembles an AddAdressPresenter from the application's repository manager, error handler,
     * image loader and app manager, with this activity as its AddAdressContract view, so region
     * results come back to this activity's address callbacks.
     */
    public void sup() {
        mPresenter4 = new AddAdressPresenter(new AddAdressModel(BaseApplication.GetAppContext()
                .getAppComponent()
                .repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent()
                .rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent()
                .appManager());
    }

    /**
     * Asks for level "1" regions with no parent id, the same arguments initData passes to
     * getAddress2.
     */
    public void getAddress() {
        mPresenter4.getAddress(UserManage.getInstance().getUser().token, "", "1");
    }

    /**
     * The share SDK needs the result forwarded to it to finish its callbacks. Request code 2 is
     * the one AddressBottomPopup uses to open AddAddressActivity, so coming back from there
     * reloads the detail for the new address, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && mPresenter != null) { //返回处理
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }
    }

    /**
     * 判断GPS是否开启
     */
    private boolean checkGPSIsOpen() {
        // Only reports whether the GPS provider is enabled; it neither checks permission nor gets
        // a location.
        LocationManager locationManager = (LocationManager) this
                .getSystemService(Context.LOCATION_SERVICE);

        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void getBaiDuData() {

        if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
            mPresenter.getNewcomerAreaGoodsdetail(id);
        } else {
            if (!checkGPSIsOpen()) {
                mPresenter.getNewcomerAreaGoodsdetail(id);
            } else {
                mPresenter.getNewcomerAreaGoodsdetail(id);
            }
        }
    }


    /**
     * Creates the selector with this activity as its listener. It must run before the getAddress2
     * response arrives, because showAddressResult2 uses the selector to install a provider holding
     * the loaded provinces.
     */
    private void initJdAddressView() {
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        selector.setAddressProvider(new TestAddressProvider());
        jdAddressBottomPopup = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new JdAddressBottomPopup(this));
    }

    PopupWindow mPopupWindowGuige;
    TagFlowLayout flowlayoutGuige2;
    TagAdapter adapterBrand;
    TagAdapter adapterGoods;
    TagAdapter adapterguige1, adapterguige2;
    View viewLine;
    /**
     * Created on first use by showLoading and then reused; onDestroy dismisses it and drops the
     * reference.
     */
    private Dialog loadingDialog;


    /**
     * Builds a new bottom popup on each call. The copy button puts share_url on the clipboard, the
     * WeChat button hands off to shareWinxin, and the page is dimmed to 0.8 alpha while the popup
     * shows and restored to 1 when it is dismissed. Callers check first that share_url is
     * non-empty, as the nav-right listener does.
     */
    public void share() {
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View parentView = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(parentView);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(StoreSpecialSaleDetailActivity.this, 1f);
            }
        });
        /** 微信 */
        LinearLayout weixinLayout = parentView.findViewById(R.id.ll_weixin);
        LinearLayout copyLayout = parentView.findViewById(R.id.ll_copy);
        TextView cancel = parentView.findViewById(R.id.tv_cancel);

        weixinLayout.setOnClickListener(v -> {
            shareWinxin();
        });

        copyLayout.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("text", productCount.getShare_url()));
            DialogUtil.showCompleted("复制成功");
        });
        cancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();
        });
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(StoreSpecialSaleDetailActivity.this, 0.8f);
        }
    }

    /**
     * Only logs each share stage; success, failure and cancel change no state.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print", "onStart: " + platform.toString());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print", "onResult: " + platform.toString());
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("print", "onError: " + platform.toString());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print", "onCancel: " + platform.toString());

        }
    };

    /**
     * Builds a web-link share for WeChat. The thumbnail is the full URL of the first product
     * photo, or, when there are no photos, the launcher icon passed through
     * BitmapUtil.changeColor. Both the title and the description are the product name.
     * productCount is read without checks, so a detail must already be loaded.
     */
    public void shareWinxin() {
        //创建分享对象
        UMWeb link = new UMWeb(productCount.getShare_url());

        //设置分享图标
        if (productCount.getPhotos() != null && productCount.getPhotos().size() > 0) {
            link.setThumb(new UMImage(this, ImageUrl.getImageUrs(productCount.getPhotos().get(0).getPhoto())));
        } else {
            //没有商品图片时使用应用图标
            Resources res = this.getResources();
            Bitmap bmp = null;
            // try-with-resources closes the raw resource stream once decoding is done.
            try (InputStream in = res.openRawResource(R.mipmap.ic_launcher)) {
                bmp = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bmp2 = BitmapUtil.changeColor(bmp);
            link.setThumb(new UMImage(this, bmp2));
        }

        //设置分享标题
        link.setTitle(productCount.getName());

        //设置分享描述
        link.setDescription(productCount.getName());

        //创建分享action
        new ShareAction(this)
                .withMedia(link)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Order matters here. sup() creates mPresenter4 and initJdAddressView creates the selector
     * before getAddress2 is sent, because that answer installs provinces into the selector. The
     * product id is read from the intent before the first detail request, and an optional mAgentid
     * extra is saved as the agent before that request goes out.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        sup();
        initJdAddressView();
        //设置全屏
        ConstUtils.fullScreen(this);
        //处理事件
        initEvent();
        //修改状态栏颜色 为白色
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        mPresenter4.getAddress2(UserManage.getInstance().getUser().token, "", "1");

        // Looked up by hand rather than bound; it is used only after a detail arrives, and by then
        // this lookup has run.
        rlDanpin = findViewById(R.id.rl_danpin);

        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.VISIBLE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        // Sharing needs a loaded detail with an id, and without one the tap is ignored silently.
        // An empty share URL shows a failure dialog instead of the share popup.
        navRight.setOnClickListener(v -> {//分享
            if (productCount == null) return;
            if (TextUtils.isEmpty(productCount.getId())) return;
            if (TextUtils.isEmpty(productCount.getShare_url())) {
                DialogUtil.showFail("商品分享链接有误");
                return;
            }
            share();
        });

        // The badge stays hidden until showCartsp or a successful add reports a count.
        tvBuyNum.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        Log.e("print", "initData:商品ID为： " + id);
        // Any exception while reading or saving the agent id is swallowed, so the detail request
        // below is still sent.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mAgentid"))) {
                UserManage.getInstance().saveAgentId(getIntent().getStringExtra("mAgentid"));
            }
        } catch (Exception mE) {
        }
        mPresenter.getNewcomerAreaGoodsdetail(id);

        mPresenter.getCartsp();
        tlGuige.setOnClickListener(v -> showXPopWindow());

    }

    /**
     * 弹出选择规格的
     */


    private void showXPopWindow() {
        // Refuses with a toast until a detail with an id has loaded. A dismissed popup is shown
        // again with its views and entered quantity intact; otherwise a new PagerBottomPopup is
        // built, and its onCreate rebinds the shared window views.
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

    /**
     * Clears the checked state of each tag, assuming that child i of the layout is the TagView for
     * adapter position i. It does nothing when there is no layout or no adapter.
     */
    private void setUnSelect(TagFlowLayout flowlayout) {
        if (flowlayout != null) {
            //遍历设置 未选择的item
            TagAdapter tagAdapter = flowlayout.getAdapter();
            if (tagAdapter != null) {

                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) flowlayout.getChildAt(i);

                    tagView.setChecked(false);
                }
            }
        }
    }

    /**
     * Dismisses the loading dialog and cancels every pending 20-second auto-close post, since
     * removeCallbacks drops all queued copies of the runnable. When the dialog is not showing,
     * pending posts are left to run closeDialog, which then finds nothing to close.
     */
    @Override
    public void hideLoading() {
        try {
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
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The GIF dialog is built on first use at 60dp square, and back or a touch outside cancels it.
     * Each call posts another 20000 ms auto-close, so a request that never calls hideLoading still
     * clears the dialog after 20 seconds. If the GIF fails to load, the exception is logged,
     * loadingDialog stays null and no dialog appears.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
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
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created during activity construction on the main thread, so the auto-close runnable runs on
     * the UI thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same steps as hideLoading; runnableLoading calls it when the 20-second timer fires.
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
     * Id of the chosen spec: the first entry's id by default, a child id once a second-level spec
     * is picked, and "" when nothing is chosen or the product uses the default spec built in
     * showStoreBuyData. CheckJDdelivery sends nothing for "".
     */
    private String propertyID = "";


    /**
     * 设置第一个标签布局
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {

        // Single-choice tags over propertyString, with position 0 preselected so propertyID, stock
        // and confirm state start from the first spec. Needs at least one propertyBeans entry,
        // which showStoreBuyData guarantees, and the popup views bound by PagerBottomPopup. A spec
        // with children shows the second row and defers to configTagLayoutGuige2 with child 0. A
        // spec without children applies its own id, prices, stock, image and label, then checks
        // delivery. Clearing the selection falls back to the product thumbnail and name, with no
        // id.
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StoreSpecialSaleDetailActivity.this).inflate(R.layout.flowlayout_item9,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterguige1);
        adapterguige1.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId();

        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(0).getInventory(), productCount);

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] selectedItems = selectPosSet.toArray();
                if (selectedItems.length > 0) {
                    // With at most one selection allowed, the first element of the set is the
                    // chosen position.
                    int position = (int) selectedItems[0];
                    tvGuige.setText("已选：" + propertyBeans.get(position).getProperty_name());

                    Log.e("print", "onSelected:------已选规格 " + position);

                    if (propertyBeans.get(position).getChild() != null && propertyBeans.get(position).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(position).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(position).getChild().get(i).getSpec());
                        }
                        //关联二级规格
                        configTagLayoutGuige2(flowlayoutGuige2, position, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);

                        propertyID = propertyBeans.get(position).getId();
                        AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, propertyBeans.get(position).getPrice(), tvWindowPrice);
                        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(position).getInventory(), productCount);
                        tvWindowChicun.setText(propertyBeans.get(position).getProperty_name());
                        ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, propertyBeans.get(position).getImg(), 0);
                        AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, propertyBeans.get(position).getPrice(), tvPricePifajia);

                        CheckJDdelivery(propertyID);
                    }

                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, productCount.getThumb(), 0);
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
     * 设置第2个标签布局
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int postion2, int position) {
        // postion2 is the first-level spec index and position is the child index for the initial
        // state; inside the listener, the callback's own position shadows that parameter.
        // arrayListguige2 must already hold this spec's child names, which configTagLayoutGuige1
        // builds just before calling. Deselecting a child falls back to the parent spec's
        // inventory and name, the product thumbnail, the sell price and an empty propertyID.
        flowlayout.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StoreSpecialSaleDetailActivity.this).inflate(R.layout.flowlayout_item9,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterguige2);
        // Child 0 is preselected, and the lines below apply its id, price, stock, label and image
        // right away, without waiting for a tap.
        adapterguige2.setSelectedList(0);//默认选择第0项

        ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, propertyBeans.get(postion2).getChild().get(position).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(postion2).getChild().get(position);
        propertyID = childBean.getId();
        AppUtils.setPriceText(StoreSpecialSaleDetailActivity.this, childBean.getPrice(), tvWindowPrice);
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);
        tvWindowChicun.setText(propertyBeans.get(postion2).getProperty_name() + "/" + childBean.getSpec());
        tvGuige.setText("已选 " + propertyBeans.get(postion2).getProperty_name() + "/" + childBean.getSpec());

        AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, childBean.getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, childBean.getImg(), 0);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] selectedItems = selectPosSet.toArray();
                if (selectedItems.length > 0) {
                    int position = (int) selectedItems[0];
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(postion2).getChild().get(position);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(StoreSpecialSaleDetailActivity.this, childBean.getPrice(), tvWindowPrice);
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);

                    tvWindowChicun.setText(propertyBeans.get(postion2).getProperty_name() + "/" + childBean.getSpec());
                    ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, propertyBeans.get(postion2).getChild().get(position).getImg(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(postion2).getProperty_name() + "/" + childBean.getSpec());

                    AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, propertyBeans.get(postion2).getChild().get(position).getPrice(), tvPricePifajia);

                    CheckJDdelivery(propertyID);
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(postion2).getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(postion2).getProperty_name());
                    ImageUrl.setImageURL2(StoreSpecialSaleDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(postion2).getProperty_name());
                    AppUtils.setPriceText2(StoreSpecialSaleDetailActivity.this, productCount.getSellprice(), tvPricePifajia);
                }
            }
        });
    }

    /**
     * Only checks the message for null; this method displays nothing.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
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


    @OnClick({2131298424, R.id.tv_kefu, R.id.tv_gouwuche, R.id.tv_jiaru, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kefu:
                // Without an agent phone there is nothing to dial, so an alert is shown instead of
                // the call popup.
                if (TextUtils.isEmpty(UserManage.getInstance().getAgentPhone())) {
                    UiUtils.alertShowCommon(this, "暂无客服电话");
                    return;
                }
                callStore();
                break;
            case R.id.tv_gouwuche:
                // Without a type extra, the cart screen opens on top of this one. With one, this
                // screen closes with RESULT_OK and the caller handles the cart.
                if (TextUtils.isEmpty(type)) {
                    startActivity(new Intent(this, ShoppingCartAActivity.class));
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.tv_jiaru:
                showXPopWindow();
                break;
            case R.id.tv_jiesuan:
                break;
        }
    }

    /**
     * Builds a new popup on each tap; CallPopupViewBottomPopup reads the agent phone from
     * UserManage when it is created.
     */
    private void callStore() {
        callStorePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this))
                .show();

    }

    BasePopupView callStorePopupView;


    //电话
    private void initDialog(String phone) {
        // Asks the user to confirm dialing phone. On confirm, the CALL_PHONE permission is
        // requested and, if granted, the dialer opens with the number filled in; ACTION_DIAL only
        // fills in the dialer and does not place the call. A refusal arrives as onNext(false), so
        // nothing opens.
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(StoreSpecialSaleDetailActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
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
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();

    }

    /**
     * Views inside the spec popup, assigned in PagerBottomPopup.onCreate and shared with the
     * tag-layout methods; they are null until that popup is first created.
     */
    ImageView ivWindow;
    TextView tvWindowChicun;
    TextView tvWindowPrice;
    TextView tvWindowKucun;
    TextView tvConfirm;
    TextView tvNum;

    /**
     * Rule lists collected from every single-product and brand activity in showStoreBuyData. They
     * are null before the first detail, and showActivity and HDCommentPopup read their sizes.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans, getbandActivityBeans;
    /**
     * Backs the gift row, which shows only when this list has entries after showStoreBuyData
     * clears it.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();
    /**
     * Tag labels: "单品." plus the name of each single-product activity, followed by "品牌." plus the
     * name of each brand activity.
     */
    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<String>();

    /**
     * Copies the given activities into the field the adapter is bound to and shows them in a new
     * bottom popup, dimming the page to 0.9 until it is dismissed. The field is cleared before the
     * copy, so the argument must not be that same list, or the popup opens empty.
     */
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans) {
        this.goodsActivityBeans.clear();
        mPopupWindowHuodong = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View parentView = LayoutInflater.from(this).inflate(R.layout.stockstorecommodity_popopview_huodong, null);
        mPopupWindowHuodong.setContentView(parentView);
        mPopupWindowHuodong.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindowHuodong.setOutsideTouchable(true);
        mPopupWindowHuodong.setFocusable(true);
        mPopupWindowHuodong.setClippingEnabled(true);
        mPopupWindowHuodong.setAnimationStyle(R.style.store_pop_anim);

        RecyclerView recyclerView = parentView.findViewById(R.id.recyclerview_houdong1);
        View tvConfirm = parentView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> mPopupWindowHuodong.dismiss());

        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        recyclerView.setAdapter(adapterHuodong);

        this.goodsActivityBeans.addAll(goodsActivityBeans);
        adapterHuodong.notifyDataSetChanged();

        mPopupWindowHuodong.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(StoreSpecialSaleDetailActivity.this, 1f);
        });
        ViewUtils.backgroundAlpha(StoreSpecialSaleDetailActivity.this, 0.9f);
        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置活动标签布局
     */
    void configTagLayoutGoods(TagFlowLayout flowlayout) {
        // A new adapter is built on every detail load, so the tags follow the latest labels. A tap
        // on any tag opens the combined activity popup once the detail has a goods_activity list;
        // the select listener does nothing.
        flowlayout.setMaxSelectCount(1);
        adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StoreSpecialSaleDetailActivity.this).inflate(R.layout.flowlayout_item7,
                        null, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterGoods);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity() != null) {
                    showActivity();
                }
                return false;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }


    /**
     * The spec and quantity popup. onCreate binds its views into the activity's window fields, so
     * the tag-layout methods can update them, and seeds them from productCount.
     */
    class PagerBottomPopup extends BottomPopupView {
        /** The screen this popup belongs to, for the quantity-dialog callbacks. */
        final StoreSpecialSaleDetailActivity activity = StoreSpecialSaleDetailActivity.this;
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }


        @Override
        protected void onCreate() {
            super.onCreate();

            tvConfirm = findViewById(R.id.tv_confirm);
            View tvSubtract = findViewById(R.id.tv_subtract);
            tvNum = findViewById(com.calmeno.tatavet.R.id.tv_num);
            View tvAdd = findViewById(com.calmeno.tatavet.R.id.tv_add);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            View ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> basePopupView.dismiss());

            // The popup starts from the product-level amount, thumbnail, name and stock state,
            // before any spec is chosen.
            AppUtils.setPriceText(getContext(), productCount.getAmount(), tvWindowPrice);
            ImageUrl.setImageURL2(context, ivWindow, productCount.getThumb(), 4);

            TextView guige1 = findViewById(R.id.tv_guige1);
            tvWindowChicun.setText(productCount.getName());
            tvWindowKucun.setText(Constants.getInventoryState(productCount.getInventory()));
            guige1.setText(productCount.getProperty_name());

            tvWindowKucun.setVisibility(View.VISIBLE);
            //减少
            tvSubtract.setOnClickListener(v -> {
                // The quantity never goes below 1 here: 5 becomes 4, 1 stays 1 instead of becoming
                // 0, and a negative value resets to 1.
                int num = Integer.parseInt(tvNum.getText().toString());
                if (num < 0) {
                    tvNum.setText("1");
                } else {
                    int num2 = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (num2 == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(num2 + "");
                    }
                }
            });
            //显示输入框
            tvNum.setOnClickListener(v -> {
                // Opens an input dialog seeded with the current value. Whatever the dialog returns
                // is written back as is, and later taps parse that text as an integer.
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", new DialogUtil.IgetNum() {
                    @Override
                    public void getNumResult(String num) {
                        tvNum.setText(num);
                    }
                });

            });
            // 3 becomes 4; zero or a negative value becomes 1.
            tvAdd.setOnClickListener(v -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                if (num > 0) {
                    tvNum.setText(num + 1 + "");
                } else {
                    tvNum.setText("1");
                }
            });
            // When g_limit_type is "1", the quantity is compared with g_limit_nums as floats. With
            // a limit of "3", entering 4 shows "限购3件" and nothing is added, while 3 goes through.
            // The add request carries the product id and the quantity, not propertyID, and its
            // answer arrives in showSpecialPriceCart.
            tvConfirm.setOnClickListener(v -> {
                if (productCount.getG_limit_type().equals("1") && Float.parseFloat(tvNum.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums())) {
                    UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");
                } else {
                    mPresenter.addSpecialPriceCart(id, "" + Integer.parseInt(tvNum.getText().toString()));
                }
            });


        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.newcommer_detail_popopview;

        }
    }

    /**
     * 电话dialog
     */
    private class CallPopupViewBottomPopup extends BottomPopupView {
        Context context;


        public CallPopupViewBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            LinearLayout onlineLayout = findViewById(R.id.ll_online);
            TextView callStore = findViewById(R.id.tv_call);
            TextView callStoreCancel = findViewById(R.id.tv_cancel_call);
            // The online-service row shows only for the two agent names checked here. The call row
            // shows the agent phone and opens the confirm dialog in initDialog.
            if (UserManage.getInstance().getAgentName().equals(getResources().getString(R.string.app_name_words) + "优选") || UserManage.getInstance().getAgentName().equals("示例贸易")) {
                if (onlineLayout != null) {
                    onlineLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (onlineLayout != null) {
                    onlineLayout.setVisibility(View.GONE);
                }
            }
            onlineLayout.setOnClickListener(v -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");

                intent.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=JHAPP&cr=APP&cw=JHSC");
                startActivity(intent);
            });
            callStore.setText("拨打:" + UserManage.getInstance().getAgentPhone());
            callStore.setOnClickListener(v -> StoreSpecialSaleDetailActivity.this.initDialog(UserManage.getInstance().getAgentPhone()));
            callStoreCancel.setOnClickListener(v -> dismiss());
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.store_connet_popopview;

        }
    }

    @BindView(R.id.rl_yunfei)
    RelativeLayout
            rlYunfei;


    /**
     * Shows the delivery row and, when the address is non-empty, fills it as HTML. The text is the
     * trimmed address, a red bold stock line for state "1" or "0", one "，预计" part per promise
     * time, and a final "送达". For address "北京朝阳", state "1" and times ["明天"], it reads the
     * address, a line break, 现货, then "，预计明天送达". An empty address leaves songzhi1's text
     * unchanged.
     */
    private void initJDView(Goodsdetail.JdextraBean goodsActivityBean) {
        rlSongzhi.setVisibility(View.VISIBLE);

        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(goodsActivityBean.getAddress())) {
            stringBuffer.append(goodsActivityBean.getAddress().trim());
            if (!TextUtils.isEmpty(goodsActivityBean.getState()) && goodsActivityBean.getState().equals("1")) {
                stringBuffer.append("<br/> <strong><font color='#FE293F'>现货</font></strong>");
            } else if (!TextUtils.isEmpty(goodsActivityBean.getState()) && goodsActivityBean.getState().equals("0")) {
                stringBuffer.append("<br/> <strong><font color='#FE293F'>暂时缺货</font></strong>");
            }

            if (goodsActivityBean.getPromise_time() != null && goodsActivityBean.getPromise_time().size() > 0) {
                for (int j = 0; j < goodsActivityBean.getPromise_time().size(); j++) {
                    stringBuffer.append("，预计" + goodsActivityBean.getPromise_time().get(j).trim());
                }
                stringBuffer.append("送达");
            }
            songzhi1.setText(Html.fromHtml(stringBuffer + ""));
        }

    }

    /**
     * Asks the presenter for delivery info on one spec id; the answer arrives in showJDdelivery,
     * and an empty id sends nothing.
     */
    public void CheckJDdelivery(String skuid) {
        if (!TextUtils.isEmpty(skuid)) {
            mPresenter.getCheckJDdelivery(skuid);
        }
    }

    /**
     * Opens the activity popup only when at least one rule list has entries. Both lists must
     * already have been built by showStoreBuyData.
     */
    private void showActivity() {
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new HDCommentPopup(this))
                    .show();
        }
    }


    /**
     * Parallel lists: propertyString holds the name of the propertyBeans entry at the same index.
     * Once showStoreBuyData gets past its id check, both always hold at least one entry.
     */
    ArrayList<String> propertyString = new ArrayList<>();
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();

    /**
     * Renders one detail response. A response with an empty id is stored in productCount and
     * otherwise ignored, which also makes the spec popup and sharing refuse until a valid detail
     * arrives. Otherwise it refreshes, in order, the delivery row, the photos, the free-shipping
     * line, the static fields, the activity tags, the spec lists, the gifts and the HTML
     * description.
     */
    @Override
    public void showStoreBuyData(Goodsdetail goodsdetail) {

        productCount = goodsdetail;

        if (TextUtils.isEmpty(productCount.getId())) {
            return;
        }

        if (productCount.getJd_extra() != null) {
            initJDView(productCount.getJd_extra());
        } else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);

        }
        if (productCount.getPhotos() != null && productCount.getPhotos().size() > 0) {
            initBannar(productCount.getPhotos());
        }

        // The free-shipping text uses the agent's sendprice: a value of 99 reads "全场满99元起送免邮".
        // Without a sendprice, the row is hidden.
        if (!TextUtils.isEmpty(UserManage.getInstance().getAgent().getSendprice())) {
            rlYunfei.setVisibility(View.VISIBLE);
            tvYunfei.setText("全场满" + UserManage.getInstance().getAgent().getSendprice() + "元起送免邮");
        } else {
            rlYunfei.setVisibility(View.GONE);
        }

        giftBeans.clear();

        //商品名称
        initView(productCount);
        //单品及品牌活动
        goodsArrayListandbrandArrayList.clear();
        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();
        // Each single-product activity adds one tag, and its rule lists, if any, feed the first
        // section of the popup.
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity().size() > 0) {
            for (int i = 0; i < productCount.getActivity().getGoods_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("单品." + productCount.getActivity().getGoods_activity().get(i).getName());
                if (productCount.getActivity().getGoods_activity().get(i).getLists() != null && productCount.getActivity().getGoods_activity().get(i).getLists().size() > 0) {
                    getGoodsActivityBeans.addAll(productCount.getActivity().getGoods_activity().get(i).getLists());
                }

            }
        }

        // Brand activities come after the single-product ones, so all 单品 tags appear first, then
        // all 品牌 tags.
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getBrand_activity().size() > 0) {
            for (int i = 0; i < productCount.getActivity().getBrand_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("品牌." + productCount.getActivity().getBrand_activity().get(i).getName());
                if (productCount.getActivity().getBrand_activity().get(i).getLists() != null && productCount.getActivity().getBrand_activity().get(i).getLists().size() > 0) {
                    getbandActivityBeans.addAll(productCount.getActivity().getBrand_activity().get(i).getLists());
                }
            }
        }
        // The activity row shows only when some activity has rules; activities that have a name
        // but no rule lists still get a tag.
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            rlDanpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        } else {
            rlDanpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        }
        configTagLayoutGoods(tagflowlayoutDanpin);
        rlDanpin.setOnClickListener(v -> showActivity());

        propertyBeans.clear();
        propertyString.clear();
        if (productCount != null && productCount.getProperty() != null && productCount.getProperty().size() > 0) {
            // The server list is used directly, not copied, so later clear() calls on
            // propertyBeans act on that same list.
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) productCount.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {//默认规格
            // A product without specs gets one synthetic spec with an empty id, the thumbnail, the
            // real price, the inventory and the product name. This way index 0 exists and
            // propertyID stays empty.
            Goodsdetail.PropertyBean bean = new Goodsdetail.PropertyBean();
            bean.setId("");
            bean.setImg(productCount.getThumb());
            bean.setPrice(productCount.getReal_price());
            bean.setInventory(productCount.getInventory());
            bean.setProperty_name(productCount.getName());

            propertyString.add(productCount.getName());
            propertyBeans.add(bean);
            Log.e("print", "showStoreBuyData: --默认---");
        }
        //默认选择第一个
        tvGuige.setText("已选：" + propertyBeans.get(0).getProperty_name());
        propertyID = propertyBeans.get(0).getId();

        if (giftBeans.size() > 0) {
            recyclerviewZengsong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerviewZengsong.setAdapter(new ZengsongAdapter(giftBeans));
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);
        }

        // The description loads only when content is non-empty; otherwise the WebView keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(goodsdetail.getContent())) {
            initWebView(goodsdetail.getContent());
        }

        Log.e("prints", "showStoreBuyData:商品详情： " + goodsdetail.toString());
    }

    private void initBannar(List<Goodsdetail.PhotosBean> photos) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            String photodata = photos.get(i).getPhoto();
            list.add(ImageUrl.getImageUrs(photodata));
        }
    }


    /**
     * Wraps body HTML in a page with a device-width viewport, user scaling turned off, and images
     * capped at the page width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width:100% !important; width:auto; height:auto;}" +
                "</style>" +
                "</head><body style:'height:auto;max-width: 100%; width:auto;'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * The later setUseWideViewPort(true) overrides the earlier false. The inline CSS stretches
     * images to full width, sets 15px side and top margins and 45px text, and the wide viewport
     * with overview mode scales the page to fit. Relative paths in the content resolve against the
     * base URL passed to loadDataWithBaseURL.
     */
    private void initWebView(String s) {
        webview.setVisibility(View.VISIBLE);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setDisplayZoomControls(false);//不显示webview缩放按钮

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        String data = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:45px;}</style></header><body>" + s
                + "</body></html>";

        webview.loadDataWithBaseURL("http://static.shop.example/", data, "text/html", "utf-8", null);
    }

    /**
     * Same success handling as showSpecialPriceCart, triggered by a non-null numbers field instead
     * of a message.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct product) {
        Log.e("print", "showStockStoreProduct:添加成功 " + product.toString());
        if (product.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }

            tvBuyNum.setVisibility(View.VISIBLE);
            mPresenter.getCartsp();

            //添加购物车成功
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    /**
     * A null count leaves the badge as it is; otherwise numbers is shown as the badge text
     * directly.
     */
    @Override
    public void showCartsp(StockStoreProduct product) {
        if (product.getNumbers() != null) {
            tvBuyNum.setVisibility(View.VISIBLE);
            tvBuyNum.setText(product.getNumbers());
        }
    }

    /**
     * Answer to CheckJDdelivery; a null result hides the delivery row and its divider.
     */
    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextraBean) {
        if (jdextraBean != null) {
            initJDView(jdextraBean);
        } else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);
        }
    }


    /**
     * Hosts the shared selector's view inside its frame; its close button only dismisses the
     * popup.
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
            View ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> dismiss());


        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.address_window1;
        }
    }

    /**
     * Lists saved addresses. onCreate publishes its RecyclerView to recyclerviewAddress before
     * asking the presenter for data, so showAddressDatas has a target. The other-address button
     * opens AddAddressActivity with request code 2, and onActivityResult answers that with a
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

            View ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> dismiss());

            recyclerviewAddress = findViewById(R.id.recyclerview_address);

            TextView tvQita = findViewById(R.id.tv_qita);

            tvQita.setOnClickListener(v -> {
                Intent intent = new Intent(context, AddAddressActivity.class);
                startActivityForResult(intent, 2);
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
     * 地址adapter
     */
    private class MyAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

        public MyAddressAdapter(List<Address> data) {
            super(R.layout.item_myaddressadapter, data);
        }

        /**
         * The address line drops empty lower levels. With a town it shows province, city, county,
         * town and street address; with only a county, the town is left out; with neither, only
         * province, city and street address remain. Entries with is_default "1" get the marked
         * icon.
         */
        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            ImageView ivIcon = helper.getView(R.id.iv);
            TextView textView = helper.getView(R.id.name_and_phone);
            TextView textView1 = helper.getView(com.calmeno.tatavet.R.id.address);
            textView.setText(item.getTruename() + "      " + item.getPhone());
            if (!TextUtils.isEmpty(item.getTown())) {
                textView1.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else if (!TextUtils.isEmpty(item.getCounty())) {
                textView1.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
            } else {
                textView1.setText(item.getProvince() + item.getCity() + item.getAddress());
            }


            if (TextUtils.equals(item.getIs_default(), "1")) {
                ivIcon.setImageResource(R.mipmap.icon_gxpinpai);
            } else {
                ivIcon.setImageResource(R.mipmap.group);
            }
        }
    }

    /**
     * 赠品adapter
     */
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {

        public ZengsongAdapter(List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.storebuyzs_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView ivIcon = helper.getView(R.id.iv);
            ((TextView) helper.getView(R.id.tv)).setText(item.getName());
            Log.e("print", "convert: 666");
            // Each gift shows its name and thumbnail over a background with 5px rounded corners
            // and a zero-width transparent stroke.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(5);
            drawable.setStroke(0, Color.parseColor("#00FFFFFF"));
            ivIcon.setBackgroundDrawable(drawable);
            ImageUrl.setImageURL(mContext, ivIcon, item.getThumb(), 10);
        }
    }

    /**
     * Has two sections, single-product rules and brand rules, each shown only when its list has
     * entries; the divider follows the first section. The height is capped at 55% of the window,
     * for example 1100px on a 2000px window.
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {

            super.onCreate();
            ImageView ivClose = findViewById(R.id.iv_close);

            TextView tvDanpin = findViewById(R.id.tv_danpin);  //商品活动{单品,品牌}
            TextView tvPinpai = findViewById(R.id.tv_pinpai);    //商品活动{单品,品牌}

            View view = findViewById(R.id.view);  //商品活动{单品,品牌}

            RecyclerView rlRecyclerviewDanpin = findViewById(R.id.rl_recyclerview_danpin);  //商品活动{单品,品牌}
            RecyclerView rlRecyclerviewPinpai = findViewById(R.id.rl_recyclerview_pinpai);    //商品活动{单品,品牌}

            rlRecyclerviewDanpin.setLayoutManager(new GridLayoutManager(context, 1));
            rlRecyclerviewPinpai.setLayoutManager(new GridLayoutManager(context, 1));


            RelativeLayout rlDanpin = findViewById(R.id.rl_danpin);    //{单品,品牌}
            RelativeLayout rlPinpai = findViewById(R.id.rl_pinpai);    //{单品,品牌}


            ivClose.setOnClickListener(v -> dismiss());
            if (getGoodsActivityBeans.size() > 0) {
                rlDanpin.setVisibility(View.VISIBLE);
                CommentPopupAdapter commentPopupAdapter = new CommentPopupAdapter(getGoodsActivityBeans);
                rlRecyclerviewDanpin.setAdapter(commentPopupAdapter);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rlDanpin.setVisibility(View.GONE);
            }
            if (getbandActivityBeans.size() > 0) {
                CommentPopupAdapter commentPopupAdapter = new CommentPopupAdapter(getbandActivityBeans);
                rlRecyclerviewPinpai.setAdapter(commentPopupAdapter);
                rlPinpai.setVisibility(View.VISIBLE);
            } else {
                rlPinpai.setVisibility(View.GONE);
            }


        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.55f);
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
     * Child spec names for the chosen first-level spec, rebuilt in configTagLayoutGuige1 just
     * before configTagLayoutGuige2 reads it.
     */
    ArrayList<String> arrayListguige2;


    /**
     * 地址选择器
     */
    private class TestAddressProvider implements AddressProvider {

        /**
         * Feeds the selector. Provinces come from arrayLists, and each lower level is fetched with
         * the parent id and a level code: "2" for cities, "3" for counties, "4" for streets. Each
         * request uses a new AddAdressModel. Failures go to the app's error handler, and this code
         * never calls the receiver for them.
         */
        @Override
        public void provideProvinces(@NonNull AddressReceiver<Province> addressReceiver) {
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, @NonNull AddressReceiver<City> addressReceiver) {
            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            // Of the two subscribeOn calls, the upstream one, io, decides where the request
            // subscribes; results are delivered on the main thread.
            model.getAddress(UserManage.getInstance().getUser().token, "" + provinceId, "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> addressBeans) {
                            ArrayList<City> citys = new ArrayList<>();
                            for (int i = 0; i < addressBeans.size(); i++) {
                                City provinceCity = new City();
                                provinceCity.id = addressBeans.get(i).getId();
                                provinceCity.name = addressBeans.get(i).getName();
                                citys.add(provinceCity);
                            }

                            addressReceiver.send(citys);
                        }
                    });
        }

        @Override
        public void provideCountiesWith(int cityId, @NonNull AddressReceiver<County> addressReceiver) {
            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            model.getAddress(UserManage.getInstance().getUser().token, "" + cityId, "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList<County> city = new ArrayList<>();
                            for (int i = 0; i < address1s.size(); i++) {
                                County city1 = new County();
                                city1.id = address1s.get(i).getId();
                                city1.name = address1s.get(i).getName();
                                city.add(city1);
                            }
                            addressReceiver.send(city);
                        }
                    });
        }

        @Override
        public void provideStreetsWith(int countyId, @NonNull AddressReceiver<Street> addressReceiver) {
            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            model.getAddress(UserManage.getInstance().getUser().token, "" + countyId, "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> addressBeans) {
                            ArrayList<Street> streets = new ArrayList<>();
                            for (int i = 0; i < addressBeans.size(); i++) {
                                Street provinceCity = new Street();
                                provinceCity.id = addressBeans.get(i).getId();
                                provinceCity.name = addressBeans.get(i).getName();
                                streets.add(provinceCity);
                            }
                            addressReceiver.send(streets);
                        }
                    });
        }
    }

    @Override
    public void addAddressResult(boolean result) {

    }

    @Override
    public void editAddressResult(boolean result) {

    }

    @Override
    public void getAddressResult(Address address) {

    }


    /**
     * Names and ids matched by showAddressResult, level by level; each stored name is what the
     * next response is compared against.
     */
    String province = "";
    String provinceId = "";
    String city = "";
    String cityId = "";
    String district = "";
    String districtId = "";

    /**
     * Walks province, then city, then district. At each level it finds the first entry matching
     * the stored name, stores that entry's id and name, and fetches the next level. A level with
     * no match, or an empty first list, just reloads the detail. After all three match,
     * "provinceId_cityId_districtId" and the joined names are saved and the detail reloads, unless
     * the saved area already equals the joined names.
     */
    @Override
    public void showAddressResult(ArrayList<Address1> addressBean) {
        Log.e("print", "商品详情地址: ");
        if (addressBean.size() > 0) {
            boolean b = true;
            for (int i = 0; i < addressBean.size(); i++) {
                String name = addressBean.get(i).getName();
                // && binds tighter than ||, so a name matches when it equals a non-empty stored
                // name or is contained in the stored name. With a stored province "广东省", an entry
                // "广东省" matches by equality and an entry "广东" by containment.
                if (!TextUtils.isEmpty(province) && province.equals(name) || province.contains(name)) {
                    provinceId = addressBean.get(i).getId() + "";
                    province = addressBean.get(i).getName() + "";
                    b = false;
                    Log.e("print", provinceId + "省份: " + name);
                    break;
                }
                Log.e("print", "定位信息获取失败省份: ");
            }
            if (b) {
                mPresenter.getNewcomerAreaGoodsdetail(id);
                Log.e("print", "showAddressResult: 省份获取失败");
            } else {
                AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());
                model.getAddress(UserManage.getInstance().getUser().token, provinceId, "2")
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                    @Override
                    public void onNext(ArrayList<Address1> data) {
                        boolean b = true;
                        for (int i = 0; i < data.size(); i++) {
                            String name = data.get(i).getName();

                            if (!TextUtils.isEmpty(city) && city.equals(name) || city.contains(name)) {
                                cityId = data.get(i).getId() + "";
                                city = data.get(i).getName() + "";
                                b = false;
                                Log.e("print", cityId + "城市: " + name);
                                break;
                            }
                            Log.e("print", "定位信息获取失败城市: ");
                        }
                        if (b) {
                            Log.e("print", "showAddressResult: 城市获取失败");

                            mPresenter.getNewcomerAreaGoodsdetail(id);

                        } else {
                            AddAdressModel model = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

                            model.getAddress(UserManage.getInstance().getUser().token, cityId, "3")
                                    .subscribeOn(Schedulers.io())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                                @Override
                                public void onNext(ArrayList<Address1> data) {
                                    boolean b = true;
                                    for (int i = 0; i < data.size(); i++) {
                                        String name = data.get(i).getName();
                                        if (!TextUtils.isEmpty(district) && district.equals(name) || district.contains(name)) {
                                            districtId = data.get(i).getId() + "";
                                            Log.e("print", districtId + "区县: " + name);
                                            b = false;
                                            district = data.get(i).getName();
                                            break;
                                        }
                                        Log.e("print", "定位信息获取失败区县: ");
                                    }
                                    if (b) {
                                        mPresenter.getNewcomerAreaGoodsdetail(id);
                                        Log.e("print", "showAddressResult: 区县获取失败");
                                    } else {
                                        Log.e("print", "最后地址信息: " + province + city + district);
                                        Log.e("print", "最后地址信息:Id " + provinceId + cityId + districtId);

                                        //手动选择的和定位的不同,重新更换
                                        if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
                                            if (!(province + city + district).equals(UserManage.getInstance().getBaiduAddress())) {
                                                UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                Log.e("print", "保存了新的地址: " + UserManage.getInstance().getBaiduAddress());
                                                mPresenter.getNewcomerAreaGoodsdetail(id);
                                            } else {
                                                Log.e("print", "定位地址相同: ");
                                            }
                                        } else {
                                            Log.e("print", "保存了新的地址:eles " + UserManage.getInstance().getBaiduAddress());

                                            UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                            UserManage.getInstance().saveBaiduAddress(province + city + district);
                                            mPresenter.getNewcomerAreaGoodsdetail(id);
                                        }

                                    }

                                }
                            });
                        }

                    }
                });
            }

        } else {
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }
    }

    /**
     * Turns level-1 regions into Province objects and installs a new provider, so the picker reads
     * this list. An empty response leaves arrayLists and the provider as they were.
     */
    @Override
    public void showAddressResult2(ArrayList<Address1> addressBean) {
        Log.e("print", "京东地址: " + addressBean.toString());
        if (addressBean.size() > 0) {
            arrayLists = new ArrayList<Province>();
            for (int i = 0; i < addressBean.size(); i++) {
                Province province1 = new Province();
                province1.id = addressBean.get(i).getId();
                province1.name = addressBean.get(i).getName();
                arrayLists.add(province1);
            }
            TestAddressProvider provider = new TestAddressProvider();
            selector.setAddressProvider(provider);

        }

    }

    private void initEvent() {
    }


    @Override
    public void showAddress(Boolean isdefault) {
    }

}
