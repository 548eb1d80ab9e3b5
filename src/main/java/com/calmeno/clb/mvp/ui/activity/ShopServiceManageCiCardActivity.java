/*
 * A picker screen that lists shop services page by page, filters them by category tag and search
 * keyword, and returns the tapped service to its caller through setResult. initData asks for the
 * category list and wires up the search box and the list. Each search edit, pull-to-refresh, tag
 * change and add or edit return calls getData, which sends the page index, keyword, type_id and
 * page size to the presenter. The presenter answers through showServiceListData,
 * showServiceTypelistData and showdeleteShopServiceState. The load-more listener and
 * showServiceListData share indexs, nowNum and pageNumber to decide whether another page exists.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerShopServiceManageComponent;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
import com.calmeno.clb.mvp.ui.adapter.ShopServiceManageCiCardAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopServiceManageCiCardActivity extends BaseActivity<ShopServiceManagePresenter> implements ShopServiceManageContract.View {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. The category
     * management screen also uses CODE_ADD, so returning from it with RESULT_OK reloads page 1.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;
    private static final int CODE_SCANNER = 4;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    Dialog dialogDelet;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.nav_right)
    TextView navRight;

    @BindView(R.id.recyclerview_tag)
    RecyclerView recyclerViewTag;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Makes initRecyclerView set the refresh listener and call autoRefresh once only.
     */
    private boolean isFirstEnter = true;
    /**
     * The 1-based page index of the last request. Load-more increments it, and showServiceListData
     * replaces the rows when it is 1 and appends them otherwise.
     */
    private int indexs = 1;
    /**
     * The row count of the last page received. A value below pageNumber tells the load-more
     * listener that no further page exists.
     */
    private int nowNum = 0;
    /**
     * The page size sent as rollpage. It is also the row count that counts as a full page.
     */
    private int pageNumber = 10;
    ShopServiceManageCiCardAdapter mAdapter;
    /**
     * Id of the service whose delete was confirmed; its row is removed once the server reports
     * success.
     */
    private String deleteId;
    /**
     * The category filter sent with every list request. The "all" tag sets it to an empty string
     * because that tag's id is "".
     */
    private String type_id = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopServiceManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_service_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // ADJUST_PAN pans the window instead of resizing the layout when the keyboard opens for
        // the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("选择服务");
        navRight.setText("分类管理");
        tvAdd.setVisibility(View.GONE);
        //获取服务分类
        getServiceTypelist();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every change reloads from page 1 with the current keyword, including the setText
            // made after a scan.
            @Override
            public void afterTextChanged(Editable editable) {
                getData(1);

            }
        });
        // A non-empty "type" extra is stored in the type field. The title is set to the same text
        // as before.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
            navTitle.setText( "选择服务");
        }
        initRecyclerView();
    }
    private void getServiceTypelist() {
        // Without an injected presenter nothing is requested. The reply arrives in
        // showServiceTypelistData.
        if (mPresenter != null) {
            HashMap<String, String> upData = new HashMap<>();
            upData.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(upData));
        }
    }

    /**
     * Sets up the refresh listener once. Then it builds a fresh adapter over an empty list, an
     * empty view that restarts loading, paged load-more and row child clicks.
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
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The refresh indicator closes after 300 ms no matter when the response
                    // arrives, and page 1 is requested.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // autoRefresh fires onRefresh, which makes the first page request.
            refreshLayout.autoRefresh();
        }
        ArrayList<ShopServiceManage> msgData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopServiceManageCiCardAdapter(msgData);
        recyclerview.setAdapter(mAdapter);
        View viewEmpty = LayoutInflater.from(ShopServiceManageCiCardActivity.this).inflate(R.layout.common_new_empty, null, false);
        View emptyView = viewEmpty.findViewById(R.id.layout_empty);
        emptyView.setVisibility(View.VISIBLE);
        viewEmpty.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(viewEmpty);
        mAdapter.setOnLoadMoreListener(() -> {
            // For example, with pageNumber 10, a last page of 7 rows ends loading. A page of 10
            // moves indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero delay posts the request to run after the adapter's current callback
                // returns.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Log.e("print", "initRecyclerView: 加载更多");
        });
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            ShopServiceManage shopServiceManage = (ShopServiceManage) adapter.getItem(i);
            switch (view.getId()) {
                // Tapping the row's main area returns the service as the "data" extra with
                // RESULT_OK and closes this screen.
                case R.id.main:
                    //结束并传入数据
                    Intent intent = new Intent();
                    intent.putExtra("data", shopServiceManage);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case R.id.tv_edit://编辑
                    Intent intent1 = new Intent(this, AddShopServiceActivity.class);
                    intent1.putExtra("data",shopServiceManage);
                    startActivityForResult(intent1, CODE_EDIT);
                    break;
                case R.id.tv_delete://删除
                    // The row's id is stored in deleteId only after the user confirms.
                    // showdeleteShopServiceState then finds the row by that id, not by position i.
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除品种", "是否删除该品种？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除"+i );
                            dialogDelet.dismiss();
                            deleteId = shopServiceManage.getId();
                            HashMap<String, String> upData = new HashMap<>();
                            upData.put("act", "delete_service");
                            upData.put("id", shopServiceManage.getId());
                            mPresenter.deleteShopService(AppUtils.getHashMapData(upData));
                        }
                    }, "确定", "取消");
                    break;
            }
        });
    }

    /**
     * Builds the list request. Passing 1 resets paging. The keyword is added only when non-empty,
     * while type_id is always sent, and it is empty for all categories.
     */
    private void getData(int indexs) {
        // The field is set before the reply arrives so that showServiceListData knows whether to
        // replace or append the rows.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> upData = new HashMap<>();
            upData.put("act", "service_list");
            upData.put("p", indexs + "");
            String key = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                upData.put("keyword", key);
            }
            upData.put("type_id", type_id);
            upData.put("rollpage", pageNumber + "");
            mPresenter.getServiceList(AppUtils.getHashMapData(upData));
        }
    }
    /**
     * 分类标签列表
     *
     * @param recyclerView 列表
     */
    private void conRecyclerViewTaglayout(RecyclerView recyclerView, ArrayList<ServiceTypelist> list) {
        // Builds a new horizontal tag adapter each time categories arrive. Selecting a tag stores
        // its id in type_id, and autoRefresh then reloads page 1 with that filter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ServiceTypelistTagAdapter menuListChooseAdapter = new ServiceTypelistTagAdapter(list,recyclerView);
        recyclerView.setAdapter(menuListChooseAdapter);
        /**
         * 选中分类
         */
        menuListChooseAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String id) {
                type_id = id;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    /**
     * 添加、编辑后刷新列表，扫码后填入搜索框
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act. Edit, add and category management reload page 1. A scan
        // writes its "code" extra into the search box, and the box's watcher then runs the search.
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is not null and shows nothing. launchActivity likewise only
        // checks its intent.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and routes clicks on the four listed views to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, R.id.tv_add, R.id.iv_qr_code, R.id.nav_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right://分类管理
                Intent    intent2 = new Intent(this, ServiceTypeListActivity.class);
                startActivityForResult(intent2, CODE_ADD);
                break;
            case R.id.tv_add://添加服务
                Intent intent = new Intent(this, AddShopServiceActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
        }
    }

    @Override
    public void showProductFrequentState(Boolean data) {

    }

    @Override
    public void showdeleteShopServiceState(Boolean data) {
        // On success, removes the first row whose id equals deleteId. When no row matches, or the
        // flag is false, the list is left as it is.
        if (data){
            DialogUtil.showCompleted("删除完成");
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                ShopServiceManage row = mAdapter.getData().get(j);
                if (TextUtils.equals(row.getId(), deleteId)) {
                    mAdapter.remove(j);
                    break;
                }
            }
        }
    }
    @Override
    public void showServiceListData(String data) {
        // A reply that arrives before initRecyclerView has built the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<ShopServiceManage> list;
        // Empty data counts as an empty page. Anything else is parsed by Gson as a JSON array of
        // services.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版服务列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ShopServiceManage>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces the rows, and a short or empty first page ends load-more at once. Later
        // pages append. For example, page 2 with 4 of 10 rows adds them and then ends load-more,
        // while an empty page ends it without adding rows.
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

    }

    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> list;
        // Empty data leaves an empty list, which hides the tag row.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版服务分类列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        if (list.size() > 0) {
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist serviceTypelist = new ServiceTypelist();
            serviceTypelist.setIscheck(false);
            serviceTypelist.setName("全部");
            serviceTypelist.setId("");
            // A leading "all" entry with an empty id is inserted, so selecting it clears the
            // category filter.
            list.add(0,serviceTypelist);

            conRecyclerViewTaglayout(recyclerViewTag, list);
        } else {
            recyclerViewTag.setVisibility(View.GONE);
        }
    }
    private String type = "";
}
