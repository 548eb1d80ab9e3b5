/*
 * Shows a paged, filterable product list for a drop-shipping zone, with a promo banner, a cart
 * badge and a bottom sheet for adding a product to the cart. The active filters are plain string
 * fields (brand, category, pet type, import flag, price range, activity region, keyword). Tabs,
 * popups, a side drawer and a debounced search box write those fields, and getData sends them with
 * the current page index to the presenter. The Contract.View callbacks such as
 * showOneKeyProductList, showBrandCatList, showBannerList and showCartsp receive results and fill
 * the adapter, the lookup lists, the banner and the badge. configtagLayout turns the active
 * filters into removable chips, and removing a chip clears its field and reloads.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOneKeyBehalfComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.BrandCatBean;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.OneKeyProduct;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.OnekeyBehalProductAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 一键代发专区
 */
public class OneKeyBehalfActivity extends BaseActivity<OneKeyBehalfPresenter> implements OneKeyBehalfContract.View {

    /**
     * Carousel filled by initBanner. Its parent rlBanner is hidden when the banner reply has no
     * slides.
     */
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    /**
     * Created lazily by the first showLoading and reused after that. onDestroy dismisses it and
     * drops the reference.
     */
    private Dialog loadingDialog;

    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * Import switch in the drawer. Its listener writes isinternal as "2" when on and "" when off.
     */
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    /**
     * The two price bounds are read only when the drawer's confirm button is tapped, not while the
     * user types.
     */
    @BindView(R.id.edt_min_price)
    ClearEditText edtMinPrice;
    @BindView(R.id.edt_max_price)
    ClearEditText edtMaxPrice;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.ll_bottom_end)
    LinearLayout llBottomEnd;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    /**
     * Kept locked closed except while open, so it opens only from the filter tab and never by an
     * edge swipe.
     */
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawerLayout;

    /**
     * Shows the active-filter chips built by configtagLayout. The drawer confirm button and each
     * tab popup's callback redraw it after changing a filter.
     */
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    /**
     * Hidden by configtagLayout when no category is set, and by the category chip's close button.
     */
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;
    @BindView(R.id.recyclerview_biaoqian)
    RecyclerView recyclerviewBiaoqian;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Product adapter created in initRecyclerView. showOneKeyProductList returns early while it is
     * still null.
     */
    OnekeyBehalProductAdapter mAdapter;
    View emptyView;
    /**
     * Search box whose debounced, trimmed text becomes key and reloads page one.
     */
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;

    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    /**
     * Cart badge. showCartsp writes the count into it when the reply carries one.
     */
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.tv_prive)
    TextView tvPrive;

    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Custom views of the four tabs, in tab order. Each switches between color1 with more_sy and
     * color2 with more_xiangshang as its popup or the drawer opens and closes.
     */
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    /**
     * Text colour of an idle tab. color2 is used while that tab's popup or the drawer is open.
     */
    int color1 = Color.parseColor("#999999");
    int color2 = Color.parseColor("#423b3f");
    /**
     * Adapter of the chip list, kept in a field so a chip's close button can call
     * notifyDataChanged after removing entries.
     */
    TagAdapter tagLayoutsAdapter;

    /**
     * Runs on the main thread for sticky MessageEvents, including one posted before this activity
     * registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // The event is removed from the sticky cache first so it is not delivered again to this or
        // a later subscriber. Id 1 reloads the cart count, and any other id is ignored.
        EventBus.getDefault().removeStickyEvent(event);
        switch (event.getId()) {
            case 1:
                mPresenter.getCartsp();
                break;
        }
    }

    /**
     * Builds the Dagger component from the app graph with this activity as the view, then injects
     * this activity's fields. That injection supplies the mPresenter used throughout the screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOneKeyBehalfComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout to inflate. Every BindView field refers to a view in it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_one_key_behalf;
    }

    /**
     * Wires the whole screen: header, tabs, list, cart icon, drawer buttons, import switch, drawer
     * lock and debounced search. It then requests the lookup lists, the first page (through
     * autoRefresh) and the cart count.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("一件代发专区");
        navBack.setOnClickListener(view -> finish());
        // The brand, category and pet type lists are requested first because the tab popups read
        // them. Until the reply fills them, those tabs show a failure dialog instead of a popup.
        getBrandCatList();
        initTabLayout();
        // Also starts the first refresh, which loads the banner and page one.
        initRecyclerView();
        // The cart icon opens the cart screen. The badge here is updated later through onEvent or
        // showStockStoreProduct.
        ivGuowu.setOnClickListener(view -> {
            Intent intent = new Intent(this, OnekeyBehalfCartActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        });
        // Loads the badge count at start. onEvent with id 1 and a successful add both repeat this
        // call.
        mPresenter.getCartsp();
        UiUtils.configRecycleView(recyclerview, new GridLayoutManager(this, 1));
        // Drawer confirm copies both price fields and toggles the drawer, which is open at this
        // point and so closes. It then rebuilds the chips and refreshes, and onRefresh reloads
        // page one with the new bounds.
        tvConfirmEnd.setOnClickListener(view -> {
            maxprice = edtMaxPrice.getText().toString();
            minprice = edtMinPrice.getText().toString();
            openRightLayout();
            configtagLayout(flowlayout);
            refreshLayout.autoRefresh();
        });
        // Reset clears the drawer's fields but does not reload. The new values take effect on the
        // next confirm or refresh. isinternal is set to "0" first. setChecked(false) then fires
        // the switch listener only if the switch was on, which overwrites it with "". Neither
        // value adds a chip.
        tvResetEnd.setOnClickListener(view -> {
            price_block = "";
            edtMaxPrice.setText("");
            edtMinPrice.setText("");
            isinternal = "0";
            activity_region = "";
            toggleButton.setChecked(false);
        });
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isinternal = "2";
                } else {
                    isinternal = "";
                }

            }
        });
        // Locked closed so an edge swipe cannot open the drawer. openDrawer called from code still
        // opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocked while open so the user can swipe it shut. Making drawerView clickable
                // makes it consume taps, so they do not fall through to the list behind it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Relocks on every close and resets the filter tab's text and icon. This covers
                // closing by swipe, by the filter tab and by the confirm button.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                textView4.setTextColor(color1);
                TextViewUtil.setRightDrawable(textView4, R.mipmap.more_sy);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Each text change waits 300 ms and is dropped if another arrives, so typing a word sends
        // one request for the final text. observeOn brings the handler back to the main thread,
        // because debounce emits on a background scheduler.
        RxTextView.textChangeEvents(clearSerach).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TextViewTextChangeEvent>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                // An empty box sends an empty keyword. The chip list is not rebuilt here, so a
                // typed keyword appears as a chip only on the next configtagLayout call.
                key = clearSerach.getText().toString().trim();
                Log.i("KEY>>>>>", key);
                getData(1);
            }
        });
    }

    /**
     * Sets up pull-to-refresh, the product adapter with its empty view, paging, item taps and the
     * add button. A pull always restarts from page one and reloads the banner too.
     */
    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is told to finish after 300 ms instead of waiting for the network
                // reply.
                refreshLayout.finishRefresh(300);
                getBannerList();
                getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // Starts a refresh right away, which runs onRefresh above and so loads the first page and
        // the banner.
        refreshLayout.autoRefresh();
        ArrayList<OneKeyProduct> listData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OnekeyBehalProductAdapter(listData);
        recyclerview.setAdapter(mAdapter);
        // The empty view is built once and shown by the adapter whenever its data is empty.
        // Tapping it both starts a refresh and calls getData(1) directly.
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View layoutEmpty = view.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        view.setOnClickListener(view12 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // nowNum is the size of the last page received. A short page means there is nothing more
        // to load, and a full page advances indexs and requests the next one. Example: page 1
        // returns 10 items, 10 < 10 is false, so page 2 is requested. If page 2 returns 4, the
        // next trigger ends loading.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);//数据全部加载完毕
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Queues the request on the view's message queue rather than running it inside the
                // adapter's load-more callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        // Opens the detail screen for the tapped product with its id and propertyid.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            OneKeyProduct mRootBean = (OneKeyProduct) adapter.getItem(position);
            Intent intent = new Intent(OneKeyBehalfActivity.this, OneKeyBehalfDetailActivity.class);
            intent.putExtra("id", mRootBean.getId());
            intent.putExtra("propertyid", mRootBean.getPropertyid());
            startActivity(intent);
        });
        // Only the add button (iv_add) reacts. It saves the product id in the id field, which the
        // null branch of showStoreBuyData later uses, and asks the presenter for that product's
        // purchase details. A product with an empty id is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == com.calmeno.tatavet.R.id.iv_add) {
                OneKeyProduct mRootBean = (OneKeyProduct) adapter.getItem(position);
                id = mRootBean.getId();
                if (!TextUtils.isEmpty(id)) {
                    Log.e("print", "商品id为：: " + id);
                    mPresenter.getGoodsdetail(id, mRootBean.getPropertyid());
                }
            }
        });
    }

    private int mFoldedViewMeasureHeightPinzhong;
    private int mFoldedViewMeasureHeight_pinpai;
    private int mFoldedViewMeasureHeight_fenlei;
    /**
     * Current instance of each tab popup, or null. The tab handlers close the other two before
     * opening one, and each show method builds a fresh instance.
     */
    private FenLeiProductPopup popupFenLei;
    private PinZhongProductPopup popupPinZhong;
    private PinPaiProductPopup popupPinpai;
    BrandCatBean brandCatBean;
    /**
     * Parallel lists: entry i is the chip text, and entry i of arrayListtagLayoutsTag names the
     * filter field it came from. Both lists must be added to and removed from at the same index,
     * or a chip's close button clears the wrong field.
     */
    ArrayList<String> arrayListtagLayouts = new ArrayList<>();
    ArrayList<String> arrayListtagLayoutsTag = new ArrayList<>();
    TagAdapter adapterFenlei;
    /**
     * Fixed category names with their ids at the same index, used by configTagLayoutFenlei.
     */
    ArrayList<String> arrayListFenlei = new ArrayList<>();
    ArrayList<String> arrayListFenleiID = new ArrayList<>();


    /**
     * Fixed pet type names with their ids at the same index, used by configTagLayoutPinzhong.
     */
    ArrayList<String> arrayListPinzhong = new ArrayList<>();
    ArrayList<String> arrayListPinzhongID = new ArrayList<>();
    TagAdapter adapterPinzhong;


    TagAdapter adapterEnd;
    /**
     * Fixed activity zone names with their ids at the same index, used by configTagLayoutEnd.
     */
    ArrayList<String> arrayListEn = new ArrayList<>();
    ArrayList<String> arrayListEnID = new ArrayList<>();
    /**
     * Activity zone id chosen in a tag list. An empty value means none, and getHuoDongStr turns a
     * set id into chip text.
     */
    private String activity_region = "";

    /**
     * Filter state. An empty string means the filter is unset, which the TextUtils.isEmpty checks
     * in configtagLayout rely on. getData sends brandid, bcatid, pettype, scatid, isinternal,
     * minprice, maxprice and key.
     */
    private String price_block = "";
    private String bcatid = "";
    private String pettype = "";
    private String scatid = "";
    private String brandid = "";
    private String brandName = "";
    private String isinternal = "";
    private String key = "";
    private String labelid = "";
    private String labelName = "";
    private String minprice = "";
    private String maxprice = "";
    private String searchKey = "";

    /**
     * Page size sent with each request. A reply with a different count is treated as the last
     * page.
     */
    private int pageNumber = 10;
    /**
     * Each instance of this activity keeps its own page counter. That includes an instance opened
     * through startZone("16").
     */
    private int indexs = 1;
    /**
     * Item count of the most recent page. showOneKeyProductList sets it and the load-more listener
     * checks it.
     */
    private int nowNum = 0;

    /**
     * Requests page mindexs with the current filter fields. The page is stored in indexs first
     * because showOneKeyProductList uses indexs == 1 to choose between replacing and appending.
     * Nothing is sent while mPresenter is null.
     */
    private void getData(int mindexs) {
        this.indexs = mindexs;
        if (mPresenter != null) {
            mPresenter.getProductList(brandid, bcatid, pettype, scatid, isinternal, minprice, maxprice, key, this.indexs, pageNumber);
        }
    }

    /**
     * Fills the given layout with six activity zones in single-select mode. A pick stores the id
     * at the same index in activity_region, and clearing the pick empties it. Each call appends
     * another full set to both lists.
     */
    void configTagLayoutEnd(TagFlowLayout flowlayout) {
        arrayListEn.add("特价专区");
        arrayListEn.add("品牌专区");
        arrayListEn.add("买赠专区");
        arrayListEn.add("新品专区");
        arrayListEn.add("满减商品");
        arrayListEn.add("满折商品");
        arrayListEnID.add("1");//特价专区
        arrayListEnID.add("2");//品牌专区
        arrayListEnID.add("3");//买赠专区
        arrayListEnID.add("4");//新品专区
        arrayListEnID.add("5");//满减商品
        arrayListEnID.add("6");//满折商品
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterEnd = new TagAdapter<String>(arrayListEn) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(OneKeyBehalfActivity.this).inflate(R.layout.flowlayout_item15, flowlayout, false);
                view.setText(s);
                return view;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With a max select count of 1 the set holds at most one index, so objects[0] is
                // the only pick.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    Integer n = (Integer) objects[0];
                    activity_region = arrayListEnID.get(n).toString();
                    Log.e("print", "onSelected:end  ID===> " + arrayListEnID.get(n).toString());

                } else {
                    activity_region = "";
                    Log.e("print", "onSelected:end ID===> " + activity_region);
                }
            }
        });
    }

    /**
     * Same pattern for pet types: four fixed names, ids at matching indexes, and a single pick
     * written to pettype.
     */
    void configTagLayoutPinzhong(TagFlowLayout flowlayout) {
        arrayListPinzhong.add("狗用");
        arrayListPinzhong.add("猫用");
        arrayListPinzhong.add("小宠");
        arrayListPinzhong.add("其他");

        arrayListPinzhongID.add("1");//狗用
        arrayListPinzhongID.add("2");//猫用
        arrayListPinzhongID.add("3");//小宠
        arrayListPinzhongID.add("9");//其他
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterPinzhong = new TagAdapter<String>(arrayListPinzhong) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(OneKeyBehalfActivity.this).inflate(R.layout.flowlayout_item15, null, false);
                view.setText(s);
                return view;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    Integer n = (Integer) objects[0];
                    // Ids are not positional. Example: the fourth tag (index 3) sets pettype to
                    // "9", not "4".
                    pettype = arrayListPinzhongID.get(n).toString();
                    Log.e("print", "onSelected:品种iD===> " + arrayListPinzhong.get(n).toString());

                } else {
                    pettype = "";
                    Log.e("print", "onSelected:品种iD===> " + pettype);
                }
            }
        });
    }

    /**
     * Fixed categories in single-select mode. A pick sets scatid and always clears labelid, so a
     * label chip from an earlier category is dropped at the next chip rebuild.
     */
    void configTagLayoutFenlei(TagFlowLayout flowlayout) {
        arrayListFenlei.add("干粮");
        arrayListFenlei.add("湿粮");
        arrayListFenlei.add("零食");
        arrayListFenlei.add("保健品");
        arrayListFenlei.add("美容");
        arrayListFenlei.add("洗护");
        arrayListFenlei.add("日用");
        arrayListFenlei.add("服饰");
        arrayListFenlei.add("玩具");
        arrayListFenlei.add("箱垫");
        arrayListFenlei.add("外用药");
        arrayListFenlei.add("内用药");
        arrayListFenlei.add("疫苗");
        arrayListFenlei.add("驱虫");
        arrayListFenlei.add("其它");

        arrayListFenleiID.add("17");//干粮
        arrayListFenleiID.add("18");//湿粮
        arrayListFenleiID.add("19");//零食
        arrayListFenleiID.add("16");//保健品
        arrayListFenleiID.add("8");//美容
        arrayListFenleiID.add("5");//洗护
        arrayListFenleiID.add("7");//日用
        arrayListFenleiID.add("12");//服饰
        arrayListFenleiID.add("10");//玩具
        arrayListFenleiID.add("6");//箱垫
        arrayListFenleiID.add("21");//外用药
        arrayListFenleiID.add("22");//内用药
        arrayListFenleiID.add("25");//疫苗
        arrayListFenleiID.add("27");//驱虫
        arrayListFenleiID.add("-1");//其它
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterFenlei = new TagAdapter<String>(arrayListFenlei) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(OneKeyBehalfActivity.this).inflate(R.layout.flowlayout_item15, null, false);
                view.setText(s);
                return view;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    Integer n = (Integer) objects[0];
                    // Example: index 3 maps to "16". Names and ids must stay aligned by index
                    // rather than follow any id order.
                    scatid = arrayListFenleiID.get(n);
                    labelid = "";
                    Log.e("print", "onSelected:分类ID===> " + arrayListFenlei.get(n));

                } else {

                    Log.e("print", "onSelected:分类ID===> " + scatid);
                    scatid = "";
                    labelid = "";

                }
            }
        });
    }

    /**
     * Shows a GIF spinner dialog that is built once and reused. Each call cancels and re-posts the
     * 20 second timeout, so back-to-back calls extend it, and the dialog closes itself 20 s after
     * the last call if hideLoading never comes. Any failure, such as the GIF decode throwing, is
     * printed and the screen carries on without the dialog.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                // 60 dp square, converted to pixels for the screen density.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
                // Cancelling by back or by an outside tap also drops the pending timeout.
                loadingDialog.setOnDismissListener(dialog -> mHandler.removeCallbacks(runnableLoading));
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the main thread with the field initialisers, so the timeout runnable runs there
     * and may touch the dialog.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout task posted by showLoading. It must be the same instance every time so
     * removeCallbacks can cancel it.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Dismisses the spinner if it is showing and cancels the timeout. Does nothing if the dialog
     * was never built.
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
     * Contract.View hook that does the same as closeDialog.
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


    /**
     * Throws on a null message before showing the text in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Throws on a null intent before starting it through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Cancels the pending timeout so it cannot run against a destroyed screen, and dismisses the
     * dialog so its window is not leaked. It also unregisters from EventBus so sticky events no
     * longer reach this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Tab labels in tab order: index 0 opens the brand popup, 1 the category popup, 2 the pet type
     * popup, and 3 the drawer.
     */
    public final static String[] sTitle = {"品牌 ", "分类 ", "品种 ", "筛选 "};

    /**
     * 初始化tab
     *
     * @param view
     * @param title
     * @param resId
     */
    private void initTabItem(TextView view, String title, int resId) {
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(14);
        view.setText(title);
        // A resId of 0 or less leaves the text without a right icon.
        if (resId > 0) {
            TextViewUtil.setRightDrawable(this, view, resId);
        }
    }

    /**
     * 初始化
     */
    private void initTabLayout() {
        // All four tabs are added unselected (second argument false), so no handler fires at
        // start, and the first tap on any tab arrives through onTabSelected.
        textView1 = new TextView(this);
        textView2 = new TextView(this);
        textView3 = new TextView(this);
        textView4 = new TextView(this);
        initTabItem(textView1, sTitle[0], R.mipmap.more_sy);
        initTabItem(textView2, sTitle[1], R.mipmap.more_sy);
        initTabItem(textView3, sTitle[2], R.mipmap.more_sy);
        initTabItem(textView4, sTitle[3], R.mipmap.more_sy);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView1), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView2), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView3), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView4), false);
        // Selected and reselected run the same switch, so tapping the current tab again toggles
        // its popup. TabLayout reports a second tap on the selected tab only through
        // onTabReselected. Cases 0 to 2 close the other two popups before opening or toggling
        // their own.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        if (popupFenLei != null && popupFenLei.isShow()) {
                            popupFenLei.dismiss();
                        }
                        if (popupPinZhong != null && popupPinZhong.isShow()) {
                            popupPinZhong.dismiss();
                        }
                        showPartShadow(tabLayout);
                        break;
                    case 1:
                        if (popupPinpai != null && popupPinpai.isShow()) {
                            popupPinpai.dismiss();
                        }
                        if (popupPinZhong != null && popupPinZhong.isShow()) {
                            popupPinZhong.dismiss();
                        }
                        showFenLeiPartShadow(tabLayout);
                        break;
                    case 2:
                        if (popupPinpai != null && popupPinpai.isShow()) {
                            popupPinpai.dismiss();
                        }
                        if (popupFenLei != null && popupFenLei.isShow()) {
                            popupFenLei.dismiss();
                        }
                        showPinZhongPartShadow(tabLayout);
                        break;
                    case 3:
                        openRightLayout();
                        textView4.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_xiangshang);
                        break;
                }
            }

            // Resets the tab being left to the idle colour and icon. The popup callbacks do the
            // same on dismiss.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        textView1.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
                        break;
                    case 1:
                        textView2.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
                        break;
                    case 2:
                        textView3.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
                        break;
                    case 3:
                        textView4.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_sy);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        if (popupFenLei != null && popupFenLei.isShow()) {
                            popupFenLei.dismiss();
                        }
                        if (popupPinZhong != null && popupPinZhong.isShow()) {
                            popupPinZhong.dismiss();
                        }
                        showPartShadow(tabLayout);
                        break;
                    case 1:
                        if (popupPinpai != null && popupPinpai.isShow()) {
                            popupPinpai.dismiss();
                        }
                        if (popupPinZhong != null && popupPinZhong.isShow()) {
                            popupPinZhong.dismiss();
                        }
                        showFenLeiPartShadow(tabLayout);
                        break;
                    case 2:
                        if (popupPinpai != null && popupPinpai.isShow()) {
                            popupPinpai.dismiss();
                        }
                        if (popupFenLei != null && popupFenLei.isShow()) {
                            popupFenLei.dismiss();
                        }
                        showPinZhongPartShadow(tabLayout);
                        break;
                    case 3:
                        openRightLayout();
                        textView4.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_xiangshang);
                        break;
                }
            }
        });
    }

    /**
     * Toggles the filter drawer: closes it when open and opens it otherwise. The filter tab and
     * the drawer's confirm button both call it.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.closeDrawer(drawerContent);
        } else {
            drawerLayout.openDrawer(drawerContent);
        }
    }

    /**
     * Rebuilds the chip list from the filter fields in fixed order: brand, category, label, pet
     * type, activity region, import flag, keyword, then searchKey. Names come from the server
     * lookup lists, so an id that is not in them adds no chip. The exception is a brand, which
     * falls back to brandName. Example: a known brandid plus a pettype found in the list give two
     * chips tagged brandid and pettype.
     */
    void configtagLayout(TagFlowLayout flowlayout) {
        arrayListtagLayouts.clear();
        arrayListtagLayoutsTag.clear();
        if (!TextUtils.isEmpty(brandid)) {
            Log.e("print", "brandid:===> " + brandid);
            // getPinpaiName runs twice here, and each match also clears that brand's check flag.
            if (!TextUtils.isEmpty(getPinpaiName(brandid))) {
                arrayListtagLayouts.add(getPinpaiName(brandid));
                arrayListtagLayoutsTag.add("brandid");
            } else if (!TextUtils.isEmpty(brandName)) {
                arrayListtagLayouts.add(brandName);
                arrayListtagLayoutsTag.add("brandid");
            }
        }
        if (!TextUtils.isEmpty(scatid)) {
            Log.e("print", "scatid:===> " + scatid);
            if (!TextUtils.isEmpty(getScatidFenlei(scatid))) {
                arrayListtagLayouts.add(getScatidFenlei(scatid));
                arrayListtagLayoutsTag.add("scatid");
                getStockClassify();
            }

        } else {
            llBiaoqian.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(labelid)) {
            Log.e("print", "labelid:===> " + labelid);
            if (!TextUtils.isEmpty(labelName)) {
                arrayListtagLayouts.add(labelName);
                arrayListtagLayoutsTag.add("labelid");
            }
        }
        if (!TextUtils.isEmpty(pettype)) {
            Log.e("print", "pettype:===> " + pettype);
            if (!TextUtils.isEmpty(getPettype(pettype))) {
                arrayListtagLayouts.add(getPettype(pettype));
                arrayListtagLayoutsTag.add("pettype");
            }
        }
        if (!TextUtils.isEmpty(activity_region)) {
            Log.e("print", "activity_region:===> " + activity_region);
            if (!TextUtils.isEmpty(getHuoDongStr(activity_region))) {
                arrayListtagLayouts.add(getHuoDongStr(activity_region));
                arrayListtagLayoutsTag.add("activity_region");
            }
        }
        // The chip text comes from getGuohuo, so "0" or any value other than "1" or "2" adds no
        // chip.
        if (!TextUtils.isEmpty(isinternal)) {
            Log.e("print", "isinternal:===> " + isinternal);
            if (!TextUtils.isEmpty(getGuohuo(isinternal))) {
                arrayListtagLayouts.add(getGuohuo(isinternal));
                arrayListtagLayoutsTag.add("isinternal");
            }
        }
        if (!TextUtils.isEmpty(key)) {
            Log.e("print", "configtagLayout: 不为空？");
            arrayListtagLayouts.add(key);
            arrayListtagLayoutsTag.add("key");
        } else {
            Log.e("print", "空空空空");
        }
        // A set searchKey is copied into key, so the next request uses it, and another chip tagged
        // key is added.
        if (!TextUtils.isEmpty(searchKey)) {
            key = searchKey;
            arrayListtagLayouts.add(key);
            arrayListtagLayoutsTag.add("key");

        }
        // Back to page one because the filter set changed. Each caller also starts a refresh,
        // which loads that page.
        indexs = 1;
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(tagLayoutsAdapter = new TagAdapter<String>(arrayListtagLayouts) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // flowlayout_item4's first child shows the text, and its second child is the close
                // button wired below.
                RelativeLayout  view = (RelativeLayout) LayoutInflater.from(OneKeyBehalfActivity.this).inflate(R.layout.flowlayout_item4, flowlayout, false);
                View view1 = view.getChildAt(0);
                if (view1 instanceof TextView) {
                    ((TextView) view1).setText(s);
                }
                // Clears the filter named by this chip's tag, reloads and removes the chip.
                // position is the index this view was built for, so both lists must still match it
                // when the button is tapped. Example: with chips tagged [brandid, pettype],
                // closing index 1 sets pettype to "" and removes index 1 from both lists.
                view.getChildAt(1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String label = arrayListtagLayoutsTag.get(position);
                        if (label.equals("pettype")) {
                            pettype = "";
                        }
                        if (label.equals("activity_region")) {
                            activity_region = "";


                        }

                        // When a label chip exists, the entry right after the category is removed
                        // too, because configtagLayout adds the label chip directly after the
                        // category one. labelName and labelid are cleared with the category.
                        if (label.equals("scatid")) {
                            if(arrayListtagLayoutsTag.contains("labelid")){
                                arrayListtagLayouts.remove(position+1);
                                arrayListtagLayoutsTag.remove(position+1);
                            }
                            scatid = "";
                            labelName = "";
                            labelid = "";
                            llBiaoqian.setVisibility(View.GONE);
                        }
                        if (label.equals("bcatid")) {
                            bcatid = "";

                        }
                        if (label.equals("labelid")) {
                            labelid = "";
                        }
                        if (label.equals("key")) {
                            key = "";
                            searchKey = "";
                        }

                        if (label.equals("brandid")) {
                            brandid = "";
                            brandName = "";
                        }
                        // Turning the switch off fires its listener, which first sets isinternal
                        // to "". The next line then stores "0", which getGuohuo maps to no chip.
                        if (label.equals("isinternal")) {
                            toggleButton.setChecked(false);
                            isinternal = "0";
                        }

                        // The refresh starts before the lists are trimmed. The reload reads only
                        // the filter fields, which are already cleared above.
                        getStockClassify();
                        refreshLayout.autoRefresh();
                        arrayListtagLayouts.remove(position);
                        arrayListtagLayoutsTag.remove(position);
                        tagLayoutsAdapter.notifyDataChanged();
                    }
                });
                return view;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
        // Selecting a chip only logs it. Filters change only through the close buttons.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    Integer n = (Integer) objects[0];
                    Log.e("print", "点击已选的标签===> " + arrayListtagLayouts.get(n));

                }
            }
        });
    }

    /**
     * @param mbrandid    品牌ID
     * @param mbcatid     大分类ID
     * @param mpettype    品种ID
     * @param mscatid     小分类ID
     * @param misinternal 国进口
     * @param mkey        关键字
     */
    private void getData(String mbrandid, String bcatid, String mpettype, String mscatid, String misinternal, String minprice, String maxprice, String mkey, int indexs) {
        // Overwrites bcatid, pettype, scatid, isinternal, key, brandid and indexs from the
        // arguments, then requests that page. The minprice and maxprice parameters shadow the
        // fields and are passed through without being stored.
        this.bcatid = bcatid;
        this.pettype = mpettype;
        this.scatid = mscatid;
        this.isinternal = misinternal;
        this.key = mkey;
        brandid = mbrandid;
        this.indexs = indexs;
        if (mPresenter != null) {
            mPresenter.getProductList(mbrandid, bcatid, mpettype, mscatid, misinternal, minprice, maxprice, mkey, this.indexs, pageNumber);
        }
    }

    /**
     * Import flag labels with ids at the same index. Only "1" and "2" have a label.
     */
    private String[] guohuo = new String[]{"国内", "进口"};
    private String[] guohuoID = new String[]{"1", "2"};

    /**
     * Linear lookup in the two parallel arrays. Example: "2" misses at index 0, matches at index 1
     * and returns the second label. Any other id, "0" included, returns "". id must be non-null
     * because equals is called on it.
     */
    private String getGuohuo(String id) {
        for (int i = 0; i < guohuo.length; i++) {
            if (id.equals(guohuoID[i])) {
                return guohuo[i];
            }
        }
        return "";
    }


    /**
     * Seven zone labels with ids "1" to "7" at matching indexes.
     */
    private String[] huodong = new String[]{"特价专区", "品牌专区", "买赠专区", "新品专区", "满减专区", "满折商品", "满赠商品"};
    private String[] huodongID = new String[]{"1", "2", "3", "4", "5", "6", "7"};

    /**
     * Returns the label for an activity_region id, or "" when the id is not one of the seven.
     */
    private String getHuoDongStr(String id) {
        for (int i = 0; i < huodong.length; i++) {
            if (id.equals(huodongID[i])) {
                return huodong[i];
            }
        }
        return "";
    }

    /**
     * Finds a pet type name in the server list filled by showBrandCatList. Returns "" when the
     * list is empty or has no match.
     */
    private String getPettype(String id) {
        if (pettypeListBeanArrayList.size() > 0) {
            for (int i = 0; i < pettypeListBeanArrayList.size(); i++) {
                if (id.equals(pettypeListBeanArrayList.get(i).getId())) {
                    return pettypeListBeanArrayList.get(i).getName();
                }
            }
        }
        return "";
    }

    private void getStockClassify() {
        if (!TextUtils.isEmpty(scatid)) {

        }
    }

    /**
     * Finds a category name in the server list filled by showBrandCatList. Returns "" when the
     * list is empty or has no match.
     */
    private String getScatidFenlei(String id) {
        if (catListBeanArrayList.size() > 0) {
            for (int i = 0; i < catListBeanArrayList.size(); i++) {
                if (id.equals(catListBeanArrayList.get(i).getId())) {
                    return catListBeanArrayList.get(i).getName();
                }
            }
        }
        return "";
    }

    /**
     * Returns the name of the brand with this id, or "". A match also sets that brand's check flag
     * to false, which marks the chosen brand on this screen. The brand popup sets every flag true
     * and the tapped one false, and BrandAdapter draws the two states in different colours. Every
     * brand's getBrandid must be non-null, since equals is called on it.
     */
    private String getPinpaiName(String id) {
        for (int i = 0; i < brandsArrayList.size(); i++) {
            if (brandsArrayList.get(i).getBrandid().equals(id)) {
                brandsArrayList.get(i).setCheck(false);
                Log.e("print", "getPinpaiName: ===》" + brandsArrayList.get(i).getName());
                return brandsArrayList.get(i).getName();
            }
        }
        return "";
    }


    /*
       取消TagFlowLayout已选项
    */
    private void setUnSelect(TagFlowLayout mFlexBoxLayout) {
        // Unchecks every tag view. It expects one TagView child per adapter item, and does nothing
        // when no adapter is set.
        TagAdapter tagAdapter = mFlexBoxLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tagView = (TagView) mFlexBoxLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }


    /**
     * Set back to false by the end listener of each open and close animation.
     */
    boolean isAnimating = false;

    /**
     * 展开动画
     *
     * @param view
     * @param end
     */
    private void animateOpen(final RelativeLayout view, int end) {
        // Makes the view visible first so the growing height can be seen, then animates its layout
        // height from 0 to end pixels.
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0, end);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });
        animator.start();
    }

    /**
     * 关闭动画
     *
     * @param view
     */
    private void animateClose(final RelativeLayout view) {
        // Animates from the current height down to 0 and sets GONE only at the end, so the view
        // stays visible while it shrinks. A view that has not been laid out yet reports 0 and runs
        // 0 to 0 before it is hidden.
        int origHeight = view.getHeight();
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                isAnimating = false;
            }
        });
        animator.start();
    }

    /**
     * 创建展开、收起动画
     *
     * @param view
     * @param start
     * @param end
     * @return
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // Each frame writes the animated int into layoutParams.height and sets the params back,
        // which requests a new layout. No duration is set, so the ValueAnimator default applies.
        final ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }


    /**
     * Product last returned for the add-to-cart sheet. The sheet's setup and the spec selection
     * listener read it.
     */
    OneKeyProductInfo mOneKeyProductInfo;
    ArrayList<OneKeyProduct> oneKeyProducts = new ArrayList<>();

    //展示数据列表通用
    @Override
    public void showOneKeyProductList(ArrayList<OneKeyProduct> entityList) {
        // Places a page of products according to indexs: page one replaces the list, and later
        // pages append. A page whose size differs from pageNumber ends loading. Example: page 1
        // with 10 items gives setNewData and loadMoreComplete. Page 2 with 3 items gives addData
        // then loadMoreEnd. An empty page 1 clears the list, so the empty view shows. Returns
        // early while the adapter is not built.
        if (mAdapter == null) {
            return;
        }
        // Stored before branching so the load-more listener sees this page's size. A null list
        // would throw here.
        nowNum = entityList.size();
        if (indexs == 1) {
            if (entityList.size() > 0) {
                Log.e("print", "showData: " + entityList.size());
                mAdapter.setNewData(entityList);
                if (entityList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(entityList);
            }

        } else {
            if (entityList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(entityList);
                if (entityList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Spec id sent with the add-to-cart request. It is emptied when the spec selection is cleared.
     */
    String propertyID = "";

    /**
     * Spec labels for the sheet's tag layout. showStoreBuyData replaces it with a new empty list
     * each time.
     */
    ArrayList<String> propertyString;
    //展示商品详情
    @Override
    public void showStoreBuyData(OneKeyProductInfo mOneKeyProductInfo) {
        // With product info, stores its spec id, product id and the quantity already in the cart,
        // then opens the bottom sheet. With null, adds the product straight away with no spec and
        // quantity "1", using the id saved when the add button was tapped.
        if (mOneKeyProductInfo != null) {
            this.mOneKeyProductInfo = mOneKeyProductInfo;
            propertyID = mOneKeyProductInfo.getPropertyid();
            id = mOneKeyProductInfo.getId();
            cartNumbers = mOneKeyProductInfo.getCart_numbers();
            propertyString = new ArrayList<>();
            showXPopWindow();
            Log.e("print", "showStoreBuyData: --无默认---");

        } else {
            mPresenter.addStockStoreProduct(id, "", "1");
            Log.e("print", "showStoreBuyData: --默认---");
        }

    }

    /**
     * Product id for add-to-cart. The add button sets it, and showStoreBuyData overwrites it from
     * the returned info.
     */
    String id = "";

    /**
     * Result of an add-to-cart request. A non-null count counts as success: the sheet closes, the
     * badge count is reloaded and a toast is shown. A null count leaves the sheet open.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct mStockStoreProduct) {
        Log.e("print", "showStockStoreProduct:添加成功 " + mStockStoreProduct.toString());
        if (mStockStoreProduct.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            mPresenter.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }

    }

    @Override
    public void showBrandList(ArrayList<Brand1> brandList) {

    }

    /**
     * Writes the cart count text into the badge. A null count keeps the old text.
     */
    @Override
    public void showCartsp(StockStoreProduct mStockStoreProduct) {
        if (mStockStoreProduct.getNumbers() != null) {
            tvCarNumbers.setText(mStockStoreProduct.getNumbers());
        }
    }

    /**
     * Opens the bottom sheet only for info with a non-empty id, and otherwise shows a try-again
     * toast. moveUpToKeyboard(false) keeps the sheet in place when the keyboard appears.
     */
    private void showXPopWindow() {
        if (mOneKeyProductInfo != null && !TextUtils.isEmpty(mOneKeyProductInfo.getId())) {
            basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new PagerBottomPopup(this))
                    .show();
        } else {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sheet currently or last shown. Its close icon and a successful add dismiss it.
     */
    BasePopupView basePopupView;
    TagAdapter adapterguige1;
    View viewLine;
    /**
     * Views of the open sheet, stored on the activity so configTagLayoutGuige1's listener can
     * update them.
     */
    TextView tvWindowChicun, tvWindowPrice, tvWindowKucun;
    ImageView ivWindow;
    TagFlowLayout flowlayoutGuige2;
    /**
     * Quantity already in the cart for this product, as text. The confirm button adds the chosen
     * amount to it.
     */
    private String cartNumbers = "0";

    /**
     * Add-to-cart bottom sheet. As an inner class it reads and writes the activity's fields
     * directly: the product info, id, propertyID, cartNumbers and the window views.
     */
    class PagerBottomPopup extends BottomPopupView {
        /** The screen this popup belongs to, for the quantity-dialog callbacks. */
        final OneKeyBehalfActivity activity = OneKeyBehalfActivity.this;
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
            // Binds the sheet's views and wires the quantity controls and the confirm button. It
            // then sets up the spec tags and fills in the name, spec, price, image and purchase
            // price from mOneKeyProductInfo.
            super.onCreate();
            TagFlowLayout flowlayoutGuige1 = (TagFlowLayout) findViewById(R.id.flowlayout_guige1);
            TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
            TextView tvSubtract = (TextView) findViewById(R.id.tv_subtract);
            TextView tvNum = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_num);
            TextView tvAdd = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_add);
            TextView tvSpec = (TextView) findViewById(R.id.tv_spec);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = (TextView) findViewById(R.id.tv_window_chicun);
            tvWindowPrice = (TextView) findViewById(R.id.tv_window_price);
            tvWindowKucun = (TextView) findViewById(R.id.tv_window_kucun);
            ivWindow = (ImageView) findViewById(R.id.iv_window);
            ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> basePopupView.dismiss());
            tvWindowKucun.setText("进货价：");
            // Quantity never drops below 1: a negative value resets to 1, and going from 1 to 0
            // shows 1 instead. Example: 3 becomes 2, and 1 stays 1. parseInt throws if the text is
            // not an integer.
            tvSubtract.setOnClickListener(view -> {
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

            });
            // Opens a number-entry dialog prefilled with the current value. The confirmed text is
            // written back as it is.
            tvNum.setOnClickListener(view -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", new DialogUtil.DialogClickListener1() {
                    @Override
                    public void BtnConfirmOnClick(String str) {
                        tvNum.setText(str);
                    }

                    @Override
                    public void BtnCancelOnClick() {

                    }

                    @Override
                    public void TushuoOnClick() {

                    }
                });
            });
            // Adds one to a positive quantity, and a zero or negative one becomes 1. Example: 4
            // becomes 5, and 0 becomes 1.
            tvAdd.setOnClickListener(view -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                if (num > 0) {
                    ++num;
                }else {
                    num=1;
                }
                tvNum.setText(num + "");
            });
            // Sends the new total, not the increment: the chosen quantity plus what is already in
            // the cart. Example: choosing 2 with cartNumbers "3" sends "5". A non-integer in
            // either text makes parseInt throw.
            tvConfirm.setOnClickListener(view -> {
                int numbers = Integer.parseInt(tvNum.getText().toString()) + Integer.parseInt(cartNumbers);
                mPresenter.addStockStoreProduct(id, propertyID, String.valueOf(numbers));
            });
            // Looked up before configTagLayoutGuige1, whose listener hides this row when the spec
            // selection is cleared.
            flowlayoutGuige2 = (TagFlowLayout) findViewById(R.id.flowlayout_guige2);
            configTagLayoutGuige1(flowlayoutGuige1);
            // cartNumbers is read again from the same info object that showStoreBuyData used.
            if (mOneKeyProductInfo != null) {
                cartNumbers = mOneKeyProductInfo.getCart_numbers();
                tvWindowChicun.setText(mOneKeyProductInfo.getName());
                tvSpec.setText(mOneKeyProductInfo.getProperty_name());
                AppUtils.setPriceText(context, mOneKeyProductInfo.getReplace_price(), tvWindowPrice);
                ImageUrl.setImageURL2(context, ivWindow, mOneKeyProductInfo.getThumb(), 4);
                tvWindowKucun.setText("进货价：￥" + mOneKeyProductInfo.getProperty_price());
            }
        }
    }

    //规格标签组
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {
        // Clears old checks, then shows propertyString as single-select tags with the first one
        // preselected. Clearing the selection hides the second spec row, resets the image and the
        // three texts, and empties propertyID.
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(OneKeyBehalfActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                view.setText(s);
                return view;
            }
        });
        adapterguige1.setSelectedList(new int[]{0});
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    Integer n = (Integer) objects[0];
                    Log.e("print", "onSelected:------已选规格 " + n);
                } else {
                    // mOneKeyProductInfo is non-null here because showXPopWindow opens the sheet
                    // only when it is set.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(OneKeyBehalfActivity.this, ivWindow, mOneKeyProductInfo.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowKucun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    /**********************
     * banner开始
     *****************************/
    NewStoreBannerEntity bannerEntity = null;
    /**
     * Lookup lists filled by showBrandCatList. The tab popups and the name lookups read them, and
     * the brand popup's callback replaces the brand list.
     */
    ArrayList<BrandCatBean.BrandListBean> brandsArrayList = new ArrayList<>();
    ArrayList<BrandCatBean.CatListBean> catListBeanArrayList = new ArrayList<>();
    ArrayList<BrandCatBean.PettypeListBean> pettypeListBeanArrayList = new ArrayList<>();

    /**
     * 通过商家ID得到商户信息品牌信息
     */
    private void getBrandCatList() {
        // Builds the request parameters (act, the current user's agent id and type) and hands them
        // to the presenter. Nothing is sent while mPresenter is null.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "brand_cat_list");
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("type", "1");
            mPresenter.getBrandCatList(AppUtils.getHashMapData(map));
        }
    }

    //展示品牌列表返回
    @Override
    public void showBrandCatList(String entity) {
        // Parses the JSON reply into BrandCatBean and copies each non-null list into its field,
        // replacing the old contents. Empty input returns early. A parse error is swallowed and
        // leaves brandCatBean as it was, so the lists are refilled from the previous reply if
        // there was one.
        if (TextUtils.isEmpty(entity)) {
            return;
        }
        try {
            Gson gson = new Gson();
            brandCatBean = gson.fromJson(entity, new TypeToken<BrandCatBean>() {
            }.getType());
        } catch (Exception e) {
        }
        if (brandCatBean != null) {
            if (brandCatBean.getBrand_list() != null) {
                brandsArrayList.clear();
                brandsArrayList.addAll(brandCatBean.getBrand_list());
            }
            if (brandCatBean.getCat_list() != null) {
                catListBeanArrayList.clear();
                catListBeanArrayList.addAll(brandCatBean.getCat_list());
            }
            if (brandCatBean.getPettype_list() != null) {
                pettypeListBeanArrayList.clear();
                pettypeListBeanArrayList.addAll(brandCatBean.getPettype_list());
            }
        }
    }


    /**
     * 代发banner列表
     */
    private void getBannerList() {
        // Same request shape as getBrandCatList, but for the banner list. onRefresh calls it on
        // every pull.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "banner_list");
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("type", "5");
            mPresenter.getBannerList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showBannerList(String json) {
        // Shows the banner area only when the reply has at least one slide, and hides it
        // otherwise. Any exception during parsing or setup is swallowed and leaves the area as it
        // was.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            bannerEntity = gson.fromJson(json, new TypeToken<NewStoreBannerEntity>() {
            }.getType());
            if (bannerEntity.getDropshipping_banner() != null && bannerEntity.getDropshipping_banner().size() > 0) {
                rlBanner.setVisibility(View.VISIBLE);
                initBanner(bannerEntity.getDropshipping_banner());
            } else {
                rlBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    public void initBanner(final List<NewStoreBannerEntity.DropshippingBannerbean> beanList) {
        // Builds one full image URL per slide in list order, so banner index i matches beanList
        // index i when a slide is tapped.
        ArrayList<String> images = new ArrayList<>();
        images.clear();
        for (int i = 0; i < beanList.size(); i++) {
            images.add(ImageUrl.getImageUrs(beanList.get(i).getThumb()));
        }
        //设置banner样式
        banner.setIndicatorGravity(4);
        // Rounded clipping uses view outlines, which need API 21. Older devices show square
        // corners. The corner radius is 10 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
                }
            });
            banner.setClipToOutline(true);
        }
        // Slides change every 4000 ms. A tap passes the matching bean to startToActivity.
        banner.setImages(images).setImageLoader(new GlideImageLoader1(3)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                if (beanList != null && beanList.size() > 0) {
                    NewStoreBannerEntity.DropshippingBannerbean spDropshippingBannerbean = beanList.get(i);
                    if (spDropshippingBannerbean != null) {
                        startToActivity(spDropshippingBannerbean);
                    }
                }

            }
        }).setDelayTime(4000).start();
    }


    /***去向哪个专区**************************************/

    public void startToActivity(Object object) {
        // Routes a banner tap by the bean's type string to a web page, a filtered search list, a
        // product detail, a zone screen or a brand promotion. Type "12" and any unlisted type do
        // nothing, and a null type throws. Objects of any other class are ignored.
        if (object instanceof NewStoreBannerEntity.DropshippingBannerbean) {
            NewStoreBannerEntity.DropshippingBannerbean spDropshippingBannerbean = (NewStoreBannerEntity.DropshippingBannerbean) object;
            if (spDropshippingBannerbean.getType().equals("2")) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", spDropshippingBannerbean.getName());
                intent.putExtra("url", spDropshippingBannerbean.getUrl());
                this.startActivity(intent);
            } else if (spDropshippingBannerbean.getType().equals("3")) {//3跳转分类列表
                // The last argument is empty, so the isinternal extra is sent blank.
                startActivity_List(spDropshippingBannerbean.getBrandid(), spDropshippingBannerbean.getScatid(), spDropshippingBannerbean.getBcatid(), spDropshippingBannerbean.getPettype(), "");
            } else if (spDropshippingBannerbean.getType().equals("4")) {//4商品详情
                startDetalProduct(spDropshippingBannerbean.getGoodsid());
            } else if (spDropshippingBannerbean.getType().equals("7")) {//7新人专区
                startZone("7", "");
            } else if (spDropshippingBannerbean.getType().equals("8")) {//8新品专区
                startZone("8", "");
            } else if (spDropshippingBannerbean.getType().equals("9")) {//9特价专区
                startZone("9", "");
            } else if (spDropshippingBannerbean.getType().equals("10")) {//10秒杀
                startZone("10", "");
            } else if (spDropshippingBannerbean.getType().equals("11")) {//11品牌专区
                startBrand("1", spDropshippingBannerbean.getBrandid(), spDropshippingBannerbean.getBrandname(), spDropshippingBannerbean.getOffers_buy(),
                        spDropshippingBannerbean.getOffers_derate(), spDropshippingBannerbean.getOffers_type(), spDropshippingBannerbean.getOffers_endtime());
            } else if (spDropshippingBannerbean.getType().equals("12")) {//12满赠
            } else if (spDropshippingBannerbean.getType().equals("13")) {//13优惠券
                startZone("13", "1");
            } else if (spDropshippingBannerbean.getType().equals("15")) {//15拼团专区
                startZone("15", "");
            } else if (spDropshippingBannerbean.getType().equals("16")) {//16一键代发
                // Type "16" opens a new copy of this screen on top of the current one.
                startZone("16", "");
            } else if (spDropshippingBannerbean.getType().equals("17")) {//17京东快车
                startZone("17", "");
            }
        }
    }

    /**
     * type 分类列表
     */
    private void startActivity_List(String brandid, String brandname, String brandid_sdh, String brandname_sdh, String bannername_sdh) {
        // Places the five arguments by position into the extras brandid, scatid, bcatid, pettype
        // and isinternal.
        Intent mIntent = new Intent(this, StockStoreSearchResultActivity.class);
        mIntent.putExtra("brandid", brandid);
        mIntent.putExtra("scatid", brandname);
        mIntent.putExtra("bcatid", brandid_sdh);
        mIntent.putExtra("pettype", brandname_sdh);
        mIntent.putExtra("isinternal", bannername_sdh);
        startActivity(mIntent);
    }

    /**
     * type 商品详情
     */
    private void startDetalProduct(String id) {
        // Opens the product detail with request code 1. Both the id and type extras carry the
        // product id.
        Intent mIntent = new Intent(this, StockStoreCommodityDetailActivity.class);
        mIntent.putExtra("id", id);
        mIntent.putExtra("type", id);
        startActivityForResult(mIntent, 1);
    }

    /**
     * type 品牌专区
     */
    private void startBrand(String type, String brandid, String name, String buy, String derate, String type_express, String endTime) {
        // The extra named type carries type_express. The other extras are brandid, name, buy,
        // derate and endTime.
        Intent mIntent = new Intent(this, PromotionActivity.class);
        mIntent.putExtra("brandid", brandid);
        mIntent.putExtra("name", name);
        mIntent.putExtra("buy", buy);
        mIntent.putExtra("derate", derate);
        mIntent.putExtra("type", type_express);
        mIntent.putExtra("endTime", endTime);
        startActivity(mIntent);
    }

    /**
     * type 7新人专区,8新品专区，9特惠专区，10秒杀，13优惠券,15拼团专区,16一键代发专区,17京东快车
     */
    public void startZone(String type, String pettype) {
        // Maps a zone type to its screen by string equality. Type "12" and unknown types open
        // nothing.
        if (type.equals("7")) {
            startActivity(new Intent(this, NewcomerAreaActivity.class));
        } else if (type.equals("8")) {
            startActivity(new Intent(this, NewStoreNewProductZoneActivity.class));
        } else if (type.equals("9")) {
            startActivity(new Intent(this, StoreSpecialSaleActivity.class));
        } else if (type.equals("10")) {
            startActivity(new Intent(this, StoreSeckillActivity.class));
        } else if (type.equals("12")) {
            //满赠
        } else if (type.equals("13")) {
            startActivity(new Intent(this, StoreCouponAreaActivity.class));
        } else if (type.equals("15")) {//进入拼团专区
            startActivity(new Intent(this, GroupBookAreaActivity.class));
        } else if (type.equals("16")) {//进入一键代发专区
            startActivity(new Intent(this, OneKeyBehalfActivity.class));
        } else if (type.equals("17")) {//17京东快车
            startActivity(new Intent(this, JDFastAreaActivity.class));
        }
    }

    /**********************
     * 代发banner结束
     *****************************/

    private void showPartShadow(View anchorView) {
        // Brand tab. If the popup is showing, a second tap closes it and resets the tab. Otherwise
        // a new popup is built over the shared brand list. With no brands loaded yet it shows a
        // failure dialog instead.
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        if (popupPinpai != null && popupPinpai.isShow()) {
            popupPinpai.dismiss();
            popupPinpai = null;
            textView1.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
            return;
        } else {
            popupPinpai = null;
        }
        if (brandsArrayList.size() == 0) {
            DialogUtil.showFail("暂无品牌");
            return;
        } else {
            // Setting every flag true clears any earlier pick before the popup draws.
            for (int i = 0; i < brandsArrayList.size(); i++) {
                brandsArrayList.get(i).setCheck(true);
            }
        }
        // onShow and onDismiss keep the tab's colour and icon in step with the popup, however it
        // closes.
        popupPinpai = (PinPaiProductPopup) new XPopup.Builder(this).atView(anchorView)

                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {


                        textView1.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_xiangshang);

                    }

                    @Override
                    public void onDismiss() {
                        textView1.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
                    }

                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {
                    }
                })

                .asCustom(new PinPaiProductPopup(this, brandsArrayList));
        // The popup returns its data list and the tapped brand id. The activity adopts that list,
        // applies the brand, closes the popup, reloads and rebuilds the chips.
        popupPinpai.setPinPaiPartShadow(new PinPaiProductPopup.PinPaiPartShadow() {
            @Override
            public void onCallBack(ArrayList<BrandCatBean.BrandListBean> brandsArrayList, String mbrandid) {
                OneKeyBehalfActivity.this.brandsArrayList = brandsArrayList;
                brandid = mbrandid;
                popupPinpai.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                configtagLayout(flowlayout);
            }
        });
        popupPinpai.show();
    }

    /**
     * 分类
     *
     * @param anchorView
     */
    private void showFenLeiPartShadow(View anchorView) {
        // Category tab. A second tap while the popup is showing closes it and resets the tab.
        // Otherwise a popup is built with the current scatid to preselect and the server category
        // list. Shows a failure dialog when no categories are loaded.
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        if (popupFenLei != null && popupFenLei.isShow()) {
            popupFenLei.dismiss();
            popupPinpai = null;
            textView2.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
            return;
        } else {
            popupPinpai = null;
        }
        if (catListBeanArrayList.size() == 0) {
            DialogUtil.showFail("暂无分类");
            return;
        }
        popupFenLei = (FenLeiProductPopup) new XPopup.Builder(this).atView(anchorView)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        textView2.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_xiangshang);
                    }

                    @Override
                    public void onDismiss() {
                        textView2.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
                    }

                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {
                    }
                })
                .asCustom(new FenLeiProductPopup(this, scatid, catListBeanArrayList));
        // Confirm or reset in the popup returns a scatid ("" on reset). It is applied, then the
        // list reloads and the chips are rebuilt.
        popupFenLei.setPinPaiPartShadow(new FenLeiProductPopup.FenLeiPartShadow() {
            @Override
            public void onCallBack(String mscatid) {
                scatid = mscatid;
                popupFenLei.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                configtagLayout(flowlayout);
            }
        });
        popupFenLei.show();
    }

    /**
     * 品种
     *
     * @param anchorView
     */
    private void showPinZhongPartShadow(View anchorView) {
        // Pet type tab. It toggles like the other two: a second tap closes the popup, and a fresh
        // one gets the current pettype and the server list. Shows a failure dialog when no pet
        // types are loaded.
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        if (popupPinZhong != null && popupPinZhong.isShow()) {
            popupPinZhong.dismiss();
            popupPinZhong = null;
            textView3.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
            return;
        } else {
            popupPinZhong = null;
        }
        if (pettypeListBeanArrayList.size() == 0) {
            DialogUtil.showFail("暂无品种");
            return;
        }
        popupPinZhong = (PinZhongProductPopup) new XPopup.Builder(this).atView(anchorView)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        textView3.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_xiangshang);
                    }

                    @Override
                    public void onDismiss() {
                        textView3.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
                    }

                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {
                    }
                })
                .asCustom(new PinZhongProductPopup(OneKeyBehalfActivity.this, pettype, pettypeListBeanArrayList));
        // The chosen pettype ("" on reset) is applied, then the list reloads and the chips are
        // rebuilt.
        popupPinZhong.setPinPaiPartShadow(new PinZhongProductPopup.PinZhongPartShadow() {
            @Override
            public void onCallBack(String mpettype) {
                pettype = mpettype;
                popupPinZhong.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                configtagLayout(flowlayout);
            }
        });
        popupPinZhong.show();
    }

    /**
     * Brand picker shown under the tab bar as a two-column grid of logos. It holds the list passed
     * in, not a copy, so flag changes made here are seen by the activity.
     */
    public static class PinPaiProductPopup extends PartShadowPopupView {
        BrandAdapter brandAdapter;
        ArrayList<BrandCatBean.BrandListBean> brandsArrayList;

        public PinPaiProductPopup(@NonNull Context context, ArrayList<BrandCatBean.BrandListBean> brandsArrayList) {
            super(context);
            this.brandsArrayList = brandsArrayList;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            RecyclerView recyclerview1 = (RecyclerView) findViewById(com.calmeno.tatavet.R.id.recyclerview);
            recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerview1.setAdapter(brandAdapter = new BrandAdapter(brandsArrayList));
            // A tap checks every brand, unchecks the tapped one, redraws and reports the list and
            // id. The callback must be set before the first tap.
            brandAdapter.setOnItemClickListener((adapter, view, position) -> {
                ArrayList<BrandCatBean.BrandListBean> data = (ArrayList<BrandCatBean.BrandListBean>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck(true);
                }
                data.get(position).setCheck(false);
                brandAdapter.notifyDataSetChanged();
                pinPaiPartShadow.onCallBack(data, data.get(position).getBrandid());
            });
        }

        /**
         * Draws each brand's name and logo with a rounded 1 px border. A true check flag uses one
         * colour for text and border, and false uses the other.
         */
        public class BrandAdapter extends BaseQuickAdapter<BrandCatBean.BrandListBean, BaseViewHolder> {

            public BrandAdapter(List<BrandCatBean.BrandListBean> data) {
                super(R.layout.stockstoresearchbrand_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, BrandCatBean.BrandListBean item) {
                ImageView iv = helper.getView(R.id.iv);
                TextView tv = helper.getView(R.id.tv);
                tv.setText(item.getName());
                GradientDrawable gd;
                if (item.isCheck()) {
                    tv.setTextColor(Color.parseColor("#423B3F"));
                    gd = new GradientDrawable();
                    gd.setCornerRadius(5);
                    gd.setStroke(1, Color.parseColor("#423B3F"));
                    iv.setBackgroundDrawable(gd);
                } else {
                    gd = new GradientDrawable();
                    gd.setCornerRadius(5);
                    tv.setTextColor(Color.parseColor("#E1CBA7"));
                    gd.setStroke(1, Color.parseColor("#E1CBA7"));
                    iv.setBackgroundDrawable(gd);
                }
                ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            }
        }

        private PinPaiPartShadow pinPaiPartShadow;

        public void setPinPaiPartShadow(PinPaiPartShadow pinPaiPartShadow) {
            this.pinPaiPartShadow = pinPaiPartShadow;
        }

        public interface PinPaiPartShadow {
            void onCallBack(ArrayList<BrandCatBean.BrandListBean> brandsArrayList, String mbrandid);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_pinpai_popup;
        }
    }


    /**
     * Category picker with reset and confirm buttons. It builds tag names and ids from the
     * category list at matching indexes, preselects the id passed in, and keeps the current pick
     * in its own scatid. The activity's scatid changes only through the callback.
     */
    public static class FenLeiProductPopup extends PartShadowPopupView {
        ArrayList<String> arrayListFenlei = new ArrayList<>();
        ArrayList<String> arrayListFenleiID = new ArrayList<>();
        Context mContext;
        TagAdapter adapterFenlei;
        ArrayList<BrandCatBean.CatListBean> catListBeansList = new ArrayList<>();
        private String scatid = "";

        public FenLeiProductPopup(@NonNull Context context, String mscatid, ArrayList<BrandCatBean.CatListBean> catListBeansList) {
            super(context);
            mContext = context;
            this.scatid = mscatid;
            this.catListBeansList = catListBeansList;
        }

        TextView tvResetEnd, tvConfirmEnd;

        @Override
        protected void onCreate() {
            super.onCreate();
            tvResetEnd = (TextView) findViewById(R.id.tv_reset_end);
            tvConfirmEnd = (TextView) findViewById(R.id.tv_confirm_end);
            TagFlowLayout flowlayout = (TagFlowLayout) findViewById(R.id.flowlayout_pinzhong);
            configTagLayoutFenlei(flowlayout);
            // Preselects the current category so reopening the popup shows the last choice.
            if (!TextUtils.isEmpty(scatid)) {
                setSelect(scatid);
            } else {
                setUnSelect(flowlayout);
            }
            // Reset clears the tags and reports "", so the activity drops the category, then
            // closes.
            tvResetEnd.setOnClickListener(view -> {
                setUnSelect(flowlayout);
                scatid = "";
                fenleiPartShadow.onCallBack("");
                dismiss();
            });
            // Confirm reports the current pick, which is "" when nothing is selected.
            tvConfirmEnd.setOnClickListener(view -> {
                fenleiPartShadow.onCallBack(scatid);
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_fenlei_popup;
        }

        private FenLeiPartShadow fenleiPartShadow;

        public void setPinPaiPartShadow(FenLeiPartShadow fenleiPartShadow) {
            this.fenleiPartShadow = fenleiPartShadow;
        }

        public interface FenLeiPartShadow {
            void onCallBack(String mscatid);
        }

        /**
         * Each name and id is appended at the same index, so tag position n maps to entry n of
         * arrayListFenleiID.
         */
        void configTagLayoutFenlei(TagFlowLayout flowlayout) {
            for (int i = 0; i < catListBeansList.size(); i++) {
                arrayListFenlei.add(catListBeansList.get(i).getName());
                arrayListFenleiID.add(catListBeansList.get(i).getId());
            }
            flowlayout.setMaxSelectCount(1);
            flowlayout.setAdapter(adapterFenlei = new TagAdapter<String>(arrayListFenlei) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item15, null, false);
                    view.setText(s);
                    return view;
                }
            });
            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    if (objects.length > 0) {
                        Integer n = (Integer) objects[0];
                        scatid = arrayListFenleiID.get(n);
                        Log.e("print", "onSelected:分类ID===> " + arrayListFenlei.get(n));

                    } else {
                        Log.e("print", "onSelected:分类ID===> " + scatid);
                        scatid = "";

                    }
                }
            });
        }

        /*                        设置已选*/

        private void setSelect(String id) {
            // Finds the index of the id and marks that tag selected. When no id matches, position
            // stays -1.
            scatid = id;
            int position = -1;
            for (int i = 0; i < arrayListFenleiID.size(); i++) {
                if (arrayListFenleiID.get(i).equals(scatid)) {
                    position = i;
                    break;
                }
            }
            adapterFenlei.setSelectedList(new int[]{position});
        }

        /*
        取消TagFlowLayout已选项
     */
        private void setUnSelect(TagFlowLayout mFlexBoxLayout) {
            // Unchecks every tag view. It expects one TagView child per adapter item.
            TagAdapter tagAdapter = mFlexBoxLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) mFlexBoxLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }

    /**
     * Pet type picker built like the category popup and reusing its layout and tag layout id. It
     * keeps the pick in mpettype and reports it on confirm, or "" on reset.
     */
    public static class PinZhongProductPopup extends PartShadowPopupView {
        ArrayList<String> arrayListPinzhong = new ArrayList<>();
        ArrayList<String> arrayListPinzhongID = new ArrayList<>();
        Context mContext;
        TagAdapter adapterPinzhong;

        ArrayList<BrandCatBean.PettypeListBean> pettypeListBeans = new ArrayList<>();


        public PinZhongProductPopup(@NonNull Context context, String mpettype, ArrayList<BrandCatBean.PettypeListBean> pettypeListBeans) {
            super(context);
            mContext = context;
            this.mpettype = mpettype;
            this.pettypeListBeans = pettypeListBeans;
        }

        TextView tvResetEnd, tvConfirmEnd;
        String mpettype = "";

        @Override
        protected void onCreate() {
            super.onCreate();
            tvResetEnd = (TextView) findViewById(R.id.tv_reset_end);
            tvConfirmEnd = (TextView) findViewById(R.id.tv_confirm_end);
            TagFlowLayout flowlayout = (TagFlowLayout) findViewById(R.id.flowlayout_pinzhong);
            configTagLayoutPinzhong(flowlayout);
            // Preselects the current pet type so reopening the popup shows the last choice.
            if (!TextUtils.isEmpty(mpettype)) {
                setSelect(mpettype);
            } else {
                setUnSelect(flowlayout);
            }
            // Reset clears the tags and reports "", so the activity drops the pet type, then
            // closes.
            tvResetEnd.setOnClickListener(view -> {
                setUnSelect(flowlayout);
                mpettype = "";
                pinZhongPartShadow.onCallBack("");
                dismiss();
            });
            tvConfirmEnd.setOnClickListener(view -> {
                pinZhongPartShadow.onCallBack(mpettype);
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_fenlei_popup;
        }

        private PinZhongPartShadow pinZhongPartShadow;

        public void setPinPaiPartShadow(PinZhongPartShadow pinZhongPartShadow) {
            this.pinZhongPartShadow = pinZhongPartShadow;
        }

        public interface PinZhongPartShadow {
            void onCallBack(String mpettype);
        }

        private void configTagLayoutPinzhong(TagFlowLayout flowlayout) {
            // Names and ids are appended at the same index, so tag position n maps to entry n of
            // arrayListPinzhongID.
            for (int i = 0; i < pettypeListBeans.size(); i++) {
                arrayListPinzhong.add(pettypeListBeans.get(i).getName());
                arrayListPinzhongID.add(pettypeListBeans.get(i).getId());
            }


            flowlayout.setMaxSelectCount(1);
            flowlayout.setAdapter(adapterPinzhong = new TagAdapter<String>(arrayListPinzhong) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item15, null, false);
                    view.setText(s);
                    return view;
                }
            });
            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    if (objects.length > 0) {
                        Integer n = (Integer) objects[0];
                        mpettype = arrayListPinzhongID.get(n).toString();
                        Log.e("print", "onSelected:品种iD===> " + mpettype);
                    } else {
                        mpettype = "";
                        Log.e("print", "onSelected:品种iD===> " + mpettype);
                    }
                }
            });
        }

        /*                        设置已选*/

        private void setSelect(String id) {
            // Finds the index of the id and marks that tag selected. When no id matches, position
            // stays -1.
            mpettype = id;
            int position = -1;
            for (int i = 0; i < arrayListPinzhongID.size(); i++) {
                if (arrayListPinzhongID.get(i).equals(mpettype)) {
                    position = i;
                    break;
                }
            }
            adapterPinzhong.setSelectedList(new int[]{position});
        }

        /*
        取消TagFlowLayout已选项
     */
        private void setUnSelect(TagFlowLayout mFlexBoxLayout) {
            // Unchecks every tag view. It expects one TagView child per adapter item.
            TagAdapter tagAdapter = mFlexBoxLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) mFlexBoxLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }
}
