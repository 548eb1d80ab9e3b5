/*
 * Runs a stock-in screen: it pages an inventory list in from the presenter, lets the user tick
 * items into a cart, edits each cart item's detail lines in a side drawer, and submits them as a
 * JSON array. getData builds a request map that goes to mPresenter, and the view callbacks
 * (showInventoryList, showCategoryListData, showBrandListData, showStockIn) parse the replies with
 * Gson. The shoppingCartList is shared with InStorageListPopupAdapter, whose OnCallback reports
 * edits back so the bottom counts and totals are recomputed. ShuaiProXPopup reads the category and
 * brand lists loaded at start-up and writes the filter ids that getData sends. Submitting needs a
 * non-empty cart and a chosen in-storage type; on success the screen sets result 2001 and
 * finishes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calmeno.clb.di.component.DaggerNewTabInStorageComponent;
import com.calmeno.clb.mvp.contract.NewTabInStorageContract;
import com.calmeno.clb.mvp.model.entity.NewInStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewTabInStoragePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabInStorageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewTabInStorageActivity extends BaseActivity<NewTabInStoragePresenter> implements NewTabInStorageContract.View {
    double amount;
    @BindView(R.id.nav_back)
    TextView navBack;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(com.calmeno.clb.R.id.et_note)
    ClearEditText etNote;
    @BindView(com.calmeno.clb.R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(com.calmeno.clb.R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(com.calmeno.clb.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.calmeno.clb.R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(com.calmeno.clb.R.id.recyclerview_drawer)
    RecyclerView recyclerviewDrawer;
    @BindView(com.calmeno.clb.R.id.tv_clean)
    TextView tvClean;
    @BindView(com.calmeno.clb.R.id.tv_out)
    TextView tvOut;
    @BindView(com.calmeno.clb.R.id.tv_sum_number)
    TextView tvSumNumber;
    @BindView(com.calmeno.clb.R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.drawerContent)
    RelativeLayout drawerContent;
    /**
     * Holds the latest confirm dialog so that its button lambda can dismiss it; the field is
     * assigned before any tap can run that lambda.
     */
    private Dialog mDialog;

    /**
     * Guards the refresh-listener setup in initRecyclerView, so the listener is installed and
     * autoRefresh is triggered only on the first call for this instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the last page parsed in showInventoryList; the load-more listener compares it with
     * pageNumber to decide whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page index sent as "p"; getData overwrites it with its argument, and the load-more
     * listener increments it before requesting the next page.
     */
    private int indexs = 1;    //预定分页下标
    /**
     * Sent as "rollpage"; a page whose size equals this value keeps load-more open, and any other
     * size ends it.
     */
    private int pageNumber = 10;    //预定每一页大小
    /**
     * One entry per ticked inventory item, matched by id, each with at least one detail line. The
     * drawer adapter's onAdd callback replaces this reference with the adapter's own list.
     */
    public List<NewInStorageShopBean> shoppingCartList = new ArrayList<>();
    /**
     * Main inventory list adapter; its rows carry the selete flag that mirrors cart membership.
     */
    NewTabInStorageAdapter mAdapter;

    /**
     * Ids string returned by the pad picker; while it is empty, stock-in is refused, and otherwise
     * it is sent as "type".
     */
    String in_type = "";//入库类型
    /**
     * Null until showCategoryListData runs; while it is null or empty, the filter popup leaves its
     * category section without an adapter.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    /**
     * Category ids set by the filter popup's category callback and cleared by either reset;
     * getData sends them only when the search box is empty.
     */
    private String scatid = "";
    private String bcatid = "";

    /**
     * Null until showBrandListData runs; the brand tags in the filter popup are built from it in
     * list order, so tag index equals list index.
     */
    ArrayList<NewPhoneBrandManage> brandManages;
    /**
     * Written by the brand tag listener in conf1 from the selected index, and sent as "brand_id"
     * only when there is no keyword.
     */
    private String pinpai_id = "";      //品牌的id

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewTabInStorageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_tab_in_storage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack = findViewById(R.id.nav_back);
        navBack.setOnClickListener(v -> {
            finish();
        });
        // Every text change, including the programmatic clears in reset and in the clear dialog,
        // triggers a page-1 reload, so typing refetches on each keystroke.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });

        // initRecyclerView calls autoRefresh, whose onRefresh performs the first getData(1) for
        // the list.
        initRecyclerView();
        //侧拉框配置
        initDraLayout();
        //获取分类列表
        getCategoryList();

        //获取品牌列表
        getBrandList();
    }

    /**
     * Keeps the drawer locked closed so it cannot be swiped open; the confirm button opens it
     * programmatically, and closing locks it again.
     */
    private void initDraLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //防止侧拉同时下面有点击事件
                drawerView.setClickable(true);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //侧拉隐藏后，重新锁定侧拉框
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void initRecyclerView() {
        // Only the refresh wiring is guarded; the layout manager, adapter, divider and listeners
        // below are set on every call.
        if (isFirstEnter) {   //避免多次加载刷新
            isFirstEnter = false;
            //初始化刷新
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms, whether or not the data has arrived
                    // by then.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Paging for this list goes through mAdapter.setOnLoadMoreListener below, not
                // through this refresh callback.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Triggers onRefresh above, which issues getData(1).
            refreshLayout.autoRefresh();
        }
        // The adapter starts with an empty list, and showInventoryList fills it through setNewData
        // or addData.
        ArrayList<NewInventoryData> list = new ArrayList<>(); //当前为空数据
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewTabInStorageAdapter(list));
        // Adds a 1 dp divider in the shared line colour between rows.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color));
        // 自定义显示无数据时页面
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // A short last page (nowNum below pageNumber, for example 7 of 10) ends loading; a full
        // page advances indexs and fetches that page. The request is posted to run after the
        // current callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {  //数据不足一页
                mAdapter.loadMoreEnd(true);
            } else {   //数据一页或者大于一页
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        // Only the row's main view is handled: it flips the row checkbox, copies the new state
        // into the item's selete flag, and then adds or removes the matching cart entry.
        mAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            NewInventoryData item = (NewInventoryData) adapter.getItem(i);
            CheckBox viewByPosition = (CheckBox) adapter.getViewByPosition(recyclerview, i, com.calmeno.clb.R.id.checkBox);
            switch (view1.getId()) {

                case com.calmeno.clb.R.id.main:
                    viewByPosition.setChecked(!viewByPosition.isChecked());
                    item.setSelete(viewByPosition.isChecked());
                    Log.i("--------点击选择", viewByPosition.isChecked() + "    ");
                    if (viewByPosition.isChecked()) {  //选中
                        // A new cart entry gets one primary detail line (isMinus false): quantity
                        // "1", price and subtotal both equal to the item's average price, and a
                        // millisecond timestamp tag that later identifies the line for deletion.
                        NewInStorageShopBean bean = new NewInStorageShopBean();
                        bean.setId(item.getId());
                        bean.setName(item.getName());
                        bean.setAvg_price(item.getAvg_price());

                        //获取详情列表
                        List<NewInStorageShopBean.DetailBean> list1 = new ArrayList<>();
                        NewInStorageShopBean.DetailBean bean1 = new NewInStorageShopBean.DetailBean();
                        //入库数量
                        bean1.setNumbers("1");
                        //入库单价：默认是商品列表返回的单价
                        bean1.setPrice(item.getAvg_price());
                        //入库id
                        bean1.setId(item.getId());
                        //记录标识用，(当前时间戳)
                        bean1.setTag(String.valueOf(System.currentTimeMillis()));
                        //设置默认小计
                        bean1.setTotal(item.getAvg_price());
                        bean1.setMinus(false);
                        list1.add(bean1);

                        bean.setDetail(list1);
                        shoppingCartList.add(bean);
                    } else {  //取消选中
                        // Unticking removes the first cart entry with the same id; if none
                        // matches, the cart is left unchanged.
                        int index = -1;
                        for (int i1 = 0; shoppingCartList != null && i1 < shoppingCartList.size(); i1++) {
                            if (shoppingCartList.get(i1).getId().equals(item.getId())) {
                                index = i1;
                                break;
                            }
                        }
                        if (shoppingCartList != null && index != -1) {
                            shoppingCartList.remove(index);
                        }
                    }
                    // Redraws the row and refreshes the bottom item count and money total.
                    adapter.notifyItemChanged(i);
                    initSeleteBottomSize();
                    break;
            }
        });

    }

    @OnClick({com.calmeno.clb.R.id.tv_clean, com.calmeno.clb.R.id.tv_confirm, com.calmeno.clb.R.id.tv_out, R.id.tv_type, com.calmeno.clb.R.id.tv_shuaixuan, com.calmeno.clb.R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the text fires the watcher while the old filter ids are still set, so the
            // explicit getData(1) after the ids are cleared is what loads the unfiltered list.
            case com.calmeno.clb.R.id.tv_reset://重置
                clearSerach.setText("");
                pinpai_id = "";
                scatid = "";
                bcatid = "";
                getData(1);
                break;
            // Opens the filter drawer from the right; it preselects from the current scatid and
            // pinpai_id.
            case com.calmeno.clb.R.id.tv_shuaixuan://筛选
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new ShuaiProXPopup(this))
                        .show();
                break;
            case R.id.tv_type://入库类型
                // The picker preselects from the current in_type, and its callback stores the
                // chosen ids and shows the chosen names on the button.
                DialogUtil.showPadMultipleChoice(this, tvType, true, 1,
                        Constants.getManualInStorageType(), in_type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String ids, String names) {
                                in_type = ids;
                                tvType.setText(names);
                            }
                        }, 140, 0);
                break;

            //购物车列表
            case com.calmeno.clb.R.id.tv_confirm:
                //底部栏的购物车信息
                initSeleteBottomSize();
                // 购物车列表
                initOutStorageListPopup();
                // Before toggling, the totals are recomputed and the drawer list is rebound to the
                // current cart, so the drawer opens with up-to-date content.
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;

            case com.calmeno.clb.R.id.tv_clean://清空列表:
                // Clearing needs a non-null, non-empty cart; otherwise a failure message is shown
                // and no dialog opens.
                if (shoppingCartList == null) {
                    DialogUtil.showFail("无商品清空");
                    return;
                }
                if (shoppingCartList.size() == 0) {
                    DialogUtil.showFail("无商品清空");
                    return;
                }
                showClearDialog();
                break;

            case com.calmeno.clb.R.id.tv_out://入库
                // Stock-in checks, in order, that the cart is non-null, that it is non-empty and
                // that a type is chosen, and only then asks for confirmation.
                if (shoppingCartList == null) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (shoppingCartList.size() == 0) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(in_type)) {
                    DialogUtil.showFail("请选择入库类型");
                    return;
                }
                showRuKuDialog();
                break;
        }
    }

    /**
     * Sums the subtotal string of every detail line in every cart entry, skipping empty ones. The
     * two counts show the number of cart entries, not quantities: one item with lines of "10" and
     * "5.5" gives count 1 and money 15.5. The drawer callbacks use this method.
     */
    private void initTotalPrice() {
        double priceSum = 0;
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            for (int j = 0; j < shoppingCartList.get(i).getDetail().size(); j++) {
                String total = shoppingCartList.get(i).getDetail().get(j).getTotal();
                if (!TextUtils.isEmpty(total)) {
                    priceSum += Double.valueOf(total);
                }
            }
        }
        tvTotalNum.setText("" + shoppingCartList.size());
        tvSumNumber.setText("" + shoppingCartList.size());
        AppUtils.setPriceTextNoColorNo(this, "" + priceSum, tvSumMoney);
    }

    //购物车列表
    InStorageListPopupAdapter inStorageListPopupAdapter;

    /**
     * Runs each time the cart button is pressed. The adapter and divider are created once, but the
     * layout manager, the data and the callback are set again on every call.
     */
    public void initOutStorageListPopup() {
        recyclerviewDrawer = findViewById(com.calmeno.clb.R.id.recyclerview_drawer);
        recyclerviewDrawer.setLayoutManager(new LinearLayoutManager(this));
        if (recyclerviewDrawer.getItemDecorationCount() == 0) {
            recyclerviewDrawer.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color));
        }

        // The drawer adapter is created once and only its data is replaced afterwards; the divider
        // decoration is likewise added only once.
        if (inStorageListPopupAdapter == null) {
            inStorageListPopupAdapter = new InStorageListPopupAdapter(shoppingCartList);
        }
        // The adapter's own mData field keeps the list given at construction; onAdd later assigns
        // that list back to shoppingCartList.
        inStorageListPopupAdapter.setNewData(shoppingCartList);
        recyclerviewDrawer.setAdapter(inStorageListPopupAdapter);
        inStorageListPopupAdapter.setCallback(new InStorageListPopupAdapter.OnCallback() {
            @Override
            public void onDel(List<NewInStorageShopBean> list, NewInStorageShopBean mBean, int layoutPosition) {
                //外面列表选中状态取消更改
                int mainIndex = -1;
                // Looks up the main-list row by item id; a row not on the loaded pages leaves
                // mainIndex at -1 and nothing is unticked.
                for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                    if (mBean.getId().equals(mAdapter.getData().get(i).getId())) {
                        mainIndex = i;
                        break;
                    }
                }
                if (mAdapter != null && mAdapter.getData() != null && mainIndex != -1) {
                    mAdapter.getData().get(mainIndex).setSelete(false);
                    mAdapter.notifyItemChanged(mainIndex);
                }

                // 购物车适配器
                inStorageListPopupAdapter.remove(layoutPosition);

                //外面商品配置
                //所选商品列表更改
                int index = -1;
                // The cart is searched by id again, because the entry to remove is known only by
                // its bean here; a missing id leaves the cart unchanged.
                for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
                    if (shoppingCartList.get(i).getId().equals(mBean.getId())) {
                        index = i;
                        break;
                    }
                }
                if (shoppingCartList != null && index != -1) {
                    shoppingCartList.remove(index);
                }

                //底部总金额
                initTotalPrice();
            }

            @Override
            public void onAdd(List<NewInStorageShopBean> data, int layoutPosition) {
                shoppingCartList = data;
                //底部总金额
                initTotalPrice();
                inStorageListPopupAdapter.notifyItemChanged(layoutPosition);
            }
        });

    }

    /**
     * Computes the same figures as initTotalPrice for the list and clear paths: for example, two
     * items whose line subtotals are "3" and "4.5" and "2" show count 2 and money 9.5.
     */
    private void initSeleteBottomSize() {
        double priceSum = 0;
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            for (int j = 0; j < shoppingCartList.get(i).getDetail().size(); j++) {
                String total = shoppingCartList.get(i).getDetail().get(j).getTotal();
                if (!TextUtils.isEmpty(total)) {
                    priceSum += Double.valueOf(total);
                }
            }
        }
        tvTotalNum.setText("" + shoppingCartList.size());
        tvSumNumber.setText("" + shoppingCartList.size());
        AppUtils.setPriceTextNoColorNo(this, "" + priceSum, tvSumMoney);
    }

    /**
     * Records curr as the current page, then sends act, page and page size. A non-empty search
     * keyword replaces the filters: with "abc" typed and a brand chosen, only act, p, rollpage and
     * keyword are sent.
     */
    private void getData(int curr) {
        indexs = curr;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "inventory_list");
            hashMap.put("p", "" + indexs);
            hashMap.put("rollpage", "" + pageNumber);
            String search = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(search)) {
                hashMap.put("keyword", search);
            } else {
                if (!TextUtils.isEmpty(pinpai_id)) {
                    hashMap.put("brand_id", pinpai_id);
                }
                if (!TextUtils.isEmpty(bcatid)) {
                    hashMap.put("bcatid", bcatid);
                }
                if (!TextUtils.isEmpty(scatid)) {
                    hashMap.put("scatid", scatid);
                }
            }
            // The map passes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getInventoryList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showInventoryList(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }
        // Kept so that the load-more listener can tell whether this page was full.
        nowNum = list.size();
        if (indexs == 1) {  //首页
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // With pageNumber 10, a first page of exactly 10 rows keeps load-more open, and 7
                // rows ends it at once.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else { //没有数据
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {   //下一页
            // A later page is appended; if it is shorter than pageNumber, loading ends after it,
            // and an empty page ends loading without adding anything.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else { //没有数据
                mAdapter.loadMoreEnd(true);
            }
        }
        // Replacing or appending rows brings in fresh beans without ticks, so each cart entry is
        // marked again on the loaded rows.
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            getisSelete(shoppingCartList.get(i));
        }
    }

    /**
     * Sets selete on every loaded row whose id matches the cart entry; it only sets ticks and
     * never clears them.
     */
    private void getisSelete(NewInStorageShopBean newInStorageShopBean) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(newInStorageShopBean.getId())) {
                    mAdapter.getData().get(i).setSelete(true);
                }
            }
        }
    }

    //获取品类列表
    private void getCategoryList() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "category_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(hashMap));
        }
    }

    //获取品牌列表
    private void getBrandList() {
        // Requests one page of up to 1000 brands, the same way as the category list.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "brand_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1000");
            mPresenter.getBrandList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showCategoryListData(String data) {
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            categoryManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }

    }

    @Override
    public void showBrandListData(String data) {
        if (TextUtils.isEmpty(data)) {
            brandManages = new ArrayList();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            brandManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }

    }

    @Override
    public void showStockIn(String data) {
        Log.i("-----入库成功", data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("入库成功");
        if (shoppingCartList.size() > 0) {
            //外面列表数量取消更改
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelete(false);
                mAdapter.getData().get(i).setSeletebNumbers("0");
            }

            //购物车状态更改
            shoppingCartList.clear();
            mAdapter.notifyDataSetChanged();
            if (inStorageListPopupAdapter != null) {
                inStorageListPopupAdapter.notifyDataSetChanged();
            }
            //底部信息更改
            drawerLayout.closeDrawer(drawerContent);
            initSeleteBottomSize();
        }
        setResult(2001, new Intent());
        finish();
    }

    //入库
    public void getStockIn() {
        // Sends the note only when it is non-empty; type comes from in_type, and json_str holds
        // the cart's detail lines.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "stock_in");
            if (!TextUtils.isEmpty(etNote.getText().toString())) {
                hashMap.put("note", etNote.getText().toString());
            }
            hashMap.put("type", in_type);
            hashMap.put("json_str", toJson());
            mPresenter.getStockIn(AppUtils.getHashMapData(hashMap));
        }
    }

    public String toJson() {
        // Emits one object per detail line rather than per item, so an item with two lines yields
        // two objects with the same id. Unit price is not sent, only numbers and total, and
        // production_date is always an empty string.
        JSONArray array = new JSONArray();
        // 将购物车中每条明细转换为json
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            NewInStorageShopBean checkbean = shoppingCartList.get(i);
            for (int j = 0; j < checkbean.getDetail().size(); j++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", checkbean.getDetail().get(j).getId());
                    object.put("numbers", checkbean.getDetail().get(j).getNumbers());
                    object.put("total", checkbean.getDetail().get(j).getTotal());
                    object.put("production_date", "");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String json = array.toString();
        Log.i("----选中转换json=", json);
        return json;
    }

    //入库弹框显示
    private void showRuKuDialog() {
        // Confirming sends the stock-in request and closes the dialog; the lambda reads mDialog
        // only on a tap, after the assignment has finished.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认入库？", v -> {
            getStockIn();
            mDialog.dismiss();
        }, "确定", "取消");
    }

    //清空商品弹框显示
    private void showClearDialog() {
        // Clearing the search text here also triggers a page-1 reload through the watcher, and the
        // fresh rows come back unticked because the cart is already empty.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", v -> {
            if (shoppingCartList.size() > 0) {
                //外面列表数量取消更改
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelete(false);
                    mAdapter.getData().get(i).setSeletebNumbers("0");
                }

                //购物车状态更改
                shoppingCartList.clear();
                clearSerach.setText("");
                mAdapter.notifyDataSetChanged();
                if (inStorageListPopupAdapter != null) {
                    inStorageListPopupAdapter.notifyDataSetChanged();
                }
                //底部信息更改
                initSeleteBottomSize();
            } else {
                DialogUtil.showFail("无商品清空");
            }
            mDialog.dismiss();
        }, "确定", "取消");
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws when message is null, before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws in Preconditions.checkNotNull before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Drawer list with one row per cart entry, where each row hosts a nested SeleteItemAdapter
     * over that entry's detail lines. Edits change the DetailBean objects in place and report
     * through OnCallback: onDel when the last primary line goes, and onAdd for every other change.
     */
    public static class InStorageListPopupAdapter extends BaseQuickAdapter<NewInStorageShopBean, BaseViewHolder> {


        /**
         * Replaced on each convert call; the click handler works with the adapter it receives
         * rather than this field.
         */
        SeleteItemAdapter seleteItemAdapter;
        OnCallback mOnCallback;
        /**
         * The list given at construction; rows look up their entry here by layout position.
         */
        List<NewInStorageShopBean> mData;

        /**
         * Set by the activity through setCallback; every mutation checks for null before calling
         * it, so edits without a callback still change the data.
         */
        public interface OnCallback {
            void onAdd(List<NewInStorageShopBean> data, int layoutPosition);

            void onDel(List<NewInStorageShopBean> shoppingCartList, NewInStorageShopBean mBean, int layoutPosition);
        }

        public void setCallback(OnCallback onCallback) {
            mOnCallback = onCallback;
        }

        public InStorageListPopupAdapter(List<NewInStorageShopBean> data) {
            super(com.calmeno.clb.R.layout.newtab_in_storage_list_popup_item, data);
            mData = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, NewInStorageShopBean item) {
            TextView tv_name_drawer = helper.getView(com.calmeno.clb.R.id.tv_name_drawer);
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));

            tv_name_drawer.setText(item.getName());

            seleteItemAdapter = new SeleteItemAdapter(mData.get(helper.getLayoutPosition()).getDetail());
            for (int i = 0; i < item.getDetail().size(); i++) {
                NewInStorageShopBean.DetailBean detailBean = new NewInStorageShopBean.DetailBean();
                detailBean.setId(item.getDetail().get(i).getId());
                detailBean.setNumbers(item.getDetail().get(i).getNumbers());
                detailBean.setPrice(item.getDetail().get(i).getPrice());
                detailBean.setTotal(item.getDetail().get(i).getTotal());
                detailBean.setMinus(item.getDetail().get(i).isMinus());

                //当前时间
                long currentTimeMillis = System.currentTimeMillis();
                detailBean.setTag(String.valueOf(currentTimeMillis));
            }
            // The nested list uses a single-column grid; each bind installs a new adapter and a
            // new child-click listener.
            recyclerview.setAdapter(seleteItemAdapter);
            seleteItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped line bean and its quantity and subtotal views; the views come
                    // from the nested RecyclerView at the tapped position.
                    NewInStorageShopBean.DetailBean mDetailBean = (NewInStorageShopBean.DetailBean) adapter.getItem(position);
                    SeleteItemAdapter seleteItemAdapter = (SeleteItemAdapter) adapter;
                    TextView tvNum = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.tv_number);
                    TextView tvSubtotal = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.tv_subtotal);//小计
                    //删除： 判断是否是减去商品，如果是直接删除；如果不是，只剩这一条时删除整个商品，否则删除该条并将第一条设为非减去商品
                    switch (view.getId()) {
                        case R.id.tv_add://新增
                            // Appends a secondary line (isMinus true) with quantity 1, the entry's
                            // average price as both price and subtotal, the tapped line's id and a
                            // timestamp tag. tv_add is shown only on primary lines.
                            NewInStorageShopBean.DetailBean item = new NewInStorageShopBean.DetailBean();
                            item.setNumbers("1");
                            item.setPrice(mData.get(helper.getLayoutPosition()).getAvg_price());
                            item.setMinus(true);

                            //当前时间
                            long currentTimeMillis = System.currentTimeMillis();
                            item.setTag(String.valueOf(currentTimeMillis));

                            item.setTotal(mData.get(helper.getLayoutPosition()).getAvg_price());
                            //传入id
                            item.setId(mDetailBean.getId());
                            mData.get(helper.getLayoutPosition()).getDetail().add(item);
                            seleteItemAdapter.notifyItemChanged(position);
                            //传出去进行更改
                            if (mOnCallback != null) {
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            }
                            break;
                        case com.calmeno.clb.R.id.tv_delete://删除
                            // Finds the line by its tag. Secondary lines are removed directly. A
                            // primary line that is the only line hands the whole item to onDel;
                            // otherwise it is removed and the first remaining line becomes
                            // primary, so [P, S1, S2] becomes [S1, S2] with S1 primary.
                            int removeindex = -1;
                            for (int i = 0; mData.get(helper.getLayoutPosition()).getDetail() != null && i < mData.get(helper.getLayoutPosition()).getDetail().size(); i++) {
                                if (mData.get(helper.getLayoutPosition()).getDetail().get(i).getTag().equals(mDetailBean.getTag())) {
                                    removeindex = i;
                                    break;
                                }
                            }
                            if (mDetailBean.isMinus()) {  //减去商品，直接删除
                                if (removeindex != -1) {
                                    seleteItemAdapter.notifyItemRemoved(removeindex);
                                    if (mData.get(helper.getLayoutPosition()).getDetail() != null) {
                                        mData.get(helper.getLayoutPosition()).getDetail().remove(removeindex);
                                    }
                                }
                                //传出去进行更改
                                if (mOnCallback != null) {
                                    mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                }
                            } else { //不是减去商品
                                if (removeindex != -1) {
                                    if (mData.get(helper.getLayoutPosition()).getDetail().size() == 1) {  //就有一个默认的
                                        //删除后界面更改
                                        seleteItemAdapter.notifyItemRemoved(removeindex);
                                        if (mOnCallback != null) {
                                            mOnCallback.onDel(mData, mData.get(helper.getLayoutPosition()), helper.getLayoutPosition());
                                        }
                                    } else {
                                        mData.get(helper.getLayoutPosition()).getDetail().remove(removeindex);
                                        mData.get(helper.getLayoutPosition()).getDetail().get(0).setMinus(false);
                                        seleteItemAdapter.notifyDataSetChanged();
                                        //传出去进行更改
                                        if (mOnCallback != null) {
                                            mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                        }
                                    }
                                }
                            }
                            break;
                        case com.calmeno.clb.R.id.tv_item_drop://减一
                            // A result of 0 or less is ignored, so 1 cannot go lower, but 1.5
                            // becomes 0.5; the subtotal is then recomputed as price times
                            // quantity.
                            float v = Float.parseFloat(mDetailBean.getNumbers()) - 1;
                            if (v <= 0) {
                                return;
                            }
                            tvNum.setText(AppUtils.formatDouble(v));
                            mDetailBean.setNumbers(tvNum.getText().toString());
                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers()); //更改小计
                            //更新页面
                            seleteItemAdapter.notifyItemChanged(position);
                            //传出去进行更改
                            if (mOnCallback != null) {
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            }
                            break;
                        case com.calmeno.clb.R.id.tv_item_add://加一
                            // There is no upper bound; the formatted text is written back as the
                            // new quantity and the subtotal is recomputed.
                            float v1 = Float.parseFloat(mDetailBean.getNumbers()) + 1;
                            tvNum.setText(AppUtils.formatDouble(v1));
                            mDetailBean.setNumbers(tvNum.getText().toString());
                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers()); //更改小计
                            //更新页面
                            seleteItemAdapter.notifyItemChanged(position);
                            //传出去进行更改
                            if (mOnCallback != null) {
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            }
                            break;
                        case com.calmeno.clb.R.id.tv_number://点击数量
                            // Empty or non-numeric input shows a failure message; valid input is
                            // rounded to two decimals using the US locale, so the decimal point is
                            // always '.'. A value that rounds to 0, such as 0.004, is ignored.
                            DialogUtil.showNewCommonEditDialog(mContext, "入库数量", "请输入数量"
                                    , "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NewClearEditText retailPrice = (NewClearEditText) v;
                                            String trim = retailPrice.getText().toString();
                                            if (TextUtils.isEmpty(trim)) {
                                                DialogUtil.showFail("请输入数量");
                                                return;
                                            }
                                            if (!AppUtils.isFloat(trim)) {
                                                DialogUtil.showFail("请输入正确格式");
                                                return;
                                            }
                                            float v1 = Float.parseFloat(trim);
                                            v1 = Float.parseFloat(String.format(Locale.US, "%.2f", v1));
                                            if (v1 == 0) {
                                                return;
                                            }
                                            tvNum.setText(AppUtils.formatDouble(v1));
                                            mDetailBean.setNumbers(AppUtils.formatDouble(v1));
                                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers()); //更改小计
                                            //更新页面
                                            seleteItemAdapter.notifyItemChanged(position);
                                            //传出去进行更改
                                            if (mOnCallback != null) {
                                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                            }

                                        }
                                    }, "确定", "取消", "4");
                            break;
                        case com.calmeno.clb.R.id.tv_price://点击单价
                            // The entered price is rounded to two decimals, for example 3.456
                            // becomes 3.46, and the subtotal is then recomputed from the new price
                            // and the current quantity.
                            DialogUtil.showNewCommonEditDialog(mContext, "入库单价", "请输入入库单价"
                                    , "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NewClearEditText retailPrice = (NewClearEditText) v;
                                            String trim = retailPrice.getText().toString();
                                            if (TextUtils.isEmpty(trim)) {
                                                DialogUtil.showFail("请输入入库单价");
                                                return;
                                            }
                                            if (!AppUtils.isFloat(trim)) {
                                                DialogUtil.showFail("请输入正确格式");
                                                return;
                                            }
                                            float v1 = Float.parseFloat(trim);
                                            v1 = Float.parseFloat(String.format(Locale.US, "%.2f", v1));
                                            mDetailBean.setPrice(AppUtils.formatDouble(v1));
                                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers()); //更改小计
                                            //更新页面
                                            seleteItemAdapter.notifyItemChanged(position);
                                            //传出去进行更改
                                            if (mOnCallback != null) {
                                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                            }
                                        }
                                    }, "确定", "取消", "4");
                            break;
                        case com.calmeno.clb.R.id.tv_subtotal://点击小计
                            // The entered subtotal is stored, and the unit price is derived back
                            // from it: subtotal 10 with quantity 4 sets price "2.5".
                            DialogUtil.showNewCommonEditDialog(mContext, "小计", "请输入小计"
                                    , "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NewClearEditText retailPrice = (NewClearEditText) v;
                                            String trim = retailPrice.getText().toString();
                                            if (TextUtils.isEmpty(trim)) {
                                                DialogUtil.showFail("请输入小计");
                                                return;
                                            }
                                            if (!AppUtils.isFloat(trim)) {
                                                DialogUtil.showFail("请输入正确格式");
                                                return;
                                            }
                                            String v1 = String.format(Locale.US, "%.2f", Float.parseFloat(trim));
                                            float subtotal = Float.parseFloat(v1);
                                            mDetailBean.setTotal(AppUtils.formatDouble(subtotal));
                                            setPrice(mDetailBean, mDetailBean.getTotal(), mDetailBean.getNumbers()); //更改单价
                                            tvSubtotal.setText(v1);
                                            //更新页面
                                            seleteItemAdapter.notifyItemChanged(position);
                                            //传出去进行更改
                                            if (mOnCallback != null) {
                                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                            }
                                        }
                                    }, "确定", "取消", "4");
                            break;

                    }
                }
            });

        }

        //更改单价
        public void setPrice(NewInStorageShopBean.DetailBean mDetailBean, String Subtotal, String Numbers) {
            if (!TextUtils.isEmpty(Subtotal) && !TextUtils.isEmpty(Numbers)) {
                String mPrice = String.valueOf(Double.valueOf(Subtotal) / Double.valueOf(Numbers));
                mDetailBean.setPrice(mPrice);
            }
        }

        // 更改小计
        public void setSubtotal(NewInStorageShopBean.DetailBean mDetailBean, String price, String numbers) {
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(numbers)) {
                String mSubtotal = String.valueOf(Double.valueOf(price) * Double.valueOf(numbers));
                mDetailBean.setTotal(mSubtotal);
            }
        }

        //详情规格适配器
        public class SeleteItemAdapter extends BaseQuickAdapter<NewInStorageShopBean.DetailBean, BaseViewHolder> {


            public SeleteItemAdapter(List<NewInStorageShopBean.DetailBean> data) {
                super(com.calmeno.clb.R.layout.newtab_in_storage_list_popup_item_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewInStorageShopBean.DetailBean item) {
                TextView tv_number = helper.getView(com.calmeno.clb.R.id.tv_number);
                TextView tv_add = helper.getView(R.id.tv_add);
                TextView tv_price = helper.getView(com.calmeno.clb.R.id.tv_price);
                TextView tv_subtotal = helper.getView(com.calmeno.clb.R.id.tv_subtotal);
                tv_number.setText(item.getNumbers());
                if (!TextUtils.isEmpty(item.getTotal())) {
                    tv_subtotal.setText(AppUtils.setPriceTextNormal(item.getTotal()));
                } else {
                    tv_subtotal.setText("0.00");
                }

                if (!TextUtils.isEmpty(item.getPrice())) {
                    tv_price.setText(AppUtils.setPriceTextNormal(item.getPrice()));
                }

                if (item.isMinus()) {
                    tv_add.setVisibility(View.GONE);
                } else {
                    tv_add.setVisibility(View.VISIBLE);
                }

                // Registering these ids is what routes their taps to the OnItemChildClickListener
                // set in the outer convert.
                helper.addOnClickListener(R.id.tv_add);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_number);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_subtotal);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_price);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            }
        }
    }

    //筛选：内层类
    private class ShuaiProXPopup extends DrawerPopupView {

        RecyclerView tvRightRecyclerview;
        CheckBox cbRightPinpai;
        RelativeLayout rlPinpai;
        TagFlowLayout tagRightFlowlayoutPinpai;
        TextView tvResetEnd, tvConfirmEnd;

        public ShuaiProXPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.pro_drawerpop_tab_outstorage_shaixuan;
        }

        @Override
        protected void onCreate() {
            // Finds the views in the popup layout and then builds the category and brand sections.
            super.onCreate();
            tvRightRecyclerview = findViewById(com.calmeno.clb.R.id.tv_right_recyclerview);
            cbRightPinpai = findViewById(com.calmeno.clb.R.id.cb_right_pinpai);
            rlPinpai = findViewById(com.calmeno.clb.R.id.rl_pinpai);
            tagRightFlowlayoutPinpai = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_pinpai);
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            initRightView();
        }

        private void initRightView() {
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // The filter popup reads the category and brand lists loaded at startup; a list that
            // has not arrived yet leaves its section empty.
            if (categoryManages != null && categoryManages.size() > 0) {
                // The category adapter receives the current scatid for preselection; its callback
                // stores the chosen bcatid and scatid at once, before confirm.
                RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
                rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String bcatid, String scatid, String childCatid) {
                        NewTabInStorageActivity.this.scatid = scatid;
                        NewTabInStorageActivity.this.bcatid = bcatid;
                    }
                });
            }
            // Brand names in brandManages order, so a tag index selects the brand at the same
            // index.
            ArrayList<String> pinpaiList = new ArrayList<>();
            //品牌
            if (brandManages != null && brandManages.size() > 0) {
                // Tapping the brand row toggles the checkbox, and the checkbox shows or hides the
                // brand tags.
                rlPinpai.setOnClickListener(v -> cbRightPinpai.setChecked(!cbRightPinpai.isChecked()));
                cbRightPinpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tagRightFlowlayoutPinpai.setVisibility(VISIBLE);
                        } else {
                            tagRightFlowlayoutPinpai.setVisibility(GONE);
                        }
                    }
                });

                //品牌标签
                for (int j = 0; j < brandManages.size(); j++) {
                    pinpaiList.add(brandManages.get(j).getName());
                }
                // Index of the current pinpai_id within brandManages, used to preselect its tag;
                // -1 means no tag is preselected.
                int position = -1;
                for (int j = 0; j < brandManages.size(); j++) {
                    if (brandManages.get(j).getId().equals(pinpai_id)) {
                        position = j;
                        break;
                    }
                }
                conf1(tagRightFlowlayoutPinpai, pinpaiList, position);
            }


            //确定
            tvConfirmEnd.setOnClickListener(v -> {

                // Closes the popup first, then loads page 1 with the ids chosen in the popup.
                dismiss();
                //刷新界面
                getData(1);
            });

            //重置
            tvResetEnd.setOnClickListener(v -> {
                //分类标签更改
                RightCategoryManagesAdapter mAdapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                // Clears the tag selection for each category row that is laid out;
                // getViewByPosition gives null for rows that are not, and those are skipped.
                for (int i = 0; mAdapter != null && i < mAdapter.getData().size(); i++) {
                    TagFlowLayout viewByPosition = (TagFlowLayout) mAdapter.getViewByPosition(tvRightRecyclerview, i, com.calmeno.clb.R.id.tv_right_flowlayout_feilei);
                    TagAdapter adapter = viewByPosition == null ? null : viewByPosition.getAdapter();
                    if (adapter != null) {
                        adapter.setSelectedList(new HashSet<>());
                    }
                }
                // Unchecks the brand tags; the fields below then drop all three filter ids, but no
                // reload happens until confirm.
                setUnSelect(tagRightFlowlayoutPinpai);
                //选中置空
                pinpai_id = "";
                scatid = "";
                bcatid = "";
            });
        }

        //标签更改为非选中
        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter adapter = tagFlowLayout.getAdapter();
            if (adapter != null) {
                for (int j = 0; j < adapter.getCount(); j++) {
                    TagView childAt2 = (TagView) tagFlowLayout.getChildAt(j);
                    childAt2.setChecked(false);//取消选中
                }
            }
        }

        /**
         * Allows at most one brand tag. Selecting a tag maps its index to the brand id, and
         * deselecting it clears pinpai_id; selectIndex preselects a tag unless it is -1.
         */
        private void conf1(TagFlowLayout id_flowlayout, ArrayList<String> mVals, int selectIndex) {
            //最多选择
            id_flowlayout.setMaxSelectCount(1);
            TagAdapter<String> mAdapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int i, String bean) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(bean);

                    return tv;
                }
            };
            id_flowlayout.setAdapter(mAdapter);
            id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    //品牌选中给出
                    Log.e("print", "onSelected: 品牌");
                    if (objects.length > 0) {
                        int groupPosition = (int) objects[0];
                        // Takes the first, and only, selected index; it is valid as an index into
                        // brandManages because the tags were built in that list's order.
                        pinpai_id = brandManages.get(groupPosition).getId();
                    } else {
                        pinpai_id = "";
                        Log.e("print", "onSelected:品牌");
                    }
                }
            });
            //设置默认选中标签
            if (selectIndex != -1) {
                mAdapter.setSelectedList(selectIndex);
            }

        }


    }
}
