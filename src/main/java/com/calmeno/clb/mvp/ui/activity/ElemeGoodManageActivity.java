/*
 * Screen for managing Eleme store goods: three tabbed fragment pages (all, on sale, off shelf), a
 * debounced keyword search, a side drawer with a single-choice category filter, and bind/unbind of
 * an Eleme item to a local item. The activity rarely loads the goods lists itself; it posts
 * EventBus events carrying keywords, the current tab and the applied category, and the fragments
 * act on them. Binding runs as a chain: a sticky ElemeBindGoodEvent opens the picker popup, a
 * picked row sends the bind request, the presenter calls getSaveBindDataResult, and a confirm
 * dialog can then push the local stock count to Eleme. The fields selectelemegoodbean and
 * selectLocalGoodBean carry the chosen pair between these callbacks.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.di.component.DaggerElemeGoodManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeGoodManageContract;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.mvp.presenter.ElemeGoodManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeSelectLocalGoodsAdapter;
import com.calmeno.clb.mvp.ui.event.ElemeBindGoodEvent;
import com.calmeno.clb.mvp.ui.event.ElemeGoodManagerEvent;
import com.calmeno.clb.mvp.ui.event.ElemeGoodTypeEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerEvent;
import com.calmeno.clb.mvp.ui.fragment.ElemeGoodManageFragment;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DialogUtil;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The presenter is injected by Dagger in setupActivityComponent. It reports back through the
 * ElemeGoodManageContract.View callbacks implemented below.
 */
