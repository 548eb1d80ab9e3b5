/*
 * Lets the user pick several products from a paged, searchable, filterable list and hands the
 * picks back to the screen that started it. The picks live in proOrSerIdsList. That list is seeded
 * from the "dataList" extra and changed when the user taps rows, clears the selection or deletes
 * entries in the bottom popup; on submit it is returned under the same key with RESULT_OK. Each
 * product page is requested through getData, which sends the search keyword and the supplier and
 * category filters chosen in the right-hand drawer. The reply arrives in showProductListData,
 * which marks rows that are already picked and either replaces or appends to the adapter. Supplier
 * and category lists are requested once at start and only cached; the drawer is rebuilt from them
 * each time the filter button is pressed. Row buttons can also delete or edit a product or toggle
 * its frequent flag, and a scanner result is typed into the search box, which starts a search.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerShopProManageMultiSelectComponent;
import com.calmeno.clb.mvp.contract.ShopProManageMultiSelectContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardCiConfigProductEntity;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.ShopProManageMultiSelectPresenter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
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
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 多选商品/服务
 */

public class ShopProManageMultiSelectActivity extends BaseActivity<ShopProManageMultiSelectPresenter> implements ShopProManageMultiSelectContract.View {
    /**
     * Anchor view for the more-menu popup opened from the title bar.
     */
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    /**
     * Built lazily by showLoading, reused on later calls, and dismissed and dropped in onDestroy.
     */
    private Dialog loadingDialog;

    /**
     * Holds the product rows; it is null until initRecyclerView runs, which is why
     * showProductListData checks it first.
     */
    MultiAdapter mAdapter;
    Dialog mClearDialog;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * supplier_id, scatid and bcatid are the filter values sent with every product request; an
     * empty string means no filter, and the drawer's reset button sets all three back to empty.
     */
    private String supplier_id = ""; //供应商
    private String scatid = "";
    private String bcatid = "";
    /**
     * These stay null until the presenter answers getCategoryList and getSupplierList;
     * initRightView leaves out any section whose list is null or empty.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneSupplierManage> supplierManages;
    private boolean isFirstEnterRightView = true;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    Dialog dialogDelet;
    /**
     * Index of the row whose deletion the user confirmed; showDeleteProductState removes the row
     * at this index once the server reports success.
     */
    int positon = -1;
    @BindView(R.id.tv_right_gys)
    TextView tvRightGys;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;
    /**
     * Makes initRecyclerView attach the refresh listener and trigger the first auto refresh only
     * once.
     */
    private boolean isFirstEnter = true;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;
    SeletePopupPopup seletePopupPopup;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Request codes matched in onActivityResult; a RESULT_OK for edit or add reloads page 1, and
     * one for the scanner fills the search box.
     */
    private static final int CODE_ADD = 3;
    private static final int CODE_EDIT = 2;

    private static final int CODE_SCANNER = 4;
    /**
     * Row count of the last page received; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1; getData overwrites it and the load-more listener raises
     * it by one before asking for the next page.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; any page shorter than this is treated as the last one.
     */
    private int pageNumber = 10;

