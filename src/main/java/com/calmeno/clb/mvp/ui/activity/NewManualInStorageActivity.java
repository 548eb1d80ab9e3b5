/*
 * Runs a manual stock-in screen: a paged inventory list is fetched through the presenter, the user
 * ticks products into a shared cart, and the cart is submitted with an in-type and optional note.
 * getData builds a request map that the presenter sends. The presenter answers through
 * showInventoryList, which fills or extends the adapter and re-marks rows already in the cart.
 * shoppingCartList is the single cart state read by the list tap handler, the cart popup, the
 * total and count labels, and toJson. A scan result is written into the search box, whose watcher
 * reloads page 1, and the first row of that response is added to the cart. Submission needs a
 * non-empty cart and a chosen in_type. The filter drawer only fills sections whose category or
 * brand lists have already arrived.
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
import com.calmeno.clb.di.component.DaggerNewManualInStorageComponent;
import com.calmeno.clb.mvp.contract.NewManualInStorageContract;
import com.calmeno.clb.mvp.model.entity.NewInStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewManualInStoragePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewManuaInStorageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeTopPopup;
import com.calmeno.clb.mvp.ui.widget.SeleteProductInStorageShopPopup;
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
 * 新版手动入库
 */
public class NewManualInStorageActivity extends BaseActivity<NewManualInStoragePresenter> implements NewManualInStorageContract.View {

    /**
     * Request code passed to startActivityForResult for the scanner and matched again in
     * onActivityResult.
     */
    private static final int CODE_SCANNER = 4;
    @BindView(com.calmeno.tatavet.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.tv_beizhu)
    ClearEditText tvBeizhu;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    /**
     * Makes the refresh listener setup and the first autoRefresh happen only on the first call to
     * initRecyclerView.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last page received; the load-more handler stops when this is below
     * pageNumber.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page; showInventoryList reads it to decide between replacing the list (page
     * 1) and appending.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage and compared with each response's size to detect the last page.
     */
    private int pageNumber = 10;

