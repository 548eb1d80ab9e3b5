/*
 * Shows a searchable, paged supplier list and lets the user open, edit, delete or call a supplier,
 * or pick one and return it to the caller. Typing in the search box, pull-to-refresh and taps on
 * the empty view all reload page 1 through getData. Scrolling to the end asks for the next page.
 * The presenter calls back into showSupplierListData with a JSON array, which either replaces the
 * list or is appended to it, depending on the page in indexs. A delete is confirmed in a dialog,
 * sent through the presenter, and the row is removed in showSupplierState using the position saved
 * in positon.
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
import com.calmeno.clb.di.component.DaggerNewPhoneSupplierComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSupplierContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneSupplierPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneSupplierManageAdapter;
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

/**
 * 描述: 新版--供应商管理
 */

public class NewPhoneSupplierActivity extends BaseActivity<NewPhoneSupplierPresenter> implements NewPhoneSupplierContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Makes sure the refresh listener is set up, and the first automatic refresh started, only
     * once.
     */
    private boolean isFirstEnter = true;
    /**
     * Current 1-based page number; getData sets it before each request, and showSupplierListData
     * reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Number of rows in the last page received; the load-more listener compares it with pageNumber
     * to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as "rollpage"; any page shorter than this is treated as the last one.
     */
    private int pageNumber = 10;
    NewPhoneSupplierManageAdapter mAdapter;
    /**
     * Adapter position of the row whose delete has been confirmed but not yet answered; -1 when
     * there is none.
     */
    int positon = -1;
    Dialog dialogDelet;
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;
    /**
     * When non-empty, a tap on a row returns the supplier to the calling screen instead of opening
     * its details.
     */
    private String type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneSupplierComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_phone_supplier;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // The extra is copied only when it is non-empty, so type stays "" for a normal launch.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type")))
            type = getIntent().getStringExtra("type");
        navTitle.setText("供应商管理");
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every change, including clearing the box, starts over at page 1 with the current
            // keyword, so each keystroke sends a new request.
            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header is closed after 300 ms whether or not the request has come back
                    // yet.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Starting a refresh runs onRefresh above, which makes the first page-1 request.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewPhoneSupplierManage> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewPhoneSupplierManageAdapter(list);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts a refresh and also requests page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Example with pageNumber 10: if the last page held 10 rows, page indexs+1 is requested;
        // if it held 7, loading is marked finished and no request is sent.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: " + "加载更多");
                recyclerview.postDelayed(() -> {
                    //上拉加载
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        // The item is read by adapter position before the switch, so every branch, including the
        // delete callback, works on that same supplier.
        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            NewPhoneSupplierManage item = (NewPhoneSupplierManage) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_edit:
                    Intent intentEdit = new Intent(this, NewPhoneAddSupplierActivity.class);
                    intentEdit.putExtra("data", item);
                    // Opened for a result with CODE_EDIT, so a successful edit reloads the list
                    // from page 1 in onActivityResult.
                    startActivityForResult(intentEdit, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除供应商", "是否删除该供应商？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // The position is stored only after confirmation, so showSupplierState
                            // removes the row that was actually deleted.
                            positon = position;
                            HashMap<String, String> params = new HashMap<>();
                            params.put("act", "delete_supplier");
                            params.put("id", item.getId());
                            mPresenter.deleteSupplier(AppUtils.getHashMapData(params));
                        }
                    }, "确定", "取消");
                    break;
                case com.calmeno.clb.R.id.main:
                    if (TextUtils.isEmpty(type)) {
                        Intent intent = new Intent(this, NewPhoneAddSupplierActivity.class);
                        intent.putExtra("data", item);
                        // Without a type, the details screen is opened with type "1" and no result
                        // is expected.
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        Intent intentPurchase = new Intent();
                        intentPurchase.putExtra("data", item);
                        // In pick mode, the chosen supplier goes back under the "data" extra with
                        // RESULT_OK, and the list closes.
                        setResult(RESULT_OK, intentPurchase);
                        finish();
                    }
                    break;
                case R.id.tv_phone:
                    DialogUtil.callPhone(this, item.getTelephone());
                    break;
                default:
                    break;
            }
        }));
    }

    //获取数据
    private void getData(int index) {
        // The page is stored before the request so the response handler knows whether to replace
        // or append.
        this.indexs = index;
        // If no presenter has been injected, nothing is sent and the list stays as it is.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "supplier_list");
            params.put("p", indexs + "");
            String titile = editCode.getText().toString();
            // The keyword is sent only when the box holds text, so an empty box lists all
            // suppliers.
            if (!TextUtils.isEmpty(titile))
                params.put("keyword", titile);
            params.put("rollpage", "" + pageNumber);
            mPresenter.getSupplierList(AppUtils.getHashMapData(params));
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
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        // Only a successful add or edit reloads the list; cancelling either screen leaves it
        // unchanged.
        if (resultCode == RESULT_OK && (requestCode == CODE_ADD || requestCode == CODE_EDIT)) {
            getData(1);
        }
    }

    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intentAdd = new Intent(this, NewPhoneAddSupplierActivity.class);
                startActivityForResult(intentAdd, CODE_ADD);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSupplierListData(String data) {
        // Responses that arrive before the adapter exists are dropped.
        if (mAdapter == null)
            return;
        ArrayList<NewPhoneSupplierManage> showData;
        // A null or empty response is treated as an empty page. Non-empty text is parsed by Gson,
        // which throws on malformed JSON.
        if (!TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            Gson gson = new Gson();
            showData = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        } else {
            showData = new ArrayList<>();
        }
        nowNum = showData.size();
        if (indexs == 1) {
            if (showData.size() > 0) {
                Log.e("print", "showData: " + showData.size());
                mAdapter.setNewData(showData);
                // Example on page 1: 10 rows leaves load-more enabled, while 4 rows marks the end
                // straight away.
                if (showData.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {//数据为空
                // An empty first page clears the list, so the empty view is shown.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(showData);
            }
        } else {
            if (showData.size() > 0) {
                // The new rows are appended after the current ones. A short page also marks the
                // end, so the listener sends no further request.
                mAdapter.loadMoreComplete();
                mAdapter.addData(showData);
                if (showData.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showSupplierState(Boolean isSuccess) {
        if (isSuccess) {
            // The row is removed only after the server reports success; positon is then reset so a
            // stale position cannot be reused.
            mAdapter.remove(positon);
            positon = -1;
            DialogUtil.showCompleted("删除完成");
        }
    }
}
