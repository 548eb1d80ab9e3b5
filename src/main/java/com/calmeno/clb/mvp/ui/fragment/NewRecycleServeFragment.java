/*
 * Shows a paged, pull-to-refresh list of service entries and lets the user restore one after a
 * confirm dialog. Refresh, taps on the empty view and load-more all go through getData, which asks
 * the presenter for one page. The presenter answers through showServiceList, which replaces or
 * appends rows depending on the page held in indexs. A restore goes from getServiceRecover to the
 * presenter to showServiceRecover, which reloads page one on a non-empty reply. nowNum, indexs and
 * pageNumber are shared between the load-more listener, getData and showServiceList.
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
import com.calmeno.clb.di.component.DaggerNewRecycleServeComponent;
import com.calmeno.clb.mvp.contract.NewRecycleServeContract;
import com.calmeno.clb.mvp.model.entity.NewRecycleServeEntity;
import com.calmeno.clb.mvp.presenter.NewRecycleServePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewRecycleServeAdapter;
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

public class NewRecycleServeFragment extends BaseFragment<NewRecycleServePresenter> implements NewRecycleServeContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Guards the refresh listener and the first auto refresh so they are installed once per created
     * view even if the list setup runs again.
     */
    private boolean isFirstEnter = true;
    /**
     * Holds the restore confirm dialog so its own confirm callback can dismiss it; the field is
     * assigned before the user can press confirm.
     */
    Dialog mDialog;
    /**
     * Row count of the last page received; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    NewRecycleServeAdapter mAdapter;
    /**
     * Current 1-based page; getData overwrites it with the page it requests, and showServiceList
     * uses it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a reply with exactly this many rows is taken to mean more pages
     * may follow.
     */
    private int pageNumber = 10;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewRecycleServeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resetting here lets a newly inflated view get its refresh listener and first auto
        // refresh in initRecyclerView.
        isFirstEnter = true;
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_recycle_serve, container, false);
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
     * Runs from initData once the views are bound, and installs a fresh empty adapter each time.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Only onRefresh does work; paging is driven by the adapter's load-more listener
            // rather than the layout's own.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {


                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms without waiting for the reply, then
                    // reloads from page one.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // Fires onRefresh, so the first page is requested as soon as the list is set up.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewRecycleServeEntity> list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);

        mAdapter = new NewRecycleServeAdapter(list);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View viewById = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        viewById.setVisibility(View.VISIBLE);
        // Tapping the empty view retries from page one.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // Example: page 1 returned 10 rows, so nowNum is 10, indexs becomes 2 and page 2 is
        // requested. If page 2 returned 4 rows, the next trigger sees 4 < 10 and only ends
        // loading.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {//说明没有更多数据了
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request until the current callback has returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // Only the tv_recover child is handled; it restores that row by its id after confirmation.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewRecycleServeEntity item = (NewRecycleServeEntity) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_recover:
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否恢复？",  view1 -> {
                        getServiceRecover( item.getId());
                        mDialog.dismiss();
                    }, "确定", "取消");
                    break;
                default:
                    break;
            }
        });


    }

    /**
     * type is the page to fetch, stored in indexs first so showServiceList knows which page the
     * reply belongs to; nothing is sent while the presenter is null.
     */
    private void getData(int type) {
        this.indexs = type;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "service_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            mPresenter.getServiceList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Parses the reply as a JSON array, treating an empty string as no rows, and records the row
     * count in nowNum. A page shorter than pageNumber ends load-more: a first page with 7 rows
     * shows 7 and stops, while 10 rows leaves load-more open.
     */
    @Override
    public void showServiceList(String data) {
        // Replies that arrive before the adapter exists are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewRecycleServeEntity> mList;
        if (TextUtils.isEmpty(data)) {
            mList = new ArrayList<>();
        } else {
            LogUtils.i("print", "回收站服务列表" + data);
            mList = new Gson().fromJson(data, new TypeToken<ArrayList<NewRecycleServeEntity>>() {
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
                // An empty first page still clears the list, so rows from an earlier load do not
                // remain.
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
     * Sends a restore request for one entry id; it is skipped while the presenter is null.
     */
    public void getServiceRecover(String id) {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "service_recover");
            params.put("id", id);
            mPresenter.getServiceRecover(AppUtils.getHashMapData(params));
        }
    }

    /**
     * An empty reply counts as no result. Otherwise auto refresh reloads page one so the list
     * matches the server after the restore.
     */
    @Override
    public void showServiceRecover(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("恢复成功");
        refreshLayout.autoRefresh();
    }
}
