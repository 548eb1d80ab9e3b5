/*
 * Runs a manual stock-out screen: inventory rows are fetched page by page through the presenter,
 * and the user builds a cart of items to take out of stock, either by tapping plus/minus on a row,
 * typing a count, or scanning a code that becomes the search text. The cart, shoppingCartList, is
 * matched to the list rows by id, and every change writes the count on both sides and then calls
 * initSeleteBottomSize to recompute the running amount. A popup opened from the bottom bar edits
 * count, unit price and subtotal per cart entry. A drawer filters by category and brand, and a top
 * popup picks the out type. Confirming sends one stock_out request whose JSON lists id, numbers
 * and price per entry, and a non-empty reply finishes the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewManualOutStorageComponent;
import com.calmeno.clb.mvp.contract.NewManualOutStorageContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewManualOutStoragePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewManualOutStorageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeTopPopup;
import com.calmeno.clb.mvp.ui.widget.SeleteProductOutStoragePopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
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
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手动出库
 */
public class NewManualOutStorageActivity extends BaseActivity<NewManualOutStoragePresenter> implements NewManualOutStorageContract.View {
    /**
     * Drawer footer button; initRightView makes it close the drawer and refresh with the filters
     * picked so far.
     */
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    /**
     * Drawer footer button; initRightView makes it clear every category and brand pick and refresh
     * with no filter.
     */
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    /**
     * Expands or collapses the brand tag list; tapping its row toggles it too.
     */
    @BindView(R.id.cb_right_pinpai)
    CheckBox cbRightPinpai;

    @BindView(R.id.rl_pinpai)
    RelativeLayout rlPinpai;
    @BindView(R.id.tv_right_flowlayout_pinpai)
    TagFlowLayout tvRightFlowlayoutPinpai;
    /**
     * Holds one row per top category, each with its own tag list of sub-categories, built by
     * RightCategoryManagesAdapter.
     */
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    /**
     * The filter drawer; initDraLayout locks it closed so only the filter button can open it.
     */
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Search box; every text change reloads page one, and scan results are written into it to
     * start a lookup.
     */
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    /**
     * Bottom bar label showing how many entries the cart holds; tapping it opens the cart popup.
     */
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Optional note; it is sent with the stock-out request only when not empty.
     */
    @BindView(R.id.tv_beizhu)
    ClearEditText tvBeizhu;
    /**
     * Shows the label of the chosen out type; tapping it opens the type popup.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Holds whichever confirm dialog was shown last, so that dialog's click handler can dismiss
     * it; showRuKuDialog and showClearDialog both overwrite it.
     */
    private Dialog mDialog;
    /**
     * Makes initRecyclerView register the refresh listener and start the first auto refresh only
     * once.
     */
    private boolean isFirstEnter = true;
    /**
     * Adapter for the inventory rows; each NewInventoryData row carries seletebNumbers, the count
     * shown on that row, which is kept equal to the count of the cart entry with the same id.
     */
    NewManualOutStorageAdapter mAdapter;
    /**
     * Size of the last page received; load-more fetches another page only when this equals
     * pageNumber.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page; getData stores it, and showInventoryList reads it to choose between
     * replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a reply shorter than this ends load-more.
     */
    private int pageNumber = 10;
    /**
     * Sum of all cart subtotals, recomputed from scratch in initSeleteBottomSize and shown in the
     * cart popup.
     */
    double amount = 0;
    /**
     * The cart: null until the first item is added, then at most one entry per id, with numbers,
     * price and total all held as strings; toJson turns it into the request body.
     */
    List<NewOutStorageShopBean> shoppingCartList;
    /**
     * Cart popup; a new one is built on each open of the bottom bar, and isShow on it decides
     * whether totals are pushed to it.
     */
    SeleteProductOutStoragePopup seleteProductOutStoragePopup;
    SeleteProductOutStoragePopup.SeleteProductPopupAdapter seleteProductPopupAdapter;
    /**
     * Value of the chosen out type; confirm is refused while it is empty, and getStockOut sends it
     * as type.
     */
    private String out_type = "";

