/*
 * Shows one stock-store product and lets the user pick a spec and quantity and add it to the cart.
 * initData reads the product id from the intent and asks the injected presenter for the detail;
 * showStoreBuyData then stores it in productCount and fills the banner, prices, parameter text,
 * promotion tags, spec lists and the HTML description. The spec popup (PagerBottomPopup) and the
 * two TagFlowLayout configurators share propertyBeans, propertyString, arrayListguige2 and
 * propertyID, and the confirm button sends whatever propertyID holds to addStockStoreProduct.
 * Delivery areas come from the saved-address popup, whose pick is sent back as the new default, or
 * from an AddressSelector fed by TestAddressProvider; on success both request the detail again. A
 * second presenter, mPresenter4, is built by hand in sup() and must exist before initData uses it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.CommentPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreCommodityDetailAdapter;
import com.calmeno.clb.mvp.ui.addshowanim.animutil.AnimUtils;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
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
import com.youth.banner.Banner3;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.Observable;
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
 * Acts as the view for two presenters at once: the injected mPresenter handles detail, cart,
 * address-list and delivery calls, while mPresenter4 (from sup) handles the area lookups whose
 * replies arrive in showAddressResult and showAddressResult2. It also receives the
 * AddressSelector's final pick through onAddressSelected.
 */
