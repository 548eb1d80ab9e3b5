/*
 * Lets the user choose services and quantities for a consumption entry on a foster record, then
 * passes the choices to NewFosterAddConsumePreviewActivity. Search typing, scan results,
 * pull-to-refresh and paging all go through getData to the presenter, and each page comes back as
 * JSON in showServiceList. Quantities can be changed on the list rows or in a bottom popup.
 * shoppingCartList keeps one entry per service id, and every change is copied by id between that
 * list and the rows' seletebNumbers so both show the same count. A side drawer offers service-type
 * tags from a list loaded once at start. A broadcast from the preview screen makes this screen set
 * a result and close.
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
import com.calmeno.clb.di.component.DaggerNewFosterAddConsumeServiceComponent;
import com.calmeno.clb.mvp.contract.NewFosterAddConsumeServiceContract;
import com.calmeno.clb.mvp.model.entity.NewFosterShopServiceManage;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.NewFosterAddConsumeServicePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewFosterAddConsumeServiceAdapter;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MVP view for the consumption picker. State is shared across callbacks: the cart list, the
 * adapter rows, the paging counters, the pending scan code and the chosen type id.
 */
public class NewFosterAddConsumeServiceActivity extends BaseActivity<NewFosterAddConsumeServicePresenter> implements NewFosterAddConsumeServiceContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.cb_right_pinpai)
    CheckBox cbRightPinpai;
    @BindView(R.id.tv_right_flowlayout_pinpai)
    TagFlowLayout tvRightFlowlayoutPinpai;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.rl_pinpai)
    RelativeLayout rlPinpai;
    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    /**
     * Makes initRecyclerView install the refresh listener and start the first auto-refresh only
     * once.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the latest page response. The load-more listener compares it with pageNumber to
     * decide whether another page may exist.
     */
    private int nowNum = 0;//当前网络请求返回的size
    /**
     * Page last requested. getData overwrites it, and showServiceList reads it to choose between
     * replacing and appending rows.
     */
    private int indexs = 1;//当前第几页
    /**
     * Sent as "rollpage". A response of exactly this many rows is the only case that keeps
     * load-more open.
     */
    private int pageNumber = 10; //每页展示的条目
    /**
     * List adapter whose rows carry seletebNumbers. Every cart change looks up its row here by id.
     */
    NewFosterAddConsumeServiceAdapter mAdapter;
    /**
     * Selected services, one NewOutStorageShopBean per id with its quantity kept as a string. It
     * stays null until the first add, so every reader checks for null first.
     */
    List<NewOutStorageShopBean> shoppingCartList;

    /**
     * Builds the Dagger component, which injects the presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterAddConsumeServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_foster_add_consume_service; //这个页面是服务消费
    }

    /**
     * Set from a scan result just before the search text changes. The next showServiceList reads
     * it and then clears it.
     */
    String code_scanner = ""; //扫码赋值

    /**
     * Taken from the launching intent and forwarded unchanged to the preview screen.
     */
    String fosterid = "";

    /**
     * Wires the title, back button, search watcher, list, popup trigger and drawer, then requests
     * the service-type list that the filter drawer uses.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("新增消费");
        navBack.setOnClickListener(v -> {
            finish();
        });

        fosterid = getIntent().getStringExtra("fosterid");


        // Any change to the search text reloads page 1. This includes the setText calls made after
        // a scan and after clearing the cart.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sends one request per edit, with no delay or de-duplication between them.
                getData(1);
            }
        });

        initRecyclerView();
        // The bottom bar is used as the anchor view the popup attaches to.
        LinearLayout inflateLayout = findViewById(R.id.ll_buttom);
        //区分轮训页面选中的商品
        tvSeleteBottom.setOnClickListener(v -> {
            // A new popup is built on each tap, so its rows are rebuilt from the current
            // shoppingCartList every time it opens.
            seleteProductPopup = new SeleteProductPopup(NewFosterAddConsumeServiceActivity.this);

            new XPopup.Builder(NewFosterAddConsumeServiceActivity.this)
                    .atView(inflateLayout)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {

                        @Override
                        public void onCreated() {
                            super.onCreated();
                            // This replaces the adapter the popup set in its own onCreate with one
                            // built on shoppingCartList, so the popup rows reflect the cart.
                            RecyclerView recyclerView = seleteProductPopup.findViewById(R.id.recyclerview);
                            recyclerView.setLayoutManager(new GridLayoutManager(NewFosterAddConsumeServiceActivity.this, 1));

                            seleteProductPopupAdapter = new SeleteProductPopup.SeleteProductPopupAdapter(shoppingCartList);
                            recyclerView.setAdapter(seleteProductPopupAdapter);
                            // setNewData is only called when the cart has entries. An empty or
                            // null cart leaves whatever the constructor was given.
                            if (shoppingCartList != null) {
                                if (shoppingCartList.size() > 0) {
                                    seleteProductPopupAdapter.setNewData(shoppingCartList);
                                }
                            }
                            // Handles the four row buttons. Each branch edits the cart entry,
                            // looks up the list row with the same id by a linear scan, copies the
                            // new number into it and refreshes both lists.
                            seleteProductPopupAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                                // The number is read from and written to the row's TextView. The
                                // model entry is then set from that text, so both hold the same
                                // string.
                                TextView tvNumber = (TextView) adapter1.getViewByPosition(seleteProductPopup.getRecyclerView(), position, R.id.tv_number);
                                NewOutStorageShopBean newInventoryData = (NewOutStorageShopBean) adapter1.getItem(position);
                                switch (view.getId()) {
                                    case R.id.tv_item_add:
                                        // Parsed as a float because the popup's number dialog
                                        // allows decimals. For example, "1.5" becomes 2.5.
                                        float num = Float.parseFloat(newInventoryData.getNumbers());
                                        num = num + 1;
                                        tvNumber.setText(AppUtils.formatDouble(num));

                                        newInventoryData.setNumbers(tvNumber.getText().toString());
                                        // -1 means the service is not among the loaded list rows.
                                        // In that case only the cart entry and the popup change.
                                        int reduceTheProductPosition = -1;
                                        if (mAdapter != null && mAdapter.getData() != null) {

                                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                                if (newInventoryData.getId().equals(mAdapter.getData().get(i).getId())) {
                                                    reduceTheProductPosition = i;
                                                    break;
                                                }
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null) {
                                            if (reduceTheProductPosition != -1) {
                                                mAdapter.getData().get(reduceTheProductPosition).setSeletebNumbers(tvNumber.getText().toString());
                                                mAdapter.notifyItemChanged(reduceTheProductPosition);
                                            }
                                        }
                                        seleteProductPopupAdapter.notifyItemChanged(position);
                                        Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                                        // Refreshes the "已选 N 项" label after the quantity change.
                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_item_drop:

                                        float numDrop = Float.parseFloat(newInventoryData.getNumbers());
                                        numDrop = numDrop - 1;
                                        // The count is clamped at zero. For example, "0.5" minus 1
                                        // gives -0.5, which is shown as "0".
                                        if (numDrop <= 0) {
                                            tvNumber.setText("0");
                                        } else {
                                            tvNumber.setText(AppUtils.formatDouble(numDrop));

                                        }

                                        newInventoryData.setNumbers(tvNumber.getText().toString());
                                        int reduceTheProductPosition2 = -1;
                                        if (mAdapter != null && mAdapter.getData() != null) {
                                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                                if (newInventoryData.getId().equals(mAdapter.getData().get(i).getId())) {
                                                    reduceTheProductPosition2 = i;
                                                    break;
                                                }
                                            }
                                        }


                                        if (mAdapter != null && mAdapter.getData() != null) {
                                            if (reduceTheProductPosition2 != -1) {
                                                mAdapter.getData().get(reduceTheProductPosition2).setSeletebNumbers(tvNumber.getText().toString());
                                                mAdapter.notifyItemChanged(reduceTheProductPosition2);
                                            }
                                        }


                                        // A row that reaches zero is removed from the popup
                                        // instead of being shown with a zero count.
                                        if (tvNumber.getText().toString().equals("0")) {
                                            seleteProductPopupAdapter.remove(position);
                                        } else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_number:
                                        // Opens an input dialog. The click listener below gets the
                                        // dialog's edit field as its view argument.
                                        DialogUtil.showNewCommonEditDialog(NewFosterAddConsumeServiceActivity.this, "商品数量",
                                                "请输入数量", "", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        NewClearEditText editText = (NewClearEditText) v;
                                                        if (TextUtils.isEmpty(editText.getText().toString())) {
                                                            DialogUtil.showFail("请输入数量");
                                                            return;
                                                        }

                                                        // Blank input and text that AppUtils.isFloat rejects
                                                        // show an error and leave the quantity as it was.
                                                        if (!AppUtils.isFloat(editText.getText().toString())) {
                                                            DialogUtil.showFail("请输入正确格式");
                                                            return;
                                                        }
                                                        // The value is rounded to two decimals. Locale.US
                                                        // forces a '.' separator so Float.parseFloat can
                                                        // read the formatted text back. For example, "3.456"
                                                        // gives "3.46", which becomes 3.46.
                                                        float num2 = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(editText.getText().toString())));
                                                        // Input that rounds to zero, such as "0.001", is
                                                        // ignored. Removal happens through the minus or
                                                        // delete buttons instead.
                                                        if (num2 == 0) {
                                                            return;
                                                        }

                                                        tvNumber.setText(AppUtils.formatDouble(num2));
                                                        newInventoryData.setNumbers(AppUtils.formatDouble(num2));
                                                        int reduceTheProductPosition3 = -1;
                                                        if (mAdapter != null && mAdapter.getData() != null) {
                                                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                                                if (newInventoryData.getId().equals(mAdapter.getData().get(i).getId())) {
                                                                    reduceTheProductPosition3 = i;
                                                                    break;
                                                                }
                                                            }

                                                        }

                                                        if (mAdapter != null && mAdapter.getData() != null) {

                                                            if (reduceTheProductPosition3 != -1) {
                                                                mAdapter.getData().get(reduceTheProductPosition3).setSeletebNumbers(tvNumber.getText().toString());
                                                                mAdapter.notifyItemChanged(reduceTheProductPosition3);
                                                            }
                                                        }


                                                        seleteProductPopupAdapter.notifyItemChanged(position);
                                                        Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                                                        initSeleteBottomSize();
                                                    }
                                                }, "确定", "取消", "4");
                                        break;
                                    case R.id.tv_delete:
                                        // Delete sets the count to zero, and the shared code below
                                        // then copies zero to the list row and removes the popup
                                        // row.
                                        tvNumber.setText("0");

                                        int reduceTheProductPosition4 = -1;
                                        if (mAdapter != null && mAdapter.getData() != null) {
                                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                                if (newInventoryData.getId().equals(mAdapter.getData().get(i).getId())) {
                                                    reduceTheProductPosition4 = i;
                                                    break;
                                                }
                                            }
                                        }

                                        if (mAdapter != null && mAdapter.getData() != null) {
                                            if (reduceTheProductPosition4 != -1) {
                                                mAdapter.getData().get(reduceTheProductPosition4).setSeletebNumbers(tvNumber.getText().toString());
                                                mAdapter.notifyItemChanged(reduceTheProductPosition4);
                                            }
                                        }

                                        if (tvNumber.getText().toString().equals("0")) {
                                            seleteProductPopupAdapter.remove(position);
                                        } else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        initSeleteBottomSize();


                                        break;
                                }
                            });
                            //设置数据
                            seleteProductPopup.setTotalPrice(String.valueOf(amount));
                        }
                    })
                    .asCustom(seleteProductPopup)
                    .show();
        });

        // Sets the drawer's lock mode and listeners before any user action, so the first filter
        // tap already finds them in place.
        initDraLayout();
        // Loads the service types now, so serviceTypelist can be filled before the filter drawer
        // is opened.
        getServiceTypeList();

    }

    //首次页面加载的时候，不允许侧滑
    private void initDraLayout() {
        // LOCK_MODE_LOCKED_CLOSED blocks opening by swipe. The filter button still opens the
        // drawer from code with openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Making the drawer view clickable lets it consume taps, so they do not reach the
                // list behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Puts the locked-closed mode back on every close, so the drawer still cannot be
                // swiped open afterwards.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });

    }

    /**
     * Total shown in the popup footer. It is only ever assigned 0 in this class.
     */
    double amount = 0;

    /**
     * 初始化选中弹窗底部的数量，金额
     */
    final void initSeleteBottomSize() {
        if (shoppingCartList != null && shoppingCartList.size() > 0) {
            amount = 0;
            tvSeleteBottom.setText("已选 " + shoppingCartList.size() + " 项");
        } else {
            amount = 0;
            tvSeleteBottom.setText("已选 0 项");
        }
    }

    /**
     * Popup created on each tap of the bottom label. The child-click handler reads its recycler
     * view.
     */
    SeleteProductPopup seleteProductPopup;

    /**
     * Adapter over shoppingCartList that the popup's onCreated callback installs.
     */
    SeleteProductPopup.SeleteProductPopupAdapter seleteProductPopupAdapter;

    /**
     * 轮询选中的商品
     * 底部的弹出框
     */
    public static class SeleteProductPopup extends PartShadowPopupView {

        TextView tvTotalPrice;
        /**
         * Starts empty and backs the adapter made in onCreate until the activity swaps in its own
         * adapter.
         */
        List<NewOutStorageShopBean> inventoryData = new ArrayList<>();
        SeleteProductPopupAdapter seleteProductPopupAdapter;
        RecyclerView recyclerView;

        /**
         * The child-click handler uses this with getViewByPosition to find a row's number
         * TextView.
         */
        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public SeleteProductPopup(@NonNull Context context) {
            super(context);
        }

        /**
         * 设置总金额
         *
         * @param amount
         */
        public void setTotalPrice(String amount) {
            // Formats amount into tvTotalPrice through AppUtils. tvTotalPrice is only set in
            // onCreate, so this must run after the popup is created.
            AppUtils.setPriceTextNoColorNo(getContext(), amount, tvTotalPrice);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(R.id.recyclerview);
            tvTotalPrice = findViewById(R.id.tv_total_price);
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
        protected int getImplLayoutId() {
            // Layout that holds the recycler view and tv_total_price looked up in onCreate.
            return R.layout.popu_selete_foster_addconsume_shop;
        }

        @Override
        protected void onDismiss() {
        }

        /**
         * 轮询选中的商品的adapter
         */
        public static class SeleteProductPopupAdapter extends BaseQuickAdapter<NewOutStorageShopBean, BaseViewHolder> {

            public SeleteProductPopupAdapter(List<NewOutStorageShopBean> data) {
                super(R.layout.popu_selete_foster_addconsume_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewOutStorageShopBean item) {
                TextView tvNumber = helper.getView(R.id.tv_number);
                TextView tvItemDrop = helper.getView(R.id.tv_item_drop);
                TextView tvItemAdd = helper.getView(R.id.tv_item_add);
                TextView itemTitle = helper.getView(R.id.item_title);
                TextView tvDelete = helper.getView(R.id.tv_delete);

                // Registering these ids sends their taps to setOnItemChildClickListener, where the
                // view id picks the action.
                helper.addOnClickListener(R.id.tv_number);
                helper.addOnClickListener(R.id.tv_item_drop);
                helper.addOnClickListener(R.id.tv_item_add);
                helper.addOnClickListener(R.id.tv_delete);

                tvNumber.setText(item.getNumbers());
                itemTitle.setText(item.getName());
                // The minus button is hidden when the quantity text is exactly "0".
                if (item.getNumbers().equals("0")) {
                    tvItemDrop.setVisibility(View.GONE);
                } else {
                    tvItemDrop.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Closes the refresh header after 300 ms, whether or not the request has
                    // finished, then reloads page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // Starts the refresh animation, which calls onRefresh and so fetches the first page.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty and is filled by showServiceList.
        List<NewFosterShopServiceManage> list = new ArrayList<>();


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewFosterAddConsumeServiceAdapter(list);
        recyclerview.setAdapter(mAdapter);
        View customView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        customView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts a refresh and also calls getData(1) directly.
        customView.setOnClickListener(v -> {
            //刷新一下数据
            refreshLayout.autoRefresh();
            getData(1);
        });

        //设置显示在列表中央
        mAdapter.setEmptyView(customView);
        mAdapter.setOnLoadMoreListener(() -> {
            // For example, if the last page held 7 rows (fewer than 10), load-more ends. If it
            // held 10, page indexs+1 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with no delay runs the request on a later turn of the main thread's
                // queue instead of inside the adapter's callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Handles the integer plus and minus on list rows. It works from the row's displayed
        // number, copies it into seletebNumbers, and then adds, updates or removes the matching
        // cart entry by id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterShopServiceManage item = (NewFosterShopServiceManage) adapter.getItem(position);
            TextView tvNumber1 = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_number);

            switch (view.getId()) {
                case R.id.tv_item_add:
                    // The row quantity is parsed as an int here. The popup, by contrast, works
                    // with floats.
                    int num = Integer.parseInt(tvNumber1.getText().toString());
                    if (num >= 0) {
                        num = num + 1;
                        tvNumber1.setText(num + "");
                    } else {
                        tvNumber1.setText("0");
                    }
                    item.setSeletebNumbers(tvNumber1.getText().toString());
                    // Stays -1 unless a cart entry with this id exists, in which case it holds
                    // that entry's index.
                    int indexForRc = -1;
                    if (shoppingCartList != null) {
                        for (int i = 0; i < shoppingCartList.size(); i++) {
                            if (shoppingCartList.get(i).getId().equals(item.getId())) {
                                Log.e("print", "initRecyclerView: 存在相同的数据" + item.getName());
                                indexForRc = i;
                                break;
                            } else {
                                indexForRc = -1;
                            }
                        }
                    }
                    // The first add creates the cart with this single entry.
                    if (shoppingCartList == null) {
                        shoppingCartList = new ArrayList<>();
                        NewOutStorageShopBean newInventoryData = new NewOutStorageShopBean();
                        newInventoryData.setId(item.getId());
                        newInventoryData.setNumbers(tvNumber1.getText().toString());
                        newInventoryData.setName(item.getName());
                        newInventoryData.setPrice(item.getSell_price());
                        shoppingCartList.add(newInventoryData);
                    } else if (!tvNumber1.getText().toString().equals("0")) {
                        Log.e("print", "initRecyclerView: " + indexForRc);
                        if (indexForRc != -1) {
                            shoppingCartList.get(indexForRc).setNumbers(tvNumber1.getText().toString());
                            shoppingCartList.get(indexForRc).setName(item.getName());
                            shoppingCartList.get(indexForRc).setId(item.getId());
                            shoppingCartList.get(indexForRc).setPrice(item.getSell_price());

                        } else {
                            NewOutStorageShopBean newInventoryData = new NewOutStorageShopBean();
                            newInventoryData.setId(item.getId());
                            newInventoryData.setNumbers(tvNumber1.getText().toString());
                            newInventoryData.setName(item.getName());
                            newInventoryData.setPrice(item.getSell_price());
                            shoppingCartList.add(newInventoryData);
                        }
                    }
                    adapter.notifyItemChanged(position);
                    Log.e("print", "initRecyclerView: " + shoppingCartList.size());
                    initSeleteBottomSize();
                    break;
                case R.id.tv_item_drop:
                    // A count already at zero or below stays "0". Otherwise it drops by one.
                    if (Integer.parseInt(tvNumber1.getText().toString()) <= 0) {
                        tvNumber1.setText("0");
                    } else {

                        int num1 = Integer.parseInt(tvNumber1.getText().toString()) - 1;
                        if (num1 == 0) {
                            tvNumber1.setText("0");
                        } else {
                            tvNumber1.setText(num1 + "");
                        }
                    }
                    item.setSeletebNumbers(tvNumber1.getText().toString());
                    int indexForRc1 = -1;
                    if (shoppingCartList != null) {
                        for (int i = 0; i < shoppingCartList.size(); i++) {
                            if (shoppingCartList.get(i).getId().equals(item.getId())) {
                                indexForRc1 = i;
                                break;
                            } else {
                                indexForRc1 = -1;
                            }
                        }
                    }
                    // When the count reaches zero the cart entry is removed. Otherwise its
                    // quantity, name, id and price are refreshed.
                    if (tvNumber1.getText().toString().equals("0")) {
                        if (shoppingCartList != null && indexForRc1 != -1) {
                            shoppingCartList.remove(indexForRc1);
                        }
                    } else {
                        if (shoppingCartList != null && indexForRc1 != -1) {
                            shoppingCartList.get(indexForRc1).setNumbers(tvNumber1.getText().toString());
                            shoppingCartList.get(indexForRc1).setName(item.getName());
                            shoppingCartList.get(indexForRc1).setId(item.getId());
                            shoppingCartList.get(indexForRc1).setPrice(item.getSell_price());
                        }
                    }
                    adapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
            }
        });
    }

    /**
     * 加载指定页的服务列表
     *
     * @param indexS 页码
     */
    private void getData(int indexS) {
        indexs = indexS;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap();
            params.put("act", "service_list");
            params.put("p", indexs + "");
            String inputSelete = clearSerach.getText().toString();
            // The keyword is only sent when the search box is not empty.
            if (!TextUtils.isEmpty(inputSelete)) {
                params.put("keyword", inputSelete);
            }
            params.put("rollpage", pageNumber + "");
            // AppUtils.getHashMapData turns the map into the argument the presenter's request
            // takes.
            mPresenter.getServiceList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Handles the scanner, filter, clear and next buttons on the main layout.
     */
    @OnClick({R.id.iv_qr_code, R.id.tv_filtrate, R.id.tv_clear, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // Opens the scanner. onActivityResult matches the reply by CODE_SCANNER.
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_clear:
                // With no cart entries, a message is shown and no dialog opens.
                if (shoppingCartList == null || shoppingCartList.size() == 0) {
                    DialogUtil.showFail("无商品清空");
                    return;
                }
                showClearDialog();
                break;
            case R.id.tv_filtrate:
                // Rebuilds the filter tags and their listeners on every tap, preselecting the
                // current type_id before the drawer toggles.
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.tv_next:
                // Next requires at least one cart entry.
                if (shoppingCartList == null || shoppingCartList.size() == 0) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                //收集列表中已选数量不为0的服务
                List<NewInventoryData> selectedList = new ArrayList<>();
                // The list sent onward comes from the loaded adapter rows with a nonzero
                // seletebNumbers, not from shoppingCartList itself.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    NewFosterShopServiceManage manage = mAdapter.getData().get(i);
                    if (!manage.getSeletebNumbers().equals("0")) {
                        NewInventoryData data = new NewInventoryData();
                        data.setName(manage.getName());
                        data.setSeletebNumbers(manage.getSeletebNumbers());
                        data.setId(manage.getId());
                        data.setSell_price(manage.getSell_price());
                        selectedList.add(data);
                    }
                }
                // Registers the finish receiver before the preview starts, so the preview's
                // broadcast closes this screen.
                initBro();
                Intent intent = new Intent(this, NewFosterAddConsumePreviewActivity.class);
                // The cast selects the Serializable overload of putExtra. ArrayList itself
                // implements Serializable.
                intent.putExtra("data", (Serializable) selectedList);
                intent.putExtra("fosterid", fosterid);
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Kept as a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog mDialog;


    /**
     * 显示清空购物车的dialog
     */
    private void showClearDialog() {
        mDialog = DialogUtil.showCommonConfirm(this, "确认清空选择？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        if (shoppingCartList.size() > 0) {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                mAdapter.getData().get(i).setSeletebNumbers("0");
                            }
                            shoppingCartList.clear();
                            // Clearing the search text fires the TextWatcher, which reloads page
                            // 1.
                            clearSerach.setText("");
                            code_scanner = "";
                            mAdapter.notifyDataSetChanged();
                            initSeleteBottomSize();
                        } else {
                            DialogUtil.showFail("无商品清空");
                        }

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }

    /**
     * Request code for the scanner activity, matched in onActivityResult.
     */
    private static final int CODE_SCANNER = 4;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_SCANNER) {
                indexs = 1;
                // code_scanner must be set before setText, because setText fires the TextWatcher
                // and the request whose response will read it.
                code_scanner = data.getStringExtra("code");
                clearSerach.setText(data.getStringExtra("code"));
            }

        }
    }

    @Override
    public void showServiceList(String responstBean) {
        // Responses that arrive before initRecyclerView has created the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewFosterShopServiceManage> list1;
        // An empty response is treated as a page with zero rows.
        if (TextUtils.isEmpty(responstBean)) {
            list1 = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:服务列表" + responstBean);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewFosterShopServiceManage>>() {
            }.getType();
            list1 = (ArrayList<NewFosterShopServiceManage>) gson.fromJson(responstBean, type);
        }

        nowNum = list1.size();

        if (indexs == 1) {
            if (list1.size() > 0) {
                Log.e("print", "showData: " + list1.size());
                mAdapter.setNewData(list1);
                // A full first page (10 rows) keeps load-more open. A shorter one, such as 4 rows,
                // ends it.
                if (list1.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list1);
            }

        } else {
            if (list1.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list1);
                // An appended page shorter than pageNumber is the last one.
                if (list1.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // New rows from the server do not carry this screen's counts, so each cart entry's
        // quantity is copied onto the rows with its id.
        if (shoppingCartList != null) {
            for (int i = 0; i < shoppingCartList.size(); i++) {
                getisSelete(shoppingCartList.get(i));
            }
        }

        // After a scan, only the first returned service is added, and only when the search found
        // something.
        if (!TextUtils.isEmpty(code_scanner)) {
            if (list1.size() > 0) {
                scanAddCart(list1.get(0));
            }

        }
        // Cleared on every response, so later searches by typing do not add anything to the cart.
        code_scanner = "";

    }


    /**
     * 通过扫码 进行添加购物车
     *
     * @param item
     */
    public void scanAddCart(NewFosterShopServiceManage item) {
        int indexForRc = -1;
        if (shoppingCartList != null) {
            for (int i = 0; i < shoppingCartList.size(); i++) {
                if (shoppingCartList.get(i).getId().equals(item.getId())) {
                    Log.e("print", "initRecyclerView: 存在相同的数据" + item.getName());
                    indexForRc = i;
                    break;
                } else {
                    indexForRc = -1;
                }
            }
            // Only a service that is not yet in the cart gets quantity 1 on both its row and a new
            // cart entry.
            if (indexForRc == -1) {
                item.setSeletebNumbers("1");
                NewOutStorageShopBean newInventoryData = new NewOutStorageShopBean();
                newInventoryData.setId(item.getId());
                newInventoryData.setNumbers("1");
                newInventoryData.setName(item.getName());
                newInventoryData.setPrice(item.getSell_price());
                shoppingCartList.add(newInventoryData);
                initSeleteBottomSize();
            }
            mAdapter.notifyDataSetChanged();
            return;
        }

        // With no cart yet, a new list is created holding just this service.
        item.setSeletebNumbers("1");
        shoppingCartList = new ArrayList<>();
        NewOutStorageShopBean newInventoryData = new NewOutStorageShopBean();
        newInventoryData.setId(item.getId());
        newInventoryData.setNumbers("1");
        newInventoryData.setName(item.getName());
        newInventoryData.setPrice(item.getSell_price());
        shoppingCartList.add(newInventoryData);
        initSeleteBottomSize();
    }


    /**
     * Writes the cart entry's quantity into every loaded row with the same id.
     */
    private void getisSelete(NewOutStorageShopBean item) {


        if (mAdapter != null) {
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(j).getId());
                if (mAdapter.getData().get(j).getId().equals(item.getId())) {
                    mAdapter.getData().get(j).setSeletebNumbers(item.getNumbers());
                }
            }
        }


    }


    /**
     * 购物车修改transToJson方法
     *
     * @return java.lang.String
     */
    public String toJson() {
        JSONArray json = new JSONArray();
        if (shoppingCartList != null) {
            for (int i = 0; i < shoppingCartList.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", shoppingCartList.get(i).getId());
                    object.put("numbers", shoppingCartList.get(i).getNumbers());

                    json.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String j = json.toString();
        Log.i("----选中转换json=", j);
        return j;
    }


    LocatiopnBroadcast locatiopnBroadcast;

    /**
     * Listens for "cn.finish.consume". An earlier receiver is unregistered first, so repeated Next
     * taps leave only one registered.
     */
    public void initBro() {
        if (locatiopnBroadcast != null) {
            unregisterReceiver(locatiopnBroadcast);
        }
        locatiopnBroadcast = new LocatiopnBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.finish.consume");
        registerReceiver(locatiopnBroadcast, intentFilter);
    }

    /**
     * Sets result code 0x7d3 (2003 in decimal) with an empty intent, shows a success message and
     * closes.
     */
    public void setReturnResult() {
        setResult(0x7d3, new Intent());
        DialogUtil.showCompleted("新增服务消费成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locatiopnBroadcast != null) {
            unregisterReceiver(locatiopnBroadcast);
        }
    }

    /**
     * An inner class rather than static, so onReceive can call this activity's setReturnResult.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            setReturnResult();
        }

    }

    /**
     * Service types parsed in showServiceTypeList. Their order defines the tag positions in the
     * filter drawer.
     */
    ArrayList<ServiceTypelist> serviceTypelist;


    /**
     * 筛选——右边部分
     */
    private void initRightView() {
        ArrayList<String> name = new ArrayList<>();

        if (serviceTypelist.size() > 0) {
            // Tapping the header row flips the checkbox, and the checkbox listener shows or hides
            // the tag layout.
            rlPinpai.setOnClickListener(v -> {
                cbRightPinpai.setChecked(!cbRightPinpai.isChecked());
            });
            cbRightPinpai.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    tvRightFlowlayoutPinpai.setVisibility(View.VISIBLE);
                } else {
                    tvRightFlowlayoutPinpai.setVisibility(View.GONE);
                }
            });

            int index = -1;
            for (int i = 0; i < serviceTypelist.size(); i++) {
                name.add(serviceTypelist.get(i).getName());
            }
            // Finds the index of the current type_id so its tag is shown as selected. It stays -1
            // when no type is chosen.
            for (int i = 0; i < serviceTypelist.size(); i++) {
                if (serviceTypelist.get(i).getId().equals(type_id)) {
                    index = i;
                    break;
                }
            }
            conf1(tvRightFlowlayoutPinpai, name, index);


        }

        // Confirm closes the drawer and starts a refresh, which reloads page 1 through onRefresh.
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });

        // Reset unchecks every tag, clears type_id and refreshes the list.
        tvResetEnd.setOnClickListener(v -> {
            setUnSelect(tvRightFlowlayoutPinpai);
            type_id = "";
            refreshLayout.autoRefresh();
        });

    }

    /**
     * 取消全部选中
     *
     * @param tagFlowLayout
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Id of the selected service type. It is empty when none is chosen.
     */
    private String type_id = "";

    /**
     * Fills the tag layout with single selection and records the chosen type's id. id is the tag
     * position to preselect, or -1 for none.
     */
    private void conf1(TagFlowLayout tagFlowLayout, ArrayList<String> tabs, int id) {
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter<String> adapter1 = new TagAdapter<String>(tabs) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(NewFosterAddConsumeServiceActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(o);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter1);

        tagFlowLayout.setOnSelectListener(selectPosSet -> {
            Object[] array = selectPosSet.toArray();
            Log.e("print", "onSelected: 品牌");
            if (array.length > 0) {
                // The position indexes serviceTypelist directly, because the tags were built from
                // that list in the same order.
                int position = (int) array[0];
                type_id = serviceTypelist.get(position).getId();

            } else {
                type_id = "";
                Log.e("print", "onSelected:品牌");
            }
        });
        // Preselection happens only when initRightView found a match for type_id.
        if (id != -1) {
            adapter1.setSelectedList(id);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showServiceTypeList(String responstBean) {
        if (TextUtils.isEmpty(responstBean)) {
            serviceTypelist = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + responstBean);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType();
            serviceTypelist = (ArrayList<ServiceTypelist>) gson.fromJson(responstBean, type);
        }

    }

    /**
     * Requests the service types. The presenter is expected to report them through
     * showServiceTypeList.
     */
    public void getServiceTypeList() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap();
            params.put("act", "service_type_list");
            mPresenter.getServiceTypeList(AppUtils.getHashMapData(params));
        }


    }
}
