/*
 * Shows a member's product purchase statistics as a paged list with pull-to-refresh and load-more.
 * initView reads the account id from the host MemberConsumeRecordActivity and sets the default
 * range, from the first day of this month to today. initData asks for the first page, and every
 * later page goes through getData with the page number held in index. showMemberAllConsumeData
 * takes each returned page: page 1 replaces the list, later pages are appended, and index advances
 * after each one. time1 and time2 hold the last range asked for, so refresh, retry and load-more
 * reuse it and the activity's date label follows it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBuyProductStatisticsComponent;
import com.calmeno.clb.di.module.BuyProductStatisticsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BuyProductStatisticsContract;
import com.calmeno.clb.mvp.model.entity.BuyProductStatistics;
import com.calmeno.clb.mvp.presenter.BuyProductStatisticsPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.BuyProductStatisticsAapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class BuyProductStatisticsFragment extends BaseFragment<BuyProductStatisticsPresenter> implements BuyProductStatisticsContract.View {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Page number for the next request; while it is 1 the next response replaces the list, and
     * higher values make it append.
     */
    private int index = 1;
    private ArrayList<BuyProductStatistics> jhtjBeanArrayList = new ArrayList<>();
    private BuyProductStatisticsAapter mAdapter = new BuyProductStatisticsAapter(jhtjBeanArrayList);
    /**
     * Rows asked for per page; a response whose size differs from this ends load-more.
     */
    private int pageNumber = 10;
    private View emptyView;
    private View containerView;
    private MemberConsumeRecordActivity activity;
    /**
     * Account id, times and presenter belong to this instance; opening a second instance does not
     * change what the first one uses.
     */
    private int userId = -1;
    /**
     * Copied from mPresenter in initView so that getData can reach a presenter through this
     * field.
     */
    BuyProductStatisticsPresenter productStatisticsPresenter;
    private TextView mHendText1, mHendText2, mHendText3;

    private String time1, time2, type;//开始时间，结束时间，类型

    public static BuyProductStatisticsFragment newInstance() {
        BuyProductStatisticsFragment fragment = new BuyProductStatisticsFragment();
        return fragment;
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBuyProductStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyProductStatisticsModule(new BuyProductStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view left over from an earlier call is detached from its parent before a new one
        // replaces it.
        if (containerView != null) {
            ViewGroup parent = (ViewGroup)containerView.getParent();
            if (parent != null) {
                parent.removeView(containerView);
            }
        }
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_buy_product_statistics, container, false);
        type = "productstat";
        // The host must be a MemberConsumeRecordActivity; any other host throws ClassCastException
        // here.
        activity = (MemberConsumeRecordActivity)getActivity();
        userId = activity.getUserIds();//账号ID
        mRecyclerView = (RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // Inflated without a parent because the adapter hosts it as the empty-list view; tapping
        // it shows the spinner and reloads page 1 with the current range.
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        View recyclerViewEmpty = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        recyclerViewEmpty.setVisibility(View.VISIBLE);

        time1 = TimeUtils.getCurrentMonthFirstDay();//当月第一天
        time2 = TimeUtils.getCurrentDate();//当前时间
        productStatisticsPresenter = mPresenter;
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData(-1,"", time1, time2,1,pageNumber);
        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner stays on until showMemberAllConsumeData turns it off when the first response
        // arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        // A pull waits 1200 ms and then restarts at page 1 with the current range; the spinner is
        // turned off right after the request is sent, not when it answers.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            index = 1;
            getData(-1,"", time1, time2,1,pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }
    /**
     * Lets the host choose the page of the next request; for example, setIndex(1) before getData
     * makes the answer replace the list instead of appending to it.
     */
    public void setIndex(int index){
        this.index = index;
    }

    //商品采购统计
    public void getData(int mid, String pid, String starttime, String endtime, int page, int rows) {
        // Keeps the range passed in, so later refreshes, retries and load-more use it and getTime1
        // and getTime2 report it.
        time1 = starttime;
        time2 = endtime;
        // Sends the fixed action "csRecord" with the logged-in user's token; every call inside
        // this fragment passes mid -1 and an empty pid.
        productStatisticsPresenter.getMemberAllConsumeData(
                "csRecord",//action
                UserManage.getInstance().getUser().getToken(),//token
                userId,//账号id
                mid,
                type,//类型
                pid,//关键字
                time1,//开始时间
                time2,//结束时间
                page,//当前页
                rows//行数
        );
    }

    public String getTime1(){
        return time1;
    }

    public String getTime2(){
        return time2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load uses index as it stands, which is 1 unless setIndex has changed it.
        getData(-1,"", time1, time2,index,pageNumber);
        // Load-more stops once the held list has fewer than pageNumber rows; otherwise it asks for
        // page index with the current range, posted so it runs after the callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            //当获取的数据少于请求的数据时，设置为没有更多数据
            if (jhtjBeanArrayList.size() < pageNumber)
                mAdapter.loadMoreEnd();
            else mRecyclerView.postDelayed(()
                    -> getData(-1,"", time1, time2,index,pageNumber),0);
        },mRecyclerView);
    }

    @Override
    public void showMemberAllConsumeData( ArrayList<BuyProductStatistics> jhtjList) {
        // The date label is updated before the null check, so it shows the range even when no list
        // comes back.
        activity.setTvSelectDate(time1, time2);
        //回调数据,刷新列表
        mSwipeRefreshLayout.setRefreshing(false);
        // A null list leaves the rows, index and load-more state as they were.
        if(jhtjList == null){
            return;
        }
        if(index == 1){//第一次加载数据
            if (jhtjList != null) {//当请求的数据不为空
                if(jhtjList != null){
                    // Example with pageNumber 10: a first page of 10 rows keeps load-more on and
                    // moves index to 2, while 7 rows end it at once.
                    jhtjBeanArrayList = jhtjList;
                    mAdapter.setNewData(jhtjBeanArrayList);
                    index++;//成功后自增
                    if(jhtjList.size() != pageNumber){
                        mAdapter.loadMoreEnd();//数据全部加载完毕
                    }
                }else {//请求失败
                    mAdapter.loadMoreEnd();//数据全部加载完毕
                }
            }else {
                mAdapter.loadMoreEnd();//数据全部加载完毕
            }
        }else {// //加载更多即第二页开始上来加载更多
            if(jhtjList != null){
                // Each appended page moves index on by one, so the next load-more asks for the
                // page after it; a short page ends loading.
                index+=1;//成功后自增
                mAdapter.loadMoreComplete();//数据加载完毕
                if(jhtjList != null){
                    mAdapter.addData(jhtjList);
                    if(jhtjList.size() != pageNumber){
                        mAdapter.loadMoreEnd();//数据全部加载完毕
                    }
                }else {//请求失败
                    mAdapter.loadMoreEnd();//数据全部加载完毕
                }
            }else {
                mAdapter.loadMoreEnd();//数据全部加载完毕
            }
        }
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
}