    /**
     * Builds the Dagger component with the app component and this view, then injects into this
     * activity; that supplies mPresenter, which every request method checks for null before use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewManualOutStorageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_manual_out_storage;
    }

    /**
     * Wires the screen in a fixed order: title and back button, search watcher, list and refresh
     * setup, cart popup trigger, drawer lock, then one request each for categories and brands so
     * the drawer has data when first opened.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(NewManualOutStorageActivity.this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("手动出库");
        navBack.setOnClickListener(v -> finish());
        // afterTextChanged runs for typing, for clearing, and for setText calls made by the
        // scanner result and the clear dialog, so each of those reloads page one with the new
        // text.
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
        initRecyclerView();
        // Anchor for the cart popup, which is positioned against this bottom bar.
        LinearLayout popupLin = (LinearLayout) findViewById(R.id.ll_buttom);
        tvSeleteBottom.setOnClickListener(v -> {
            // Tapping again while the popup is up does nothing, so two popups never stack over
            // each other.
            if (seleteProductOutStoragePopup != null && seleteProductOutStoragePopup.isShow()) {
                return;
            }
            // A fresh popup per open; its list and handlers are set up in onCreated, after its
            // views exist.
            seleteProductOutStoragePopup = new SeleteProductOutStoragePopup(this);
            new XPopup.Builder(this)
                    .atView(popupLin)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                            RecyclerView recyclerView = seleteProductOutStoragePopup.findViewById(R.id.recyclerview);
                            recyclerView.setLayoutManager(new GridLayoutManager(NewManualOutStorageActivity.this, 1));
                            seleteProductPopupAdapter = new SeleteProductOutStoragePopup.SeleteProductPopupAdapter(shoppingCartList);
                            recyclerView.setAdapter(seleteProductPopupAdapter);
                            // Loads the cart into the popup adapter only when there is at least
                            // one entry.
                            if (shoppingCartList != null && shoppingCartList.size() > 0){
                                seleteProductPopupAdapter.setNewData(shoppingCartList);
                            }
                            // Each branch edits one cart entry, copies the new count to the list
                            // row with the same id if that row is loaded, recomputes the entry's
                            // subtotal and then the bottom total.
                            seleteProductPopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                TextView tv_number = (TextView) adapter.getViewByPosition(seleteProductOutStoragePopup.getRecyclerView(), position, R.id.tv_number);
                                TextView tv_total = (TextView) adapter.getViewByPosition(seleteProductOutStoragePopup.getRecyclerView(), position, R.id.tv_total);
                                TextView tv_price = (TextView) adapter.getViewByPosition(seleteProductOutStoragePopup.getRecyclerView(), position, R.id.tv_price);
                                NewOutStorageShopBean item = (NewOutStorageShopBean) adapter.getItem(position);
                                switch (view.getId()) {
                                    case R.id.tv_item_drop:
                                        // Minus one with a floor of zero: "2.5" becomes "1.5",
                                        // while "0.5" gives -0.5, which is shown as "0".
                                        float drop = Float.parseFloat(item.getNumbers());
                                        drop = drop - 1;
                                        if (drop <= 0) {
                                            tv_number.setText("0");
                                        } else {
                                            tv_number.setText(AppUtils.formatDouble(drop));
                                        }
                                        item.setNumbers(tv_number.getText().toString());
                                        ///更新详情内部数量
                                        int isDrop = -1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (item.getId().equals(mAdapter.getData().get(i).getId()) ) {
                                                isDrop = i;
                                                break;
                                            }
                                        }
                                        if(mAdapter != null && mAdapter.getData() != null && isDrop != -1){
                                            mAdapter.getData().get(isDrop).setSeletebNumbers(tv_number.getText().toString());
                                            mAdapter.notifyItemChanged(isDrop);
                                        }
                                        // Subtotal is recomputed from the entry's own price, so a
                                        // price typed earlier in this popup is kept.
                                        item.setTotal(countTotalPrice(item.getPrice(),item.getNumbers()));
                                        // An entry that reaches zero is removed from the popup
                                        // adapter rather than shown with a zero count.
                                        if (tv_number.getText().toString().equals("0")) {
                                           seleteProductPopupAdapter.remove(position);
                                        }else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_item_add:
                                        // Plus one with no upper limit, for example "1.5" becomes
                                        // "2.5".
                                        float add = Float.parseFloat(item.getNumbers());
                                        add = add + 1;
                                        tv_number.setText(AppUtils.formatDouble(add));
                                        item.setNumbers(tv_number.getText().toString());
                                        int isAdd = -1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (item.getId().equals(mAdapter.getData().get(i).getId()) ) {
                                                isAdd = i;
                                                break;
                                            }
                                        }
                                        if(mAdapter != null && mAdapter.getData() != null && isAdd != -1){
                                            mAdapter.getData().get(isAdd).setSeletebNumbers(tv_number.getText().toString());
                                            mAdapter.notifyItemChanged(isAdd);
                                        }
                                        item.setTotal(countTotalPrice(item.getPrice(),item.getNumbers()));
                                        seleteProductPopupAdapter.notifyItemChanged(position);
                                        // Reads shoppingCartList.size(), which needs the cart to
                                        // exist; it does whenever this popup has a row to tap.
                                        Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_number:
                                       // Typed count: empty or non-numeric input shows an error,
                                       // and the value is rounded to two places through %.2f, so
                                       // "3.456" becomes 3.46. A zero result is ignored and leaves
                                       // the entry unchanged.
                                       DialogUtil.showNewCommonEditDialog(NewManualOutStorageActivity.this, "商品数量", "请输入数量", "", new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View view) {
                                                                  String text = ((NewClearEditText) view).getText().toString();
                                                                  if (TextUtils.isEmpty(text)) {
                                                                      DialogUtil.showFail("请输入数量");
                                                                      return;
                                                                  }
                                                                  if (!AppUtils.isFloat(text)){
                                                                      DialogUtil.showFail("请输入正确格式");
                                                                      return;
                                                                  }
                                                                  Float floats = Float.parseFloat(text);
                                                                  String format = String.format("%.2f", floats);
                                                                  float number = Float.parseFloat(format);
                                                                  if (number == 0){
                                                                      return;
                                                                  }
                                                                  // This branch changes only the cart entry and the
                                                                  // popup row; the list row with the same id keeps its
                                                                  // old count.
                                                                  tv_number.setText(AppUtils.formatDouble(number));//更新数量
                                                                  item.setNumbers(AppUtils.formatDouble(number));
                                                                  item.setTotal(countTotalPrice(item.getPrice(),item.getNumbers()));
                                                                  seleteProductPopupAdapter.notifyItemChanged(position);
                                                                  Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                                                                  initSeleteBottomSize();
                                                              }
                                                          }, "确定",
                                               "取消", "4");
                                        break;
                                    case R.id.tv_price:
                                        // Typed unit price: it is validated and rounded the same
                                        // way, stored on the entry, and the subtotal is recomputed
                                        // as price times count, so price 2.5 with count 3 gives
                                        // "7.50".
                                        DialogUtil.showNewCommonEditDialog(NewManualOutStorageActivity.this, "出库单价", "请输入出库单价", "", new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View view) {
                                                                  String text = ((NewClearEditText) view).getText().toString();
                                                                  if (TextUtils.isEmpty(text)) {
                                                                      DialogUtil.showFail("请输入出库单价");
                                                                      return;
                                                                  }
                                                                  if (!AppUtils.isFloat(text)){
                                                                      DialogUtil.showFail("请输入正确格式");
                                                                      return;
                                                                  }
                                                                  Float floats = Float.parseFloat(text);
                                                                  String format = String.format("%.2f", floats);
                                                                  float pr = Float.parseFloat(format);
                                                                  item.setPrice(AppUtils.formatDouble(pr));  //上报对应的价格
                                                                  tv_price.setText(format);
                                                                  item.setTotal(countTotalPrice(item.getPrice(), item.getNumbers()));
                                                                  seleteProductPopupAdapter.notifyItemChanged(position);
                                                                  initSeleteBottomSize();
                                                              }
                                                          }, "确定",
                                                "取消", "4");
                                        break;
                                    case R.id.tv_total:
                                        // Typed subtotal: the entry keeps the subtotal as given
                                        // and derives its unit price as subtotal divided by count,
                                        // so 10 with count 3 gives price "3.33".
                                        DialogUtil.showNewCommonEditDialog(NewManualOutStorageActivity.this, "出库小计", "请输入小计", "", new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View view) {
                                                                  String text = ((NewClearEditText) view).getText().toString();
                                                                  if (TextUtils.isEmpty(text)) {
                                                                      DialogUtil.showFail("请输入小计");
                                                                      return;
                                                                  }
                                                                  if (!AppUtils.isFloat(text)){
                                                                      DialogUtil.showFail("请输入正确格式");
                                                                      return;
                                                                  }
                                                                  Float floats = Float.parseFloat(text);
                                                                  String format = String.format("%.2f", floats);
                                                                  float to = Float.parseFloat(format);
                                                                  item.setTotal(AppUtils.formatDouble(to));  //上报对应的小计
                                                                  // Needs the entry's count to be non-zero to give a
                                                                  // numeric price; see setItemPrice.
                                                                  item.setPrice(setItemPrice(item.getTotal(), item.getNumbers()));//通过给定的数据改变单价
                                                                  tv_total.setText(format);
                                                                  seleteProductPopupAdapter.notifyItemChanged(position);
                                                                  initSeleteBottomSize();
                                                              }
                                                          }, "确定",
                                               "取消", "4");
                                        break;
                                    // Delete sets the count to "0", copies that zero to the
                                    // matching list row, and then always takes the removal branch
                                    // below, since the text was just set to "0".
                                    case R.id.tv_delete:
                                        tv_number.setText("0");
                                        int delete = -1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (item.getId().equals(mAdapter.getData().get(i).getId()) ) {
                                                delete = i;
                                                break;
                                            }
                                        }
                                        if(mAdapter != null && mAdapter.getData() != null && delete != -1){
                                            mAdapter.getData().get(delete).setSeletebNumbers(tv_number.getText().toString());
                                            mAdapter.notifyItemChanged(delete);
                                        }
                                        if (tv_number.getText().toString().equals("0")) {
                                            seleteProductPopupAdapter.remove(position);
                                        }else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        initSeleteBottomSize();
                                        break;
                                }
                            });
                            ///初始化金额
                            seleteProductOutStoragePopup.setTotalPrice(String.valueOf(amount));
                        }
                    })
                    .asCustom(seleteProductOutStoragePopup)
                    .show();
        });
        initDraLayout();
        getCategoryList();
        getBrandList();
    }

    /**
     * Locks the drawer closed so edge swipes cannot open it; openDrawer still opens it from code,
     * and on close the lock is set again.
     */
    private void initDraLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //侧滑界面设置为可点击，防止点击穿透到下层
                drawerView.setClickable(true);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Adds up every cart total with Double.parseDouble, so each total must be a numeric string.
     * For totals "3.00" and "4.50", amount becomes 7.5 and the label reads two items. An empty or
     * null cart resets amount to 0. The popup total is refreshed only if the popup is currently
     * showing.
     */
    final void initSeleteBottomSize() {
        double mout = 0;
        if (shoppingCartList != null && shoppingCartList.size() > 0) {
            for (int i = 0; i < shoppingCartList.size(); i++) {
                mout = mout + Double.parseDouble(shoppingCartList.get(i).getTotal());
            }
            amount = mout;
            tvSeleteBottom.setText("已选商品 " + shoppingCartList.size() + " 项");
        } else {
            amount = 0;
            tvSeleteBottom.setText("已选商品 0 项");
        }
        if (seleteProductOutStoragePopup != null && seleteProductOutStoragePopup.isShow()) {
            seleteProductOutStoragePopup.setTotalPrice(String.valueOf(amount));
        }
    }

