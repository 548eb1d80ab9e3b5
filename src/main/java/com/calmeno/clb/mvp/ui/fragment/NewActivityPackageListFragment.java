/*
 * Shows a paged list of package activities in a pull-to-refresh list and lets the user add, edit
 * or delete entries. Refreshing calls getData(1), which sends the page number and page size to the
 * presenter. The presenter answers through showPackageActivityList, which parses the JSON and
 * either replaces or appends adapter rows depending on indexs. Load-more uses nowNum, the size of
 * the last page, to decide whether another page can exist. Add and edit open
 * AddNewActivityPackageActivity for a result and reload on success, while delete asks for
 * confirmation, calls the presenter and reloads through showDeletePackageActivity.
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
import android.widget.CheckBox;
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
import com.calmeno.clb.di.component.DaggerNewActivityPackageListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.entity.NewActivityPackageList;
import com.calmeno.clb.mvp.presenter.NewActivityPackageListPresenter;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityPackageActivity;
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

/**
 * The presenter comes from the Dagger component built in setupFragmentComponent and reports back
 * through showPackageActivityList and showDeletePackageActivity.
 */
public class NewActivityPackageListFragment extends BaseFragment<NewActivityPackageListPresenter> implements NewActivityPackageListContract.View {


    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent page response; the load-more listener compares it with
     * pageNumber to decide whether a further page can exist.
     */
    private int nowNum = 0;
    /**
     * Page currently requested, starting at 1; showPackageActivityList reads it to choose between
     * replacing the list (page 1) and appending (later pages).
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a response with fewer rows than this is taken as the last page.
     */
    private int pageNumber = 10;

    /**
     * Request codes for startActivityForResult; onActivityResult reloads the list only for
     * CODE_ADD and CODE_EDIT results equal to RESULT_OK.
     */
    private final int CODE_ADD = 0;
    private final int CODE_EDIT = 1;
    private final int CODE_DETAIL = 2;
    NewActivityPackageListAdapter mAdapter;
    /**
     * Holds the delete confirmation dialog so that its confirm listener can dismiss it after
     * sending the request.
     */
    Dialog mDialog;

    public static NewActivityPackageListFragment newInstance() {
        NewActivityPackageListFragment fragment = new NewActivityPackageListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewActivityPackageListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_activity_package_list, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Opening the add screen is gated by NewPermission.checkAccess, and the click does nothing
        // when it returns false. typeFrom "0" selects add mode, while the edit path below sends
        // "1" together with the item.
        tvAdd.setOnClickListener(view -> {
        if(!NewPermission.checkAccess(getContext(),"58")){
            return;
        }
            Intent intent = new Intent(getContext(), AddNewActivityPackageActivity.class);
            intent.putExtra("typeFrom", "0");
            startActivityForResult(intent, CODE_ADD);
        });
        initRecyclerView();

    }

