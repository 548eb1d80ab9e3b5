/*
 * Shows a member-card deduction record screen in one of two modes, chosen by each server response:
 * a paged vertical list of records, or a horizontal strip of chart items whose highlighted entry
 * drives the header total and a detail link. getData checks the user's access, records the date
 * range and page, and asks the presenter for data. The presenter answers through showData, which
 * fills the matching adapter, advances the page counter and passes the date range to the host
 * activity. The page counter indexs and the range time1/time2 are static, so every instance shares
 * them and they outlive any one view; onDestroy resets the page. Pull-to-refresh and the empty
 * view restart at page 1, and reaching the end of the list asks for the next page.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerDeclineCarRecordComponent;
import com.calmeno.clb.di.module.DeclineCarRecordModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.DeclineCarRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.DeclineCarRecordDetailedActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipCardsActivity;
import com.calmeno.clb.mvp.ui.adapter.DeclineCarRecordAdapter;
import com.calmeno.clb.mvp.ui.adapter.DeclineCarRecordAdapter1;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class DeclineCarRecordFragment extends BaseFragment<DeclineCarRecordPresenter> implements DeclineCarRecordContract.View {

    private View containerView;
    private View emptyView;
    /**
     * Page size used by this fragment's own requests and compared with each returned page: a page
     * of any other size ends load-more.
     */
    private int pageNumber = 10;
    /**
     * Next page number to request; static, so shared by all instances of this fragment. showData
     * increments it after each page it receives, e.g. page 1 with 10 items leaves it at 2 for the
     * next load-more.
     */
    private static int indexs = 1;

    /**
     * Backing lists for the two adapters; showData replaces these references with the lists from a
     * response's first page.
     */
    private ArrayList<DeclineCarRecord.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private ArrayList<DeclineCarRecord.ChartBean> jhtjBeanArrayList1 = new ArrayList<>();

    /**
     * List-mode adapter, which carries headView as its header and emptyView for an empty list;
     * mAdapter1 feeds the horizontal chart strip.
     */
    private DeclineCarRecordAdapter mAdapter = new DeclineCarRecordAdapter(jhtjBeanArrayList);
    private DeclineCarRecordAdapter1 mAdapter1 = new DeclineCarRecordAdapter1(jhtjBeanArrayList1);

    private SwipeRefreshLayout mSwipeRefreshLayout,mSwipeRefreshLayout1;
    private RecyclerView mRecyclerView,mRecyclerView1;
    private MembershipCardsActivity activity;
    private RelativeLayout relativeLayout;

    private View headView;
    private TextView  mHendText1,mHendText2,mHendText3,text1,text2,text3;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Last response passed to showData; the chart item click reads its total balance from here.
     */
    DeclineCarRecord data;
    /**
     * Runs the delayed refresh work; onDestroyView removes its callbacks so a pending refresh does
     * not run after the view is gone.
     */
    private final Handler mRefreshHandler = new Handler();

    /**
     * Selected date range; public static, set to today in initView, overwritten by every getData
     * call and reused by the refresh and load-more paths.
     */
    public static String time1, time2;

    public static DeclineCarRecordFragment newInstance() {
        DeclineCarRecordFragment fragment = new DeclineCarRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view and injects the
        // presenter into mPresenter.
        DaggerDeclineCarRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .declineCarRecordModule(new DeclineCarRecordModule(this))
                .build()
                .inject(this);
    }

    /**
     * Pushes the range to the host activity's date label; skipped when there is no host activity.
     */
    private void setActivityTime(String time1, String time2) {
        if (activity != null) {
            activity.setTvSelectDate(time1, time2);
        }
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_decline_car_record, container, false);
        // Requires the host to be a MembershipCardsActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (MembershipCardsActivity) getActivity();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);

        mSwipeRefreshLayout1 = containerView.findViewById(R.id.swipeRefreshLayout1);
        mRecyclerView1 = containerView.findViewById(R.id.recyclerView1);
        relativeLayout = containerView.findViewById(R.id.rl_center);
        // Inflated without a parent; the adapter shows it when its list is empty, and tapping it
        // reloads page 1 with the current range.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        // Both ends of the range start as today's date.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("", "", time1, time2, 1, pageNumber);
        });

        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);

        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);


        // Hides the centre block of the header in this screen.
        LinearLayout linearLayout = headView.findViewById(R.id.ll_center);
        linearLayout.setVisibility(View.GONE);

        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);

        // Tablets get a three-column grid, phones a single vertical column.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(OrientationHelper.HORIZONTAL);
        mRecyclerView1.setLayoutManager(layoutManager1);
        mRecyclerView1.setAdapter(mAdapter1);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner is on from the start; showData turns it off when the first response arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        // The reload waits 1200 ms, then rebinds the current list, restarts at page 1 and stops
        // the spinner without waiting for the response.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mRefreshHandler.postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData("", "", time1, time2, 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        mSwipeRefreshLayout1.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The same delayed reload, driven by the chart strip's own refresh layout.
        mSwipeRefreshLayout1.setOnRefreshListener(() -> {
            mRefreshHandler.postDelayed(() -> {
                mAdapter1.setNewData(jhtjBeanArrayList1);
                indexs = 1;
                getData("", "", time1, time2, 1, pageNumber);
                mSwipeRefreshLayout1.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }

    /**
     * Lets a caller choose the next page to request, for example 1 before a fresh query.
     */
    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * Stores the range and page in the shared static fields before asking, so refresh and
     * load-more reuse the last range. The presenter is asked only when the access check for 146
     * passes and a presenter has been injected. Without access, rlTop is shown and both lists are
     * hidden. rlTop is a ButterKnife field, so this must run after onCreateView has bound the
     * view.
     */
    public void getData(String key, String queryType, String startDate, String endDate, int pageNum, int pageSize) {
        time1 = startDate;
        time2 = endDate;
        indexs = pageNum;
        Log.e("print", "getData: ----------》" + key + "====" + queryType + pageNum + "-----" + pageSize);
        //146扣卡记录
        Tree tree;
        tree = UserManage.getInstance().getAuthList();
        if (Permission.checkAccess2(getActivity(), tree, "146")) {
            rlTop.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout1.setVisibility(View.VISIBLE);
            if (mPresenter != null) {
                // Sends the fixed bucklecard_record label with the logged-in user's token and the
                // caller's filters.
                mPresenter.getData("bucklecard_record", UserManage.getInstance().getUser().token,
                        key, queryType, time1, time2, pageNum, pageSize);
            }
        } else {
            rlTop.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout1.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Return the shared range last set by getData or initView.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * Bound by ButterKnife in onCreateView and cleared in onDestroyView, so these fields are null
     * outside that span; text4 is bound to the view with id text2.
     */
    @BindView(R.id.head_text1)
    TextView headText1;
    @BindView(R.id.text2)
    TextView text4;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Chart item currently highlighted; tapping rlBottom opens its detail.
     */
    private DeclineCarRecord.ChartBean chartBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads the page held in indexs, which is 1 unless an earlier instance or setIndex left
        // another value.
        getData("", "", time1, time2, indexs, pageNumber);

        mAdapter.setOnLoadMoreListener(() -> {
            // The next page is requested only when the list held in jhtjBeanArrayList has at least
            // a full page; e.g. a first page of 7 items with pageNumber 10 ends loading at once.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // A zero delay posts the request to run after the current load-more callback
                // returns.
                mRecyclerView.postDelayed(() -> getData("", "", time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);
        /*Item点击监听*/
        mAdapter1.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Resets every item to the normal style before highlighting the tapped one, so exactly
            // one item stays highlighted; parseFloat throws if an item total is not a number.
            for (int j = 0; j < baseQuickAdapter.getData().size(); j++) {
                DeclineCarRecord.ChartBean bean = (DeclineCarRecord.ChartBean) baseQuickAdapter.getData().get(j);
                bean.setColor("#A7C4FF");
                bean.setTextColor("#666666");
                bean.setTextSize(12);
                bean.setGove(1);
                sum = sum + Float.parseFloat(bean.getItem_total());
            }

            chartBean = (DeclineCarRecord.ChartBean) baseQuickAdapter.getData().get(i);
            chartBean.setTextSize(12.5f);
            chartBean.setColor("#449BFB");
            chartBean.setTextColor("#411E14");
            chartBean.setGove(0);
            mAdapter1.notifyDataSetChanged();
            headText1.setText("+" + chartBean.getItem_total());
            // Uses the total balance from the last response held in data.
            text4.setText(data.getSumbalance() + "总余额（元）");
            sum = 0;
        });

        // Opens the detail screen for the highlighted chart item's shop id; does nothing before
        // any item has been highlighted.
        rlBottom.setOnClickListener(view -> {
            if(chartBean!=null) {
                Intent intent = new Intent(getContext(), DeclineCarRecordDetailedActivity.class);
                intent.putExtra("id", chartBean.getShopid());
                startActivity(intent);
            }

        });
    }

    private float sum=0;

    @Override
    public void showMessage(String message) {
        // Only rejects a null message; nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showData(DeclineCarRecord bean) {
        // Stops the list spinner even when the response is null.
        mSwipeRefreshLayout.setRefreshing(false);
        if (bean == null) {
            return;
        }
        data=bean;
        text4.setText(bean.getSumbalance() + "总余额（元）");
        // isshare 1 selects chart mode and 0 selects list mode; any other value only updates the
        // balance text.
        if (bean.getIsshare() == 1) {
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView1.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout1.setVisibility(View.VISIBLE);
            setActivityTime(time1, time2);

            // Page 1 replaces the chart data and later pages append. In either case a missing
            // chart, or a page whose size differs from pageNumber, ends load-more.
            if (indexs == 1) {
                if (bean != null && bean.getChart() != null) {
                    jhtjBeanArrayList1 = (ArrayList<DeclineCarRecord.ChartBean>) bean.getChart();
                    mAdapter1.setNewData(bean.getChart());
                    indexs++;
                    if (bean.getChart().size() != pageNumber) {
                        mAdapter1.loadMoreEnd();
                    }
                } else {
                    mAdapter1.loadMoreEnd();
                }
            } else {
                if (bean != null && bean.getChart() != null) {
                    indexs++;
                    mAdapter1.loadMoreComplete();
                    mAdapter1.addData(bean.getChart());
                    if (bean.getChart().size() != pageNumber) {
                        mAdapter1.loadMoreEnd();
                    }
                } else {
                    mAdapter1.loadMoreEnd();
                }
            }

            // After every chart response the first item is highlighted and the header shows its
            // total, replacing any earlier selection.
            if(mAdapter1.getData()!=null&&mAdapter1.getData().size()>0) {
                sum = 0;
                for (int j = 0; j < mAdapter1.getData().size(); j++) {
                    DeclineCarRecord.ChartBean chart = mAdapter1.getData().get(j);
                    chart.setColor("#A7C4FF");
                    chart.setTextColor("#666666");
                    chart.setTextSize(12);
                    chart.setGove(1);
                    sum = sum + Float.parseFloat(chart.getItem_total());
                }

                chartBean = mAdapter1.getData().get(0);
                chartBean.setTextSize(12.5f);
                chartBean.setColor("#449BFB");
                chartBean.setTextColor("#411E14");
                chartBean.setGove(0);
                mAdapter1.notifyDataSetChanged();
                headText1.setText("+" + chartBean.getItem_total());
                text4.setText(bean.getSumbalance() + "总余额（元）");
                sum = 0;
            }
        }
        if (bean.getIsshare() == 0) {
            relativeLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView1.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout1.setVisibility(View.GONE);

            // In list mode the header shows the prepaid balance label with the total balance.
            text1.setText("会员预存费用余额(元)");
            mHendText1.setText(bean.getSumbalance());

            setActivityTime(time1, time2);

            // Same paging rule as chart mode: with pageNumber 10, a page of 10 raises indexs and
            // allows another load, while a page of 6 ends load-more.
            if (indexs == 1) {
                if (bean != null && bean.getLists() != null) {
                    jhtjBeanArrayList = (ArrayList<DeclineCarRecord.ListsBean>) bean.getLists();
                    mAdapter.setNewData(bean.getLists());
                    indexs++;
                    if (bean.getLists().size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                if (bean != null && bean.getLists() != null) {
                    indexs++;
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(bean.getLists());
                    if (bean.getLists().size() != pageNumber) {
                        mAdapter.loadMoreEnd();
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
        // indexs is static and would otherwise carry this page number into the next instance.
        indexs = 1;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields on the view returned by super.onCreateView, so they are set
        // only after that call returns.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds the ButterKnife fields and drops pending delayed refreshes, so neither touches a
        // destroyed view.
        super.onDestroyView();
        unbinder1.unbind();
        mRefreshHandler.removeCallbacksAndMessages(null);
    }
}
