/*
 * Shows a paged, pull-to-refresh list of supplier entries and lets the user restore one after a
 * confirm dialog. Pull-to-refresh, taps on the empty view and load-more all call getData, which
 * requests one page from the presenter. The reply comes back through showSupplierList, which fills
 * or extends the adapter according to the page number in indexs. A restore runs from
 * getSupplierRecover through the presenter to showSupplierRecover, which reloads page one on a
 * non-empty reply. nowNum, indexs and pageNumber are shared between the load-more listener,
 * getData and showSupplierList.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewRecycleSupplierComponent;
import com.calmeno.clb.mvp.contract.NewRecycleSupplierContract;
import com.calmeno.clb.mvp.model.entity.NewRecycleSupplierEntity;
import com.calmeno.clb.mvp.presenter.NewRecycleSupplierPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewRecycleSupplierAdapter;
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

public class NewRecycleSupplierFragment extends BaseFragment<NewRecycleSupplierPresenter> implements NewRecycleSupplierContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Ensures the refresh listener and first auto refresh are set up only once per view.
     */
    private boolean isFirstEnter = true;
    /**
     * Kept in a field so the confirm callback can dismiss the dialog that contains it; it is set
     * before the user can press confirm.
     */
    Dialog mDialog;
    /**
     * Size of the most recent page; if it is below pageNumber, the load-more listener ends loading
     * instead of asking for another page.
     */
    private int nowNum = 0;
    NewRecycleSupplierAdapter mAdapter;
    /**
     * Page currently requested or shown, starting at 1; getData sets it, and showSupplierList
     * checks it to decide between replace and append.
     */
    private int indexs = 1;
    /**
     * Rows asked for per page as rollpage; a full page of this size leaves load-more open.
     */
    private int pageNumber = 10;

    /**
     * Creates a fragment with no arguments, since all its state lives in its own fields.
     */
    public static NewRecycleSupplierFragment newInstance() {
        NewRecycleSupplierFragment fragment = new NewRecycleSupplierFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewRecycleSupplierComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_recycle_supplier, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Resetting the flag when the view is destroyed lets the next created view reinstall its
     * refresh listener and first auto refresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstEnter = true;
    }

    /**
     * Called from initData after the views are bound, and builds a new empty adapter every time.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Only onRefresh reacts; the layout's load-more callback stays empty because the
            // adapter's listener handles paging.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {


                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 300 ms regardless of the request, and loading
                    // restarts at page one.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // Triggers onRefresh, so page one is fetched right after setup.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewRecycleSupplierEntity> list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);

        mAdapter = new NewRecycleSupplierAdapter(list);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View viewById = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        viewById.setVisibility(View.VISIBLE);
        // A tap on the empty view reloads from page one.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // Example: a first page of 10 rows leaves nowNum at 10, so indexs goes to 2 and page 2 is
        // fetched. If page 2 brings 3 rows, the next trigger finds 3 < 10 and just ends loading.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {//说明没有更多数据了
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // With zero delay, the request still runs only after this callback returns.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // Handles only the tv_recover child, confirming first and then restoring that supplier by
        // its id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewRecycleSupplierEntity item = (NewRecycleSupplierEntity) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_recover:
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否恢复？",  view1 -> {
                        getSupplierRecover( item.getId());
                        mDialog.dismiss();
                    }, "确定", "取消");
                    break;
                default:
                    break;
            }
        });


    }

    /**
     * Stores the requested page in indexs before sending, so the reply handler knows which page it
     * has; nothing is sent without a presenter.
     */
    private void getData(int type) {
        this.indexs = type;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "supplier_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            mPresenter.getSupplierList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Turns the reply into a list, with an empty string as zero rows, and saves the count in
     * nowNum. A short page closes load-more: a first page of 4 rows shows 4 and stops, while a
     * first page of 10 keeps load-more open.
     */
    @Override
    public void showSupplierList(String data) {
        // A reply that arrives before the adapter is created is ignored.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewRecycleSupplierEntity> mList;
        if (TextUtils.isEmpty(data)) {
            mList = new ArrayList<>();
        } else {
            LogUtils.i("print", "回收站供应商列表" + data);
            mList = new Gson().fromJson(data, new TypeToken<ArrayList<NewRecycleSupplierEntity>>() {
            }.getType());
        }
        nowNum = mList.size();
        if (indexs == 1) {//第一次加载数据
            if (mList.size() > 0) {//有数据
                Log.e("print", "showData: " + mList.size());
                mAdapter.setNewData(mList);
                if (mList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {//无数据
                // An empty first page still replaces the data, so rows from an earlier load are
                // removed.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mList);
            }
        } else {//通过点击加载更多加载的数据
            if (mList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mList);
                if (mList.size() != pageNumber) {//说明没有更多数据了
                    mAdapter.loadMoreEnd(true);
                }
            } else {//无数据
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    /**
     * Asks the presenter to restore one supplier by id; it does nothing while the presenter is
     * null.
     */
    public void getSupplierRecover(String id) {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "supplier_recover");
            params.put("id", id);
            mPresenter.getSupplierRecover(AppUtils.getHashMapData(params));
        }
    }

    /**
     * An empty reply is ignored. Otherwise a completion dialog is shown and auto refresh reloads
     * page one to reflect the restore.
     */
    @Override
    public void showSupplierRecover(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("恢复成功");
        refreshLayout.autoRefresh();
    }
}
