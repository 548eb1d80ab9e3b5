/*
 * Lets the user pick several shop services from a paged server list and hand the picks back to the
 * caller. The starting picks arrive as the "dataList" extra and live in proOrSerIdsList, which
 * every view shares: list rows, the count label, the popup of picks and the submit result. getData
 * builds each list request, and the presenter answers through showServiceListData,
 * showServiceTypelistData and showdeleteShopServiceState. The search text, the category tag
 * (type_id) and pull-to-refresh all reset paging to page 1. Load-more moves forward only while the
 * last page came back full.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.di.component.DaggerShopServiceManageMultiSelectComponent;
import com.calmeno.clb.mvp.contract.ShopServiceManageMultiSelectContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardCiConfigProductEntity;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.ShopServiceManageMultiSelectPresenter;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 服务管理
 */
public class ShopServiceManageMultiSelectActivity extends BaseActivity<ShopServiceManageMultiSelectPresenter> implements ShopServiceManageMultiSelectContract.View {
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    /**
     * Guards the refresh listener setup and the first autoRefresh in initRecyclerView so they run
     * only once.
     */
    private boolean isFirstEnter = true;
    private int indexs = 1;//页数
    /**
     * Set in showServiceListData and compared with pageNumber by the load-more listener to decide
     * whether another page exists.
     */
    private int nowNum = 0; //每次刷新的数量
    /**
     * Page size, sent as "rollpage"; a page shorter than this is taken as the last one.
     */
    private int pageNumber = 10;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MultiAdapter mAdapter;
    Dialog dialogDelet;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;
    /**
     * Adapter position saved when a delete is confirmed, and used by showdeleteShopServiceState to
     * remove that row once the server reports success.
     */
    int positon = -1;

    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter; the
     * request methods check mPresenter for null before using it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopServiceManageMultiSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_service_manage_multi_select; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Startup order: read the incoming picks, request the category tags, attach the search
     * watcher, then build the list, whose autoRefresh triggers the first page load.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //键盘弹出时平移窗口
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("选择服务");
        // Replaces the field's initial empty list with the caller's list, so later toggles add to
        // and remove from that object, which is also what tv_submit returns.
        proOrSerIdsList = (List<CardCiConfigProductEntity>) getIntent().getSerializableExtra("dataList");
        navRight.setText("分类管理");
        getServiceTypelist();
        // Every edit of the search box, including text set by the scanner result, reloads from
        // page 1 with the current keyword.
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
        // A non-empty "type" extra is kept in type; the title is set to the same text as before.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
            navTitle.setText("选择服务");
        }
        initRecyclerView();
    }

    /**
     * Asks for the service categories; the answer arrives in showServiceTypelistData, which builds
     * the tag row.
     */
    private void getServiceTypelist() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Sets up pull-to-refresh, the list adapter with an empty view, load-more paging, and the row
     * click handling for select, edit and delete.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms regardless of the request; the data
                    // itself arrives later through showServiceListData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Fires onRefresh, which loads page 1; this is the initial data load.
            refreshLayout.autoRefresh();
        }
        ArrayList<ShopServiceManage> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiAdapter(list);
        recyclerview.setAdapter(mAdapter);
        // Tapping the empty view retries page 1.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
                getData(1);
            }
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means the end: with nowNum 7 and pageNumber 10 no request is made,
            // while with nowNum 10 indexs goes from 1 to 2 and page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Log.e("print", "initRecyclerView: 加载更多");
        });
        // Rows report clicks on three child views: the row body toggles selection, and the edit
        // and delete buttons act on that service.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            ShopServiceManage item = (ShopServiceManage) adapter.getItem(i);
            switch (view.getId()) {
                // Flips the row's flag, then matches proOrSerIdsList entries by id to keep the
                // picks in step with the row.
                case R.id.main:
                    item.setSelected(!item.isSelected());
                    mAdapter.notifyItemChanged(i);
                    int dsd = -1;
                    for (int j = 0; j < proOrSerIdsList.size(); j++) {
                        if (proOrSerIdsList.get(j).getId().equals(item.getId())) {
                            dsd = j;
                            break;
                        }
                    }
                    // A service not yet picked is appended with its id and name. A picked one is
                    // dropped only when the toggle just cleared it, so a row can never appear
                    // twice in the list.
                    if (dsd == -1) {
                        proOrSerIdsList.add(new CardCiConfigProductEntity(item.getId(), item.getName()));
                    } else {
                        if (!item.isSelected()) {
                            proOrSerIdsList.remove(dsd);
                        }
                    }
                    initSeleteBottomSize();
                    break;
                // Opens the edit screen with this service; a RESULT_OK return reloads page 1 in
                // onActivityResult.
                case R.id.tv_edit:
                    Intent inten = new Intent(this, AddShopServiceActivity.class);
                    inten.putExtra("data", item);
                    startActivityForResult(inten, CODE_EDIT);
                    break;
                // Asks for confirmation first; only the confirm button records the row position
                // and sends delete_service with the service id.
                case R.id.tv_delete:
                    dialogDelet = DialogUtil.showNewCommonConfirm(ShopServiceManageMultiSelectActivity.this, "删除品种", "是否删除该品种？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + i);
                            dialogDelet.dismiss();
                            positon = i;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_service");
                            map.put("id", item.getId());
                            mPresenter.deleteShopService(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                    break;
            }
        });
    }

    //获取数据
    private void getData(int indexs) {
        // Stores the requested page so showServiceListData can tell a first page (replace) from a
        // later page (append).
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_list");
            map.put("p", "" + this.indexs);
            String key = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                map.put("keyword", key);
            }
            // type_id is always sent; it is "" until a tag is chosen, and the added "全部" tag also
            // has id "", which lists every category.
            map.put("type_id", type_id);
            map.put("rollpage", "" + pageNumber);
            mPresenter.getServiceList(AppUtils.getHashMapData(map));
        }
    }

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Request codes for startActivityForResult, handled in onActivityResult.
     */
    private static final int CODE_ADD = 2, CODE_EDIT = 3, CODE_SCANNER = 4;
    private String type_id = "",
            type = "";

    /**
     * Shows the category tags in a horizontal row; choosing a tag stores its id in type_id and
     * auto-refreshes, which reloads page 1 with the new filter.
     */
    private void conRecyclerViewTaglayout(RecyclerView recyclerViewTag, ArrayList<ServiceTypelist> list) {
        recyclerViewTag.setLayoutManager(new LinearLayoutManager(ShopServiceManageMultiSelectActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ServiceTypelistTagAdapter serviceTypelistTagAdapter = new ServiceTypelistTagAdapter(list, recyclerViewTag);
        recyclerViewTag.setAdapter(serviceTypelistTagAdapter);
        serviceTypelistTagAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String id) {
                type_id = id;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    @BindView(R.id.recyclerview_tag)
    RecyclerView recyclerViewTag;

    /**
     * Returns from add, edit or category management reload page 1. A scanner return puts the code
     * in the search box, and the text watcher then runs the search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                case CODE_EDIT:
                    getData(1);
                    break;
                case CODE_SCANNER://  商品扫码回来
                    clearSerach.setText(data.getStringExtra("code"));
                    break;

            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    Dialog mClearDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the header buttons, the scanner icon and the bottom bar (clear, show picks, submit).
     */
    @OnClick({R.id.nav_back, R.id.nav_right, R.id.iv_qr_code, R.id.tv_clear, R.id.tv_selete_bottom, R.id.tv_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                startActivityForResult(new Intent(this, ServiceTypeListActivity.class), CODE_ADD);
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(this, AddShopServiceActivity.class), CODE_ADD);
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_clear:
                // With nothing picked, no confirmation dialog is shown.
                if (proOrSerIdsList.size() == 0) {
                    return;
                }
                // On confirm, empties the shared pick list, clears the flag on every loaded row,
                // redraws the list and resets the count label.
                mClearDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", view -> {
                    proOrSerIdsList.clear();
                    for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelected(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    initSeleteBottomSize();
                    mClearDialog.dismiss();
                }, "确定", "取消");
                break;
            case R.id.tv_selete_bottom:
                // A new popup is built on every tap and anchored above the bottom bar. keyboard
                // handling and drag are turned off for it.
                seletePopupPopup = new SeletePopupPopup(ShopServiceManageMultiSelectActivity.this);
                new XPopup.Builder(ShopServiceManageMultiSelectActivity.this)
                        .enableDrag(false)
                        .atView(rlButtom)
                        .moveUpToKeyboard(false)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onCreated() {
                                // Puts onto the popup's RecyclerView an adapter that wraps
                                // proOrSerIdsList itself, so removing from that list and then
                                // calling notifyItemRemoved keeps the popup in step.
                                RecyclerView recyclerView = seletePopupPopup.findViewById(R.id.recyclerview);
                                recyclerView.setLayoutManager(new GridLayoutManager(ShopServiceManageMultiSelectActivity.this, 1));
                                seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(proOrSerIdsList);
                                recyclerView.setAdapter(seletePopupAdapter);
                                if (proOrSerIdsList.size() > 0) {
                                    seletePopupAdapter.setNewData(proOrSerIdsList);
                                }
                                // Deleting in the popup removes the pick by id, updates the popup
                                // and the count, then clears the matching row's flag in the main
                                // list if that row is loaded.
                                seletePopupAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
                                    CardCiConfigProductEntity item = (CardCiConfigProductEntity) adapter.getItem(i);
                                    switch (view1.getId()) {
                                        case R.id.tv_delete:
                                            int dsd = -1;
                                            for (int j = 0; j < proOrSerIdsList.size(); j++) {
                                                if (proOrSerIdsList.get(j).getId().equals(item.getId())) {
                                                    dsd = j;
                                                    break;
                                                }
                                            }
                                            proOrSerIdsList.remove(dsd);
                                            seletePopupAdapter.notifyItemRemoved(i);
                                            initSeleteBottomSize();
                                            // The row may be on a page not loaded yet; then jaj
                                            // stays -1 and no row is redrawn.
                                            int jaj = -1;
                                            for (int j = 0; mAdapter != null && mAdapter.getData() != null && j < mAdapter.getData().size(); j++) {
                                                if (item.getId().equals(mAdapter.getData().get(j).getId())) {
                                                    jaj = j;
                                                    break;
                                                }
                                            }
                                            if (jaj != -1) {
                                                mAdapter.getData().get(jaj).setSelected(false);
                                                mAdapter.notifyItemChanged(jaj);
                                            }
                                            break;

                                    }
                                });
                            }

                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public boolean onBackPressed() {
                                return false;
                            }

                            @Override
                            public void beforeShow() {

                            }
                        }).asCustom(seletePopupPopup)
                        .show();
                break;
            // Returns the current picks under the same "dataList" key they arrived with, then
            // closes.
            case R.id.tv_submit:
                Intent intetn = new Intent();
                intetn.putExtra("dataList", (Serializable) proOrSerIdsList);
                setResult(RESULT_OK, intetn);
                finish();
                break;

        }
    }

    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    SeletePopupPopup seletePopupPopup;
    SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;
    /**
     * Picked services as id and name pairs; shared by the row toggles, the popup, the clear
     * action, the count label and the result intent.
     */
    public List<CardCiConfigProductEntity> proOrSerIdsList = new ArrayList<>();
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;

    /**
     * Drop-down panel listing the current picks, each with a delete button.
     */
    public static class SeletePopupPopup extends PartShadowPopupView {

        public SeletePopupPopup(@NonNull Context context) {
            super(context);
        }

        /**
         * Empty list behind the panel's own adapter, built in onCreate; the activity's onCreated
         * callback sets a different adapter over proOrSerIdsList on the same RecyclerView.
         */
        List<CardCiConfigProductEntity> proOrSerEntity = new ArrayList<>();
        RecyclerView recyclerView;
        TextView tvTotalPrice;

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(R.id.recyclerview);
            tvTotalPrice = findViewById(R.id.tv_total_price);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(proOrSerEntity);
            recyclerView.setAdapter(seletePopupAdapter);
        }

        public SeletePopupPopup.SeletePopupAdapter getSeletePopupAdapter() {
            return seletePopupAdapter;
        }

        SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popu_selete_pro_ser;
        }

        @Override
        protected void onDismiss() {
        }

        /**
         * Binds one pick per row by name and reports delete taps as child clicks to the listener
         * set in the activity.
         */
        static class SeletePopupAdapter extends BaseQuickAdapter<CardCiConfigProductEntity, BaseViewHolder> {

            public SeletePopupAdapter(@Nullable List<CardCiConfigProductEntity> data) {
                super(R.layout.new_selete_pro_or_ser_popu_item, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, CardCiConfigProductEntity proOrSerEntity) {
                TextView tvTitle = helper.getView(R.id.item_title);
                tvTitle.setText(proOrSerEntity.getName());
                helper.addOnClickListener(R.id.tv_delete);
            }
        }
    }

    /**
     * Shows the number of picks; with an empty list both branches show 0.
     */
    public void initSeleteBottomSize() {
        if (proOrSerIdsList.size() > 0) {
            tvSeleteBottom.setText("已选择 " + proOrSerIdsList.size() + " 项");
        } else {
            tvSeleteBottom.setText("已选择 0" + " 项");
        }

    }

    /**
     * On success, shows a notice and removes the row at the position saved when the delete was
     * confirmed.
     */
    @Override
    public void showdeleteShopServiceState(Boolean data) {
        if (data) {
            DialogUtil.showCompleted("删除完成");
            ShopServiceManage removed = mAdapter.getItem(positon);
            if (removed != null) {
                for (int j = proOrSerIdsList.size() - 1; j >= 0; j--) {
                    if (proOrSerIdsList.get(j).getId().equals(removed.getId())) {
                        proOrSerIdsList.remove(j);
                    }
                }
                initSeleteBottomSize();
            }
            mAdapter.remove(positon);
        }
    }

    /**
     * Parses the page JSON, an empty string counting as no rows, and marks rows already in
     * proOrSerIdsList, so picks stay visible across pages, searches and category changes.
     */
    @Override
    public void showServiceListData(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<ShopServiceManage> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务列表" + data);
            list = new Gson().fromJson(data,
                    new TypeToken<ArrayList<ShopServiceManage>>() {
                    }.getType());
        }
        // Recorded before any early branch so the load-more listener always sees the size of the
        // latest page.
        nowNum = list.size();
        //这里需要遍历一下
        for (int i = 0; proOrSerIdsList != null && i < proOrSerIdsList.size(); i++) {
            // Matches by id; every loaded row whose id is among the picks gets its selected flag
            // set before it is shown.
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getId().equals(proOrSerIdsList.get(i).getId())) {
                    list.get(j).setSelected(true);
                }
            }
            initSeleteBottomSize();
        }
        // Page 1 replaces the data. A full page of 10 leaves load-more open, and anything shorter
        // ends it, so 6 rows show with no further loading.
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
            // Later pages are appended. A short page such as 4 rows is added and then ends
            // load-more, and an empty page just ends it.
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
    }

    /**
     * Parses the category list and, when it has entries, puts a "全部" tag with empty id at index 0
     * before building the tag row. With no categories the tag row is hidden.
     */
    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            list = new Gson().fromJson(data,
                    new TypeToken<ArrayList<ServiceTypelist>>() {
                    }.getType());
        }
        if (list.size() > 0) {
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist serviceTypelist = new ServiceTypelist();
            serviceTypelist.setIscheck(false);
            serviceTypelist.setName("全部");
            serviceTypelist.setId("");
            list.add(0, serviceTypelist);
            conRecyclerViewTaglayout(recyclerViewTag, list);
        } else {
            recyclerViewTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductFrequentState(Boolean data) {

    }


    /**
     * Binds one service row: image, name, sell price, member price and a background that shows the
     * selected flag.
     */
    public class MultiAdapter extends BaseQuickAdapter<ShopServiceManage, BaseViewHolder> {
        public MultiAdapter(List<ShopServiceManage> data) {
            super(R.layout.shop_service_manage_multi_select_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopServiceManage item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvMenberPrice = helper.getView(R.id.tv_menber_price);
            RelativeLayout main = helper.getView(R.id.main);
            tvMenberPrice.setText("会员价: ￥" + item.getMember_price());
            AppUtils.setPriceText(mContext, item.getSell_price(), tvPrice);
            tvName.setText(item.getName());
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
            // Registers the child views whose clicks reach the activity's
            // OnItemChildClickListener; clicks on other views in the row are not forwarded.
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.main);
            // The background is chosen on every bind, so a recycled view never keeps the selection
            // look of the row it showed before.
            if (item.isSelected()) {
                main.setBackgroundResource(R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(R.drawable.new_common_bg2);
            }
        }
    }

}