    /**
     * Created once in showPartShadow and reused on later taps.
     */
    private SeleteInventoryTypeTopPopup popupView;
    /**
     * Cart with at most one entry per product id, since both add paths check the id first; each
     * entry carries a detail list whose totals feed initTotalPrice and toJson. Popup callbacks may
     * reassign it to the list the popup adapter hands back.
     */
    public List<NewInStorageShopBean> shoppingCartList = new ArrayList<>();
    double amount = 0;
    /**
     * In-type code picked in the type popup; stays empty until a pick, and confirm refuses to
     * submit while it is empty.
     */
    private String in_type = "";
    //扫描二维码结果
    String code_scanner = "";
    @BindView(R.id.tv_right_flowlayout_pinpai)
    TagFlowLayout tvRightFlowlayoutPinpai;
    @BindView(R.id.cb_right_pinpai)
    CheckBox cbRightPinpai;
    @BindView(R.id.rl_pinpai)
    RelativeLayout rlPinpai;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    NewManuaInStorageAdapter mAdapter;
    SeleteProductInStorageShopPopup.SeleteProductPopupAdapter seleteProductPopupAdapter;
    SeleteProductInStorageShopPopup seleteProductInStorageShopPopup;
    /**
     * Null until showCategoryListData runs; initRightView skips the category section while it is
     * null or empty.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneBrandManage> brandManages;
    /**
     * Set by the category adapter's click callback and sent by getData only when the search box is
     * empty.
     */
    private String scatid = "", bcatid = ""; //分类id
    private String pinpai_id = ""; //品牌id


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewManualInStorageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_manual_in_storage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Back arrow closes the screen without returning a result.
        navTitle.setText("手动入库");
        navBack.setOnClickListener(v -> NewManualInStorageActivity.this.finish());
        // Every text change, including setText from a scan or from the clear dialog, reloads page
        // 1 with the current keyword.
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
        LinearLayout mLlBottom = findViewById(R.id.ll_buttom);
        // Opens the cart popup above the bottom bar; a tap while it is already showing is ignored
        // so only one instance exists.
        tvSeleteBottom.setOnClickListener(v -> {
            if (seleteProductInStorageShopPopup != null && seleteProductInStorageShopPopup.isShow()) {
                return;
            }
            // A new popup is built on each open and stored in the field before show, because
            // initTotalPrice writes its total into this field.
            seleteProductInStorageShopPopup = new SeleteProductInStorageShopPopup(NewManualInStorageActivity.this);
            SimpleCallback simpleCallback = new SimpleCallback() {
                @Override
                public void onCreated() {
                    super.onCreated();
                    RecyclerView mRecyclerView = (RecyclerView) seleteProductInStorageShopPopup.findViewById(com.calmeno.tatavet.R.id.recyclerview);
                    mRecyclerView.setLayoutManager(new GridLayoutManager(NewManualInStorageActivity.this, 1));
                    // The popup adapter is built over the current cart list so the popup shows and
                    // edits the same entries.
                    seleteProductPopupAdapter = new SeleteProductInStorageShopPopup.SeleteProductPopupAdapter(shoppingCartList);
                    mRecyclerView.setAdapter(seleteProductPopupAdapter);
                    initTotalPrice();
                    seleteProductPopupAdapter.setCallback(new SeleteProductInStorageShopPopup.SeleteProductPopupAdapter.OnCallback() {
                        @Override
                        public void onAdd(List<NewInStorageShopBean> phoneBillBeanList, int position) {
                            // The adapter hands back its list; storing it keeps the field pointing
                            // at what the popup edits before the total is recomputed.
                            shoppingCartList = phoneBillBeanList;
                            initTotalPrice();
                            seleteProductPopupAdapter.notifyItemChanged(position);
                        }

                        @Override
                        public void onTotalPrice(List<NewInStorageShopBean> phoneBillBeanList) {
                            shoppingCartList = phoneBillBeanList;
                            initTotalPrice();
                        }
                    });
                    // Reloads the cart into the popup adapter only when it has entries; an empty
                    // cart leaves the adapter as constructed.
                    if (shoppingCartList != null && shoppingCartList.size() > 0) {
                        seleteProductPopupAdapter.setNewData(shoppingCartList);
                    }
                    initSeleteBottomSize();
                    // Child clicks inside the popup; only tv_delete is handled, and it removes one
                    // product from the popup, the main list selection and the cart.
                    seleteProductPopupAdapter.setOnItemChildClickListener((adapters, views, positions) -> {
                        TextView editText = (TextView) adapters.getViewByPosition(seleteProductInStorageShopPopup.getRecyclerView(), positions, R.id.tv_number);
                        TextView tv_number = (TextView) adapters.getViewByPosition(seleteProductInStorageShopPopup.getRecyclerView(), positions, R.id.tv_total);
                        NewInStorageShopBean item = (NewInStorageShopBean) adapters.getItem(positions);
                        switch (views.getId()) {
                            case R.id.tv_delete:
                                //同时将列表与弹窗中的选择状态全部取消
                                int seletePositin = -1;
                                // Linear search by id in the loaded page; -1 means the product is
                                // not among the loaded rows, so no row is unticked.
                                for (int j = 0; mAdapter != null && mAdapter.getData() != null && j < mAdapter.getData().size(); j++) {
                                    if (item.getId().equals(mAdapter.getData().get(j).getId())) {
                                        seletePositin = j;
                                        break;
                                    }
                                }
                                if (mAdapter != null && mAdapter.getData() != null && seletePositin != -1) {
                                    mAdapter.getData().get(seletePositin).setSelete(false);
                                    mAdapter.notifyItemChanged(seletePositin);
                                }
                                // Removes the row from the popup before the cart lookup; the id
                                // search that follows removes the cart entry only if it is still
                                // present, so it is taken out at most once.
                                seleteProductPopupAdapter.remove(positions);
                                initSeleteBottomSize();
                                int clearPosition = -1;
                                for (int j = 0; shoppingCartList != null && j < shoppingCartList.size(); j++) {
                                    if (shoppingCartList.get(j).getId().equals(item.getId())) {
                                        clearPosition = j;
                                        break;
                                    }
                                }
                                if (shoppingCartList != null && clearPosition != -1) {
                                    shoppingCartList.remove(clearPosition);
                                }
                                initTotalPrice();
                                break;
                        }
                    });
                }


            };
            // Anchored at the bottom bar; moveUpToKeyboard(false) keeps the popup in place while
            // quantities are typed.
            new XPopup.Builder(NewManualInStorageActivity.this)
                    .atView(mLlBottom)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(simpleCallback)
                    .asCustom(seleteProductInStorageShopPopup)
                    .show();
        });
        //处理筛选抽屉
        initDraLayout();
        // Both lists feed the filter drawer; until their responses arrive, initRightView skips
        // the sections they fill.
        getCategoryList();
        getBrandList();
    }

    private void initDraLayout() {
        // Locked closed so a swipe cannot open the drawer; only the filter button opens it through
        // openDrawer, and onDrawerClosed locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Makes the open drawer consume touches so they do not reach the list underneath.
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

    //  处理单价   price = total / number
    public String setItemPrice(String total, String number) {
        // Empty total or number yields "0.00"; otherwise the quotient is rounded to two places,
        // for example total "10" and number "4" gives 2.5 and returns "2.50".
        if (TextUtils.isEmpty(total) || TextUtils.isEmpty(number)) {
            return "0.00";
        } else {
            return String.format("%.2f", (Float.parseFloat((String.valueOf((Double.valueOf(total) / Double.valueOf(number))))))) + "";
        }

    }

    //  处理价格   amount = price* count
    public String countTotalPrice(String price, String number) {
        // Empty price or number yields "0.00"; otherwise the product is rounded to two places, for
        // example price "12.5" and number "3" gives 37.5 and returns "37.50".
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(number)) {
            return "0.00";
        } else {
            return String.format("%.2f", (Float.parseFloat((String.valueOf(Double.valueOf(price) * Double.valueOf(number)))))) + "";
        }

    }

    /**
     * Shows the number of cart entries, which counts distinct products rather than units; a null
     * or empty cart shows 0.
     */
    final void initSeleteBottomSize() {
        if (shoppingCartList != null && shoppingCartList.size() > 0) {
            tvSeleteBottom.setText("已选商品 " + shoppingCartList.size() + " 项");
        } else {
            tvSeleteBottom.setText("已选商品 0 项");
        }
    }


    // 统计总价
    final void initTotalPrice() {
        // Sums the total of every detail line in the cart, skipping empty totals; for example
        // detail totals "10" and "5.5" give 15.5. seleteProductInStorageShopPopup must be
        // non-null; every call in this class runs from within the cart popup's callbacks.
        double number = 0.00;
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            for (int j = 0; j < shoppingCartList.get(i).getDetail().size(); j++) {
                String total = shoppingCartList.get(i).getDetail().get(j).getTotal();
                if (!TextUtils.isEmpty(total)) {
                    number = number + Double.valueOf(total);
                }
            }
        }
        seleteProductInStorageShopPopup.setTotalPrice(String.valueOf(number));
    }

    private void initRecyclerView() {
        // The first call installs the refresh listener and fires autoRefresh, which runs onRefresh
        // and so loads page 1.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after a fixed 300 ms, independent of when the inventory
                    // response arrives.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }
            });
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; rows arrive through showInventoryList.
        ArrayList<NewInventoryData> losscardList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewManuaInStorageAdapter(losscardList);
        recyclerview.setAdapter(mAdapter);
        // The empty view is a separate layout; tapping it triggers a refresh and also requests
        // page 1 directly.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View constraintLayout = inflate.findViewById(R.id.layout_empty);
        constraintLayout.setVisibility(View.VISIBLE);
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means no more data: with pageNumber 10 and 7 rows received,
            // loading ends; with exactly 10 it requests page indexs + 1.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
                return;
            }
            indexs = indexs + 1;
            Log.e("print", "initRecyclerView: 加载更多");
            // Posted to the list's message queue so the request starts after the adapter's
            // load-more callback returns.
            recyclerview.postDelayed(() -> getData(indexs), 0);
        }, recyclerview);
        //点击回调
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Tapping a row's main area toggles its checkbox and copies the new state into the row's
        // data so it survives rebinding.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewInventoryData byPosition = (NewInventoryData) adapter.getItem(position);
            TextView editText = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_number);
            CheckBox checkbox = (CheckBox) adapter.getViewByPosition(recyclerview, position, R.id.checkBox);
            switch (view.getId()) {
                case R.id.main:
                    checkbox.setChecked(!checkbox.isChecked());
                    byPosition.setSelete(checkbox.isChecked());
                    //将要添加的商品保存进购物车列表
                    if (!checkbox.isChecked()) {//取消选中时从购物车移除
                        // Unticking removes the cart entry with the same id; if none is found the
                        // cart is left unchanged.
                        int i = -1;
                        for (int j = 0; shoppingCartList != null && j < shoppingCartList.size(); j++) {
                            if (shoppingCartList.get(j).getId().equals(byPosition.getId())) {
                                i = j;
                                break;
                            }
                        }
                        if (shoppingCartList != null && i != -1) {
                            shoppingCartList.remove(i);
                        }
                    } else {
                        // Ticking adds a cart entry with one detail line: quantity "1", price and
                        // total both equal to the average price, and a timestamp tag.
                        NewInStorageShopBean phoneBillBean = new NewInStorageShopBean();
                        phoneBillBean.setId(byPosition.getId());
                        phoneBillBean.setName(byPosition.getName());
                        phoneBillBean.setAvg_price(byPosition.getAvg_price());
                        List<NewInStorageShopBean.DetailBean> phoneBillBeanList = new ArrayList<>();
                        NewInStorageShopBean.DetailBean combinationDetailBean = new NewInStorageShopBean.DetailBean();
                        combinationDetailBean.setNumbers("1");
                        combinationDetailBean.setPrice(byPosition.getAvg_price());
                        combinationDetailBean.setId(byPosition.getId());
                        combinationDetailBean.setTag(String.valueOf(System.currentTimeMillis()));
                        combinationDetailBean.setTotal(byPosition.getAvg_price());
                        combinationDetailBean.setStandard_purchase_price(byPosition.getStandard_purchase_price());
                        combinationDetailBean.setMinus(false);
                        //默认添加都为一件
                        phoneBillBeanList.add(combinationDetailBean);
                        phoneBillBean.setDetail(phoneBillBeanList);
                        shoppingCartList.add(phoneBillBean);
                    }
                    // Rebinds the row so its checkbox matches setSelete, then updates the bottom
                    // count.
                    mAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
            }
        });

    }

    private void getData(final int index) {
        // Stored before the request so showInventoryList knows which page the response belongs to.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inventory_list");
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);
            String keyWords = clearSerach.getText().toString();
            // A keyword replaces the filters: brand and category ids are sent only when the search
            // box is empty.
            if (!TextUtils.isEmpty(keyWords)) {
                map.put("keyword", keyWords);
            } else {
                //没有关键字时按筛选条件查询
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
            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Single click handler for the scan icon, type label, clear, filter and confirm buttons.
     */
    @OnClick({R.id.iv_qr_code, R.id.tv_clear, R.id.tv_filtrate, R.id.tv_confirm, com.calmeno.tatavet.R.id.tv_type})
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // The scanner result comes back in onActivityResult under CODE_SCANNER.
                Intent openCameraIntent = new Intent(this, BaseScannerActivity.class);
                startActivityForResult(openCameraIntent, CODE_SCANNER);
                break;
            case com.calmeno.tatavet.R.id.tv_type:
                showPartShadow(view);
                break;
            case R.id.tv_clear:
                // Clearing refuses a null or empty cart and shows a failure message instead of the
                // confirm dialog.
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
            case R.id.tv_filtrate:
                //初始化右侧
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;

            case R.id.tv_confirm:
                // Checked in order: a non-empty cart first, then a chosen in-type; only then is
                // the confirm dialog shown.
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
                //显示是否提交
                showRuKuDialog();
                break;
        }
    }

    /**
     * Shows the in-type popup under the tapped view, shifted right by half the view's screen x.
     */
    private void showPartShadow(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);//获取在屏幕上的绝对坐标

        // While the popup is already showing, only the current selection is pushed to it again.
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(in_type);
            return;
        }

        if (popupView == null) {
            // Built once with the manual stock-in type list from Constants and reused afterwards.
            popupView = (SeleteInventoryTypeTopPopup) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetX(location[0] / 2)
                    .offsetY(-15)
                    .hasShadowBg(false)
                    .asCustom(new SeleteInventoryTypeTopPopup(this, Constants.getManualInStorageType()));

        }
        popupView.show();
        // The selection listener is set again on each show; a pick stores the type code for the
        // request and the display name for the label.
        popupView.setCustomPartShadow(new SeleteInventoryTypeTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String type, String name) {
                in_type = type;
                tvType.setText(name);
            }
        });
        popupView.setDuf(in_type);

    }

    @Override
    public void showInventoryList(@Nullable String data) {
        // Responses that arrive before the adapter exists are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewInventoryData> list;
        // Empty data is treated as a page with no rows; otherwise Gson parses a JSON array of
        // inventory rows.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:库存列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces the adapter data and later pages append; with pageNumber 10, a page of
        // 10 rows keeps load-more open and any other count ends it.
        if (indexs == 1) {
            //如果返回的数据为0就显示这个布局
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

        // Freshly parsed rows start unselected, so every cart id is re-marked on the new data.
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            getisSelete(shoppingCartList.get(i));//标记已选中的商品
        }

        // After a scan the search box reload brings back matching rows and the first one is added
        // as one unit. code_scanner is cleared after any response, so only the next response after
        // a scan uses it.
        if (!TextUtils.isEmpty(code_scanner) && list.size() > 0) {
            //默认直接点击增加
            scanAddCart(list.get(0));
        }
        code_scanner = "";

    }

    // 针对扫码直接添加商品
    public void scanAddCart(NewInventoryData list) {
        // Looks for the product id in the cart; a product that is already there is left as it is
        // rather than increased.
        int same_position = -1;
        for (int j = 0; j < shoppingCartList.size(); j++) {
            if (shoppingCartList.get(j).getId().equals(list.getId())) {
                same_position = j;
                Log.e("print", "initRecyclerView: 存在相同的数据" + list.getName());
                break;
            }
        }
        if (same_position == -1) {//如果不存在相同的id:表示没添加,应该添加到购物车
            // Builds the same one-unit cart entry as a manual tick, priced at the average price,
            // then refreshes the count and the row selection.
            NewInStorageShopBean phoneBillBean = new NewInStorageShopBean();
            phoneBillBean.setId(list.getId());
            phoneBillBean.setName(list.getName());
            phoneBillBean.setAvg_price(list.getAvg_price());
            List<NewInStorageShopBean.DetailBean> phoneBillBeanList = new ArrayList<>();
            NewInStorageShopBean.DetailBean combinationDetailBean = new NewInStorageShopBean.DetailBean();
            combinationDetailBean.setNumbers("1");
            combinationDetailBean.setPrice(list.getAvg_price());
            combinationDetailBean.setId(list.getId());
            combinationDetailBean.setTag(String.valueOf(System.currentTimeMillis()));
            combinationDetailBean.setTotal(list.getAvg_price());
            combinationDetailBean.setMinus(false);
            //默认添加都为一件
            phoneBillBeanList.add(combinationDetailBean);
            phoneBillBean.setDetail(phoneBillBeanList);
            shoppingCartList.add(phoneBillBean);
            initSeleteBottomSize();
            for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
                getisSelete(shoppingCartList.get(i));//添加之后同步选中状态
            }
            // A full refresh because the added product may be any row on the loaded pages.
            mAdapter.notifyDataSetChanged();
            return;
        }

    }

    //将购物车中的商品在列表中标记为选中
    private void getisSelete(NewInStorageShopBean NewInStorageShopBean) {
        // Sets the selected flag on every loaded row with a matching id; it only sets flags and
        // never clears them.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(NewInStorageShopBean.getId())) {
                    mAdapter.getData().get(i).setSelete(true);
                }
            }
        }
    }

    @Override
    public void showStockIn(@Nullable String data) {
        // An empty response is not treated as success and leaves the cart as it is.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("入库成功");
        // On success the selection marks, per-row counts and cart are reset before the screen
        // closes with result code 200.
        if (shoppingCartList.size() > 0) {
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                mAdapter.getData().get(j).setSelete(false);
                mAdapter.getData().get(j).setSeletebNumbers("0");
            }
            shoppingCartList.clear();
            mAdapter.notifyDataSetChanged();
            initSeleteBottomSize();
        }
        setResult(200);
        finish();
    }

    /**
     * 获取入库数据
     */
    public void getStockIn() {
        // The note is sent only when non-empty; type is the chosen in-type and json_str is the
        // cart serialized by toJson.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_in");
            if (!TextUtils.isEmpty(tvBeizhu.getText().toString())) {
                map.put("note", tvBeizhu.getText().toString());
            }
            map.put("type", in_type);
            map.put("json_str", toJson());
            mPresenter.getStockIn(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Writes one JSON object per detail line, not per product, each with id, numbers, total and an
     * empty production_date. For example, a cart of two products with one line each yields a
     * two-element array.
     */
    public String toJson() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            NewInStorageShopBean phoneBillBean = shoppingCartList.get(i);
            for (int j = 0; j < phoneBillBean.getDetail().size(); j++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", phoneBillBean.getDetail().get(j).getId());
                    jsonObject.put("numbers", phoneBillBean.getDetail().get(j).getNumbers());
                    jsonObject.put("total", phoneBillBean.getDetail().get(j).getTotal());
                    jsonObject.put("production_date", "");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        String json = jsonArray.toString();
        Log.i("----选中转换json=", json);
        return json;
    }

    /**
     * Holds the last confirm dialog so its button handler can dismiss it.
     */
    private Dialog mDialog;

    private void showRuKuDialog() {
        // Confirming sends the stock-in request and closes the dialog; the response goes to
        // showStockIn.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认入库？", v -> {
            getStockIn();
            mDialog.dismiss();
        }, "确定", "取消");
    }

    private void showClearDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", v -> {
            // Clearing resets each row's count, empties the cart and the pending scan code, and
            // clears the search box. Clearing the search box also reloads page 1 through the text
            // watcher.
            if (shoppingCartList.size() > 0) {
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    mAdapter.getData().get(j).setSeletebNumbers("0");
                }
                shoppingCartList.clear();
                clearSerach.setText("");
                code_scanner = "";
                mAdapter.notifyDataSetChanged();
                initSeleteBottomSize();
            } else {
                // Reached when the cart was emptied after the dialog opened.
                DialogUtil.showFail("无商品清空");
            }
            mDialog.dismiss();
        }, "确定", "取消");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan is handled; the code is stored before setting the search text so
        // it is in place when the reload's response reaches showInventoryList.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_SCANNER://二维码
                    code_scanner = data.getStringExtra("code");
                    clearSerach.setText(data.getStringExtra("code"));
                    break;
            }
        }
    }

    /**
     * 主体
     */
    private void initRightView() {
        // The category list is a one-column grid of category groups, each with its own tag layout.
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        // An empty category list leaves the category section without an adapter; reset then finds
        // no adapter and skips the category tags.
        if (categoryManages != null && categoryManages.size() > 0) {
            // The adapter receives the current scatid so the previously chosen category can be
            // shown as selected.
            RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
            rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String bid, String sid, String name) {
                    // Only the ids are stored here; the list reloads when the confirm button
                    // triggers a refresh.
                    scatid = sid;
                    bcatid = bid;
                }
            });
        }
        //品牌名称列表
        ArrayList<String> pinpaiList = new ArrayList<>();
        // The brand section is set up only when brands have loaded; the checkbox shows or hides
        // the brand tags.
        if (brandManages != null && brandManages.size() > 0) {
            rlPinpai.setOnClickListener(view1 -> {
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
            // Index of the current pinpai_id within brandManages, or -1 when no brand is chosen,
            // used to preselect a tag.
            int pinpaiPosition = -1;
            for (int i = 0; i < brandManages.size(); i++) {
                pinpaiList.add(brandManages.get(i).getName());
            }
            for (int i = 0; i < brandManages.size(); i++) {
                if (brandManages.get(i).getId().equals(pinpai_id)) {
                    pinpaiPosition = i;
                    break;
                }
            }
            //这里只做"品牌"的初始化
            conf1(tvRightFlowlayoutPinpai, pinpaiList, pinpaiPosition);
        }

        //确定按钮
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });

        //重置按钮
        tvResetEnd.setOnClickListener(v -> {
            //重置布局
            final RightCategoryManagesAdapter rightCategoryManagesAdapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            for (int j = 0; rightCategoryManagesAdapter != null && j < rightCategoryManagesAdapter.getData().size(); j++) {
                TagFlowLayout s = (TagFlowLayout) rightCategoryManagesAdapter.getViewByPosition(tvRightRecyclerview, j, R.id.tv_right_flowlayout_feilei);
                TagFlowLayout tagFlowLayout = s;
                TagAdapter tagAdapter = tagFlowLayout == null ? null : tagFlowLayout.getAdapter();
                if (tagAdapter != null) {
                    tagAdapter.setSelectedList(new HashSet<>());
                }
            }
            setUnSelect(tvRightFlowlayoutPinpai);
            //清空数据
            pinpai_id = "";//品牌id
            scatid = "";//分类id
            bcatid = "";//大分类id
        });
    }

    /**
     * Unchecks each child of the layout as a TagView, one per adapter item.
     */
    private void setUnSelect(TagFlowLayout mFlowLayout) {
        TagAdapter tagAdapter = mFlowLayout.getAdapter();
        if (tagAdapter != null) {
            int size = tagAdapter.getCount();
            for (int i = 0; i < size; i++) {
                TagView tagView = (TagView) mFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    //品牌初始化
    private void conf1(final TagFlowLayout mFlowLayout, ArrayList<String> contents, int pisition) {
        // Allows at most one brand tag; an empty selection clears pinpai_id.
        mFlowLayout.setMaxSelectCount(1);
        TagAdapter adapter1 = new TagAdapter<String>(contents) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(NewManualInStorageActivity.this).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        mFlowLayout.setAdapter(adapter1);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objlist = selectPosSet.toArray();
                Log.e("print", "onSelected: 品牌");
                if (objlist.length > 0) {
                    // The tag position indexes brandManages directly, which works because contents
                    // was built from brandManages in the same order.
                    int position = (Integer) objlist[0];
                    pinpai_id = brandManages.get(position).getId();
                } else {
                    pinpai_id = "";
                    Log.e("print", "onSelected:品牌");
                }
            }
        });
        // Preselects the tag matching the current brand, so reopening the drawer shows the earlier
        // choice.
        if (pisition != -1) {
            adapter1.setSelectedList(pisition);
        }
    }

    /**
     * Requests page 1 with rollpage 1000 so the filter gets up to 1000 categories in a single
     * response.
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
     * Requests page 1 with rollpage 1000 so the filter gets up to 1000 brands in a single
     * response.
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

    @Override
    public void showCategoryListData(@Nullable String data) {
        // An empty response becomes an empty list, which makes initRightView skip the category
        // section.
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            categoryManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    @Override
    public void showBrandListData(@Nullable String data) {
        // An empty response becomes an empty list, which makes initRightView skip the brand
        // section.
        if (TextUtils.isEmpty(data)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            brandManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