public class StockStoreCommodityDetailActivity extends BaseActivity<StockStoreCommodityDetailPresenter> implements StockStoreCommodityDetailContract.View, AddAdressContract.View, OnAddressSelectedListener {
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    @BindView(R.id.detail_banner)  //商品列表轮播图
            Banner3 detailBanner;
    @BindView(R.id.tv_price2)       //建议零售价
            TextView tvPriceJinayi;
    @BindView(R.id.tv_price)        //批发价
            TextView tvPricePifajia;
    @BindView(R.id.tv_gouwuche)     //购物车
            TextView tvGouwuche;
    @BindView(R.id.tv_buy_num)        //已购买数量
            TextView tvBuyNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tagflowlayout_danpin)    //促销
            TagFlowLayout tagflowlayoutDanpin;
    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;
    @BindView(R.id.rl_songzhi)      //送至
            RelativeLayout rlSongzhi;
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;

    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_jiaru)        //进入购物车
            TextView tvJiaru;
    @BindView(R.id.tv_songzhi)      //送至详细地址
            TextView tvSongzhi;

    @BindView(R.id.tv_guige)
    TextView tvGuige;   //规格

    @BindView(R.id.tv_kefu)
    TextView tvKefu;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;

    @BindView(R.id.ll_share)
    LinearLayout llShare;       //分享

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl)
    RelativeLayout rl;

    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;    //运费

    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.songzhi1)   //地址
            TextView songzhi1;

    //分享
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    /**
     * Lazily built GIF loading dialog. showLoading creates it, hideLoading and closeDialog dismiss
     * it, and onDestroy drops it.
     */
    private Dialog loadingDialog;
    private Dialog dialog1;
    /**
     * Promotion entries flattened from every goods activity's lists. showStoreBuyData rebuilds it
     * on each detail load, and showActivity and HDCommentPopup read its size and contents.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans;//商品活动列表
    /**
     * Brand-promotion entries, filled the same way from each brand activity's lists. It sits
     * beside the goods list so the popup can show or hide each section on its own.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans;//品牌活动
    /**
     * Province models built in showAddressResult2. TestAddressProvider.provideProvinces sends this
     * list to the selector whenever it asks for the first level.
     */
    ArrayList<Province> arrayLists;  //京东省份列表
    /**
     * Request code for the location-settings screen opened by shownoGpsDialog. onActivityResult
     * reloads the detail only for code 2, so a return with this code only reaches the share
     * forwarding.
     */
    private static final int GPS_REQUEST_CODE = 3;
    /**
     * Assigned in sup(), which initData calls first; every mPresenter4 call depends on that order.
     */
    AddAdressPresenter mPresenter4;
    TagAdapter adapterGoods;
    TagAdapter adapterBrand;
    RelativeLayout rlDanpin;
    @BindView(R.id.view_danpin)
    View viewDanpin;

    /**
     * The saved-address popup from showAddrssXpop. It is kept so that showAddressStatu and
     * onAddressSelected can close it once a new address takes effect.
     */
    BasePopupView addressPopupView;
    /**
     * Built once in initJdAddressView and shown again by showJDAddress, so the selector view
     * inside it is created only once.
     */
    BasePopupView jdAddressBottomPopup;
    /**
     * The spec/quantity popup. showXPopWindow shows this same instance again when it is dismissed,
     * and showStockStoreProduct closes it after a successful add.
     */
    BasePopupView basePopupView;
    PopupWindow mPopupWindow1;
    PopupWindow mPopupWindowGuige;
    PopupWindow mPopupWindowHuodong;

    BasePopupView callStorePopupView;

    AnimUtils mAnimUtils;

    /**
     * Province, city and district names with their ids, used by the chained lookups in
     * showAddressResult. A match replaces each name with the server's own spelling and stores the
     * id, and the three ids are joined with underscores when saved.
     */
    String province = "";
    String provinceId = "";
    String city = "";
    String cityId = "";
    String district = "";
    String districtId = "";

    boolean isFirstLocation = true;
    /**
     * Runs runnableLoading on the main thread. showLoading posts it with a 20000 ms delay, so a
     * loading dialog that is never hidden closes itself after 20 seconds.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    /**
     * Bottom sheet for choosing a spec and quantity. Its onCreate assigns the activity fields
     * tvConfirm, tvNum, tvWindowKucun, tvWindowPrice, ivWindow, viewLine and flowlayoutGuige2,
     * which configTagLayoutGuige1 and configTagLayoutGuige2 then write to. For that reason those
     * two methods are only called from here and from the tag listeners they install.
     */
    class PagerBottomPopup extends BottomPopupView {
        /** The screen this popup belongs to, for the quantity-dialog callbacks. */
        final StockStoreCommodityDetailActivity activity = StockStoreCommodityDetailActivity.this;
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }

        @Override
        protected void onCreate() {
            // The views are looked up before configTagLayoutGuige1 runs because that method
            // immediately updates the stock text, confirm button and quantity through
            // AppUtils.setConfirmEnable2.
            super.onCreate();


            TagFlowLayout flowlayoutGuige1 = findViewById(R.id.flowlayout_guige1);
            tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            tvNum = findViewById(com.calmeno.tatavet.R.id.tv_num);
            TextView tvAdd = findViewById(com.calmeno.tatavet.R.id.tv_add);
            viewLine = findViewById(R.id.view_line);

            //商品图片，商品尺寸，商品库存，商品价
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);  //图片

            ImageView ivClose = findViewById(R.id.iv_close);

            // The close button works through basePopupView, the field that showXPopWindow sets to
            // this popup.
            ivClose.setOnClickListener(view -> basePopupView.dismiss());

            tvWindowKucun.setVisibility(View.VISIBLE);
            if (productCount != null) {
                tvWindowChicun.setText(productCount.getName());
            }

            // Minus keeps the quantity at 1 or more. For example, "5" becomes "4", "1" would
            // become 0 and is reset to "1", and any negative text is also reset to "1".
            tvSubtract.setOnClickListener(view -> {
                if (Integer.parseInt(tvNum.getText().toString()) < 0) {
                    tvNum.setText("1");
                } else {
                    int a = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (a == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(a + "");
                    }
                }
            });

            // Tapping the number opens an input dialog seeded with the current value. The callback
            // stores any entered value of 0 or less as 1, so the field always holds a positive
            // whole number.
            tvNum.setOnClickListener(view -> {
                int isChoose = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", isChoose + "", new DialogUtil.StockStoreNum() {
                    @Override
                    public void setNume(int num) {
                        if (num <= 0) {
                            tvNum.setText(1 + "");
                        } else {
                            tvNum.setText(num + "");
                        }
                    }
                });
            });

            // Plus adds one to a positive value, so 3 becomes 4. A value of 0 or less is replaced
            // by 1 instead of being incremented.
            tvAdd.setOnClickListener(view -> {  //加数字
                int a1 = Integer.parseInt(tvNum.getText().toString());

                if (a1 > 0) {
                    a1 = a1 + 1;
                    tvNum.setText(a1 + "");
                } else {
                    tvNum.setText("1");
                }
            });

            // Sends the add-to-cart request with the quantity in tvNum. When propertyID is empty
            // and the first spec entry carries the product's own name (the stand-alone entry made
            // by showStoreBuyData for products without specs), the request goes out with a blank
            // property id. With any other first entry, type "1" asks the user to pick a spec and
            // other types still send a blank id. A non-empty propertyID is sent as is, and the
            // reply arrives in showStockStoreProduct.
            tvConfirm.setOnClickListener(view -> {//加入购物车
                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals(productCount.getName())) {//单品判断
                        mPresenter.addStockStoreProduct(id, "", Integer.parseInt(tvNum.getText().toString()) + "");
                    } else {
                        if (productCount.getType().equals("1")) {
                            Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.addStockStoreProduct(id, "", Integer.parseInt(tvNum.getText().toString()) + "");
                        }
                    }
                } else {
                    mPresenter.addStockStoreProduct(id, propertyID, Integer.parseInt(tvNum.getText().toString()) + "");
                }
            });

            // Assigned right after the first-level layout is configured. The first-level selection
            // listener shows, hides and refills this second-level layout when the user changes
            // spec.
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            configTagLayoutGuige1(flowlayoutGuige1);
            // Both indices stay 0 when no entry matches propertyID, so the first spec and its
            // first child are shown by default.
            int index1 = 0;
            int index2 = 0;
            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);

            // Looks for the spec whose id equals propertyID. A top-level match sets index1 only; a
            // match inside an entry's children sets index1 to the parent and index2 to the child
            // position.
            if (productCount.getProperty() != null && productCount.getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                if (!TextUtils.isEmpty(propertyID)) {//判断是否有默认属性
                    for (int i = 0; i < productCount.getProperty().size(); i++) {
                        if (productCount.getProperty().get(i).getId().equals(propertyID)) {
                            Log.e("print", "当前选择的规格: " + productCount.getProperty().get(i).getSpec());
                            productCount.getProperty().get(i).getSpec();
                            index1 = i;
                            break;
                        } else if (productCount.getProperty().get(i).getChild() != null && productCount.getProperty().get(i).getChild().size() > 0) {   //下面的两个规格
                            for (int i1 = 0; i1 < productCount.getProperty().get(i).getChild().size(); i1++) {
                                if (productCount.getProperty().get(i).getChild().get(i1).getId().equals(propertyID)) {

                                    productCount.getProperty().get(i).getSpec();
                                    productCount.getProperty().get(i).getChild().get(i1).getSpec();
                                    Log.e("print", "当前选择的规格:--- " + productCount.getProperty().get(i).getChild().get(i1).getSpec());
                                    index1 = i;
                                    index2 = i1;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // The entry at index1 carrying the product's name is treated as a single-spec product
            // and read from entry 0. That entry's first child is preselected if it has children;
            // otherwise the entry itself supplies the id, price and image.
            if (propertyBeans.get(index1).getProperty_name().equals(productCount.getName())) { //只有一个规格
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) { //选择二级规格数据
                    propertyID = propertyBeans.get(0).getChild().get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getChild().get(0).getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getChild().get(0).getImg(), 4);

                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);

                    configTagLayoutGuige2(flowlayoutGuige2, index1, index2); //显示二级规格

                } else {  //只显示一个规格
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);
                }

            } else {   //多个规格
                // With real specs, the child at index2 of entry index1 supplies the id, price and
                // image, and the second-level tags list that entry's children. When there are no
                // children, the entry at index1 is used directly and the second row is hidden.
                if (propertyBeans.get(index1).getChild() != null && propertyBeans.get(index2).getChild().size() > 0) {
                    propertyID = propertyBeans.get(index1).getChild().get(index2).getId();
                    Log.e("print", "小规格id为=====: " + propertyID);

                    AppUtils.setPriceText(context, propertyBeans.get(index1).getChild().get(index2).getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(index1).getChild().get(index2).getImg(), 4);

                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(index1).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(index1).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, index1, index2);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(index1).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(index1).getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(index1).getImg(), 4);
                }
            }
        }
    }

    /**
     * Picks the confirm text colour from its label: black2 when it reads 已售罄 (sold out), white
     * otherwise. Each call to AppUtils.setConfirmEnable2 in this class is followed by this method,
     * so the colour follows the label the helper leaves.
     */
    public void changeConfirmColor() {
        if (tvConfirm.getText().toString().equals("已售罄")) {
            tvConfirm.setTextColor(getResources().getColor(R.color.black2));
        } else {
            tvConfirm.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Fills the first-level spec tags from propertyString, whose positions match propertyBeans, so
     * a tag index is also a bean index. Old checks are cleared, at most one tag can be selected,
     * and tag 0 starts selected with propertyID and the stock state taken from bean 0.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {
        //清除已选状态
        setUnSelect(flowlayout);
        //设置最大选择数
        flowlayout.setMaxSelectCount(1);
        //设置Tag适配器
        TagAdapter adapter = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StockStoreCommodityDetailActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        adapterguige1 = adapter;
        flowlayout.setAdapter(adapter);
        // Checks tag 0 in the adapter. propertyID on the next line is set to match, so the checked
        // tag and the id sent on confirm agree from the start.
        adapter.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId(); //一级页面适配器选中
        AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(0).getInventory(), productCount);
        changeConfirmColor();
        //监听选中事件
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With a maximum of one selection the set holds at most one index. An empty set
                // means the user unchecked the current tag.
                Object[] position = selectPosSet.toArray();
                if (position.length > 0) {
                    int index1 = (int) position[0];
                    tvGuige.setText("已选：" + propertyBeans.get(index1).getProperty_name());
                    Log.e("print", "onSelected:------已选规格 " + index1);
                    // An entry with children rebuilds arrayListguige2 from the child specs and
                    // hands off to configTagLayoutGuige2 with child 0. An entry without children
                    // becomes the chosen spec itself: its id, price (in the popup and on the
                    // page), stock state and image are applied, and delivery is checked for it.
                    if (propertyBeans.get(index1).getChild() != null && propertyBeans.get(index1).getChild().size() > 0) {//判断是否有二级规格
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(index1).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(index1).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, index1, 0);
                    } else {//无二级规格
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(index1).getId();
                        AppUtils.setPriceText(StockStoreCommodityDetailActivity.this, propertyBeans.get(index1).getPrice(), tvWindowPrice);
                        AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(index1).getInventory(),productCount);
                        changeConfirmColor();
                        ImageUrl.setImageURL2(StockStoreCommodityDetailActivity.this, ivWindow, propertyBeans.get(index1).getImg(), 0);
                        AppUtils.setPriceText(StockStoreCommodityDetailActivity.this, propertyBeans.get(index1).getPrice(), tvPricePifajia);

                        CheckJDdelivery(propertyID);
                    }
                } else {
                    // Nothing is selected: the second row is hidden, the product thumbnail and 未选择
                    // (not chosen) are shown, and propertyID is cleared. The confirm handler then
                    // falls back to its blank-id rules.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(StockStoreCommodityDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    tvGuige.setText("已选：" + productCount.getName());
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    /**
     * Shows the promotion labels built in showStoreBuyData as tags. Tapping any tag opens the
     * promotion popup through showActivity, but only when the product has a goods-activity list.
     */
    void configTagLayoutGoods(TagFlowLayout flowlayout) {
        //设置最大选择数
        flowlayout.setMaxSelectCount(1);
        //设置Tag适配器
        adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StockStoreCommodityDetailActivity.this).inflate(R.layout.flowlayout_item7, null, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterGoods);

        //点击标签显示活动详情
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // This checks only the goods-activity list, while showActivity itself opens
                // whenever either the goods or the brand list has entries.
                if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity() != null) {
                    showActivity();
                }
                return false;
            }
        });

        //监听选中事件
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
    }

    /**
     * Promotion labels in display order: each goods activity as "单品.<name>", then each brand
     * activity as "品牌.<name>". showStoreBuyData clears and rebuilds the list before
     * configTagLayoutGoods binds it.
     */
    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();

    /**
     * Cleared on every detail load. The gift row in showStoreBuyData is shown only when this list
     * holds items.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();

    /*****************************选择规格*********************/
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();
    /**
     * Property names in the same order as propertyBeans, used as the first-level tag labels.
     */
    ArrayList<String> propertyString = new ArrayList<>();
    TextView tvWindowKucun;   //库存
    TextView tvWindowChicun;    //尺寸
    TextView tvWindowPrice;     //商品价
    ImageView ivWindow;         //商品图片
    View viewLine;
    //规格1 适配器 规格2适配器
    TagAdapter adapterguige1;
    TagAdapter adapterguige2;
    /**
     * Child spec labels of the first-level entry currently selected. It is rebuilt before each
     * configTagLayoutGuige2 call.
     */
    ArrayList<String> arrayListguige2;    //二级规格数组
    TagFlowLayout flowlayoutGuige2;
    /**
     * Id of the spec currently chosen, or empty when nothing is chosen. The confirm button and
     * CheckJDdelivery read it, and the tag listeners rewrite it on each selection change.
     */
    String propertyID = "";
    TextView tvNum;
    TextView tvConfirm;
    /**
     * Latest detail response, null until the first showStoreBuyData. The share button and
     * showXPopWindow check it before use.
     */
    Goodsdetail productCount; //全局商品响应实体类
    /*****************************选择规格*********************/

    void configTagLayoutGuige2(TagFlowLayout flowlayout, int index1, int index2) {    //规格2 处理
        //设置最大选择数
        flowlayout.setMaxSelectCount(1);
        //设置Tag适配器
        TagAdapter adapter = new TagAdapter<String>(arrayListguige2) {  //这个数据集合为二级规格属性
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StockStoreCommodityDetailActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        // Fills the second-level tags for entry index1. Tag 0 is checked, while the id, price,
        // stock state, label and images below are read from child index2 of entry index1.
        adapterguige2 = adapter;
        flowlayout.setAdapter(adapter);
        adapter.setSelectedList(0);
        ImageUrl.setImageURL2(StockStoreCommodityDetailActivity.this, ivWindow, propertyBeans.get(index1).getChild().get(index2).getImg(), 0);  //选择了默认图片
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index1).getChild().get(index2);
        propertyID = childBean.getId();
        AppUtils.setPriceText(StockStoreCommodityDetailActivity.this, childBean.getPrice(), tvWindowPrice);
        AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(),productCount);
        changeConfirmColor();
        // The label joins the parent name and child spec with "/", for example "已选 Red/Large".
        tvGuige.setText("已选 " + propertyBeans.get(index1).getProperty_name() + "/" + childBean.getSpec());
        AppUtils.setPriceText(StockStoreCommodityDetailActivity.this, childBean.getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(StockStoreCommodityDetailActivity.this, ivWindow, childBean.getImg(), 0);

        // A checked child becomes the chosen spec and delivery is rechecked for its id. Unchecking
        // clears propertyID, shows the parent's stock state, and puts the product thumbnail and
        // the product sellprice back on the page.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] position = selectPosSet.toArray();
                if (position.length > 0) {
                    int index = (int) position[0];
                    Goodsdetail.PropertyBean.ChildBean childBean1 = propertyBeans.get(index1).getChild().get(index);
                    propertyID = childBean1.getId();
                    AppUtils.setPriceText(StockStoreCommodityDetailActivity.this, childBean1.getPrice(), tvWindowPrice);
                    AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean1.getInventory(),productCount);
                    changeConfirmColor();
                    ImageUrl.setImageURL2(StockStoreCommodityDetailActivity.this, ivWindow, propertyBeans.get(index1).getChild().get(index).getImg(), 0);

                    tvGuige.setText("已选 " + propertyBeans.get(index1).getProperty_name() + "/" + childBean1.getSpec());
                    AppUtils.setPriceText(StockStoreCommodityDetailActivity.this, propertyBeans.get(index1).getChild().get(index).getPrice(), tvPricePifajia);

                    CheckJDdelivery(propertyID);

                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                   AppUtils.setConfirmEnable2(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(index1).getInventory(),productCount);
                    changeConfirmColor();
                    ImageUrl.setImageURL2(StockStoreCommodityDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index1).getProperty_name());
                    AppUtils.setPriceText(StockStoreCommodityDetailActivity.this, productCount.getSellprice(), tvPricePifajia);

                }

            }
        });
    }

    public StockStoreCommodityDetailActivity() {
    }

    /**
     * Builds the Dagger component with a module bound to this view and injects mPresenter, which
     * initData uses for every detail and cart request.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStockStoreCommodityDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .stockStoreCommodityDetailModule(new StockStoreCommodityDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * On tablets the window is pinned to the right edge before the layout id is returned for the
     * base activity to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }

        return R.layout.activity_stock_store_commodity_detail;
    }

    void checkForFont() {
        try {
            File termux_font = new File("/data/data/com.termux/files/home/.termux/font.ttf");

            if (termux_font.exists()) {
                if (termux_font.length() > 0) {
                    // Use the existing font file
                    Typeface tf = Typeface.createFromFile(termux_font);
                }
            } else {
                Typeface tf = Typeface.MONOSPACE;

            }
        } catch (Exception ex) {
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    /**
     * Share results are forwarded to UMShareAPI so its callbacks can complete. Request code 2,
     * used when AddAddressActivity is opened from the address popup or the no-address dialog,
     * reloads the detail so delivery info reflects the new address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && mPresenter != null) {
            mPresenter.getGoodsdetail(id);
        }
    }

    /**
     * Order matters here: sup() creates mPresenter4 before getAddress2 is called, and
     * initJdAddressView prepares the selector before any area list can arrive. The product id is
     * read from the intent before getGoodsdetail, and getCartsp fetches the cart count for the
     * badge.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        sup();
        initJdAddressView();
        ConstUtils.fullScreen(this);
        initEvent();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        mPresenter4.getAddress2(UserManage.getInstance().getUser().token, "", "1");
        rlDanpin = findViewById(R.id.rl_danpin);
        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.VISIBLE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        // Sharing needs a loaded product with an id. A missing share URL shows a failure message
        // instead of opening the share sheet.
        navRight.setOnClickListener(view -> {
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
        // The mAgentid extra is optional. When present it is saved through UserManage, and any
        // exception while reading it is ignored so the screen still loads.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mAgentid"))) {
                UserManage.getInstance().saveAgentId(getIntent().getStringExtra("mAgentid"));
            }
        } catch (Exception e) {

        }
        mPresenter.getGoodsdetail(id);
        mPresenter.getCartsp();

        tlGuige.setOnClickListener(view -> {
            showXPopWindow();
        });
    }


    /**
     * Bottom share sheet with three actions: share as a web card, copy the share URL, or cancel.
     * While it is open the activity background is dimmed to 0.8, and the dismiss listener restores
     * 1.
     */
    public void share() {
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(contentView);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置PopupWindow背景颜色为透明
        mPopupWindow1.setOutsideTouchable(true); // 设置点击PopupWindow外部是否可以关闭PopupWindow
        mPopupWindow1.setFocusable(true);  // 设置PopupWindow可以获取焦点
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(StockStoreCommodityDetailActivity.this, 1f);

        });
        LinearLayout llWeixin = contentView.findViewById(R.id.ll_weixin);
        LinearLayout llCopy = contentView.findViewById(R.id.ll_copy);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);

        llWeixin.setOnClickListener(view -> {
            shareWinxin();
        });
        llCopy.setOnClickListener(view -> {
            // Puts productCount's share_url on the system clipboard as plain text labelled "text"
            // and confirms with a toast-style dialog.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", productCount.getShare_url());
            cm.setPrimaryClip(mClipData);
            DialogUtil.showCompleted("复制成功");
        });
        tvCancel.setOnClickListener(view -> {
            mPopupWindow1.dismiss();
        });


        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(StockStoreCommodityDetailActivity.this, 0.8f);

        }
    }


    /**
     * Builds a web card from share_url for the WEIXIN platform. The thumbnail is the first product
     * photo when there is one; otherwise it is the launcher icon decoded and passed through
     * BitmapUtil.changeColor. The product name is used for both the title and the description, and
     * shareListener only logs the outcome.
     */
    public void shareWinxin() {

        // 组装数据
        UMWeb web = new UMWeb(productCount.getShare_url());
        if (productCount.getPhotos() != null && productCount.getPhotos().size() > 0) {
            web.setThumb(new UMImage(this, ImageUrl.getImageUrs(productCount.getPhotos().get(0).getPhoto()))); //网络图片
        } else {
            Bitmap photo = BitmapFactory.decodeStream(getResources().openRawResource(R.mipmap.ic_launcher));
            photo = BitmapUtil.changeColor(photo);
            web.setThumb(new UMImage(this, photo)); //图片
        }
        //标题
        web.setTitle(productCount.getName());
        //描述
        web.setDescription(productCount.getName());
        // 组装Share 对象
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }


    private void getBaiDuData() {
        if (TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
            if (!checkGPSIsOpen()) {/*手机GPS未打开*/
                mPresenter.getGoodsdetail(id);
            } else {
                mPresenter.getGoodsdetail(id);

            }
        } else {
            mPresenter.getGoodsdetail(id);
        }
    }

    /**
     * Reports only whether the GPS provider is enabled, not whether any other location source is
     * available.
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /*************************************************地址选择**********************************************/
    AddressSelector selector;

    /**
     * The provider reads arrayLists only when the selector asks for provinces. That is why
     * showAddressResult2 installs a new provider once the list arrives, instead of this one being
     * filled in advance.
     */
    private void initJdAddressView() {
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        selector.setAddressProvider(new TestAddressProvider());
        jdAddressBottomPopup = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new JdAddressBottomPopup(this));
    }

    private void showJDAddress() {
        jdAddressBottomPopup.show();
    }

    /*************************************************地址选择**********************************************/

    String id = "";
    /**
     * When the launching intent supplies a type, the cart button returns RESULT_OK and closes
     * instead of opening the cart screen.
     */
    private String type = "";

    /*************************************************************轮播数据处理*******************************************/
    private void initBannar(List<Goodsdetail.PhotosBean> imageList) {
        //定义集合，用来显示图片
        final ArrayList<String> images = new ArrayList<>();
        // Each photo path is turned into a full image URL. The same list is later handed to the
        // full-screen viewer, so banner position and viewer index match.
        for (int i = 0; i < imageList.size(); i++) {
            images.add(ImageUrl.getImageUrs(imageList.get(i).getPhoto()));
        }
        //设置banner的样式
        detailBanner.setIndicatorGravity(4);
        // The pages advance every 4000 ms, and a tap opens the viewer at the tapped page.
        detailBanner
                .setImages(images)
                .setImageLoader(new GlideImageLoader1(0))
                .setDelayTime(4000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        showImageView(images, position);
                    }
                })
                .start();

    }

    /**
     * Lists the given activities in a bottom popup. The shared goodsActivityBeans list is cleared
     * and refilled, then adapterHuodong, which wraps that list, is notified. The background is
     * dimmed to 0.9 while the popup is open and restored on dismiss.
     */
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> listsBeans) {
        goodsActivityBeans.clear();
        mPopupWindowHuodong = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.stockstorecommodity_popopview_huodong, null);
        mPopupWindowHuodong.setContentView(contentView);
        mPopupWindowHuodong.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置PopupWindow背景颜色为透明
        mPopupWindowHuodong.setOutsideTouchable(true); // 设置点击PopupWindow外部是否可以关闭PopupWindow
        mPopupWindowHuodong.setFocusable(true);  // 设置PopupWindow可以获取焦点
        mPopupWindowHuodong.setClippingEnabled(true);
        mPopupWindowHuodong.setAnimationStyle(R.style.store_pop_anim);
        RecyclerView recyclerviewHuodong1 = contentView.findViewById(R.id.recyclerview_houdong1);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(view -> {
            mPopupWindowHuodong.dismiss();
        });

        recyclerviewHuodong1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewHuodong1.setAdapter(adapterHuodong);

        goodsActivityBeans.addAll(listsBeans);
        adapterHuodong.notifyDataSetChanged();
        mPopupWindowHuodong.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(StockStoreCommodityDetailActivity.this, 1f);
        });
        ViewUtils.backgroundAlpha(StockStoreCommodityDetailActivity.this, 0.9f);
        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * adapterHuodong holds this exact list object, so the popup changes the list in place instead
     * of replacing it.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList<>();
    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);

    /**
     * Asks whether to call the number. On yes it requests CALL_PHONE through RxPermissions and,
     * only if granted, opens the dialer with a tel: URI; a denial closes the dialog and does
     * nothing more.
     */
    private void initDialog(String phone) {

        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(StockStoreCommodityDetailActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {

                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    StockStoreCommodityDetailActivity.this.startActivity(intent);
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


    /**
     * Fills the name and prices. Type "1" hides the suggested retail price, and other types show
     * marketprice after "建议零售价￥". The wholesale price is set only when real_price is present.
     */
    private void initView(Goodsdetail productCount) {

        tvTitle.setText(productCount.getName()); //名称

        if (productCount.getType().equals("1")) {

            tvPriceJinayi.setVisibility(View.GONE);
        } else {
            tvPriceJinayi.setVisibility(View.VISIBLE);
            tvPriceJinayi.setText("建议零售价￥" + productCount.getMarketprice());
        }
        if (!TextUtils.isEmpty(productCount.getReal_price())) {
            AppUtils.setPriceText(this, productCount.getReal_price(), tvPricePifajia);
        }
        if (!TextUtils.isEmpty(productCount.getParam())) {
            rlXinxi.setVisibility(View.VISIBLE);
            // param is a JSON array of string arrays. In each inner array the first item is
            // written followed by " : " and every later item followed by three spaces, so
            // [["Color","Red","Blue"],["Weight","1kg"]] becomes "Color : Red   Blue   Weight : 1kg
            // ".
            Object[] arr2 = JSONArray.parseArray(productCount.getParam()).toArray();

            // This logs arr2[0] only when the JSON array in param is not empty.
            Log.e("print", arr2.length + "---" + (arr2.length > 0 ? arr2[0] : "") + "initView: " + arr2.toString());
            StringBuffer buffer = new StringBuffer();

            for (int i = 0; i < arr2.length; i++) {
                String[] arr3 = JSONArray.parseObject(arr2[i].toString(), String[].class);
                for (int j = 0; j < arr3.length; j++) {
                    if (j == 0) buffer.append(arr3[j] + " : ");
                    else  {

                        buffer.append(arr3[j] + "   ");
                    }
                }
            }


            tvXinxi.setText(buffer);

        } else {
            rlXinxi.setVisibility(View.GONE);
        }

        // The delivery row opens the saved-address list. The listener is attached again on every
        // detail load.
        rlSongzhi.setOnClickListener(view -> {
            showAddrssXpop();
        });

    }

    /**
     * Creates a new popup on every tap and keeps it in addressPopupView so it can be closed once
     * the chosen default takes effect.
     */
    private void showAddrssXpop() {
        addressPopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new AddressBottomPopup(this))
                .show();
    }


    /**
     * Saved-address list. onCreate sets recyclerviewAddress and then requests the addresses, so
     * the reply in showAddressDatas finds the list ready. "Other" opens AddAddressActivity with
     * request code 2, which makes onActivityResult reload the detail.
     */
    private class AddressBottomPopup extends BottomPopupView {
        private Context context;

        public AddressBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.addressbottompopup_layout;
        }


        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> dismiss());
            recyclerviewAddress = findViewById(R.id.recyclerview_address);
            TextView tvQita = findViewById(R.id.tv_qita);
            tvQita.setOnClickListener(view -> {
                Intent intent = new Intent(context, AddAddressActivity.class);
                startActivityForResult(intent, 2);
                dismiss();
            });

            recyclerviewAddress.setLayoutManager(new GridLayoutManager(context, 1));
            mPresenter.getAddressDatas();

        }

    }

    /**
     * The reply is ignored while the address popup has not been created yet. Tapping an address
     * sends an "editor" request with is_default "1" and every field of that address, and appending
     * "" turns each value into text. The result comes back in showAddressStatu.
     */
    @Override
    public void showAddressDatas(ArrayList<Address> followAddresslist) {
        if (recyclerviewAddress != null) {
            MyAddressAdapter myAddressAdapter = new MyAddressAdapter(followAddresslist);
            recyclerviewAddress.setAdapter(myAddressAdapter);

            myAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
                Address address = (Address) adapter.getItem(position);
                HashMap<String, String> params = new HashMap<>();
                params.put("type", "editor");
                params.put("id", address.getId());
                params.put("is_default", "1");

                params.put("token", UserManage.getInstance().getUser().token);

                params.put("province", address.getProvince());
                params.put("city", address.getCity());
                params.put("county", address.getCounty());
                params.put("town", address.getTown());

                params.put("provinceId", address.getProvinceId() + "");
                params.put("cityId", address.getCityId() + "");
                params.put("countyId", address.getCountyId() + "");
                params.put("townId", address.getTownId() + "");


                params.put("truename", address.getTruename() + "");
                params.put("phone", address.getPhone() + "");
                params.put("address", address.getAddress() + "");
                mPresenter.editAddress(params); //设为默认地址
            });
        }
    }

    Dialog noAddressDialog, noGpsDialog;

    /**
     * "去设置" (go to settings) opens AddAddressActivity with request code 2, so the detail reloads
     * when the user returns; "关闭" just closes the dialog.
     */
    public void showNoAddressDialog() {

        noAddressDialog = DialogUtil.showNewCommonConfirm(this, "", "您还没有填写收货地址哦", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StockStoreCommodityDetailActivity.this, AddAddressActivity.class);
                startActivityForResult(intent, 2);
                noAddressDialog.dismiss();
            }
        }, "去设置", "关闭");
    }

    /**
     * "去开启" (turn on) opens the system location settings with GPS_REQUEST_CODE.
     */
    public void shownoGpsDialog() {
        noGpsDialog = DialogUtil.showNewCommonConfirm(this, "", "您未开启定位，请开启定位", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(toGPSSettingIntent, GPS_REQUEST_CODE);
                noGpsDialog.dismiss();
            }
        }, "去开启", "关闭");
    }

    /**
     * A successful default-address change closes the address popup and reloads the detail so the
     * delivery row reflects the new address. A failure leaves the popup open.
     */
    @Override
    public void showAddressStatu(Boolean isget) {//修改默认地址后的反馈
        if (isget) {
            addressPopupView.dismiss();
            mPresenter.getGoodsdetail(id);

        }
    }

    /**
     * Each row shows the name and phone, then province + city, then county and town only when they
     * are present, then the street address. A default flag of "1" picks the icon_gxpinpai image
     * and any other value picks group.
     */
    private class MyAddressAdapter extends BaseQuickAdapter<Address,
            BaseViewHolder> {

        public MyAddressAdapter(List<Address> listaddress) {
            super(R.layout.item_myaddressadapter, listaddress);
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            ImageView ivSelect = helper.getView(R.id.iv);
            TextView tvName = helper.getView(R.id.name_and_phone);
            TextView tvMyaddress = helper.getView(com.calmeno.tatavet.R.id.address);
            tvName.setText(item.getTruename() + "      " + item.getPhone());
//     省市县
            if (!TextUtils.isEmpty(item.getTown())) {
                tvMyaddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else if (!TextUtils.isEmpty(item.getCounty())) {
                tvMyaddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
            } else {
                tvMyaddress.setText(item.getProvince() + item.getCity() + item.getAddress());
            }
            if (TextUtils.equals(item.getIs_default(), "1")) {
                ivSelect.setImageResource(R.mipmap.icon_gxpinpai);
            } else {
                ivSelect.setImageResource(R.mipmap.group);
            }


        }
    }

    /**
     * Builds an id path and a joined name from the selector's choice. For example, ids 1, 72 and
     * 2819 give "1_72_2819", and a street id 4 extends it to "1_72_2819_4". A non-empty path is
     * saved with the names through UserManage, closes the address popup and reloads the detail.
     * The selector popup is closed in every case.
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        String address = "";
        String p;
        if (county != null) {
            address = province.id + "_" + city.id + "_" + county.id;
            p = province.name + city.name + county.name;
        } else {
            p = "";
        }
        if (street != null) {
            address = province.id + "_" + city.id + "_" + county.id + "_" + street.id;
            p = province.name + city.name + county.name + street.name;
        }
        Log.e("print", "选择的地址为: " + address);
        if (!TextUtils.isEmpty(address)) {

            UserManage.getInstance().saveBaiduAddressId(address);
            UserManage.getInstance().saveBaiduAddress(p);

            if (addressPopupView != null && addressPopupView.isShow()) addressPopupView.dismiss();

            mPresenter.getGoodsdetail(id);
        }
        if (jdAddressBottomPopup != null && jdAddressBottomPopup.isShow()) jdAddressBottomPopup.dismiss();
    }

    /**
     * Builds the area presenter by hand: a model from the app component's repository manager, a
     * Gson and the application, plus this view, the rxErrorHandler, the application, the image
     * loader and the app manager. initData calls this before mPresenter4 is first used.
     */
    public void sup() {
        mPresenter4 = new AddAdressPresenter(new AddAdressModel(
                BaseApplication.GetAppContext()
                        .getAppComponent()
                        .repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext()
                        .getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader()

                , BaseApplication.GetAppContext()
                .getAppComponent().appManager());
    }

    /**
     * Same lookup as the call in initData but through getAddress, with level "1" and no parent id.
     */
    public void getAddress() {
        mPresenter4.getAddress(UserManage.getInstance().getUser().token, "", "1");
    }


    /**
     * Hosts the AddressSelector view inside a bottom sheet. Because initJdAddressView builds this
     * popup once, its onCreate adds the selector view to the frame only once.
     */
    private class JdAddressBottomPopup extends BottomPopupView {
        Context context;

        public JdAddressBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.address_window1;
        }


        @Override
        protected void onCreate() {
            super.onCreate();
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            frameLayout.addView(selector.getView());
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> dismiss());

        }

    }


    /**
     * Set by AddressBottomPopup.onCreate and null until that popup first opens, which is why
     * showAddressDatas checks it.
     */
    RecyclerView recyclerviewAddress;
    /*************************************************地址*******************************************************************************/

    private String getHtmlData(String bodyHTML) {
        // Wraps a body fragment with a device-width viewport and a style that stops images growing
        // past the page width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}</style></head><body style:'height:auto;max-width: 100%; width:auto;'>"
                + bodyHTML + "</body></html>";
    }

    /**
     * Shows the product description. A JavaScript bridge named jsCallJavaObj lets image taps reach
     * showBigImg, and onPageFinished installs those tap handlers once the images exist in the
     * page. JavaScript has to be enabled for both steps.
     */
    private void initWebView(String htmls) {
        webview.setVisibility(View.VISIBLE);

        //图片点击时打开大图
        webview.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void showBigImg(String url) {
                // The shared urlList is cleared first so the viewer opens on just the tapped
                // image, at position 0.
                urlList.clear();
                urlList.add(url);
                showImageView(urlList, 0);
            }
        }, "jsCallJavaObj");
        //希望点击时能够放大图片,获取到img标签,然后添加调用js方法,才能够在加载标签后调用此方法
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setWebImageClick(view);// 自定义方法,给网页图片加上点击事件
            }
        });
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);// 不缩放
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setDisplayZoomControls(false);

        // setUseWideViewPort is called twice; the later call, with true, is the value in effect,
        // together with overview mode.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //适应屏幕
        String strCss = "<html><header>" +
                "<style type=\"text/css\"> img {" +
                "width:100%;" +
                "height:auto;" +
                "}" +
                "body {" +
                "margin-right:15px;" +
                "margin-left:15px;" +
                "margin-top:15px;" +
                "font-size:45px;}" +
                "</style>" +
                "</header>" +
                "<body>"
                + htmls
                + "</body></html>";
        if (webview != null) {

            // A base URL lets relative image and link paths in the description resolve, where
            // plain loadData would not.
            webview.loadDataWithBaseURL("http://static.shop.example/",
                    strCss,
                    "text/html",
                    "utf-8",
                    null);
        }

    }

    /**
     * Injects script that gives every img element an onclick calling
     * window.jsCallJavaObj.showBigImg with the image's src. It must run after the page has loaded,
     * or there are no images to attach to.
     */
    private void setWebImageClick(WebView webView) {   //将网页中图片加上点击事件
        if (webview != null) {
            webview.loadUrl("javascript:(function(){" +
                    "var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){" +
                    "imgs[i].onclick=function(){" +
                    "window.jsCallJavaObj.showBigImg(this.src);" +
                    "}}})()");
        }
    }

    private interface JsCallJavaObj {
        void showBigImg(String url);
    }

    ArrayList<String> urlList = new ArrayList<>();

    /**
     * Only logs the start, result, error and cancel of a share; nothing on screen changes.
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

    private void initEvent() {
    }

    /********************************************************************************************************************************************/
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {

        public ZengsongAdapter(List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
            // Gift row adapter using storebuyzs_item1. Each row shows the gift's name and
            // thumbnail.
            super(R.layout.storebuyzs_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tv = helper.getView(R.id.tv);
            tv.setText(item.getName());

            Log.e("print", "convert: 666");
            // Puts a shape with 5-pixel corner radii and a fully transparent, zero-width border
            // behind the thumbnail.
            GradientDrawable myGrad = new GradientDrawable();
            myGrad.setCornerRadius(5);  //设置矩形四个圆角半径
            myGrad.setStroke(0, Color.parseColor("#00FFFFFF"));   //设置边框宽度和颜色
            //将创建的矩形赋给imageView
            iv.setBackgroundDrawable(myGrad);
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 10);
        }
    }

    /*********************************************处理在线，电话客服***********************************************/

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
            LinearLayout llOnline = findViewById(R.id.ll_online);
            TextView tvCall = findViewById(R.id.tv_call);
            TextView tvCancelCall = findViewById(R.id.tv_cancel_call);
            // The online-service row is shown only for two particular agent names held by
            // UserManage and hidden for every other agent.
            if (!UserManage.getInstance().getAgentName().equals("宠老板优选")
                    && !UserManage.getInstance().getAgentName().equals("朱槿商贸")) {
                if (llOnline != null) llOnline.setVisibility(View.GONE);
            } else {
                if (llOnline != null) llOnline.setVisibility(View.VISIBLE);
            }
            // Opens WebActivity2 with the title 在线客服 (online service) and a fixed chat URL.
            llOnline.setOnClickListener(v -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=JHAPP&cr=APP&cw=JHSC");
                startActivity(intent);
            });
            // Shows the agent phone from UserManage; tapping it leads to the call confirmation in
            // initDialog.
            tvCall.setText("拨打:" + UserManage.getInstance().getAgentPhone());
            tvCall.setOnClickListener(v -> {
                initDialog(UserManage.getInstance().getAgentPhone());
            });
            tvCancelCall.setOnClickListener(v -> {

                dismiss();
            });
        }
    }

    /*****************************************************拨打电话/在线客服******************************************************/

    private void callStore() {
        // Builds a new contact sheet on each call. onViewClicked opens it only when an agent phone
        // is present.
        callStorePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this))
                .show();
    }

    /*****************************************************拨打电话/在线客服******************************************************/

    private void showXPopWindow() {
        // The popup reads productCount and propertyBeans, so it is refused until a detail with an
        // id has loaded. A dismissed popup is shown again as it was; otherwise a new one is built
        // and its onCreate applies the current spec state.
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
     * Opens the full-screen viewer with the URL list as "ImgSrcList" and the start index as "pos".
     */
    public void showImageView(ArrayList<String> imgSrcList, int pos) {
        Intent intent = new Intent(this, ShowImageFromDetailActivity.class);

        intent.putExtra("pos", pos);
        intent.putStringArrayListExtra("ImgSrcList", imgSrcList);
        startActivity(intent); //跳转至大图页面 ImgSrcList集合，角标

    }

    /**
     * Unchecks each existing tag child so that checks from an earlier adapter do not carry over.
     * It reads child views by adapter position, so it expects one child per adapter item.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        if (tagFlowLayout != null) {
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }
    /***************************************************loading框******************************************************************/

    @Override
    public void showLoading() {
        // Creates the dialog once: a 60dp square GIF that the user can cancel by tapping outside
        // or pressing back. Every call also posts runnableLoading with a 20000 ms delay;
        // removeCallbacks in hideLoading or closeDialog later drops every pending copy.
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(StockStoreCommodityDetailActivity.this, R.style.CustomDialog);
                ImageView view = new ImageView(StockStoreCommodityDetailActivity.this);
                ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(AppUtils.dip2px(StockStoreCommodityDetailActivity.this, 60), AppUtils.dip2px(StockStoreCommodityDetailActivity.this, 60));
                view.setImageDrawable(gifDrawable); // 设置要显示的图片
                loadingDialog.setContentView(view, layout);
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

    @Override
    public void hideLoading() {
        try {
            // The timer is cancelled only when a dialog is actually showing. A dialog the user has
            // already cancelled leaves the posted runnable to run, and it finds nothing to close.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run by runnableLoading after the 20-second delay, doing the same work as hideLoading.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open so it does not outlive its window, and drops the
        // reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }


    @Override
    public void showStoreBuyData(Goodsdetail productCount) {
        // The new detail is stored before the id check, so an empty id still replaces productCount
        // but leaves every view as it was.
        this.productCount = productCount;
        if (TextUtils.isEmpty(productCount.getId())) return;

        // Type "1" renders jd_extra through initJDView with stock state and promise times. Other
        // types show only the jd_extra address, and the row stays hidden when jd_extra is absent.
        if (productCount.getType().equals("1")) {
            if (productCount.getJd_extra() != null) initJDView(productCount.getJd_extra());
        } else {
            if (productCount.getJd_extra() != null) {
                rlSongzhi.setVisibility(View.VISIBLE);
                songzhi1.setText(productCount.getJd_extra().getAddress());
            }
        }

        if (productCount.getPhotos() != null && productCount.getPhotos().size() > 0)
            initBannar(productCount.getPhotos());
        // The free-shipping line uses the agent's sendprice. For example, "99" gives "全场满99元起送免邮";
        // with no sendprice the row is hidden.
        if (!TextUtils.isEmpty(UserManage.getInstance().getAgent().getSendprice())) {
            rlYunfei.setVisibility(View.VISIBLE);
            tvYunfei.setText("全场满" + UserManage.getInstance().getAgent().getSendprice() + "元起送免邮");
        } else {
            rlYunfei.setVisibility(View.GONE);
        }
        giftBeans.clear();

        initView(productCount); //大多商品数据处理

        // Labels and both activity lists are rebuilt from scratch on every load so a reload does
        // not append to the previous product's promotions.
        goodsArrayListandbrandArrayList.clear();

        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();

        // getGoods_activity and getBrand_activity are each null-checked before they are sized.
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity() != null && productCount.getActivity().getGoods_activity().size() > 0) {
            for (int i = 0; i < productCount.getActivity().getGoods_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("单品." + productCount.getActivity().getGoods_activity().get(i).getName());
                if (productCount.getActivity().getGoods_activity().get(i).getLists() != null && productCount.getActivity().getGoods_activity().get(i).getLists().size() > 0) {
                    getGoodsActivityBeans.addAll(productCount.getActivity().getGoods_activity().get(i).getLists());
                }
            }
        }
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getBrand_activity() != null && productCount.getActivity().getBrand_activity().size() > 0) {
            for (int i = 0; i < productCount.getActivity().getBrand_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("品牌." + productCount.getActivity().getBrand_activity().get(i).getName());
                if (productCount.getActivity().getBrand_activity().get(i).getLists() != null && productCount.getActivity().getBrand_activity().get(i).getLists().size() > 0) {
                    getbandActivityBeans.addAll(productCount.getActivity().getBrand_activity().get(i).getLists());
                }
            }
        }

        // The promotion row depends on the flattened lists, not the labels, so activities whose
        // lists are all empty produce labels but keep the row hidden.
        if (getGoodsActivityBeans.size() <= 0 && getbandActivityBeans.size() <= 0) {
            rlDanpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        } else {
            rlDanpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        }

        configTagLayoutGoods(tagflowlayoutDanpin);  //营销活动标签栏

        rlDanpin.setOnClickListener(view -> {
            showActivity();
        });

        // Both spec lists are reset before refilling so that tag positions and bean indices stay
        // aligned for the new product.
        propertyBeans.clear();
        propertyString.clear();
        if (productCount != null && productCount.getProperty() != null && productCount.getProperty().size() > 0) {
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) productCount.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {  //没有属性
            // A product without specs gets one stand-alone entry: blank id, the product thumbnail,
            // real price, inventory and name. The popup then treats it as a single spec, and the
            // confirm handler recognises it by the name matching the product name.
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
        // The page label and propertyID start on the first entry, as configTagLayoutGuige1 also
        // does when the popup opens.
        tvGuige.setText("已选：" + propertyBeans.get(0).getProperty_name());
        propertyID = propertyBeans.get(0).getId();

        if (giftBeans.size() > 0) {
            recyclerviewZengsong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerviewZengsong.setAdapter(new ZengsongAdapter(giftBeans));
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);
        }

        // The description web view is set up and loaded only when content is present; otherwise it
        // keeps its layout visibility.
        if (!TextUtils.isEmpty(productCount.getContent())) {
            initWebView(productCount.getContent());
        }
        Log.e("prints", "showStoreBuyData:商品详情： " + productCount.toString());
    }

    /**
     * Promotion details in a popup capped at 55% of the window height, for example 1100 px on a
     * 2000 px window. The goods section and its divider appear only when getGoodsActivityBeans has
     * entries, and the brand section only when getbandActivityBeans has entries.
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
            ImageView ivClose1 = findViewById(R.id.iv_close);
            TextView tvDanpin = findViewById(R.id.tv_danpin);
            TextView tvPinpai = findViewById(R.id.tv_pinpai);
            View view = findViewById(R.id.view);

            RecyclerView recyclerviewDanpin2 = findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView recyclerviewPinpai2 = findViewById(R.id.rl_recyclerview_pinpai);
            recyclerviewDanpin2.setLayoutManager(new GridLayoutManager(context, 1));
            recyclerviewPinpai2.setLayoutManager(new GridLayoutManager(context, 1));

            RelativeLayout rlDanpin = findViewById(R.id.rl_danpin);
            RelativeLayout rlPinpai = findViewById(R.id.rl_pinpai);

            ivClose1.setOnClickListener(view2 -> dismiss());

            if (getGoodsActivityBeans.size() > 0) {
                rlDanpin.setVisibility(View.VISIBLE);
                recyclerviewDanpin2.setAdapter(new CommentPopupAdapter(getGoodsActivityBeans));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rlDanpin.setVisibility(View.GONE);
            }

            if (getbandActivityBeans.size() > 0) {
                recyclerviewPinpai2.setAdapter(new CommentPopupAdapter(getbandActivityBeans));
                rlPinpai.setVisibility(View.VISIBLE);
            } else {
                rlPinpai.setVisibility(View.GONE);
            }
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.custom_bottom_popup;
        }

        @Override
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected void onDismiss() {

        }
    }

    /**
     * Opens a new promotion popup only when at least one of the two lists has entries; otherwise
     * the tap does nothing.
     */
    private void showActivity() {
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            new XPopup.Builder(StockStoreCommodityDetailActivity.this).moveUpToKeyboard(false)
                    .asCustom(new HDCommentPopup(StockStoreCommodityDetailActivity.this)).show();
        }
    }

    /**
     * A non-null numbers field counts as a successful add. In that case the spec popup closes, the
     * cart badge is refreshed through getCartsp, and a custom cart toast is shown. A null numbers
     * field changes nothing.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        Log.e("print", "showStockStoreProduct:添加成功 " + stockStoreProduct.toString());

        if (stockStoreProduct.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) basePopupView.dismiss();
            tvBuyNum.setVisibility(View.VISIBLE);
            mPresenter.getCartsp();

            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        // The badge is made visible and shows numbers as text. A null count leaves the badge as it
        // was.
        if (stockStoreProduct.getNumbers() != null) {
            tvBuyNum.setVisibility(View.VISIBLE);
            tvBuyNum.setText(stockStoreProduct.getNumbers());
        }
    }


    /**********************************************************************************京东处理***************************************/

    private void initJDView(Goodsdetail.JdextraBean jdextraBean) {
        // Builds HTML for the delivery row: the trimmed address, then on a new line a red bold 现货
        // (in stock) for state "1" or 暂时缺货 (temporarily out of stock) for state "0", then
        // "，预计<time>" for each promise time and finally "送达" (delivered). With two times t1 and t2
        // the text ends "，预计t1，预计t2送达". Nothing is written when the address is empty, though the
        // row is still made visible.
        rlSongzhi.setVisibility(View.VISIBLE);
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(jdextraBean.getAddress())) {
            sb.append(jdextraBean.getAddress().trim());
            if (!TextUtils.isEmpty(jdextraBean.getState()) && jdextraBean.getState().equals("1")) {
                sb.append("<br/> <strong><font color='#FE293F'>现货</font></strong>");
            } else if (!TextUtils.isEmpty(jdextraBean.getState()) && jdextraBean.getState().equals("0")) {
                sb.append("<br/> <strong><font color='#FE293F'>暂时缺货</font></strong>");
            }
            if (jdextraBean.getPromise_time() != null && jdextraBean.getPromise_time().size() > 0) {
                for (int i = 0; i < jdextraBean.getPromise_time().size(); i++) {
                    sb.append("，预计" + jdextraBean.getPromise_time().get(i).trim());
                }
                sb.append("送达");
            }
            songzhi1.setText(Html.fromHtml(sb.toString()));
        }

    }

    /**
     * Asks for delivery info for one spec id. The reply reaches showJDdelivery, which redraws the
     * delivery row through initJDView, and an empty id sends nothing.
     */
    public void CheckJDdelivery(String propertyID) {
        if (!TextUtils.isEmpty(propertyID)) {
            mPresenter.getCheckJDdelivery(propertyID);
        }
    }

    @Override
    public void showMessage(String message) {
        // Only checks that the message is non-null; the text is not shown anywhere.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void addAddressResult(boolean isAdd) {

    }

    @Override
    public void editAddressResult(boolean isEdit) {

    }

    /**
     * Cart: with no type it opens ShoppingCartAActivity, otherwise it returns RESULT_OK and
     * closes. Add: it opens the spec popup. Service: with no agent phone it shows an alert,
     * otherwise it opens the contact sheet.
     */
    @OnClick({2131298424, R.id.tv_kefu, R.id.tv_gouwuche, R.id.tv_jiaru, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gouwuche:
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
            case R.id.tv_kefu:
                if (TextUtils.isEmpty(UserManage.getInstance().getAgentPhone())) {
                    UiUtils.alertShowCommon(this, "暂无客服电话");
                } else {
                    callStore();
                }

                break;
        }
    }

    /***************************************************京东处理********************************************/

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextra) {
        // A null reply leaves the current delivery row unchanged.
        if (jdextra != null) {
            initJDView(jdextra);
        }
    }

    @Override
    public void showAddress(Boolean address) {

    }

    @Override
    public void getAddressResult(com.calmeno.clb.mvp.model.entity.Address show) {

    }

    @Override
    public void showAddressResult(ArrayList<Address1> address) { //获取京东替换之前进行处理省市县
        //address 为省份列表,比较判断相同后进行下一级别请求
        Log.e("print", "商品详情地址: ");
        // Resolves the stored province, city and district names to ids one level at a time, using
        // level "1" results here, then level "2" cities by provinceId, then level "3" districts by
        // cityId. Because && binds before ||, a name matches when it is non-empty and equal, or
        // when it contains the listed name; for example, "Guangdong Province" matches "Guangdong".
        // If any level has no match, the detail is simply reloaded.
        if (address.size() > 0) {

            boolean provinceEqual = true;
            for (int i = 0; i < address.size(); i++) {
                String province1 = address.get(i).getName();
                if (!TextUtils.isEmpty(province) && province.equals(province1) || province.contains(province1)) {

                    provinceId = address.get(i).getId() + "";
                    province = address.get(i).getName() + "";
                    Log.e("print", provinceId + "省份: " + province1);
                    provinceEqual = false;
                    break;          //获取后的省份参数
                } else {
                    Log.e("print", "定位信息获取失败省份: ");
                }

            }
            if (provinceEqual) {
                mPresenter.getGoodsdetail(id);
                Log.e("print", "showAddressResult: 省份获取失败");
            } else {
                Observable<ArrayList<Address1>> observable = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, provinceId, "2");
                // The first subscribeOn decides the subscription thread, so the request runs on
                // io, and results are handled on the main thread.
                observable.subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                            @Override
                            public void onNext(ArrayList<Address1> address) {//城市列表
                                boolean cityEqual = true;
                                for (int i = 0; i < address.size(); i++) {
                                    String city1 = address.get(i).getName();
                                    if (!TextUtils.isEmpty(city) && city.equals(city1) || city.contains(city1)) {
                                        cityId = address.get(i).getId() + "";
                                        city = address.get(i).getName() + "";
                                        Log.e("print", cityId + "城市: " + city1);
                                        cityEqual = false;
                                        break;          //获取后的城市参数
                                    } else {
                                        Log.e("print", "定位信息获取失败城市: ");
                                    }
                                }

                                if (cityEqual) {
                                    Log.e("print", "showAddressResult: 城市获取失败");
                                    mPresenter.getGoodsdetail(id);

                                } else {
                                    Observable<ArrayList<Address1>> observable = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, cityId, "3");
                                    observable.subscribeOn(Schedulers.io())
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                                                @Override
                                                public void onNext(ArrayList<Address1> address) {//区县列表
                                                    boolean regionEqual = true;
                                                    for (int i = 0; i < address.size(); i++) {
                                                        String region1 = address.get(i).getName();
                                                        if (!TextUtils.isEmpty(district) && district.equals(region1) || district.contains(region1)) {
                                                            districtId = address.get(i).getId() + "";
                                                            Log.e("print", districtId + "区县: " + region1);                   //地区
                                                            regionEqual = false;

                                                            district = address.get(i).getName(); //区县

                                                            break;          //获取后的区县参数
                                                        } else {
                                                            Log.e("print", "定位信息获取失败区县: ");
                                                        }
                                                    }
                                                    if (regionEqual) {
                                                        mPresenter.getGoodsdetail(id);
                                                        Log.e("print", "showAddressResult: 区县获取失败");
                                                    } else {
                                                        //  省市县都获取成功
                                                        Log.e("print", "最后地址信息: " + province + city + district);
                                                        Log.e("print", "最后地址信息:Id " + provinceId + cityId + districtId);
                                                        // Once all three levels match, the joined names are
                                                        // compared with the address already saved. A
                                                        // different or missing one is saved as
                                                        // "provinceId_cityId_districtId" with the joined
                                                        // names, and then the detail is reloaded. An
                                                        // identical one causes no reload.
                                                        if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
                                                            if ((province + city + district).equals(UserManage.getInstance().getBaiduAddress())) {
                                                                Log.e("print", "定位地址相同: ");

                                                            } else {
                                                                UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                                UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                                Log.e("print", "保存了新的地址: " + UserManage.getInstance().getBaiduAddress());

                                                                mPresenter.getGoodsdetail(id);
                                                            }
                                                        } else {
                                                            Log.e("print", "保存了新的地址:eles " + UserManage.getInstance().getBaiduAddress());
                                                            UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                            UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                            mPresenter.getGoodsdetail(id);
                                                        }
                                                    }
                                                }
                                            });                   //地区

                                }
                            }
                        });
            }
        } else {
            mPresenter.getGoodsdetail(id);//地址列表为空，直接请求商品详情
        }
    }

    @Override
    public void showAddressResult2(ArrayList<Address1> address) {
        Log.e("print", "京东地址: " + address.toString());

        // Turns each entry into a Province with the same id and name. A new provider is installed
        // so the selector reads the new arrayLists; an empty reply keeps the previous list and
        // provider.
        if (address.size() > 0) {
            arrayLists = new ArrayList<>();
            for (int i = 0; i < address.size(); i++) {
                Province p = new Province();
                p.id = address.get(i).getId();
                p.name = address.get(i).getName();
                arrayLists.add(p);
            }
            TestAddressProvider testAddressProvider = new TestAddressProvider();
            selector.setAddressProvider(testAddressProvider);
        }
    }

    /**
     * Serves the AddressSelector. Provinces come from arrayLists, while cities, counties and
     * streets are fetched on demand with levels "2", "3" and "4", keyed by the parent id the
     * selector passes in. Each reply is mapped id-for-id and name-for-name into the selector's
     * models and sent to the receiver. On an error the rxErrorHandler handles it and the receiver
     * is not called.
     */
    private class TestAddressProvider implements AddressProvider {

        @Override
        public void provideProvinces(AddressReceiver<Province> addressReceiver) {
            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, final AddressReceiver<City> addressReceiver) {

            Observable<ArrayList<Address1>> observable = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, provinceId + "", "2");
            observable.subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> data) {

                            ArrayList<City> arrayList = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                City t1 = new City();
                                t1.id = data.get(i).getId();
                                t1.name = data.get(i).getName();
                                arrayList.add(t1);
                            }
                            addressReceiver.send(arrayList);
                        }
                    });
        }

        @Override
        public void provideCountiesWith(int cityId, final AddressReceiver<County> addressReceiver) {
            Observable<ArrayList<Address1>> observable = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, cityId + "", "3");
            observable.subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> data) {

                            ArrayList<County> arrayList = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                County county = new County();
                                county.id = data.get(i).getId();
                                county.name = data.get(i).getName();
                                arrayList.add(county);
                            }
                            addressReceiver.send(arrayList);
                        }
                    });

        }

        @Override
        public void provideStreetsWith(int countyId, final AddressReceiver<Street> addressReceiver) {

            Observable<ArrayList<Address1>> observable = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).getAddress(UserManage.getInstance().getUser().token, countyId + "", "4");
            observable.subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> data) {

                            ArrayList<Street> arrayList = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                Street t2 = new Street();
                                t2.id = data.get(i).getId();
                                t2.name = data.get(i).getName();
                                arrayList.add(t2);
                            }
                            addressReceiver.send(arrayList);
                        }
                    });
        }
    }
    /**********************************************************************************京东处理***************************************/


}
