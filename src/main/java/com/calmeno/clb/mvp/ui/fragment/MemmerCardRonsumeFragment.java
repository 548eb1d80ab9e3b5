/*
 * Shows a paged, date-filterable list of records for the card id passed in the fragment arguments
 * under "key". Pull-to-refresh, a tap on the empty view, picking a date and clearing the dates all
 * lead to page 1, while the adapter's load-more listener asks for the next page only when the last
 * reply held a full page. getData builds the request map and hands it to the presenter, which
 * answers through hideLoading and showBucklecardRecord; page 1 replaces the list and later pages
 * are appended. getData, hideLoading and showBucklecardRecord share pendingPage and refreshQueued,
 * so a refresh asked for while a later page is loading waits for that request to end, and the
 * stale reply is not shown.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMemmerCardRonsumeComponent;
import com.calmeno.clb.mvp.contract.MemmerCardRonsumeContract;
import com.calmeno.clb.mvp.model.entity.StatCardBuckleEntity;
import com.calmeno.clb.mvp.presenter.MemmerCardRonsumePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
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
 * Implements the contract's View so the presenter can push loading state and record data back;
 * mPresenter is filled by the component built in setupFragmentComponent.
 */
public class MemmerCardRonsumeFragment extends BaseFragment<MemmerCardRonsumePresenter> implements MemmerCardRonsumeContract.View {


    /**
     * No arguments are set here, yet initData reads the "key" argument, so callers must attach a
     * Bundle carrying "key" before the fragment is shown.
     */
    public static MemmerCardRonsumeFragment newInstance() {
        MemmerCardRonsumeFragment fragment = new MemmerCardRonsumeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment in as the view and injects mPresenter; until that happens getData
        // sends nothing.
        DaggerMemmerCardRonsumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_memmer_card_ronsume, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id is read before initRecyclerView because the autoRefresh call there starts the
        // first request, which sends id as "cardid".
        id=getArguments().getString("key");
        Log.e("print", "initData:消费记录 "+id );
        initRecyclerView();
    }
    private boolean isFirstEnter = true;
    /**
     * Page number of the latest request, starting at 1; showBucklecardRecord checks it to choose
     * between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Item count of the latest reply; the load-more listener compares it with pageNumber to decide
     * whether more pages exist.
     */
    private int nowNum = 0;
    /**
     * Sent as "rollpage"; any reply shorter than this is taken as the last page.
     */
    private int pageNumber = 10;// 每次显示数量
    String id="";