public class ElemeGoodManageActivity extends BaseActivity<ElemeGoodManagePresenter> implements ElemeGoodManageContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.layout_access_new)
    RelativeLayout layoutAccessNew;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(com.calmeno.clb.R.id.ll_add_good)
    LinearLayout llAddGood;
    @BindView(com.calmeno.clb.R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(com.calmeno.clb.R.id.rl_zhuangtai)
    RelativeLayout rlZhuangtai;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Attached to the tab indicator in initSmartTab, alongside the ViewPager binding.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab titles. Index i here pairs with the fragment added at index i in initFragments.
     */
    private static final String[] sTitle = new String[]{"全部商品", "销售中", "已下架"};
    private List<String> mDataList = Arrays.asList(sTitle);
    /**
     * Last trimmed search text. Every refresh event sent from this screen carries it, so switching
     * tabs or applying a filter keeps the search.
     */
    private String keywords = "";
    @BindView(com.calmeno.clb.R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(com.calmeno.clb.R.id.tv_right_class)
    TextView tvRightClass;

    @BindView(com.calmeno.clb.R.id.tv_right_flowlayout_class)
    TagFlowLayout tvRightFlowlayoutClass;
    @BindView(com.calmeno.clb.R.id.tv_right_zhuangtai)
    TextView tvRightZhuangtai;
    @BindView(com.calmeno.clb.R.id.tv_right_flowlayout_zhuangtai)
    TagFlowLayout tvRightFlowlayoutZhuangtai;
    @BindView(com.calmeno.clb.R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(com.calmeno.clb.R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(com.calmeno.clb.R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(com.calmeno.clb.R.id.tv_filt)
    TextView tvFilt;
    @BindView(com.calmeno.clb.R.id.ll_tongbu)
    LinearLayout ll_tongbu;
    /**
     * Applied category filter, sent in every refresh event. It changes only on confirm or reset,
     * never directly on tag taps, so null means no category filter.
     */
    private String goodsclassname = null;
    /**
     * Pending category chosen in the drawer but not yet confirmed. An empty string means nothing
     * is selected.
     */
    String goodclass;
    TagAdapter tagAdapter_class = null;
    /**
     * Position of the selected tag in the category flow layout, or -1 for none.
     * confGoodsClassAdapter uses it to restore the selection when the adapter is rebuilt.
     */
    int good_class_index = -1;

    /**
     * Sticky, so an event posted before initData registers this activity is still delivered at
     * registration. It runs on the main thread, which lets it open popups and dialogs directly.
     */
    @SuppressLint("NewApi")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onRefreshLocationListener(ElemeBindGoodEvent elemeBindGoodEvent) {
        // Stored for the later callbacks: requestBindLocalData, requestUnBindGood and the confirm
        // messages all read the Eleme item from this field.
        selectelemegoodbean = elemeBindGoodEvent.getElemeGoodManageBean();
        // isbind true starts the bind flow through the picker popup. Otherwise a confirm dialog
        // asks before unbinding.
        if (elemeBindGoodEvent.isbind) {
            //绑定 饿了么商品和本地商品
            showDialogSeleteLocalGoodPop();
        } else {
            //取消绑定
            cancelUnBinddialog = DialogUtil.showNewCommonConfirm(ElemeGoodManageActivity.this, "取消绑定确认", "即将取消饿了么商品【"+selectelemegoodbean.getName()+"】的绑定操作，是否继续？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.e("print","即将取消饿了么商品");
                    cancelUnBinddialog.dismiss();
                    // Type "2" with the item's own custom_sku_id sends an unbind through the same
                    // goods_bangding action that binding uses with type "1".
                    requestUnBindGood(elemeBindGoodEvent.getElemeGoodManageBean().getCustom_sku_id(),"2");
                }
            }, "确定", "取消");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElemeGoodManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        return com.calmeno.clb.R.layout.activity_eleme_good_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("商品管理");
        navRight.setText("分类管理");
        navRight.setVisibility(View.VISIBLE);
        // Registration must come before any sticky ElemeBindGoodEvent can reach
        // onRefreshLocationListener.
        EventBus.getDefault().register(this);
        initSearchListener();

        initDrawLayout();
        initSmartTab();

        // The result arrives in setGoodsTypeResult, which builds the drawer's category tags. Until
        // then tagAdapter_class stays null.
        requestGoodsTypeData();

    }

    /**
     * Requests page 1 of shop categories. rollpage is the same key refreshData fills with its
     * items-per-page count, so here it asks for up to 100 categories in one page.
     */
    public void requestGoodsTypeData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "shop_category");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("p", "1");
        map.put("rollpage", "100");
        mPresenter.requestGoodsTypeData(map);
    }

    @SuppressLint("CheckResult")
    public void initSearchListener() {
        // debounce(300 ms) collapses a burst of edits into one emission, 300 ms after the last
        // keystroke. Typing "abc" quickly posts one event, not three.
        RxTextView.textChanges(clearSerach)
                .map(CharSequence::toString)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The emitted value is ignored. The text is read again and trimmed, so "  cat
                    // " searches as "cat".
                    keywords = clearSerach.getText().toString().trim();
                    EventBus.getDefault().post(new ElemeGoodManagerEvent(keywords, viewPager.getCurrentItem(),goodsclassname));
                });
    }

    //侧滑抽屉
    private void initDrawLayout() {
        // Locked closed, the drawer can't be swiped open from the screen edge. It opens only
        // through the filter button in onViewClicked.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocked while open so the user can swipe it shut. Making the drawer view
                // clickable keeps taps on its empty areas from reaching the content behind it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Relocking on close restores the edge-swipe block set in initDrawLayout.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the full indicator width instead of
        // scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title is the only way to change pages, because the pager
                        // itself ignores touch (see the touch listener below).
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 28.f));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Binding the indicator to the pager makes the underline follow page changes, including
        // those made by setCurrentItem.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change posts a MeituanGoodManagerEvent with the new position and the
                // current keywords and applied category.
                EventBus.getDefault().post(new MeituanGoodManagerEvent(keywords, position,goodsclassname));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Returning true consumes every touch on the pager. Together with setNoScroll this
        // disables swiping between tabs.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Fixed-list pager adapter. The fragments are created once in initFragments, and getItem
     * returns those same instances.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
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

    MyFragmentPagerAdapter myFragmentPagerAdapter;

    public void initFragments() {
        List<Fragment> mFragmentList = new ArrayList<>();
        // Three pages in the same order as sTitle. Each page gets a different argument: "", "1"
        // and "0".
        mFragmentList.add(ElemeGoodManageFragment.newInstance(""));
        mFragmentList.add(ElemeGoodManageFragment.newInstance("1"));
        mFragmentList.add(ElemeGoodManageFragment.newInstance("0"));
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.setNoScroll(true);
        // Setting the offscreen limit to the page count keeps all three fragments in memory, so
        // switching tabs doesn't recreate them.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
    }

    //开关侧栏...
    @OnClick({com.calmeno.clb.R.id.tv_filt, com.calmeno.clb.R.id.tv_reset_end, com.calmeno.clb.R.id.tv_confirm_end, R.id.nav_back, com.calmeno.clb.R.id.nav_right, com.calmeno.clb.R.id.ll_add_good,com.calmeno.clb.R.id.ll_tongbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_filt:
                // The filter button toggles the drawer, because the drawer is locked closed and
                // can't be opened by swipe.
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            //筛选侧栏重置
            case com.calmeno.clb.R.id.tv_reset_end:
                // Closes the drawer and clears the filter, which also posts a refresh event for
                // the current tab.
                drawerLayout.closeDrawer(drawerContent);
                resetDrawData();
                break;
            //筛选侧栏确认
            case com.calmeno.clb.R.id.tv_confirm_end:
                drawerLayout.closeDrawer(drawerContent);
                // Confirm is the only step that copies the pending drawer choice into the applied
                // filter. Tag taps alone change nothing the lists see.
                goodsclassname = goodclass;

                EventBus.getDefault().post(new ElemeGoodTypeEvent(keywords, viewPager.getCurrentItem(), goodsclassname));


                break;
            case R.id.nav_back:
                finish();
                break;

            case com.calmeno.clb.R.id.nav_right:
                startActivity(new Intent(this, ElemeClassifyActivity.class));

                break;
            case com.calmeno.clb.R.id.ll_add_good:
                //添加商品...
                startActivity(new Intent(this, ElemeSelectGoodsActivity.class));

                break;
            case com.calmeno.clb.R.id.ll_tongbu:
                startActivity(new Intent(this, ElemeSynGoodManageActivity.class));

                break;
        }
    }

    /**
     * Clears both the pending and the applied category and refreshes the current tab.
     * tagAdapter_class is still null if categories have not loaded yet, so the tag selection is
     * cleared only once it exists.
     */
    public void resetDrawData() {
        // The empty pending value matches what a deselect in the tag listener sets, while the
        // applied filter goes back to null.
        goodclass = "";
        good_class_index = -1;
        goodsclassname = null;
        if (tagAdapter_class != null) {
            tagAdapter_class.setSelectedList(new HashSet<>());
        }
        EventBus.getDefault().post(new ElemeGoodManagerEvent(keywords, viewPager.getCurrentItem(), goodsclassname));

    }

    /**
     * Items per page for the local goods list. refreshData sends it as rollpage.
     */
    private int pageNumber = 10;//每条页面数量

    DialogSeleteLocalGoods dialogSeleteLocalGoods;
    BasePopupView selectLocalGoodbasePopupView;
    ElemeSelectGoodBean selectLocalGoodBean;
    /**
     * Builds a new picker every time. Its constructor resets the shared search text and page
     * number, so each opening starts at page 1 with no keyword.
     */
    public void showDialogSeleteLocalGoodPop() {
        dialogSeleteLocalGoods = new DialogSeleteLocalGoods(getContext(), new OnSelectClickListener() {
            @Override
            public void onselectlistener(int position) {
                // The picked row is kept in selectLocalGoodBean. getSaveBindDataResult and
                // requestSynStockData read its name and stock after the bind request returns.
                selectLocalGoodBean=dialogSeleteLocalGoods.getSelectLocalGoodsByPosition(position);
                requestBindLocalData(selectLocalGoodBean.getId(),"1");

            }
        });
        // Drag is disabled, so the popup closes only through its close icon or
        // closeSeleteLocalGoodPop. The returned view is kept because getLocalGoodsListData checks
        // isShow() on it.
        selectLocalGoodbasePopupView = new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(dialogSeleteLocalGoods)
                .show();
    }

    /**
     * Search text for the picker's local goods list. The picker's text watcher sets it, and
     * initRefresh and initLoadMore read it.
     */
    private String localkeywords;
    /**
     * Page number for the local list. The presenter sets it through setPageNum, and refresh
     * requests always send page 1 instead.
     */
    private int pageNum=1;

    /**
     * Callback from the picker back to the activity, carrying the adapter position of the tapped
     * row.
     */
    public interface OnSelectClickListener {

        void onselectlistener(int position);


    }

    /**
     * Bottom-sheet picker listing local goods. Its list requests and results pass through the
     * activity's refreshData and getLocalGoodsListData.
     */
    class DialogSeleteLocalGoods extends BottomPopupView {

        public DialogSeleteLocalGoods(Context context, OnSelectClickListener onSelectClickListener) {
            super(context);
            // These write the activity's fields, not the popup's. Constructing a picker resets the
            // search and paging state shared with refreshData.
            localkeywords = "";
            pageNum=1;
            this.onSelectClickListener=onSelectClickListener;

        }
        OnSelectClickListener onSelectClickListener;
        @BindView(R.id.clear_serach)
        NewClearEditText clearSerach;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;
        @BindView(com.calmeno.clb.R.id.icon_close)
        ImageView iconClose;
        ElemeSelectLocalGoodsAdapter mAdapter;

        /**
         * isRefresh is accepted but not used. Replacing versus appending is decided by which
         * method the activity calls.
         */
        public void setNewData(List<ElemeSelectGoodBean> list, boolean isRefresh) {
            mAdapter.setNewData(list);
        }

        public void addData(List<ElemeSelectGoodBean> list, boolean isRefresh) {
            mAdapter.addData(list);
        }
        /**
         * The position comes from the adapter's item-child click, so it indexes the adapter's
         * current data list.
         */
        public ElemeSelectGoodBean getSelectLocalGoodsByPosition(int position){
            return mAdapter.getData().get(position);
        }

        public void finishRefresh() {
                refreshLayout.finishRefresh();
        }

        public void finishLoadMore() {
                refreshLayout.finishLoadMore();
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Binding must happen in onCreate, once the implementation layout is inflated, and
            // before the init methods below touch the bound views.
            ButterKnife.bind(this);
            initRefreshListener();
            initRecyclerView();
            initSearchListener();
            iconClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogSeleteLocalGoods.this.dismiss();
                }
            });

        }

        private void initRecyclerView() {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            List<ElemeSelectGoodBean> list = new ArrayList<>();
            mAdapter = new ElemeSelectLocalGoodsAdapter(list);
            recyclerview.setAdapter(mAdapter);
            setEmptyView();

            // Only child-view clicks, not whole-row clicks, select a local item and start the
            // bind.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onSelectClickListener.onselectlistener(position);
                            });

            // Opening the picker triggers an immediate refresh through onRefresh, so page 1 loads
            // without user action.
            refreshLayout.autoRefresh();
        }

        @SuppressLint("NewApi")
        public void setEmptyView() {
            View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
            emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
            // Tapping the empty placeholder retries the load.
            emptyView.setOnClickListener(v -> {
                refreshLayout.autoRefresh();
            });
            mAdapter.setEmptyView(emptyView);
        }

        public void initRefreshListener() {

            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            // Pull-down runs initRefresh (page 1), and pull-up runs initLoadMore (the page held in
            // pageNum). Both end in refreshData.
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
        @SuppressLint("CheckResult")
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
                    // Each text change stores the raw, untrimmed text and reloads page 1 at once,
                    // with no debounce unlike the main search.
                    localkeywords =s.toString();
                    initRefresh();
                }
            });

        }
        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.dialog_select_local_goods;
        }
    }

    ElemeGoodManageBean selectelemegoodbean;

    /**
     * Results are applied only while the picker is showing. Once closeSeleteLocalGoodPop has
     * nulled the popup view, late responses are dropped.
     */
    @Override
    public void getLocalGoodsListData(List<ElemeSelectGoodBean> list, boolean isRefresh) {
        if (isRefresh) {
            if (selectLocalGoodbasePopupView!=null&&selectLocalGoodbasePopupView.isShow()) {
                dialogSeleteLocalGoods.setNewData(list, isRefresh);
            }
        } else {
            if (selectLocalGoodbasePopupView!=null&&selectLocalGoodbasePopupView.isShow()) {
                dialogSeleteLocalGoods.addData(list, isRefresh);
            }
        }

    }

    Dialog dialog = null;
    Dialog cancelUnBinddialog;
    /**
     * Type "1" marks a bind in the goods_bangding action. sku_id comes from the Eleme item saved
     * by onRefreshLocationListener, so that handler must have run first.
     */
    public void requestBindLocalData(String id,String type) {

        //绑定本地商品到饿了么商品
        HashMap<String, String> map = new HashMap<>();
        map.put("act","goods_bangding");
        map.put("sku_id",selectelemegoodbean.getSku_id());
        map.put("custom_sku_id",id);
        map.put("type",type);

        map.put("token", UserManage.getInstance().getUser().token);

        mPresenter.requestSaveBindData(map);
    }

    @Override
    public void getSaveBindDataResult(Boolean success) {

        // On success the picker closes before the stock-sync prompt opens. The prompt names both
        // items, so selectLocalGoodBean must still hold the picked row.
        if (success) {
            closeSeleteLocalGoodPop();
            dialog=DialogUtil.showNewCommonConfirm(ElemeGoodManageActivity.this, "库存同步确认", "饿了么商品【"+selectelemegoodbean.getName()+"】与"+ getResources().getString(com.calmeno.clb.R.string.app_name_words)+"商品【"+selectLocalGoodBean.getName()+"】绑定成功，是否要同步库存？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print","库存同步确认");
                    dialog.dismiss();
                    requestSynStockData();
                }
            }, "确定", "取消");
        } else {
            ToastUtils.showToast("绑定失败！");
        }
    }

    public void requestSynStockData() {
        HashMap<String, String> map = new HashMap<>();

        // The stock value is the Eleme SKU and the local item's count joined by a colon. For
        // example, SKU "123" with count 5 sends "123:5".
        String skuid_stocks=selectelemegoodbean.getSku_id()+":"+selectLocalGoodBean.getNumbers();

        map.put("act","stock_update");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("skuid_stocks",skuid_stocks);

        mPresenter.requestSynStockData(map);
    }

    public void closeSeleteLocalGoodPop() {
        if (selectLocalGoodbasePopupView != null) {
            selectLocalGoodbasePopupView.dismiss();
            // Nulling the view makes getLocalGoodsListData ignore later results and lets the next
            // picker open fresh.
            selectLocalGoodbasePopupView = null;

        }


    }

    @Override
    public void getSynData(Boolean isSucc) {
        if (isSucc) {
            ToastUtils.showToast("同步成功");
            // After a sync the current tab reloads with the unchanged keywords and category, so
            // the list shows the new stock.
            EventBus.getDefault().post(new ElemeGoodManagerEvent(keywords, viewPager.getCurrentItem(),goodsclassname));

        } else {
            ToastUtils.showToast("同步失败");

        }
    }

    @Override
    public void getUnBindGoodData(Boolean success) {
        if (success) {
            ToastUtils.showToast("操作成功");
            EventBus.getDefault().post(new ElemeGoodManagerEvent(keywords, viewPager.getCurrentItem(),goodsclassname));

        } else {
            ToastUtils.showToast("操作失败");

        }
    }

    /**
     * Same goods_bangding action and fields as requestBindLocalData. Only the type value and the
     * presenter method differ.
     */
    public void requestUnBindGood(String id,String type) {
        //解除本地商品与饿了么商品的绑定
        HashMap<String, String> map = new HashMap<>();
        map.put("act","goods_bangding");
        map.put("sku_id",selectelemegoodbean.getSku_id());
        map.put("custom_sku_id",id);
        map.put("type",type);

        map.put("token", UserManage.getInstance().getUser().token);

        mPresenter.requestUnBindGood(map);
    }

    List<ElemeGoodManageBean> bean;
    ElemeGoodsTypeBean mElemeGoodsTypeBean;
    @Override
    public void setGoodStateResult(boolean isSuc) {

    }
    /**
     * The presenter reports the next page number here. initLoadMore then sends it as "p".
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this.pageNum;

    }

    /**
     * The picker may never have opened, so these calls are skipped while dialogSeleteLocalGoods is
     * null.
     */
    @Override
    public void finishRefresh() {
        if (dialogSeleteLocalGoods!=null) {
            dialogSeleteLocalGoods.finishRefresh();
        }
    }
    @Override
    public void finishLoadMore() {
        if (dialogSeleteLocalGoods!=null) {
            dialogSeleteLocalGoods.finishLoadMore();

        }
    }
    @Override
    public void setGoodsDetailResult(List<ElemeGoodManageBean> bean1, boolean isRefresh) {
        this.bean =bean1;
    }

    @Override
    public void setGoodsTypeResult(ElemeGoodsTypeBean mElemeGoodsTypeBean) {
        this.mElemeGoodsTypeBean=mElemeGoodsTypeBean;

        confGoodsClassAdapter();

    }
    /**
     * Builds the single-choice category tags. Every child category is copied into a new
     * CategorysBean and appended to the end of the same list, so top-level and child categories
     * show as one flat row of tags.
     */
    private void confGoodsClassAdapter() {
        //销售品种
        tvRightFlowlayoutClass.setMaxSelectCount(1);
        List<ElemeGoodsTypeBean.CategorysBean> chaildlist = mElemeGoodsTypeBean.getCategorys();
        // The loop re-reads size() each pass, so appended entries are visited too. A child is
        // added only when getChildren() returns a non-empty list.
        if (chaildlist!=null&&chaildlist.size()>0) {
            for (int i = 0; i < chaildlist.size(); i++) {
                    List<ElemeGoodsTypeBean.CategorysBean.ChildrenBean> child=chaildlist.get(i).getChildren();
                    if (child!=null&&child.size()>0){
                        for (int j = 0; j <child.size(); j++) {
                            ElemeGoodsTypeBean.CategorysBean.ChildrenBean childrenBean=child.get(j);
                            ElemeGoodsTypeBean.CategorysBean childbean = new ElemeGoodsTypeBean.CategorysBean();
                            childbean.setCategory_id(childrenBean.getCategory_id());
                            childbean.setName(childrenBean.getName());
                            childbean.setRank(childrenBean.getRank());
                            chaildlist.add(childbean);

                        }
                  }

            }
        }

        // Keeping a reference to the adapter lets resetDrawData clear the selection and the code
        // below restore it.
        tvRightFlowlayoutClass.setAdapter(tagAdapter_class = new TagAdapter<ElemeGoodsTypeBean.CategorysBean>(chaildlist) {
            @Override
            public View getView(FlowLayout parent, int position, ElemeGoodsTypeBean.CategorysBean s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                tv.setText(s.getName());
                return tv;
            }
        });


        tvRightFlowlayoutClass.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] arr = selectPosSet.toArray();
                if (arr.length > 0) {
                    // Only one tag can be selected (max count 1), so the first element is the
                    // whole selection. The position is looked up in getCategorys() to get the
                    // pending category name.
                    int index = (int) arr[0];
                    good_class_index = index;
                    goodclass = mElemeGoodsTypeBean.getCategorys().get(index).getName();

                    Log.e("print","活体品种: ==>" );
                } else {
                    goodclass = "";
                    good_class_index = -1;
                    Log.e("print","onSelected:尚未 活体品种");

                }
            }
        });
        // When categories load again, a previously chosen position is reselected. It lines up only
        // if the flattened list keeps the same order.
        if (good_class_index != -1) {
            tagAdapter_class.setSelectedList(good_class_index);
        }
    }

    @Override
    public void getDeleteGoodsByCode(boolean isSucc) {

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
     * The page number is passed through, but refreshData sends "p" as 1 whenever isRefresh is
     * true.
     */
    public void initRefresh() {
        refreshData(true,pageNum,localkeywords);
    }

    public void initLoadMore() {
        refreshData(false,pageNum,localkeywords);

    }
    /**
     * Shared loader for the picker's local goods list, filtered only by keyword with empty
     * category ids. The presenter receives isRefresh and reports back through
     * getLocalGoodsListData, finishRefresh or finishLoadMore.
     */
    public void refreshData(boolean isRefresh,int pageNum,String keyword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act","product_list");
        map.put("token",UserManage.getInstance().getUser().getToken());
        map.put("keyword",keyword);
        map.put("bcatid","");
        map.put("scatid","");
        // Refresh always asks for page 1. Load-more uses the pageNum argument, e.g. p=3 after the
        // presenter has set 3.
        if (isRefresh) {
            map.put("p","1");
        }else{
            map.put("p",""+pageNum);

        }
        // pageNumber is 10, so each request asks for up to 10 items.
        map.put("rollpage",""+pageNumber);

        mPresenter.requestLocalGoodsListData(map,isRefresh,pageNum);

    }
}
