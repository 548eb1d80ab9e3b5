/*
 * Hosts a four-page tab screen and runs the goods binding flow that a sticky MeituanBindGoodEvent
 * starts: either it opens a bottom popup of paged, searchable local goods and binds the tapped one
 * to the selected platform item, or it asks for confirmation and requests an unbind. Each request
 * is a string query map handed to the presenter, which answers through the View callbacks; a
 * successful bind, sync or unbind posts MeituanGoodManagerEvent with the current tab index. After
 * a successful bind, a second confirm offers a stock sync built from both selected beans.
 * selectmeituangoodbean and selectLocalGoodBean are shared state that later requests read, so the
 * event and the row choice must come first. The popup and the activity share localkeywords and
 * pageNum, which drive every list request.
 */
package com.calmeno.clb.mvp.ui.activity;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.di.component.DaggerNewRetailMeiTuanComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewRetailMeiTuanContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.mvp.model.entity.MeituanSynRequestBean;
import com.calmeno.clb.mvp.presenter.NewRetailMeiTuanPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSelectGoodsAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanBindGoodEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerEvent;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanGoodManagerFragment;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanOrderManageTitleFragment;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanStoreSettingFragment;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanSynManagerFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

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

public class NewRetailMeiTuanActivity extends BaseActivity<NewRetailMeiTuanPresenter> implements NewRetailMeiTuanContract.View {

