/*
 * Shows a paged list of service consumption records filtered by a member user and a time range,
 * under a header that shows the turnover, inside a pull-to-refresh list that loads more pages on
 * scroll. initView builds the list and empty view and sets the range from TimeUtils. initData
 * hides either the top bar or the list after a permission check, then requests page one. getData
 * keeps the query in static fields, so refreshes and load-more repeat the last filter. showData
 * fills the list and passes the range to the host XpenseTrackerActivity.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerServiceConsumeComponent;
import com.calmeno.clb.di.module.ServiceConsumeModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ServiceConsumeContract;
import com.calmeno.clb.mvp.model.entity.ServiceConsume;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ServiceConsumePresenter;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;
import com.calmeno.clb.mvp.ui.adapter.ServiceConsumeAapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class ServiceConsumeFragment extends BaseFragment<ServiceConsumePresenter> implements ServiceConsumeContract.View {

    /**
     * Hidden in initData when the permission check passes.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    private View containerView;
    /**
     * Page counter and query fields are static, so they are shared by every instance. user starts
     * as "", while time1 and time2 stay null until initView sets them.
     */
    private static int indexs = 1;
    private static String user = "";
    private static String time1;//开始时间
    private static String time2;//结束时间
    private int pageNumber = 10;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private ArrayList<ServiceConsume.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    /**
     * Set in initView by casting the host, which throws ClassCastException if the host is a
     * different activity.
     */
    private XpenseTrackerActivity activity;
    private ServiceConsumeAapter mAdapter = new ServiceConsumeAapter(jhtjBeanArrayList);
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View headView;
    private View emptyView;
    Unbinder unbinder;

    public static ServiceConsumeFragment newInstance() {
        ServiceConsumeFragment fragment = new ServiceConsumeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerServiceConsumeComponent
                .builder()
                .appComponent(appComponent)
                .serviceConsumeModule(new ServiceConsumeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Passes the range to the host for display, and does nothing when no host is set.
     */
    private void setActivityTime(String time1,String time2){
        if(activity!=null){
            activity.setTvSelectDate(time1,time2);
        }
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_service_consume, container, false);
        activity=(XpenseTrackerActivity)getActivity();
        mRecyclerView = (RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
//        设置缺省界面
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Overwrites any range stored by an earlier getData, so every new view starts from these
        // TimeUtils values.
        time1=TimeUtils.getCurrentMonthFirstDay();
        time2=TimeUtils.getCurrentDate();
        // Tapping the empty view reloads page 1 with the stored user and range and an empty type.
        emptyView.setOnClickListener((View v) -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("", user, time1, time2, 1, pageNumber);
        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);


        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);


        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout ll_center = headView.findViewById(R.id.ll_center);
        // The header's centre block is hidden; showData fills only head_text1.
        ll_center.setVisibility(View.GONE);
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        // A three-column grid is used on pads and a single column otherwise.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
//        5.进入页面自动加载数据
        mSwipeRefreshLayout.setRefreshing(true);
//        6.监听下拉刷新动作
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            //更新数据
            mAdapter.setNewData(jhtjBeanArrayList);
            // After the 1200 ms delay the same query restarts at page 1, and the spinner stops
            // without waiting for the response.
            indexs = 1;
            getData("", user, time1, time2, 1, pageNumber);
            //结束刷新
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * Stores the arguments in the shared static fields, then requests page index of "csRecord"
     * with kind "service" and the user's token. mPresenter must already be injected, because it is
     * used without a null check.
     */
    public void getData(String type, String user, String time1, String time2, int index, int pageNumber) {
        this.time1 = time1;
        this.time2 = time2;
        indexs = index;
        this.user = user;
        mPresenter.getData("csRecord", UserManage.getInstance().getUser().token, "service", type, this.user, this.time1, this.time2, index, pageNumber);
    }

    /**
     * Return the last stored query values.
     */
    public String getMenberUser() {
        return user;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If checkAccess2 passes, the top bar is hidden; otherwise the list is hidden. The first
        // page is requested in both cases.
        Tree tree = UserManage.getInstance().getAuthList();
        if (Permission.checkAccess2(getActivity(), tree, "140")) {
            rlTop.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }

        // The first request starts at page indexs with the stored user and the range set in
        // initView.
        getData("", user, time1, time2, indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // A list shorter than one page means no further page exists. Otherwise the next page
            // is requested with the stored filter; for example, after a full page of 10 rows
            // indexs is 2.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> {
                    getData("", user, time1, time2, indexs, pageNumber);
                }, 0);
            }

        }, mRecyclerView);
    }

    @Override
    public void showData(ServiceConsume msg) {
        // The spinner stops before the null check, so a null response still ends the refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        if (msg == null) {
            return;
        }
        //头部
        mHendText1.setText(msg.getTurnover());
        setActivityTime(time1,time2);
        if (indexs == 1) {
            if (msg != null && msg.getLists() != null) {
                // getLists must return an ArrayList, or this cast throws. A null list on page one
                // ends loading without replacing the rows.
                jhtjBeanArrayList = (ArrayList<ServiceConsume.ListsBean>) msg.getLists();
                mAdapter.setNewData(msg.getLists());
                indexs++;
                // A first page of 4 rows, with pageNumber at 10, stops further loading.
                if (msg.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                //如果是第一页且为空，则执行以下中代码
                mAdapter.loadMoreEnd();
            }
        } else {
            //如果不是第一页则执行以下代码
            if (msg != null && msg.getLists() != null) {
                // Each later page advances indexs, ends the current load-more, appends its rows,
                // and stops loading if it is not a full page.
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(msg.getLists());
                if (msg.getLists().size() != pageNumber) {
                    //如果不够一页,显示没有更多数据布局
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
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
        // Only rejects a null message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        // Resets the shared page and user. time1 and time2 keep their values until the next
        // initView overwrites them.
        super.onDestroy();
        indexs = 1;
        user = "";
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent, then starts the activity through UiUtils.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds rlTop only after the base class has built the view through initView,
        // so rlTop is first usable in initData.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }


}
