/*
 * Shows the shop's commodity inventory as a paged list inside a parent tab fragment, with a search
 * box, a right-hand filter drawer and a permission overlay. Loading is lazy. Each of the
 * visibility hint, initData and a sticky refresh event checks the same flags, and the first one to
 * find the tab prepared, visible and its parent resumed runs init() exactly once. init() wires the
 * list and fetches the supplier, category and brand lists that the drawer later reads. getData()
 * builds each request from shared fields: the page index, the search text and the filter ids set
 * by the drawer. The presenter answers in showInventoryList and the show*ListData callbacks.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calmeno.clb.di.component.DaggerNewTabCommodityInventoryComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabCommodityInventoryContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewTabCommodityInventoryPresenter;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabCommodityInventoryAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.event.NewInventoryManageTabRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新版库存管理页的选项卡
 * 商品库存
 */
public class NewTabCommodityInventoryFragment extends BaseFragment<NewTabCommodityInventoryPresenter> implements NewTabCommodityInventoryContract.View {
    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(com.calmeno.clb.R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;

    /**
     * List adapter, created in initRecyclerView. Until init() has run it is null, and
     * showInventoryList then ignores responses.
     */
    NewTabCommodityInventoryAdapter mAdapter;
    /**
     * Time of the last keystroke in the search box. Splashhandler compares against it to decide
     * whether typing has paused.
     */
    private long mill;
    /**
     * Row count of the most recent inventory response. Load-more treats fewer than pageNumber rows
     * as the last page.
     */
    private int nowNum = 0;
    /**
     * 1-based page index of the request in flight. showInventoryList reads it to choose between
     * replacing the list (1) and appending (greater than 1).
     */
    private int indexs = 1;
    /**
     * Page length sent as "rollpage". It is also the threshold for detecting a short, final page.
     */
    private int pageNumber = 10;

    public static NewTabCommodityInventoryFragment newInstance() {
        NewTabCommodityInventoryFragment fragment = new NewTabCommodityInventoryFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from appComponent and this view and injects the presenter
        // into mPresenter. The request methods skip their call while mPresenter is null.
        DaggerNewTabCommodityInventoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_commodity_inventory, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the overlay appears or disappears as the permission result
        // changes. The overlay's empty click listener consumes taps so they do not reach the list
        // underneath.
        if (!NewPermission.checkAccess2(getContext(), "212")) {
            layoutAccess1.setVisibility(View.VISIBLE);
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //拦截防止穿透
                }
            });
        } else {
            layoutAccess1.setVisibility(View.GONE);
        }
    }

    /**
     * 是否当前显示当fragment
     */
    private boolean isFirstEnter = true;
    /**
     * Last value passed to setUserVisibleHint. All three lazy-load entry points require it to be
     * true.
     */
    private boolean isVisibleToUser = false;
    /**
     * Becomes true in initData, once the views exist. This stops init() from touching unbound
     * views if visibility is reported first.
     */
    private boolean isPrepared = false;
    NewInventoryManageTabFragment newInventoryManageTabFragment = null; //商品库存和库存预警管理的父fragment

    /**
     * The first time the tab becomes visible while prepared and the parent is resumed, it runs
     * init(). Each later visibility resets to page 1 and triggers a pull-to-refresh, which reloads
     * through onRefresh. If the tab is not prepared or the parent is not resumed, nothing happens
     * here, and initData or the sticky event has to start the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The cast assumes the parent is a NewInventoryManageTabFragment. Any other parent type
        // throws ClassCastException.
        newInventoryManageTabFragment = (NewInventoryManageTabFragment) getParentFragment();
        //fragment可见时加载数据
        if (isPrepared && isVisibleToUser && isFirstEnter && newInventoryManageTabFragment.isResume()) {
            isFirstEnter = false;
            init();
        } else if (isPrepared && isVisibleToUser && !isFirstEnter && newInventoryManageTabFragment.isResume()) {
            //不是第一次启动，刷现实
            if (refreshLayout != null) {
                // Resetting the index first makes showInventoryList replace the list instead of
                // appending the refreshed page.
                indexs = 1;
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Second lazy-load entry point. It marks the fragment prepared and loads at once if visibility
     * was already reported before the views were ready.
     */
    @Override
    public void initData(Bundle bundle) {
        // The subscription stays active until onDestroy. The sticky event can therefore arrive
        // right away if one is pending.
        EventBus.getDefault().register(this);
        isPrepared = true;
        newInventoryManageTabFragment = (NewInventoryManageTabFragment) getParentFragment();
        //fragment可见时加载数据
        if (isPrepared && isVisibleToUser && isFirstEnter && newInventoryManageTabFragment.isResume()) {
            isFirstEnter = false;
            init();
        }
    }


    /**
     * Pairs with the register call in initData so the bus no longer holds this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 粘性事件刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewInventoryManageTabRefreshEvent event) {
        // Removing the event stops it from being redelivered to later subscribers or
        // registrations. Only position 0 leads to a load, and the same guard as the other entry
        // points keeps init() to a single run.
        EventBus.getDefault().removeStickyEvent(event);//删除粘性事件
        if (event.getPosition() == 0) {
            //第一次进入
            newInventoryManageTabFragment = (NewInventoryManageTabFragment) getParentFragment();
            //fragment可见时加载数据
            if (isPrepared && isVisibleToUser && isFirstEnter && newInventoryManageTabFragment.isResume()) {
                isFirstEnter = false;
                init();
            }
        }
    }


    /**
     * 初始化
     */
    public void init() {
        // The watcher is attached only here, and isFirstEnter keeps init() to one run, so only one
        // watcher is ever registered.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mill = System.currentTimeMillis(); //只让停止输入一段时间后才发送请求
                // Every keystroke schedules the same runnable. Earlier runs find a newer mill and
                // do nothing.
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        // The list must be set up before the lookup requests because its autoRefresh starts the
        // first inventory load. The three lookup lists fill the drawer and are fetched only here.
        initRecyclerView();
        getSupplierData();
        getCategoryList(); //分类列表
        getBrandList();  //商品品牌列表
    }

    //停止输入一段时间后才发送请求
    Handler handler = new Handler();
    /**
     * A single runnable instance is shared by all posts from the search watcher.
     */
    Splashhandler splashhandler = new Splashhandler();

    /**
     * Debounces search. With a delay of 500 ms and keystrokes at t=0 and t=300, the run at t=500
     * sees 500−300=200, which is below 500, and skips. The run at t=800 sees 500 and calls
     * getData(1), which reads the current search text.
     */
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            long mill2 = System.currentTimeMillis();
            if (mill2 - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    /**
     * 暂停页面操作
     */
    @Override
    public void onPause() {
        super.onPause();
        // Closes the soft keyboard when the page pauses, so it does not stay open over another
        // screen.
        hideIputKeyboard();
    }

    /**
     * 列表操作
     */
    private void initRecyclerView() {
        // Pull-to-refresh always reloads page 1. Paging is driven by the adapter's load-more
        // listener, not by the layout's onLoadMore.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation is closed after 300 ms whether or not the request has
                // finished.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // This triggers onRefresh and therefore the first getData(1) for the tab.
        refreshLayout.autoRefresh();

        ArrayList<NewInventoryData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabCommodityInventoryAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1.0F), com.calmeno.clb.R.color.new_rv_line_color));
        // Shown by the adapter while the list is empty. Tapping it requests page 1 again.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((view) -> {
            //重新加载数据
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // A last page is any page with fewer than pageNumber rows. Example: with a page length of
        // 10, a page of 10 rows advances to page 2, and a page of 7 rows ends paging with no
        // further request.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay runs the request on a later pass of the main loop, outside the
                // adapter's load-more callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Only the tv_detail child opens the detail screen, passing the row's data under the key
        // "data".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewInventoryData item = (NewInventoryData) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.tv_detail) {
                // Both checks must pass. Either failure returns without opening the screen.
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                    return;
                }
                if (!NewPermission.checkAccess(getContext(), "76")) {
                    return;
                }
                Intent intent = new Intent(getContext(), CommodityInventoryDetailActivity.class);
                intent.putExtra("data", item);
                startActivity(intent);

            }
        });
    }


    /**
     * 获取库存列表数据
     */
    private void getData(int indexs) {
        // Storing the page index here lets showInventoryList know which page the reply belongs to.
        // Because only the latest value is kept, it reflects the most recent call.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inventory_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String s = clearSerach.getText().toString();
            // A non-empty search text overrides every drawer filter. Example: with keyword "abc"
            // and a brand chosen, only "keyword" is sent. With an empty search text, each filter
            // id that is non-empty is added to the request.
            if (!TextUtils.isEmpty(s)) { //如果搜索框内容不为空
                map.put("keyword", s);
            } else {
                if (!TextUtils.isEmpty(pinpai_id)) {
                    map.put("brand_id", pinpai_id);
                }
                if (!TextUtils.isEmpty(supplier_id)) {
                    map.put("supplier_id", supplier_id);
                }
                if (!TextUtils.isEmpty(bcatid)) {
                    map.put("bcatid", bcatid);
                }
                if (!TextUtils.isEmpty(scatid)) {
                    map.put("scatid", scatid);
                }
                if (!TextUtils.isEmpty(state_id)) {
                    map.put("inventory_state", state_id);
                }
            }
            // The parameter map is passed through AppUtils.getHashMapData. The reply comes back
            // through showInventoryList.
            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }

    @OnClick({com.calmeno.clb.R.id.tv_shuaixuan, R.id.tv_add, com.calmeno.clb.R.id.iv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_shuaixuan:
                // Each tap builds a new drawer. Its sections therefore reflect the lookup lists
                // and filter ids current at that moment.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)//右边
                        .asCustom(new ShuaiProXPopup(getContext()))
                        .show();
                break;
            case R.id.tv_add:
                break;
            case com.calmeno.clb.R.id.iv_qr_code:
                break;
        }
    }

    /**
     * Right-side filter drawer. Its tag and category selections write straight into the fragment's
     * filter fields. Nothing is requested until the confirm button calls getData(1).
     */
    private class ShuaiProXPopup extends DrawerPopupView {

        TextView tvRightGys;
        RecyclerView tvRightRecyclerview;
        TagFlowLayout tagRightFlowlayoutGys;
        TagFlowLayout tagRightFlowlayoutPinpai;
        TagFlowLayout tagRightFlowlayoutZhuangtai;
        RelativeLayout rlGys;
        RelativeLayout rlPinpai;
        RelativeLayout rlZhuangtai;
        TextView tvResetEnd;
        TextView tvConfirmEnd;


        CheckBox cbRightGys;
        CheckBox cbRightPinpai;
        CheckBox cbRightZhuangtai;

        /**
         * Views are looked up after super.onCreate() has inflated getImplLayoutId(). initRightView
         * needs them all, so it runs last.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            tvRightRecyclerview = findViewById(com.calmeno.clb.R.id.tv_right_recyclerview);
            tvRightGys = findViewById(com.calmeno.clb.R.id.tv_right_gys);
            cbRightGys = findViewById(com.calmeno.clb.R.id.cb_right_gys);
            rlGys = findViewById(com.calmeno.clb.R.id.rl_gys);
            tagRightFlowlayoutGys = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_gys);
            cbRightPinpai = findViewById(com.calmeno.clb.R.id.cb_right_pinpai);
            rlPinpai = findViewById(com.calmeno.clb.R.id.rl_pinpai);
            tagRightFlowlayoutPinpai = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_pinpai);
            cbRightZhuangtai = findViewById(com.calmeno.clb.R.id.cb_right_zhuangtai);
            rlZhuangtai = findViewById(com.calmeno.clb.R.id.rl_zhuangtai);
            tagRightFlowlayoutZhuangtai = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_zhuangtai);
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            initRightView();
        }

        public ShuaiProXPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.pro_drawerpop_tab_commodity_inventory;
        }

        /**
         * Builds the category, supplier, brand and state sections. A section is skipped when its
         * list is null or empty, for example when the drawer opens before the presenter has
         * returned that list. The current filter ids are used to preselect matching tags.
         */
        private void initRightView() {
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            //商品分类
            if (categoryManages != null && categoryManages.size() > 0) {
                // The current scatid is passed in so the adapter can show the previously chosen
                // subcategory.
                RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
                rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String bcatid1, String index, String item) {
                        // Both category ids are updated as soon as a category is tapped. They only
                        // reach a request through confirm or a later getData.
                        scatid = index;
                        bcatid = bcatid1;
                    }
                });
            }
            ArrayList<String> tagGys = new ArrayList<>();
            //商品供应商
            if (supplierManages != null && supplierManages.size() > 0) {
                // A tap anywhere on the row toggles the checkbox. The checkbox listener then shows
                // or hides that section's tags.
                rlGys.setOnClickListener(view -> {
                    cbRightGys.setChecked(!cbRightGys.isChecked());
                });
                cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                        } else {
                            tagRightFlowlayoutGys.setVisibility(View.GONE);
                        }
                    }
                });
                // Tags are added in list order, so a tag position equals the index into
                // supplierManages, and conf2 relies on this.
                for (int i = 0; i < supplierManages.size(); i++) {
                    tagGys.add(supplierManages.get(i).getCompanyname());
                }
                // Stays -1 when no supplier's id equals supplier_id. conf2 then preselects
                // nothing.
                int indexGys = -1;
                for (int i = 0; i < supplierManages.size(); i++) {
                    if (supplierManages.get(i).getId().equals(supplier_id)) {
                        indexGys = i;
                        break;
                    }
                }
                conf2(tagRightFlowlayoutGys, tagGys, indexGys);
            }

            ArrayList<String> tagPinPai = new ArrayList<>();
            if (brandManages != null && brandManages.size() > 0) {
                rlPinpai.setOnClickListener(view -> {
                    cbRightPinpai.setChecked(!cbRightPinpai.isChecked());
                });
                cbRightPinpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            tagRightFlowlayoutPinpai.setVisibility(View.VISIBLE);
                        } else {
                            tagRightFlowlayoutPinpai.setVisibility(View.GONE);
                        }
                    }
                });
                for (int i = 0; i < brandManages.size(); i++) {
                    tagPinPai.add(brandManages.get(i).getName());
                }
                int indexPinpao = -1;
                for (int i = 0; i < brandManages.size(); i++) {
                    if (brandManages.get(i).getId().equals(pinpai_id)) {
                        indexPinpao = i;
                        break;
                    }
                }
                conf1(tagRightFlowlayoutPinpai, tagPinPai, indexPinpao);
            }

            ArrayList<String> tagZhuangtai = new ArrayList<>();
            //商品状态选择
            if (Constants.getInventoryState().size() > 0) {
                rlZhuangtai.setOnClickListener(view -> {
                    cbRightZhuangtai.setChecked(!cbRightZhuangtai.isChecked());
                });
                cbRightZhuangtai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            tagRightFlowlayoutZhuangtai.setVisibility(View.VISIBLE);
                        } else {
                            tagRightFlowlayoutZhuangtai.setVisibility(View.GONE);
                        }
                    }
                });
                for (int i = 0; i < Constants.getInventoryState().size(); i++) {
                    tagZhuangtai.add(Constants.getInventoryState().get(i).getName());
                }
                int indexZt = -1;
                for (int i = 0; i < Constants.getInventoryState().size(); i++) {
                    if (Constants.getInventoryState().get(i).getId().equals(state_id)) {
                        indexZt = i;
                        break;
                    }
                }
                conf3(tagRightFlowlayoutZhuangtai, tagZhuangtai, indexZt);
            }

            //确认事件
            tvConfirmEnd.setOnClickListener(view -> {
                // The drawer closes before page 1 is requested with whatever filter fields the
                // selections have left.
                dismiss();
                getData(1);
            });

            //重置条件
            tvResetEnd.setOnClickListener(view -> {
                // Only category rows currently attached to the RecyclerView have a view. Rows
                // without one return null and are skipped.
                RightCategoryManagesAdapter adapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                if (adapter != null) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        TagFlowLayout tagFlowLayout = (TagFlowLayout) adapter.getViewByPosition(tvRightRecyclerview, i, com.calmeno.clb.R.id.tv_right_flowlayout_feilei);
                        if (tagFlowLayout == null) {
                            continue;
                        }
                        TagAdapter<String> tagAdapter = tagFlowLayout.getAdapter();
                        if (tagAdapter != null) {
                            tagAdapter.setSelectedList(new HashSet<>());
                        }
                    }
                }

                //清除品牌、供应商、状态的选择
                setUnSelect(tagRightFlowlayoutPinpai);
                setUnSelect(tagRightFlowlayoutGys);
                setUnSelect(tagRightFlowlayoutZhuangtai);

                // The ids are cleared, but no request is made. The list keeps its old filter until
                // confirm is pressed.
                pinpai_id = "";
                scatid = "";
                bcatid = "";
                supplier_id = "";
                state_id = "";

            });
        }

        /**
         * Unchecks each child TagView directly, for as many children as the adapter reports.
         */
        private void setUnSelect(TagFlowLayout tagRightFlowlayoutPinpai) {
            TagAdapter<String> tagAdapter = tagRightFlowlayoutPinpai.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tagRightFlowlayoutPinpai.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

        /**
         * Brand section. It allows a single selection and writes the chosen brand's id to
         * pinpai_id, or an empty string when the tag is deselected.
         */
        private void conf1(TagFlowLayout tagFlowlayout, ArrayList<String> tags, int indexs) {
            tagFlowlayout.setMaxSelectCount(1);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            tagFlowlayout.setAdapter(tagAdapter);
            tagFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    Log.e("print", "onSelected: 品牌");
                    if (objects.length > 0) {
                        // With at most one selection, the set holds a single position. That
                        // position indexes brandManages because the tags were built in the same
                        // order.
                        int pos = (int) objects[0];
                        pinpai_id = brandManages.get(pos).getId();
                    } else {
                        pinpai_id = "";
                        Log.e("print", "onSelected:品牌");
                    }
                }
            });
            // Preselects the brand found in initRightView. When the index is -1, the tags are left
            // unselected.
            if (indexs != -1) {
                tagAdapter.setSelectedList(indexs);
            }
        }

        /**
         * Supplier section, same pattern as conf1. The single selected position maps to
         * supplierManages and sets supplier_id, and deselection clears it.
         */
        private void conf2(TagFlowLayout tagFlowlayout, ArrayList<String> tags, int indexs) {
            tagFlowlayout.setMaxSelectCount(1);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            tagFlowlayout.setAdapter(tagAdapter);
            tagFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    Log.e("print", "onSelected: 供应商");
                    if (objects.length > 0) {
                        int pos = (int) objects[0];
                        supplier_id = supplierManages.get(pos).getId();
                        Log.e("print", "供应商: ==>" + supplierManages.get(pos).getCompanyname());
                    } else {
                        supplier_id = "";
                        Log.e("print", "onSelected:尚未 供应商");
                    }
                }
            });
            if (indexs != -1) {
                tagAdapter.setSelectedList(indexs);
            }
        }

        /**
         * Inventory-state section. Positions map to Constants.getInventoryState() in the order
         * initRightView listed the names, and the selection sets state_id.
         */
        private void conf3(TagFlowLayout tagFlowlayout, ArrayList<String> tags, int indexs) {
            tagFlowlayout.setMaxSelectCount(1);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            tagFlowlayout.setAdapter(tagAdapter);
            tagFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    if (objects.length > 0) {
                        int pos = (int) objects[0];
                        state_id = Constants.getInventoryState().get(pos).getId();
                    } else {
                        state_id = "";
                        Log.e("print", "onSelected:状态");
                    }
                }
            });
            if (indexs != -1) {
                tagAdapter.setSelectedList(indexs);
            }
        }

    }

    //选择的供应商
    private String supplier_id = "";
    /**
     * Filter ids are shared between the drawer, which writes them, and getData, which sends only
     * the non-empty ones. bcatid and scatid are set together by the category callback.
     */
    private String scatid = "";
    private String bcatid = ""; //大类id
    private String pinpai_id = ""; //品牌id
    private String state_id = ""; //状态id


    /**
     * 扫描二维码
     */
    String code_scanner = "";

    /**
     * 扫描二维码的结果
     *
     * @param code_scanner
     */
    public void setScannerClearSerachText(String code_scanner) {
        // Used by scanning. Page 1 is selected, and the code is remembered so the next list
        // response opens its first row's details.
        indexs = 1;
        this.code_scanner = code_scanner;
        // Setting the text fires the search watcher once init() has attached it, which leads to a
        // debounced getData(1) with the code as keyword.
        clearSerach.setText(code_scanner);
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws for a null argument, so a null message or intent fails
        // here instead of being shown or launched.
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

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * 显示库存列表数据
     *
     * @param result
     */
    @Override
    public void showInventoryList(String result) {
        // A blank result is treated as an empty page. Otherwise Gson parses a JSON array of
        // NewInventoryData.
        if (mAdapter == null) {
            return;
        }

        ArrayList<NewInventoryData> newInventoryData;
        if (TextUtils.isEmpty(result)) {
            newInventoryData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版库存列表" + result);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType();
            newInventoryData = gson.fromJson(result, type);
        }
        // Recorded for the load-more listener, which stops paging when this is below pageNumber.
        nowNum = newInventoryData.size();
        // Page 1 replaces the list. Example: with a page length of 10, 10 rows keep load-more
        // open, 6 rows replace the list and end paging, and 0 rows clear the list so the empty
        // view shows.
        if (indexs == 1) {
            if (newInventoryData.size() > 0) {
                Log.e("print", "showData: " + newInventoryData.size());
                mAdapter.setNewData(newInventoryData);
                if (newInventoryData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newInventoryData);
            }
        } else {
            // Later pages append. A page of 4 rows after full pages adds the 4 rows and then ends
            // paging. An empty page only ends paging.
            if (newInventoryData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(newInventoryData);
                if (newInventoryData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);//加载结束
            }
        }

        //扫描二维码
        if (!TextUtils.isEmpty(code_scanner) && newInventoryData.size() > 0) {
            // After a scan, the first returned row is opened in the detail screen.
            NewInventoryData inventoryData = newInventoryData.get(0);
            Intent intent = new Intent(getContext(), CommodityInventoryDetailActivity.class);
            intent.putExtra("data", inventoryData);
            startActivity(intent);
        }
        // The scan code is cleared after every response, even an empty one, so only the reply to
        // the scan's search can open a detail screen.
        code_scanner = "";

        //是否隐藏平均成本价
        if (!NewPermission.checkAccess2(getContext(), "78")) {
            // The average-price label's visibility is re-evaluated against the permission check
            // after every list response.
            tvAvgPrice.setVisibility(View.GONE);
        } else {
            tvAvgPrice.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Supplier lookup list, filled by showSupplierListData. It stays null until that callback
     * runs, and the drawer skips the supplier section while it is null or empty.
     */
    ArrayList<NewPhoneSupplierManage> supplierManages;


    /**
     * 获取供应商数据
     */
    private void getSupplierData() {
        // Asks for page 1 only, with a page length of 1111. Suppliers beyond that length are never
        // requested.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "supplier_list");
            map.put("p", "1"); //页码 1
            map.put("rollpage", "1111"); //分页长度
            mPresenter.getSupplierList(AppUtils.getHashMapData(map));

        }
    }

    /**
     * 获取供分类数据
     */
    private void getCategoryList() {
        // Asks for page 1 of categories with a page length of 1000. The reply arrives in
        // showCategoryListData.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "1"); //页码 1
            map.put("rollpage", "1000"); //分页长度
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 获取商品品牌数据
     */
    private void getBrandList() {
        // Asks for page 1 of brands with a page length of 1000. The reply arrives in
        // showBrandListData.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "brand_list");
            map.put("p", "1"); //页码 1
            map.put("rollpage", "1000"); //分页长度
            mPresenter.getBrandList(AppUtils.getHashMapData(map));
        }
    }


    /**
     * Category lookup list handed to RightCategoryManagesAdapter when the drawer opens. It stays
     * null until showCategoryListData runs.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;

    @Override
    public void showCategoryListData(String result) {
        // A blank result gives an empty list, so the drawer hides the category section. Otherwise
        // the JSON array replaces the previous list.
        if (TextUtils.isEmpty(result)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + result);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType();
            categoryManages = gson.fromJson(result, type);
        }
    }


    ArrayList<NewPhoneBrandManage> brandManages;

    @Override
    public void showBrandListData(String result) {
        // A blank result gives an empty brand list. Otherwise it is parsed from JSON, and conf1
        // maps tag positions into this list.
        if (TextUtils.isEmpty(result)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + result);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType();
            brandManages = gson.fromJson(result, type);
        }
    }

    @Override
    public void showSupplierListData(String result) {
        // A blank result gives an empty supplier list. Otherwise it is parsed from JSON, and conf2
        // maps tag positions into this list.
        if (TextUtils.isEmpty(result)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品供应商列表" + result);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType();
            supplierManages = gson.fromJson(result, type);
        }
    }
}
