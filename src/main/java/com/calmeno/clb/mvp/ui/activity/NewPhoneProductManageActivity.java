/*
 * Lists shop products page by page, with a search box, a slide-out filter drawer for category and
 * supplier, and row actions to toggle the frequent flag, edit, delete or, in picking mode, return
 * the product to the caller. Every request goes through the injected presenter, which answers
 * through the show* callbacks. getData is the single entry for the product list and reads the
 * keyword, the filter ids and the page index kept in fields. Search edits, pull-to-refresh, the
 * drawer buttons and successful add, edit, tag or frequent results all restart at page 1, while
 * the adapter's load-more callback advances indexs. Category and supplier lists are fetched on
 * start and on each resume, and the drawer is built from them when the filter button is tapped.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.core.AttachPopupView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneProductManageComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneProductManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ScreenUtils;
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
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 商品管理（新）
 */
public class NewPhoneProductManageActivity extends BaseActivity<NewPhoneProductManagePresenter> implements NewPhoneProductManageContract.View {
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_right_gys)
    TextView tvRightGys;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;


    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Filter values sent with every product_list request, where an empty string means no filter.
     * The drawer's listeners set them as the user picks, and its reset button clears all three.
     */
    private String supplier_id = "";//供应商id
    private String scatid = ""; //分类分类id
    private String bcatid = ""; //分类大类id
    private boolean isFirstEnterRightView = true;

    private boolean isFirstEnter = true;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Dialog dialogDelet;
    NewPhoneProductManageAdapter mAdapter;
    /**
     * Size of the last product_list response. The load-more callback treats fewer than pageNumber
     * items as the end of the list.
     */
    private int nowNum = 0; //请求返回的实际条数
    /**
     * The 1-based page of the current or last request. getData writes it before sending, so
     * showProductListData can tell page 1 from later pages.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage with each product_list request and compared against each
     * response size.
     */
    private int pageNumber = 10;
    /**
     * Filled by showCategoryListData and showSupplierListData and read by initRightView to build
     * the drawer.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneSupplierManage> supplierManages;
    /**
     * Non-empty when the starting intent carries a type extra. In that case tapping a row returns
     * the product as this activity's result instead of opening the editor.
     */
    String type = "";

    /**
     * Request codes matched in onActivityResult to decide whether to reload the list or fill the
     * search box.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_SCANNER = 4;
    private String cuType = "";
    /**
     * Used both as the act value of the frequent-toggle request and as the marker stored in
     * cuType.
     */
    private String SWITCH_PRODUCT_FREQUENT = "switch_product_frequent";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, which injects
        // mPresenter.
        DaggerNewPhoneProductManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_product_manage;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads suppliers and categories each time the screen comes back, so changes made in the
        // supplier or category screens reach the filter drawer.
        getSupplierData();
        getFeileiData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("商品管理");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("更多管理");
        // When modulevisible is set, the title shows a play icon and opens the guide video screen
        // for this page.
        if (modulevisible) {
            navTitle.setCompoundDrawables(null, null, AppUtils.setBounds(getResources().getDrawable(R.mipmap.icon_play)), null);
            navTitle.setCompoundDrawablePadding(10);
            navTitle.setOnClickListener(v -> startActivity(new Intent(NewPhoneProductManageActivity.this, PhoneGuideVideoActivity.class).putExtra("type", "商品管理")));
        }
        // The first-visit guide is shown only under the same modulevisible condition.
        if (modulevisible) {
            isGuide();
        }
        getSupplierData();
        getFeileiData();
        // Every edit of the search box reloads page 1 with the new keyword, including text set
        // from a scan result in onActivityResult.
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
        // Picking mode: the title changes and row taps hand the product back through setResult.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
            navTitle.setText("选择商品");
        }
        // The list and its refresh listener are set up after type is read, because the row click
        // handler checks type.
        initRecyclerView();
        initDraLayout();
    }

    private void initDraLayout() {
        // Locked closed so a swipe cannot open the filter. Only tv_filtrate opens it
        // programmatically, and onDrawerClosed locks it again after each use.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Making the open drawer clickable keeps its touches from falling through to the
                // product list beneath it.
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

    private void initRecyclerView() {
        // Guarded so the refresh listener and the initial autoRefresh are registered only once.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after 300 ms no matter when the list response arrives.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }
            });
            // Triggers onRefresh, which loads page 1. This is how the screen makes its first
            // product request.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewPhoneProductManage> mData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewPhoneProductManageAdapter(mData));
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder retries the first page.
        view.setOnClickListener(view1 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        /*加载更多*/
        mAdapter.setOnLoadMoreListener(() -> {
            // Paging example with pageNumber 10: a full page of 10 leaves nowNum at 10, so indexs
            // moves from 1 to 2 and page 2 is requested. If that page returns 4, nowNum becomes 4,
            // and the next load-more call only ends the list.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            NewPhoneProductManage data = (NewPhoneProductManage) adapter.getItem(position);
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            NewPhoneProductManage data = (NewPhoneProductManage) adapter.getItem(i);
            switch (view1.getId()) {
                case R.id.tv_changyong:
                    // Flips the row's frequent flag: an is_frequent of "1" sends type "2", and
                    // anything else sends type "1". On success showProductFrequentState reloads
                    // page 1.
                    cuType=SWITCH_PRODUCT_FREQUENT;
                    HashMap<String, String> map9;
                    map9 = new HashMap<>();
                    map9.put("act", SWITCH_PRODUCT_FREQUENT);
                    if(data.getIs_frequent().equals("1")){
                        map9.put("type", "2");
                    }else{
                        map9.put("type", "1");
                    }
                    map9.put("proids", data.getId());

                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(map9));
                    break;
                case R.id.main:
                    // Normal mode opens the editor with type "1" and reloads the list if it
                    // returns RESULT_OK. Picking mode returns the tapped product and closes.
                    if (TextUtils.isEmpty(type)) {
                        Intent intent = new Intent(NewPhoneProductManageActivity.this, NewPhoneAddProductActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("type", "1");
                        startActivityForResult(intent, CODE_EDIT);
                    } else {
                        Intent intent1 = new Intent();
                        intent1.putExtra("data", data);
                        setResult(RESULT_OK, intent1);
                        finish();
                    }
                    break;
                case R.id.tv_edit:

                    // Editing is gated by NewPermission.checkAccess, and a false result makes the
                    // tap do nothing.
                    if (!NewPermission.checkAccess(this, "61")) {
                        return;
                    }
                    Intent intent = new Intent(NewPhoneProductManageActivity.this, NewPhoneAddProductActivity.class);
                    intent.putExtra("data", data);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_delete:
                    if (!NewPermission.checkAccess(this, "62")) {
                        return;
                    }
                    // Deletion runs only after the user confirms in the dialog, and only if the
                    // permission check passed.
                    dialogDelet = DialogUtil.showNewCommonConfirm(NewPhoneProductManageActivity.this, "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + i);
                            dialogDelet.dismiss();
                            // The clicked row index is kept so showDeleteProductState can remove
                            // that row from the adapter once the server reports success.
                            positon = i;
                            HashMap<String, String> map;

                            map = new HashMap<>();
                            map.put("act", "delete_product");
                            map.put("ids", data.getId());

                            mPresenter.deleteProduct(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");

                    break;
                default:
                    break;
            }
        });
    }



    /**
     * Sets indexs first, then sends a product_list request carrying the page, the page size, the
     * search text and the three filter ids. The request is skipped while mPresenter is still null.
     */
    private void getData(int index) {
        indexs = index;
        if (null != mPresenter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String  keyword = clearSerach.getText().toString();
            // The keyword is sent only when non-empty, while the filter ids are always sent, as
            // empty strings when unset.
            if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
            map.put("supplier_id", supplier_id);
            map.put("scatid", scatid);
            map.put("bcatid", bcatid);
            mPresenter.getProductList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Created lazily by showLoading and reused across requests.
     */
    private Dialog loadingDialog;

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing before the activity is gone keeps the dialog from outliving its window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            if (null == loadingDialog) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                int size = AppUtils.dip2px(this, 60);
                final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size);
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);//点击弹窗外不可撤销
                loadingDialog.setCancelable(false);//返回键不可撤销
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main-thread handler that carries the loading-dialog timeout.
     */
    private Handler mHandler = new Handler();

    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fires 20 seconds after showLoading and closes the dialog through closeDialog.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showProductListData(String data) {
        if (null == mAdapter) {
            return;
        }
        ArrayList<NewPhoneProductManage> dataList;
        if (TextUtils.isEmpty(data)) {
            dataList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品列表" + data);
            Gson gson = new Gson();
            dataList = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType());
        }
        nowNum = dataList.size();
        if (indexs == 1) { //第一页数据
            if (dataList.size() > 0) {
                Log.e("print", "showData: " + dataList.size());
                // When every returned item is already in the list, the method returns here and
                // leaves both the data and the load-more state unchanged.
                if (mAdapter.getData().containsAll(dataList)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                }
                mAdapter.setNewData(dataList);
                // With pageNumber 10, a first page of 10 keeps load-more open, while a first page
                // of 7 ends it at once.
                if (dataList.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(true);
                }

            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(dataList);
            }
        } else { //以后页数据
            // A non-empty later page is appended, and it ends paging when it is short, for example
            // 3 items against a page size of 10.
            if (dataList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(dataList);
                if (dataList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Row index saved by the delete dialog, -1 until a delete is confirmed.
     */
    int positon = -1;

    @Override
    public void showDeleteProductState(Boolean success) {
        if (success) {
            DialogUtil.showCompleted("删除完成");
            // Removes the row saved in positon, which assumes the list has not changed since the
            // dialog was confirmed.
            mAdapter.remove(positon);
        }
    }

    @Override
    public void showCategoryListData(String data) {
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            Gson gson = new Gson();
            categoryManages = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    @Override
    public void showBrandListData(String data) {
        if (TextUtils.isEmpty(data)) {
            ArrayList<NewPhoneBrandManage> dataList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            Gson gson = new Gson();
            ArrayList<NewPhoneBrandManage> dataList = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    @Override
    public void showSupplierListData(String data) {
        if (TextUtils.isEmpty(data)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            Gson gson = new Gson();
            supplierManages = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        }
    }

    @Override
    public void showProductTagState(Boolean success) {
        if (success) {
            DialogUtil.showCompleted("标记完成");
            getData(1);
        }
    }

    @Override
    public void showProductFrequentState(Boolean success) {
        if(success){
            getData(1);
        }
    }

    /**
     * Requests page 1 of categories with a rollpage of 1000. The drawer shows whatever that single
     * page returns.
     */
    private void getFeileiData() {
        if (null != mPresenter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");

            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Requests page 1 of suppliers with a rollpage of 1111. The result arrives in
     * showSupplierListData.
     */
    private void getSupplierData() {
        if (null != mPresenter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "supplier_list");
            map.put("p", "1");
            map.put("rollpage", "1111");

            mPresenter.getSupplierList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_qr_code, R.id.nav_back, R.id.nav_right, R.id.tv_add, R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // The scanned code comes back in onActivityResult and becomes the search keyword.
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                // Shows the more-management menu anchored to the tapped view, then wires its three
                // entries. Each entry opens its screen only when its permission check passes.
                mGlobalAction = QMUIPopups.popup(this)
                        .animStyle(3)
                        .preferredDirection(0)
                        .shadow(true)
                        .edgeProtection(QMUIDisplayHelper.dp2px(this, 10))
                        .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 5))
                        .skinManager(QMUISkinManager.defaultInstance(this))
                        .view(R.layout.moremanerxpopup_layout)
                        .onDismiss(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .show(view);
                TextView tvFenlei = (TextView) mGlobalAction.getDecorView().findViewById(R.id.tv_fenlei);
                TextView tvPinpai = (TextView) mGlobalAction.getDecorView().findViewById(R.id.tv_pinpai);
                TextView tvGongyingshang = (TextView) mGlobalAction.getDecorView().findViewById(R.id.tv_gongyingshang);
                tvPinpai.setOnClickListener(view1 -> {
                    if (!NewPermission.checkAccess(this, "66")) {
                        return;
                    }
                    startActivity(new Intent(NewPhoneProductManageActivity.this, NewPhoneBrandManageActivity.class));
                });
                tvGongyingshang.setOnClickListener(view1 -> {
                    if (!NewPermission.checkAccess(this, "65")) {
                        return;
                    }
                    startActivity(new Intent(this, NewPhoneSupplierActivity.class));
                });
                tvFenlei.setOnClickListener(view1 -> {
                    if (!NewPermission.checkAccess(this, "64")) {
                        return;
                    }
                    startActivity(new Intent(this, NewPhoneCategoryActivity.class));
                });
                break;
            case R.id.tv_filtrate:
                // The drawer content is rebuilt on every tap, so it reflects the current scatid,
                // supplier_id and the latest fetched lists.
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }

                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(this, NewPhoneAddProductActivity.class), CODE_ADD);
                break;
        }
    }

    /*更多管理的弹窗*/
    QMUIPopup mGlobalAction;

    /**
     * Attach-style popup that inflates the same menu layout and opens the brand, supplier or
     * category screen, with no permission checks in these handlers.
     */
    private class MoreXPopup extends AttachPopupView {
        @Override
        protected int getImplLayoutId() {
            return R.layout.moremanerxpopup_layout;
        }

        public MoreXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvFenlei = findViewById(R.id.tv_fenlei);

            TextView tvPinpai = findViewById(R.id.tv_pinpai);
            TextView tvGongyingshang = findViewById(R.id.tv_gongyingshang);

            tvPinpai.setOnClickListener(view1 -> {
                startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class));

            });
            tvGongyingshang.setOnClickListener(view1 -> {
                startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class));
            });
            tvFenlei.setOnClickListener(view1 -> {
                startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class));
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                case CODE_EDIT:
                    getData(1);
                    break;
                case CODE_SCANNER:
                    // Setting the text fires the search watcher, which reloads page 1 filtered by
                    // the scanned code.
                    clearSerach.setText(data.getStringExtra("code"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 当前用户首次进入时显示引导
     */
    public void isGuide() {
        // Finds the stored guide entry for the logged-in phone. If that entry's spgl flag is still
        // false, it sets the flag, saves the list and then shows the guide, so the guide appears
        // once per phone. The search stops at the first matching entry.
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserList.size(); i++) {
                GuideUserEntity guideUser = guideUserList.get(i);
                if (!TextUtils.isEmpty(guideUser.getPhone())
                        && guideUser.getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    if (!guideUser.isSpgl()) {
                        guideUser.setSpgl(true);
                        UserManage.getInstance().saveGuideUserList(guideUserList);
                        showGuide();
                    }
                    return;
                }
            }
        }
    }

    private void showGuide() {
        // Highlights a circle inside a rectangle right of screen center. For a 1080px-wide screen
        // at density 3, center is 540, left 555, right 750 and height 180.
        int height = AppUtils.dip2px(this, 60);
        int center = ScreenUtils.getScreenWidth(this) / 2;
        int left = center + AppUtils.dip2px(this, 5);
        int right = center + AppUtils.dip2px(this, 70);
        NewbieGuide.with(this)
                .setLabel("guide_spgl")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(left, 0, right, height), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_shangpinguanli, R.id.tv_kown))
                .show();
    }

    /**
     * 筛选界面
     */
    private void initRightView() {
        // Rebuilds the category list and supplier tags from the last fetched data and reselects
        // the current filters. Picks only update the filter fields, and nothing is requested until
        // confirm or reset.
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        // Reads categoryManages directly, and skips the category list until the category
        // response has arrived.
        if (categoryManages != null && categoryManages.size() > 0) {
            RightCategoryManagesAdapter adapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(adapter);
            adapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String fatid, String cat_id, String name) {
                    // A category pick sets both ids immediately, and the list is only reloaded by
                    // the confirm or reset buttons.
                    scatid = cat_id;
                    bcatid = fatid;
                }
            });
        }


        ArrayList<String> gys = new ArrayList<>();
        if (supplierManages != null && supplierManages.size() > 0) {
            rlGys.setOnClickListener(v -> {
                cbRightGys.setChecked(!cbRightGys.isChecked());
            });
            cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutGys.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < supplierManages.size(); i++) {
                gys.add(supplierManages.get(i).getCompanyname());
            }
            // Index of the currently chosen supplier, used to preselect its tag. It stays -1 when
            // supplier_id matches no entry, for example when it is empty.
            int select2 = -1;//选择供应商下标
            for (int i = 0; i < supplierManages.size(); i++) {
                if (supplierManages.get(i).getId().equals(supplier_id)) {
                    select2 = i;
                    break;
                }
            }

            conf2(tagRightFlowlayoutGys, gys, select2);
        }
        // The filter fields are already set by the listeners, so confirming only closes the drawer
        // and refreshes, which loads page 1.
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        // Clears the category tag selections of rows the adapter can return and unchecks the
        // supplier tags. It then empties the three filter ids and refreshes, so page 1 loads
        // unfiltered.
        tvResetEnd.setOnClickListener(v -> {
            RightCategoryManagesAdapter adapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            if (adapter != null && adapter.getData() != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TagFlowLayout children = (TagFlowLayout) adapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                    TagAdapter tagAdapter = children == null ? null : children.getAdapter();
                    if (tagAdapter != null) {
                        tagAdapter.setSelectedList(new HashSet<Integer>());
                    }
                }
            }
            setUnSelect(tagRightFlowlayoutGys);
            scatid = "";
            bcatid = "";
            supplier_id = "";
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
    }

    private void setUnSelect(TagFlowLayout flowlayout) {
        // Unchecks each tag view directly, child by child, up to the adapter's item count.
        TagAdapter tagAdapter = flowlayout.getAdapter();
        if (tagAdapter != null) {
            for (int j = 0; j < tagAdapter.getCount(); j++) {
                ((TagView) flowlayout.getChildAt(j)).setChecked(false);
            }
        }
    }

    private void conf2(TagFlowLayout flowlayout, ArrayList<String> gys, int select) {// 单选
        // Single-choice supplier tags, where tag position i maps to supplierManages position i
        // because gys was built in that order.
        flowlayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(gys) {
            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                TextView tv = (TextView) LayoutInflater.from(NewPhoneProductManageActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(bean);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                Log.e("print", "onSelected: 供应商");
                if (objects.length > 0) {
                    // Selecting tag 2 sets supplier_id to the id of supplierManages entry 2.
                    // Deselecting empties the set and clears supplier_id.
                    int index = (int) objects[0];
                    supplier_id = supplierManages.get(index).getId();
                    Log.e("print", "供应商: ==>" + supplierManages.get(index).getCompanyname());
                } else {
                    supplier_id = "";
                    Log.e("print", "onSelected:尚未 供应商");
                }
            }
        });
        // Restores the previous supplier choice when the drawer is rebuilt.
        if (select != -1) {
            tagAdapter.setSelectedList(select);
        }
    }
}
