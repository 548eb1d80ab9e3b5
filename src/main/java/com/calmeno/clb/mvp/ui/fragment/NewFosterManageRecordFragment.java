/*
 * Shows the paged list of management records for one foster stay inside NewFosterDetailsActivity,
 * and reads that activity's fosterid. Pull-to-refresh and the adapter's load-more callback both go
 * through getData, which sends a request map to the presenter. The presenter answers through
 * showManagerRecordList, which parses the JSON and either replaces or appends adapter rows. The
 * shared fields indexs and nowNum carry the current page and the last page's size between these
 * calls. Coming back from the add or detail screen with result code 2001 reloads the list from
 * page one.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewFosterManageRecordComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewFosterManageRecordContract;
import com.calmeno.clb.mvp.model.entity.NewFosterManageRecordData;
import com.calmeno.clb.mvp.presenter.NewFosterManageRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddManageRecordActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageRecordDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.NewFosterManageRecordAdapter;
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

public class NewFosterManageRecordFragment extends BaseFragment<NewFosterManageRecordPresenter> implements NewFosterManageRecordContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.clb.R.id.tv_sign)
    TextView tvSign;
    NewFosterManageRecordAdapter mAdapter;
    /**
     * Makes sure the refresh listener and the first autoRefresh are set up only once per fragment
     * instance; the adapter below is rebuilt on every initRecyclerView call regardless.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the last page received; load more asks for another page only when this equals
     * pageNumber.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page sent as "p"; getData overwrites it, so a refresh resets it to 1.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage", and compared with each page's size to decide whether more
     * pages exist.
     */
    private int pageNumber = 10;
    public static NewFosterManageRecordFragment newInstance() {
        NewFosterManageRecordFragment fragment = new NewFosterManageRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterManageRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_foster_manage_record, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    NewFosterDetailsActivity mActivity;
    String fosterid = "";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast requires NewFosterDetailsActivity as host, or it throws ClassCastException;
        // form_where must also be non-null for the check below.
        mActivity = (NewFosterDetailsActivity) getActivity();
        fosterid = mActivity.fosterid;

        // Both the add button and the hint label are hidden only when opened from the hotel view
        // with room_state equal to 3; otherwise they keep their layout visibility.
        if (mActivity.form_where.equals("from_hotel_view")) {
            if (mActivity.room_state == 3) {
                tvAdd.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
            }
        }
        initRecyclerView();
    }

    //初始化recyclerview
    private void initRecyclerView() {


        if (isFirstEnter) {
            isFirstEnter = false;

            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // finishRefresh(300) closes the header after 300 ms, whether or not the
                    // request has answered; getData(1) restarts paging from the first page.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });

            // This fires onRefresh, so the first page loads as soon as the list is set up.
            refreshLayout.autoRefresh();


        }
        // The adapter starts empty; rows arrive only through showManagerRecordList.
        List<NewFosterManageRecordData> data = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerview.setAdapter(mAdapter = new NewFosterManageRecordAdapter(data));
        View emptyview = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyview.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads page one, both through the refresh animation and through
        // a direct call.
        emptyview.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        //设置空布局
        mAdapter.setEmptyView(emptyview);
        //设置上拉加载更多事件
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last page of 7 rows gives nowNum 7, so loading ends without a
            // request. A full page of 10 moves indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still posts the request to the main thread's queue, so it runs
                // after the adapter's load-more callback returns.
                recyclerview.postDelayed(() -> {


                    getData(indexs);
                }, 0);
            }


        }, recyclerview);
        //设置点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        //设置子控件点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterManageRecordData item = (NewFosterManageRecordData) adapter.getItem(position);

            if (view.getId() == com.calmeno.clb.R.id.main) {

                    Intent intent = new Intent(getContext(), NewFosterManageRecordDetailActivity.class);
                    intent.putExtra("data",item);

                    // Uses request code 1002, the same as the add screen, so onActivityResult
                    // treats both screens alike.
                    startActivityForResult(intent,1002);


            }
        });
    }

    /**
     * 获取管理记录列表
     *
     */
    private void getData(int indexs) {
        // The page is stored before the presenter check, so indexs changes even when no request is
        // sent.
        this.indexs = indexs;
        HashMap<String, String> map;
        if (mPresenter != null) {
            map = new HashMap<>();
            map.put("act", "manager_record_list");
            map.put("p", "" + this.indexs);
            map.put("rollpage", "" + pageNumber);

            map.put("foster_id", fosterid);







            // The presenter's answer comes back through showManagerRecordList.
            mPresenter.getManagerRecordList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showManagerRecordList(String data) {
        // Drops answers that arrive before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        List<NewFosterManageRecordData> list;

        // Empty or null text counts as a page with no rows, not as an error.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();

        } else {
            LogUtils.i("print", "showMobileSalesStatement:管理记录" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewFosterManageRecordData>>() {
            }.getType());
        }


        // Saves the page size for the load-more check in initRecyclerView.
        nowNum = list.size();

        // Page one replaces all rows and later pages append. In both cases a page shorter than
        // pageNumber ends loading: 4 rows on page 1 are shown, and load more is disabled.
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
                // An empty first page clears the list, which lets the adapter show its empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {

                // Completes the pending load before appending, then ends loading if this page was
                // short.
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


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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

    @OnClick({R.id.tv_add, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // The add screen opens only when NewPermission.checkAccess accepts code "245";
                // otherwise the click does nothing more here.
                if (!NewPermission.checkAccess(getContext(), "245"))
                    return;

                Intent intent = new Intent(getContext(), NewFosterAddManageRecordActivity.class);
                intent.putExtra("fosterid", fosterid);
                startActivityForResult(intent,1002);
                break;
            case R.id.tv_sign:
                // A fixed hint says that daily records of the pet's stay can be viewed by members
                // in the mini program.
                String remind = "可记录宠物在寄养期间的每日情况。\n" +
                        "会员可在小程序上查看日志记录(该功能需要店家开通企业版小程序)";
                DialogUtil.showTextRemind(getContext(), view, remind, 0.1f);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1002 request that ends with result 2001 reloads; autoRefresh fires onRefresh,
        // which fetches page one again.
        if (requestCode == 1002 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }
    }
}
