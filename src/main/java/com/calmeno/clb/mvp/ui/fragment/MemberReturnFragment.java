/*
 * Shows a paged list of member return records for a date range, with pull-to-refresh, load-more
 * and a tap-to-retry empty view. initView builds the list, its divider and the refresh control and
 * sets both dates to today. initData requests the first page and registers load-more. Requests go
 * through getData to the presenter's getMemberReturn with the stored dates, and results arrive in
 * showData, which replaces rows on page 1 or appends them, then advances index. getTimeData lets
 * callers change the range and start again from page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMemberReturnComponent;
import com.calmeno.clb.di.module.MemberReturnModule;
import com.calmeno.clb.mvp.contract.MemberReturnContract;
import com.calmeno.clb.mvp.model.entity.MemberReturnBean;
import com.calmeno.clb.mvp.presenter.MemberReturnPresenter;
import com.calmeno.clb.mvp.ui.adapter.MemberReturnAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class MemberReturnFragment extends BaseFragment<MemberReturnPresenter> implements MemberReturnContract.View {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private View containerView;
    private View emptyView;
    private String balance;
    private String total;
    /**
     * Next page to request, starting at 1. Refresh and getTimeData set it to 1, and showData
     * advances it after each page.
     */
    private int index = 1;

    /**
     * Shared with the adapter at construction and replaced by each page-1 result. The load-more
     * listener checks its size.
     */
    private ArrayList<MemberReturnBean> waterCards = new ArrayList<>();
    private MemberReturnAdapter adapter = new MemberReturnAdapter(waterCards);
    private String time1 = "";
    private String time2 = "";
    /**
     * Page size. A page with any other row count ends load-more.
     */
    private int pageNumber = 20;
    private static final String SWIPING = "swiping";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMemberReturnComponent
                .builder()
                .appComponent(appComponent)
                .memberReturnModule(new MemberReturnModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view left over from an earlier initView is detached from its parent before a new one
        // is inflated.
        if (containerView != null) {
            ViewGroup parent = (ViewGroup) containerView.getParent();
            if (parent != null)
                parent.removeView(containerView);
        }
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_member_return, container, false);
        mRecyclerView = containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeRefreshLayout);
        // Adds a gray gap of 10 dp, converted to pixels by dip2px, between rows.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 10), com.calmeno.clb.R.color.divide_gray_color));
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // A tap turns the spinner on and reloads page 1 with the stored range.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeRefreshLayout.setRefreshing(true);
                getTimeData(time1, time2);
            }
        });

        // The click listener reads these fields when tapped, so it uses these dates even though it
        // is set up first.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();

        adapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);

        // After a 1200 ms delay, the adapter is reset to the kept list and page 1 is requested.
        // The spinner is turned off right after the request, and showData turns it off again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            adapter.setNewData(waterCards);
            index = 1;
            getData(index, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * Stores the new range, resets the page and requests page 1, which showData then uses to
     * replace the rows.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        index = 1;
        getData(1, pageNumber);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getData(index, pageNumber);
        // If the kept list is shorter than pageNumber, load-more ends. Otherwise the next page is
        // requested through a zero-delay post on the RecyclerView.
        adapter.setOnLoadMoreListener(() -> {
            if (waterCards.size() < pageNumber) {
                adapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData(index, pageNumber), 0);
            }
        }, mRecyclerView);
    }

    public void getData(int index, int rows) {
        // No request is sent while the presenter is not yet injected.
        if (mPresenter != null) {
            mPresenter.getMemberReturn(time1, time2, index, rows);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showData(ArrayList<MemberReturnBean> waterCards) {
        mSwipeRefreshLayout.setRefreshing(false);
        // On page 1 the list must not be null, since its size is read. With 20 rows, index becomes
        // 2 and load-more stays open; with 12 rows, it ends.
        if (index == 1) {
            this.waterCards = waterCards;
            adapter.setNewData(waterCards);
            ++index;
            if (waterCards.size() != pageNumber) {
                adapter.loadMoreEnd();
            }
        } else {
            // A null later page is ignored. For example, index 2 with 20 rows gives index 3 with
            // the rows appended.
            if (waterCards != null) {
                index++;
                adapter.loadMoreComplete();
                adapter.addData(waterCards);
                if (waterCards.size() != pageNumber) {
                    adapter.loadMoreEnd();
                }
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}