    String type = "";
    /**
     * showLoading posts runnableLoading with a 20000 ms delay, so the loading dialog closes after
     * 20 seconds even if hideLoading is never called.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * The current selection, keyed by product id; initData replaces it with the list passed in
     * under "dataList", and the bottom popup shares this same instance.
     */
    public List<CardCiConfigProductEntity> proOrSerIdsList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component and injects the presenter; mPresenter stays null until this has
        // run, which is why the request helpers check it.
        DaggerShopProManageMultiSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * This builds the filter drawer from the category and supplier lists the presenter returned.
     * A list that has not arrived yet is left out of the drawer.
     */
    private void initRightView() {
        // A one-column grid, so each category group takes a full row.
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(ShopProManageMultiSelectActivity.this, 1));
        if (categoryManages != null && categoryManages.size() > 0) {
            // The adapter receives the current scatid so the drawer can open with the earlier
            // category choice.
            RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
            // The callback's first argument becomes bcatid and its second becomes scatid; nothing
            // is sent until the user confirms.
            rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String o, String o2, String o3) {
                    scatid = o2;
                    bcatid = o;
                }
            });
        }
        // Names are added in the same order as supplierManages, so a tag's position in conf2 is
        // also the index of its supplier.
        ArrayList<String> GysList = new ArrayList();
        if (supplierManages != null && supplierManages.size() > 0) {
            // Tapping the supplier row flips the checkbox, and the checkbox listener below shows
            // or hides the supplier tags to match.
            rlGys.setOnClickListener(view -> {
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
            // Index of the supplier whose id equals supplier_id, or -1 when none matches; for
            // example, if supplier_id is "7" and the third supplier has id "7", isSelect becomes 2
            // and that tag starts selected.
            int isSelect = -1;
            for (int i = 0; i < supplierManages.size(); i++) {
                GysList.add(supplierManages.get(i).getCompanyname());
            }
            for (int i1 = 0; i1 < supplierManages.size(); i1++) {
                if (supplierManages.get(i1).getId().equals(supplier_id)) {
                    isSelect = i1;
                    break;
                }
            }
            conf2(tagRightFlowlayoutGys, GysList, isSelect);
        }
        // Confirm closes the drawer and starts an auto refresh, whose onRefresh calls getData(1)
        // with the new filter fields.
        tvConfirmEnd.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        // Reset clears the tag selection in each category row that currently has a bound view
        // (getViewByPosition can return null, which is checked), clears the supplier tags and
        // empties the three filter fields; the list is reloaded only when the user presses
        // confirm.
        tvResetEnd.setOnClickListener(view -> {
            RightCategoryManagesAdapter rightCategoryManagesAdapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            for (int i = 0; rightCategoryManagesAdapter != null && i < rightCategoryManagesAdapter.getData().size(); i++) {
                TagFlowLayout tagFlowlayout = ((TagFlowLayout) rightCategoryManagesAdapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei));
                TagAdapter tagAdapter = tagFlowlayout == null ? null : tagFlowlayout.getAdapter();
                if (tagAdapter != null) {
                    tagAdapter.setSelectedList(new HashSet<Integer>());
                }
            }
            setUnSelect(tagRightFlowlayoutGys);
            scatid = "";
            bcatid = "";
            supplier_id = "";
        });
    }

    /**
     * Unchecks each TagView child directly instead of going through the select listener, so the
     * caller has to clear supplier_id itself, as reset does.
     */
    private void setUnSelect(TagFlowLayout tagRightFlowlayoutDanwei) {
        TagAdapter tagAdapter = tagRightFlowlayoutDanwei.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView child = (TagView) tagRightFlowlayoutDanwei.getChildAt(i);
                child.setChecked(false
                );
            }
        }
    }

    /**
     * Installs a single-choice tag adapter over the supplier names and maps the chosen position
     * back to supplierManages to set supplier_id; the positon parameter hides the field of the
     * same name, and -1 means nothing starts selected.
     */
    private void conf2(TagFlowLayout mTagFlow, ArrayList<String> stringList, int positon) {
        mTagFlow.setMaxSelectCount(1); //单选
        TagAdapter tagAdapter3 = new TagAdapter<String>(stringList) {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = (TextView) LayoutInflater.from(ShopProManageMultiSelectActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(item);
                return tv;
            }
        };
        mTagFlow.setAdapter(tagAdapter3);
        mTagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With the max select count set to 1, the set holds at most one position, and an
                // empty set means the user deselected the current supplier.
                Object[] objects = selectPosSet.toArray();
                Log.e("print", "onSelected: 供应商");
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    supplier_id = supplierManages.get(position).getId();
                    Log.e("print", "供应商: ==>" + supplierManages.get(position).getCompanyname());
                } else {
                    supplier_id = "";
                    Log.e("print", "onSelected:尚未 供应商");

                }
            }
        });
        if (positon != -1) {
            tagAdapter3.setSelectedList(positon);
        }
    }

    /**
     * Asks for page 1 with a page size of 1111, so the supplier list comes back in a single
     * request; the reply is cached by showSupplierListData.
     */
    private void getSupplierData() { //供应商
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "supplier_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1111");
            mPresenter.getSupplierList(AppUtils.getHashMapData((HashMap) hashMap));
        }
    }


    /**
     * Asks for page 1 with a page size of 1000, so the category list comes back in a single
     * request; the reply is cached by showCategoryListData.
     */
    private void getFeileiData() {  //商品分类
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "category_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData((HashMap) hashMap));
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pan mode moves the window up instead of resizing it when the keyboard opens over the
        // search box.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("选择商品");
        // Seeds the selection with whatever the caller had already picked, so those rows show as
        // selected when pages arrive.
        proOrSerIdsList = (List<CardCiConfigProductEntity>) getIntent().getSerializableExtra("dataList");
        // Both replies are only cached, and the drawer reads them later when the filter button is
        // pressed.
        getSupplierData(); //供应商
        getFeileiData();  //分类
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit reloads page 1 with the new keyword; a scanner result written by
                // setText also passes through here.
                getData(1);
            }
        });

        // type is stored only when the extra is non-empty, and the title stays the same in both
        // cases.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
            navTitle.setText("选择商品");
        }

        initRecyclerView();
        initDraLayout();
    }

    /**
     * The drawer is locked closed so a swipe cannot open it; tv_filtrate opens it in code, and
     * while it is open it is unlocked so a swipe can close it, then locked again on close.
     */
    private void initDraLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer consumes taps on its empty space, so they do not reach the
                // product list underneath.
                drawerView.setClickable(true);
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

    private void initRecyclerView() {
        //初始化刷新控件
        if (isFirstEnter) {
            isFirstEnter = false;
            // Looks up the same view that ButterKnife bound to this field.
            refreshLayout = findViewById(com.calmeno.tatavet.R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms whatever happens to the request, then
                    // reloads from page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {


                }
            });
            // Triggers onRefresh above, which makes the first getData(1) call for this screen.
            refreshLayout.autoRefresh();

        }

        // The adapter starts empty; showProductListData fills it.
        ArrayList<NewPhoneProductManage> newPhoneProductManages = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiAdapter(newPhoneProductManages);
        recyclerview.setAdapter(mAdapter);

        // Tapping the empty view refreshes and also calls getData(1) directly.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
                getData(1);
            }
        });
        mAdapter.setEmptyView(emptyView);

        //为RecyclerView 设置加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // For example, with pageNumber 10 a last page of 7 rows leaves nowNum at 7, so loading
            // ends; a full page of 10 moves indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // The request is posted to run on a later pass of the main loop instead of inside
                // the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        //条目事件监听
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(position);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(position);
            switch (view.getId()) {
                // Tapping a row flips its selected flag. If the id is not in the selection yet, it
                // is added; if it is already there and the row is now unselected, it is removed.
                // For example, selecting an unpicked product with id "5" appends ("5", name), and
                // tapping it again finds that entry and removes it.
                case R.id.main:
                    item.setSelected(!item.isSelected());
                    mAdapter.notifyItemChanged(position);
                    int isContains = -1;
                    for (int i = 0; i < proOrSerIdsList.size(); i++) {
                        if (proOrSerIdsList.get(i).getId().equals(item.getId())) {
                            isContains = i;
                            break;
                        }
                    }
                    if (isContains == -1) {
                        proOrSerIdsList.add(new CardCiConfigProductEntity(item.getId(), item.getName()));
                    } else {
                        if (!item.isSelected()) {
                            proOrSerIdsList.remove(isContains);
                        }
                    }
                    initSeleteBottomSize();
                    break;
                // Deletion goes through a confirm dialog, and the row is removed only later, in
                // showDeleteProductState, when the server reports success.
                case R.id.tv_delete:
                    //删除
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // Stores the row index for showDeleteProductState before the request
                            // is sent.
                            positon = position;
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("act", "delete_product");
                            hashMap.put("ids", item.getId());
                            ShopProManageMultiSelectPresenter shopProManagePresenter = mPresenter;
                            shopProManagePresenter.deleteProduct(AppUtils.getHashMapData(hashMap));
                        }
                    }, "确定", "取消");
                    break;
                // Opens the product editor with the row's data; a RESULT_OK comes back as
                // CODE_EDIT and reloads page 1.
                case R.id.tv_edit:
                    Intent intent1 = new Intent(this, NewPhoneAddProductActivity.class);
                    intent1.putExtra("data", item);
                    startActivityForResult(intent1, CODE_EDIT);
                    break;
                case R.id.tv_changyong:
                    // Flips the row's frequent flag: an is_frequent of "1" sends type "2", and
                    // anything else sends type "1".
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("act", "switch_product_frequent");
                    hashMap.put("type", "1".equals(item.getIs_frequent()) ? "2" : "1");
                    hashMap.put("proids", item.getId());
                    // On success showProductFrequentState reloads page 1, so the row shows the new
                    // flag.
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(hashMap));
                    break;
            }

        });

    }

    /**
     * Records the page number and then builds the request: the keyword is added only when the
     * search box is not empty, while the supplier and category fields are always sent, even when
     * empty. If mPresenter is null, nothing is sent.
     */
    private void getData(int index) {
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "product_list");
            hashMap.put("p", "" + indexs);
            hashMap.put("rollpage", "" + pageNumber);
            String s = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                hashMap.put("keyword", s);
            }
            hashMap.put("supplier_id", supplier_id);//根据供应商
            hashMap.put("scatid", scatid);
            hashMap.put("bcatid", bcatid);
            ShopProManageMultiSelectPresenter shopProManagePresenter = mPresenter;
            shopProManagePresenter.getProductList(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Dismisses the dialog and cancels the pending 20-second close, but only when the dialog is
     * showing.
     */
    @Override
    public void hideLoading() {

        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dismisses a still-visible loading dialog before dropping it when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * On the first call, builds a 60 dp dialog showing the loading GIF, which the user cannot
     * cancel by touch or the back key. Later calls reuse that dialog. Every call posts another
     * 20-second close; removeCallbacks in hideLoading and closeDialog cancels all pending posts of
     * that runnable at once.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource;
                gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);// 打开定时器，执行操作
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Run by the 20-second timer; it has the same effect as hideLoading.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Parses one page of products, treating empty data as an empty page, records its size in
     * nowNum, and marks rows whose id is already selected. Page 1 replaces the adapter's rows and
     * later pages are appended; a page shorter than pageNumber ends load-more.
     */
    @Override
    public void showProductListData(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewPhoneProductManage> newPhoneProductManages;
        if (TextUtils.isEmpty(data)) {
            newPhoneProductManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品列表" + data);
            newPhoneProductManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType());
        }
        nowNum = newPhoneProductManages.size();
        // Compares every selected id with every row on the page, so a row is marked selected
        // whatever page it arrives on; the count label is refreshed once per selected entry.
        for (int i = 0; proOrSerIdsList != null && i < proOrSerIdsList.size(); i++) {
            for (int i1 = 0; i1 < newPhoneProductManages.size(); i1++) {
                if (newPhoneProductManages.get(i1).getId().equals(proOrSerIdsList.get(i).getId())) {
                    newPhoneProductManages.get(i1).setSelected(true);
                }
            }
            initSeleteBottomSize();
        }
        if (indexs == 1) {
            if (newPhoneProductManages.size() > 0) {
                Log.e("print", "showData: " + newPhoneProductManages.size());
                // If the adapter already holds every row of the new first page (by containsAll),
                // the method returns without touching the rows or the load-more state.
                if (mAdapter.getData().containsAll(newPhoneProductManages)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                }
                mAdapter.setNewData(newPhoneProductManages);
                // For example, a first page of 10 rows with pageNumber 10 leaves load-more open,
                // while 4 rows ends it.
                if (newPhoneProductManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                // 加载到最后一页了
                mAdapter.loadMoreEnd(true);
                // An empty first page still replaces the rows, which clears the list and brings up
                // the empty view.
                mAdapter.setNewData(newPhoneProductManages);
            }
        } else {
            // A later page is appended, and load-more is ended when it is short or empty.
            if (newPhoneProductManages.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(newPhoneProductManages);
                if (newPhoneProductManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // 加载到最后一页了
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    @Override
    public void showDeleteProductState(Boolean state) {
        // Removes the row recorded in positon when the delete dialog was confirmed; on failure the
        // list is left as it is.
        if (state) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);

        }
    }

    @Override
    public void showCategoryListData(String data) {
        // An empty reply stores an empty list, so the drawer shows no category section.
        if (TextUtils.isEmpty(data)) {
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
            ArrayList<NewPhoneBrandManage> newPhoneBrandManages;
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            ArrayList<NewPhoneBrandManage> newPhoneBrandManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    @Override
    public void showSupplierListData(String data) {
        // An empty reply stores an empty list, so the drawer shows no supplier section.
        if (TextUtils.isEmpty(data)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            supplierManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        }
    }

    @Override
    public void showProductFrequentState(Boolean state) {
        // Reloads page 1 so the row shows its new frequent flag.
        if (state) {
            getData(1);
        }
    }


    @Override
    public void showProductTagState(Boolean state) {
        // Shows a completion toast and reloads page 1.
        if (state) {
            DialogUtil.showCompleted("标记完成");
            getData(1);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Dispatches taps on the title bar, filter, clear, selection count, submit and scan buttons.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.nav_right, R.id.tv_filtrate, R.id.tv_clear, R.id.tv_selete_bottom, R.id.tv_submit, R.id.iv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.nav_right: //顶部标题右边按钮
                //弹窗
                new XPopup.Builder(this)
                        .atView(navRight)
                        .offsetX(-10)
                        .offsetY(-40)
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(new MoreXPopup(this))
                        .show();
                break;
            case R.id.tv_filtrate:  //筛选
                // The drawer contents are rebuilt from the cached lists on every press, so lists
                // that arrive late are picked up the next time.
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.tv_clear: //清空
                // With nothing selected, no confirm dialog is shown.
                if (proOrSerIdsList.size() == 0) {
                    return;
                }
                mClearDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", view1 -> {


                    // Empties the selection, unselects every loaded row, redraws the list and sets
                    // the count to 0.
                    proOrSerIdsList.clear();
                    //取消已选
                    for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelected(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    initSeleteBottomSize();

                    mClearDialog.dismiss();

                }, "确定", "取消");

                break;
            case R.id.tv_selete_bottom:
                // A new popup is created for each tap. Its onCreated callback gives the popup's
                // list an adapter backed by proOrSerIdsList itself, so removals from that list and
                // the adapter's notifications stay in step.
                seletePopupPopup = new SeletePopupPopup(this);
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .atView(rlButtom)
                        .moveUpToKeyboard(false)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onDismiss() {
                            }

                            @Override
                            public void beforeShow() {
                            }

                            @Override
                            public void onCreated() {
                                RecyclerView recyclerView = seletePopupPopup.findViewById(com.calmeno.tatavet.R.id.recyclerview);
                                recyclerView.setLayoutManager(new GridLayoutManager(ShopProManageMultiSelectActivity.this, 1));
                                seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(proOrSerIdsList);
                                recyclerView.setAdapter(seletePopupAdapter);
                                if (proOrSerIdsList.size() > 0) {
                                    seletePopupAdapter.setNewData(proOrSerIdsList);
                                }
                                //监听条目删除事件
                                seletePopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    CardCiConfigProductEntity cardCiConfigProductEntity = (CardCiConfigProductEntity) adapter.getItem(position);
                                    if (view.getId() == R.id.tv_delete) {
                                        int isContains = -1;
                                        for (int i = 0; i < proOrSerIdsList.size(); i++) {
                                            if (proOrSerIdsList.get(i).getId().equals(cardCiConfigProductEntity.getId())) {
                                                isContains = i;
                                                break;
                                            }
                                        }
                                        proOrSerIdsList.remove(isContains);
                                        seletePopupAdapter.notifyItemRemoved(position);
                                        initSeleteBottomSize();

                                        int keyIndex = -1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (cardCiConfigProductEntity.getId().equals(mAdapter.getData().get(i).getId())) {
                                                keyIndex = i;
                                                break;
                                            }
                                        }
                                        if (keyIndex != -1) {
                                            mAdapter.getData().get(keyIndex).setSelected(false);
                                            mAdapter.notifyItemChanged(keyIndex);
                                        }
                                    }
                                });

                            }

                            @SuppressLint("WrongConstant")
                            @Override
                            public boolean onBackPressed() { //返回事件拦截 优先级高于onCancel
                                return false;
                            }
                        })
                        .asCustom(seletePopupPopup)
                        .show();
                break;
            // Returns the current selection under "dataList", the same key it was received under.
            case R.id.tv_submit:
                Intent intent1 = new Intent();
                intent1.putExtra("dataList", (Serializable) proOrSerIdsList);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            // The scanner's result comes back in onActivityResult as CODE_SCANNER.
            case R.id.iv_qr_code:
                Intent intent2 = new Intent(this, BaseScannerActivity.class);
                startActivityForResult(intent2, CODE_SCANNER);
                break;
        }
    }

    /**
     * Only RESULT_OK is handled. Edit or add reloads page 1. A scanned code is written into the
     * search box, and the TextWatcher then searches for it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_EDIT || requestCode == CODE_ADD) {
                getData(1);
            } else if (requestCode == CODE_SCANNER) {
                String stringExtra = data.getStringExtra("code");
                clearSerach.setText(stringExtra);
            }
        }
    }

    /**
     * Shows the selection size in the bottom bar; for example, three picks give "已选择 3 项", and an
     * empty list shows 0.
     */
    public void initSeleteBottomSize() {
        if (proOrSerIdsList.size() > 0) {
            tvSeleteBottom.setText("已选择 " + proOrSerIdsList.size() + " 项");
        } else {
            tvSeleteBottom.setText("已选择 " + 0 + " 项");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_pro_manage_multi_select;
    }

    /**
     * Binds one product row. The spec and stock line falls back to a fixed "none" text and 0 when
     * a field is empty. The name gets the brand in brackets in front, and the first thumbnail is
     * used when there is one, otherwise an empty URL. The four child clicks registered here are
     * handled by the setOnItemChildClickListener in initRecyclerView, and the background shows
     * whether the row is selected.
     */
    public class MultiAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {
        public MultiAdapter(List<NewPhoneProductManage> list) {
            super(R.layout.shop_pro_manage_multi_select_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
            ImageView imageView = helper.getView(R.id.iv);
            TextView name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TextView guige = helper.getView(R.id.tv_guig_kucun);
            TextView price = helper.getView(R.id.tv_price);
            TextView menber_price = helper.getView(R.id.tv_menber_price);
            RelativeLayout main = helper.getView(R.id.main);
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(item.getSpec())) {
                stringBuffer.append("规格型号：" + item.getSpec());
            } else {
                stringBuffer.append("规格型号：无 ");
            }
            if (!TextUtils.isEmpty(item.getNumbers())) {
                stringBuffer.append("     库存数量：" + item.getNumbers());
            } else {
                stringBuffer.append("     库存数量：" + 0);
            }
            guige.setText(stringBuffer);
            menber_price.setText("会员价: ￥" + item.getMember_price());
            AppUtils.setPriceText(mContext, item.getSell_price(), price);
            name.setText("【" + item.getBrand_name() + "】" + item.getName());
            if (item.getThumb() != null && item.getThumb().size() > 0) {
                ImageUrl.setImageURL4(mContext, imageView, item.getThumb().get(0).getThumb(), 0);
            } else {
                ImageUrl.setImageURL4(mContext, imageView, "", 0);
            }
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.main);
            helper.addOnClickListener(R.id.tv_changyong);
            if (item.isSelected()) {
                main.setBackgroundResource(R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(R.drawable.new_common_bg2);
            }

        }
    }

    /**
     * Partial-shadow popup listing the current picks above the bottom bar; its own adapter starts
     * on an empty list, and the activity's onCreated callback gives the list an adapter backed by
     * the selection.
     */
    public static class SeletePopupPopup extends PartShadowPopupView {
        RecyclerView recyclerView;
        SeletePopupAdapter seletePopupAdapter;
        List<CardCiConfigProductEntity> proOrSerEntity;
        TextView tvTotalPrice;

        public SeletePopupPopup(@NonNull Context context) {
            super(context);
            proOrSerEntity = new ArrayList<>();
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Views come from popu_selete_pro_ser, which getImplLayoutId supplies.
            recyclerView = findViewById(com.calmeno.tatavet.R.id.recyclerview);
            tvTotalPrice = findViewById(R.id.tv_total_price);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            seletePopupAdapter = new SeletePopupAdapter(proOrSerEntity);
            recyclerView.setAdapter(seletePopupAdapter);
        }


        public SeletePopupAdapter getSeletePopupAdapter() {
            return seletePopupAdapter;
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
            return R.layout.popu_selete_pro_ser;
        }

        /**
         * Shows each pick's name and registers its delete button, whose clicks are handled by the
         * listener set in the activity's onCreated callback.
         */
        static class SeletePopupAdapter extends BaseQuickAdapter<CardCiConfigProductEntity, BaseViewHolder> {
            public SeletePopupAdapter(List<CardCiConfigProductEntity> list) {
                super(R.layout.new_selete_pro_or_ser_popu_item, list);
            }

            @Override
            protected void convert(BaseViewHolder helper, CardCiConfigProductEntity item) {
                TextView item_title = helper.getView(R.id.item_title);
                item_title.setText(item.getName());
                helper.addOnClickListener(R.id.tv_delete);

            }
        }

    }

    /**
     * Menu attached to the title bar's right button, with three entries that open the category,
     * brand and supplier management screens.
     */
    private class MoreXPopup extends AttachPopupView {
        public MoreXPopup(@NonNull Context context) {
            super(context);

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.moremanerxpopup_layout;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvFenlei = findViewById(com.calmeno.tatavet.R.id.tv_fenlei);
            TextView tvPinpai = findViewById(R.id.tv_pinpai);
            TextView tvGongyingshang = findViewById(R.id.tv_gongyingshang);
            tvPinpai.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class));
            });
            tvGongyingshang.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class));
            });
            tvFenlei.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class));
            });

        }

    }

}