    private void initRecyclerView() {

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header is closed after 300 ms whether or not the request has answered; the
                // list itself is updated later by showBucklecardRecord.
                refreshlayout.finishRefresh(300);
                getData(1);

            }
        });
        // autoRefresh shows the header and fires onRefresh above, which requests page 1.
        refreshLayout.autoRefresh();
        /**
         * recyclerview
         */
        //初始化数据
        List<StatCardBuckleEntity.ListsBean> list = new ArrayList<>();
        //设置布局管理器
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置适配器
        recyclerview.setAdapter(mAdapter = new MemmerKCardAdapter(list));
        //添加分隔线
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getContext(), 1.0F), com.calmeno.clb.R.color.new_rv_line_color));

        // 使用在无数据界面
        View noDatawView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View layoutEmpty = noDatawView.findViewById(com.calmeno.clb.R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        // The whole empty view is clickable, so tapping anywhere on it reloads page 1.
        noDatawView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(noDatawView);
        //上拉加载监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With pageNumber 10, a last reply of 7 items ends loading and hides further
                // requests, while a reply of 10 moves indexs to 2 and asks for page 2.
                if (nowNum < pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    indexs++;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // Posting with zero delay runs the request after this callback has returned,
                    // still on the main thread.
                    recyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData(indexs);
                        }
                    }, 0);

                }

            }
        }, recyclerview);
    }

    /**
     * Page of the request in flight, or 0 when none is pending.
     */
    private int pendingPage = 0;
    /**
     * Set when a page-1 request arrives while pendingPage is above 1, so hideLoading sends it
     * later.
     */
    private boolean refreshQueued = false;

    /**
     * Stores the page number in indexs, then asks the presenter for that page. The request is
     * skipped while mPresenter is still null. A page-1 request made while a later page is still
     * pending is sent once that page's request ends.
     */
    private void getData(int indexs) {
        // Example: page 3 is in flight and the user pulls to refresh; the refresh only sets
        // refreshQueued, and hideLoading later calls getData(1).
        if (indexs == 1 && pendingPage > 1) {
            refreshQueued = true;
            return;
        }
        this.indexs = indexs;
        if (mPresenter != null) {
            if (indexs == 1 && mAdapter != null) {
                // Load-more stays off during a page-1 request so the footer cannot ask for the
                // next page of the old list; hideLoading turns it back on.
                mAdapter.setEnableLoadMore(false);
            }
            pendingPage = indexs;
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "bucklecard_record");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // begin and end are sent only when a date has been picked, so clearing both fields
            // removes the range filter.
            if(!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if(!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            map.put("type", "1");
            map.put("cardid", id);
            mPresenter.getBucklecardRecord(AppUtils.getHashMapData(map));//获取数据
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        // Runs when a request ends, with a reply or an error, before the reply is shown.
        pendingPage = 0;
        // In the queued case load-more is not re-enabled here: getData(1) disables it again and
        // sets pendingPage to 1, and the hideLoading for that request turns it back on.
        if (refreshQueued) {
            refreshQueued = false;
            getData(1);
        } else if (mAdapter != null) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * These fields are assigned by the view binding class and set back to null when it unbinds.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @OnClick({R.id.tv_start_time, R.id.iv_qingchu, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qingchu:
                // With both fields empty, the refresh that follows omits begin and end.
                tvStartTime.setText("");
                tvEndTime.setText("");

                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case R.id.tv_start_time://选择时间
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // Once a date is picked the clear icon is shown and page 1 is fetched
                        // again with the new range.
                        ivQingchu.setVisibility(View.VISIBLE);
                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        refreshLayout.autoRefresh();
                    }
                });
                break;
        }
    }

    /**
     * Null until initRecyclerView runs, which is why getData, hideLoading and showBucklecardRecord
     * each check it.
     */
    MemmerKCardAdapter mAdapter;

    @Override
    public void showBucklecardRecord(String data) {
        // pendingPage is set again here only when hideLoading has just sent a queued refresh, so
        // this reply is for the older page and is dropped.
        if (mAdapter == null || pendingPage != 0) {
            return;
        }
        List<StatCardBuckleEntity.ListsBean> list = new ArrayList<>();
        // An empty reply string is treated like a page with no records; otherwise the JSON is
        // parsed with Gson into StatCardBuckleEntity and its lists taken.
        if (TextUtils.isEmpty(data)) {
            list.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡扣退卡" + data);
            StatCardBuckleEntity entity = new Gson().fromJson(data, new TypeToken<StatCardBuckleEntity>() {
            }.getType());
            if (entity.getLists().size() > 0) {
                list = entity.getLists();
            } else {
                list.clear();
            }
        }
        // Recorded before the list is shown, for the next load-more check.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // A full page of 10 leaves load-more open for page 2; for example, a page of 4
                // ends it at once.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                // An empty page 1 sets empty data, so the empty view set in initRecyclerView is
                // shown.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // The loading state is closed before the rows are appended; a short page then ends
                // load-more for good.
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
     * Binds one row of the memmerkcardadapter_item layout per ListsBean.
     */
    private class MemmerKCardAdapter extends BaseQuickAdapter<StatCardBuckleEntity.ListsBean, BaseViewHolder> {

        public MemmerKCardAdapter(List<StatCardBuckleEntity.ListsBean> data) {
            super(com.calmeno.clb.R.layout.memmerkcardadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCardBuckleEntity.ListsBean item) {
            TextView tvPrice = helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvOrder = helper.getView(com.calmeno.clb.R.id.tv_order);
            // inputtime is parsed as a long and formatted by TimeUtils, then joined with the shop
            // name and truename using "|".
            tvTime.setText(item.getShop_name() + "|" + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())) + "|" + item.getTruename());

            String htmlString = "<font color='#0290FE'>" + item.getOrdernum() + "</font>";

            // The order number is wrapped in a font tag so Html.fromHtml renders it in its own
            // colour.
            tvOrder.setText(Html.fromHtml(htmlString));
            // Type "1" shows the amount with a minus sign and type "2" with a plus sign, each in
            // its own colour; any other type sets neither text nor colour.
            if (item.getType().equals("1")) {
                tvPrice.setText("-" + item.getPaymoney());// 消费价格
                tvPrice.setTextColor(Color.parseColor("#272727"));
            }
            if (item.getType().equals("2")) {
                tvPrice.setText("+" + item.getPaymoney());
                tvPrice.setTextColor(Color.parseColor("#FF3A30"));
            }
        }
    }
}
