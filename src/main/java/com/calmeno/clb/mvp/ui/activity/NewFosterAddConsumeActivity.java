/*
 * Runs a screen for adding consumed goods under a `fosterid` taken from the launching intent. It
 * pages an inventory list from the presenter and lets the user raise or lower a per-row quantity
 * (`seletebNumbers`). Each change is mirrored into `shoppingCartList`, a list of
 * `NewOutStorageShopBean` entries matched by id. A popup shows the cart and pushes its own edits
 * back into the list rows. The search text, scanner results and a category/brand filter drawer all
 * lead to `getData`, whose response arrives in `showInventoryList`; that method re-applies cart
 * quantities to the fresh rows. The next button passes the selected rows to a preview screen and
 * registers a receiver that closes this screen with a result.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterAddConsumeComponent;
import com.calmeno.clb.mvp.contract.NewFosterAddConsumeContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewFosterAddConsumePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewFosterAddConsumeAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewFosterAddConsumeActivity extends BaseActivity<NewFosterAddConsumePresenter> implements NewFosterAddConsumeContract.View {
    /**
     * Request code for the scanner screen; `onActivityResult` acts on a result only when both this
     * code and `RESULT_OK` match.
     */
    private static final int CODE_SCANNER = 4;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.cb_right_pinpai)
    CheckBox cbRightPinpai;
    @BindView(R.id.tv_right_flowlayout_pinpai)
    TagFlowLayout tvRightFlowlayoutPinpai;
    @BindView(R.id.rl_pinpai)
    RelativeLayout rlPinpai;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;

    /**
     * These views are bound through ids from the `com.calmeno.tatavet.R` class rather than the
     * local `R` class, so the layout must contain views with those ids.
     */
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;

    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Lets `initRecyclerView` attach the refresh listener and fire the first `autoRefresh` on its
     * first call and not again.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent page received. The load-more listener compares it with
     * `pageNumber` to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1. `getData` sets it, and `showInventoryList` reads it to
     * choose between replacing the list and appending to it.
     */
    private int indexs = 1;
    /**
     * Page size, sent as `rollpage`. A page shorter than this is taken as the last one.
     */
    private int pageNumber = 10;
    //适配器
    NewFosterAddConsumeAdapter mAdapter;

    /**
     * Holds a scanned code from `onActivityResult` until the next list response. That response
     * then adds its first row to the cart, and the field is cleared.
     */
    String code_scanner = "";
    SeleteProductPopup seleteProductPopup;
    SeleteProductPopup.SeleteProductPopupAdapter seleteProductPopupAdapter;
    LocatiopnBroadcast locatiopnBroadcast;
    /**
     * Cart entries, one per inventory id, with quantities stored as strings. The field stays null
     * until the first add or scan creates it, so every use checks for null.
     */
    List<NewOutStorageShopBean> shoppingCartList;
    /**
     * Forwarded unchanged to the preview screen. It is null if the launching intent carried no
     * such extra.
     */
    String fosterid = "";
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterAddConsumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_foster_add_consume;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("新增消费");
        navBack.setOnClickListener(v -> {
            finish();
        });
        // `getStringExtra` returns null when the extra is absent, and that null is what gets
        // forwarded later.
        fosterid = getIntent().getStringExtra("fosterid");
        //监听事件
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
        // Builds the adapter before anything else can touch `mAdapter`. Its first call also starts
        // the initial refresh that loads page 1.
        initRecyclerView();

        // The bottom bar is the anchor the cart popup attaches to.
        LinearLayout ll_buttom = findViewById(R.id.ll_buttom);
        tvSeleteBottom.setOnClickListener(view -> {
            // A new popup is built on each tap, so its list always reflects the current cart. Its
            // adapter is built in `onCreated` below, not reused from an earlier popup.
            seleteProductPopup = new SeleteProductPopup(this);
            new XPopup.Builder(this)
                    .atView(ll_buttom)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                            // Replaces the adapter that the popup's own `onCreate` installed. The
                            // new adapter wraps `shoppingCartList` itself, so `remove(position)`
                            // in the popup also deletes the cart entry. That is what makes
                            // `initSeleteBottomSize` count the right number afterwards.
                            RecyclerView recyclerView = seleteProductPopup.findViewById(com.calmeno.tatavet.R.id.recyclerview);
                            recyclerView.setLayoutManager(new GridLayoutManager(NewFosterAddConsumeActivity.this, 1));
                            seleteProductPopupAdapter = new SeleteProductPopup.SeleteProductPopupAdapter(shoppingCartList);
                            recyclerView.setAdapter(seleteProductPopupAdapter);
                            // If the cart is still null, the adapter built above keeps its own
                            // empty list, and edits in the popup cannot reach a cart that does not
                            // exist.
                            if (shoppingCartList != null) {
                                if (shoppingCartList.size() > 0) {
                                    seleteProductPopupAdapter.setNewData(shoppingCartList);
                                }
                            }
                            seleteProductPopupAdapter.setOnItemChildClickListener(((adapter1, view1, position) -> {
                                // The quantity view is looked up in the popup's list, so its text
                                // can be set directly before the row is rebound.
                                TextView tv_number = (TextView) adapter1.getViewByPosition(seleteProductPopup.getRecyclerView(), position, R.id.tv_number);
                                NewOutStorageShopBean inventoryData = (NewOutStorageShopBean) adapter1.getItem(position);
                                switch (view1.getId()) {
                                    case R.id.tv_item_add:
                                        // Parses the stored quantity as a float and adds one, so a
                                        // stored "2" becomes 3 before formatting. The formatted
                                        // text then becomes the entry's new stored quantity.
                                        tv_number.setText(AppUtils.formatDouble(Float.parseFloat(inventoryData.getNumbers()) + 1));
                                        inventoryData.setNumbers(tv_number.getText().toString());
                                        //加载两个数据，上面
                                        int isSeleteOne = -1;
                                        // Finds the list row with the same id so its displayed
                                        // quantity stays in step with the cart. The row is missing
                                        // when the item is not on a loaded page, and then only the
                                        // cart changes.
                                        for (int j = 0; mAdapter != null && mAdapter.getData() != null && j < mAdapter.getData().size(); j++) {
                                            if (inventoryData.getId().equals(mAdapter.getData().get(j).getId())) {
                                                isSeleteOne = j;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null) {
                                            if (mAdapter.getData() != null) {
                                                if (isSeleteOne != -1) {
                                                    mAdapter.getData().get(isSeleteOne).setSeletebNumbers(tv_number.getText().toString());
                                                    mAdapter.notifyItemChanged(isSeleteOne);
                                                }
                                            }
                                        }
                                        // Rebinds the popup row so the quantity and the drop
                                        // button's visibility follow the new value.
                                        seleteProductPopupAdapter.notifyItemChanged(position);
                                        Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_item_drop:
                                        // Subtracts one and clamps at zero. A stored "0.5" gives
                                        // -0.5 and is shown as "0", never as a negative amount.
                                        float numbers = Float.parseFloat(inventoryData.getNumbers()) - 1;
                                        if (numbers <= 0) {
                                            tv_number.setText("0");
                                        } else {
                                            tv_number.setText(AppUtils.formatDouble(numbers));
                                        }
                                        inventoryData.setNumbers(tv_number.getText().toString());
                                        int isSelete = -1;
                                        for (int j = 0; mAdapter != null && mAdapter.getData() != null && j < mAdapter.getData().size(); j++) {
                                            if (inventoryData.getId().equals(mAdapter.getData().get(j).getId())) {
                                                isSelete = j;
                                                break;
                                            }
                                        }


                                        if (mAdapter != null) {
                                            if (mAdapter.getData() != null) {
                                                if (isSelete != -1) {
                                                    mAdapter.getData().get(isSelete).setSeletebNumbers(tv_number.getText().toString());
                                                    mAdapter.notifyItemChanged(isSelete);
                                                }
                                            }
                                        }
                                        // A cart entry whose quantity reaches exactly "0" is
                                        // removed from the popup's list, and through it from the
                                        // cart. Any other value just rebinds the row.
                                        if (tv_number.getText().toString().equals("0")) {
                                            seleteProductPopupAdapter.remove(position);
                                        } else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_delete:
                                        // Delete works by forcing the quantity to "0". It then
                                        // takes the same sync-and-remove path as a drop that
                                        // reaches zero.
                                        tv_number.setText("0");
                                        int index = -1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (inventoryData.getId().equals(mAdapter.getData().get(i).getId())) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null) {
                                            if (mAdapter.getData() != null) {
                                                if (index != -1) {
                                                    mAdapter.getData().get(index).setSeletebNumbers(tv_number.getText().toString());
                                                    mAdapter.notifyItemChanged(index);
                                                }
                                            }
                                        }
                                        if (tv_number.getText().toString().equals("0")) {
                                            seleteProductPopupAdapter.remove(position);
                                        } else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_number:
                                        // Opens an input dialog for a typed quantity. The click
                                        // listener casts the view it receives to
                                        // `NewClearEditText` and reads the entered text from it.
                                        DialogUtil.showNewCommonEditDialog(NewFosterAddConsumeActivity.this, "商品数量", "请输入数量", "", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View clickview) {
                                                String number = ((NewClearEditText) clickview).getText().toString();
                                                if (TextUtils.isEmpty(number)) {
                                                    DialogUtil.showFail("请输入数量");
                                                    return;
                                                }
                                                if (!(AppUtils.isFloat(number))) {
                                                    DialogUtil.showFail("请输入正确格式");
                                                    return;
                                                }
                                                // Rounds the input to two decimals with `Locale.US`,
                                                // so the decimal separator is always a dot before
                                                // the text is parsed back. For example, "1.236"
                                                // becomes "1.24" and then 1.24f.
                                                float glint = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(number)));
                                                // A value that rounds to zero, such as "0.001", is
                                                // ignored and the entry keeps its previous quantity.
                                                if (glint == 0) {
                                                    return;
                                                }

                                                tv_number.setText(AppUtils.formatDouble(glint));
                                                inventoryData.setNumbers(AppUtils.formatDouble(glint));

                                                int indexScaning = -1;
                                                for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                                    if (inventoryData.getId().equals(mAdapter.getData().get(i).getId())) {
                                                        indexScaning = i;
                                                        break;
                                                    }
                                                }
                                                if (mAdapter != null) {
                                                    if (mAdapter.getData() != null) {
                                                        if (indexScaning != -1) {
                                                            mAdapter.getData().get(indexScaning).setSeletebNumbers(tv_number.getText().toString());
                                                            mAdapter.notifyItemChanged(indexScaning);
                                                        }
                                                    }
                                                }
                                                // Unlike the drop and delete branches, an edit never
                                                // removes the popup row, because zero was rejected
                                                // above.
                                                seleteProductPopupAdapter.notifyItemChanged(position);
                                                Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                                                initSeleteBottomSize();

                                            }
                                        }, "确定", "取消", "4");
                                        break;


                                }

                            }));
                        }
                    }).asCustom(seleteProductPopup)
                    .show();
        });
        // Prepares the filter drawer, then requests the category and brand lists the drawer needs.
        // Each request fills its field later through its `show...Data` callback.
        initDraLayout();
        getCategoryList();
        getBrandList();

    }

    private void initDraLayout() {
        // Locked closed, the drawer cannot be opened by a swipe, but the filter button can still
        // open it programmatically. The lock is applied again on each close.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Lets the drawer panel consume taps so they do not reach the list underneath.
                drawerView.setClickable(true);//防止点击事件击穿到主页面
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * The label counts distinct cart entries, not total quantity. Entries with quantities 3 and 1
     * show as 2 items, and a null or empty cart shows 0.
     */
    final void initSeleteBottomSize() {
        if (shoppingCartList != null) {
            if (shoppingCartList.size() > 0) {
                amount = 0;
                tvSeleteBottom.setText("已选 " + shoppingCartList.size() + " 项");
            } else {
                amount = 0;
                tvSeleteBottom.setText("已选 " + "0" + " 项");
            }
        } else {
            amount = 0;
            tvSeleteBottom.setText("已选 " + "0" + " 项");
        }
    }

    /**
     * Installs a fresh adapter over an empty list, with an empty view, paging, and the add/drop
     * handlers that keep the cart in step with the rows.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            //刷新加载
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {//头部刷新
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Ends the pull-to-refresh animation after 300 ms, whether or not the request
                    // has finished. The data itself arrives later in `showInventoryList`.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Fires `onRefresh`, which loads page 1. This is how the screen gets its first data.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewInventoryData> dates = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewFosterAddConsumeAdapter(dates));
        //设置空数据
        View noData = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View clickll = noData.findViewById(R.id.layout_empty);
        clickll.setVisibility(View.VISIBLE);
        // Tapping the empty placeholder retries the load from page 1.
        noData.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(noData);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // With `pageNumber` 10, a previous page of 10 rows requests the next page, while a
            // page of 7 rows ends paging.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with no delay runs the fetch on a later turn of the main loop instead of
                // inside the adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
        }));
        //tv_number  商品数量, tv_item_drop  商品减少,tv_item_add  商品增加
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewInventoryData inventoryData = (NewInventoryData) adapter.getItem(position);
            TextView tv_number = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_number);
            switch (view.getId()) {
                case R.id.tv_item_add:
                    // The row's stored quantity must parse as a float, and "0" is used for
                    // unselected rows elsewhere in this class. For example, "0" becomes 1.
                    tv_number.setText(AppUtils.formatDouble(Float.parseFloat(inventoryData.getSeletebNumbers()) + 1));
                    inventoryData.setSeletebNumbers(tv_number.getText().toString());
                    int index = -1;
                    if (shoppingCartList != null) {
                        for (int i = 0; i < shoppingCartList.size(); i++) {
                            if (shoppingCartList.get(i).getId().equals(inventoryData.getId())) {
                                Log.e("print", "initRecyclerView: 存在相同的数据" + inventoryData.getName());
                                index = i;
                                break;
                            }
                        }
                        // After an add the quantity is at least one, so this check passes. It
                        // updates the matching cart entry, or appends a new entry when none
                        // exists.
                        if (!tv_number.getText().toString().equals("0") && shoppingCartList != null) {

                            Log.e("print", "initRecyclerView: " + index);
                            if (index != -1) {
                                shoppingCartList.get(index).setNumbers(tv_number.getText().toString());
                                shoppingCartList.get(index).setName(inventoryData.getName());
                                shoppingCartList.get(index).setId(inventoryData.getId());
                                shoppingCartList.get(index).setPrice(inventoryData.getSell_price());
                            } else {
                                NewOutStorageShopBean shopBean = new NewOutStorageShopBean();
                                shopBean.setId(inventoryData.getId());
                                shopBean.setNumbers(tv_number.getText().toString());
                                shopBean.setName(inventoryData.getName());
                                shopBean.setPrice(inventoryData.getSell_price());
                                shoppingCartList.add(shopBean);
                            }
                        }

                    } else {
                        // The first add creates the cart, with this row as its only entry.
                        shoppingCartList = new ArrayList<>();
                        NewOutStorageShopBean shopBean = new NewOutStorageShopBean();
                        shopBean.setId(inventoryData.getId());
                        shopBean.setNumbers(tv_number.getText().toString());
                        shopBean.setName(inventoryData.getName());
                        shopBean.setPrice(inventoryData.getSell_price());
                        shoppingCartList.add(shopBean);
                    }
                    mAdapter.notifyItemChanged(position);
                    Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                    initSeleteBottomSize();
                    break;
                case R.id.tv_item_drop:
                    // Subtracts one, clamped at zero, exactly as the popup's drop button does.
                    float chooseNumbers = Float.parseFloat(inventoryData.getSeletebNumbers()) - 1;
                    if (chooseNumbers <= 0) {
                        tv_number.setText("0");
                    } else {
                        tv_number.setText(AppUtils.formatDouble(chooseNumbers));
                    }
                    inventoryData.setSeletebNumbers(tv_number.getText().toString());

                    int indexOne = -1;
                    for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
                        if (shoppingCartList.get(i).getId().equals(inventoryData.getId())) {
                            indexOne = i;
                            break;
                        }
                    }
                    // At zero the cart entry is removed, so an item whose quantity reaches 0 has
                    // no cart entry. A positive value refreshes the entry's quantity, name, id and
                    // price.
                    if (tv_number.getText().toString().equals("0")) {
                        if (shoppingCartList != null) {
                            if (indexOne != -1) {
                                shoppingCartList.remove(indexOne);
                            }
                        }
                    } else {
                        if (shoppingCartList != null) {
                            if (indexOne != -1) {
                                shoppingCartList.get(indexOne).setNumbers(tv_number.getText().toString());
                                shoppingCartList.get(indexOne).setName(inventoryData.getName());
                                shoppingCartList.get(indexOne).setId(inventoryData.getId());
                                shoppingCartList.get(indexOne).setPrice(inventoryData.getSell_price());

                            }
                        }
                    }
                    mAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;


            }
        });
    }

    /**
     * Records the requested page in `indexs` before sending it, so the response can tell a first
     * page from a later one. Nothing is sent while the presenter is null.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "inventory_list");
        map.put("p", indexs + "");
        map.put("rollpage", pageNumber + "");
        String navTitle = clearSerach.getText().toString();
        // A non-empty keyword replaces the filters: brand and category ids are sent only while the
        // search box is empty.
        if (!TextUtils.isEmpty(navTitle)) {
            map.put("keyword", navTitle);
        } else {
            if (!TextUtils.isEmpty(pinpai_id)) {
                map.put("brand_id", pinpai_id);
            }
            if (!TextUtils.isEmpty(bcatid)) {
                map.put("bcatid", bcatid);
            }
            if (!TextUtils.isEmpty(scatid)) {
                map.put("scatid", scatid);
            }
        }
        // The parameter map goes through `AppUtils.getHashMapData` before reaching the presenter.
        // The response comes back through `showInventoryList`.
        mPresenter.getInventoryList(AppUtils.getHashMapData(map));
    }

    double amount = 0;

    /**
     * Parses the inventory JSON. Page 1 replaces the rows and later pages are appended, and paging
     * ends on a short or empty page. Cart quantities are then copied back onto the rows, and a
     * pending scan adds the first row to the cart.
     */
    @Override
    public void showInventoryList(String loginBean) {
        // A null adapter means the screen's views are gone, so the response is dropped.
        if (mAdapter == null)//页面已经销毁
            return;
        ArrayList<NewInventoryData> conventionBeans;
        // An empty response is treated as an empty page, which ends paging and shows the empty
        // view on page 1.
        if (TextUtils.isEmpty(loginBean)) {
            conventionBeans = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:商品列表" + loginBean);
            Gson gson = new Gson();
            conventionBeans = gson.fromJson(loginBean,
                    new TypeToken<ArrayList<NewInventoryData>>() {
                    }.getType());
        }
        nowNum = conventionBeans.size();
        if (indexs == 1) {
            if (conventionBeans.size() > 0) {
                Log.e("print", "showData: " + conventionBeans.size());
                mAdapter.setNewData(conventionBeans);
                // A full first page, such as 10 of 10 rows, leaves paging open; a first page of 4
                // rows closes it.
                if (conventionBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(conventionBeans);
            }
        } else {
            if (conventionBeans.size() > 0) {
                // Later pages are appended to the rows already shown; a page shorter than
                // `pageNumber` then stops further loading.
                mAdapter.loadMoreComplete();
                mAdapter.addData(conventionBeans);
                if (conventionBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Newly parsed rows carry their own quantities, so each cart entry is copied onto matching
        // rows. This keeps selections visible after a reload, search or filter change.
        if (shoppingCartList != null) {
            for (int j = 0; j < shoppingCartList.size(); j++) {
                getisSelete(shoppingCartList.get(j));
            }
        }
        //页面一进来就搜索扫码内容
        if (!TextUtils.isEmpty(code_scanner)) {
            if (conventionBeans.size() > 0) {
                scanAddCart(conventionBeans.get(0));
            }
        }
        // Cleared after every response, so a later search does not add items again.
        code_scanner = "";

    }

    /**
     * Adds a scanned item to the cart with quantity 1. An item already in the cart keeps its
     * current quantity rather than being increased.
     */
    public void scanAddCart(NewInventoryData inventoryData) {
        if (shoppingCartList != null) {
            int index = -1;
            for (int j = 0; j < shoppingCartList.size(); j++) {
                if (shoppingCartList.get(j).getId().equals(inventoryData.getId())) {
                    index = j;
                    Log.e("print", "initRecyclerView: 存在相同的数据" + inventoryData.getName());
                    break;
                }
            }
            if (index == -1) {
                inventoryData.setSeletebNumbers("1");
                NewOutStorageShopBean shopBean = new NewOutStorageShopBean();
                shopBean.setId(inventoryData.getId());
                shopBean.setNumbers("1");
                shopBean.setName(inventoryData.getName());
                shopBean.setPrice(inventoryData.getSell_price());
                shoppingCartList.add(shopBean);
                initSeleteBottomSize();
            }
            // Redraws all rows so the new quantity of 1 appears on the scanned row.
            mAdapter.notifyDataSetChanged();
        } else {
            inventoryData.setSeletebNumbers("1");
            shoppingCartList = new ArrayList<>();
            NewOutStorageShopBean shopBean = new NewOutStorageShopBean();
            shopBean.setId(inventoryData.getId());
            shopBean.setNumbers("1");
            shopBean.setName(inventoryData.getName());
            shopBean.setPrice(inventoryData.getSell_price());
            shoppingCartList.add(shopBean);
            initSeleteBottomSize();
        }

    }


    /**
     * Copies a cart entry's quantity onto every loaded row with the same id. The loop does not
     * stop at the first match, so repeated ids are all updated.
     */
    private void getisSelete(NewOutStorageShopBean shopBean) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(shopBean.getId())) {
                    mAdapter.getData().get(i).setSeletebNumbers(shopBean.getNumbers());
                }
            }
        }
    }


    @OnClick({R.id.iv_qr_code, R.id.tv_clear, R.id.tv_filtrate, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // The scanned code comes back through `onActivityResult`.
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_clear:
                if (shoppingCartList != null) {
                    if (shoppingCartList.size() != 0) {
                        showClearDialog();
                    } else {
                        DialogUtil.showFail("无商品清空");
                    }
                } else {
                    DialogUtil.showFail("无商品清空");
                }
                break;

            // Rebuilds the drawer content from the latest category and brand data and the current
            // selections, then toggles the drawer open or closed.
            case R.id.tv_filtrate:
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }

                break;
            case R.id.tv_next:
                if (shoppingCartList != null) {
                    if (shoppingCartList.size() != 0) {
                        List<NewInventoryData> InventoryDatas = new ArrayList<>();
                        // Collects rows currently loaded in the list whose quantity is not "0". A
                        // cart entry whose item is not on a loaded page is not included.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (!mAdapter.getData().get(i).getSeletebNumbers().equals("0")) {
                                InventoryDatas.add(mAdapter.getData().get(i));
                            }
                        }
                        // The receiver is registered before the preview screen starts, so its
                        // broadcast can close this screen. Registering again is skipped inside
                        // `initBro`.
                        initBro();
                        Intent intent1 = new Intent(this, NewFosterAddConsumePreviewActivity.class);
                        intent1.putExtra("data", (Serializable) InventoryDatas);
                        intent1.putExtra("fosterid", fosterid);
                        // The preview screen receives the selected rows as a serializable list,
                        // together with `fosterid` and a flag of "0".
                        intent1.putExtra("flag", "0");
                        startActivity(intent1);

                    } else {
                        DialogUtil.showFail("请选择商品");
                    }
                } else {
                    DialogUtil.showFail("请选择商品");
                }

                break;


        }
    }

    /**
     * Builds a JSON array of objects with `id` and `numbers` from the cart. An entry that throws
     * `JSONException` is left out, and a null cart gives "[]".
     */
    public String toJson() {
        JSONArray array = new JSONArray();
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", shoppingCartList.get(i).getId());
                object.put("numbers", shoppingCartList.get(i).getNumbers());
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String jsonArry = array.toString();
        Log.i("----选中转换json=", jsonArry);
        return jsonArry;
    }

    private Dialog mDialog;

    /**
     * Opens a confirmation dialog. On confirm it resets every loaded row to "0", empties the cart
     * and clears the search text. Clearing the text fires the `TextWatcher`, which reloads page 1.
     */
    private void showClearDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", view -> {
            // The size is checked again when the dialog button is pressed, since the cart may have
            // changed while the dialog was open.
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
        }, "确定", "取消");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CODE_SCANNER) {
            // Resets to page 1 and stores the code. `setText` then fires the `TextWatcher`, which
            // searches by the code, and the response adds its first match through `scanAddCart`.
            indexs = 1;
            code_scanner = data.getStringExtra("code");
            clearSerach.setText(data.getStringExtra("code"));
            //搜搜到的扫描数据
        }
    }

    /**
     * Filled by `showCategoryListData` and `showBrandListData`. While either is null or empty,
     * `initRightView` leaves out its section.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneBrandManage> brandManages;
    //筛选
    private String scatid = "";
    private String bcatid = "";
    private String pinpai_id = "";

    /**
     * Rebuilt each time the filter button is pressed. The category adapter receives the current
     * `scatid` and reports picks back as category ids, and the brand tags preselect the current
     * `pinpai_id`.
     */
    private void initRightView() {
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        if (categoryManages != null && categoryManages.size() > 0) {
            RightCategoryManagesAdapter bindSnumberAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(bindSnumberAdapter);
            bindSnumberAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String bcatid1, String scatid1, String namessstr) {
                    // Picks are stored at once, but the list reloads only on confirm, reset, or
                    // another call that reaches `getData`.
                    scatid = scatid1;
                    bcatid = bcatid1;
                }
            });
        }
        ArrayList<String> brands = new ArrayList<>();
        if (brandManages != null && brandManages.size() > 0) {
            // Tapping the brand header toggles the checkbox, and the checkbox shows or hides the
            // brand tags.
            rlPinpai.setOnClickListener(v -> {
                cbRightPinpai.setChecked(!cbRightPinpai.isChecked());
            });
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
            // Tag positions follow `brandManages` order, so a selected position indexes
            // `brandManages` directly in `conf1`.
            for (int i = 0; i < brandManages.size(); i++) {
                brands.add(brandManages.get(i).getName());
            }
            // Position of the current brand in `brandManages`, or -1 when none matches, such as
            // when `pinpai_id` is empty.
            int brandIndex = -1;
            for (int i = 0; i < brandManages.size(); i++) {
                if (brandManages.get(i).getId().equals(pinpai_id)) {
                    brandIndex = i;
                    break;
                }
            }
            conf1(tvRightFlowlayoutPinpai, brands, brandIndex);
        }

        // Closing and then calling `autoRefresh` reaches `onRefresh`, which calls `getData(1)`
        // with the stored filter ids.
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        tvResetEnd.setOnClickListener(v -> {
            RightCategoryManagesAdapter bindSnumberAdapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            // Clears the selected tags in each category row. `getViewByPosition` gives null for
            // rows not laid out, and those rows are skipped.
            for (int i = 0; bindSnumberAdapter != null && i < bindSnumberAdapter.getData().size(); i++) {
                TagFlowLayout tagFlowLayout = (TagFlowLayout) bindSnumberAdapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                TagAdapter tagAdapter = tagFlowLayout == null ? null : tagFlowLayout.getAdapter();
                if (tagAdapter != null) {
                    tagAdapter.setSelectedList(new HashSet<Integer>());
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
     * Unchecks each child `TagView` directly, one per adapter item, without changing the adapter's
     * selected list.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tv = (TagView) tagFlowLayout.getChildAt(i);
                tv.setChecked(false);
            }
        }
    }

    // flowLayout 单选
    private void conf1(TagFlowLayout tagFlowLayout, ArrayList<String> models, int index) {
        // Allows one brand at a time. Selecting a tag stores its brand id, and clearing the
        // selection resets `pinpai_id` to "".
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter<String> adapter = new TagAdapter<String>(models) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView lab = (TextView) LayoutInflater.from(NewFosterAddConsumeActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                lab.setText(s);
                return lab;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        /**
         * 设置点击事件
         */
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] Obstr = selectPosSet.toArray();
                Log.e("print", "onSelected: 品牌");
                if (Obstr.length > 0) {
                    // The set holds the single selected position, which is used as an index into
                    // `brandManages`.
                    int in = (int) Obstr[0];
                    pinpai_id = brandManages.get(in).getId();
                } else {
                    pinpai_id = "";
                    Log.e("print", "onSelected:品牌");
                }

            }
        });
        // Restores the brand chosen before the drawer was rebuilt; -1 leaves every tag unselected.
        if (index != -1)
            adapter.setSelectedList(index);
    }

    @Override
    public void showCategoryListData(String listdata) {
        // An empty response becomes an empty list, so the drawer shows no category section.
        if (TextUtils.isEmpty(listdata)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + listdata);
            Gson gson = new Gson();
            categoryManages = gson.fromJson(listdata,
                    new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
                    }.getType());
        }
    }


    private void getCategoryList() {
        if (mPresenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "category_list");
        map.put("p", "1");
        // Requests up to 1000 categories as one page, so the filter needs no paging.
        map.put("rollpage", "1000");
        mPresenter.getCategoryList(AppUtils.getHashMapData(map));
    }

    @Override
    public void showBrandListData(String listdata) {
        // An empty response becomes an empty list, so the drawer shows no brand section.
        if (TextUtils.isEmpty(listdata)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + listdata);
            Gson gson = new Gson();
            brandManages = gson.fromJson(listdata,
                    new TypeToken<ArrayList<NewPhoneBrandManage>>() {
                    }.getType());
        }
    }

    private void getBrandList() {
        if (mPresenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "brand_list");
        map.put("p", "1");
        // Requests up to 1000 brands as one page, as the category request does.
        map.put("rollpage", "1000");
        mPresenter.getBrandList(AppUtils.getHashMapData(map));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // `checkNotNull` throws on a null message before anything is shown.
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
     * Bottom-attached popup with a single-column list of cart entries. Its `onCreate` installs an
     * adapter over its own empty list. The activity's `onCreated` callback then swaps in an
     * adapter over the cart and handles its clicks.
     */
    public static class SeleteProductPopup extends PartShadowPopupView {
        RecyclerView recyclerView;
        SeleteProductPopupAdapter seleteProductPopupAdapter;

        /**
         * Starts as an empty list owned by the popup, and is used only by the adapter built in
         * `onCreate`.
         */
        List<NewOutStorageShopBean> inventoryData = new ArrayList<>();

        public SeleteProductPopup(Context context) {
            super(context);

        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
        @Override
        protected void onCreate() {
            super.onCreate();
            // The field set here is what `getRecyclerView` returns to the activity's click handler
            // for looking up row views.
            recyclerView = findViewById(com.calmeno.tatavet.R.id.recyclerview);
            //适配器
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            seleteProductPopupAdapter = new SeleteProductPopupAdapter(inventoryData);
            recyclerView.setAdapter(seleteProductPopupAdapter);

        }

        public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
            return seleteProductPopupAdapter;
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected void onDismiss() {
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popu_selete_foster_addconsume_shop;
        }

        //适配器
        public static class SeleteProductPopupAdapter extends BaseQuickAdapter<NewOutStorageShopBean, BaseViewHolder> {

            public SeleteProductPopupAdapter(List<NewOutStorageShopBean> data) {
                super(R.layout.popu_selete_foster_addconsume_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewOutStorageShopBean item) {
                TextView tv_number = helper.getView(R.id.tv_number);
                TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
                TextView tv_item_add = helper.getView(R.id.tv_item_add);
                TextView item_title = helper.getView(R.id.item_title);
                TextView tv_delete = helper.getView(R.id.tv_delete);
                helper.addOnClickListener(R.id.tv_number);
                helper.addOnClickListener(R.id.tv_item_drop);
                helper.addOnClickListener(R.id.tv_item_add);
                helper.addOnClickListener(R.id.tv_delete);
                tv_number.setText(item.getNumbers());
                item_title.setText(item.getName());
                if (item.getNumbers().equals("0")) {
                    tv_item_drop.setVisibility(View.GONE);
                } else {
                    tv_item_drop.setVisibility(View.VISIBLE);
                }

            }
        }


    }

    /**
     * The non-null check lets repeated taps on the next button reuse one registration instead of
     * registering the receiver again.
     */
    public void initBro() {
        if (locatiopnBroadcast != null) {
            return;
        }
        locatiopnBroadcast = new LocatiopnBroadcast();
        //获取IntentFilter,设置过滤action
        IntentFilter localIntentFilter = new IntentFilter();
        // The action this receiver listens for; any broadcast with it closes the screen.
        localIntentFilter.addAction("cn.finish.consume");
        //注册,参数中的BroadcastReceiver就是用于接收广播用的
        registerReceiver(locatiopnBroadcast, localIntentFilter);

    }

    /**
     * Inner class, so it can call `setReturnResult` on this activity when the broadcast arrives.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            setReturnResult();
        }
    }

    public void setReturnResult() {
        // Returns result code 2003 with an empty intent to the caller. It then shows a completion
        // message and closes the screen.
        setResult(2003, new Intent());
        DialogUtil.showCompleted("新增商品消费成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when `initBro` has run; the field is never reset, so it is unregistered
        // at most once.
        if (locatiopnBroadcast != null) {
            unregisterReceiver(locatiopnBroadcast);
        }
    }
}
