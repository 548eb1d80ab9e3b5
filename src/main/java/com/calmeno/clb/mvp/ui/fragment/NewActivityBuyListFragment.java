/*
 * Lists "consume buy" activities page by page, with add, edit and delete each guarded by a
 * permission code. A pull to refresh calls getData(1), and the adapter's load-more callback raises
 * indexs and requests the next page. The presenter hands the JSON to showNewActivityBuyList, which
 * parses it and replaces or appends rows depending on indexs. nowNum keeps the last page's size
 * and decides whether another page is requested. Add and edit open AddNewActivityBuyActivity and
 * reload on RESULT_OK; a successful delete reloads through showDeleteActive.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewActivityBuyListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewActivityBuyListContract;
import com.calmeno.clb.mvp.model.entity.NewActivityBuyList;
import com.calmeno.clb.mvp.presenter.NewActivityBuyListPresenter;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityBuyActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewActivityBuyListFragment extends BaseFragment<NewActivityBuyListPresenter> implements NewActivityBuyListContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NewActivityBuyListAdapter mAdapter;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private boolean isFirstEnter = true;
    Dialog mDialog;

    public static NewActivityBuyListFragment newInstance() {
        return new NewActivityBuyListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here; getData and getDeleteActive still check it for null
        // before use.
        DaggerNewActivityBuyListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_activity_buy_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Permission code "55" gates adding; if checkAccess returns false nothing opens. Request
        // code 0 matches CODE_ADD in onActivityResult.
        tvAdd.setOnClickListener(v -> {
            if (!NewPermission.checkAccess(getContext(), "55")) {
                return;
            }
            Intent intent = new Intent(getContext(), AddNewActivityBuyActivity.class);
            intent.putExtra("typeFrom", "0");
            startActivityForResult(intent, 0);
        });
        initRecyclerView();

    }

    /**
     * nowNum is the size of the last page received, indexs the current 1-based page, and
     * pageNumber the page size sent as "rollpage".
     */
    private int nowNum = 0;
    private int indexs = 1;
    private int pageNumber = 10;

    /**
     * indexs is set before the request, even when the presenter is null, so showNewActivityBuyList
     * can tell whether the reply is page 1.
     */
    private void getData(int pages) {
        this.indexs = pages;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "consume_buy_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            mPresenter.getNewActivityBuyList(AppUtils.getHashMapData(map));
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation ends after 300 ms whatever the request's outcome.
                refreshLayout.finishRefresh(300);
                getData(1);
            }


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }
        });
        // The refresh starts before mAdapter is created; showNewActivityBuyList returns early if a
        // reply arrives while mAdapter is still null.
        refreshLayout.autoRefresh();
        List<NewActivityBuyList> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewActivityBuyListAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));

        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads from page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Another page is requested only if the last one was full. For example, with pageNumber
        // 10, a 10-row page 1 leads to a request for page 2, while a 7-row page ends loading.
        // postDelayed with 0 runs the request on a later pass of the message loop instead of
        // inside this callback.
        mAdapter.setOnLoadMoreListener(() -> {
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

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewActivityBuyList item = (NewActivityBuyList) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_delete:
                    // Deleting needs permission code "57" and a confirm; the item's id is sent
                    // with act "delete_active".
                    if (!NewPermission.checkAccess(getContext(), "57")) {
                        return;
                    }
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否删除？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDeleteActive(item.getId());
                            mDialog.dismiss();
                        }
                    }, "确定", "取消");

                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    // Editing needs permission code "56". It passes the item as the "data" extra
                    // with typeFrom "1", and request code 1 matches CODE_EDIT.
                    if (!NewPermission.checkAccess(getContext(), "56")) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), AddNewActivityBuyActivity.class);
                    intent.putExtra("typeFrom", "1");
                    intent.putExtra("data",item);
                    startActivityForResult(intent,1);
                    break;
            }

        });

    }

    /**
     * Request codes compared in onActivityResult; they must match the literals passed to
     * startActivityForResult.
     */
    private final int CODE_ADD = 0;
    private final int CODE_EDIT = 1;
    private final int CODE_DETAIL = 2;
    private class NewActivityBuyListAdapter extends BaseQuickAdapter<NewActivityBuyList, BaseViewHolder> {
        public NewActivityBuyListAdapter(List<NewActivityBuyList> data) {
            super(com.calmeno.clb.R.layout.newtab_activitybuylist_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewActivityBuyList data) {
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_edit);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            TextView tvDelete = (TextView) helper.getView(com.calmeno.clb.R.id.tv_delete);
            TextView tvEdit = (TextView) helper.getView(com.calmeno.clb.R.id.tv_edit);
            TextView tvState = (TextView) helper.getView(com.calmeno.clb.R.id.tv_item_state);
            TextView tvNumber = (TextView) helper.getView(com.calmeno.clb.R.id.tv_number);
            TextView tvTime = (TextView) helper.getView(R.id.tv_time);
            TextView tvMenkan = (TextView) helper.getView(com.calmeno.clb.R.id.tv_menkan);
            TextView tvPrice = (TextView) helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView tvTitle = (TextView) helper.getView(R.id.tv_name);

            tvPrice.setText(data.getAdd_amount());
            tvTitle.setText(data.getName());
            tvMenkan.setText(data.getMin_amount());
            tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(data.getBegin_time())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(data.getEnd_time())));
            tvNumber.setText(data.getConsume_numbers());

            if (TextUtils.equals("0", data.getActive_status())) {
                tvState.setText("未开始");
            } else if (TextUtils.equals("1", data.getActive_status())) {
                tvState.setText("进行中");
            } else {
                tvState.setText("已结束");
            }


        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showNewActivityBuyList(String json) {
        if(mAdapter==null){
            return;
        }
        List<NewActivityBuyList> listData;
        // An empty reply becomes an empty list and is handled like an empty page.
        if (TextUtils.isEmpty(json)) {
            listData = new ArrayList<>();
        } else {

            listData = new Gson().fromJson(json,
                    new TypeToken<ArrayList<NewActivityBuyList>>() {
                    }.getType());
        }
        nowNum = listData.size();
        // Page 1 replaces all rows. A full page of 10 calls loadMoreComplete so paging can go on,
        // a shorter page ends it, and an empty page ends paging and sets an empty list so the
        // empty view shows.
        if (indexs == 1) {
            if (listData.size() > 0) {
                Log.e("print", "showData: " + listData.size());

                mAdapter.setNewData(listData);

                if (listData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(listData);
            }

        } else {
            // Later pages are appended, and a short or empty page ends paging.
            if (listData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(listData);

                if (listData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }

            } else {
                mAdapter.loadMoreEnd(true);
            }

        }
    }
    /**
     * The key is sent as "active_id"; the reply comes back through showDeleteActive.
     */
    public void getDeleteActive(String key) {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "delete_active");
            map.put("active_id", key + "");
            mPresenter.getDeleteActive(AppUtils.getHashMapData(map));
        }
    }
    @Override
    public void showDeleteActive(String json) {
        // An empty reply is treated as failure and ignored. Otherwise a success notice shows and
        // autoRefresh reloads from page 1.
        if (TextUtils.isEmpty(json))
            return;
        DialogUtil.showCompleted("删除成功");
        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_ADD && resultCode == Activity.RESULT_OK) {
            if (refreshLayout != null)
                refreshLayout.autoRefresh();
        }
        if (requestCode == CODE_EDIT && resultCode == Activity.RESULT_OK) {
            if (refreshLayout != null)
                refreshLayout.autoRefresh();
        }
    }
}
