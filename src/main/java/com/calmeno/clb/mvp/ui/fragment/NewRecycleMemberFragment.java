/*
 * Shows a paged recycle-bin list of members and lets the user restore one. initData builds the
 * list, and on the first setup for each view it wires pull-to-refresh to request page 1. Later
 * pages come from the adapter's load-more callback. The presenter returns each page as a JSON
 * string to showMemberList, which parses it with Gson. It replaces the rows when indexs is 1 and
 * appends them otherwise. A restore tap asks for confirmation and then calls getMemberRecover; a
 * non-empty reply to showMemberRecover starts a new refresh.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewRecycleMemberComponent;
import com.calmeno.clb.mvp.contract.NewRecycleMemberContract;
import com.calmeno.clb.mvp.model.entity.NewRecycleMemberEntity;
import com.calmeno.clb.mvp.presenter.NewRecycleMemberPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewRecycleMemberAdapter;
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

public class NewRecycleMemberFragment extends BaseFragment<NewRecycleMemberPresenter>
        implements NewRecycleMemberContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Guards the one-time listener setup. onDestroyView sets it back to true so that the next
     * view's refreshLayout is wired again.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last page received. The load-more callback compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page of the latest request. getData sets it and load-more increments it;
     * showMemberList reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Rows asked for per page, sent as "rollpage". A reply shorter than this ends paging.
     */
    private int pageNumber = 10;
    NewRecycleMemberAdapter mAdapter;
    Dialog mDialog;

    public static NewRecycleMemberFragment newInstance() {
        NewRecycleMemberFragment fragment = new NewRecycleMemberFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewRecycleMemberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_recycle_member, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view has a fresh refreshLayout with no listener, so setup must run again.
        isFirstEnter = true;
    }

    private void initRecyclerView() {
        // The refresh listener and the first autoRefresh are set up only once per view, even
        // if initRecyclerView runs again.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms, independent of the request. Rows arrive
                    // later through showMemberList.
                    refreshLayout.finishRefresh(300);
                    // A pull always restarts at page 1, so the reply replaces the current rows.
                    getData(1);
                }
            });
            // Animates the header and fires onRefresh, which makes the first load.
            refreshLayout.autoRefresh();
        }
        // Each call creates a new, empty adapter and points mAdapter at it. Rows appear only when
        // showMemberList fills it.
        ArrayList<NewRecycleMemberEntity> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewRecycleMemberAdapter(list));
        // The adapter shows this view while it has no rows. Tapping it reloads from page 1 through
        // click.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(this::click);
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With pageNumber 10, a last page of 7 rows gives 7 < 10, so paging ends without a
                // request. A full page of 10 moves indexs from 1 to 2 and requests page 2.
                if (nowNum < pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    indexs++;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // Defers the request to the message queue, so it runs after this adapter
                    // callback returns.
                    recyclerview.postDelayed(() -> {
                        getData(indexs);
                    }, 0);
                }
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before the id check so that the dialog's confirm lambda can capture it.
                NewRecycleMemberEntity item = (NewRecycleMemberEntity) adapter.getItem(position);
                if (view.getId() == com.calmeno.clb.R.id.tv_recover) {
                    // The confirm lambda sends the restore request for this item's id and closes
                    // the dialog. By the time the user taps, mDialog already holds the dialog that
                    // was shown.
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否恢复？", v -> {
                        getMemberRecover(item.getId());
                        mDialog.dismiss();
                    }, "确定", "取消");

                }
            }
        });
    }

    private void click(View v) {
        refreshLayout.autoRefresh();
        // Also requests page 1 directly, so indexs becomes 1 and the reply replaces the rows.
        getData(1);
    }


    /**
     * Sets indexs before sending, so showMemberList can tell a first page from a later one. indexs
     * changes even when no presenter is injected and nothing is sent.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "member_list");
            hashMap.put("p", indexs + "");
            hashMap.put("rollpage", pageNumber + "");
            mPresenter.getMemberList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showMemberList(String data) {
        // A reply that arrives before the list is set up is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewRecycleMemberEntity> datas;
        // Null or an empty string counts as zero rows. Anything else is parsed as a JSON array of
        // entities.
        if (TextUtils.isEmpty(data)) {
            datas = new ArrayList<>();
        } else {
            LogUtils.i("print", "回收站供应商列表" + data);
            datas = new Gson().fromJson(data, new TypeToken<ArrayList<NewRecycleMemberEntity>>() {
            }.getType());
        }

        nowNum = datas.size();

        // Page 1 replaces the rows; any later page appends to them.
        if (indexs == 1) {
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                // Example: 10 rows leave load-more open, while 6 rows end it and hide the footer.
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // With no rows on page 1, the list is cleared, so the empty view shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }
        } else {
            if (datas.size() > 0) {
                // Clears the loading footer and appends the rows. A short page then ends paging.
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page ends paging and keeps the rows already shown.
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    /**
     * Sends "member_recover" with the given id. Nothing is sent without a presenter.
     */
    public void getMemberRecover(String id) {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "member_recover");
            hashMap.put("id", id);
            mPresenter.getMemberRecover(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showMemberRecover(String data) {
        // An empty reply is ignored. Otherwise a success notice shows and the list reloads from
        // page 1 through onRefresh.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("恢复成功");
        refreshLayout.autoRefresh(); //自动刷新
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
    public void showMessage(String message) {
        // Rejects a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
