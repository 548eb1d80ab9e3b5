/*
 * Shows the recycle-bin product list in a pull-to-refresh RecyclerView, loads it one page at a
 * time through the presenter, and lets a row be restored. Refresh, the empty view and load-more
 * all go through getData. getData records the requested page in indexs before it asks the
 * presenter, and showProductList later reads indexs to decide whether the reply replaces the list
 * or is appended. nowNum keeps the size of the last reply, so load-more can stop once a short page
 * arrives. A restore passes through a confirm dialog, then getProductRecover, then
 * showProductRecover, which reloads the list from page 1.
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
import com.calmeno.clb.di.component.DaggerNewRecycledProductComponent;
import com.calmeno.clb.mvp.contract.NewRecycledProductContract;
import com.calmeno.clb.mvp.model.entity.NewRecycledProductEntity;
import com.calmeno.clb.mvp.presenter.NewRecycledProductPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewRecycledProductAdapter;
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
 * 描述：回收站列表
 */

public class NewRecycledProductFragment extends BaseFragment<NewRecycledProductPresenter> implements NewRecycledProductContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * True until the refresh listener has been attached to the current refreshLayout;
     * onDestroyView sets it back so a re-created view gets its own listener and first
     * auto-refresh.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent reply; it starts at 0, so load-more stops at once until a full
     * page has arrived.
     */
    private int nowNum = 0;
    /**
     * Page last requested, starting at 1; getData sets it and load-more advances it.
     */
    private int indexs = 1;
    /**
     * Rows per page, sent as rollpage; a reply of exactly this many rows is taken to mean more may
     * follow.
     */
    private int pageNumber = 10;

    /**
     * Kept in a field because the confirm button's listener dismisses it after starting the
     * restore.
     */
    Dialog mDialog;


    NewRecycledProductAdapter mAdapter;

    public static NewRecycledProductFragment newInstance() {
        NewRecycledProductFragment fragment = new NewRecycledProductFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into mPresenter; getData and getProductRecover send nothing while it is null.
        DaggerNewRecycledProductComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_recycled_product, container, false);

        return view;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstEnter = true;
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms without waiting for the reply;
                    // showProductList updates the rows when the reply comes.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Fires onRefresh above, so page 1 loads the first time the view is set up.
            refreshLayout.autoRefresh();
        }

        ArrayList<NewRecycledProductEntity> list = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is re-created each time the view is built, so the rows
        // shown come only from later replies.
        mAdapter = new NewRecycledProductAdapter(list);
        recyclerview.setAdapter(mAdapter);
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads page 1.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {

            // A previous reply shorter than a page means nothing more is left; for example, with
            // pageNumber 10, a reply of 7 rows ends loading here.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
                return;
            }

            // Example: page 1 returned 10 rows, so indexs becomes 2 and page 2 is requested; the
            // post runs the request on a later main-thread pass instead of inside the adapter's
            // callback.
            indexs++;
            Log.e("print", "initRecyclerView: 加载更多");
            recyclerview.postDelayed(() -> {
                getData(indexs);
            }, 0);
        }, recyclerview);

        /**
         * 列表item点击事件
         */
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });

        /**
         * 列表位中的子控件点击事件
         */
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewRecycledProductEntity item = (NewRecycledProductEntity) adapter.getItem(position);

            // Only the restore button reacts; the dialog's confirm button restores the row's id
            // and then closes the dialog.
            if (view1.getId() == com.calmeno.clb.R.id.tv_recover) {
                mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否恢复？", view2 -> {
                    getProductRecover(item.getId());
                    mDialog.dismiss();
                }, "确定", "取消");
            }

        });

    }


    /**
     * 获取回收站列表
     */
    private void getData(int indexss) {
        // Recording the page before the request lets showProductList tell a reset (page 1) from an
        // append.
        indexs = indexss;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            mPresenter.getProductList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showProductList(String data) {
        // Ignores a reply that arrives before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewRecycledProductEntity> bubbleDates;
        // A null or empty reply counts as zero rows, which ends loading.
        if (TextUtils.isEmpty(data)) {
            bubbleDates = new ArrayList<>();
        } else {
            LogUtils.i("print", "回收站商品列表" + data);
            bubbleDates = new Gson().fromJson(data, new TypeToken<ArrayList<NewRecycledProductEntity>>() {
            }.getType());
        }
        nowNum = bubbleDates.size();

        //首次获取数据
        if (indexs == 1) {
            //有数据
            if (bubbleDates.size() > 0) {
                Log.e("print", "showData: " + bubbleDates.size());
                mAdapter.setNewData(bubbleDates);
                // On page 1, a reply shorter than pageNumber (for example 4 of 10) stops further
                // loading, while a full page of 10 leaves load-more open.
                if (bubbleDates.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
            //没数据
            else {
                // An empty page 1 still replaces the list, clearing any rows shown before.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(bubbleDates);
            }
        } else {
            //有数据
            if (bubbleDates.size() > 0) {
                // Later pages are appended; a short page, for example 3 rows, also closes loading
                // after they are added.
                mAdapter.loadMoreComplete();
                mAdapter.addData(bubbleDates);
                if (bubbleDates.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            }
            //没数据
            else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }



    //商品操作--恢复
    public void getProductRecover(String id) {
        // Sends the product id with act product_recover; nothing is sent until the presenter has
        // been injected.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_recover");
            map.put("id", id);
            mPresenter.getProductRecover(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showProductRecover(String data) {
        // An empty reply counts as no result and leaves the list alone; otherwise the success
        // notice shows and autoRefresh reloads page 1 through onRefresh.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("恢复成功");
        refreshLayout.autoRefresh();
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

}