    @BindView(R.id.nav_back)
    TextView navBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Titles are in page order, and a title click selects the page at the same index, so this
     * order must match the fragment order in initFragments.
     */
    private static final String[] sTitle = new String[]{"订单管理", "商品管理", "绑定管理", "门店设置"};
    private List<String> mDataList = Arrays.asList(sTitle);
    /**
     * The start page comes from the "currentItem" intent extra and defaults to 0, the first tab;
     * for example, an extra of 2 opens the third page.
     */
    private int currentItem = 0;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View and injects mPresenter, which every
        // request method below uses.
        DaggerNewRetailMeiTuanComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_retail_mei_tuan;
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // EventBus throws if the same subscriber registers twice, hence the check. Registering
        // also delivers any pending sticky MeituanBindGoodEvent to onListener straight away.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        currentItem = getIntent().getIntExtra("currentItem", 0);
        AppUtils.setOnRepetitionView(navBack, 5, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                finish();
            }
        });
        initSmartTab();
        // This must follow initSmartTab, because the pager only has pages once initFragments has
        // set its adapter.
        mViewPager.setCurrentItem(currentItem);
    }


    private void initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(new TabMeituanOrderManageTitleFragment());
        fragmentList.add(new TabMeituanGoodManagerFragment());
        fragmentList.add(new TabMeituanSynManagerFragment());
        fragmentList.add(new TabMeituanStoreSettingFragment());
        // The fragment list is fixed, and getItem hands back these same instances.
        MyFragmentPagerAdapter fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(fragmentAdapter);
        // With four pages the farthest distance between two of them is three, so a limit of 5
        // keeps every page alive after it loads instead of rebuilding it on each tab switch.
        mViewPager.setOffscreenPageLimit(5);
    }

    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, each title keeps its own padded width rather than the bar
        // splitting the width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // mDataList is always built from sTitle, so this gives 4; the null branch would
                // show no titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the second title selects page 1.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's two ends move with different easing, so it stretches and then shrinks
                // as it slides between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Keeps the indicator in step with pager scrolls and page selection, whether the change
        // comes from a swipe or a title tap.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is built.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * The local goods row chosen in the popup. The bind-success message and requestSynStockData
     * read it later, so it must be set before either runs.
     */
    MeituanSelectGoodsBean selectLocalGoodBean;

    /**
     * Because the subscription is sticky, the last posted event also arrives when the activity
     * registers, not only new posts. isbind true opens the local goods picker; false asks whether
     * to unbind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onListener(MeituanBindGoodEvent bindGoodEvent) {
        // Stored first because both branches and every later request read the chosen platform item
        // from this field.
        selectmeituangoodbean = bindGoodEvent.getMeituangood();
        if (bindGoodEvent.isbind) {
            showDialogSeleteLocalGoodPop();
        } else {
            // The dialog is kept in a field so that the confirm click can dismiss it before
            // sending the unbind request.
            cancelUnBinddialog = DialogUtil.showNewCommonConfirm(this, "取消绑定确认", "即将取消美团商品【" + selectmeituangoodbean.getName() + "】的绑定操作，是否继续？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print", "即将取消美团商品");
                    cancelUnBinddialog.dismiss();
                    requestUnBindGood();
                }
            }, "确定", "取消");
        }
    }

    Dialog cancelUnBinddialog;

    /**
     * The platform item's skus string is JSON for a list of MeituanGoodManagerSkusBean, and only
     * the first entry's sku_id is sent. Two SKUs send the first one's id, and an empty list sends
     * no sku_id key. The item's app_food_code goes out as app_food_code_origin, and the answer
     * arrives in getUnBindGoodData.
     */
    public void requestUnBindGood() {
        HashMap<String, String> query = new HashMap<>();
        query.put("act", "unbundling_food");
        query.put("token", UserManage.getInstance().getUser().token);
        if (selectmeituangoodbean.getSkus() != null) {
            List<MeituanGoodManagerSkusBean> endData = new Gson().fromJson(selectmeituangoodbean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            if (endData != null && endData.size() > 0) {
                query.put("sku_id", endData.get(0).getSku_id());
            }
        }
        query.put("app_food_code_origin", selectmeituangoodbean.getApp_food_code());
        mPresenter.requestUnBindGood(query);
    }

    MeituanGoodManagerListBean selectmeituangoodbean;

    BasePopupView selectLocalGoodbasePopupView;
    DialogSeleteLocalGoods dialogSeleteLocalGoods;

    /**
     * A new popup is built for each bind event, and its constructor resets the shared keyword and
     * page. The selection callback maps the tapped position to a local bean and binds it to the
     * platform item held in selectmeituangoodbean.
     */
    public void showDialogSeleteLocalGoodPop() {
        dialogSeleteLocalGoods = new DialogSeleteLocalGoods(this, new OnSelectClickListener() {
            @Override
            public void onselectlistener(int poistion) {
                selectLocalGoodBean = dialogSeleteLocalGoods.getSelectLocalGoodsByPosition(poistion);
                requestMeituanBindLocalData(selectLocalGoodBean, selectmeituangoodbean);
            }
        });

        // The keyboard is not opened automatically, the sheet does not shift up for it, and the
        // sheet cannot be dragged.
        selectLocalGoodbasePopupView = new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(dialogSeleteLocalGoods)
                .show();
    }

    /**
     * The parameters shadow the fields of the same names. The query links the platform item's
     * name, app_food_code and category_name to the local productid, and the presenter's answer
     * comes back in getSaveBindDataResult.
     */
    public void requestMeituanBindLocalData(MeituanSelectGoodsBean selectLocalGoodBean, MeituanGoodManagerListBean selectmeituangoodbean) {

        HashMap<String, String> query = new HashMap<>();
        query.put("act", "update_food_code");
        query.put("name", selectmeituangoodbean.getName());
        query.put("app_food_code", selectmeituangoodbean.getApp_food_code());
        query.put("category_name", selectmeituangoodbean.getCategory_name());
        query.put("productid", selectLocalGoodBean.getId());

        // As with unbinding, only the first SKU's id is sent, and an empty list adds no sku_id.
        List<MeituanGoodManagerSkusBean> endData = new Gson().fromJson(selectmeituangoodbean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        if (endData != null && endData.size() > 0) {
            query.put("sku_id", endData.get(0).getSku_id());
        }
        query.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestSaveBindData(query);


    }

    /**
     * Carries the adapter position of the tapped row, which the activity maps back to a bean
     * through getSelectLocalGoodsByPosition.
     */
    public interface OnSelectClickListener {
        void onselectlistener(int position);
    }

    public void closeSeleteLocalGoodPop() {
        if (selectLocalGoodbasePopupView != null) {
            selectLocalGoodbasePopupView.dismiss();
            // Nulling the reference makes getLocalGoodsListData drop any page that arrives after
            // the popup has closed.
            selectLocalGoodbasePopupView = null;
        }
    }

    /**
     * Results are applied only while the popup is showing and are otherwise dropped. A refresh
     * replaces the list and a load-more appends to it.
     */
    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> data, boolean isRefresh) {
        if (isRefresh) {
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow()) {
                dialogSeleteLocalGoods.setNewData(data, isRefresh);
            }
        } else {
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow()) {
                dialogSeleteLocalGoods.addData(data, isRefresh);
            }
        }
    }

    /**
     * The stock sync confirm dialog, held in a field so that its click handler can dismiss it.
     */
    Dialog dialog = null;

    @Override
    public void getSaveBindDataResult(Boolean data) {
        if (!data) {
            ToastUtils.s(this, "绑定失败！");
        } else {
            // Notifies subscribers with the current tab index before the popup closes and the sync
            // question is shown.
            EventBus.getDefault().post(new MeituanGoodManagerEvent("", mViewPager.getCurrentItem()));
            closeSeleteLocalGoodPop();
            // The message reads both selected beans, which onListener and the popup's selection
            // callback have set by this point.
            dialog = DialogUtil.showNewCommonConfirm(this, "库存同步确认", "美团商品【" + selectmeituangoodbean.getName() + "】与宠老板商品【" + selectLocalGoodBean.getName() + "】绑定成功，是否要同步库存？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print", "库存同步确认");
                    dialog.dismiss();
                    requestSynStockData();
                }
            }, "确定", "取消");
        }
    }

    @Override
    public void getSynData(Boolean data) {
        if (data) {
            ToastUtils.s(this, "操作成功");
            EventBus.getDefault().post(new MeituanGoodManagerEvent("", mViewPager.getCurrentItem()));
        } else {
            ToastUtils.s(this, "操作失败");
        }
    }

    @Override
    public void getUnBindGoodData(Boolean data) {
        if (data) {
            ToastUtils.s(this, "操作成功");
            EventBus.getDefault().post(new MeituanGoodManagerEvent("", mViewPager.getCurrentItem()));
        } else {
            ToastUtils.s(this, "操作失败");
        }
    }

    /**
     * Builds food_data as a JSON array with one entry whose app_food_code is the local good's id.
     * That entry gets a single sku built from the local id and the local numbers, but only when
     * the platform item has at least one SKU; otherwise its skus list is empty. For example, local
     * id 12 with numbers 5 gives one entry with code 12 and one sku from 12 and 5.
     */
    public void requestSynStockData() {
        HashMap<String, String> query = new HashMap<>();
        MeituanSynRequestBean synRequestBean = new MeituanSynRequestBean();
        List<MeituanSynRequestBean> request = new ArrayList<>();
        synRequestBean.setApp_food_code(selectLocalGoodBean.getId());//本地同步
        List<MeituanSynRequestBean.SkusBean> skusbean = new ArrayList<>();
        if (selectmeituangoodbean.getSkus() != null) {
            List<MeituanGoodManagerSkusBean> endData = new Gson().fromJson(selectmeituangoodbean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            if (endData != null && endData.size() > 0) {
                skusbean.add(new MeituanSynRequestBean.SkusBean(selectLocalGoodBean.getId(), selectLocalGoodBean.getNumbers()));
            }
        }
        synRequestBean.setSkus(skusbean);
        request.add(synRequestBean);
        query.put("food_data", new Gson().toJson(request));
        query.put("act", "update_stock");
        query.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestSynStockData(query);
    }


    /**
     * Stores the page number reported by the presenter in the shared pageNum field, which the next
     * initLoadMore sends as p.
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return pageNum;
    }

    @Override
    public void finishRefresh() {
        // The popup may never have been opened, so there may be nothing to stop.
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


    /**
     * Serves the fixed fragment list built in initFragments, so the count is 4.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }


    /**
     * The search keyword and the page shared with the popup; pageNumber is the page size, sent as
     * rollpage.
     */
    private String localkeywords;
    private int pageNum = 1;
    private int pageNumber = 10;

    public void initViewData() {

    }

    /**
     * Both entry points read the shared fields, so the popup's current keyword and page are always
     * what gets sent.
     */
    public void initRefresh() {
        refreshData(true, pageNum, localkeywords);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, localkeywords);
    }

    /*
     * isRefresh 刷新或加载更多
     * pageNum 页码
     * */
    public void refreshData(boolean isRefresh, int pageNum, String keyword) {
        // A refresh always sends p=1, while a load-more sends the pageNum argument; rollpage is
        // fixed at 10. For example, a load-more with pageNum 3 sends p=3 and rollpage=10. The
        // presenter also gets isRefresh, which decides between replacing and appending in
        // getLocalGoodsListData.
        HashMap<String, String> query = new HashMap<>();
        query.put("act", "local_list_app");
        query.put("token", UserManage.getInstance().getUser().getToken());
        query.put("keyword", keyword);
        if (isRefresh) {
            query.put("p", "1");
        } else {
            query.put("p", pageNum + "");
        }
        query.put("rollpage", pageNumber + "");
        mPresenter.requestLocalGoodsListData(query, isRefresh, pageNum);

    }

    class DialogSeleteLocalGoods extends BottomPopupView {
        @BindView(R.id.clear_serach)
        NewClearEditText clearSerach;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;

        /**
         * Resets the shared activity fields so that each new popup starts at page 1 with an empty
         * keyword.
         */
        public DialogSeleteLocalGoods(Context context, OnSelectClickListener onSelectClickListener) {
            super(context);
            localkeywords = "";
            pageNum = 1;
            this.onSelectClickListener = onSelectClickListener;
        }

        OnSelectClickListener onSelectClickListener;

        MeituanSelectGoodsAdapter mAdapter;

        public void setNewData(List<MeituanSelectGoodsBean> data, boolean isRefresh) {
            Log.d("setNewData", "setNewData");
            // Replaces the whole list; a refresh always asks for page 1.
            mAdapter.setNewData(data);
        }

        public void addData(List<MeituanSelectGoodsBean> data, boolean isRefresh) {
            Log.d("setNewData", "addData");
            // Appends the next page after the rows already shown.
            mAdapter.addData(data);
        }


        /**
         * The position indexes the adapter's current data, so it is only valid for the list shown
         * when the row was tapped.
         */
        public MeituanSelectGoodsBean getSelectLocalGoodsByPosition(int poistion) {
            return mAdapter.getData().get(poistion);
        }

        public void finishRefresh() {
            refreshLayout.finishRefresh();
        }

        public void finishLoadMore() {
            refreshLayout.finishLoadMore();
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.dialog_select_local_goods_tab;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The fields must be bound before the steps below use them. The refresh listener is
            // set before initRecyclerView because autoRefresh there fires onRefresh.
            ButterKnife.bind(this);
            initRefreshListener();
            initRecyclerView();
            initSearchListener();
            // The close button only dismisses the popup; the activity's popup reference is cleared
            // only through closeSeleteLocalGoodPop.
            findViewById(com.calmeno.clb.R.id.iv_close).setOnClickListener(v -> dismiss());
        }

        private void initRecyclerView() {
            recyclerview.setLayoutManager(new LinearLayoutManager(NewRetailMeiTuanActivity.this));
            List<MeituanSelectGoodsBean> adapterData = new ArrayList<>();
            mAdapter = new MeituanSelectGoodsAdapter(adapterData);
            recyclerview.setAdapter(mAdapter);
            setEmptyView();
            // Child clicks inside a row report that row's position to the activity's callback,
            // which starts the bind request.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onSelectClickListener.onselectlistener(position);
            });
            // Starts the first load through onRefresh and then initRefresh.
            refreshLayout.autoRefresh();
        }

        public void setEmptyView() {
            View emptyView = LayoutInflater.from(NewRetailMeiTuanActivity.this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
            emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
            // Tapping the empty view retries the load.
            emptyView.setOnClickListener(v -> {
                refreshLayout.autoRefresh();
            });
            mAdapter.setEmptyView(emptyView);
        }

        public void initRefreshListener() {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    Log.d("initRefreshListener", "onLoadMore");
                    initLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    Log.d("initRefreshListener", "onRefresh");
                    initRefresh();
                }
            });
        }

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
                    Log.d("afterTextChanged", "" + s.toString());
                    // Each edit stores the text and reloads page 1, so each keystroke sends one
                    // list request.
                    localkeywords = s.toString();
                    initRefresh();
                }
            });
        }
    }

}
