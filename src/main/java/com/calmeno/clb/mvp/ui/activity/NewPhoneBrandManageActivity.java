/*
 * Lists, searches and maintains brands in a paged list and, when opened with a non-empty "type"
 * extra, also acts as a picker that returns the tapped brand. Every list request goes through
 * getData, which sends the page in indexs, the search keyword and the page size to the presenter.
 * The presenter answers through showBrandListData, which replaces or appends rows according to
 * indexs. Add, edit and delete all go through the presenter's addBrand with a different "act"
 * value, and showaddBrandState uses the shared positon field to tell a finished delete from an add
 * or edit.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewPhoneBrandManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneBrandManageContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.presenter.NewPhoneBrandManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneBrandManageManageAdapter;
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

public class NewPhoneBrandManageActivity extends BaseActivity<NewPhoneBrandManagePresenter> implements NewPhoneBrandManageContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;
    /**
     * Makes sure the refresh listener is attached and the first automatic refresh runs only once,
     * on the first initRecyclerView call.
     */
    private boolean isFirstEnter = true;
    /**
     * Page currently requested or shown, starting at 1; getData overwrites it and
     * showBrandListData reads it to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Row count of the last received page; the load-more listener treats a value below pageNumber
     * as the last page.
     */
    private int nowNum = 0;
    /**
     * Page size sent as "rollpage" and compared with each result's size to detect the end of the
     * list.
     */
    private int pageNumber = 10;
    NewPhoneBrandManageManageAdapter mAdapter;
    Dialog dialogDelet;
    /**
     * Empty unless the caller passed a non-empty "type" extra; a non-empty value turns on
     * returning a tapped brand to the caller.
     */
    private String type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneBrandManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_phone_brand_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("品牌管理");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            type=getIntent().getStringExtra("type");
        }
        // The dialog hands its edit field back as the clicked view, so the listener casts it to
        // read the entered name; an empty name shows a toast and sends nothing.
        tvAdd.setOnClickListener(v -> {
            DialogUtil.showNewCommonEditDialog(this, "新增品牌", "请输入品牌名称", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewClearEditText newClearEditText = (NewClearEditText) v;
                    String s = newClearEditText.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        Toast.makeText(NewPhoneBrandManageActivity.this, "请输入品牌名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mPresenter != null) {
                        Log.e("print", "onClick: 新增品牌");
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        stringStringHashMap.put("act", "add_brand");
                        stringStringHashMap.put("name", s);
                        positon = -1;
                        mPresenter.addBrand(AppUtils.getHashMapData(stringStringHashMap));
                    }
                }
            }, "确定", "取消", "2");

        });
        // Every change of the search text, including clearing it, reloads from page 1 so the list
        // matches the current keyword.
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Page 1 is loaded through the refresh header: autoRefresh fires onRefresh, which calls
        // getData(1).
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after a fixed 300 ms delay rather than when the response
                    // arrives.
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
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; rows arrive only through showBrandListData.
        ArrayList<NewPhoneBrandManage> phoneSort = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewPhoneBrandManageManageAdapter(phoneSort);
        recyclerview.setAdapter(mAdapter);
        View inflate = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder restarts loading from page 1.
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page (fewer than pageNumber rows, e.g. 7 of 10) means there is nothing
            // more, so the footer is closed instead of asking for another page; after a full page
            // of 10 the next page number is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewPhoneBrandManage item = (NewPhoneBrandManage) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_delete:
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除品牌", "是否删除该品牌？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // Remembered so showaddBrandState can remove this row once the server
                            // confirms; its value other than -1 is what marks the pending result
                            // as a delete.
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_brand");
                            map.put("id", item.getId());
                            mPresenter.addBrand(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");

                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    DialogUtil.showNewCommonEditDialog(this, "编辑品牌", "请输入品牌名称", item.getName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewClearEditText newClearEditText = (NewClearEditText) v;
                            String s = newClearEditText.getText().toString();
                            // An unchanged name is refused with an error before the empty check
                            // runs; only a different, non-empty name is sent, with act edit_brand
                            // and the item's id.
                            if (item.getName().equals(s)) {
                                DialogUtil.showFail("品牌名称已存在");
                                return;
                            }
                            if (TextUtils.isEmpty(s)) {
                                DialogUtil.showFail("请输入品牌名称");
                                return;
                            }
                            if (mPresenter != null) {
                                Log.e("print", "onClick:编辑");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("act", "edit_brand");
                                map.put("id", item.getId());
                                map.put("name", s);
                                positon = -1;
                                mPresenter.addBrand(AppUtils.getHashMapData(map));
                            }
                        }
                    }, "确定", "取消", "2");
                    break;
                // Picking a row only works in picker mode: the whole item is returned under "data"
                // with RESULT_OK and the screen closes; in plain management mode the tap does
                // nothing.
                case com.calmeno.clb.R.id.main:
                    if (!TextUtils.isEmpty(type)){
                        Intent intent = new Intent();
                        intent.putExtra("data",item);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Sets indexs before the request so the response is read against the page that was asked for;
     * the keyword is added only when the search field is non-empty, so an empty field lists all
     * brands.
     */
    private void getData(int index) {
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("act", "brand_list");
            stringStringHashMap.put("p", indexs + "");
            String s = editCode.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                stringStringHashMap.put("keyword", s);
            }
            stringStringHashMap.put("rollpage", "" + pageNumber);
            mPresenter.getBrandList(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only checks the argument for null; the message is not shown.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Does nothing if the list has not been set up yet. Empty or missing data counts as an empty
     * page; otherwise the JSON array is parsed into NewPhoneBrandManage rows.
     */
    @Override
    public void showBrandListData(String data) {
        if (mAdapter == null)
            return;
        ArrayList<NewPhoneBrandManage> arrayList;
        if (TextUtils.isEmpty(data)) {
            arrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            arrayList = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
        nowNum = arrayList.size();
        // Page 1 replaces the whole list, clearing old rows even when the result is empty; later
        // pages are appended.
        if (indexs == 1) {
            if (arrayList.size() > 0) {
                Log.e("print", "showData: " + arrayList.size());
                mAdapter.setNewData(arrayList);
                // A first page of exactly pageNumber rows leaves load-more open; any other size,
                // e.g. 4 rows with pageNumber 10, closes it.
                if (arrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(arrayList);
            }
        } else {
            if (arrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(arrayList);
                // A later page shorter than pageNumber is appended and then marks the end of the
                // list.
                if (arrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Adapter position of the row whose delete is pending, or -1 when the last addBrand call was
     * an add or edit.
     */
    int positon = -1;

    /**
     * Receives the result of every addBrand request; a failure changes nothing. After a confirmed
     * delete, only the stored row is removed locally and positon goes back to -1; after an add or
     * edit, the list reloads from page 1.
     */
    @Override
    public void showaddBrandState(Boolean isSuccess) {
        if (isSuccess) {
            if (positon != -1) {
                DialogUtil.showCompleted("删除完成");
                mAdapter.remove(positon);
                positon = -1;
            } else {
                getData(1);
            }
        }
    }

}
