/*
 * Shows a searchable, filterable, paged list of products and returns the tapped product to the
 * caller as the activity result. Product, category and supplier lists are requested through the
 * presenter, whose callbacks (showProductListData, showCategoryListData, showSupplierListData)
 * fill the adapter or store lists for later. The filter drawer is rebuilt from the stored category
 * and supplier lists each time it opens, and it writes the chosen ids into supplier_id, scatid and
 * bcatid. getData reads those ids together with the search text on every request. The page index
 * indexs and the size of the last response nowNum tie each request to the load-more handling.
 */
package com.calmeno.clb.mvp.ui.activity;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneProductManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneProductManageCiCardAdapter;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import pl.droidsonroids.gif.GifDrawable;

public class NewPhoneProductManageCiCardActivity extends BaseActivity<NewPhoneProductManagePresenter> implements NewPhoneProductManageContract.View {


    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_right_gys)
    TextView tvRightGys;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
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
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Filter ids sent with every product request. An empty string means no filter, and the reset
     * button clears all three back to empty.
     */
    private String supplier_id = "";
    private String scatid = "";
    private String bcatid = "";
    /**
     * Filled by showCategoryListData and showSupplierListData. They stay null until those
     * responses arrive, and in that case initRightView skips the matching drawer section.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneSupplierManage> supplierManages;
    private boolean isFirstEnterRightView = true;
    private Dialog loadingDialog;

    /**
     * Rebuilds the filter drawer from the stored lists each time the filter button is pressed, so
     * lists that arrived after an earlier open still appear. Selections change only the id fields;
     * products are requested again only when confirm is pressed.
     */
    private void initRightView() {
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        if (categoryManages != null && categoryManages.size() > 0) {
            // The current scatid is passed in so the adapter can mark the previously chosen
            // category when the drawer is rebuilt.
            RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
            rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String bcatId, String scatId, String label) {

                    scatid = scatId;
                    bcatid = bcatId;

                }
            });
        }


        ArrayList<String> data = new ArrayList<>();


        if (supplierManages != null && supplierManages.size() > 0) {
            // Tapping the whole supplier row toggles the checkbox, and the checkbox listener below
            // then shows or hides the supplier tags.
            rlGys.setOnClickListener(v -> cbRightGys.setChecked(!cbRightGys.isChecked()));
            cbRightGys.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                } else {
                    tagRightFlowlayoutGys.setVisibility(View.GONE);
                }
            });
            for (int i = 0; i < supplierManages.size(); i++) {
                data.add(supplierManages.get(i).getCompanyname());
            }
            // Finds the position of the previously chosen supplier so its tag is selected again.
            // -1 means no supplier matched, for example after a reset, and then no tag is
            // preselected.
            int checkedId = -1;
            for (int i = 0; i < supplierManages.size(); i++) {
                if (supplierManages.get(i).getId().equals(supplier_id)){
                    checkedId = i;
                    break;
                }
            }
            conf2(tagRightFlowlayoutGys, data,checkedId);
        }



        // Confirm closes the drawer and starts an auto-refresh, whose onRefresh calls getData(1)
        // with the ids chosen in the drawer.
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        //重置
        tvResetEnd.setOnClickListener(v -> {
            // Clears the selection in each category row's tag layout, found by its adapter
            // position, then clears the supplier tags and all three ids. The list is not reloaded
            // until confirm is pressed.
            RightCategoryManagesAdapter adapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TagFlowLayout viewByPosition = (TagFlowLayout) adapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                    TagAdapter tagAdapter = viewByPosition == null ? null : viewByPosition.getAdapter();
                    if (tagAdapter != null) {
                        tagAdapter.setSelectedList(new HashSet<>());
                    }
                }
            }
            setUnSelect(tagRightFlowlayoutGys);
            scatid = "";
            bcatid = "";
            supplier_id = "";
        });
    }

    /**
     * Unchecks each tag view directly. This relies on the layout's child i being the TagView for
     * adapter position i. supplier_id is not touched here; the caller clears it.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                ((TagView) tagFlowLayout.getChildAt(i)).setChecked(false);
            }
        }
    }

    /**
     * Single-choice tag list. The tags are built from data in the same order as supplierManages,
     * so a selected position also indexes supplierManages when looking up supplier_id.
     */
    private void conf2(TagFlowLayout flowlayout, ArrayList<String> data, int checkIndex) {
        flowlayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter(data) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(NewPhoneProductManageCiCardActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText((String) o);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);
        // The select listener gets the set of selected positions. With a maximum of one selection,
        // that set holds either one position or none. An empty set means the tag was deselected
        // and the supplier filter is cleared.
        flowlayout.setOnSelectListener(selectPosSet -> {
            Object[] objects = selectPosSet.toArray();
            Log.e("print", "onSelected: 供应商");
            if (objects.length > 0) {
                int pos = (int) objects[0];
                supplier_id = supplierManages.get(pos).getId();
                Log.e("print", "供应商: ==>" + supplierManages.get(pos).getCompanyname());

            } else {
                supplier_id = "";
                Log.e("print", "onSelected:尚未 供应商");
            }

        });
        // Preselecting through the adapter restores the earlier choice without the user tapping
        // again.
        if (checkIndex!=-1){
            tagAdapter.setSelectedList(checkIndex);
        }
    }

    /**
     * Asks the presenter for suppliers. The result comes back in showSupplierListData and is used
     * the next time the drawer opens. Nothing is requested if the presenter has not been injected.
     */
    private void getSupplierData() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "supplier_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1111");
            mPresenter.getSupplierList(AppUtils.getHashMapData(hashMap));
        }
    }


    /**
     * Same pattern for categories; the result is handled by showCategoryListData.
     */
    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "category_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(hashMap));
        }
    }

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Records the requested page in indexs before sending, so showProductListData can tell whether
     * to replace the list (page 1) or append to it. Example: getData(3) sends p=3 with rollpage=10
     * and sets indexs to 3. The keyword is sent only when the search box is not empty. The three
     * filter ids are always sent, possibly as empty strings.
     */
    private void getData(int i) {
        this.indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "product_list");
            hashMap.put("p", "" + indexs);
            hashMap.put("rollpage", "" + pageNumber);
            String s = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                hashMap.put("keyword", s);
            }
            hashMap.put("supplier_id", supplier_id);
            hashMap.put("scatid", scatid);
            hashMap.put("bcatid", bcatid);
            mPresenter.getProductList(AppUtils.getHashMapData(hashMap));
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter. Every request method checks it for null before use.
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

    /**
     * Supplier and category lists are requested here, before any filter use, so they are usually
     * stored by the time the drawer is first opened.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Pan mode keeps the search box visible above the keyboard without resizing the list
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navTitle.setText("选择商品");
        this.tvAdd.setVisibility(View.GONE);

        getSupplierData();
        getFeileiData();


        // Every change to the search text immediately reloads page 1. This includes text set by
        // the scanner result in onActivityResult.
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
        // The "type" extra is stored only when present; otherwise type stays empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
            navTitle.setText("选择商品");
        }
        initRecyclerView();
        initDraLayout();
    }

    /**
     * The drawer is locked closed so an edge swipe cannot open it; only the filter button can. It
     * is unlocked while open so it can be swiped shut, and locked again when it closes.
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

    NewPhoneProductManageCiCardAdapter mAdapter;

    /**
     * The isFirstEnter guard attaches the refresh listener and starts the first auto-refresh only
     * once. The adapter, empty view and click handlers are recreated on every call.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;

            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {



                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh animation is ended after 300 ms whether or not the request has
                    // returned. The list itself is updated later by showProductListData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });
            // The auto-refresh triggers onRefresh, which performs the first page-1 load.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewPhoneProductManage> data = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewPhoneProductManageCiCardAdapter(data);
        recyclerview.setAdapter(mAdapter);
        View emptyLayout = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyLayout.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view both starts the refresh animation and requests page 1 again.
        emptyLayout.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(emptyLayout);
        // nowNum is the size of the last response. If it is below the page size of 10, the last
        // page has been reached. Example: a response of 7 items gives 7 < 10, so loading ends; a
        // response of 10 moves to the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting the request defers it until after the adapter's load-more callback
                // returns, instead of running it inside that callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(position);
        });
        // Child clicks on a row dispatch by view id. The row body returns the product to the
        // caller, edit opens the edit screen, and delete asks for confirmation.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(position);
            switch (view.getId()) {

                case R.id.tv_changyong:
                    // Flips the row's frequent flag: an is_frequent of "1" sends type "2", and
                    // anything else sends type "1".
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("act", "switch_product_frequent");
                    hashMap.put("type", "1".equals(item.getIs_frequent()) ? "2" : "1");
                    hashMap.put("proids", item.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(hashMap));
                    break;
                case R.id.tv_edit:
                    Intent intent = new Intent(this, NewPhoneAddProductActivity.class);
                    intent.putExtra("data", item);
                    // CODE_EDIT is matched in onActivityResult, where a successful edit reloads
                    // page 1.
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.main:
                    // Picker result: the chosen product goes back to the caller under "data" with
                    // RESULT_OK, and this screen closes.
                    Intent intent2 = new Intent();
                    intent2.putExtra("data", item);
                    setResult(RESULT_OK, intent2);
                    finish();
                    break;
                case R.id.tv_delete:

                    // The dialog is kept in dialogDelet so the confirm handler can dismiss it.
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // The row position is saved so showDeleteProductState can remove that
                            // row once the server confirms the delete.
                            positon = position;
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("act", "delete_product");
                            hashMap.put("ids", item.getId());
                            mPresenter.deleteProduct(AppUtils.getHashMapData(hashMap));

                        }
                    }, "确定", "取消");
                    break;

            }
        });
    }

    /**
     * The handler posts runnableLoading, which closes the loading dialog if hideLoading has not
     * done so within the timeout.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * The GIF dialog is built once and reused for later calls. It cannot be cancelled by back or
     * outside taps, so the 20000 ms delayed close is what dismisses it if no hide arrives. Errors,
     * including failure to load the GIF resource, are caught and printed, so the request still
     * goes ahead without a spinner.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView iv = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                iv.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(iv, params);
                loadingDialog.setCanceledOnTouchOutside(false);
                //设置不能取消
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

    /**
     * Called by the timeout runnable. removeCallbacks drops every pending post of runnableLoading,
     * so a later hide or timeout will not act on a dialog that is already dismissed.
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

    /**
     * Same steps as closeDialog; the presenter calls this when a request ends.
     */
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
        // Dismissing before the reference is dropped keeps a showing dialog from outliving the
        // destroyed activity's window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }

    }

    /**
     * Only checks that the argument is non-null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only checks that the argument is non-null; the intent is not started here.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    String type = "";
    Dialog dialogDelet;
    private boolean isFirstEnter = true;
    /**
     * nowNum is the size of the last product response, indexs is the page last requested, and
     * pageNumber is the page size sent as rollpage.
     */
    private int nowNum = 0;
    private int indexs = 1;
    private int pageNumber = 10;

    /**
     * Empty data is treated as an empty list. Page 1 replaces the adapter contents and later pages
     * append. A page shorter than pageNumber ends load-more, and a full page keeps it enabled for
     * the next scroll.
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
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType();
            newPhoneProductManages = gson.fromJson(data, type);
        }
        nowNum = newPhoneProductManages.size();

        if (indexs == 1) {
            if (newPhoneProductManages.size() > 0) {
                Log.e("print", "showData: " + newPhoneProductManages.size());

                // If every item on page 1 is already in the adapter (compared through the entity's
                // equals), the response is ignored. In that case the load-more state is not
                // updated either.
                if (mAdapter.getData().containsAll(newPhoneProductManages)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                }

                mAdapter.setNewData(newPhoneProductManages);

                // Example: 10 items on page 1 calls loadMoreComplete, so scrolling can fetch page
                // 2; 4 items ends loading.
                if (newPhoneProductManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty page 1 clears the list, which shows the empty view set in
                // initRecyclerView.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newPhoneProductManages);

            }
        } else {
            if (newPhoneProductManages.size() > 0) {
                // For later pages the items are appended. A short page such as 6 of 10 also ends
                // loading, and an empty page ends it without adding anything.
                mAdapter.loadMoreComplete();
                mAdapter.addData(newPhoneProductManages);

                if (newPhoneProductManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showProductTagState(Boolean data) {
        // On success the list is reloaded from page 1; a false result changes nothing.
        if (data) {
            DialogUtil.showCompleted("标记完成");
            getData(1);
        }
    }

    /**
     * -1 until a delete is confirmed in the dialog. It is then the adapter position removed on
     * success.
     */
    int positon = -1;

    @Override
    public void showDeleteProductState(Boolean data) {
        if (data) {
            DialogUtil.showCompleted("删除完成");
            // The deleted row is removed locally rather than reloading the list.
            mAdapter.remove(positon);
        }
    }

    /**
     * Stores categories for the next initRightView call. An empty response gives an empty list, so
     * the category section is left out.
     */
    @Override
    public void showCategoryListData(String data) {
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType();
            categoryManages = gson.fromJson(data, type);
        }
    }

    /**
     * Parses the brand list into a local variable only. No field is changed and nothing is shown.
     */
    @Override
    public void showBrandListData(String data) {
        if (TextUtils.isEmpty(data)) {
            new ArrayList<NewPhoneBrandManage>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType();
            ArrayList<NewPhoneBrandManage> brandManage = gson.fromJson(data, type);
        }
    }

    /**
     * Stores suppliers for initRightView; an empty response leaves the supplier section unset.
     */
    @Override
    public void showSupplierListData(String data) {
        if (TextUtils.isEmpty(data)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType();
            supplierManages = gson.fromJson(data, type);
        }
    }

    @Override
    public void showProductFrequentState(Boolean data) {
        if (data) {
            getData(1);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int CODE_EDIT = 2, CODE_ADD = 3, CODE_SCANNER = 4;


    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_add, R.id.iv_qr_code, R.id.tv_filtrate})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                // Opens the management menu attached to the right navigation button. The offsets
                // shift it 10 px left and 40 px up relative to that button, without a shadow
                // background.
                new XPopup.Builder(this)
                        .atView(navRight)
                        .offsetX(-10)
                        .offsetY(-40)
                        .hasShadowBg(false)
                        .asCustom(new MoreXPopup(this))
                        .show();
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(this, NewPhoneAddProductActivity.class), CODE_ADD);
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);

                break;
            case R.id.tv_filtrate:
                // The drawer is rebuilt before it is toggled, so supplier and category data that
                // arrived after the last open is included.
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        // Cancelled results are ignored. An add or edit reloads page 1. A scan puts the "code"
        // extra into the search box, whose TextWatcher then reloads page 1 with that keyword.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_EDIT:
                case CODE_ADD:
                    getData(1);
                    break;
                case CODE_SCANNER:
                    clearSerach.setText(data.getStringExtra("code"));

                    break;
            }
        }
    }

    /**
     * Popup for the navigation menu. Each of its three entries opens a management screen for
     * brands, suppliers or categories, and no result is returned from those screens.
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
            TextView tvFenLei = findViewById(R.id.tv_fenlei);
            TextView tvPinPai = findViewById(R.id.tv_pinpai);
            TextView tvGongYingShang = findViewById(R.id.tv_gongyingshang);
            tvPinPai.setOnClickListener(v -> {

                startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class));
            });
            tvGongYingShang.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class)));
            tvFenLei.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class)));
        }
    }


}
