/*
 * Shows a paged list of one member's foster-care consumption, with a total in the header, fed by
 * FosterCarePresenter through getData and the showMemberAllConsumeData callback. initView reads
 * the "type" argument and the member id from the host MemberConsumeRecordActivity, sets the range
 * to the current month so far, and wires the empty view and pull-to-refresh. initData requests a
 * page and installs load-more. The page counter belongs to each instance, but the date range is
 * static and shared by all instances. Each response replaces the list when the counter is 1 and
 * appends otherwise, ending load-more when a page's size differs from pageNumber.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.calmeno.clb.di.component.DaggerFosterCareComponent;
import com.calmeno.clb.di.module.FosterCareModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterCareContract;
import com.calmeno.clb.mvp.model.entity.FosterCare;
import com.calmeno.clb.mvp.presenter.FosterCarePresenter;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.FosterCareAapter;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class FosterCareFragment extends BaseFragment<FosterCarePresenter> implements FosterCareContract.View {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private FosterCareAapter mAdapter;
    private View containerView;
    private View headView;
    private View emptyView;
    /**
     * Read from the "type" argument and sent with every request.
     */
    private String type;
    /**
     * Static, so all instances share the range, and each initView resets it.
     */
    private static String time1;
    private static String time2;

    private int pageNumber = 10;
    private TextView mHendText1, mHendText2, mHendText3;
    private MemberConsumeRecordActivity activity;
    private ArrayList<FosterCare.ListsBean> jhtjBeanArrayList ;

    /**
     * Page number for the next request. It starts at 0 until setIndex, the empty view or
     * pull-to-refresh sets it to 1.
     */
    private int index;
    /**
     * Member id from the host, -1 until initView reads it; sent with every request.
     */
    private int userId = -1;

    public FosterCareFragment() {
        jhtjBeanArrayList = new ArrayList<>();
        mAdapter = new FosterCareAapter(jhtjBeanArrayList);
    }

    public static FosterCareFragment newInstance() {
        FosterCareFragment fragment = new FosterCareFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFosterCareComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fosterCareModule(new FosterCareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_foster_care, container, false);
        // The fragment must be created with arguments that hold "type", since
        // showMemberAllConsumeData calls equals on it.
        type = getArguments().getString("type");
        // The host must be a MemberConsumeRecordActivity, or the cast throws. Its member id is
        // read once, here.
        activity = (MemberConsumeRecordActivity) getActivity();
        userId = activity.getUserIds();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view shows the spinner and requests page 1 with shares -1 and no user
        // filter.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData(-1, "", time1, time2, 1, pageNumber);
        });
        // The header's first text shows the total, once a response carries one.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // A pull waits 1200 ms, puts the backing list back, resets the counter to 1 and requests
        // page 1. The spinner stops as soon as the request is sent.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            index = 1;
            getData(-1, "", time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Only the date range is stored here. The index argument is passed to the presenter as given
     * and does not change the index field, which the response handler reads. The call needs the
     * injected presenter and a current user.
     */
    public void getData(int shares, String user, String time1, String time2, int index, int size) {

        this.time1 = time1;
        this.time2 = time2;
        mPresenter.getMemberAllConsumeData("csRecord",  UserManage.getInstance().getUser().getToken(), userId, shares, type, user, this.time1, this.time2, index, size);
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests the page held in the index field, which is still 0 unless setIndex was called
        // first.
        getData(-1, "", time1, time2, index, pageNumber);
        // Load-more stops when the first-page backing list has fewer than pageNumber rows;
        // otherwise the next page is requested on a later pass of the UI loop.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> {

                    getData(-1, "", time1, time2, index, pageNumber);

                }, 0);
            }

        }, mRecyclerView);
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
    public void showMemberAllConsumeData(FosterCare userPagerInfo) {

        // A null response returns before the spinner is stopped.
        if (userPagerInfo == null) {
            return;
        }

        if (type.equals("living")) {
        } else {
        }
        // The header total changes only when the response carries a non-empty total.
        if (!TextUtils.isEmpty(userPagerInfo.getTotal())) {
            mHendText1.setText(TextViewUtil.CommonHeaderStyle(getContext(), userPagerInfo.getTotal(), "消费统计（元）"));
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // When the counter is 1, the rows replace the list and become the backing list, and the
        // counter becomes 2. With 10 rows, paging continues; with 6 rows, it ends.
        if (index == 1) {
            if (userPagerInfo != null) {
                if (userPagerInfo.getLists() != null) {
                    jhtjBeanArrayList = (ArrayList<FosterCare.ListsBean>) userPagerInfo.getLists();
                    mAdapter.setNewData(userPagerInfo.getLists());
                    this.index = this.index + 1;
                    if (userPagerInfo.getLists().size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (userPagerInfo != null) {
                // In the append branch, the counter advances and load-more is marked complete
                // before the rows are checked. A null row list still moves the counter on, then
                // ends load-more.
                this.index = this.index + 1;
                mAdapter.loadMoreComplete();
                if (userPagerInfo != null) {
                    if (userPagerInfo.getLists() != null) {
                        mAdapter.addData(userPagerInfo.getLists());
                        if (userPagerInfo.getLists().size() != pageNumber) {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        mAdapter.loadMoreEnd();
                    }

                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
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
    public void killMyself() {

    }
}