    /**
     * Records page as indexs before requesting, so the response handler knows which page it is
     * filling. Nothing is sent while the presenter has not been injected.
     */
    private void getData(int page) {
        indexs = page;
        if (mPresenter != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("act", "package_activity_list");
            // p is the 1-based page number and rollpage the page size, both sent as strings.
            stringStringHashMap.put("p", indexs + "");
            stringStringHashMap.put("rollpage", pageNumber + "");
            mPresenter.getPackageActivityList(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header animation is closed after 300 ms regardless of when the response
                // arrives, while the data itself is reloaded from page 1.
                refreshLayout.finishRefresh(300);
                getData(1);

            }
        });
        // Starts the pull-to-refresh animation, which fires onRefresh above and so loads page 1
        // for the first time.
        refreshLayout.autoRefresh();
        List<NewActivityPackageList> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty, and rows arrive only through showPackageActivityList.
        recyclerview.setAdapter(mAdapter = new NewActivityPackageListAdapter(data));

        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), R.color.new_rv_line_color));

        //空布局
        View emptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyLayout.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries by refreshing and asking for page 1.
        emptyLayout.setOnClickListener(view ->{
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyLayout);
        // Example: page 1 returns 10 rows, so nowNum is 10, indexs becomes 2 and page 2 is
        // requested. If page 2 returns 4 rows, nowNum is 4 and the next trigger only ends loading.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting the fetch moves it out of the load-more callback into a later turn of
                // the UI message loop.
                recyclerview.postDelayed(() ->
                        getData(indexs), 0);
            }
        }, recyclerview);


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Only tv_edit and tv_delete reach here, because convert registers just those child ids.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewActivityPackageList item = (NewActivityPackageList) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_edit:
                    // Edit is permission-gated like add; it opens the same activity in mode "1"
                    // with the tapped item as the data extra.
                    if(!NewPermission.checkAccess(getContext(),"59")){
                        return;
                    }
                    Intent intent = new Intent(getContext(), AddNewActivityPackageActivity.class);
                    intent.putExtra("typeFrom", "1");
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                //删除
                case R.id.tv_delete:

                    // Delete is gated as well and sends its request only after the user confirms
                    // in the dialog.
                    if(!NewPermission.checkAccess(getContext(),"60")){
                        return;
                    }
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(),
                            "提示", "是否删除？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getDeletePackageActivity(item.getId());
                                    mDialog.dismiss();
                                }
                            }, "确定", "取消");
                    break;

            }

        });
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
     * Parses the JSON array of rows, treating null or empty input as an empty page, then updates
     * the adapter according to indexs.
     */
    @Override
    public void showPackageActivityList(String json) {
        // Nothing is done while no adapter has been assigned.
        if (mAdapter == null) return;
        List<NewActivityPackageList> list;
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<NewActivityPackageList>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces all rows. Exactly pageNumber rows (10) leaves load-more enabled, and any
        // other count, such as 7, ends it. An empty first page ends loading and clears the list so
        // the empty view appears.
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
            // Later pages append. A non-empty short page is appended and then marks the end, and
            // an empty page only marks the end.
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
     * Sends the delete request for one id; the presenter answers through
     * showDeletePackageActivity.
     */
    public void getDeletePackageActivity(String id) {
        if (mPresenter != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("act", "delete_package_activity");
            stringStringHashMap.put("id", "" + id);
            mPresenter.getDeletePackageActivity(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

    @Override
    public void showDeletePackageActivity(String json) {
        // An empty response changes nothing. Otherwise a completion notice is shown and
        // autoRefresh reloads page 1.
        if (TextUtils.isEmpty(json)) return;
        DialogUtil.showCompleted("删除成功");
        refreshLayout.autoRefresh();

    }

    /**
     * Binds each row of the package list, and child clicks on edit and delete are forwarded to the
     * fragment's item child click listener.
     */
    private class NewActivityPackageListAdapter extends BaseQuickAdapter<NewActivityPackageList, BaseViewHolder> {
        public NewActivityPackageListAdapter(List<NewActivityPackageList> data) {
            super(R.layout.newactivitypackagelistadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewActivityPackageList item) {
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.tv_delete);
            TextView tvDelete = helper.getView(R.id.tv_delete);
            TextView tvEdit = helper.getView(R.id.tv_edit);
            TextView tvItemState = helper.getView(R.id.tv_item_state);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvType = helper.getView(R.id.tv_type);
            TextView tvName = helper.getView(R.id.tv_name);
            CheckBox cbShow = helper.getView(R.id.cb_show);
            // The checkbox is display-only: it is disabled and given a listener that does nothing.
            cbShow.setEnabled(false);
            cbShow.setOnCheckedChangeListener((compoundButton, b) -> {
            });
            tvName.setText(item.getName());
            tvNumber.setText(item.getNumbers());

            // Type "1" shows the fixed-combination label and "2" the any-combination label, while
            // other values leave the text as it was. getType must not return null here.
            if (item.getType().equals("1")) {
                tvType.setText("固定搭配");
            }
            if (item.getType().equals("2")) {
                tvType.setText("任意搭配");
            }
            tvPrice.setText(item.getPrice());
            // begin and end must parse as longs; TimeUtils formats each one and the two are joined
            // into a range.
            tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

            // Status "1" shows not started, "2" shows in progress, and any other value, including
            // null, shows ended.
            if (TextUtils.equals("1", item.getActive_status())) {
                tvItemState.setText("未开始");
            } else if (TextUtils.equals("2", item.getActive_status())) {
                tvItemState.setText("进行中");
            } else {
                tvItemState.setText("已结束");
            }
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Add and edit results of RESULT_OK trigger autoRefresh, which reloads page 1. The null check
     * skips this when the views are no longer bound.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_ADD) {
            if (resultCode == Activity.RESULT_OK) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }
        if (requestCode == CODE_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }
    }
}
