/*
 * Lets the user build a stock transfer to another shop: it pages an inventory list from the
 * presenter, lets the user set per-item quantities, keeps those quantities in a cart, and submits
 * the cart to a chosen target shop. The cart (shoppingCartList) and each inventory row's selected
 * count (seletebNumbers) are kept in step by id whenever either the list rows or the bottom cart
 * popup change a quantity. The search text and the brand and category filters chosen in the side
 * drawer all feed getData, and its response returns through showInventoryList. Category, brand and
 * shop lists are requested once in initData and are only read when the drawer or shop popup is
 * opened, so they appear only after their responses arrive. A scanned code is placed in the search
 * box, and the first row of the next inventory response is added to the cart.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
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
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddTransfersComponent;
import com.calmeno.clb.mvp.contract.NewAddTransfersContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.presenter.NewAddTransfersPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewManualOutStorageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeTopPopup;
import com.calmeno.clb.mvp.ui.widget.SeleteProductTransfersPopup;
import com.calmeno.clb.utils.AppUtils;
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
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调拨—新增调拨
 */
@SuppressLint("NonConstantResourceId")
public class NewAddTransfersActivity extends BaseActivity<NewAddTransfersPresenter> implements NewAddTransfersContract.View {
    //扫描
    private static final int CODE_SCANNER = 0X04;

    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cb_right_pinpai)
    CheckBox cbRightPinpai;
    @BindView(R.id.rl_pinpai)
    RelativeLayout rlPinpai;
    @BindView(R.id.tv_right_flowlayout_pinpai)
    TagFlowLayout tvRightFlowlayoutPinpai;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    /**
     * Remark text; sent as "note" with the transfer only when it is not empty.
     */
    @BindView(R.id.tv_beizhu)
    ClearEditText tvBeizhu;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    /**
     * Shows the name of the target shop picked in the shop popup.
     */
    @BindView(com.calmeno.tatavet.R.id.tv_type)
    TextView tvType;



    /**
     * Guards the one-time setup of the refresh listener and the first auto refresh in
     * initRecyclerView.
     */
    private boolean isFirstEnter = true;//是否第一次进入
    /**
     * Row count of the last page received; load-more compares it with pageNumber to decide whether
     * another page can exist.
     */
    private int nowNum = 0;//当前条数
    NewManualOutStorageAdapter mAdapter;
    /**
     * One-based page number of the latest request; getData overwrites it, load-more increments it,
     * and showInventoryList reads it to choose between replacing and appending rows.
     */
    private int indexs = 1;//页码
    /**
     * Sent as rollpage; a response with fewer rows than this ends paging, e.g. 7 rows out of 10
     * calls loadMoreEnd.
     */
    private int pageNumber = 10;//单页条数

    /**
     * Cart of chosen items keyed by id, with quantity strings and price taken from the row's
     * avg_price; it stays null until the first item is added, and the bottom popup adapter is
     * given this same list.
     */
    List<NewOutStorageShopBean> shoppingCartList;

    /**
     * Total value of the cart, sum of price times quantity, recomputed by initSeleteBottomSize and
     * shown in the cart popup.
     */
    double amount =0;
    /**
     * Latest confirm dialog; each dialog's confirm handler dismisses it through this field.
     */
    private Dialog mDialog;
    /**
     * Last scanned code; while non-empty, the next inventory response adds its first row to the
     * cart, and every response resets it to "".
     */
    String code_scanner = "";
    /**
     * Id of the chosen target shop; confirming a transfer is refused while it is empty.
     */
    private String shop_id = "";

    public static String toJson(Object object) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        return gson.toJson(object);
    }

    /**
     * Builds the Dagger component from the app component and this view and injects this activity,
     * which supplies the presenter; each request method below sends nothing while mPresenter is
     * null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddTransfersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_transfers;//如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Sets up the title bar, the search watcher, the inventory list and the cart popup trigger,
     * then the drawer, and finally requests the three lookup lists used by the drawer and the shop
     * popup.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("新增调拨");
        navBack.setOnClickListener(v -> finish());

        // Any change of the search text, including setText from a scan or from the clear dialog,
        // requests page 1 again with the current keyword and filters.
        clearSerach.addTextChangedListener(new TextWatcher() {//输入框监听
            public void afterTextChanged(Editable s) {
                getData(1);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Also starts the first load, because the auto refresh it triggers calls getData(1).
        initRecyclerView();
        // The bottom bar is the anchor the cart popup attaches to.
        final LinearLayout ll_buttom = findViewById(R.id.ll_buttom);
        tvSeleteBottom.setOnClickListener(v -> {
            //选中商品
            seleteProductTransfersPopup = new SeleteProductTransfersPopup(this);
            new XPopup.Builder(this)
                    .atView(ll_buttom)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {
                        // Runs once the popup view exists, so its RecyclerView can be found and
                        // given an adapter over the cart.
                        @Override
                        public void onCreated() {
                            super.onCreated();
                            RecyclerView recyclerview = seleteProductTransfersPopup.findViewById(com.calmeno.tatavet.R.id.recyclerview);
                            recyclerview.setLayoutManager(new GridLayoutManager(NewAddTransfersActivity.this, 1));
                            seleteProductPopupAdapter = new SeleteProductTransfersPopup.SeleteProductPopupAdapter(shoppingCartList);
                            recyclerview.setAdapter(seleteProductPopupAdapter);
                            if (shoppingCartList != null && shoppingCartList.size() > 0) {
                                seleteProductPopupAdapter.setNewData(shoppingCartList);
                            }
                            // Each action changes the cart entry at this position, then finds the
                            // inventory row with the same id and copies the new count onto it, so
                            // the main list shows the same quantity as the popup.
                            seleteProductPopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                TextView tv_number = (TextView) adapter.getViewByPosition(seleteProductTransfersPopup.getRecyclerView(), position, R.id.tv_number);
                                NewOutStorageShopBean pb = (NewOutStorageShopBean) adapter.getItem(position);
                                switch (view.getId()) {
                                    //删除商品
                                    case R.id.tv_delete:
                                        // Deleting sets the count to "0"; the shared update path
                                        // then writes "0" onto the matching row, and the "0" check
                                        // below removes the entry from the popup list.
                                        tv_number.setText("0");
                                        // Linear search by id over the rows loaded so far; j stays
                                        // -1 when the item is not on a loaded page, in which case
                                        // only the popup entry changes.
                                        int j = -1;
                                        for (int n = 0; mAdapter != null && mAdapter.getData() != null && n < mAdapter.getData().size(); n++) {
                                            if (pb.getId().equals(mAdapter.getData().get(n).getId())) {
                                                j = n;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null && j != -1) {
                                            mAdapter.getData().get(j).setSeletebNumbers(tv_number.getText().toString());
                                            mAdapter.notifyItemChanged(j);
                                        }
                                        if (tv_number.getText().toString().equals("0")) {
                                            seleteProductPopupAdapter.remove(position);
                                        } else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }


                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_item_add:
                                        //加 一个
                                        tv_number.setText(AppUtils.formatDouble(Float.parseFloat(pb.getNumbers()) + 1));
                                        pb.setNumbers(tv_number.getText().toString());
                                        int j1 = -1;
                                        for (int n = 0; mAdapter != null && mAdapter.getData() != null && n < mAdapter.getData().size(); n++) {
                                            if (pb.getId().equals(mAdapter.getData().get(n).getId())) {
                                                j1 = n;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null && j1 != -1) {
                                            mAdapter.getData().get(j1).setSeletebNumbers(tv_number.getText().toString());
                                            mAdapter.notifyItemChanged(j1);
                                        }
                                        seleteProductPopupAdapter.notifyItemChanged(position);
                                        Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                                        initSeleteBottomSize();

                                        break;
                                    case R.id.tv_item_drop:

                                        //减 一个
                                        float count = Float.parseFloat(pb.getNumbers()) - 1;
                                        if (count <= 0) {
                                            tv_number.setText("0");
                                        } else {
                                            tv_number.setText(AppUtils.formatDouble(count));
                                        }
                                        pb.setNumbers(tv_number.getText().toString());
                                        int j2 = -1;
                                        for (int n = 0; mAdapter != null && mAdapter.getData() != null && n < mAdapter.getData().size(); n++) {
                                            if (pb.getId().equals(mAdapter.getData().get(n).getId())) {
                                                j2 = n;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null && j2 != -1) {
                                            mAdapter.getData().get(j2).setSeletebNumbers(tv_number.getText().toString());
                                            mAdapter.notifyItemChanged(j2);
                                        }
                                        if (tv_number.getText().toString().equals("0")) {
                                            seleteProductPopupAdapter.remove(position);
                                        } else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        initSeleteBottomSize();

                                        break;
                                    // Opens an input dialog; the listener receives the edit field
                                    // itself, so its text is the typed quantity.
                                    case R.id.tv_number:
                                        //商品数量
                                        DialogUtil.showNewCommonEditDialog(
                                                NewAddTransfersActivity.this,
                                                "商品数量",
                                                "请输入数量",
                                                "",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        String result = ((NewClearEditText) v).getText().toString();
                                                        // Empty or non-numeric input, as judged by
                                                        // AppUtils.isFloat, shows an error and leaves the
                                                        // quantity unchanged.
                                                        if (TextUtils.isEmpty(result)) {
                                                            DialogUtil.showFail("请输入数量");
                                                            return;
                                                        }
                                                        if (!AppUtils.isFloat(result)) {
                                                            DialogUtil.showFail("请输入正确格式");
                                                            return;
                                                        }

                                                        // Rounds to two decimals with Locale.US so the
                                                        // formatted text always uses '.' and parses back,
                                                        // e.g. "3.456" becomes 3.46.
                                                        float num = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(result)));
                                                        // A quantity that rounds to zero is ignored, so this
                                                        // dialog never removes an item; removing is left to
                                                        // delete and decrement.
                                                        if (num == 0) {
                                                            return;
                                                        }
                                                        tv_number.setText(AppUtils.formatDouble(num));
                                                        pb.setNumbers(AppUtils.formatDouble(num));
                                                        int j2 = -1;
                                                        for (int n = 0; mAdapter != null && mAdapter.getData() != null && n < mAdapter.getData().size(); n++) {
                                                            if (pb.getId().equals(mAdapter.getData().get(n).getId())) {
                                                                j2 = n;
                                                                break;
                                                            }
                                                        }
                                                        if (mAdapter != null && mAdapter.getData() != null && j2 != -1) {
                                                            mAdapter.getData().get(j2).setSeletebNumbers(tv_number.getText().toString());
                                                            mAdapter.notifyItemChanged(j2);
                                                        }
                                                        seleteProductPopupAdapter.notifyItemChanged(position);
                                                        Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                                                        initSeleteBottomSize();
                                                    }
                                                },
                                                "确定",
                                                "取消",
                                                "4");
                                        break;
                                }

                            });
                            // The popup's total starts from the amount last computed by
                            // initSeleteBottomSize.
                            seleteProductTransfersPopup.setAmount(String.valueOf(amount));
                        }
                    })
                    .asCustom(seleteProductTransfersPopup)
                    .show();

        });

        // The drawer is locked so it opens only through the filter button.
        initDraLayout();

        // Lookup lists are fetched once here; their responses only fill fields that the drawer and
        // the shop popup read when opened.
        getCategoryList();

        getBrandList();

        getShopList();
    }

    /**
     * 初始化滑动布局
     */
    private void initDraLayout() {
        // LOCK_MODE_LOCKED_CLOSED stops swipe gestures but still allows openDrawer from code,
        // which the filter button relies on.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 禁止滑动
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Making the open drawer clickable lets it consume touches so they do not reach
                // the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // The lock is applied again after each close so a swipe still cannot open the
                // drawer.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }

    /**
     * Recomputes the cart total and the bottom label from shoppingCartList, e.g. items at "12.5" x
     * "2" and "3" x "1.5" give 25 + 4.5 = 29.5 and the label "已选商品 2 项"; the label counts entries,
     * not units. The open popup, if any, receives the new total.
     */
    final void initSeleteBottomSize() {
        if (shoppingCartList != null && shoppingCartList.size() > 0) {
            amount =0;
            for (int i = 0; i < shoppingCartList.size(); i++) {
                amount += (Double.parseDouble(shoppingCartList.get(i).getPrice()) * (double) Float.parseFloat(shoppingCartList.get(i).getNumbers()));
            }
            tvSeleteBottom.setText("已选商品 " + shoppingCartList.size() + " 项");
        } else {
            amount = 0;
            tvSeleteBottom.setText("已选商品 0 项");
        }
        if (seleteProductTransfersPopup != null && seleteProductTransfersPopup.isShow()) {
            seleteProductTransfersPopup.setAmount(String.valueOf(amount));
        }
    }

    /**
     * Builds the paged inventory list, its empty view, load-more handling, and the per-row
     * quantity buttons that edit the cart.
     */
    private void initRecyclerView() {

        if (isFirstEnter) {
            isFirstEnter = false;
            //第一次进入触发自动刷新
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh header closes after 300 ms regardless of the response; the rows
                    // themselves change only when showInventoryList runs.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // Triggers onRefresh above, which issues the first getData(1).
            refreshLayout.autoRefresh();
        }
        List<NewInventoryData> mData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new NewManualOutStorageAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // Empty-state view; tapping it reloads page 1.
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);

        View empConstraintLayout = view.findViewById(R.id.layout_empty);//空页面
        empConstraintLayout.setVisibility(View.VISIBLE);
        view.setOnClickListener(
                v -> {
                    refreshLayout.autoRefresh();
                    getData(1);
                });

        mAdapter.setEmptyView(view);

        mAdapter.setOnLoadMoreListener(
                () -> {
                    // A last page shorter than pageNumber means no more data, e.g. nowNum 6 ends
                    // loading, while nowNum 10 moves indexs from 1 to 2 and requests that page.
                    if (nowNum < pageNumber) {
                        mAdapter.loadMoreEnd(true);//true:is gone footerView    false:is visible footerView
                    } else {
                        indexs++;
                        Log.e("print", "initRecyclerView: " + "加载更多");
                        // The request is posted to the view's message queue instead of running
                        // inside the adapter's load-more callback.
                        recyclerview.postDelayed(
                                () -> getData(indexs), 0);
                    }
                },
                recyclerview);

        mAdapter.setOnItemClickListener((adapter, view12, position) -> {

        });

        // The row's + and - buttons change that row's selected count and apply the same change to
        // the cart entry with the same id.
        mAdapter.setOnItemChildClickListener((adapter, view13, position) -> {
            NewInventoryData pb = (NewInventoryData) (adapter.getItem(position));
            TextView tv_number = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_number);
            switch (view13.getId()) {
                case R.id.tv_item_drop:
                    //减 一个
                    float count = Float.parseFloat(pb.getSeletebNumbers()) - 1;
                    if (count <= 0) {
                        tv_number.setText("0");
                    } else {
                        tv_number.setText(AppUtils.formatDouble(count));
                    }
                    pb.setSeletebNumbers(tv_number.getText().toString());

                    int j2 = -1;
                    // j2 stays -1 when the item is not in the cart, in which case only the row's
                    // count changes.
                    for (int n = 0; shoppingCartList != null && n < shoppingCartList.size(); n++) {
                        if (shoppingCartList.get(n).getId().equals(pb.getId())) {
                            j2 = n;
                            break;
                        }
                    }
                    if (tv_number.getText().toString().equals("0")) {
                        if (shoppingCartList != null && j2 != -1) {
                            shoppingCartList.remove(j2);
                        }
                    } else {
                        if (shoppingCartList != null && j2 != -1) {
                            shoppingCartList.get(j2).setNumbers(tv_number.getText().toString());
                            shoppingCartList.get(j2).setName(pb.getName());
                            shoppingCartList.get(j2).setId(pb.getId());
                            shoppingCartList.get(j2).setPrice(pb.getAvg_price());
                        }

                    }
                    mAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();

                    break;
                case R.id.tv_item_add:
                    //加 一个
                    tv_number.setText(AppUtils.formatDouble(Float.parseFloat(pb.getSeletebNumbers()) + 1));
                    pb.setSeletebNumbers(tv_number.getText().toString());
                    int j = -1;
                    if (shoppingCartList != null) {
                        for (int n = 0; n < shoppingCartList.size(); n++) {
                            if (shoppingCartList.get(n).getId().equals(pb.getId())) {
                                Log.e("print", "initRecyclerView: " + "存在相同的数据" + pb.getName());
                                j = n;
                                break;
                            }
                        }
                        if (!tv_number.getText().toString().equals("0")) {
                            if (shoppingCartList != null) {
                                Log.e("print", "initRecyclerView: " + j);
                                if (j != -1) {
                                    shoppingCartList.get(j).setNumbers(tv_number.getText().toString());
                                    shoppingCartList.get(j).setName(pb.getName());
                                    shoppingCartList.get(j).setId(pb.getId());
                                    shoppingCartList.get(j).setPrice(pb.getAvg_price());
                                } else {
                                    NewOutStorageShopBean newOutStorageShopBean = new NewOutStorageShopBean();
                                    newOutStorageShopBean.setId(pb.getId());
                                    newOutStorageShopBean.setNumbers(tv_number.getText().toString());
                                    newOutStorageShopBean.setName(pb.getName());
                                    newOutStorageShopBean.setPrice(pb.getAvg_price());
                                    shoppingCartList.add(newOutStorageShopBean);
                                }
                            }
                        }
                    } else {
                        // First item ever added: the cart is created here holding just this entry.
                        shoppingCartList = new ArrayList<>();
                        NewOutStorageShopBean newOutStorageShopBean = new NewOutStorageShopBean();
                        newOutStorageShopBean.setId(pb.getId());
                        newOutStorageShopBean.setNumbers(tv_number.getText().toString());
                        newOutStorageShopBean.setName(pb.getName());
                        newOutStorageShopBean.setPrice(pb.getAvg_price());
                        shoppingCartList.add(newOutStorageShopBean);
                    }
                    mAdapter.notifyItemChanged(position);
                    Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                    initSeleteBottomSize();

                    break;
                default:
                    break;
            }

        });
    }


    /**
     * Shop selection popup, built once on first use from shopList and reused afterwards.
     */
    private SeleteInventoryTypeTopPopup popupView;

    /**
     * Shop choices as (id, shop name) pairs, rebuilt by showShopList.
     */
    ArrayList<DialogSelete> shopList = new ArrayList<>();


    /**
     * 显示库存list数据
     *
     * @param indexs 页码
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inventory_list");
            map.put("p", this.indexs + "");
            map.put("rollpage", pageNumber + "");
            String s = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                map.put("keyword", s);
            }
            if (!TextUtils.isEmpty(pinpai_id)) {
                map.put("brand_id", pinpai_id);
            }
            if (!TextUtils.isEmpty(bcatid)) {
                map.put("bcatid", bcatid);
            }
            if (!TextUtils.isEmpty(scatid)) {
                map.put("scatid", scatid);
            }
            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }

    SeleteProductTransfersPopup.SeleteProductPopupAdapter seleteProductPopupAdapter;
    SeleteProductTransfersPopup seleteProductTransfersPopup;

    /**
     * Handles the shop picker, the scanner, clearing the cart, confirming the transfer and opening
     * the filter drawer.
     */
    @OnClick({com.calmeno.tatavet.R.id.tv_type,R.id.iv_qr_code, R.id.tv_clear, R.id.tv_confirm, R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // The scanner result comes back through onActivityResult with this request code.
                startActivityForResult(new Intent(NewAddTransfersActivity.this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_clear:
                //清空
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
            case R.id.tv_confirm:
                //确认调拨
                if (shoppingCartList == null) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (shoppingCartList.size() == 0) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(shop_id)) {
                    DialogUtil.showFail("请选择店铺");
                    return;
                }

                showRuKuDialog();
                break;
            case R.id.tv_filtrate:
                //过滤
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }

                break;
            case com.calmeno.tatavet.R.id.tv_type:
                //选择调拨店铺
                showPartShadow(view);
                break;
        }
    }

    /**
     * Shows the shop chooser under the clicked view, offset right by half the view's screen x
     * coordinate. If it is already showing, only the current selection is marked again. Choosing a
     * shop only stores its id and shows its name; no request is sent.
     */
    private void showPartShadow(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(shop_id);
            return;
        }

        if (popupView == null) {
            popupView = (SeleteInventoryTypeTopPopup) new XPopup.Builder(this)
                    .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .autoOpenSoftInput(true)
                    .offsetX(location[0] / 2)
                    .offsetY(-15)
                    .hasShadowBg(false)
                    .asCustom(new SeleteInventoryTypeTopPopup(this, shopList));
        }

        popupView.show();

        // The selection listener is set on every show, after the popup exists.
        popupView.setCustomPartShadow(new SeleteInventoryTypeTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String id, String name) {
                //被选中的店铺
                shop_id = id;
                tvType.setText(name);
            }
        });

        // Marks the currently chosen shop, if any, in the popup.
        popupView.setDuf(shop_id);

    }

    /**
     * Parses the response as a JSON array of inventory rows, with an empty string treated as no
     * rows. Page 1 replaces the rows and later pages append. Cart quantities are then copied back
     * onto the rows, and a pending scan adds the first row to the cart.
     */
    @Override
    public void showInventoryList(String inventoryList) {//显示list
        // Responses that arrive before the list exists are dropped.
        if (mAdapter == null) {
            return;
        }

        ArrayList<NewInventoryData> inventoryData;
        if (TextUtils.isEmpty(inventoryList)) {
            inventoryData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:库存列表" + inventoryList);
            Gson gson = new Gson();
            inventoryData = gson.fromJson(inventoryList, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }

        //设置数据
        nowNum = inventoryData.size();
        if (indexs == 1) {
            //刷新数据
            if (inventoryData.size() > 0) {
                Log.e("print", "showData: " + inventoryData.size());
                mAdapter.setNewData(inventoryData);
                // A full first page, e.g. 10 rows, keeps load-more enabled; fewer rows, e.g. 6,
                // ends it.
                if (inventoryData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);//true:is gone footerView    false:is visible footerView
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(inventoryData);
            }
        } else {
            if (inventoryData.size() > 0) {
                //追加数据
                mAdapter.loadMoreComplete();
                mAdapter.addData(inventoryData);
                if (inventoryData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Rows freshly parsed from JSON carry no selection, so each cart entry's quantity is
        // copied onto rows with the same id.
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            getisSelete(shoppingCartList.get(i));
        }
        // The scan path: onActivityResult set code_scanner and the search text, the text watcher
        // requested page 1, and this response adds its first row; an empty response leaves the
        // cart unchanged, and the code is cleared either way.
        if (!TextUtils.isEmpty(code_scanner) && inventoryData.size() > 0) {
            scanAddCart(inventoryData.get(0));
        }
        code_scanner = "";
    }

    /**
     * Adds the scanned row to the cart with quantity "1" and marks the row with "1"; a row already
     * in the cart keeps its quantity, and its count is not raised.
     */
    public void scanAddCart(NewInventoryData pb){
        if (shoppingCartList != null) {
            int j = -1;
            for (int n = 0; n < shoppingCartList.size(); n++) {
                if (shoppingCartList.get(n).getId().equals(pb.getId())) {
                    Log.e("print", "initRecyclerView: " + "存在相同的数据" + pb.getName());
                    j = n;
                    break;
                }
            }
            if (j == -1) {
                pb.setSeletebNumbers("1");
                NewOutStorageShopBean newOutStorageShopBean = new NewOutStorageShopBean();
                newOutStorageShopBean.setId(pb.getId());
                newOutStorageShopBean.setNumbers("1");
                newOutStorageShopBean.setName(pb.getName());
                newOutStorageShopBean.setPrice(pb.getAvg_price());
                shoppingCartList.add(newOutStorageShopBean);
                initSeleteBottomSize();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            pb.setSeletebNumbers("1");
            shoppingCartList = new ArrayList<>();
            NewOutStorageShopBean newOutStorageShopBean = new NewOutStorageShopBean();
            newOutStorageShopBean.setId(pb.getId());
            newOutStorageShopBean.setNumbers("1");
            newOutStorageShopBean.setName(pb.getName());
            newOutStorageShopBean.setPrice(pb.getAvg_price());
            shoppingCartList.add(newOutStorageShopBean);
            initSeleteBottomSize();
        }
    }

    //已选商品赋值到列表
    private void getisSelete(NewOutStorageShopBean pb) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(pb.getId())) {
                    mAdapter.getData().get(i).setSeletebNumbers(pb.getNumbers());
                }
            }
        }
    }

    @Override
    public void showConfirmTransferStockOut(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("调出成功");
        if (shoppingCartList.size() > 0) {
            for (int i = 0; i<mAdapter.getData().size(); i++) {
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
     * 确认调拨
     */
    public void getConfirmTransferStockOut() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "confirm_transfer_stock_out");
            if (!TextUtils.isEmpty(tvBeizhu.getText().toString())) {
                map.put("note", tvBeizhu.getText().toString());
            }
            map.put("target_shopid", shop_id);
            map.put("json_str", toJson());

            mPresenter.getConfirmTransferStockOut(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Builds the cart as a JSON array of id and numbers pairs, e.g. [{"id":"7","numbers":"2"}];
     * quantities stay strings, and an entry whose put fails is left out.
     */
    public String toJson() {//选中json
        JSONArray arr = new JSONArray();
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", shoppingCartList.get(i).getId());
                object.put("numbers", shoppingCartList.get(i).getNumbers());
                arr.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String text = arr.toString();
        Log.i("----选中转换json=", text);
        return text;
    }

    /**
     * Confirming sends the transfer request and closes the dialog.
     */
    private void showRuKuDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认调出？", v -> {
            getConfirmTransferStockOut();
            mDialog.dismiss();
        }, "确定", "取消");
    }

    /**
     * On confirm, resets every row's count, empties the cart, clears any pending scan and empties
     * the search box, which through the text watcher reloads page 1.
     */
    private void showClearDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", v -> {
            if (shoppingCartList.size() > 0) {
                for (int i = 0; i<mAdapter.getData().size(); i++) {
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
        }, "确定", "取消");
    }


    /**
     * On a successful scan, the code is stored before the search text is set, so the code is
     * recorded before the response to the search request arrives.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CODE_SCANNER) {
            code_scanner = data.getStringExtra("code");
            clearSerach.setText(data.getStringExtra("code"));
        }
    }

    /**
     * Lookup lists filled by showCategoryListData and showBrandListData; while null or empty, the
     * drawer leaves out that section.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneBrandManage> brandManages;

    /**
     * Empty strings mean no filter; getData sends only non-empty ids.
     */
    private String pinpai_id = "";  //被选中的品牌ID
    private String scatid = "";     //被选中的小类ID
    private String bcatid = "";     //被选中的大类ID

    /**
     * Fills the drawer from the loaded lookups and preselects the current filters. The category
     * adapter reports big and small category ids, and the brand tags set pinpai_id. Confirm closes
     * the drawer and refreshes, which reloads page 1 with the filters. Reset clears all selections
     * and ids, then refreshes. Listeners are attached again on every open.
     */
    private void initRightView() {
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        if (categoryManages != null && categoryManages.size() > 0) {
            RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);

            rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String id1, String id2, String id3) {
                    // Only the first two ids from the callback are used, as big and small
                    // category; the third is ignored.
                    scatid = id2;
                    bcatid = id1;
                }
            });
        }

        //设置品牌数据
        ArrayList<String> items = new ArrayList<>();
        if (brandManages != null && brandManages.size() > 0) {
            // Tapping the brand header toggles the checkbox, which shows or hides the brand tags.
            rlPinpai.setOnClickListener(v -> cbRightPinpai.setChecked(!cbRightPinpai.isChecked()));
            cbRightPinpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        tvRightFlowlayoutPinpai.setVisibility(View.VISIBLE);
                    } else {
                        tvRightFlowlayoutPinpai.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < brandManages.size(); i++) {
                items.add(brandManages.get(i).getName());
            }
            // Position of the currently selected brand, or -1 for none; tags are built in
            // brandManages order, so the positions match.
            int index = -1;
            for (int i = 0; i < brandManages.size(); i++) {
                if (brandManages.get(i).getId().equals(pinpai_id)) {
                    index = i;
                    break;
                }
            }
            conf1(tvRightFlowlayoutPinpai, items, index);
        }

        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });

        tvResetEnd.setOnClickListener(v -> {

            RightCategoryManagesAdapter ra = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            for (int i = 0; ra != null && i < ra.getData().size(); i++) {
                // Clears the tag selection in each category row's flow layout; rows whose view is
                // not found give null and are skipped.
                TagFlowLayout tag = (TagFlowLayout) ra.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                TagAdapter tvAdapter = tag == null ? null : tag.getAdapter();
                if (tvAdapter != null) {
                    tvAdapter.setSelectedList(new HashSet<>());
                }
            }
            setUnSelect(tvRightFlowlayoutPinpai);
            pinpai_id = "";
            scatid = "";
            bcatid = "";
            refreshLayout.autoRefresh();
        });
    }

    /**
     * Unchecks each child tag view of the layout; pinpai_id is cleared separately by the caller.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                //设置是否点击
                tagView.setChecked(false);
            }
        }
    }

    /**
     * 设置品牌标签
     */
    private void conf1(TagFlowLayout flowLayout1, ArrayList<String> items, int i) {
        flowLayout1.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(items) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(NewAddTransfersActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(o);
                return tv;
            }
        };
        flowLayout1.setAdapter(tagAdapter);
        flowLayout1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                Log.e("print", "onSelected: 品牌");
                if (objects.length > 0) {

                    int id1 = (int) objects[0];
                    pinpai_id = brandManages.get(id1).getId();
                } else {
                    pinpai_id = "";
                    Log.e("print", "onSelected:品牌");
                }
            }
        });

        if (i != -1) {
            tagAdapter.setSelectedList(i);
        }
    }

    /**
     * Requests a single page of up to 1000 categories; brands and shops below are requested the
     * same way.
     */
    private void getCategoryList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "" + 1);
            map.put("rollpage", 1000 + "");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    private void getBrandList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "brand_list");
            map.put("p", "" + 1);
            map.put("rollpage", 1000 + "");
            mPresenter.getBrandList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 显示新版商品分类列表数据
     *
     * @param inventoryList 数据
     */
    @Override
    public void showCategoryListData(String inventoryList) {
        if (TextUtils.isEmpty(inventoryList)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + inventoryList);
            Gson gson = new Gson();
            categoryManages = gson.fromJson(inventoryList, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    /**
     * 显示新版商品品牌列表数据
     *
     * @param inventoryList 数据
     */
    @Override
    public void showBrandListData(String inventoryList) {
        if (TextUtils.isEmpty(inventoryList)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + inventoryList);
            Gson gson = new Gson();
            brandManages = gson.fromJson(inventoryList, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    /**
     * 获取店铺列表
     */
    public void getShopList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "shop_list");
            map.put("p", "" + 1);
            map.put("type", "1");
            map.put("rollpage", 1000 + "");

            mPresenter.getShopList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showShopList(String data) {
        ArrayList<NewShopData> shopData;
        if (TextUtils.isEmpty(data)) {
            shopData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店铺列表" + data);
            Gson gson = new Gson();
            shopData = gson.fromJson(data, new TypeToken<ArrayList<NewShopData>>() {
            }.getType());
        }
        shopList.clear();
        if (shopData.size() > 0) {
            for (int i = 0; i < shopData.size(); i++) {
                shopList.add(new DialogSelete(shopData.get(i).getId(), shopData.get(i).getShopname()));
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
}
