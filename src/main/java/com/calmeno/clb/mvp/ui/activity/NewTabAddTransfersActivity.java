/*
 * Builds a stock transfer to another shop: it pages an inventory list, lets the user put items and
 * quantities into a cart, pick a target shop and submit the cart. getData sends the paging, search
 * and filter parameters to the presenter, and showInventoryList fills mAdapter from the JSON
 * reply. Tapping add on an inventory row raises that row's selected number and copies it into
 * shoppingCartList. The side drawer lists that cart through TransfersListPopupAdapter, and its
 * edits are written back by id to the matching inventory rows, so both lists show the same
 * quantities. initSeleteBottomSize recomputes the footer after each change. On submit, toJson
 * sends the cart as id and quantity pairs with the target shop; a non-empty reply sets result code
 * 2001 and closes the screen.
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
import com.calmeno.clb.di.component.DaggerNewTabAddTransfersComponent;
import com.calmeno.clb.mvp.contract.NewTabAddTransfersContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.presenter.NewTabAddTransfersPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabOutStorageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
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

/**
 * 门店商品调拨
 */
public class NewTabAddTransfersActivity extends BaseActivity<NewTabAddTransfersPresenter> implements NewTabAddTransfersContract.View {

    @BindView(R.id.nav_back)
    TextView navBack;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(com.calmeno.clb.R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(com.calmeno.clb.R.id.tv_sum_number)
    TextView tvSumNumber;
    @BindView(com.calmeno.clb.R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(com.calmeno.clb.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.calmeno.clb.R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(com.calmeno.clb.R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(com.calmeno.clb.R.id.tv_clean)
    TextView tvClean;
    @BindView(com.calmeno.clb.R.id.tv_out)
    TextView tvOut;
    @BindView(com.calmeno.clb.R.id.recyclerview_drawer)
    RecyclerView recyclerviewDrawer;
    @BindView(com.calmeno.clb.R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(com.calmeno.clb.R.id.et_note)
    ClearEditText etNote;

    /**
     * Inventory list adapter; each row's seletebNumbers mirrors the quantity held for the same id
     * in shoppingCartList.
     */
    NewTabOutStorageAdapter mAdapter;

    /**
     * Makes the refresh listener and the first autoRefresh run once, even if initRecyclerView is
     * called again.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the last page received; the load-more listener compares it with pageNumber to decide
     * whether another page exists.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number; getData stores its argument here so showInventoryList knows
     * whether to replace or append.
     */
    private int indexs = 1;
    /**
     * Page size, sent as the rollpage parameter and used as the full-page test when paging.
     */
    private int pageNumber = 10;
    /**
     * Transfer cart, null until the first item is added; both the tv_clean and tv_out handlers
     * treat null and empty the same way.
     */
    List<NewOutStorageShopBean> shoppingCartList;
    /**
     * Id of the target shop picked through tv_type; while it is empty, submission is refused.
     */
    String shop_id = "";
    TransfersListPopupAdapter transfersListPopupAdapter;
    /**
     * Target-shop options, refilled by showShopList and passed to the picker in onViewClicked.
     */
    ArrayList<DialogSelete> shopList = new ArrayList<>();
    /**
     * Category and brand lists stay null until their replies arrive; the filter panel leaves a
     * section empty while its list is null or empty.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneBrandManage> brandManages;

    /**
     * Filter values written by the filter panel and read by getData; they are sent only when the
     * search box is empty.
     */
    private String scatid = "";
    private String bcatid = "";
    private String pinpai_id = "";
    /**
     * Cart total in money, recomputed from scratch by initSeleteBottomSize.
     */
    double amount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter; every request method checks mPresenter for null
        // and sends nothing when it is missing.
        DaggerNewTabAddTransfersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout inflated for this screen; the @BindView fields are bound from it.
        return com.calmeno.clb.R.layout.activity_new_tab_add_transfers;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack = findViewById(R.id.nav_back);
        navBack.setOnClickListener(view -> finish());
        // Every change to the search text reloads page 1, so each keystroke sends a new request.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getData(1);
            }
        });
        // initRecyclerView must run first: it creates mAdapter, and its autoRefresh starts the
        // first page load through onRefresh.
        initRecyclerView();
        initDraLayout();
        getCategoryList();
        getBrandList();
        getShopList();

    }

    private void initDraLayout() {
        // Locked closed so a swipe cannot open the drawer; tv_confirm opens it in code, and this
        // lock applies only to gestures.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // A clickable drawer view takes the taps itself, so they do not reach the
                // inventory list beneath it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Locks the drawer again after each close, so swipe opening stays off.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh header is closed after 300 ms whether or not the request has
                    // returned.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });
            // Starts a refresh, which calls onRefresh and loads page 1.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewInventoryData> strings = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabOutStorageAdapter(strings);
        recyclerview.setAdapter(mAdapter);

        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 1f), com.calmeno.clb.R.color.new_rv_line_color));
        // Tapping the empty view reloads page 1.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means there is no more data. For example, with pageNumber 10, a
            // last reply of 7 rows ends paging, while 10 rows advances indexs to 2 and requests
            // page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with no delay runs the request after the current load-more callback has
                // returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }

        }, recyclerview);
        //点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewInventoryData strBean = (NewInventoryData) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.ll_add) {
                // Raises the row's selected number by one, for example "2" becoming 3 after
                // formatting; a value that cannot be parsed as a float throws here.
                strBean.setSeletebNumbers(AppUtils.formatDouble(Float.parseFloat(strBean.getSeletebNumbers()) + 1));

                if (shoppingCartList != null) {
                    // Linear search of the cart by id; each cart entry needs a non-null id, since
                    // equals is called on it.
                    int indexss = -1;
                    for (int i = 0; i < shoppingCartList.size(); i++) {
                        if (shoppingCartList.get(i).getId().equals(strBean.getId())) {
                            indexss = i;
                            Log.e("print", "initRecyclerView: 存在相同的数据" + strBean.getName());
                            break;
                        }
                    }
                    if (shoppingCartList != null) {
                        Log.e("print", "initRecyclerView: " + indexss);
                        if (indexss != -1) {
                            //更新数据
                            shoppingCartList.get(indexss).setNumbers(strBean.getSeletebNumbers());
                            shoppingCartList.get(indexss).setName(strBean.getName());
                            shoppingCartList.get(indexss).setId(strBean.getId());
                            shoppingCartList.get(indexss).setPrice(strBean.getAvg_price());
                        } else {
                            //添加数据
                            NewOutStorageShopBean orderShopBean = new NewOutStorageShopBean();
                            orderShopBean.setId(strBean.getId());
                            orderShopBean.setNumbers(strBean.getSeletebNumbers());
                            orderShopBean.setName(strBean.getName());
                            orderShopBean.setPrice(strBean.getAvg_price());
                            if (!TextUtils.isEmpty(strBean.getAvg_price())) {
                                double total = Double.valueOf(strBean.getSeletebNumbers()) * Double.valueOf(strBean.getAvg_price());
                                orderShopBean.setTotal(AppUtils.setPriceTextNormal(String.valueOf(total)));
                            } else {
                                orderShopBean.setTotal("0.00");
                            }
                            shoppingCartList.add(orderShopBean);
                        }
                    }
                } else {
                    // The cart is created on the first add; all later adds go through the branch
                    // above.
                    shoppingCartList = new ArrayList<>();
                    //添加数据
                    NewOutStorageShopBean orderShopBean = new NewOutStorageShopBean();
                    orderShopBean.setId(strBean.getId());
                    orderShopBean.setNumbers(strBean.getSeletebNumbers());
                    orderShopBean.setName(strBean.getName());
                    orderShopBean.setPrice(strBean.getAvg_price());
                    if (!TextUtils.isEmpty(strBean.getAvg_price())) {
                        double total = Double.valueOf(strBean.getSeletebNumbers()) * Double.valueOf(strBean.getAvg_price());
                        orderShopBean.setTotal(AppUtils.setPriceTextNormal(String.valueOf(total)));
                    } else {

                        orderShopBean.setTotal("0.00");
                    }
                    shoppingCartList.add(orderShopBean);
                }
                // Refreshes the item count and money shown in the footer.
                initSeleteBottomSize();
            }
        });
    }

    @OnClick({R.id.tv_type, com.calmeno.clb.R.id.tv_clean, com.calmeno.clb.R.id.tv_out, com.calmeno.clb.R.id.tv_confirm, com.calmeno.clb.R.id.tv_shuaixuan, com.calmeno.clb.R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_clean:
                // A null cart and an empty cart give the same message.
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
            case com.calmeno.clb.R.id.tv_out:
                // Submission needs a non-empty cart and a chosen target shop before the confirm
                // dialog is shown.
                if (shoppingCartList == null) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (shoppingCartList.size() == 0) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(shop_id)) {
                    DialogUtil.showFail("请选择调至店铺");
                    return;
                }

                showRuKuDialog();
                break;
            case com.calmeno.clb.R.id.tv_confirm:

                // Recomputes the footer and rebuilds the drawer list from the current cart before
                // the drawer is toggled.
                initSeleteBottomSize();
                initOutStorageListPopup();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }

                break;
            case com.calmeno.clb.R.id.tv_shuaixuan:
                // A new filter panel is built on each tap, so it reads the current category and
                // brand lists and the current filter values.
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new ShuaiProXPopup(this))
                        .show();
                break;
            case R.id.tv_type: {
                // The picker callback stores the chosen shop id for submission and shows the
                // shop's name on tv_type.
                DialogUtil.showPadMultipleChoice(this, tvType, true, 1, shopList, shop_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String type, String typeName) {
                        shop_id = type;
                        tvType.setText(typeName);
                    }
                }, 110, 200);
            }
            break;
            case com.calmeno.clb.R.id.tv_reset: {
                // The filter fields are cleared before getData(1), so that request carries no
                // keyword, brand or category.
                clearSerach.setText("");
                pinpai_id = "";
                scatid = "";
                bcatid = "";
                getData(1);
            }
            break;
        }
    }

    /**
     * Rebuilds the drawer list on every open, with a new adapter over shoppingCartList. The
     * divider decoration is added only once.
     */
    public void initOutStorageListPopup() {
        // The drawer list is looked up again by id on each call.
        recyclerviewDrawer = findViewById(com.calmeno.clb.R.id.recyclerview_drawer);
        recyclerviewDrawer.setLayoutManager(new LinearLayoutManager(this));
        if (recyclerviewDrawer.getItemDecorationCount() == 0) {
            recyclerviewDrawer.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 1f), com.calmeno.clb.R.color.new_rv_line_color));
        }
        transfersListPopupAdapter = new TransfersListPopupAdapter(shoppingCartList);
        recyclerviewDrawer.setAdapter(transfersListPopupAdapter);

        transfersListPopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOutStorageShopBean strBean = (NewOutStorageShopBean) adapter.getItem(position);
            // Row view for this position, used to show the new quantity at once.
            TextView tvNum = (TextView) adapter.getViewByPosition(recyclerviewDrawer, position, com.calmeno.clb.R.id.tv_number);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_item_drop:
                    // Minus stops at 1: from "1" the result is 0, so the handler returns
                    // unchanged; tv_delete is the way to remove an item.
                    float numD = Float.parseFloat(strBean.getNumbers()) - 1;
                    if (numD <= 0) {
                        return;
                    }
                    // The number is shown first and then read back from the view, so the cart
                    // stores the formatted string.
                    tvNum.setText(AppUtils.formatDouble(numD));
                    strBean.setNumbers(tvNum.getText().toString());
                    int index = -1;
                    // Finds the inventory row with the same id; if that row is not on any loaded
                    // page, only the cart is changed.
                    for (int i = 0; i < (mAdapter != null && mAdapter.getData() != null ? mAdapter.getData().size() : 0); i++) {
                        if (strBean.getId().equals(mAdapter.getData().get(i).getId())) {
                            index = i;
                            break;
                        }
                    }
                    if (mAdapter != null && mAdapter.getData() != null && index != -1) {
                        mAdapter.getData().get(index).setSeletebNumbers(tvNum.getText().toString());
                        mAdapter.notifyItemChanged(index);
                    }
                    // Rebinding the drawer row runs convert, which recomputes that row's subtotal.
                    transfersListPopupAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
                case com.calmeno.clb.R.id.tv_item_add:
                    // Plus has no upper limit and applies the same write-back to the inventory row
                    // as minus does.
                    tvNum.setText(AppUtils.formatDouble(Float.parseFloat(strBean.getNumbers()) + 1));
                    strBean.setNumbers(tvNum.getText().toString());
                    int indexAdd = -1;
                    for (int i = 0; i < (mAdapter != null && mAdapter.getData() != null ? mAdapter.getData().size() : 0); i++) {
                        if (strBean.getId().equals(mAdapter.getData().get(i).getId())) {
                            indexAdd = i;
                            break;
                        }
                    }
                    if (mAdapter != null && mAdapter.getData() != null && indexAdd != -1) {
                        mAdapter.getData().get(indexAdd).setSeletebNumbers(tvNum.getText().toString());
                        mAdapter.notifyItemChanged(indexAdd);
                    }
                    transfersListPopupAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
                case com.calmeno.clb.R.id.tv_number:
                    DialogUtil.showNewCommonEditDialog(this, "调拨数量",
                            "请输入数量", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The view passed to this callback is the dialog's edit field,
                                    // hence the cast.
                                    NewClearEditText text = (NewClearEditText) view;
                                    String s = text.getText().toString();
                                    if (TextUtils.isEmpty(s)) {
                                        DialogUtil.showFail("请输入数量");
                                        return;
                                    }
                                    if (!AppUtils.isFloat(s)) {
                                        DialogUtil.showFail("请输入正确格式");
                                        return;
                                    }
                                    // Rounds to two decimals with Locale.US so the decimal point
                                    // is always '.', for example "3.456" becoming 3.46; a value
                                    // that rounds to 0 is ignored.
                                    float floatPrice = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(s)));
                                    if (floatPrice == 0) {
                                        return;
                                    }
                                    tvNum.setText(AppUtils.formatDouble(floatPrice));
                                    strBean.setNumbers(AppUtils.formatDouble(floatPrice));
                                    int index = -1;
                                    for (int i = 0; i < (mAdapter != null && mAdapter.getData() != null ? mAdapter.getData().size() : 0); i++) {
                                        if (strBean.getId().equals(mAdapter.getData().get(i).getId())) {
                                            index = i;
                                            break;
                                        }
                                    }
                                    if (mAdapter != null && mAdapter.getData() != null && index != -1) {
                                        mAdapter.getData().get(index).setSeletebNumbers(tvNum.getText().toString());
                                        mAdapter.notifyItemChanged(index);
                                    }
                                    transfersListPopupAdapter.notifyItemChanged(position);
                                    initSeleteBottomSize();
                                }
                            }, "确定", "取消", "4");
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    // The shown quantity becomes "0" and is copied to the inventory row before the
                    // drawer row is removed.
                    tvNum.setText("0");
                    int indexs = -1;

                    for (int i = 0; i < (mAdapter != null && mAdapter.getData() != null ? mAdapter.getData().size() : 0); i++) {
                        if (strBean.getId().equals(mAdapter.getData().get(i).getId())) {
                            indexs = i;
                            break;
                        }
                    }

                    if (mAdapter != null && mAdapter.getData() != null && indexs != -1) {
                        mAdapter.getData().get(indexs).setSeletebNumbers(tvNum.getText().toString());
                        mAdapter.notifyItemChanged(indexs);
                    }
                    transfersListPopupAdapter.remove(position);
                    initSeleteBottomSize();
                    break;
            }
        });
    }


    /**
     * 选片数量
     */
    final void initSeleteBottomSize() {
        if (shoppingCartList != null && shoppingCartList.size() > 0) {
            amount = 0;
            for (int i = 0; i < shoppingCartList.size(); i++) {
                // 无单价的商品不计入金额
                if (TextUtils.isEmpty(shoppingCartList.get(i).getPrice())) {
                    continue;
                }
                amount += Double.parseDouble(shoppingCartList.get(i).getPrice())
                        * Float.parseFloat(shoppingCartList.get(i).getNumbers());
            }
            tvTotalNum.setText(shoppingCartList.size() + "");
            tvSumNumber.setText(shoppingCartList.size() + "");
            tvSumMoney.setText(AppUtils.setPriceTextNormal("" + amount));
        } else {
            tvTotalNum.setText("0");
            tvSumNumber.setText("0");
            tvSumMoney.setText("0.00");
        }

    }

    private void getData(int index) {
        // Records the page first, because showInventoryList uses indexs to decide between
        // replacing and appending.
        this.indexs = index;
        if (null != mPresenter) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "inventory_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");

            String scen = clearSerach.getText().toString();
            // A keyword search overrides the filters: when the box has text, the brand and
            // category values are not sent.
            if (!TextUtils.isEmpty(scen)) {
                params.put("keyword", scen);
            } else {
                if (!TextUtils.isEmpty(pinpai_id)) {
                    params.put("brand_id", pinpai_id);
                }
                if (!TextUtils.isEmpty(bcatid)) {
                    params.put("bcatid", bcatid);
                }
                if (!TextUtils.isEmpty(scatid)) {
                    params.put("scatid", scatid);
                }
            }
            // Parameters go through AppUtils.getHashMapData before reaching the presenter.
            mPresenter.getInventoryList(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showInventoryList(String data) {
        // Replies that arrive before the adapter exists are dropped.
        if (null == mAdapter) {
            return;
        }
        ArrayList<NewInventoryData> mobileSales;
        if (TextUtils.isEmpty(data)) {
            mobileSales = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + data);
            mobileSales = new Gson().fromJson(data, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());

        }
        // Stored for the load-more check in initRecyclerView.
        nowNum = mobileSales.size();
        // Page 1 replaces the list. A full page leaves load-more open; a short or empty page ends
        // it.
        if (indexs == 1) {
            if (mobileSales.size() > 0) {
                Log.e("print", "showData: " + mobileSales.size());
                mAdapter.setNewData(mobileSales);
                if (mobileSales.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mobileSales);
            }
        } else {
            // Later pages are appended, and a short page ends paging after its rows are added.
            if (mobileSales.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mobileSales);
                if (mobileSales.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showConfirmTransferStockOut(String data) {
        // An empty reply is not treated as success, so the cart and the screen stay as they were.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("调出成功");
         /*调出成功后数量归零*/
        if (shoppingCartList.size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSeletebNumbers("0");
            }
            shoppingCartList.clear();
            mAdapter.notifyDataSetChanged();
            if (transfersListPopupAdapter != null) {
                transfersListPopupAdapter.notifyDataSetChanged();
            }
            drawerLayout.closeDrawer(drawerContent);
            initSeleteBottomSize();
        }
        // Result code 2001 with an empty intent reports the finished transfer to the caller.
        setResult(2001, new Intent());
        finish();
    }

    /**
     * Holds the last confirm dialog so its button callback can dismiss it; both confirm dialogs
     * share this field.
     */
    private Dialog mDialog;

    private void showRuKuDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认调出？",
                view -> {
                    // The request is sent first and the dialog is then dismissed; the result
                    // arrives later in showConfirmTransferStockOut.
                    getConfirmTransferStockOut();
                    mDialog.dismiss();
                }, "确定", "取消");
    }

    public void getConfirmTransferStockOut() {
        if (null != mPresenter) {
            HashMap<String, String> params2 = new HashMap<>();
            params2.put("act", "confirm_transfer_stock_out");
            // The note is sent only when one was typed; target_shopid and json_str are always
            // sent.
            if (!TextUtils.isEmpty(etNote.getText().toString())) {
                params2.put("note", etNote.getText().toString());
            }
            params2.put("target_shopid", shop_id);
            params2.put("json_str", toJson());
            mPresenter.getConfirmTransferStockOut(AppUtils.getHashMapData(params2));
        }
    }

    private void showClearDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？",
                view -> {
                    if (shoppingCartList.size() > 0) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            mAdapter.getData().get(i).setSeletebNumbers("0");
                        }
                        shoppingCartList.clear();
                        // Clearing the search text also fires the TextWatcher, which reloads page
                        // 1.
                        clearSerach.setText("");
                        mAdapter.notifyDataSetChanged();
                        if (transfersListPopupAdapter != null) {
                            transfersListPopupAdapter.notifyDataSetChanged();
                        }
                        initSeleteBottomSize();
                    } else {
                        DialogUtil.showFail("无商品清空");
                    }
                    mDialog.dismiss();
                }, "确定", "取消");
    }

    public String toJson() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        // The loop condition also covers a null cart, which gives "[]". Output looks like
        // [{"id":"7","numbers":"2"}], with quantities kept as the stored strings; an entry that
        // throws JSONException is left out.
        for (int x = 0; shoppingCartList != null && x < shoppingCartList.size(); x++) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("id", shoppingCartList.get(x).getId());
                jsonObject.put("numbers", shoppingCartList.get(x).getNumbers());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String shopString = jsonArray.toString();
        Log.i("----选中转换json=", shopString);
        return shopString;
    }

    public void getShopList() {
        if (null != mPresenter) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "shop_list");
            params.put("p", "1");
            // Asks for one page of up to 1000 shops.
            params.put("rollpage", "1000");
            params.put("type", "1");
            mPresenter.getShopList(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showShopList(String data) {
        ArrayList<NewShopData> mobileSales;
        if (TextUtils.isEmpty(data)) {
            mobileSales = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店铺列表" + data);
            mobileSales = new Gson().fromJson(data, new TypeToken<ArrayList<NewShopData>>() {
            }.getType());
        }
        // Clears the options first, so a repeated reply does not duplicate them, and keeps only
        // the id and shop name of each shop.
        shopList.clear();
        if (mobileSales.size() > 0) {
            for (int i = 0; i < mobileSales.size(); i++) {
                shopList.add(new DialogSelete(mobileSales.get(i).getId(), mobileSales.get(i).getShopname()));
            }
        }
    }

    private void getCategoryList() {
        if (null != mPresenter) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "category_list");
            params.put("p", "1");
            params.put("rollpage", "1000");
            // Categories are loaded as one page of up to 1000, once from initData.
            mPresenter.getCategoryList(AppUtils.getHashMapData(params));

        }
    }

    private void getBrandList() {
        if (null != mPresenter) {

            HashMap<String, String> params = new HashMap<>();
            params.put("act", "brand_list");
            params.put("p", "1");
            params.put("rollpage", "1000");
            // Brands are loaded the same way, as one page of up to 1000, once from initData.
            mPresenter.getBrandList(AppUtils.getHashMapData(params));

        }
    }

    @Override
    public void showCategoryListData(String data) {
        if (TextUtils.isEmpty(data)) {
            // An empty reply gives an empty list, so the filter panel leaves the category section
            // empty.
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            categoryManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    @Override
    public void showBrandListData(String data) {
        if (TextUtils.isEmpty(data)) {
            // An empty reply gives an empty list, so the filter panel leaves the brand section
            // empty.
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            brandManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    /**
     * Right-side filter panel. Selections are written straight into scatid, bcatid and pinpai_id,
     * but only tvConfirmEnd reloads; closing the panel another way keeps the new values for the
     * next getData.
     */
    private class ShuaiProXPopup extends DrawerPopupView {

        RecyclerView tvRightRecyclerview;
        TagFlowLayout tagRightFlowlayoutPinpai;
        TextView tvResetEnd;
        TextView tvConfirmEnd;
        CheckBox cbRightPinpai;
        RelativeLayout rlPinpai;


        @Override
        protected void onCreate() {
            // The view lookups below run after super.onCreate and read views from the
            // getImplLayoutId layout.
            super.onCreate();
            tvRightRecyclerview = findViewById(com.calmeno.clb.R.id.tv_right_recyclerview);
            cbRightPinpai = findViewById(com.calmeno.clb.R.id.cb_right_pinpai);
            rlPinpai = findViewById(com.calmeno.clb.R.id.rl_pinpai);
            tagRightFlowlayoutPinpai = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_pinpai);
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            initRightView();
        }

        public ShuaiProXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.pro_drawerpop_tab_outstorage_shaixuan;
        }

        private void initRightView() {
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // categoryManages and brandManages may not have arrived yet when the panel opens; a
            // missing list leaves its section empty.
            if (categoryManages != null && categoryManages.size() > 0) {
                // The category adapter receives the current scatid and the list view.
                RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
                rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String bcatid, String scatid, String tcatid) {
                        NewTabAddTransfersActivity.this.scatid = scatid;
                        NewTabAddTransfersActivity.this.bcatid = bcatid;
                    }
                });
            }

            ArrayList<String> strings = new ArrayList();
            if (brandManages != null && brandManages.size() > 0) {
                // Tapping the brand row toggles the checkbox, and the checkbox shows or hides the
                // brand tags.
                rlPinpai.setOnClickListener(view -> {
                    cbRightPinpai.setChecked(!cbRightPinpai.isChecked());
                });
                cbRightPinpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                        if (isCheck) {
                            tagRightFlowlayoutPinpai.setVisibility(VISIBLE);
                        } else {
                            tagRightFlowlayoutPinpai.setVisibility(GONE);
                        }
                    }
                });
                // Tag labels are added in the same order as brandManages, so a tag position is
                // also the brand's index.
                for (int i = 0; i < brandManages.size(); i++) {
                    strings.add(brandManages.get(i).getName());
                }
                // Index of the brand that is already chosen, so its tag starts selected; -1 when
                // none matches.
                int indexs = -1;
                for (int i = 0; i < brandManages.size(); i++) {
                    if (brandManages.get(i).getId().equals(pinpai_id)) {
                        indexs = i;
                        break;
                    }
                }
                conf1(tagRightFlowlayoutPinpai, strings, indexs);
            }
            // Closes the panel and reloads page 1 with the chosen filters.
            tvConfirmEnd.setOnClickListener(view -> {
                dismiss();
                getData(1);
            });
            // Clears the category tag selection in each row, then the brand tags, then the three
            // filter fields; it does not reload. Rows with no bound view are skipped.
            tvResetEnd.setOnClickListener(view -> {
                RightCategoryManagesAdapter adapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
                    TagFlowLayout tagFlowLayout = (TagFlowLayout) adapter.getViewByPosition(tvRightRecyclerview, i, com.calmeno.clb.R.id.tv_right_flowlayout_feilei);
                    TagAdapter tagAdapter = tagFlowLayout != null ? tagFlowLayout.getAdapter() : null;
                    if (tagAdapter != null) {
                        tagAdapter.setSelectedList(new HashSet<Integer>());
                    }
                }
                setUnSelect(tagRightFlowlayoutPinpai);
                pinpai_id = "";
                scatid = "";
                bcatid = "";
            });
        }

        /**
         * Unchecks each child TagView, expecting one child per adapter item at the same index.
         */
        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    ((TagView) tagFlowLayout.getChildAt(i)).setChecked(false);
                }
            }
        }

        private void conf1(TagFlowLayout mFlowLayout, ArrayList<String> shaixuan, int postion) {
            // Only one brand can be chosen at a time.
            mFlowLayout.setMaxSelectCount(1);
            TagAdapter<String> mTagAdapter = new TagAdapter<String>(shaixuan) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            mFlowLayout.setAdapter(mTagAdapter);
            mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // With at most one selection, objects[0] is the brand index; an empty set
                    // clears pinpai_id.
                    Object[] objects = selectPosSet.toArray();
                    Log.e("print", "onSelected: 品牌");
                    if (objects.length > 0) {
                        int index = (int) objects[0];
                        pinpai_id = brandManages.get(index).getId();
                    } else {
                        pinpai_id = "";
                        Log.e("print", "onSelected:品牌");
                    }
                }
            });
            // Preselects the brand found in initRightView, if there is one.
            if (postion != -1) {
                mTagAdapter.setSelectedList(postion);
            }

        }
    }

    /**
     * Binds cart entries in the drawer and recomputes each entry's subtotal when its row is bound.
     */
    public class TransfersListPopupAdapter extends BaseQuickAdapter<NewOutStorageShopBean, BaseViewHolder> {

        public TransfersListPopupAdapter(List<NewOutStorageShopBean> data) {
            super(com.calmeno.clb.R.layout.newtab_transfers_list_popup_item, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, NewOutStorageShopBean item) {
            TextView name = viewHolder.getView(com.calmeno.clb.R.id.tv_name_drawer);
            TextView avgPrice = viewHolder.getView(com.calmeno.clb.R.id.tv_avg_price_drawer);
            TextView tvNumber = viewHolder.getView(com.calmeno.clb.R.id.tv_number);
            TextView tvMinus = viewHolder.getView(com.calmeno.clb.R.id.tv_item_drop);
            TextView tvAdd = viewHolder.getView(com.calmeno.clb.R.id.tv_item_add);
            TextView tvTotal = viewHolder.getView(com.calmeno.clb.R.id.tv_subtotal);

            // These four child clicks reach the listener set in initOutStorageListPopup.
            viewHolder.addOnClickListener(com.calmeno.clb.R.id.tv_number);
            viewHolder.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
            viewHolder.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
            viewHolder.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            tvNumber.setText(item.getNumbers());
            name.setText(item.getName());
            avgPrice.setText(item.getPrice());
            tvTotal.setText(item.getTotal());
            // Replaces the stored total shown just above with quantity × price, for example "3" ×
            // "2.5" = 7.5, and writes it back to the entry; with no price it becomes "0.00".
            if (!TextUtils.isEmpty(item.getPrice())) {
                double total = Double.valueOf(item.getNumbers()) * Double.valueOf(item.getPrice());
                tvTotal.setText(AppUtils.setPriceTextNormal(String.valueOf(total)));
                item.setTotal(AppUtils.setPriceTextNormal(String.valueOf(total)));
            } else {
                tvTotal.setText("0.00");
                item.setTotal("0.00");
            }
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
        // Throws on a null message, then shows it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen when the presenter asks the view to finish.
        finish();
    }

    @Override
    protected void setScreenBgLight() {

    }
}
