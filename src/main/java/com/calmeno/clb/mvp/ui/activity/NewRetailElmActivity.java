/*
 * Screen that shows order and goods tabs in a pager, and that also links an Eleme goods item to a
 * local goods item. A sticky ElemeBindGoodEvent stores the Eleme item and then either opens a
 * bottom popup of local goods to bind to, or asks the user to confirm an unbind. Tapping a row in
 * the popup sends a bind request. On success the screen offers a stock sync, and a successful sync
 * or unbind posts ElemeGoodManagerEvent. Requests go through the injected presenter, which answers
 * through the View callbacks here. The popup's search text and page live in activity fields it
 * shares with the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.di.component.DaggerNewRetailElmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewRetailElmContract;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.mvp.presenter.NewRetailElmPresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeSelectLocalGoodsAdapter;
import com.calmeno.clb.mvp.ui.event.ElemeBindGoodEvent;
import com.calmeno.clb.mvp.ui.event.ElemeGoodManagerEvent;
import com.calmeno.clb.mvp.ui.fragment.TabElmGoodManageFragment;
import com.calmeno.clb.mvp.ui.fragment.TabElmOrderManageTitleFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the chosen Eleme item and the chosen local item in fields between the asynchronous steps,
 * so each request method uses whatever the last event or tap stored.
 */
public class NewRetailElmActivity extends BaseActivity<NewRetailElmPresenter> implements NewRetailElmContract.View {


