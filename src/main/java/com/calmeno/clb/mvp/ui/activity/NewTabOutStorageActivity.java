/*
 * Builds a stock-out order on one screen. Inventory rows arrive a page at a time from the
 * presenter and fill the main list. Tapping a row's add button puts that item into the cart list
 * shoppingCartList, keyed by item id. A locked side drawer lists the cart, where quantity, unit
 * price and subtotal can be edited. After every cart change, initSeleteBottomSize recomputes the
 * bottom totals. A right-hand popup sets category and brand filter ids, which getData sends only
 * while the search box is empty. Submission needs a non-empty cart and a chosen out type; it sends
 * the cart as a JSON array, then showStockOut resets the cart, returns result 2001 and finishes.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerNewTabOutStorageComponent;
import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewTabOutStoragePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabOutStorageAdapter;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The contract view callbacks (showInventoryList, showCategoryListData, showBrandListData,
 * showStockOut) receive raw JSON strings and update the fields below; the cart and the main list's
 * per-row counts are kept in step by matching ids.
 */
public class NewTabOutStorageActivity extends BaseActivity<NewTabOutStoragePresenter> implements NewTabOutStorageContract.View {

    @BindView(R.id.nav_back)
    TextView navBack;//返回
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;//中央区域的搜索框
    @BindView(com.calmeno.clb.R.id.tv_shuaixuan)
    TextView tvShuaixuan;//筛选
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;//商品列表
    @BindView(com.calmeno.clb.R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;//侧拉出库列表主布局
    @BindView(com.calmeno.clb.R.id.recyclerview_drawer)
    RecyclerView recyclerviewDrawer;//侧拉出库列表recyclerview
    @BindView(com.calmeno.clb.R.id.drawerContent)
    RelativeLayout drawerContent;//侧拉内容布局

    @BindView(com.calmeno.clb.R.id.tv_total_num)
    TextView tvTotalNum;//购物车总数量
    @BindView(com.calmeno.clb.R.id.tv_sum_number)
    TextView tvSumNumber;//选中数量总数
    @BindView(com.calmeno.clb.R.id.tv_sum_money)
    TextView tvSumMoney;//总金额
    @BindView(com.calmeno.clb.R.id.tv_confirm)
    TextView tvConfirm;//查看
    @BindView(com.calmeno.clb.R.id.tv_clean)
    TextView tvClean;//清空
    @BindView(com.calmeno.clb.R.id.tv_out)
    TextView tvOut;//出库
    /**
     * Pull-to-refresh always reloads page 1 through onRefresh; its load-more callback is left
     * empty because paging runs through the adapter's own load-more listener.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_type)
    TextView tvType;//出库类型
    @BindView(com.calmeno.clb.R.id.et_note)
    ClearEditText etNote;//备注

    /**
     * Guards the refresh listener registration and the initial autoRefresh in initRecyclerView so
     * they happen at most once.
     */
    private boolean isFirstEnter = true;


    //加载更多相关
    private int nowNum = 0;
    /**
     * Current 1-based page. getData stores the requested page here, and showInventoryList reads it
     * to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Main inventory list adapter; its rows carry the per-item selected count that is mirrored
     * from the cart.
     */
    NewTabOutStorageAdapter mAdapter;
    /**
     * Sent as rollpage on each request; a reply with fewer rows than this marks the last page.
     */
    private int pageNumber = 10;//默认是10个每页
    /**
     * Cart entries, at most one per item id. It stays null until the first add, so every reader
     * null-checks it. The drawer adapter is built over this list.
     */
    List<NewOutStorageShopBean> shoppingCartList;//要出库的选中列表
    /**
     * Sum of all entry subtotals, rebuilt from zero by initSeleteBottomSize whenever the cart is
     * non-empty.
     */
    double amount;//总价
    /**
     * Holds the confirm dialog most recently shown, so its own confirm handler can dismiss it.
     */
    private Dialog mDialog;//弹框
    /**
     * Id of the chosen out type; while it is empty the out button refuses to submit.
     */
    String out_type = "";//出库类型

    //筛选相关
    private String scatid = "";//搜索的分类id
    private String bcatid = "";//搜索的小分类id
    private String pinpai_id = "";//搜索的品牌ID
    /**
     * Filled by showCategoryListData and showBrandListData; they stay null until those replies
     * arrive, and the filter popup then shows no matching section.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneBrandManage> brandManages;
    /**
     * Created on the first open of the drawer and replaced on every later open; it is null before
     * that, hence the null checks in the clear and stock-out paths.
     */
    OutStorageListPopupAdapter outStorageListPopupAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which supplies mPresenter.
        DaggerNewTabOutStorageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout; the ButterKnife-bound fields above refer to
        // views inside it.
        return com.calmeno.clb.R.layout.activity_new_tab_out_storage;
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets up search, the list and the drawer, then requests categories and brands, so the
        // filter popup has data once both replies arrive.
        navBack = findViewById(R.id.nav_back);
        navBack.setOnClickListener(v -> finish());

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including a programmatic setText, requests page 1 again with the
                // current keyword.
                getData(1);
            }
        });

        initRecyclerView();//初始化右侧列表

        initDraLayout();
        getCategoryList();//获取所有主品分类
        getBrandList();//获取所有品牌
    }

    private void initDraLayout() {
        // Locked closed, the drawer cannot be swiped open by the user; it opens only through the
        // openDrawer call in the view-click handler.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                //滑动中
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Marking the drawer clickable stops taps on its blank areas from reaching the
                // list underneath.
                drawerView.setClickable(true); // 解决布局透传
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Reapplies the closed lock after every close so that a swipe cannot reopen the
                // drawer.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                //抽屉滑动状态
            }
        });
    }

    /**
     * 右侧集合，存储展示的实体
     */
    private void initRecyclerView() {
        //刷新加载
        if (isFirstEnter) {
            // Cleared at once so a later call skips this block. The autoRefresh below triggers
            // onRefresh, which is what loads the first page.
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                    //头部滑动中
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header is closed after 300 ms whether or not the request has finished
                    // yet.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

            });
            // Shows the refresh header and calls onRefresh, which starts the first getData(1).
            refreshLayout.autoRefresh();
        }

        // Starts with an empty list; showInventoryList replaces or extends it.
        ArrayList<NewInventoryData> list = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabOutStorageAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, 1,
                AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color));
        // Inflated without a parent and set as the adapter's empty view. Tapping it shows the
        // refresh header and requests page 1.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View empty_layout = view.findViewById(com.calmeno.clb.R.id.layout_empty);

        empty_layout.setVisibility(View.VISIBLE);
        view.setOnClickListener(view1 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        // Stops when the last page was short: 7 rows with pageNumber 10 ends load-more. After a
        // full page of 10, indexs goes from 1 to 2 and page 2 is requested on the next pass of the
        // message loop.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        // Handles the add button on an inventory row: it raises the quantity by one and creates or
        // updates the matching cart entry.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewInventoryData good = (NewInventoryData) adapter.getItem(position);
            switch (view1.getId()) {
                case com.calmeno.clb.R.id.ll_add:
                    //加
                    String base_num = good.getSeletebNumbers();
                    if (shoppingCartList != null) {
                        for (NewOutStorageShopBean cartItem : shoppingCartList) {
                            if (cartItem.getId().equals(good.getId())) {
                                base_num = cartItem.getNumbers();
                                break;
                            }
                        }
                    }
                    // base_num must parse as a float, or the parse throws. The new count is
                    // written back onto the row.
                    good.setSeletebNumbers(AppUtils.formatDouble(Float.parseFloat(base_num) + 1.0F));
                    // Index of the cart entry with this id, or -1 when the item is not yet in the
                    // cart.
                    int rep_position = -1;
                    if (shoppingCartList != null) {
                        for (int j = 0; j < shoppingCartList.size(); j++) {
                            if (shoppingCartList.get(j).getId().equals(good.getId())) {
                                Log.e("print", "initRecyclerView: 存在相同的数据" + good.getName());
                                rep_position = j;
                                break;
                            }
                        }
                        if (shoppingCartList != null) {
                            Log.e("print", "initRecyclerView: " + rep_position);
                            // Updates the existing entry, using its own price, which a drawer edit
                            // may have changed. Example: price "2.50" and count 4 give total
                            // "10.00".
                            if (rep_position != -1) {
                                NewOutStorageShopBean shopDetailBean = shoppingCartList.get(rep_position);
                                shopDetailBean.setNumbers(good.getSeletebNumbers());
                                shopDetailBean.setName(good.getName());
                                shopDetailBean.setId(good.getId());
                                shopDetailBean.setTotal(countTotalPrice(shoppingCartList.get(rep_position).getPrice(), good.getSeletebNumbers()));
                            } else {
                                // A new entry gets total = avg_price × count; its price is then
                                // derived back as total ÷ count. Example: avg_price 3.333 and
                                // count 1 give total "3.33" and price "3.33".
                                NewOutStorageShopBean shopDetailBean = new NewOutStorageShopBean();
                                shopDetailBean.setId(good.getId());
                                shopDetailBean.setNumbers(good.getSeletebNumbers());
                                shopDetailBean.setName(good.getName());
                                shopDetailBean.setTotal(countTotalPrice(good.getAvg_price(), good.getSeletebNumbers()));
                                shopDetailBean.setPrice(setItemPrice(shopDetailBean.getTotal(), good.getSeletebNumbers()));//设置单条价格
                                shoppingCartList.add(shopDetailBean);
                            }
                        }
                    } else {
                        // The first add creates the cart with this item as its only entry.
                        shoppingCartList = new ArrayList<>();
                        NewOutStorageShopBean shopDetailBean = new NewOutStorageShopBean();
                        shopDetailBean.setId(good.getId());
                        shopDetailBean.setNumbers(good.getSeletebNumbers());
                        shopDetailBean.setName(good.getName());
                        shopDetailBean.setTotal(countTotalPrice(good.getAvg_price(), good.getSeletebNumbers()));
                        shopDetailBean.setPrice(setItemPrice(shopDetailBean.getTotal(), good.getSeletebNumbers()));//设置单条价格
                        shoppingCartList.add(shopDetailBean);
                    }
                    DialogUtil.showCompleted("添加成功");
                    // Refreshes the entry count and money total in the bottom bar.
                    initSeleteBottomSize();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 响应点击事件
     */
    @OnClick({com.calmeno.clb.R.id.tv_clean, com.calmeno.clb.R.id.tv_out, com.calmeno.clb.R.id.tv_reset, com.calmeno.clb.R.id.tv_confirm,
            com.calmeno.clb.R.id.tv_shuaixuan, R.id.tv_type})
    public void onViewClicked(View view) {
        // Dispatches the bottom-bar and filter buttons by view id.
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_reset:
                // Clearing the text fires the search watcher, which requests page 1 before the ids
                // below are cleared. The explicit getData(1) afterwards sends the request without
                // those filters.
                clearSerach.setText("");//清空搜索框内容

                pinpai_id = "";//置空品牌ID
                scatid = "";//置空分类ID
                bcatid = "";//置空小分类ID

                getData(1);//刷新数据
                break;
            case com.calmeno.clb.R.id.tv_shuaixuan:
                //弹出自定义筛选框
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)  //右边
                        .asCustom(new ShuaiProXPopup(this))
                        .show();
                break;

            case com.calmeno.clb.R.id.tv_clean:
                // Clearing needs at least one cart entry; otherwise a failure toast is shown and
                // no dialog opens.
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
            case com.calmeno.clb.R.id.tv_confirm://查看
                // Recomputes the totals and rebuilds the drawer adapter over the current cart
                // before toggling the drawer, so it shows the latest entries.
                initSeleteBottomSize();
                initOutStorageListPopup();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case com.calmeno.clb.R.id.tv_out:
                //申请出库
                if (shoppingCartList == null) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (shoppingCartList.size() == 0) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(out_type)) {
                    DialogUtil.showFail("请选择出库类型");
                    return;
                }
                showRuKuDialog();
                break;
            case R.id.tv_type:
                //请选择出库类型
                DialogUtil.showPadMultipleChoice(NewTabOutStorageActivity.this, tvType, true, 1, Constants.getManualOutStorageType(), out_type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String checkId, String checkName) {
                        out_type = checkId;
                        tvType.setText(checkName);
                    }
                }, 140, 0);
                break;
        }
    }


    /**
     * 出库list
     */
    public void initOutStorageListPopup() {
        // A new adapter over shoppingCartList is created each time the drawer is shown. The
        // divider is added only on the first call.
        recyclerviewDrawer = (RecyclerView) this.findViewById(com.calmeno.clb.R.id.recyclerview_drawer);
        // shoppingCartList can still be null here if nothing has been added yet.
        recyclerviewDrawer.setLayoutManager(new LinearLayoutManager(this));
        if (recyclerviewDrawer.getItemDecorationCount() == 0) {
            recyclerviewDrawer.addItemDecoration(new MyDividerItemDecoration(this, 1,
                    AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color));
        }

        // The new adapter replaces the previous one, together with its click listener.
        outStorageListPopupAdapter = new OutStorageListPopupAdapter(shoppingCartList);
        recyclerviewDrawer.setAdapter(outStorageListPopupAdapter);


        // Each branch edits the clicked entry, shows the new value in the row's views found by
        // position, and copies the count to the main list row with the same id.
        outStorageListPopupAdapter.setOnItemChildClickListener((adapter, listview, position) -> {
            NewOutStorageShopBean shopCartData = (NewOutStorageShopBean) adapter.getItem(position);

            TextView tv_number = (TextView) adapter.getViewByPosition(recyclerviewDrawer, position, com.calmeno.clb.R.id.tv_number);
            TextView tv_total = (TextView) adapter.getViewByPosition(recyclerviewDrawer, position, com.calmeno.clb.R.id.tv_total);
            TextView tv_price = (TextView) adapter.getViewByPosition(recyclerviewDrawer, position, com.calmeno.clb.R.id.tv_price);

            //加 //+
            //减 //-
            //删除 //x
            float current_num;
            switch (listview.getId()) {
                case com.calmeno.clb.R.id.tv_item_add:
                    // Adds one and stores the formatted text back into the entry, so the stored
                    // count matches what the row displays.
                    current_num = Float.parseFloat(shopCartData.getNumbers()) + 1.0F;
                    tv_number.setText(AppUtils.formatDouble(current_num));
                    shopCartData.setNumbers(tv_number.getText().toString());

                    //获取点击item对应的 数据
                    int pos = -1;
                    // Finds the main list row with the same id and copies the new count onto it.
                    // The index stays -1 when that item is not among the loaded rows, for example
                    // when a filter hides it, and then nothing is copied.
                    if (mAdapter != null && mAdapter.getData() != null) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (shopCartData.getId().equals(mAdapter.getData().get(i).getId())) {
                                pos = i;
                                break;
                            }
                        }
                        if (mAdapter != null && mAdapter.getData() != null && pos != -1) {
                            mAdapter.getData().get(pos).setSeletebNumbers(tv_number.getText().toString());
                            mAdapter.notifyItemChanged(pos);
                        }
                    }

                    //修改小计
                    shopCartData.setTotal(countTotalPrice(shopCartData.getPrice(), shopCartData.getNumbers()));
                    // Rebinds this drawer row so its subtotal shows the price × count computed
                    // just before.
                    outStorageListPopupAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
                case com.calmeno.clb.R.id.tv_item_drop:
                    // A result of zero or less is ignored, so this button stops at a count of 1.
                    // Example: 1.5 becomes 0.5, but 1 stays 1.
                    current_num = Float.parseFloat(shopCartData.getNumbers()) - 1.0F;
                    if (current_num <= 0) {
                        return;
                    }
                    tv_number.setText(AppUtils.formatDouble(current_num));
                    shopCartData.setNumbers(tv_number.getText().toString());

                    //获取点击item对应的 数据
                    int pos2 = -1;
                    if (mAdapter != null && mAdapter.getData() != null) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (shopCartData.getId().equals(mAdapter.getData().get(i).getId())) {
                                pos2 = i;
                                break;
                            }
                        }
                        if (mAdapter != null && mAdapter.getData() != null && pos2 != -1) {
                            mAdapter.getData().get(pos2).setSeletebNumbers(tv_number.getText().toString());
                            mAdapter.notifyItemChanged(pos2);
                        }
                    }
                    //修改小计
                    shopCartData.setTotal(countTotalPrice(shopCartData.getPrice(), shopCartData.getNumbers()));
                    // Removes the row when the formatted count reads "0"; otherwise the row is
                    // refreshed.
                    if (tv_number.getText().toString().equals("0")) {
                        outStorageListPopupAdapter.remove(position);
                    } else {
                        outStorageListPopupAdapter.notifyItemChanged(position);
                    }
                    initSeleteBottomSize();
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    // Delete pushes a count of "0" onto the matching main list row, then removes
                    // the entry from the drawer adapter.
                    tv_number.setText("0");

                    //获取点击item对应的 数据
                    int posNow = -1;
                    if (mAdapter != null && mAdapter.getData() != null) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (shopCartData.getId().equals(mAdapter.getData().get(i).getId())) {
                                posNow = i;
                                break;
                            }
                        }
                        if (mAdapter != null && mAdapter.getData() != null && posNow != -1) {
                            mAdapter.getData().get(posNow).setSeletebNumbers(tv_number.getText().toString());
                            mAdapter.notifyItemChanged(posNow);
                        }
                    }

                    outStorageListPopupAdapter.remove(position);
                    initSeleteBottomSize();
                    break;
                case com.calmeno.clb.R.id.tv_number:
                    //【出库数量】
                    DialogUtil.showNewCommonEditDialog(this, "出库数量",
                            "请输入数量", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewClearEditText editText = (NewClearEditText) v;
                                    String num = editText.getText().toString();
                                    if (TextUtils.isEmpty(num)) {
                                        DialogUtil.showFail("请输入数量");
                                        return;
                                    }
                                    if (!AppUtils.isFloat(num)) {
                                        DialogUtil.showFail("请输入正确格式");
                                        return;
                                    }
                                    float price_according = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(num)));
                                    if (price_according == 0) {
                                        return;
                                    }
                                    tv_number.setText(AppUtils.formatDouble(price_according));
                                    shopCartData.setNumbers(AppUtils.formatDouble(price_according));

                                    //获取点击item对应的 数据
                                    int posNow = -1;
                                    if (mAdapter != null && mAdapter.getData() != null) {
                                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                                            if (shopCartData.getId().equals(mAdapter.getData().get(i).getId())) {
                                                posNow = i;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null && posNow != -1) {
                                            mAdapter.getData().get(posNow).setSeletebNumbers(tv_number.getText().toString());
                                            mAdapter.notifyItemChanged(posNow);
                                        }
                                    }

                                    // Recomputes the subtotal from the entry's stored price and
                                    // the new count.
                                    shopCartData.setTotal(countTotalPrice(shopCartData.getPrice(), shopCartData.getNumbers()));
                                    outStorageListPopupAdapter.notifyItemChanged(position);
                                    initSeleteBottomSize();
                                }
                            }, "确定", "取消", "4");

                    break;
                case com.calmeno.clb.R.id.tv_price:
                    //【出库单价】
                    DialogUtil.showNewCommonEditDialog(this, "出库单价",
                            "请输入出库单价", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewClearEditText editText = (NewClearEditText) v;
                                    String num = editText.getText().toString();
                                    if (TextUtils.isEmpty(num)) {
                                        DialogUtil.showFail("请输入出库单价");
                                        return;
                                    }
                                    if (!AppUtils.isFloat(num)) {
                                        DialogUtil.showFail("请输入正确格式");
                                        return;
                                    }

                                    String value = String.format("%.2f", Float.parseFloat(num));
                                    float price_according = Float.parseFloat(value);
                                    shopCartData.setPrice(AppUtils.formatDouble(price_according));//重置单价
                                    tv_price.setText(value);
                                    shopCartData.setTotal(countTotalPrice(shopCartData.getPrice(), shopCartData.getNumbers()));
                                    outStorageListPopupAdapter.notifyItemChanged(position);
                                    initSeleteBottomSize();
                                }
                            }, "确定", "取消", "4");

                    break;
                case com.calmeno.clb.R.id.tv_total://快捷修改小计 ，根据 数量 算出 单价
                    // Works in reverse from the other edits: the subtotal is set and the price is
                    // derived as subtotal ÷ count. Example: 10 with count 3 gives price "3.33". A
                    // later count change then recomputes the total from 3.33, so 3.33 × 3 = 9.99.
                    DialogUtil.showNewCommonEditDialog(this, "出库小计",
                            "请输入小计", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewClearEditText editText = (NewClearEditText) v;
                                    String num = editText.getText().toString();
                                    if (TextUtils.isEmpty(num)) {
                                        DialogUtil.showFail("请输入小计");
                                        return;
                                    }
                                    if (!AppUtils.isFloat(num)) {
                                        DialogUtil.showFail("请输入正确格式");
                                        return;
                                    }
                                    String value = String.format("%.2f", Float.parseFloat(num));
                                    float price_according = Float.parseFloat(value);
                                    shopCartData.setTotal(AppUtils.formatDouble(price_according));//重置小计
                                    shopCartData.setPrice(setItemPrice(shopCartData.getTotal(), shopCartData.getNumbers()));
                                    tv_total.setText(value);
                                    outStorageListPopupAdapter.notifyItemChanged(position);
                                    initSeleteBottomSize();
                                }
                            }, "确定", "取消", "4");
                    break;
            }
        });

    }

    public String setItemPrice(String total, String numbers) {
        // Returns total ÷ numbers rounded to two decimals through a float, such as "10.00" and
        // "4", which give "2.50". Either argument empty gives "0.00"; text that is not a number
        // throws.
        if (!TextUtils.isEmpty(total) && !TextUtils.isEmpty(numbers)) {
            return String.format("%.2f", Float.parseFloat(String.valueOf(Double.valueOf(total) / Double.valueOf(numbers))));
        } else {
            return "0.00";
        }
    }


    /***计算单品总的价格**/
    public String countTotalPrice(String price, String num) {
        // Returns price × num rounded to two decimals through a float, such as "2.5" and "3",
        // which give "7.50". Either argument empty gives "0.00".
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(num)) {
            return String.format("%.2f", Float.parseFloat(String.valueOf(Double.valueOf(price) * Double.valueOf(num))));
        } else {
            return "0.00";
        }
    }

    /**
     * 重新统计 购物车选中
     */
    final void initSeleteBottomSize() {
        // Sums each entry's total; each total must parse as a double. Both count labels show the
        // number of entries, not the summed quantity. Example: totals 7.50 and 2.50 give amount
        // 10.0 and counts of 2.
        if (shoppingCartList != null && shoppingCartList.size() > 0) {
            amount = 0;
            for (int j = 0; j < shoppingCartList.size(); j++) {
                amount += Double.parseDouble(shoppingCartList.get(j).getTotal());
            }
            //赋值操作
            tvTotalNum.setText("" + shoppingCartList.size());
            tvSumNumber.setText("" + shoppingCartList.size());
            tvSumMoney.setText(AppUtils.setPriceTextNormal(amount + ""));

        } else {
            tvTotalNum.setText("0");
            tvSumNumber.setText("0");
            tvSumMoney.setText("0.00");
        }
    }


    /**
     * 获取库存列表
     */
    private void getData(int indexs) {
        // Stores the page number first so showInventoryList can tell a first page from an appended
        // one. Nothing is sent if the presenter has not been injected.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inventory_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String keyword = clearSerach.getText().toString();//搜索关键字
            // A non-empty keyword takes priority: the brand and category ids are sent only when
            // the search box is empty.
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            } else {
                //品牌
                if (!TextUtils.isEmpty(pinpai_id)) {
                    map.put("brand_id", pinpai_id);
                }
                //小分类
                if (!TextUtils.isEmpty(bcatid)) {
                    map.put("bcatid", bcatid);
                }
                //主分类
                if (!TextUtils.isEmpty(scatid)) {
                    map.put("scatid", scatid);
                }
            }
            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showInventoryList(String str) {
        // Replies arriving before the list is set up are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewInventoryData> arr = null;
        // An empty reply is treated as an empty page; otherwise Gson parses a JSON array of
        // inventory rows.
        if (TextUtils.isEmpty(str)) {
            arr = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + str);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType();
            arr = gson.fromJson(str, type);
        }

        // Remembered for the load-more listener, and read at reply time together with indexs.
        nowNum = arr.size();
        // A first page replaces all rows. A full page of 10 leaves load-more open, while 7 rows or
        // none end it.
        if (indexs == 1) {
            if (arr.size() > 0) {
                Log.e("print", "showData: " + arr.size());
                mAdapter.setNewData(arr);
                if (arr.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    //设置添加loadMore的条数 pageNumber 小于 子类大小使用
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(arr);
            }
        } else {
            // Later pages are appended; a short page ends load-more after being added, and an
            // empty page only ends it.
            if (arr.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(arr);
                if (arr.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    @Override
    public void showStockOut(String str) {
        Log.i("------出库成功", str);
        // An empty reply leaves the cart and screen unchanged.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        DialogUtil.showCompleted("出库成功");//已完成
        // Resets the count on every loaded row, empties the cart, closes the drawer and zeroes the
        // totals before returning result 2001 to the caller.
        if (shoppingCartList.size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSeletebNumbers("0");
            }
            shoppingCartList.clear();
            mAdapter.notifyDataSetChanged();

            //出库列表未打开过时适配器尚未创建
            if (outStorageListPopupAdapter != null) {
                outStorageListPopupAdapter.notifyDataSetChanged();
            }

            drawerLayout.closeDrawer(drawerContent);

            initSeleteBottomSize();
        }

        setResult(2001, new Intent());
        finish();

    }

    //出库
    public void getStockOut() {
        // The note is sent only when filled in. The type is the chosen out_type, and json_str
        // holds the cart serialised by toJson.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_out");
            if (!TextUtils.isEmpty(etNote.getText().toString())) {//备注选填
                map.put("note", etNote.getText().toString());
            }
            map.put("type", out_type);
            String json_str = toJson();
            map.put("json_str", json_str);
            mPresenter.getStockOut(AppUtils.getHashMapData(map));
        }
    }

    public String toJson() {
        // Builds one object per cart entry with id, numbers and price only; subtotals are not
        // sent. An entry whose put throws is left out of the array, and a null cart gives "[]".
        JSONArray array = new JSONArray();
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", shoppingCartList.get(i).getId());
                jsonObject.put("numbers", shoppingCartList.get(i).getNumbers());
                jsonObject.put("price", shoppingCartList.get(i).getPrice());
                array.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String json_str = array.toString();
        Log.i("----选中转换json=", json_str);
        return json_str;
    }

    //出库确认框
    private void showRuKuDialog() {
        // The request result comes back through showStockOut; the dialog is dismissed right after
        // the request is started.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示",
                "是否确认出库？", view -> {
                    getStockOut();
                    mDialog.dismiss();
                }, "确定", "取消");
    }

    //清空数据确认框
    private void showClearDialog() {
        // Confirming zeroes every loaded row's count and empties the cart. Clearing the search
        // text then fires the watcher, which reloads page 1.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示",
                "是否确认清空？", view -> {
                    if (shoppingCartList.size() > 0) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            mAdapter.getData().get(i).setSeletebNumbers("0");
                        }
                        shoppingCartList.clear();
                        clearSerach.setText("");//清空搜索框内容

                        mAdapter.notifyDataSetChanged();

                        //出库列表未打开过时适配器尚未创建
                        if (outStorageListPopupAdapter != null) {
                            outStorageListPopupAdapter.notifyDataSetChanged();
                        }

                        initSeleteBottomSize();
                    } else {
                        DialogUtil.showFail("无商品清空");
                    }
                    mDialog.dismiss();
                }, "确定", "取消");
    }

    //获取所有主品分类
    private void getCategoryList() {
        // Asks for up to 1000 categories in a single page; the reply lands in
        // showCategoryListData.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    //获取所有品牌
    private void getBrandList() {
        // Asks for up to 1000 brands in a single page; the reply lands in showBrandListData.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "brand_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getBrandList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showCategoryListData(String str) {
        // Replaces the whole category list; an empty reply leaves an empty list, so the popup
        // builds no category section.
        if (TextUtils.isEmpty(str)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + str);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType();
            categoryManages = gson.fromJson(str, type);
        }
    }

    @Override
    public void showBrandListData(String str) {
        // Replaces the whole brand list; its order defines the brand tag indexes that the popup
        // maps back to ids.
        if (TextUtils.isEmpty(str)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + str);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType();
            brandManages = gson.fromJson(str, type);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 自定义水平侧边筛选
     */
    private class ShuaiProXPopup extends DrawerPopupView {
        /**
         * Views from the popup's own layout, looked up in onCreate.
         */
        RecyclerView tvRightRecyclerview;
        CheckBox cbRightPinpai;
        RelativeLayout rlPinpai;
        TagFlowLayout tagRightFlowlayoutPinpai;
        TextView tvResetEnd;
        TextView tvConfirmEnd;


        public ShuaiProXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The lookups must come before initRightView, which attaches adapters and listeners to
            // these views.
            tvRightRecyclerview = findViewById(com.calmeno.clb.R.id.tv_right_recyclerview);
            cbRightPinpai = findViewById(com.calmeno.clb.R.id.cb_right_pinpai);
            rlPinpai = findViewById(com.calmeno.clb.R.id.rl_pinpai);
            tagRightFlowlayoutPinpai = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_pinpai);
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            initRightView();
        }

        @Override
        protected int getImplLayoutId() {
            // The drawer body layout whose views onCreate looks up.
            return com.calmeno.clb.R.layout.pro_drawerpop_tab_outstorage_shaixuan;
        }

        /**
         * 初始化右侧布局的筛选
         */
        private void initRightView() {
            // Lists categories in a single column. The adapter receives the current scatid so it
            // can show it as selected.
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            if (categoryManages != null && categoryManages.size() > 0) {
                RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
                //分类多选监听
                rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String bcatid, String scatid, String shelves) {
                        // A category tap writes the activity's filter ids at once; the list
                        // reloads only on apply or on another reload.
                        NewTabOutStorageActivity.this.scatid = scatid;
                        NewTabOutStorageActivity.this.bcatid = bcatid;

                    }
                });
            }
            //初始筛选为品牌选择
            ArrayList<String> brandList = new ArrayList<>();
            // The brand section is wired only when brands have been loaded. Tapping its row flips
            // the checkbox, which shows or hides the brand tags.
            if (brandManages != null && brandManages.size() > 0) {
                rlPinpai.setOnClickListener(v -> cbRightPinpai.setChecked(!cbRightPinpai.isChecked()));
                cbRightPinpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tagRightFlowlayoutPinpai.setVisibility(View.VISIBLE);
                        } else {
                            tagRightFlowlayoutPinpai.setVisibility(View.GONE);
                        }
                    }
                });

                // Names are added in brandManages order, so a tag's index is also the brand's
                // index, which onSelected relies on.
                for (int i = 0; i < brandManages.size(); i++) {
                    brandList.add(brandManages.get(i).getName());
                }
                //筛选出默认选中品牌位置
                int default_pos = -1;//默认未选中品牌ID
                // Finds the index of the current brand filter to preselect it; -1 means no brand
                // matches.
                for (int i = 0; i < brandManages.size(); i++) {
                    if (brandManages.get(i).getId().equals(pinpai_id)) {
                        default_pos = i;
                        break;
                    }
                }
                conf1(tagRightFlowlayoutPinpai, brandList, default_pos);
            }


            //应用
            tvConfirmEnd.setOnClickListener(v -> {
                // Apply closes the popup and reloads page 1 with whatever filter ids are set now.
                this.dismiss();
                getData(1);
            });
            //重置
            tvResetEnd.setOnClickListener(v -> {
                // Reset clears the tag selection in each category row that has a view (rows
                // without one are skipped), unchecks the brand tags and empties all three ids. It
                // does not reload until apply is pressed.
                RightCategoryManagesAdapter re = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                for (int i = 0; re != null && i < re.getData().size(); i++) {
                    TagFlowLayout tagFlowLayout = (TagFlowLayout) re.getViewByPosition(tvRightRecyclerview, i, com.calmeno.clb.R.id.tv_right_flowlayout_feilei);
                    TagAdapter tagAdapter = tagFlowLayout == null ? null : tagFlowLayout.getAdapter();
                    if (tagAdapter != null) {
                        Set<Integer> hs = new HashSet<>();
                        tagAdapter.setSelectedList(hs);//设置为不选中
                    }
                }

                //重置品牌
                //反选操作
                setUnSelect(tagRightFlowlayoutPinpai);
                pinpai_id = "";

                //其他条件
                NewTabOutStorageActivity.this.scatid = "";//重置后搜索的分类id
                NewTabOutStorageActivity.this.bcatid = "";//重置后搜索的小分类id
            });
        }

        /**
         * 反选操作
         *
         * @param tagFlowLayout
         */
        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            // Unchecks each brand tag view directly, one child view per adapter item.
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();
            if (tagAdapter != null) {
                //清空全部checkbox
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }


        private void conf1(TagFlowLayout mFlowLayout, ArrayList<String> mVals, int default_position) {
            // Brands are single-select, so the selection set has at most one index.
            mFlowLayout.setMaxSelectCount(1);//品牌单选

            // Each brand name is shown in a TextView inflated from the flow item layout.
            TagAdapter<String> tagAdapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            mFlowLayout.setAdapter(tagAdapter);

            mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] key = selectPosSet.toArray();
                    Log.e("print", "onSelected: 品牌");
                    if (key.length > 0) {
                        // Maps the selected tag index to the brand at the same position, such as
                        // tag 2 to brandManages.get(2).getId(). An empty set resets the brand
                        // filter to "".
                        int default_pos_non = (int) key[0];
                        pinpai_id = brandManages.get(default_pos_non).getId();
                    } else {
                        pinpai_id = "";//默认空为未指定品牌
                        Log.e("print", "onSelected:品牌");
                    }
                }
            });
            // Preselects the current brand after the adapter is attached; -1 leaves every tag
            // unselected.
            if (default_position != -1) {
                tagAdapter.setSelectedList(default_position);
            }
        }
    }

    /**
     * Binds one cart entry per drawer row and registers the clickable child views that
     * initOutStorageListPopup's listener handles.
     */
    public class OutStorageListPopupAdapter extends BaseQuickAdapter<NewOutStorageShopBean, BaseViewHolder> {
        public OutStorageListPopupAdapter(@Nullable List<NewOutStorageShopBean> data) {
            super(com.calmeno.clb.R.layout.newtab_out_storage_list_popup_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOutStorageShopBean item) {
            TextView tv_name = helper.getView(com.calmeno.clb.R.id.tv_name_drawer);//品名
            TextView tv_price = helper.getView(com.calmeno.clb.R.id.tv_price);//单价
            TextView tv_number = helper.getView(com.calmeno.clb.R.id.tv_number);//数量
            TextView tv_total = helper.getView(com.calmeno.clb.R.id.tv_total);//小计
            //相应区域绑定点击事件
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_number);//数量
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);//减
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);//加
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);//删除
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_total);//小计
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_price);//单价
            //设置数值
            tv_name.setText(item.getName());
            // The count is reformatted for display; the subtotal and price are shown exactly as
            // stored.
            tv_number.setText(AppUtils.formatDouble(item.getNumbers()));
            tv_total.setText(item.getTotal());
            tv_price.setText(item.getPrice());
        }
    }
}
