/*
 * Lists recycle-bin manager entries page by page and lets the user restore one. initData calls
 * initRecyclerView, which sets up the adapter and, once per view, the refresh header listener plus
 * an auto refresh. Each refresh calls getData(1), sending act, page p and page size rollpage to
 * the presenter. The string handed to showManagerList is parsed into entries that replace the list
 * on page 1 or are appended otherwise. nowNum and indexs are shared with the load-more listener to
 * decide on further pages. Restore runs from the confirm dialog through getManagerRecover to
 * showManagerRecover, which reloads page 1.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewRecycleManagerComponent;
import com.calmeno.clb.mvp.contract.NewRecycleManagerContract;
import com.calmeno.clb.mvp.model.entity.NewRecycleManagerEntity;
import com.calmeno.clb.mvp.presenter.NewRecycleManagerPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewRecycleManagerAdapter;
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
 * @Description：回收站店员
 */
public class NewRecycleManagerFragment extends BaseFragment<NewRecycleManagerPresenter> implements NewRecycleManagerContract.View {

    /**
     * Set by the view binding after inflation and nulled on unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Guards the refresh listener and the initial auto refresh so they are set up once per
     * fragment view.
     */
    private boolean isFirstEnter = true;

    public static NewRecycleManagerFragment newInstance() {
        NewRecycleManagerFragment fragment = new NewRecycleManagerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewRecycleManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_recycle_manager, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstEnter = true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    /**
     * Size of the latest response; the load-more listener compares it with pageNumber.
     */
    private int nowNum = 0;
    /**
     * 1-based page being shown or requested; 1 replaces the list, any higher page appends.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a response of any other size counts as the last page.
     */
    private int pageNumber = 10;
    /**
     * Called on each initData. Only the refresh listener and autoRefresh are guarded by
     * isFirstEnter; the adapter and its listeners are recreated every time.
     */
    private void initRecyclerView() {
        if (isFirstEnter){
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Hides the header after 300 ms independently of when the list data arrives.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            refreshLayout.autoRefresh();
        }
        ArrayList<NewRecycleManagerEntity> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty starting list keeps the empty view visible until a page is loaded.
        recyclerview.setAdapter(mAdapter = new NewRecycleManagerAdapter(list));
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Clicking the empty view reloads starting from page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a previous response of 6 ends loading. A response of 10 moves
            // indexs from 1 to 2 and fetches page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                ++indexs;
                Log.e("print", "initRecyclerView: 加载更多");
                // Deferred with a post so the request starts after the load-more callback has
                // returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Captured per click so the confirm action restores the tapped row's id.
            NewRecycleManagerEntity managerEntity = (NewRecycleManagerEntity) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.tv_recover) {
                // Stored so the positive action can dismiss this dialog after requesting the
                // restore.
                mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否恢复？", view1 -> {
                    getManagerRecover(managerEntity.getId());
                    mDialog.dismiss();
                }, "确定", "取消");
            }
        });
    }

    /**
     * Updates indexs even if the presenter is null, since showManagerList relies on it to choose
     * between replace and append.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_list");
        map.put("p", this.indexs + "");
        map.put("rollpage", pageNumber + "");
        mPresenter.getManagerList(AppUtils.getHashMapData(map));
    }

    @Override
    public void showManagerList(String result) {
        // No adapter yet means initRecyclerView has not run, so the result is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewRecycleManagerEntity> managerEntities;
        // Null or empty input is treated as an empty page.
        if (TextUtils.isEmpty(result)) {
            managerEntities = new ArrayList<NewRecycleManagerEntity>();
        } else {
            LogUtils.i("print", "回收站店员列表" + result);
            managerEntities = new Gson().fromJson(result, new TypeToken<ArrayList<NewRecycleManagerEntity>>() {
            }.getType());
        }
        // Recorded before branching so the next load-more check uses this page's count.
        nowNum = managerEntities.size();
        if (indexs == 1) {
            if (managerEntities.size() > 0) {
                Log.e("print", "showData: " + managerEntities.size());
                mAdapter.setNewData(managerEntities);
                // Example: 10 of 10 keeps load-more open; 7 of 10 closes it because no later page
                // can exist.
                if (managerEntities.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                //没有数据
                mAdapter.loadMoreEnd(true);
                // An empty first page clears old rows so the empty view appears.
                mAdapter.setNewData(managerEntities);
            }
        } else {
            if (managerEntities.size() > 0) {
                // Finishes the pending load-more, then appends. A page of 2 after 10 leaves 12
                // rows with loading closed.
                mAdapter.loadMoreComplete();
                mAdapter.addData(managerEntities);
                if (managerEntities.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Requests manager_recover for the given id; skipped without a presenter.
     */
    public void getManagerRecover(String id) {
        if (mPresenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_recover");
        map.put("id", id);
        mPresenter.getManagerRecover(AppUtils.getHashMapData(map));
    }

    @Override
    public void showManagerRecover(String result) {
        // Nothing happens for an empty result, so no success message and no reload.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        DialogUtil.showCompleted("恢复成功");
        // Triggers onRefresh and so getData(1), reloading the list from the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the snackbar is shown.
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

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Created in initRecyclerView and replaced whenever the view is rebuilt.
     */
    NewRecycleManagerAdapter mAdapter;
    /**
     * Most recent restore confirmation dialog.
     */
    Dialog mDialog;

    @Override
    public void setData(@Nullable Object data) {

    }
}
