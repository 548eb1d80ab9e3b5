/*
 * Lists the records returned by the foster_list request, page by page, and lets the user restore
 * one. initData sets up the pull-to-refresh listener, the adapter, the empty view, the load-more
 * handler and the item-child handler. A refresh or a load-more calls getData, which records the
 * page number and asks the presenter for that page. The presenter replies through showFosterList,
 * which replaces the list on page 1, appends on later pages, and uses the page size to decide
 * whether more pages exist. A restore goes through a confirm dialog, getFosterRecover and
 * showFosterRecover, which reloads from page 1.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewRecycleFosterComponent;
import com.calmeno.clb.mvp.contract.NewRecycleFosterContract;
import com.calmeno.clb.mvp.model.entity.NewRecycleFosterEntity;
import com.calmeno.clb.mvp.presenter.NewRecycleFosterPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewRecycleFosterAdapter;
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
import java.util.List;

/**
 * 回收站-宠物寄养列表
 */
public class NewRecycleFosterFragment extends BaseFragment<NewRecycleFosterPresenter> implements NewRecycleFosterContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initRecyclerView; showFosterList ignores replies while it is still null.
     */
    NewRecycleFosterAdapter mAdapter;
    /**
     * Kept as a field so that the confirm callback can dismiss the dialog that invoked it.
     */
    Dialog mDialog;

    /**
     * isFirstEnter stops the refresh listener and the auto refresh from being set up more than
     * once per view. nowNum is the size of the last page received, indexs is the current page (1-based),
     * and pageNumber is the page size sent as rollpage.
     */
    private boolean isFirstEnter = true;
    private int nowNum = 0;
    private int indexs = 1;
    private int pageNumber = 10;

    public static NewRecycleFosterFragment newInstance() {
        NewRecycleFosterFragment fragment = new NewRecycleFosterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewRecycleFosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_recycle_foster, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each initData call resets the flag, so every new view gets its own refresh listener and
        // initial auto refresh.
        isFirstEnter = true;
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // finishRefresh(300) closes the header after 300 ms whatever the request does.
                    // getData(1) restarts from the first page, so the reply replaces the list.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // autoRefresh shows the header and fires onRefresh, which loads page 1 for the first
            // display.
            refreshLayout.autoRefresh();
        }

        // The adapter starts with an empty list and is filled only through showFosterList.
        List<NewRecycleFosterEntity> mData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewRecycleFosterAdapter(mData);
        recyclerview.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view asks for page 1 again.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        //上拉加载
        mAdapter.setOnLoadMoreListener(() -> {
            // nowNum is the size of the last reply, so a short page means there is no next one.
            // For example, with pageNumber 10, a first page of 10 items moves on to page 2, while
            // a page of 4 ends loading.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The request is posted instead of being made inside the load-more callback.
                // indexs has already been advanced, and getData sets it to the same value.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        //单击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        //item子控件点击
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewRecycleFosterEntity item = (NewRecycleFosterEntity) adapter.getItem(position);
            // Only the tv_recover child starts an action. The item is read at tap time, and its id
            // is sent once the user confirms.
            if (view.getId() == com.calmeno.clb.R.id.tv_recover) {
                //恢复
                mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否恢复？", view1 -> {
                    getFosterRecover(item.getId());
                    mDialog.dismiss();
                }, "确定", "取消");
            }
        });
    }

    private void getData(int pageIndex) {
        // The page is stored before the request so that showFosterList can tell a page-1 reply
        // (replace) from a later one (append).
        indexs = pageIndex;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "foster_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            mPresenter.getFosterList(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showFosterList(String data) {
        // A reply that arrives before initRecyclerView has created the adapter is dropped.
        if (mAdapter == null) return;
        List<NewRecycleFosterEntity> list;
        // An empty reply is handled as an empty page and is never parsed.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "回收站寄养列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewRecycleFosterEntity>>() {
            }.getType());
        }
        // Stored for the load-more listener, which compares it with pageNumber.
        nowNum = list.size();
        if (indexs == 1) {
            // On page 1, a full page of 10 keeps loading open. A page of 7 replaces the list and
            // ends loading, and zero items clear the list.
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {  //list的大小与接口限制的页面大小比较
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended. A short page, such as 3 of 10, is added and then ends
            // loading; an empty page only ends loading.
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
     * Sends the restore request for one record id; the result arrives in showFosterRecover.
     */
    public void getFosterRecover(String id) {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "foster_recover");
            params.put("id", id);
            mPresenter.getFosterRecover(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showFosterRecover(String data) {
        // An empty reply shows nothing. Otherwise autoRefresh fires onRefresh, which fetches the
        // list again from page 1.
        if (TextUtils.isEmpty(data)) return;
        DialogUtil.showCompleted("恢复成功");
        refreshLayout.autoRefresh();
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
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