    @BindView(R.id.nav_back)
    TextView navBack;
    /**
     * Filled by confGoodsClassAdapter once the presenter delivers the goods types.
     */
    @BindView(com.calmeno.clb.R.id.tv_right_flowlayout_class)
    TagFlowLayout tvRightFlowlayoutClass;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Being sticky, this also runs when initData registers, using the last ElemeBindGoodEvent
     * posted before that, and not only for later events; MAIN mode keeps the dialog work on the UI
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshLocationListener(ElemeBindGoodEvent elemeBindGoodEvent) {
        // Stored first because the bind, unbind and stock-sync requests all read the Eleme sku_id
        // or name from this field.
        selectelemegoodbean = elemeBindGoodEvent.getElemeGoodManageBean();
        KLog.d("ElemeBindGoodEvent",">>>>>>>> 222222"+elemeBindGoodEvent.isbind);
        if (elemeBindGoodEvent.isbind) {//绑定事件
            showDialogSeleteLocalGoodPop();

        } else {//解除绑定事件
            // Confirming dismisses the dialog and sends type "2" with the item's custom sku id;
            // cancelling sends no request.
            cancelUnBinddialog = DialogUtil.showNewCommonConfirm(this, "取消绑定确认",
                    "即将取消饿了么商品【" + selectelemegoodbean.getName() + "】的绑定操作，是否继续？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("print", "即将取消饿了么商品");
                            cancelUnBinddialog.dismiss();
                            requestUnBindGood(elemeBindGoodEvent.getElemeGoodManageBean().getCustom_sku_id(), "2");
                        }
                    }, "确定", "取消");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which every request method below calls.
        DaggerNewRetailElmComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout of the screen; the @BindView fields above refer to views inside it.
        return com.calmeno.clb.R.layout.activity_new_retail_elm;
    }

    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab titles; their order must match initFragments, with orders at index 0 and goods at index
     * 1.
     */
    private final static String[] sTitle = new String[]{
            "订单管理", "商品管理"};
    private List<String> mDataList = Arrays.asList(sTitle);


    /**
     * Tab to open, read from the launching Intent; it defaults to 0, the orders tab.
     */
    private int currentItem = 0;


    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The guard avoids a second registration, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册eventbus
        }
        //要显示的tab页下标
        Intent intent = getIntent();
        currentItem = intent.getIntExtra("currentItem", 0);


        // Back goes through AppUtils.setOnRepetitionView instead of a plain click listener, and
        // its callback finishes the screen.
        AppUtils.setOnRepetitionView(navBack, 5, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                finish();
            }
        });


        // The pager adapter is set inside initSmartTab, so setCurrentItem must come after it or
        // there is no page to select.
        initSmartTab();
        mViewPager.setCurrentItem(currentItem);
    }

    List<ElemeGoodManageBean> bean;

    ElemeGoodsTypeBean mElemeGoodsTypeBean;

    Dialog cancelUnBinddialog;

    /**
     * Uses the same goods_bangding action as binding, told apart only by type; sku_id comes from
     * selectelemegoodbean, so the event handler must have set it.
     */
    public void requestUnBindGood(String custom_sku_id, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "goods_bangding");
        map.put("sku_id", selectelemegoodbean.getSku_id());
        map.put("custom_sku_id", custom_sku_id);
        map.put("type", type);
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestUnBindGood(map);
    }

    /**
     * Called with type "1" when a popup row is tapped; the answer arrives in
     * getSaveBindDataResult.
     */
    public void requestBindLocalData(String custom_sku_id, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "goods_bangding");
        map.put("sku_id", selectelemegoodbean.getSku_id());
        map.put("custom_sku_id", custom_sku_id);
        map.put("type", type);
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestSaveBindData(map);
    }

    /**
     * The offscreen limit of 3 is larger than the two pages, so both fragments stay created once
     * the pager builds them.
     */
    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new TabElmOrderManageTitleFragment());
        list.add(new TabElmGoodManageFragment());
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mViewPager.setOffscreenPageLimit(3);
    }

    /**
     * Creates the pages first, then builds a title bar whose titles switch pages on tap, and binds
     * it to the pager so that swipes move the indicator.
     */
    private void initSmartTab() {

        initFragments();


        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width (text plus 40 px padding each side)
        // instead of being stretched to fill the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                // Normal and selected colours are equal, so only the indicator line shows which
                // tab is active.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 28 dp width set below, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two interpolators move the line's edges at different speeds during a page
                // change, which stretches it between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Forwards the pager's scroll and selection changes to the indicator.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // This sets ViewPager's single legacy listener, which is kept apart from the listeners
        // added by ViewPagerHelper, so the indicator still follows the pager.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                Log.e("print", "onPageSelected:商品服务 " + position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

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
     * Search text for the local goods list, written by the popup's text watcher and read by
     * initRefresh and initLoadMore; each new popup resets it to "".
     */
    private String localkeywords;

    /**
     * Bottom popup listing local goods, with pull to refresh, load more and a search box. It never
     * requests data itself: its listeners call the activity's initRefresh or initLoadMore, and the
     * activity pushes results back through setNewData, addData and the finish methods.
     */
    class DialogSeleteLocalGoods extends BottomPopupView {

        ElemeSelectLocalGoodsAdapter mAdapter;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;
        @BindView(R.id.clear_serach)
        NewClearEditText clearSerach;

        OnSelectClickListener onSelectClickListener;

        /**
         * Resets the shared search text and page to 1, so each popup starts from the first
         * unfiltered page instead of the state of the previous popup.
         */
        public DialogSeleteLocalGoods(@NonNull Context context, OnSelectClickListener onSelectClickListener) {
            super(context);
            localkeywords = "";
            pageNum = 1;
            this.onSelectClickListener = onSelectClickListener;
        }


        /**
         * Replaces the whole list with a refresh result.
         */
        public void setNewData(List<ElemeSelectGoodBean> data, boolean success) {

            mAdapter.setNewData(data);
        }

        /**
         * Appends a load-more page after the rows already shown.
         */
        public void addData(List<ElemeSelectGoodBean> data, boolean success) {

            mAdapter.addData(data);
        }

        /**
         * The position indexes the adapter's current data, so it matches the list as displayed
         * when the tap happened.
         */
        public ElemeSelectGoodBean getSelectLocalGoodsByPosition(int postion) {
            return mAdapter.getData().get(postion);
        }

        public void finishRefresh() {
            refreshLayout.finishRefresh();
        }

        public void finishLoadMore() {
            refreshLayout.finishLoadMore();
        }

        /**
         * Order matters: views are bound first because every init step uses them, and the refresh
         * listener must be installed before initRecyclerView calls autoRefresh, or the first page
         * would not be requested.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            ButterKnife.bind(this);
            initRefreshListener();

            initRecyclerView();

            initSearchListener();
            findViewById(com.calmeno.clb.R.id.iv_close).setOnClickListener(v -> {
                dismiss();
            });
        }

        private void initRecyclerView() {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            List<ElemeSelectGoodBean> datas = new ArrayList<>();
            recyclerview.setAdapter(mAdapter = new ElemeSelectLocalGoodsAdapter(datas));
            setEmptyView();
            // Only clicks on child views inside a row count as a selection; the position goes to
            // the activity's listener, which starts the bind request.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onSelectClickListener.onselectlistener(position);
            });
            // Fires onRefresh, so opening the popup loads page 1 for the current, empty, search
            // text.
            refreshLayout.autoRefresh();
        }

        public void setEmptyView() {
            View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
            emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
            // Tapping the empty view retries by starting a new refresh.
            emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
            mAdapter.setEmptyView(emptyView);
        }

        public void initRefreshListener() {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            // One listener serves both gestures and hands each one to the activity.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    Log.d("initRefreshListener", "onLoadMore");
                    initLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    Log.d("initRefreshListener", "onRefresh");
                    initRefresh();
                }
            });
        }

        //搜索
        public void initSearchListener() {
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change, including clearing the box, restarts from page 1 with the new
                    // text; typing three letters sends three requests.
                    localkeywords = s.toString();
                    initRefresh();
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            // Layout of the popup; it must contain the ids looked up by the binder and by
            // iv_close.
            return com.calmeno.clb.R.layout.dialog_select_local_goods_tab;//自定义弹窗
        }
    }

    /**
     * pageNum is the page sent on the next load more and is set by the presenter through
     * setPageNum; pageNumber is the page size sent as rollpage.
     */
    private int pageNum = 1;
    private int pageNumber = 10;

    /**
     * A refresh always asks for page 1, because refreshData ignores pageNum when isRefresh is
     * true; load more sends the stored pageNum.
     */
    public void initRefresh() {
        refreshData(true, pageNum, localkeywords);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, localkeywords);
    }

    /**
     * Callback through which the presenter stores the next page; the value is returned unchanged.
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return pageNum;
    }

    @Override
    public void finishRefresh() {
        // The null check covers a result that arrives before any popup exists; after that the
        // field keeps pointing at the last popup, even after it has been dismissed.
        if (dialogSeleteLocalGoods != null) {
            dialogSeleteLocalGoods.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (dialogSeleteLocalGoods != null) {
            dialogSeleteLocalGoods.finishLoadMore();
        }
    }

    @Override
    public void setGoodsDetailResult(List<ElemeGoodManageBean> data, boolean success) {
        bean = data;
    }


    /**
     * Clearing the reference also makes getLocalGoodsListData drop any list result that arrives
     * afterwards.
     */
    public void closeSeleteLocalGoodPop() {
        if (selectLocalGoodbasePopupView != null) {
            selectLocalGoodbasePopupView.dismiss();
            selectLocalGoodbasePopupView = null;
        }
    }

    public void requestSynStockData() {
        HashMap<String, String> map = new HashMap<>();
        // One pair made of the Eleme sku id and the quantity of the chosen local item; sku 123
        // with numbers 5 gives "123:5". Both selection fields must be set, which is the case after
        // a successful bind.
        String skuid_stocks = selectelemegoodbean.getSku_id() + ":" + selectLocalGoodBean.getNumbers();
        map.put("act", "stock_update");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("skuid_stocks", skuid_stocks);
        mPresenter.requestSynStockData(map);

    }


    ElemeGoodManageBean selectelemegoodbean;
    ElemeSelectGoodBean selectLocalGoodBean;

    @Override
    public void getSaveBindDataResult(Boolean success) {
        // On success the popup closes and a dialog offers a stock sync; cancelling keeps the
        // binding without syncing.
        if (success) {
            closeSeleteLocalGoodPop();
            dialog = DialogUtil.showNewCommonConfirm(this, "库存同步确认",
                    "饿了么商品【" + selectelemegoodbean.getName() + "】与宠老板商品【" + selectLocalGoodBean.getName() + "】绑定成功，是否要同步库存？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("print", "库存同步确认");
                            dialog.dismiss();
                            requestSynStockData();
                        }
                    }, "确定", "取消");

        } else {
            ToastUtils.showToast("绑定失败！");
        }
    }

    @Override
    public void getSynData(Boolean success) {
        if (success) {
            ToastUtils.showToast("同步成功");
            // keywords is always "" and goodsclassname always null in this class, so the event
            // carries only the current tab index as real data.
            EventBus.getDefault().post(new ElemeGoodManagerEvent(keywords, mViewPager.getCurrentItem(), goodsclassname));
        } else {
            ToastUtils.showToast("同步失败");
        }

    }


    /**
     * The boolean chooses between replacing (true, refresh) and appending (false, load more).
     * Results are ignored when the popup is absent or not showing.
     */
    @Override
    public void getLocalGoodsListData(List<ElemeSelectGoodBean> data, boolean success) {

        if (success) {//刷新
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow()) {
                dialogSeleteLocalGoods.setNewData(data, success);
            }

        } else {//加载
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow()) {

                dialogSeleteLocalGoods.addData(data, success);
            }
        }

    }

    /**
     * Lets the popup report a tapped row without knowing anything about binding.
     */
    public interface OnSelectClickListener {
        void onselectlistener(int position);
    }


    BasePopupView selectLocalGoodbasePopupView;

    DialogSeleteLocalGoods dialogSeleteLocalGoods;

    /**
     * Makes a new popup on every call and replaces dialogSeleteLocalGoods; its constructor resets
     * the search text and the page.
     */
    public void showDialogSeleteLocalGoodPop() {
        dialogSeleteLocalGoods = new DialogSeleteLocalGoods(getContext(), new OnSelectClickListener() {
            @Override
            public void onselectlistener(int position) {
                // Kept for the success message and the stock sync that follow a successful bind.
                selectLocalGoodBean = dialogSeleteLocalGoods.getSelectLocalGoodsByPosition(position);
                requestBindLocalData(selectLocalGoodBean.getId(), "1");

            }
        });
        // Dragging is off, and the popup stays in place when the soft keyboard opens.
        selectLocalGoodbasePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false) //弹窗不随软键盘上移
                .enableDrag(false)
                .asCustom(dialogSeleteLocalGoods)
                .show();
    }
    String goodsclassname = null;

    @Override
    public void getDeleteGoodsByCode(boolean iSsuccess) {

    }

    Dialog dialog = null;

    @Override
    public void getUnBindGoodData(Boolean success) {
        // Same outcome as a successful sync: a toast, then the refresh event for subscribers.
        if (success) {
            ToastUtils.showToast("操作成功");
            EventBus.getDefault().post(new ElemeGoodManagerEvent(keywords, mViewPager.getCurrentItem(), goodsclassname));
        } else {
            ToastUtils.showToast("操作失败");
        }
    }

    @Override
    public void setGoodStateResult(boolean iSsuccess) {

    }

    @Override
    public void setGoodsTypeResult(ElemeGoodsTypeBean data) {
        // Stored before the tag strip is built, because the select listener reads category names
        // from it.
        mElemeGoodsTypeBean = data;
        confGoodsClassAdapter();

    }

    /**
     * As an int field good_class_index starts at 0, so the first tag is preselected on the first
     * build; -1 means nothing is selected.
     */
    int good_class_index;
    String goodclass;

    private void confGoodsClassAdapter() {


        // Single selection, so at most one category tag is chosen at a time.
        tvRightFlowlayoutClass.setMaxSelectCount(1);
        final List<ElemeGoodsTypeBean.CategorysBean> mVals = mElemeGoodsTypeBean.getCategorys();
        // 将二级分类追加到一级分类列表中一并展示
        if (mVals != null && mVals.size() > 0) {
            // The bound is read again on each pass, so the appended copies are visited too. If
            // they carry no children, two parents with three children give five tags: the parents
            // first, then the children in parent order.
            for (int i = 0; i < mVals.size(); i++) {
                final List<ElemeGoodsTypeBean.CategorysBean.ChildrenBean> mChildrenBeans = mVals.get(i).getChildren();
                if (mChildrenBeans!=null&&mChildrenBeans.size()>0){
                    for (int k=0;k<mChildrenBeans.size();k++){
                        ElemeGoodsTypeBean.CategorysBean.ChildrenBean bean=mChildrenBeans.get(k);
                        // Each child is copied into the parent type so one adapter can show both
                        // levels; only id, name and rank are carried over.
                        ElemeGoodsTypeBean.CategorysBean categorysBean=new ElemeGoodsTypeBean.CategorysBean();
                        categorysBean.setCategory_id(bean.getCategory_id());
                        categorysBean.setName(bean.getName());
                        categorysBean.setRank(bean.getRank());
                        mVals.add(categorysBean);
                    }
                }
            }
        }


        tagAdapter_class = new TagAdapter<ElemeGoodsTypeBean.CategorysBean>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, ElemeGoodsTypeBean.CategorysBean s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item,
                        null, false);
                tv.setText(s.getName());
                return tv;
            }
        };
        tvRightFlowlayoutClass.setAdapter(tagAdapter_class);
        tvRightFlowlayoutClass.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] indexs = selectPosSet.toArray();
                if (indexs.length > 0) {
                    // With a maximum of one selection, the set holds at most one index, and the
                    // first element is that index.
                    int index = (int) indexs[0];
                    good_class_index = index;
                    // The name is looked up by the tapped index in getCategorys().
                    goodclass = mElemeGoodsTypeBean.getCategorys().get(index).getName();
                    Log.e("print", "活体品种: ==>");
                } else {
                    goodclass = "";
                    good_class_index = -1;
                    Log.e("print", "onSelected:尚未 活体品种");
                }

            }
        });
        // Restores the last selection when the strip is rebuilt; on the first build this is index
        // 0.
        if (good_class_index != -1) {
            tagAdapter_class.setSelectedList(good_class_index);
        }

    }

    TagAdapter tagAdapter_class = null;

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events being delivered to a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//注销eventbus
        }
    }


    @Override
    protected void setScreenBgLight() {
    }

    private String keywords = "";

    public void refreshData(boolean isRefresh, int pageNum, String keywords) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "product_list");
        // Builds the product_list query with empty bcatid and scatid, page size 10 as rollpage,
        // and page "1" on refresh or pageNum otherwise; isRefresh and pageNum are also passed on
        // to the presenter.
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("keyword", keywords);
        map.put("bcatid", "");
        map.put("scatid", "");
        if (isRefresh) {
            map.put("p", "1");
        } else {
            map.put("p", pageNum + "");
        }
        map.put("rollpage", pageNumber + "");
        mPresenter.requestLocalGoodsListData(map, isRefresh, pageNum);
    }


    /**
     * Serves the fixed list from initFragments. As a state adapter it may destroy off-screen pages
     * and keep their saved state, but the offscreen limit keeps both of the two pages here.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
