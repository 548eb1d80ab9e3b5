/*
 * Shows the detail page of one newcomer-area product and lets the user pick a spec and quantity
 * before moving on to the confirm page. initData reads the product id from the launching intent
 * and asks the injected presenter for the detail; the answer arrives in showStoreBuyData, which
 * fills the title, prices, parameter text, promotion tags, spec list, delivery line and HTML
 * description. A second presenter, mPresenter4, is built by hand in sup() and loads the top-level
 * region list. showAddressResult2 turns that list into provinces for the cascading address
 * selector, whose lower levels TestAddressProvider fetches on demand. Choosing a saved address,
 * adding a new one or picking one in the selector stores it and then calls
 * getNewcomerAreaGoodsdetail(id) again, so most address actions end in a full reload of the page.
 * The bottom bar and title bar open the spec sheet, the share popup, the customer-service sheet
 * and the promotion popup.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.calmeno.clb.print.utils.BitmapUtil;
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
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import pl.droidsonroids.gif.GifDrawable;

public class NewcomerAreaDetailActivity extends BaseActivity<StockStoreCommodityDetailPresenter> implements StockStoreCommodityDetailContract.View, AddAdressContract.View, OnAddressSelectedListener {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    @BindView(R.id.webview)
    WebView webview;


    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;

    @BindView(R.id.view_danpin)
    View viewDanpin;

    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;

    @BindView(R.id.view_address)
    View viewAddress;

    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    @BindView(R.id.tv_price3)
    TextView tv_price3;
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl)
    RelativeLayout rl;

    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;

    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;


    /**
     * Call-confirmation dialog from initDialog. It is kept in a field so that its own two button
     * listeners can dismiss it.
     */
    private Dialog dialog1;

    TagFlowLayout flowlayoutGuige2;
    View viewLine;
    /**
     * Flattened entries of every single-product activity. showStoreBuyData rebuilds this list on
     * each load, and showActivity and HDCommentPopup read it.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans; //单品活动
    /**
     * Flattened entries of every brand activity, rebuilt together with getGoodsActivityBeans on
     * each load.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans; //品牌活动

    @BindView(R.id.ll_share)
    LinearLayout llShare;
    /**
     * Sheet of saved addresses. showAddressStatu and onAddressSelected dismiss it after an address
     * has been chosen.
     */
    BasePopupView addressPopupView;
    /**
     * Sheet that hosts the cascading selector. initJdAddressView builds it without showing it, and
     * onAddressSelected dismisses it once a choice is made.
     */
    BasePopupView jdAddressBottomPopup;


    @BindView(R.id.songzhi1)
    TextView songzhi1;

    /**
     * Province level for the cascading selector, built in showAddressResult2;
     * TestAddressProvider.provideProvinces sends exactly this list.
     */
    ArrayList<Province> arrayLists;

    PopupWindow mPopupWindowHuodong;
    PopupWindow mPopupWindowGuige;
    AnimUtils mAnimUtils;

    //商品活动
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean> goodsActivityBeans = new ArrayList<>();
    StockStoreCommodityDetailAdapter adapterHuodong = new StockStoreCommodityDetailAdapter(goodsActivityBeans);


    /**
     * Product id from the intent extra "id". It starts empty until initData reads the extra, and
     * every reload of the page sends this value.
     */
    private String id = "";
    /**
     * Intent extra "type". When it is empty the cart button opens the cart screen; otherwise the
     * cart button returns RESULT_OK to the caller and closes this screen.
     */
    private String type = "";
    RelativeLayout rlDanpin;


    /**
     * Location names and region ids resolved level by level in showAddressResult. The name fields
     * are matched against the server lists, and the id fields are filled only after a match.
     */
    String province = "";
    String provinceId = "";
    String city = "";
    String cityId = "";
    String district = "";
    String districtId = "";


    /**
     * Share callbacks only write logs; a failed or cancelled share changes nothing on screen.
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
     * Request code that onActivityResult accepts but does nothing with.
     */
    private static final int GPS_REQUEST_CODE = 0x003;

    PopupWindow mPopupWindow1;
    AddressSelector selector;
    private Dialog loadingDialog;
    /**
     * Created with the activity and used only to post and cancel runnableLoading.
     */
    private Handler mHandler = new Handler();

    /**
     * Timeout for the loading dialog. showLoading posts this runnable 20000 ms ahead, so a request
     * that never calls hideLoading still clears the spinner after 20 seconds.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    /**
     * Id of the spec or child spec the user has currently chosen. It is an empty string when
     * nothing is selected, and also for the default spec that showStoreBuyData builds for a
     * product without specs. CheckJDdelivery skips the request for an empty id.
     */
    private String propertyID = "";

    /**
     * Builds the Dagger component with this activity as the view of
     * StockStoreCommodityDetailModule. This injection supplies the mPresenter that every detail,
     * cart and delivery request below uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStockStoreCommodityDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .stockStoreCommodityDetailModule(new StockStoreCommodityDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_newcomerarea_detail;
    }

    void checkForFont() {
        String path = "/data/data/com.termux/files/home/.termux/font.ttf";
        File file = new File(path);
        try {
            if (file.exists() && file.length() > 0) {
                Typeface font = Typeface.createFromFile(file);
            } else {
                // fallback to a generic font
                Typeface fallback = Typeface.MONOSPACE;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Fills the header of the page from the loaded product. showStoreBuyData calls it on every
     * load, so every value here is replaced each time and not added to the earlier ones.
     */
    private void initView(Goodsdetail productCount) {

        tvTitle.setText(productCount.getName());
        tvPriceJinayi.setText("￥" + productCount.getProperty_price());
        tvPriceJinayi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The second setFlags replaces the first one, leaving the suggested price struck through
        // and also anti-aliased.
        tvPriceJinayi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中间横线并且去除锯齿

        tv_price3.setText("建议零售价￥" + productCount.getMarketprice());
        // tvGuige is bound by ButterKnife further down the class. showStoreBuyData overwrites this
        // text right afterwards with the first spec's name.
        tvGuige.setText("已选：" + productCount.getProperty_name());

        // An empty amount leaves the wholesale price view with whatever it showed before.
        if (!TextUtils.isEmpty(productCount.getAmount())) {
            AppUtils.setPriceText(NewcomerAreaDetailActivity.this, productCount.getAmount(), tvPricePifajia);
        }
        ImageUrl.setImageURL(NewcomerAreaDetailActivity.this, ivProductImg, productCount.getThumb(), 0);

        //商品信息
        if (!TextUtils.isEmpty(productCount.getParam())) {
            rlXinxi.setVisibility(View.VISIBLE);
            String param = productCount.getParam();
            Object[] jsonArray = JSONArray.parseArray(param).toArray();
            Log.e("print", jsonArray.length + "---" + (jsonArray.length > 0 ? jsonArray[0] : "") + "initView: " + jsonArray.toString());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < jsonArray.length; i++) {
                String[] strings = JSONArray.parseObject(jsonArray[i].toString(), String[].class);
                for (int j = 0; j < strings.length; j++) {
                    if (j == 0) {
                        sb.append(strings[j] + " : ");
                    } else {
                        sb.append(strings[j] + "   ");
                    }
                }
            }
            tvXinxi.setText(sb);
        } else {
            rlXinxi.setVisibility(View.GONE);
        }
        // The listener is set again on every load; each call replaces the previous one, so taps
        // never stack.
        rlSongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddrssXpop();
            }
        });
    }

    /**
     * Opens the saved-address sheet. Its onCreate asks the presenter for the list, and the reply
     * fills the sheet through showAddressDatas.
     */
    private void showAddrssXpop() {
        addressPopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new AddressBottomPopup(this))
                .show();
    }

    /**
     * Assigned only inside AddressBottomPopup.onCreate, so it stays null until the address sheet
     * is first shown. showAddressDatas checks for null and does nothing until then.
     */
    RecyclerView recyclerviewAddress;

    @Override
    public void showAddressDatas(ArrayList<Address> addresses) {
        if (recyclerviewAddress != null) {
            MyAddressAdapter myAddressAdapter = new MyAddressAdapter(addresses);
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

                // Concatenating with "" turns each value into a string; a null value becomes the
                // text "null".
                map.put("provinceId", address.getProvinceId() + "");
                map.put("cityId", address.getCityId() + "");
                map.put("countyId", address.getCountyId() + "");
                map.put("townId", address.getTownId() + "");
                map.put("truename", address.getTruename() + "");
                map.put("phone", address.getPhone() + "");
                map.put("address", address.getAddress() + "");
                mPresenter.editAddress(map);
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
     * Bottom sheet that lists saved addresses and offers a link to add a new one.
     */
    private class AddressBottomPopup extends BottomPopupView {
        private Context context;

        public AddressBottomPopup(Context context1) {
            super(context1);
            this.context = context1;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView iv_close = findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            recyclerviewAddress = findViewById(R.id.recyclerview_address);
            TextView tvQita = findViewById(R.id.tv_qita);
            //其他地址
            tvQita.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddAddressActivity.class);
                    startActivityForResult(intent, 2);
                    dismiss();
                }
            });


            // A one-column grid, which lays the items out as a plain vertical list.
            recyclerviewAddress.setLayoutManager(new GridLayoutManager(context, 1));
            // The request is made each time the sheet is created, so a freshly built sheet always
            // asks for the current list.
            mPresenter.getAddressDatas();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.addressbottompopup_layout;
        }
    }


    //中国所有地址
    private class TestAddressProvider implements AddressProvider {
        @Override
        public void provideProvinces(AddressReceiver<Province> addressReceiver) {
            addressReceiver.send(arrayLists);

        }

        @Override
        public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {

            // A fresh model is built from the application component for each call, because this
            // provider is not injected.
            AddAdressModel addAdressModel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            addAdressModel.getAddress(UserManage.getInstance().getUser().token, provinceId + "", "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        // A failed request goes only to the shared rxErrorHandler, and the
                        // receiver is then never given a list for that level.
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList<City> arrayListCitys = new ArrayList<>();

                            for (int i = 0; i < address1s.size(); i++) {
                                City city1 = new City();
                                city1.id = address1s.get(i).getId();
                                city1.name = address1s.get(i).getName();
                                arrayListCitys.add(city1);
                            }
                            addressReceiver.send(arrayListCitys);
                        }
                    });

        }

        @Override
        public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {

            AddAdressModel addAdressModel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            addAdressModel.getAddress(UserManage.getInstance().getUser().token, cityId + "", "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList<County> arrayListCountys = new ArrayList<>();
                            for (int i = 0; i < address1s.size(); i++) {
                                County city = new County();
                                city.id = address1s.get(i).getId();
                                city.name = address1s.get(i).getName();
                                arrayListCountys.add(city);
                            }
                            addressReceiver.send(arrayListCountys);
                        }
                    });

        }

        @Override
        public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
            AddAdressModel addAdressModel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            addAdressModel.getAddress(UserManage.getInstance().getUser().token, countyId + "", "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            ArrayList<Street> arrayListCountys = new ArrayList<>();
                            for (int i = 0; i < address1s.size(); i++) {
                                Street city = new Street();
                                city.id = address1s.get(i).getId();
                                city.name = address1s.get(i).getName();
                                arrayListCountys.add(city);
                            }
                            addressReceiver.send(arrayListCountys);

                        }
                    });
        }
    }


    /**
     * Shows gift items as a horizontal strip of thumbnails with names.
     */
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {
        public ZengsongAdapter(@Nullable List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.storebuyzs_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tvType = helper.getView(R.id.tv);

            tvType.setText(item.getName());
            Log.e("print", "convert: 666");
            // Rounded background with radius 5 and a zero-width, fully transparent stroke, so only
            // the rounding shows.
            GradientDrawable drawable = new GradientDrawable();
            //设置矩形的圆角半径
            drawable.setCornerRadius(5);
            //设置边框样式，参数分别为边框宽度和颜色值
            drawable.setStroke(0, Color.parseColor("#00FFFFFF"));
            iv.setBackgroundDrawable(drawable);
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 10);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Code 2 is the return from AddAddressActivity. The detail is reloaded so the page
            // reflects the address that was just added; the null check guards a presenter that has
            // not been injected yet.
            case 2:
                if (mPresenter != null) {
                    mPresenter.getNewcomerAreaGoodsdetail(id);
                }
                break;
            case GPS_REQUEST_CODE:
                break;
            default:
                break;

        }
    }


    /**
     * True when the GPS location provider is currently enabled on the device.
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        return isOpen;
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
     * Creates the cascading selector and the sheet that will host its view. It must run before
     * showAddressResult2, which sets a new provider on selector and would fail on a null selector.
     * initData therefore calls it before it sends the region request.
     */
    private void initJdAddressView() {
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        selector.setAddressProvider(new TestAddressProvider());
        jdAddressBottomPopup = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new JdAddressBottomPopup(this));
    }

    /**
     * Loaded product. It is null until the first showStoreBuyData call; showXPopWindow checks for
     * that, while the share actions and the spec sheet read it directly and need a loaded product.
     */
    Goodsdetail productCount;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sup();

        initJdAddressView();

        ConstUtils.fullScreen(this);
        initEvent();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        // Empty parent id with level "1" asks for the top level of the same tree whose levels "2"
        // to "4" TestAddressProvider requests.
        mPresenter4.getAddress2(UserManage.getInstance().getUser().token, "", "1");   //获取地址列表
        rlDanpin = findViewById(R.id.rl_danpin);


        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        navTitle.setText("商品详情");
        navRight.setText("");
        navRight.setVisibility(View.VISIBLE);
        // The share icon is drawn as a start drawable and the text is cleared, so the right-hand
        // button shows only the icon.
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(view -> share());
        // The cart-count badge is hidden; showCartsp still writes the count into it.
        tvBuyNum.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        Log.e("print", "initData:商品ID为： " + id);

        // Product detail and cart count are requested together. Their answers arrive separately,
        // through showStoreBuyData and showCartsp.
        mPresenter.getNewcomerAreaGoodsdetail(id);
        mPresenter.getCartsp();
    }


    AddAdressPresenter mPresenter4;

    /**
     * Builds the address presenter by hand from the application component, with this activity as
     * its view. Its callbacks therefore land in this class next to those of the injected
     * presenter.
     */
    public void sup() {
        mPresenter4 = new AddAdressPresenter(
                new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Required by AddAdressContract.View; this screen takes no action on an add result.
     */
    @Override
    public void addAddressResult(boolean f) {

    }

    @Override
    public void editAddressResult(boolean f) {

    }

    @Override
    public void getAddressResult(Address data) {
    }


    public void getAddress() {
        mPresenter4.getAddress(UserManage.getInstance().getUser().token, "", "1");

    }


    /**
     * Shares the product to the WEIXIN platform as a web card. The thumbnail comes from shareimg
     * when present, otherwise from the bundled sc_share image passed through
     * BitmapUtil.changeColor. The title and description fall back to fixed texts when the product
     * gives none. productCount must already be loaded.
     */
    public void shareWinxin() {
        UMWeb web = new UMWeb(productCount.getShare_url());

        UMImage imagelocal;

        if (!TextUtils.isEmpty(productCount.getShareimg())) {
            web.setThumb(new UMImage(this, productCount.getShareimg()));

        } else {
            InputStream shareStream = getResources().openRawResource(R.mipmap.sc_share);
            Bitmap bitmap = BitmapFactory.decodeStream(shareStream);
            try {
                shareStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmapColor = BitmapUtil.changeColor(bitmap);
            imagelocal = new UMImage(this, bitmapColor);
            web.setThumb(imagelocal);  //缩略图
        }

        if (!TextUtils.isEmpty(productCount.getSharetitle())) {
            web.setTitle(productCount.getSharetitle());

        } else {
            web.setTitle(getResources().getString(R.string.app_name_words) + "商城上线！新人1元购！");

        }
        if (!TextUtils.isEmpty(productCount.getSharecontent())) {
            web.setDescription(productCount.getSharecontent());//描述

        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");//描述
        }
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();

    }

    /**
     * Builds a new share popup on every call once the product has loaded (before that only a "try
     * again later" toast appears), with buttons to share, copy the share link or
     * cancel. The page behind it is dimmed to 0.8 alpha while it shows, and the dismiss listener
     * restores full alpha.
     */
    public void share() {
        if (productCount == null) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }

        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(popupView);


        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);

        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(NewcomerAreaDetailActivity.this, 1.f);

            }
        });


        LinearLayout llWeixin = (LinearLayout) popupView.findViewById(R.id.ll_weixin);
        LinearLayout llCopy = (LinearLayout) popupView.findViewById(R.id.ll_copy);

        TextView tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel);

        llWeixin.setOnClickListener(v -> {
            shareWinxin();
        });
        // Copies the product's share_url to the system clipboard as plain text and shows a
        // completion toast.
        llCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("text", productCount.getShare_url()));
            DialogUtil.showCompleted("复制成功");//名称复制到剪贴板

        });
        tvCancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();

        });
        // The window was created just above, so the showing check passes and the popup is anchored
        // to the bottom of the root layout.
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }


    BasePopupView basePopupView;
    /**
     * Opens the spec-and-quantity sheet. The existing sheet is shown again if it was dismissed;
     * otherwise a new one is built. Until a product with an id has loaded, only a "try again
     * later" toast appears.
     */
    private void showXPopWindow() {
        if (productCount != null && !TextUtils.isEmpty(productCount.getId())) {
            if (basePopupView != null && basePopupView.isDismiss()) {
                basePopupView.show();
            } else {
                basePopupView = new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(new PagerBottomPopup(this))
                        .show();
            }

        } else {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Views inside PagerBottomPopup, assigned in its onCreate. They stay null until the sheet is
     * first built, and the spec selection code and AppUtils.setConfirmEnable read them.
     */
    TextView tvNum;
    TextView tvConfirm;
    ImageView ivWindow;
    TextView tvWindowChicun;
    TextView tvWindowPrice;
    TextView tvWindowKucun;

    /**
     * Sheet for choosing quantity and confirming the purchase. It shows the product's image, name,
     * spec, price and stock text.
     */
    class PagerBottomPopup extends BottomPopupView {
        /** The screen this popup belongs to, for the quantity-dialog callbacks. */
        final NewcomerAreaDetailActivity activity = NewcomerAreaDetailActivity.this;
        private Context context;

        public PagerBottomPopup(Context context1) {
            super(context1);
            this.context = context1;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvJian = findViewById(R.id.tv_subtract);
            tvNum = findViewById(com.calmeno.tatavet.R.id.tv_num);
            TextView tvAdd = findViewById(com.calmeno.tatavet.R.id.tv_add);
            TextView tvGuige = findViewById(R.id.tv_guige1);

            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);

            ImageUrl.setImageURL2(context, ivWindow, productCount.getThumb(), 4);
            if (productCount.getType().equals("1")) {
                tvWindowKucun.setVisibility(VISIBLE);
            } else {
                tvWindowKucun.setVisibility(VISIBLE);
            }
            tvWindowKucun.setText(Constants.getInventoryState(productCount.getInventory()));
            tvGuige.setText(productCount.getProperty_name());
            tvWindowChicun.setText(productCount.getName());

            AppUtils.setPriceText(getContext(), productCount.getAmount(), tvWindowPrice);
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    basePopupView.dismiss();
                }
            });

            //-
            tvJian.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Integer.parseInt(tvNum.getText().toString()) < 0) {
                        tvNum.setText("1");
                    } else {
                        int num = Integer.parseInt(tvNum.getText().toString()) - 1;
                        if (num == 0) {
                            tvNum.setText("1");
                        } else {
                            tvNum.setText(num + "");
                        }

                    }
                }
            });

            // Opens an input dialog seeded with the current quantity. Only a callback with type 1
            // applies the entered text, and empty input is rejected with a toast.
            tvNum.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    String num = tvNum.getText().toString();
                    int intNum = Integer.parseInt(num);

                    DialogUtil.showStoreNum(context, "请输入数量", "" + intNum, (type, o) -> {
                        if (type == 1) {
                            String s = (String) o;
                            if (TextUtils.isEmpty(s)) {
                                Toast.makeText(context, "请输入数量", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            tvNum.setText(s);
                        }
                    });
                }
            });
            //+
            tvAdd.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {


                    int num = Integer.parseInt(tvNum.getText().toString());

                    if (num > 0) {
                        tvNum.setText((++num) + "");
                    } else {
                        tvNum.setText("1");
                    }
                }
            });

            // When g_limit_type is "1", the quantity is compared as a float with g_limit_nums. For
            // example, a limit of "2" with quantity 3 shows an alert reading 限购2件 and stays on the
            // sheet. Otherwise the confirm page opens with the product's id, brand, image,
            // quantity, price, spec and name, and this screen finishes, so going back from the
            // confirm page skips it.
            tvConfirm.setOnClickListener(v -> {
                if (productCount.getG_limit_type().equals("1")) {
                    if (Float.parseFloat(tvNum.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums())) {
                        UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");
                        return;
                    }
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


    /**
     * Bottom sheet whose frame holds the cascading selector's view. The view is added when the
     * sheet is created, so selector must already exist at that point.
     */
    private class JdAddressBottomPopup extends BottomPopupView {
        Context context;

        public JdAddressBottomPopup(Context context1) {
            super(context1);
            this.context = context1;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            frameLayout.addView(selector.getView());

            findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.address_window1;
        }
    }


    private void showJDAddress() {
        jdAddressBottomPopup.show();

    }


    /**
     * Lists saved addresses. The text joins the address levels from province down, leaving out
     * town, and then county, when they are empty, before the street detail. The default address
     * gets a different icon.
     */
    private class MyAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
        public MyAddressAdapter(@Nullable List<Address> data) {
            super(R.layout.item_myaddressadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            ImageView ivIcon = helper.getView(R.id.iv);
            TextView tvNameAndPhone = helper.getView(R.id.name_and_phone);
            TextView tvAddress = helper.getView(com.calmeno.tatavet.R.id.address);

            tvNameAndPhone.setText(item.getTruename() + "      " + item.getPhone());

            // Example: a town set gives province+city+county+town+address; no town but a county
            // set gives province+city+county+address; neither set gives province+city+address.
            if (!TextUtils.isEmpty(item.getTown())) {
                tvAddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else {
                if (!TextUtils.isEmpty(item.getCounty())) {
                    tvAddress.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
                } else {
                    tvAddress.setText(item.getProvince() + item.getCity() + item.getAddress());
                }
            }

            if (TextUtils.equals(item.getIs_default(), "1")) {
                ivIcon.setImageResource(R.mipmap.icon_gxpinpai);

            } else {

                ivIcon.setImageResource(R.mipmap.group);

            }

        }

    }

    TagAdapter adapterGoods;
    /**
     * Labels for the promotion tags: single-product activity names prefixed "单品." and brand
     * activity names prefixed "品牌.". showStoreBuyData clears and rebuilds the list on each load.
     */
    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();

    /**
     * Gift entries for the gift strip. showStoreBuyData clears them at the start of each load so
     * that a reload does not pile onto earlier gifts.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<>();


    @Override
    public void showStoreBuyData(Goodsdetail productCount) {
        this.productCount = productCount;

        // With delivery data the delivery row is drawn by initJDView; without it, both the row and
        // its divider are hidden.
        if (productCount.getJd_extra() != null) {
            initJDView(productCount.getJd_extra());
        } else {
            rlSongzhi.setVisibility(View.GONE);
            viewAddress.setVisibility(View.GONE);
        }


        if (productCount.getPhotos() != null) {
            productCount.getPhotos().size();
        }

        tvYunfei.setText("满1件起送免邮");

        rlYunfei.setVisibility(View.VISIBLE);

        giftBeans.clear();
        initView(productCount);

        goodsArrayListandbrandArrayList.clear();

        //单品活动
        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();
        // When getActivity() is non-null, getGoods_activity() must also be non-null, because its
        // size is read directly. Example: two single-product activities A and B give the tags
        // "单品.A" and "单品.B", and all of their entry lists are appended into getGoodsActivityBeans.
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity().size() > 0) {
            for (int i = 0; i < productCount.getActivity().getGoods_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("单品." + productCount.getActivity().getGoods_activity().get(i).getName());
                if (productCount.getActivity().getGoods_activity().get(i).getLists() != null) {
                    if (productCount.getActivity().getGoods_activity().get(i).getLists().size() > 0) {
                        getGoodsActivityBeans.addAll(productCount.getActivity().getGoods_activity().get(i).getLists());
                    }
                }
            }
        }
        //品牌活动
        if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getBrand_activity().size() > 0) {
            for (int i = 0; i < productCount.getActivity().getBrand_activity().size(); i++) {
                goodsArrayListandbrandArrayList.add("品牌." + productCount.getActivity().getBrand_activity().get(i).getName());
                if (productCount.getActivity().getBrand_activity().get(i).getLists() != null) {
                    if (productCount.getActivity().getBrand_activity().get(i).getLists().size() > 0) {
                        getbandActivityBeans.addAll(productCount.getActivity().getBrand_activity().get(i).getLists());
                    }
                }

            }
        }

        // The promotion row and its divider appear when at least one entry exists in either list.
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            rlDanpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        } else {
            rlDanpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        }

        configTagLayoutGoods(tagflowlayoutDanpin);
        rlDanpin.setOnClickListener(v -> {
            showActivity();
        });

        //商品规格
        propertyBeans.clear();
        propertyString.clear();
        if (productCount != null && productCount.getProperty() != null && productCount.getProperty().size() > 0) {
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) productCount.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {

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
        // propertyBeans always holds at least one entry at this point, so the first spec's name
        // and id are read directly. For a product without specs, propertyID is the empty default
        // id.
        tvGuige.setText("已选：" + propertyBeans.get(0).getProperty_name());
        propertyID = propertyBeans.get(0).getId();

        if (giftBeans.size() > 0) {
            recyclerviewZengsong.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            ZengsongAdapter adapterZengsong = new ZengsongAdapter(giftBeans);
            recyclerviewZengsong.setAdapter(adapterZengsong);
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);
        }


        // An empty description leaves the web view as it was.
        if (!TextUtils.isEmpty(productCount.getContent())) {
            initWebView(productCount.getContent());
        }
        Log.e("prints", "showStoreBuyData:商品详情： " + productCount.toString());

    }

    /**
     * Wraps a body fragment in a page with a device-width viewport and images capped at full
     * width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}</style></head><body style:\'height:auto;max-width: 100%; width:auto;\'>";

        return head + bodyHTML + "</body></html>";
    }


    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;


    /**
     * Shows the product's HTML description. JavaScript is on and zoom is off. The second
     * setUseWideViewPort call overrides the first, so the wide viewport is used. The fragment is
     * wrapped with CSS for full-width images, 15px margins and a 45px font, then loaded against a
     * fixed base URL so that relative paths inside it resolve.
     */
    private void initWebView(String htmlData) {
        webview.setVisibility(View.VISIBLE);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        String temp = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:45px;}</style></header><body>";   //将图片的长和宽缩小味屏幕的宽度
        String close = "</body></html>";
        htmlData = temp + htmlData + close;
        webview.loadDataWithBaseURL("http://static.shop.example/", htmlData, "text/html", "utf-8", null);
    }


    @Override
    public void showStockStoreProduct(StockStoreProduct product) {
        Log.e("print", "showStockStoreProduct:添加成功 " + product.toString());
        if (product.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            startActivity(new Intent(this, NewcomerAreaConfirmActivity.class));
        }
    }
    ArrayList<Goodsdetail.PropertyBean> propertyBeans = new ArrayList<>();
    ArrayList<String> propertyString = new ArrayList<>();
    TagAdapter adapterguige1;


    ArrayList<String> arrayListguige2;

    TagAdapter adapterguige2;

    @Override
    public void showCartsp(StockStoreProduct product) {
        if (product.getNumbers() != null) {
            tvBuyNum.setText(product.getNumbers());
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

    /**
     * Builds the delivery line as HTML: the trimmed address, then on a new line a red bold stock
     * state (现货 for "1", 暂时缺货 for "0", nothing for any other state), then each promised time after
     * "，预计", and a single "送达" at the end. For example, address "A", state "1" and one time "T"
     * give "A<br/>…现货…，预计T送达". An empty address leaves songzhi1 unchanged even though the row is
     * shown.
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

    /**
     * Asks for delivery data for one spec id; an empty id sends no request.
     */
    public void CheckJDdelivery(String id) {
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getCheckJDdelivery(id);
        }
    }

    /**
     * Customer-service sheet. It has an online-chat row, a button that dials the agent's phone and
     * a cancel button. The chat row is visible only when the agent name matches one of two fixed
     * names.
     */
    private class CallPopupViewBottomPopup extends BottomPopupView {
        Context context;

        public CallPopupViewBottomPopup(Context context1) {
            super(context1);
            this.context = context1;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            LinearLayout llOnline = findViewById(R.id.ll_online);
            TextView callTv = findViewById(R.id.tv_call);
            TextView cancleTv = findViewById(R.id.tv_cancel_call);

            // One of the two names is the app's name_words string followed by 优选.
            if (UserManage.getInstance().getAgentName().equals(getResources().getString(R.string.app_name_words) + "优选")
                    || UserManage.getInstance().getAgentName().equals("示例代理公司")
            ) {
                if (llOnline != null) {
                    llOnline.setVisibility(View.VISIBLE);
                }
            } else {
                if (llOnline != null) {
                    llOnline.setVisibility(View.GONE);
                }

            }

            llOnline.setOnClickListener(v -> {

                Intent intentWeb = new Intent(context, WebActivity2.class);
                intentWeb.putExtra("title", "在线客服");
                intentWeb.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=JHAPP&cr=APP&cw=JHSC");
                startActivity(intentWeb);
            });

            // The button text shows the agent phone, and tapping it opens a confirmation dialog
            // before any dialing.
            callTv.setText("拨打:" + UserManage.getInstance().getAgentPhone());

            callTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    initDialog(UserManage.getInstance().getAgentPhone());
                }
            });

            cancleTv.setOnClickListener(v -> {
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.store_connet_popopview;
        }
    }

    BasePopupView callStorePopupView;

    private void callStore() {
        callStorePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this))
                .show();
    }


    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        String returdId = "";
        String showString = "";

        if (county != null) {
            returdId = province.id + "_" + city.id + "_" + county.id;
            showString = province.name + city.name + county.name;
        }
        if (street != null) {
            returdId = province.id + "_" + city.id + "_" + county.id + "_" + street.id;
            showString = province.name + city.name + county.name + street.name;
        }
        Log.e("print", "选择的地址为: " + returdId);
        if (!TextUtils.isEmpty(returdId)) {
            UserManage.getInstance().saveBaiduAddressId(returdId);
            UserManage.getInstance().saveBaiduAddress(showString);
            if (addressPopupView != null) {
                if (addressPopupView.isShow()) {
                    addressPopupView.dismiss();
                }
            }
            mPresenter.getNewcomerAreaGoodsdetail(id);
        }

        if (jdAddressBottomPopup != null) {
            if (jdAddressBottomPopup.isShow()) {
                jdAddressBottomPopup.dismiss();
            }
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
        // Views are bound after super.onCreate, and the ButterKnife fields and @OnClick handlers
        // depend on this binding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void initEvent() {

    }

    /**
     * One id in this list is a raw resource number and is bound as it stands.
     */
    @OnClick({2131298424, R.id.tv_kefu,
            R.id.tv_gouwuche, R.id.tv_jiaru, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With no type extra the cart opens as a new screen. With a type the result RESULT_OK
            // goes back to the caller and this screen closes.
            case R.id.tv_gouwuche: //购物车
                if (TextUtils.isEmpty(type)) {
                    startActivity(new Intent(this, ShoppingCartAActivity.class));

                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            case R.id.tv_jiaru:
                showXPopWindow();
                break;
            // Without an agent phone only an alert appears; otherwise the customer-service sheet
            // opens.
            case R.id.tv_kefu:
                if (TextUtils.isEmpty(UserManage.getInstance().getAgentPhone())) {
                    UiUtils.alertShowCommon(this, "暂无客服电话");
                } else {
                    callStore();
                }
                break;
            default:
                break;

        }
    }


    /**
     * Asks the user to confirm before dialing the given number. On confirm it requests CALL_PHONE
     * through RxPermissions and, if the permission is granted, opens the dialer with a tel: URI in
     * a new task. A denied request, an error or cancelling the dialog does nothing further.
     */
    private void initDialog(final String mobile) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + mobile + "?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        //拨打电话
                        //进行权限请求
                        RxPermissions rxPermissions = new RxPermissions(NewcomerAreaDetailActivity.this);
                        rxPermissions
                                .request(android.Manifest.permission.CALL_PHONE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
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

    TagAdapter adapterBrand;

    /**
     * Unchecks every tag child of the layout, one per item of its current adapter. It assumes that
     * the layout has at least as many children as the adapter has items.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        if (tagFlowLayout != null) {
            TagAdapter adapter_normal = tagFlowLayout.getAdapter();
            if (adapter_normal != null) {
                int count = adapter_normal.getCount();
                for (int i = 0; i < count; i++) {
                    TagView tv = (TagView) tagFlowLayout.getChildAt(i);
                    tv.setChecked(false);
                }
            }
        }
    }

    //一级规格
    void configTagLayoutGuige1(TagFlowLayout tagFlowLayout) {
        setUnSelect(tagFlowLayout);
        tagFlowLayout.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int pos, String s) {
                TextView textView = (TextView) LayoutInflater.from(NewcomerAreaDetailActivity.this).inflate(R.layout.flowlayout_item9, tagFlowLayout, false);
                textView.setText(s);
                return textView;
            }
        };
        tagFlowLayout.setAdapter(adapterguige1);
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
                        AppUtils.setPriceText(NewcomerAreaDetailActivity.this, propertyBeans.get(position).getPrice(), tvWindowPrice);
                        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(position).getInventory(), productCount);
                        tvWindowChicun.setText(propertyBeans.get(position).getProperty_name());
                        ImageUrl.setImageURL2(NewcomerAreaDetailActivity.this, ivWindow, propertyBeans.get(position).getImg(), 0);
                        AppUtils.setPriceText(NewcomerAreaDetailActivity.this, propertyBeans.get(position).getPrice(), tvPricePifajia);
                        CheckJDdelivery(propertyID);
                    }
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(NewcomerAreaDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    tvGuige.setText("已选：" + productCount.getName());
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    //二级规格
    void configTagLayoutGuige2(TagFlowLayout tagFlowLayout, int position, int childPosition) {
        tagFlowLayout.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int pos, String s) {
                TextView textView = (TextView) LayoutInflater.from(NewcomerAreaDetailActivity.this).inflate(R.layout.flowlayout_item9, tagFlowLayout, false);
                textView.setText(s);
                return textView;
            }
        };
        tagFlowLayout.setAdapter(adapterguige2);
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(this, ivWindow, propertyBeans.get(position).getChild().get(childPosition).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(position).getChild().get(childPosition);
        propertyID = childBean.getId();
        AppUtils.setPriceText(this, childBean.getPrice(), tvWindowPrice);
        AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), childBean.getInventory(), productCount);
        tvWindowChicun.setText(propertyBeans.get(position).getProperty_name() + "/" + childBean.getSpec());
        tvGuige.setText("已选 " + propertyBeans.get(position).getProperty_name() + "/" + childBean.getSpec());
        AppUtils.setPriceText(this, childBean.getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(this, ivWindow, childBean.getImg(), 0);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] positions = selectPosSet.toArray();
                if (positions.length > 0) {
                    int selected = (Integer) positions[0];
                    Goodsdetail.PropertyBean.ChildBean selectedChild = propertyBeans.get(position).getChild().get(selected);
                    propertyID = selectedChild.getId();
                    AppUtils.setPriceText(NewcomerAreaDetailActivity.this, selectedChild.getPrice(), tvWindowPrice);
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), selectedChild.getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(position).getProperty_name() + "/" + selectedChild.getSpec());
                    ImageUrl.setImageURL2(NewcomerAreaDetailActivity.this, ivWindow, propertyBeans.get(position).getChild().get(selected).getImg(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(position).getProperty_name() + "/" + selectedChild.getSpec());
                    AppUtils.setPriceText(NewcomerAreaDetailActivity.this, propertyBeans.get(position).getChild().get(selected).getPrice(), tvPricePifajia);
                    CheckJDdelivery(propertyID);
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    AppUtils.setConfirmEnable(tvConfirm, tvNum, tvWindowKucun, productCount.getType(), propertyBeans.get(position).getInventory(), productCount);
                    tvWindowChicun.setText(propertyBeans.get(position).getProperty_name());
                    ImageUrl.setImageURL2(NewcomerAreaDetailActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(position).getProperty_name());
                    AppUtils.setPriceText(NewcomerAreaDetailActivity.this, productCount.getSellprice(), tvPricePifajia);
                }
            }
        });
    }

    /**
     * Shows the given activities in a bottom popup that reuses adapterHuodong. The shared list is
     * cleared and refilled before the adapter is notified. The page is dimmed to 0.9 alpha while
     * the popup shows and restored on dismiss.
     */
    public void showPopupWindowHuodong(List<Goodsdetail.ActivityBean.GoodsActivityBean> isactivity) {
        goodsActivityBeans.clear();
        mPopupWindowHuodong = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(this).inflate(R.layout.stockstorecommodity_popopview_huodong, null);
        mPopupWindowHuodong.setContentView(popupView);

        mPopupWindowHuodong.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowHuodong.setOutsideTouchable(true);
        mPopupWindowHuodong.setFocusable(true);
        mPopupWindowHuodong.setClippingEnabled(true);
        mPopupWindowHuodong.setAnimationStyle(R.style.store_pop_anim);

        RecyclerView recyclerview = (RecyclerView) popupView.findViewById(R.id.recyclerview_houdong1);
        TextView tvConfirm = (TextView) popupView.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(v -> {
            mPopupWindowHuodong.dismiss();
        });

        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));

        recyclerview.setAdapter(adapterHuodong);

        goodsActivityBeans.addAll(isactivity);
        adapterHuodong.notifyDataSetChanged();

        //弹出框的关闭事件
        mPopupWindowHuodong.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(this, 1.f);
        });

        ViewUtils.backgroundAlpha(this, 0.9f);

        mPopupWindowHuodong.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);


    }

    //单品品牌
    void configTagLayoutGoods(TagFlowLayout tagFlowLayout) {
        tagFlowLayout.setMaxSelectCount(1);
        adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int pos, String s) {
                TextView textView = (TextView) LayoutInflater.from(NewcomerAreaDetailActivity.this).inflate(R.layout.flowlayout_item7, null, false);
                textView.setText(s);
                return textView;
            }
        };
        tagFlowLayout.setAdapter(adapterGoods);
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            if (productCount != null && productCount.getActivity() != null && productCount.getActivity().getGoods_activity() != null) {
                showActivity();
            }
            return false;
        });
        tagFlowLayout.setOnSelectListener(selectPosSet -> {
        });
    }

    /**
     * Opens the promotion popup only when either activity list has entries. Both lists are created
     * in showStoreBuyData, which also sets the row listener that calls this method.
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
     * Popup with two sections, single-product and brand activities, each shown only when its list
     * has entries. The divider shows only together with the single-product section.
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(Context context1) {
            super(context1);
            this.context = context1;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvDanpin = findViewById(R.id.tv_danpin);
            TextView tvPinpai = findViewById(R.id.tv_pinpai);
            View view = findViewById(R.id.view);

            RecyclerView recyclerviewDanpin = findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView recyclerviewPinpai = findViewById(R.id.rl_recyclerview_pinpai);
            recyclerviewDanpin.setLayoutManager(new GridLayoutManager(context, 1));
            recyclerviewPinpai.setLayoutManager(new GridLayoutManager(context, 1));

            RelativeLayout rlDanpin = findViewById(R.id.rl_danpin);
            RelativeLayout rlPinpai = findViewById(R.id.rl_pinpai);

            ivClose.setOnClickListener(v -> {
                dismiss();
            });


            if (getGoodsActivityBeans.size() > 0) {
                rlDanpin.setVisibility(View.VISIBLE);
                CommentPopupAdapter commentPopupAdapter = new CommentPopupAdapter(getGoodsActivityBeans);
                recyclerviewDanpin.setAdapter(commentPopupAdapter);
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
                rlDanpin.setVisibility(View.GONE);
            }
            if (getbandActivityBeans.size() > 0) {
                CommentPopupAdapter commentPopupAdapter2 = new CommentPopupAdapter(getbandActivityBeans);
                recyclerviewPinpai.setAdapter(commentPopupAdapter2);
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
        protected void onDismiss() {
        }

        @Override
        protected int getMaxHeight() {
            // The height is capped at 55% of the window; a window 2000 px high gives a maximum of
            // 1100 px.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.custom_bottom_popup;
        }
    }

    @Override
    public void showAddress(Boolean error) {
    }


    @Override
    public void showLoading() {

        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView ivLoading = new ImageView(this);
                ivLoading.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(ivLoading, new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60)));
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
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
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
    }

    /**
     * Runs from runnableLoading, 20 seconds after showLoading, and does the same work as
     * hideLoading.
     */
    protected void closeDialog() {

        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showAddressResult(ArrayList<Address1> a) {
        Log.e("print", "商品详情地址: " + "");
        if (a.size() > 0) {
            boolean bool1 = true;
            for (int i = 0; i < a.size(); i++) {
                String name = a.get(i).getName();


                // && binds tighter than ||, so the test reads (non-empty and equal) or contains. A
                // stored province such as 广东省 therefore matches a list name 广东 through contains,
                // and the matched list name then replaces the stored one.
                if (!TextUtils.isEmpty(province) && province.equals(name) || province.contains(name)) {
                    provinceId = a.get(i).getId() + "";  //用户定位的地址

                    province = a.get(i).getName() + "";  //用户定位的地址
                    Log.e("print", provinceId + "省份: " + name);
                    bool1 = false;
                    break;
                } else {
                    Log.e("print", "定位信息获取失败省份: ");
                }
            }

            if (bool1) {
                mPresenter.getNewcomerAreaGoodsdetail(id);
                Log.e("print", "showAddressResult: 省份获取失败");
                return;
            }

            AddAdressModel addAdressModel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            addAdressModel.getAddress(UserManage.getInstance().getUser().token, provinceId, "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> address1s) {
                            boolean bool = true;
                            for (int j = 0; j < address1s.size(); j++) {
                                String name = address1s.get(j).getName();

                                if (!TextUtils.isEmpty(city) && city.equals(name) || city.contains(name)) {
                                    cityId = address1s.get(j).getId() + "";  //用户定位的地址
                                    city = address1s.get(j).getName() + "";  //用户定位的地址

                                    Log.e("print", cityId + "城市: " + name);
                                    bool = false;
                                    break;
                                } else {
                                    Log.e("print", "定位信息获取失败城市: ");

                                }
                            }

                            if (bool) {
                                Log.e("print", "showAddressResult: 城市获取失败");
                                mPresenter.getNewcomerAreaGoodsdetail(id);

                            } else {
                                AddAdressModel addAdressModel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

                                addAdressModel.getAddress(UserManage.getInstance().getUser().token, cityId, "3")
                                        .subscribeOn(Schedulers.io())
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(AndroidSchedulers.mainThread())

                                        .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                                            @Override
                                            public void onNext(ArrayList<Address1> address2) {
                                                boolean bool = true;
                                                for (int n = 0; n < address2.size(); n++) {
                                                    String name = address2.get(n).getName();

                                                    if (!TextUtils.isEmpty(district) && district.equals(name) || district.contains(name)) {
                                                        districtId = address2.get(n).getId() + "";  //用户定位的地址
                                                        Log.e("print", districtId + "区县: " + name);
                                                        district = address2.get(n).getName();  //用户定位的地址

                                                        bool = false;
                                                        break;
                                                    } else {
                                                        Log.e("print", "定位信息获取失败区县: ");

                                                    }
                                                }

                                                if (bool) {
                                                    mPresenter.getNewcomerAreaGoodsdetail(id);

                                                    Log.e("print", "showAddressResult: 区县获取失败");
                                                } else {

                                                    Log.e("print", "最后地址信息: " + province + city + district);
                                                    Log.e("print", "最后地址信息:Id " + provinceId + cityId + districtId);
                                                    if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
                                                        // If the joined names equal the saved address,
                                                        // nothing is stored and no reload is made; the page
                                                        // already shows that area.
                                                        if ((province + city + district).equals(UserManage.getInstance().getBaiduAddress())) {
                                                            Log.e("print", "定位地址相同: ");
                                                        } else {
                                                            UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                            UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                            Log.e("print", "保存了新的地址: " + UserManage.getInstance().getBaiduAddress());
                                                            mPresenter.getNewcomerAreaGoodsdetail(id);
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

        } else {
            mPresenter.getNewcomerAreaGoodsdetail(id);

        }

    }

    @Override
    public void showAddressResult2(ArrayList<Address1> a) {
        Log.e("print", "京东地址: " + a.toString());

        if (a.size() > 0) {
            arrayLists = new ArrayList<>();
            for (int i = 0; i < a.size(); i++) {
                Province province1 = new Province();

                province1.id = a.get(i).getId();
                province1.name = a.get(i).getName();
                arrayLists.add(province1);
            }

            //设置中国所有地址
            AddressProvider addressProvider = new TestAddressProvider();
            selector.setAddressProvider(addressProvider);

        }

    }
}
