/*
 * Lists products with their commission percentage for the group id passed in the intent, and lets
 * the user edit one product's commission through a dialog. On start the injected presenter
 * requests supplier and category lists. Its callbacks store those lists in fields that the filter
 * drawer reads each time the filter button rebuilds it. The chosen supplier and category ids, the
 * search text and groupid are shared fields that getData sends on every request.
 * showSetProductOrServiceList replaces or appends rows depending on whether the page last
 * requested was page 1. Scan results go into the search box, whose watcher reloads the list, and
 * successful add or edit results also reload page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneProductManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.model.NewPointSettingModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSetProduct;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;
import com.calmeno.clb.mvp.presenter.NewPointSettingPresenter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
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
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

public class NewPhoneSetProductManageActivity extends BaseActivity<NewPhoneProductManagePresenter> implements NewPhoneProductManageContract.View, NewPointSettingContract.View {
    /**
     * Request codes matched in onActivityResult; no call in this class starts an activity with
     * CODE_EDIT, so only CODE_ADD and CODE_SCANNER results arrive from here.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_SCANNER = 4;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Created on first use in showLoading and reused for every later call; onDestroy dismisses it
     * and drops the reference.
     */
    private Dialog loadingDialog;
    /**
     * Both lists stay null until showCategoryListData and showSupplierListData run, and each
     * callback replaces the whole list rather than adding to it.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneSupplierManage> supplierManages;
    @BindView(R.id.tv_right_gys)
    TextView tvRightGys;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    //筛选布局
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    //抽屉布局
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Holds the most recent commission edit dialog so that its confirm handler can dismiss it
     * before submitting the new value.
     */
    Dialog dialogDelet;
    /**
     * Popup menu opened from nav_right; after it is shown, its decor view is searched for the
     * three menu entries.
     */
    QMUIPopup mGlobalAction;
    /**
     * Second presenter built by hand in setupActivityComponent1; it serves the commission list and
     * commission updates, while the injected mPresenter only loads supplier and category lists.
     */
    NewPointSettingPresenter mPresenter2;

    /**
     * Runs every time the filter button is pressed, so the category adapter and supplier tags are
     * rebuilt from the current lists and preselect the ids chosen earlier. Category picks write
     * straight into scatid and bcatid. Nothing is sent until confirm starts a refresh.
     */
    private void initRightView() {
        //分类筛选
        RightCategoryManagesAdapter adapter;
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        // The category section is filled only when at least one category exists; the adapter gets
        // the current scatid so an earlier choice shows as selected.
        if (categoryManages != null && categoryManages.size() > 0) {
            adapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(adapter);
            adapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String bcatid, String scatid, String cname) {
                    NewPhoneSetProductManageActivity.this.scatid = scatid;
                    NewPhoneSetProductManageActivity.this.bcatid = bcatid;
                }
            });
        }

        //tv_right_gys
        ArrayList<String> datas = new ArrayList<>();

        if (supplierManages != null && supplierManages.size() > 0) {
            // Tapping the row toggles the checkbox, and the checkbox listener then shows or hides
            // the supplier tags.
            rlGys.setOnClickListener(view -> cbRightGys.setChecked(!cbRightGys.isChecked()));
            cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutGys.setVisibility(View.GONE);
                    }
                }
            });

            // Tag labels are the company names in the same order as supplierManages, so a tag
            // position indexes straight back into that list inside conf2.
            for (int i = 0; i < supplierManages.size(); i++) {
                datas.add(supplierManages.get(i).getCompanyname());
            }
            // Finds the index of the current supplier_id; e.g. with ids "7" and "9" and
            // supplier_id "9", selpo becomes 1, while an empty supplier_id leaves -1 and no tag is
            // preselected.
            int selpo = -1;
            for (int i = 0; i < supplierManages.size(); i++) {
                if (supplierManages.get(i).getId().equals(supplier_id)) {
                    selpo = i;
                    break;
                }
            }
            conf2(tagRightFlowlayoutGys, datas, selpo);
        }

        // Confirm only closes the drawer and starts a refresh; the refresh listener then calls
        // getData(1), which sends the filter fields set in the drawer.
        tvConfirmEnd.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        // Reset clears the selections in the drawer and empties the three filter ids; the list
        // itself is not reloaded until confirm is pressed.
        tvResetEnd.setOnClickListener(view -> {

            RightCategoryManagesAdapter rightCategoryManagesAdapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            for (int i = 0; rightCategoryManagesAdapter != null && i < rightCategoryManagesAdapter.getData().size(); i++) {
                // Each category row holds its own TagFlowLayout; giving its adapter an empty
                // selected set unchecks every tag in that row.
                TagFlowLayout tagFlowLayout = (TagFlowLayout) rightCategoryManagesAdapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                TagAdapter tagAdapter = tagFlowLayout == null ? null : tagFlowLayout.getAdapter();
                if (tagAdapter != null) {
                    tagAdapter.setSelectedList(new HashSet<Integer>());
                }
            }
            // The supplier tags are unchecked view by view, and supplier_id is cleared on the next
            // lines.
            setUnSelect(tagRightFlowlayoutGys);
            scatid = "";
            bcatid = "";
            supplier_id = "";

        });
    }

    /**
     * Walks the layout's children up to the adapter's count and unchecks each TagView; it does
     * nothing when no adapter has been set.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View childView = tagFlowLayout.getChildAt(i);
                ((TagView) childView).setChecked(false);
            }
        }
    }

    /**
     * Binds the supplier names to a tag layout and keeps supplier_id in step with the selection.
     * Selecting tag n sets supplier_id to the id of supplierManages[n]; an empty selection sets it
     * to empty. A selpo other than -1 preselects that tag.
     */
    private void conf2(TagFlowLayout tagFlowLayout, ArrayList<String> dataList, int selpo) {
        // Only one supplier can be chosen, so the set handed to onSelected holds zero or one
        // position, and objects[0] is that position.
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter adapter = new TagAdapter<String>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView view = (TextView) LayoutInflater.from(NewPhoneSetProductManageActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                view.setText(o);
                return view;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                Log.e("print", "onSelected: 供应商");
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    supplier_id = supplierManages.get(position).getId();
                    Log.e("print", "供应商: ==>" + supplierManages.get(position).getCompanyname());
                } else {
                    // With no tag selected, getData still sends supplier_id, as an empty string.
                    supplier_id = "";
                    Log.e("print", "onSelected:尚未 供应商");
                }


            }
        });

        // Restores the supplier chosen when the drawer was last open.
        if (selpo != -1) {
            adapter.setSelectedList(selpo);
        }

    }

    /**
     * Requests page 1 of suppliers with rollpage 1111; the response arrives in
     * showSupplierListData. It does nothing while injection has not set mPresenter.
     */
    private void getSupplierData() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "supplier_list");
            params.put("p", "1");
            params.put("rollpage", "1111");
            mPresenter.getSupplierList(AppUtils.getHashMapData(params));
        }
    }


    /**
     * Requests page 1 of categories with rollpage 1000; the response arrives in
     * showCategoryListData, which replaces categoryManages.
     */
    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "category_list");
            params.put("p", "1");
            params.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection sets mPresenter, which this activity uses only for the supplier and
        // category requests.
        DaggerNewPhoneProductManageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Builds the second presenter from the application's component and passes this activity as its
     * view, so its results come back through showSetProductOrServiceList and showSetCsn.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new NewPointSettingPresenter(new NewPointSettingModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_set_product_manage;
    }

    String type = "";
    String groupid = "";

    /**
     * Order matters here. mPresenter2 must exist before initRecyclerView, because that method's
     * autoRefresh leads to getData, which does nothing while mPresenter2 is null. groupid is read
     * before any request that sends it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("设置商品提成");
        setupActivityComponent1();
        groupid = getIntent().getStringExtra("groupid");
        getSupplierData();
        getFeileiData();
        // Every change to the search box, including text set from a scan result, reloads page 1
        // with the new keyword.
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

        initRecyclerView();
        initDraLayout();
    }

    /**
     * Locks the drawer closed so it cannot be swiped open; only the filter button opens it through
     * openDrawer, and closing it locks it again.
     */
    private void initDraLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //为抽屉布局添加状态监听
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Makes the open drawer take touches so that taps do not reach the list
                // underneath.
                drawerView.setClickable(true);//可以点击
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); //禁止滑动
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * nowNum is the size of the last page received and is read by the load-more listener; indexs
     * is the page last requested; pageNumber is the page size sent as rollpage.
     */
    private boolean isFirstEnterRightView = true;
    private int positon = -1;
    private boolean isFirstEnter = true;
    private int nowNum = 0;
    private int indexs = 1;
    private int pageNumber = 10;

    private void initRecyclerView() {
        // The guard makes sure the refresh listener is attached, and the first automatic refresh
        // runs, only on the first call.
        if (isFirstEnter) {
            isFirstEnter = false;

            // 设置刷新加载
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh animation ends after 300 ms whatever the request does, so the
                    // spinner does not wait for the response.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                // Left empty, so paging is driven by the adapter's own load-more listener instead.
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            refreshLayout.autoRefresh();
        }

        ArrayList<NewPhoneSetProduct> newPhoneSetProducts = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewPhoneSetProductManageAdapter(newPhoneSetProducts);
        recyclerview.setAdapter(mAdapter);

        // Empty view shown when the list has no rows; tapping it reloads page 1.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        inflate.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        inflate.setOnClickListener(view1 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(inflate);
        // A last page shorter than pageNumber means nothing follows it. E.g. with pageNumber 10,
        // nowNum 10 requests page indexs+1, while nowNum 7 ends loading.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // convert registers only tv_price_right for child clicks, so that is the only case to
        // handle.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewPhoneSetProduct item = (NewPhoneSetProduct) adapter.getItem(position);
            switch (view.getId()) {

                case R.id.tv_price_right:
                    //编辑
                    dialogDelet = DialogUtil.showNewCommonEditDialog(NewPhoneSetProductManageActivity.this, "[" + item.getName() + "]提成设置", "请输入设置提成", item.getCommission(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The confirm handler receives the dialog's input field as its view,
                            // and that field's text is the new commission.
                            String data = ((NewClearEditText) view).getText().toString();
                            if (mPresenter2 != null) {
                                dialogDelet.dismiss();
                                HashMap<String, String> params = new HashMap<>();
                                params.put("act", "set_pro_com");
                                params.put("groupid", groupid);
                                // ids joins the product id and the value with an underscore; e.g.
                                // product 15 with input 8 gives "15_8". Success comes back through
                                // showSetCsn, which reloads page 1.
                                params.put("ids", item.getId() + "_" + data);
                                mPresenter2.setCsn(AppUtils.getHashMapData(params));
                            }
                        }
                    }, "确定", "取消", "4");


                    break;
            }
        });
    }

    /**
     * Stores the page in indexs before sending, so showSetProductOrServiceList knows whether to
     * replace or append. keyword is left out when the search box is empty. supplier_id, scatid and
     * bcatid are always sent, as empty strings when no filter is chosen.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter2 != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "pro_com_list");
            params.put("p", "" + indexs);
            params.put("rollpage", "" + pageNumber);
            String serach = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(serach)) {
                params.put("keyword", serach);
            }
            params.put("supplier_id", supplier_id);
            params.put("groupid", groupid);
            params.put("scatid", scatid);
            params.put("bcatid", bcatid);
            mPresenter2.getSetProductOrServiceList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Only checks that the message is non-null; nothing is shown to the user.
     */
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

    /**
     * Builds the GIF dialog once and then reuses it. The user cannot cancel it, so a timed
     * runnable closes it after 20 seconds if hideLoading has not already done so. Any exception,
     * such as one from loading the GIF resource, is printed and the screen carries on without the
     * dialog.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Dismisses the dialog only if it is showing, and cancels the pending timeout so it cannot
     * fire later.
     */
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

    /**
     * Dismisses a still-showing dialog before dropping the reference, so its window is not left
     * attached to the destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * On a successful delete, removes the row stored in positon.
     */
    @Override
    public void showDeleteProductState(Boolean flag) {
        if (flag) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    private String bcatid = "";
    private String scatid = "";
    private String supplier_id = "";

    /**
     * An empty response gives an empty list, so initRightView leaves the category section unset;
     * otherwise Gson parses the JSON array into the whole new list.
     */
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
            ArrayList<NewPhoneBrandManage> brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            Gson gson = new Gson();
            ArrayList<NewPhoneBrandManage> brandManages = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    /**
     * An empty response gives an empty supplier list, and initRightView then skips the supplier
     * row setup entirely.
     */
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

    /**
     * After tagging succeeds, the list reloads from page 1.
     */
    @Override
    public void showProductTagState(Boolean state) {
        if (state) {
            DialogUtil.showCompleted("标记完成");
            getData(1);
        }
    }

    @Override
    public void showProductFrequentState(Boolean state) {

    }

    @Override
    public void showProductListData(String data) {

    }

    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_add, R.id.tv_filtrate, R.id.iv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                // The popup is anchored at the nav_right view; its three entries open the brand,
                // supplier and category screens without waiting for a result.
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
                tvPinpai.setOnClickListener(v -> {
                    startActivity(new Intent(NewPhoneSetProductManageActivity.this, NewPhoneBrandManageActivity.class));
                });
                tvGongyingshang.setOnClickListener(v -> {
                    startActivity(new Intent(NewPhoneSetProductManageActivity.this, NewPhoneSupplierActivity.class));
                });
                tvFenlei.setOnClickListener(v -> {
                    startActivity(new Intent(NewPhoneSetProductManageActivity.this, NewPhoneCategoryActivity.class));
                });
                break;
            case R.id.tv_add:
                // Adding waits for a result so that a successful add reloads page 1.
                startActivityForResult(new Intent(this, NewPhoneAddProductActivity.class), CODE_ADD);
                break;
            case R.id.tv_filtrate:
                // The drawer content is rebuilt on every press, so it reflects the latest supplier
                // and category lists and the current filter ids before it opens.
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.iv_qr_code:
                //扫一扫
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
        }
    }

    NewPhoneSetProductManageAdapter mAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);

        // -1 is Activity.RESULT_OK; results from cancelled screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                case CODE_EDIT:
                    getData(1);
                    break;
                case CODE_SCANNER:
                    // Setting the scanned code triggers the search box watcher, which reloads page
                    // 1 filtered by that code.
                    clearSerach.setText(data.getStringExtra("code"));
                    break;
                default:
            }
        }

    }

    @Override
    public void showSetCsn(Boolean flag) {
        if (flag) {
            DialogUtil.showCompleted("设置成功");
            getData(1);
        }
    }

    /**
     * Uses indexs to tell page 1 from later pages: page 1 replaces the rows and later pages append
     * them. A page shorter than pageNumber ends loading. E.g. with pageNumber 10, a first page of
     * 10 rows calls loadMoreComplete so scrolling asks for page 2, and a page 2 of 4 rows is
     * appended and ends loading.
     */
    @Override
    public void showSetProductOrServiceList(String data) {
        // Responses that arrive before the adapter exists are dropped.
        if (mAdapter == null) return;
        ArrayList<NewPhoneSetProduct> mDatas = null;

        if (TextUtils.isEmpty(data)) {
            mDatas = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:详情设置提成" + data);
            Gson gson = new Gson();
            mDatas = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneSetProduct>>() {
            }.getType());
        }
        // Stored for the load-more listener, which compares it with pageNumber.
        nowNum = mDatas.size();
        if (indexs == 1) {
            if (mDatas.size() > 0) {
                Log.e("print", "showData: " + mDatas.size());
                mAdapter.setNewData(mDatas);
                if (mDatas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);//数据全部加载完成，将不会回调loadMore，
                // An empty first page clears the rows, so the empty view appears.
                mAdapter.setNewData(mDatas);
            }
        } else {
            if (mDatas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mDatas);
                if (mDatas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);//数据全部加载
                }
            } else {
                mAdapter.loadMoreEnd(true);//数据全部加载完成，将不会回调loadMore，
            }
        }
    }

    /**
     * Row adapter for set_product_item; only tv_price_right is registered for child clicks, which
     * feeds the activity's child click listener that opens the commission dialog.
     */
    class NewPhoneSetProductManageAdapter extends BaseQuickAdapter<NewPhoneSetProduct, BaseViewHolder> {

        public NewPhoneSetProductManageAdapter(@Nullable List<NewPhoneSetProduct> data) {
            super(R.layout.set_product_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewPhoneSetProduct item) {
            SelectableRoundedImageView iv = helper.getView(R.id.iv);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvLeft = helper.getView(R.id.tv_center_left);
            TextView tvRight = helper.getView(R.id.tv_center_right);
            TextView tvPriceLeft = helper.getView(R.id.tv_price_left);
            TextView tvPriceRight = helper.getView(R.id.tv_price_right);
            helper.addOnClickListener(R.id.tv_price_right);
            ImageUrl.setImageURL4(mContext, iv, "s", 0);
            tvName.setText(item.getName());
            // TextUtils.isEmpty also covers a null spec, so rows without a spec show the
            // placeholder text.
            if (!TextUtils.isEmpty(item.getSpec())) {
                tvLeft.setText("规格型号：" + item.getSpec());
            } else {
                tvLeft.setText("规格型号：无 ");
            }

            tvRight.setText("零售价 " + item.getSell_price());
            tvPriceLeft.setText("平均成本价 " + item.getAvg_price());
            // Shows the commission with a percent sign; the same raw value is prefilled when the
            // edit dialog opens.
            tvPriceRight.setText(item.getCommission() + " %");
        }
    }


}
