/*
 * Shows member recharge figures for a date range that is set on the hosting
 * MembershipCardsActivity, using one of two layouts chosen by each response's isshare flag. One
 * layout is a list of ListsBean rows with a header of totals. The other is a horizontal strip of
 * ChartBean entries, where the selected entry drives the header text and the detail link. getData
 * checks access and then asks the presenter, which answers through showData. showData replaces the
 * data on page 1 and appends it on later pages. The date range and page index are static, so all
 * instances share them, and onDestroy resets the page to 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemberRechargeComponent;
import com.calmeno.clb.di.module.MemberRechargeModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberRechargeContract;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.MemberRechargePresenter;
import com.calmeno.clb.mvp.ui.activity.MemberRechargeDetailedActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipCardsActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberRechargeAdapter;
import com.calmeno.clb.mvp.ui.adapter.MemberRechargeAdapter1;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * Description:会员充值
 */
public class MemberRechargeFragment extends BaseFragment<MemberRechargePresenter> implements MemberRechargeContract.View {

    public static MemberRechargeFragment newInstance() {
        return new MemberRechargeFragment();
    }
    @BindView(R.id.head_text1)
    TextView headText1;
    @BindView(R.id.text2)
    TextView text4;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Start and end dates of the query. They are static, so every instance and getTime1/getTime2
     * see the range last passed to getData; initView resets both to today.
     */
    public static String time1;
    public static String time2;
    private View containerView;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout1;
    private View headView, emptyView;
    Unbinder unbinder;
    /**
     * Runs the delayed pull-to-refresh reloads; onDestroyView drops any callbacks still pending on
     * it.
     */
    private final Handler mRefreshHandler = new Handler();
    /**
     * Page size sent with every request; a returned page whose size differs from this ends
     * load-more.
     */
    private int pageNumber = 10;
    /**
     * Lists handed to the adapters at construction; showData later points these fields at the
     * lists from the response.
     */
    private ArrayList<MemberRecharge.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private ArrayList<MemberRecharge.ChartBean> jhtjBeanArrayList1 = new ArrayList<>();
    private MemberRechargeAdapter mAdapter = new MemberRechargeAdapter(jhtjBeanArrayList);
    private MemberRechargeAdapter1 mAdapter1 = new MemberRechargeAdapter1(jhtjBeanArrayList1);
    private TextView mHendText1, mHendText2, mHendText3, text1, text2, text3;
    /**
     * Next page to request, starting at 1; showData increments it after each accepted page, so a
     * load-more asks for the following one.
     */
    private static int indexs = 1;// 跳页
    private MembershipCardsActivity activity;
    /**
     * Running total of the chart entries' totals, summed in the chart loops and set back to 0
     * afterwards.
     */
    private float sum = 0;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects the presenter, which
        // getData needs before it can send any request.
        DaggerMemberRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberRechargeModule(new MemberRechargeModule(this))
                .build()
                .inject(this);
    }

    /**
     * 设置时间
     */
    private void setActivityTime(String time1, String time2) {
        // Pushes the range to the host's date label, or does nothing if no host reference was
        // captured in initView.
        if (activity != null) {
            activity.setTvSelectDate(time1, time2);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // Inflated without attaching; onCreateView binds the ButterKnife fields in the view
        // returned from here.
        containerView = inflater.inflate(R.layout.fragment_member_recharge,
                container, false);
        // The cast assumes the host is MembershipCardsActivity; setActivityTime uses this
        // reference.
        activity = (MembershipCardsActivity) getActivity();

        mRecyclerView = (RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout1 = (SwipeRefreshLayout) containerView.findViewById(R.id.swipeRefreshLayout1);
        mRecyclerView1 = (RecyclerView) containerView.findViewById(R.id.recyclerView1);
        // Container for the chart strip, shown only when a response has isshare 1.
        relativeLayout = (RelativeLayout) containerView.findViewById(R.id.rl_center);

        //空布局视图
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);

        // Both ends default to today, so the first load covers a single day.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        //设置时间
        setActivityTime(time1, time2);
        //空布局视图点击监听
        emptyView.setOnClickListener(view -> {
            // Tapping the empty view reloads page 1 with the current range and no filters.
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("", "", "", "", time1, time2, 1, pageNumber);
        });
        //头布局
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = (TextView) headView.findViewById(R.id.head_text1);
        mHendText2 = (TextView) headView.findViewById(R.id.head_text2);
        mHendText3 = (TextView) headView.findViewById(R.id.head_text3);

        text1 = (TextView) headView.findViewById(R.id.text1);
        text2 = (TextView) headView.findViewById(R.id.text2);
        text3 = (TextView) headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);

        LinearLayout ll_center = (LinearLayout) headView.findViewById(R.id.ll_center);
        // The header's middle section is not used on this screen.
        ll_center.setVisibility(View.GONE);

        // The header with the totals is attached to the list adapter only; the chart adapter gets
        // no header.
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        mAdapter1.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Tablets get a three-column grid, and phones get a vertical list.
        if (AppUtils.isPad(getContext()) == true) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        // Chart entries scroll sideways.
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView1.setLayoutManager(linearLayoutManager3);
        mRecyclerView1.setAdapter(mAdapter1);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts on because initData sends the first request; showData turns it off.
        mSwipeRefreshLayout.setRefreshing(true);

        // Pull-to-refresh waits 1200 ms and then reloads page 1; the spinner stops as soon as the
        // request is sent, not when the data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mRefreshHandler.postDelayed(() -> {
            mAdapter1.setNewData(jhtjBeanArrayList1);// 刷新
            indexs = 1;
            getData("", "", "", "", time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        mSwipeRefreshLayout1.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Same reload, for the refresh container that wraps the chart layout.
        mSwipeRefreshLayout1.setOnRefreshListener(() -> mRefreshHandler.postDelayed(() -> {
            mAdapter1.setNewData(jhtjBeanArrayList1);// 刷新
            indexs = 1;
            getData("", "", "", "", time1, time2, 1, pageNumber);
            mSwipeRefreshLayout1.setRefreshing(false);
        }, 1200));

        return containerView;
    }

    public void setIndex(int index) {
        // Sets the shared page index that the next getData from initData or load-more will use.
        this.indexs = index;
    }

    /**
     * 获取数据
     *
     * @param filter1
     * @param filter2
     * @param filter3
     * @param filter4
     * @param time1
     * @param time2
     * @param index
     * @param pageSize
     */
    public void getData(String filter1, String filter2, String filter3, String filter4, String time1, String time2,
                        int index, int pageSize) {
        // Stores the range and page in the static fields, so refresh, load-more and the getters
        // reuse them.
        this.time1 = time1;
        this.time2 = time2;
        this.indexs = index;
        Tree authList = UserManage.getInstance().getAuthList();
        // Only users whose auth tree passes the check for "144" get data. For other users the
        // rl_top panel is shown, both lists are hidden and no request is sent.
        if (Permission.checkAccess2(getActivity(), authList,
                "144")) {
            rlTop.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout1.setVisibility(View.VISIBLE);
            // The first argument names the report; the presenter answers through showData.
            mPresenter.getData("member_recharge", UserManage.getInstance()
                    .getUser().token, filter1, filter2, filter3, filter4, this.time1, this.time2, index, pageSize);

        } else {
            rlTop.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout1.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }

    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first request uses the shared indexs, which is 1 unless setIndex has changed it.
        getData("", "", "", "", time1, time2, indexs, pageNumber);

        mAdapter.setOnLoadMoreListener(() -> {
            // If fewer than a full page is loaded, nothing more exists; for example, 7 rows
            // against a page size of 10 ends paging at once.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();//完成并且有数据仍然显示没有更多
            } else {
                // Otherwise page indexs is requested, which showData already advanced after the
                // previous page.
                mRecyclerView.postDelayed(() -> {
                    getData("", "", "", "", time1, time2, indexs, pageNumber);//加载更多
                }, 0);
            }
        }, mRecyclerView);

        // A tap restyles every entry as unselected (light fill, grey 12 text, gove 1). It then
        // gives the tapped entry the selected style with gove 0 and shows its total with a plus
        // sign.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                MemberRecharge.ChartBean chartBean = (MemberRecharge.ChartBean) adapter.getData().get(i);
                chartBean.setColor("#A7C4FF");
                chartBean.setTextColor("#666666");
                chartBean.setTextSize(12f);
                chartBean.setGove(1);
                sum = sum + Float.parseFloat(chartBean.getTotal());
            }
            // the selected item is remembered for the detail page
            chartBean = (MemberRecharge.ChartBean) adapter.getData().get(position);
            chartBean.setTextSize(12.5f);
            chartBean.setColor("#449BFB");
            chartBean.setTextColor("#411E14");
            chartBean.setGove(0);
            mAdapter1.notifyDataSetChanged();
            headText1.setText("+" + chartBean.getTotal());
            // The total balance comes from the last response stored in data.
            text4.setText(data.getSumbalance() + "总余额（元）");
            sum = 0;
        });

        rlBottom.setOnClickListener(view -> {
            // Opens the detail page for the selected entry's shop id; does nothing until showData
            // or a tap has set chartBean.
            if (chartBean != null) {
                Intent intent = new Intent(getContext(), MemberRechargeDetailedActivity.class);
                intent.putExtra("id", chartBean.getShopid() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Last non-null response, kept for the balance text shown on chart taps.
     */
    MemberRecharge data;
    /**
     * Currently selected chart entry; showData selects the first entry after each load.
     */
    private MemberRecharge.ChartBean chartBean;

    @Override
    public void showData(MemberRecharge data) {
        // The spinner stops even when the response is null.
        mSwipeRefreshLayout.setRefreshing(false);
        if (data == null) {
            return;
        }
        mHendText1.setText(data.getSumbalance());
        text4.setText(data.getSumbalance() + "总余额（元）");
        this.data = data;
        // isshare 1 shows the chart strip and its refresh container, and 0 shows the paged list;
        // any other value only updates the balance texts above.
        if (data.getIsshare() == 1) {
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView1.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout1.setVisibility(View.VISIBLE);
            setActivityTime(time1, time2);
            // Page 1 replaces the chart data and later pages append; a page of a different size,
            // for example 4 entries against 10, ends load-more.
            if (indexs == 1) {
                if (data == null || data.getChart() == null) {
                    mAdapter1.loadMoreEnd();
                } else {
                    jhtjBeanArrayList1 = (ArrayList<MemberRecharge.ChartBean>) data.getChart();
                    mAdapter1.setNewData(data.getChart());
                    // Advanced only after a page is accepted, so a failed or null page is
                    // requested again.
                    indexs++;
                    if (data.getChart().size() != pageNumber) {
                        mAdapter1.loadMoreEnd();// 完成并且有数据仍然显示没有更多
                    }
                }
            } else {
                if (data != null && data.getChart() != null) {
                    indexs++;
                    mAdapter1.loadMoreComplete();
                    mAdapter1.addData(data.getChart());
                    if (data.getChart().size() != pageNumber) {
                        mAdapter1.loadMoreEnd();// 完成并且有数据仍然显示没有更多
                    }
                } else {
                    mAdapter1.loadMoreEnd();
                }
            }
            // When there is chart data, every entry gets the unselected style and the first entry
            // is selected, as in the tap handler, but its total is shown without a plus sign.
            if (mAdapter1.getData() == null || mAdapter1.getData().size() <= 0) {
            } else {
                sum = 0;
                for (int i = 0; i < mAdapter1.getData().size(); i++) {
                    MemberRecharge.ChartBean chartBean1 = mAdapter1.getData().get(i);
                    chartBean1.setColor("#A7C4FF");
                    chartBean1.setTextColor("#666666");
                    chartBean1.setTextSize(12f);
                    chartBean1.setGove(1);
                    sum = sum + Float.parseFloat(chartBean1.getTotal());
                }
                chartBean = mAdapter1.getData().get(0);
                chartBean.setTextSize(12.5f);
                chartBean.setColor("#449BFB");
                chartBean.setTextColor("#411E14");
                chartBean.setGove(0);
                mAdapter1.notifyDataSetChanged();
                mHendText1.setText(data.getSumbalance());
                headText1.setText(chartBean.getTotal());
                text4.setText(data.getSumbalance() + "总余额（元）");
                sum = 0;
            }
        }

        // List layout: sets the header's first label, and both header totals show the balance.
        if (data.getIsshare() == 0) {
            relativeLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView1.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout1.setVisibility(View.GONE);
            text1.setText("会员预存费用余额(元)");
            mHendText1.setText(data.getSumbalance());
            headText1.setText(data.getSumbalance());
            setActivityTime(time1, time2);
            // Same paging as the chart branch: page 1 replaces, later pages append, and a short or
            // null page ends load-more.
            if (indexs == 1) {
                if (data == null || data.getLists() == null) {
                    mAdapter.loadMoreEnd();
                } else {
                    jhtjBeanArrayList = (ArrayList<MemberRecharge.ListsBean>) data.getLists();
                    mAdapter.setNewData(data.getLists());
                    indexs++;
                    if (data.getLists().size() != pageNumber) {
                        mAdapter.loadMoreEnd();// 完成并且有数据仍然显示没有更多
                    }
                }
            } else {
                if (data != null && data.getLists() != null) {
                    indexs++;
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(data.getLists());
                    if (data.getLists().size() != pageNumber) {
                        mAdapter.loadMoreEnd();// 完成并且有数据仍然显示没有更多
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // indexs is static, so it is reset here to keep the next instance from starting on a later
        // page.
        indexs = 1;
    }

    @Override
    public void showMessage(String message) {
        // Only checks the message for null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent, then starts it through UiUtils.
        UiUtils.startActivity(intent);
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
    public void killMyself() {

    }

    private RelativeLayout relativeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds headText1, text4, rlBottom and rlTop in the view built by initView; getData and
        // showData write to these fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending refresh reloads so that none runs after unbind sets the bound fields to
        // null.
        mRefreshHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
