/*
 * Lists one member's consumption records, with paging, inside MemberConsumeRecordActivity. It
 * takes the member id from that activity and defaults the date range to the span from the current
 * year's first day to today. getData asks the presenter for "csRecord" data for a page index.
 * showMemberAllConsumeData then replaces or appends rows, advances index, and ends load-more when
 * a page holds fewer than pageNumber rows. Swipe refresh and the empty view restart from page 1,
 * and every result updates the activity's date label.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.calmeno.clb.di.component.DaggerMemberAllConsumeComponent;
import com.calmeno.clb.di.module.MemberAllConsumeModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberAllConsumeContract;
import com.calmeno.clb.mvp.model.entity.MemberAll;
import com.calmeno.clb.mvp.presenter.MemberAllConsumePresenter;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberAllAapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class MemberAllConsumeFragment extends BaseFragment<MemberAllConsumePresenter> implements MemberAllConsumeContract.View {

    private View containerView;
    /**
     * Presenter of this instance; getData only goes through presenter.
     */
    MemberAllConsumePresenter presenter;
    /**
     * Set by casting getActivity(), so the host activity must be a MemberConsumeRecordActivity.
     */
    private MemberConsumeRecordActivity activity;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page-1 rows; the reference is replaced when page 1 returns, and it is used by refresh and by
     * the load-more size check.
     */
    private ArrayList<MemberAll.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private MemberAllAapter mAdapter = new MemberAllAapter(jhtjBeanArrayList);
    private View emptyView;
    /**
     * Next page to request; the value 1 makes the next result replace the list instead of
     * appending to it.
     */
    private int index;
    private TextView mHendText3;
    /**
     * Static, so every instance of this fragment shares one date range, and getData overwrites it.
     */
    private static String time1 = "";
    private static String time2 = "";
    private int pageNumber = 10; //分页加载的数量
    private View mHendText1;
    private TextView mHendText2;
    /**
     * Member id of this instance, set by initView.
     */
    private int userId = -1;
    private View headView;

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

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMemberAllConsumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberAllConsumeModule(new MemberAllConsumeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_member_all_consume, container, false);

        activity = (MemberConsumeRecordActivity) getActivity();
        // Read once when the view is created and sent with every request.
        userId = activity.getUserIds();

        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);

        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        //默认查询当年
        time1 = TimeUtils.getCurrYearFirst();
        // The range runs from the current year's first day to today, as returned by TimeUtils.
        time2 = TimeUtils.getCurrentDate();

        // Tapping the empty view shows the spinner and reloads page 1 with no keyword.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData(1, "", time1, time2, 1, pageNumber);
        });

        mAdapter.setEmptyView(emptyView);
        // Copied from the injected mPresenter; getData sends nothing while it is null.
        presenter = mPresenter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After 1.2 seconds the saved page-1 list is shown, index is reset to 1 and page 1 is
            // requested. The spinner stops right away, and showMemberAllConsumeData also stops it
            // when data arrives.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                index = 1;

                getData(1, "", time1, time2, 1, pageNumber);

                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });

        return containerView;
    }

    /**
     * Setting 1 here makes the next result replace the list rather than append to it.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Writes the given dates into the shared static range and forwards type, keyword, dates, page
     * index and page size to the presenter.
     */
    public void getData(int type, String keyword, String time1, String time2, int index, int pageNumber) {
        this.time1=time1;
        this.time2=time2;
        Log.e("print", "getData:time1 "+keyword + time1 + time2 + index + pageNumber + userId);
        if (presenter != null) {
            // The empty string sent after type is fixed and independent of keyword.
            presenter.getMemberAllConsumeData("csRecord", UserManage.getInstance().getUser().getToken(), userId,type,"",keyword, this.time1, this.time2, index, pageNumber);
        }
    }
    public String getTime1(){
        return  time1;
    }public String getTime2(){
        return  time2;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // First request with the current index and range.
        getData(1, "", time1, time2, index, pageNumber);

        mAdapter.setOnLoadMoreListener(() -> {
            // A first page shorter than pageNumber ends paging at once; for example, 7 rows
            // against 10 calls loadMoreEnd.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // Queued on the view's message loop rather than run inside the adapter's callback.
                mRecyclerView.postDelayed(() -> {
                    getData(1, "", time1, time2, index, pageNumber);
                }, 0);
            }
        }, mRecyclerView);
    }

    @Override
    public void showMemberAllConsumeData(MemberAll data) {

        // The activity's date label follows the range used by the last request.
        activity.setTvSelectDate(time1, time2);

        mSwipeRefreshLayout.setRefreshing(false);

        // Page 1 replaces the rows and moves index to 2. A full page of 10 keeps load-more open,
        // while 6 rows or an empty or null result end it.
        if (this.index == 1) {
            if (data != null) {
                if (data != null && data.getLists() != null && data.getLists().size() > 0) {
                    // The cast requires getLists() to return an ArrayList.
                    jhtjBeanArrayList = (ArrayList<MemberAll.ListsBean>) data.getLists();
                    mAdapter.setNewData(data.getLists());
                    index++;

                    if (data.getLists().size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }

            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (data != null) {
                // Later pages advance index whenever data is non-null, even when it carries no
                // rows.
                index++;

                mAdapter.loadMoreComplete();

                if (data != null && data.getLists() != null && data.getLists().size() > 0) {
                    // Rows are appended; a short page then ends load-more, for example 4 rows
                    // against 10.
                    mAdapter.addData(data.getLists());
                    if (data.getLists().size() != pageNumber) {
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

}