    /**
     *  取订单总价除以数量
     */
    public String setItemPrice(String total,String num){
        // Works through a float before formatting: total "10" and num "3" give 3.333… and then
        // "3.33". An empty or null argument returns "0.00"; num "0" gives a non-finite quotient,
        // so the string is not a number.
        if (total != null && !TextUtils.isEmpty(total) && num != null && !TextUtils.isEmpty(num)){
            double mout = Double.valueOf(total) / Double.valueOf(num);
            String format = String.format("%.2f", Float.parseFloat(String.valueOf(mout)));
            return format;
        }else {
            return "0.00";
        }
    }

    /**
     *  计算订单的小计
     */
    public String countTotalPrice(String price,String num){
        // Price "2.50" times num "3" gives 7.5 and then "7.50". Empty or null arguments return
        // "0.00". Non-numeric text makes Double.valueOf throw, and the float step keeps only float
        // precision before rounding.
        if (price != null && !TextUtils.isEmpty(price) && num != null && !TextUtils.isEmpty(num)){
            double mout = Double.valueOf(price) * Double.valueOf(num);
            String format = String.format("%.2f", Float.parseFloat(String.valueOf(mout)));
            return format;
        }else {
            return "0.00";
        }
    }

    /**
     * Sets up pull-to-refresh once, then builds the list adapter, its empty view, paging and the
     * per-row count controls.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Pull or autoRefresh both end in onRefresh, which ends the header animation after a
            // 300 ms delay and requests page one; load-more is handled by the adapter listener
            // instead.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Starts the first load; the resulting onRefresh calls getData(1).
            refreshLayout.autoRefresh();
        }
        // 空数据源
        ArrayList<NewInventoryData> mTests1 = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewManualOutStorageAdapter(mTests1);
        recyclerview.setAdapter(mAdapter);
        // Empty view shown when the list has no rows; tapping it starts a refresh of page one.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View view = emptyView.findViewById(R.id.layout_empty);
        view.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // Paging rule: with pageNumber 10, a last page of 10 rows asks for page indexs + 1,
            // while 7 rows means no more pages and ends load-more.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay runs the request on a later pass of the main loop
                // instead of inside the adapter callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });
        // item的子控件点击 + -  数量
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewInventoryData item = (NewInventoryData) adapter.getItem(position);
            TextView tv_number = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_number);
            switch (view1.getId()) {
                case R.id.tv_item_drop:
                    // Minus one on a row with a floor of zero: "1" goes to "0", which removes the
                    // matching cart entry. A row whose item is not in the cart only changes its
                    // own count.
                    float drop = Float.parseFloat(item.getSeletebNumbers());
                    drop = drop - 1;
                    if (drop <= 0) {
                        tv_number.setText("0");
                    } else {
                        tv_number.setText(AppUtils.formatDouble(drop));
                    }
                    item.setSeletebNumbers(tv_number.getText().toString());
                    int del = -1;
                    for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
                        if (shoppingCartList.get(i).getId().equals(item.getId())) {
                            del = i;
                            break;
                        }
                    }
                    if (tv_number.getText().toString().equals("0") && shoppingCartList != null && del != -1) {
                        shoppingCartList.remove(del);
                    } else if (shoppingCartList != null && del != -1){
                        shoppingCartList.get(del).setNumbers(tv_number.getText().toString());
                        shoppingCartList.get(del).setName(item.getName());
                        shoppingCartList.get(del).setId(item.getId());
                        // The subtotal is recomputed from the price already stored on the cart
                        // entry, so a price edited in the popup is kept.
                        shoppingCartList.get(del).setTotal(countTotalPrice(shoppingCartList.get(del).getPrice(),shoppingCartList.get(del).getNumbers()));
                    }
                    adapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
                case R.id.tv_item_add:
                    // Plus one on a row; if the item is already in the cart its entry gets the new
                    // count, otherwise a new entry is created, and the cart list itself is created
                    // on first use.
                    float add = Float.parseFloat(item.getSeletebNumbers());
                    add = add + 1;
                    tv_number.setText(AppUtils.formatDouble(add));
                    item.setSeletebNumbers(tv_number.getText().toString());
                    if (shoppingCartList != null) {
                        int isCun = -1;
                        for (int i = 0; i < shoppingCartList.size(); i++) {
                            if (shoppingCartList.get(i).getId().equals(item.getId())) {
                                isCun = i;
                                Log.e("print", "initRecyclerView: 存在相同的数据" + item.getName());
                                break;
                            }
                        }
                        // The zero check keeps a zero count from being written into the cart.
                        if (!tv_number.getText().toString().equals("0") && shoppingCartList != null) {
                            Log.e("print", "initRecyclerView: " + isCun);
                            if (isCun != -1) {
                                shoppingCartList.get(isCun).setNumbers(tv_number.getText().toString());
                                shoppingCartList.get(isCun).setName(item.getName());
                                shoppingCartList.get(isCun).setId(item.getId());
                                shoppingCartList.get(isCun).setTotal(countTotalPrice(shoppingCartList.get(isCun).getPrice(),item.getSeletebNumbers()));
                            } else {
                                // A new entry is priced from the row's average price: with
                                // avg_price "12.5" and count 2, the total is "25.00" and the price
                                // is 25 / 2 = "12.50", which is the average rounded to two places.
                                NewOutStorageShopBean shopping = new NewOutStorageShopBean();
                                shopping.setId(item.getId());
                                shopping.setNumbers(tv_number.getText().toString());
                                shopping.setName(item.getName());
                                shopping.setTotal(countTotalPrice(item.getAvg_price(),item.getSeletebNumbers()));
                                shopping.setPrice(setItemPrice(shopping.getTotal(),item.getSeletebNumbers()));//通过 小计数量算出对应的价格
                                shoppingCartList.add(shopping);
                            }
                        }
                    } else {
                        shoppingCartList = new ArrayList<>();
                        NewOutStorageShopBean shopping = new NewOutStorageShopBean();
                        shopping.setId(item.getId());
                        shopping.setNumbers(tv_number.getText().toString());
                        shopping.setName(item.getName());
                        shopping.setTotal(countTotalPrice(item.getAvg_price(),item.getSeletebNumbers()));
                        shopping.setPrice(setItemPrice(shopping.getTotal(),item.getSeletebNumbers()));//通过 小计数量算出对应的价格
                        shoppingCartList.add(shopping);
                    }
                    adapter.notifyItemChanged(position);
                    Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                    initSeleteBottomSize();
                    break;
                case R.id.tv_number:
                    // Typed count for a row: it is validated and rounded like the popup's count,
                    // and a zero result is ignored. The row always takes the new count, but the
                    // cart is updated only when it already holds this id, so typing a count does
                    // not add a new item.
                    DialogUtil.showNewCommonEditDialog(NewManualOutStorageActivity.this, "商品数量", "请输入数量", "", new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               String text = ((NewClearEditText) view).getText().toString();
                                               if (TextUtils.isEmpty(text)) {
                                                   DialogUtil.showFail("请输入数量");
                                                   return;
                                               }
                                               if (!AppUtils.isFloat(text)){
                                                   DialogUtil.showFail("请输入正确格式");
                                                   return;
                                               }
                                               Float floats = Float.parseFloat(text);
                                               String format = String.format("%.2f", floats);
                                               float number = Float.parseFloat(format);
                                               if (number == 0){
                                                   return;
                                               }
                                               item.setSeletebNumbers(format);
                                               int isEdit = -1;
                                               if (shoppingCartList != null) {
                                                   for (int i = 0; i < shoppingCartList.size(); i++) {
                                                       if (shoppingCartList.get(i).getId().equals(item.getId())) {
                                                           isEdit = i;
                                                           break;
                                                       }
                                                   }
                                               }
                                               if (isEdit != -1) {
                                                   shoppingCartList.get(isEdit).setNumbers(format);
                                                   shoppingCartList.get(isEdit).setTotal(countTotalPrice(shoppingCartList.get(isEdit).getPrice(),item.getSeletebNumbers()));
                                                              }
                                               mAdapter.notifyItemChanged(position);
                                               initSeleteBottomSize();
                                           }
                                       }, "确定",
                            "取消", "4");
                    break;
            }
        });
    }

    /**
     * Builds one inventory_list query for the given page; a non-empty search text is sent as
     * keyword in place of the brand and category filters, which are sent only when the search box
     * is empty. The reply is read by showInventoryList, which uses indexs to replace or append.
     */
    private void getData(int page) {
        indexs = page;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inventory_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String search = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(search)) {
                map.put("keyword", search);
            } else {
                if (!TextUtils.isEmpty(pinpai_id)){
                    map.put("brand_id", pinpai_id);
                }
                if (!TextUtils.isEmpty(bcatid)){
                    map.put("bcatid", bcatid);
                }
                if (!TextUtils.isEmpty(scatid)){
                    map.put("scatid", scatid);
                }
            }
            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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
     * ButterKnife click handler for the header and footer controls. Scan waits for a result in
     * onActivityResult. Filter rebuilds the drawer content from the latest category and brand data
     * and then toggles the drawer. Clear and confirm both refuse a null or empty cart, and confirm
     * also needs an out type before it asks for confirmation.
     */
    @OnClick({R.id.iv_qr_code, R.id.tv_filtrate, R.id.tv_clear, R.id.tv_confirm, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                Intent intent = new Intent(this, BaseScannerActivity.class);
                startActivityForResult(intent, CODE_SCANNER);
                break;
            case R.id.tv_filtrate:
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                }else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.tv_type:
                showPartShadow(view);
                break;
            case R.id.tv_clear:
                if (shoppingCartList == null) {
                    DialogUtil.showFail("无商品清空");
                    return;
                } else {
                    if (shoppingCartList.size() == 0) {
                        DialogUtil.showFail("无商品清空");
                        return;
                    } else {
                        showClearDialog();
                    }
                }
                break;
            case R.id.tv_confirm:
                if (shoppingCartList == null) {
                    DialogUtil.showFail("请选择商品");
                    return;
                } else {
                    if (shoppingCartList.size() == 0) {
                        DialogUtil.showFail("请选择商品");
                        return;
                    } else {
                        if (TextUtils.isEmpty(out_type)) {
                            DialogUtil.showFail("请选择出库类型");
                            return;
                        }
                        showRuKuDialog();
                    }
                }
                break;

        }
    }

    /**
     * Out-type popup, built once and reused on later taps.
     */
    private SeleteInventoryTypeTopPopup popupView;

    /**
     * The popup is offset horizontally by half the anchor's x position on screen. If it is already
     * showing, the tap only restores its selection to out_type. Otherwise it is shown and its
     * listener, which stores the picked value in out_type and the label in tvType, is set again.
     */
    private void showPartShadow(View view){
        //得到点击View的左上角的相对于整个屏幕左上角的位置，xOffset=location[0], yOffset=location[1]
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (popupView != null && popupView.isShow()){
            popupView.setDuf(out_type);
            return;
        }
        if (popupView == null) {
            popupView = (SeleteInventoryTypeTopPopup)new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetX(location[0]/2)
                    .offsetY(-15)
                    .hasShadowBg(false)
                    .asCustom(new SeleteInventoryTypeTopPopup(this, Constants.getManualOutStorageType()));
        }
        popupView.show();
        popupView.setCustomPartShadow(new SeleteInventoryTypeTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String seleteContent, String getMoresContext) {
                out_type = seleteContent;
                tvType.setText(getMoresContext);
            }
        });
        popupView.setDuf(out_type);
    }

    /**
     * Turns the reply into rows: empty data means an empty page. Page one replaces the list and
     * keeps load-more open only when the page is full, while later pages are appended. Counts from
     * the cart are then copied back onto the matching new rows. A pending scan code adds the first
     * row of the reply to the cart.
     */
    @Override
    public void showInventoryList(String data) {
        if (mAdapter == null) {
            return;
        }
        List<NewInventoryData> list = null;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // New rows come with their own counts, so this puts the cart counts back on every row
        // whose id is in the cart.
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            getisSelete(shoppingCartList.get(i));
        }

        // 扫码结果自动加入
        if (!TextUtils.isEmpty(code_scanner) && list.size() > 0){
            scanAddCart(list.get(0));

        }
        code_scanner = "";
    }

    /**
     * 扫描出来的结果自动加入对应的商品中
     */
    public void scanAddCart(NewInventoryData item) {
        if (shoppingCartList != null) {
            int shopId = -1;
            for (int i = 0; i < shoppingCartList.size(); i++) {
                if (shoppingCartList.get(i).getId().equals(item.getId())) {
                    shopId = i;
                    Log.e("print", "initRecyclerView: 存在相同的数据" + item.getName());
                    break;
                }
            }
            if (shopId == -1) {
                NewOutStorageShopBean shopping = new NewOutStorageShopBean();
                shopping.setId(item.getId());
                shopping.setNumbers("1");//数量
                shopping.setName(item.getName());
                shopping.setTotal(countTotalPrice(item.getAvg_price(),"1"));//成本
                shopping.setPrice(setItemPrice(shopping.getTotal(),"1"));//通过 小计数量算出对应的价格
                shoppingCartList.add(shopping);
            } else {
                float num = Float.parseFloat(item.getSeletebNumbers());
                num = num + 1;
                shoppingCartList.get(shopId).setNumbers(AppUtils.formatDouble(num));
                shoppingCartList.get(shopId).setName(item.getName());
                shoppingCartList.get(shopId).setId(item.getId());
                shoppingCartList.get(shopId).setTotal(countTotalPrice(shoppingCartList.get(shopId).getPrice(),AppUtils.formatDouble(num)));
            }
        } else {
            shoppingCartList = new ArrayList<>();
            NewOutStorageShopBean shopping = new NewOutStorageShopBean();
            shopping.setId(item.getId());
            shopping.setNumbers("1");
            shopping.setName(item.getName());
            shopping.setTotal(countTotalPrice(item.getAvg_price(),"1"));
            shopping.setPrice(setItemPrice(shopping.getTotal(),"1"));//通过 小计数量算出对应的价格
            shoppingCartList.add(shopping);
        }
        initSeleteBottomSize();
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            getisSelete(shoppingCartList.get(i));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies one cart entry's count to every loaded row with the same id; rows with other ids are
     * left unchanged.
     */
    private void getisSelete(NewOutStorageShopBean shopping) {
        //设置数量
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(shopping.getId())) {
                    mAdapter.getData().get(i).setSeletebNumbers(shopping.getNumbers());
                }
            }
        }
    }

    @Override
    public void showStockOut(String data) {
        // An empty reply is treated as not done, and nothing changes.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("出库成功");
        // After a success the row counts are zeroed and the cart emptied, then the activity sets
        // result code 200 and finishes.
        if (shoppingCartList.size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSeletebNumbers("0");
            }
            shoppingCartList.clear();
            mAdapter.notifyDataSetChanged();
            initSeleteBottomSize();
        }
        setResult(200);
        finish();
    }

    /**
     * Sends one stock_out request with the optional note, the out type and the cart as JSON; the
     * reply arrives in showStockOut.
     */
    public void getStockOut() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_out");
            if (!TextUtils.isEmpty(tvBeizhu.getText().toString())){
                map.put("note", tvBeizhu.getText().toString());
            }
            map.put("type", out_type);
            map.put("json_str", toJson());
            mPresenter.getStockOut(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 上报已经选中的数据
     */
    public String toJson() {
        // One object per cart entry with id, numbers and price; the subtotal is not sent. For one
        // entry this gives [{"id":"7","numbers":"2","price":"3.50"}]. A null cart gives "[]", and
        // an entry whose put throws JSONException is left out.
        JSONArray array = new JSONArray();
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", shoppingCartList.get(i).getId());
                object.put("numbers", shoppingCartList.get(i).getNumbers());
                object.put("price", shoppingCartList.get(i).getPrice());
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String str = array.toString();
        Log.i("----选中转换json=", str);
        return str;
    }

    private void showRuKuDialog() {
        // mDialog is assigned from the return value, so the click handler, which runs later,
        // dismisses this same dialog after sending the request.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认出库？", view -> {
                    getStockOut();
                    mDialog.dismiss();
                }
                , "确定", "取消");
    }

    private void showClearDialog() {
        // Zeros every loaded row's count, empties the cart, drops any pending scan code and clears
        // the search box, which through the text watcher reloads page one with no keyword.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", view -> {
                    if (shoppingCartList.size() > 0) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            mAdapter.getData().get(i).setSeletebNumbers("0");
                        }
                        shoppingCartList.clear();
                        clearSerach.setText("");
                        code_scanner = "";
                        mAdapter.notifyDataSetChanged();
                        initSeleteBottomSize();
                    } else {
                        DialogUtil.showFail("无商品清空");
                    }
                    mDialog.dismiss();
                }
                , "确定", "取消");
    }

    /**
     * Request code for the scanner activity, matched in onActivityResult.
     */
    private static final int CODE_SCANNER = 4;
    /**
     * Code from the last scan, waiting for the next inventory reply; showInventoryList clears it.
     */
    String code_scanner = "";
    /**
     * On a successful scan the code is stored before setText, because setText starts the page-one
     * reload through the text watcher, and the reply must find the code already set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//回调数据
            switch (requestCode) {
                case CODE_SCANNER:
                    indexs = 1;
                    code_scanner = data.getStringExtra("code");
                    clearSerach.setText(data.getStringExtra("code"));
                    break;
            }
        }
    }

    /**
     * A category or brand list whose response has not arrived is treated as empty. Filter picks
     * are stored in bcatid, scatid and pinpai_id and applied on the next refresh.
     */
    private void initRightView() {
        // The drawer content is rebuilt from the current lists each time the filter button is
        // tapped.
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        if (categoryManages != null && categoryManages.size() > 0) {
            // The adapter receives the current scatid so that the sub-category picked earlier
            // shows as selected; its callback stores the new top and sub category ids without
            // reloading.
            RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages,scatid,tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
            rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                /**
                 * 点击事件
                 */
                @Override
                public void onClick(String bcatid, String scatid, String bingg) {
                    NewManualOutStorageActivity.this.scatid = scatid;
                    NewManualOutStorageActivity.this.bcatid = bcatid;
                }
            });

        }
        ArrayList<String> arrayList = new ArrayList<>();
        if (brandManages != null && brandManages.size() > 0){
            // Tapping the brand header row flips the checkbox, and the checkbox shows or hides the
            // brand tags.
            rlPinpai.setOnClickListener(v -> {
                cbRightPinpai.setChecked(!cbRightPinpai.isChecked());
            });
            cbRightPinpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tvRightFlowlayoutPinpai.setVisibility(View.VISIBLE);
                    } else {
                        tvRightFlowlayoutPinpai.setVisibility(View.GONE);
                    }
                }
            });
            // Tag labels follow the order of brandManages, so a tag's index in conf1 maps straight
            // back to a brand.
            for (int i = 0; i < brandManages.size(); i++) {
                arrayList.add(brandManages.get(i).getName());
            }
            // Index of the brand picked earlier, or -1 when none matches pinpai_id, so the tag
            // list opens with the same brand selected.
            int isDefPinpai = -1;
            for (int i = 0; i < brandManages.size(); i++) {
                if (brandManages.get(i).getId().equals(pinpai_id)){
                    isDefPinpai = i;
                    break;
                }
            }
            conf1(tvRightFlowlayoutPinpai, arrayList, isDefPinpai);
        }
        // Filters take effect only here: closing the drawer and auto refreshing leads to
        // getData(1) with the stored ids.
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        tvResetEnd.setOnClickListener(v -> {
            // getViewByPosition returns null for category rows that are not laid out, so those
            // rows are skipped and keep their tag selection on screen.
            RightCategoryManagesAdapter rightCategoryManagesAdapte = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            for (int i = 0; rightCategoryManagesAdapte != null && i < rightCategoryManagesAdapte.getData().size(); i++) {
                TagFlowLayout tv_right_flowlayout_feilei = (TagFlowLayout) rightCategoryManagesAdapte.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                if (tv_right_flowlayout_feilei != null && tv_right_flowlayout_feilei.getAdapter() != null){
                    tv_right_flowlayout_feilei.getAdapter().setSelectedList(new HashSet<Integer>());
                }

            }
            setUnSelect(tvRightFlowlayoutPinpai);
            //归位参数
            pinpai_id = ""; //品牌Id
            scatid = "";
            bcatid = "";
            refreshLayout.autoRefresh();
        });
    }

    /**
     * 取消所有标签的选中状态
     */
    private void setUnSelect(TagFlowLayout mTagFlowLayout) {
        TagAdapter adapter = mTagFlowLayout.getAdapter();
        if (adapter != null){
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) mTagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * 单选类别
     */
    private void conf1(TagFlowLayout flowLayout, ArrayList<String> arrays, int isDefault) {
        // This local TagAdapter hides the mAdapter field inside this method.
        TagAdapter mAdapter;
        flowLayout.setMaxSelectCount(1);
        mAdapter = new TagAdapter<String>(arrays) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(NewManualOutStorageActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(o);
                return tv;
            }

        };
        flowLayout.setAdapter(mAdapter);
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> integerSet) {
                Object[] objects = integerSet.toArray();
                Log.e("print", "onSelected: 品牌");
                if (objects.length > 0) {
                    int select = (int) objects[0];
                    pinpai_id = brandManages.get(select).getId();
                } else {
                    pinpai_id = "";
                    Log.e("print", "onSelected:品牌");
                }
            }
        });
        if (isDefault != -1){
            mAdapter.setSelectedList(new int[] {isDefault});
        }
    }

    /**
     * Null until the category reply arrives; initRightView skips the category list while it is
     * null or empty.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    /**
     * Asks for up to 1000 categories in a single page, so the drawer does not need paging.
     */
    private void getCategoryList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Null until the brand reply arrives; initRightView skips the brand tags while it is null or
     * empty.
     */
    ArrayList<NewPhoneBrandManage> brandManages;
    /**
     * Asks for up to 1000 brands in a single page, as with categories.
     */
    private void getBrandList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "brand_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getBrandList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Filter ids picked in the drawer; an empty string means no filter, and getData sends them
     * only when the search box is empty.
     */
    private String bcatid = "";
    private String pinpai_id = "";
    private String scatid = "";

    /**
     * Replaces the category list; an empty reply stores an empty list. The drawer picks up the new
     * list the next time the filter button is tapped.
     */
    @Override
    public void showCategoryListData(String data) {
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            categoryManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    /**
     * Replaces the brand list the same way; tag indexes in conf1 refer to this list, so it must
     * match the tags that are currently shown.
     */
    @Override
    public void showBrandListData(String data) {
        if (TextUtils.isEmpty(data)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            brandManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }
}
