/*
 * Shows a paged list of card expense records under a header that shows the total amount and the
 * prepaid balance. initData reads the record type from the "key" argument, sets both date bounds
 * to the current date and requests page 1. getData forwards the type, the date range and the
 * paging values to the presenter, which answers through renderCardRWResult. The field index is the
 * next page to request, and it is shared by pull-to-refresh, the empty-view tap, getTimeData and
 * the load-more listener; the first three reset it to 1, and renderCardRWResult increments it
 * after each page it accepts. initView has to run before any result arrives, because the result
 * handler writes to the header views and to the refresh layout.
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

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMemberCExpenseComponent;
import com.calmeno.clb.di.module.MemberCExpenseModule;
import com.calmeno.clb.mvp.contract.MemberCExpenseContract;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.WaterCard;
import com.calmeno.clb.mvp.presenter.MemberCExpensePresenter;
import com.calmeno.clb.mvp.ui.adapter.MemberCExpenseAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class MemberCExpenseFragment extends BaseFragment<MemberCExpensePresenter> implements MemberCExpenseContract.View {
    /**
     * Kept across initView calls so that an earlier root can be detached from its old parent
     * before a new one is inflated.
     */
    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private View headView;
    private TextView tvTotal, tvBalance;

    /**
     * Record type sent with every request; it comes from the "key" argument and can be replaced
     * through getTimeData.
     */
    private String type;
    /**
     * Header values from the latest response; setHeadValue leaves a label unchanged when its value
     * is empty.
     */
    private String total, balance;
    /**
     * Start and end of the date range sent with every request; both stay at the current date until
     * getTimeData changes them.
     */
    private String time1, time2;

    /**
     * 1-based number of the next page to request; the value 1 also tells renderCardRWResult to
     * replace the list instead of appending to it.
     */
    private int index = 1;
    /**
     * Page size, sent as pagerollnum; a response with any other count is treated as the last page.
     */
    private int pageNumber = 20;

    /**
     * Holds the list of the first page only, because renderCardRWResult reassigns it only when
     * index is 1, so the load-more check compares the size of that page with pageNumber.
     */
    private ArrayList<WaterCard> waterCards = new ArrayList<>();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMemberCExpenseComponent
                .builder()
                .appComponent(appComponent)
                .memberCExpenseModule(new MemberCExpenseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The old root is detached first so that one view never sits under two parents.
        if (containerView != null) {
            ViewGroup parent = (ViewGroup) containerView.getParent();
            if (parent != null) {
                parent.removeView(containerView);
            }
        }
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_member_cexpense, container, false);
        mRecyclerView = (RecyclerView) containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(R.id.swipeRefreshLayout);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getContext(), 10), com.calmeno.clb.R.color.divide_gray_color));

        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view shows the spinner and reloads from page 1 with the current type
        // and dates.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeRefreshLayout.setRefreshing(true);
                index = 1;
                getData("", "", "", "", index, pageNumber);
            }
        });
        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head2, null);
        tvTotal = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        // Clearing the headers first keeps a repeated initView from stacking a second header on
        // the shared adapter.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headView);
        // head_text2 holds the total and head_text3 holds the balance; these two lookups are the
        // views that setHeadValue writes to.
        tvTotal = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        tvBalance = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        adapter.setEmptyView(emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // The spinner starts on because initData sends the first request, and renderCardRWResult
        // turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    // After a 1200 ms delay the adapter is pointed back at waterCards and page 1
                    // is requested; the spinner is stopped here without waiting for the response.
                    new Handler().postDelayed(() -> {
                        adapter.setNewData(waterCards);
                        index = 1;
                        getData("", "", "", "", index, pageNumber);
                        mSwipeRefreshLayout.setRefreshing(false);//取消刷新按钮 设置成false
                    }, 1200);
                }
        );

        return containerView;
    }

    /**
     * Each label is written through TextViewUtil.CommonHeaderStyle only when its value is
     * non-empty, so an empty value keeps the previous text.
     */
    private void setHeadValue() {
        if (!TextUtils.isEmpty(total)) {
            tvTotal.setText(TextViewUtil.CommonHeaderStyle(getContext(), total, "总金额（元）"));
        }
        if (!TextUtils.isEmpty(balance)) {
            tvBalance.setText(TextViewUtil.CommonHeaderStyle(getContext(), balance, "会员预存费用余额（元）"));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must carry the record type under "key" before initData runs.
        type = getArguments().getString("key");

        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();

        getData("", "", "", "", index, pageNumber);
        adapter.setOnLoadMoreListener(() -> {
            // Paging stops when the first page held fewer than pageNumber rows; otherwise the next
            // page is requested through postDelayed. For example, a first page of 20 rows leads to
            // a request for page 2.
            if (waterCards.size() < pageNumber) {
                adapter.loadMoreEnd();//数据全部加载完毕
            } else {
                mRecyclerView.postDelayed(() -> getData("", "", "", "", index, pageNumber), 0);
            }
        }, mRecyclerView);
    }

    /**
     * Returns the start of the date range last sent; getTime2 returns the end.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * Replaces the type and the range and restarts at page 1, so the response replaces the list
     * instead of extending it.
     */
    public void getTimeData(String type, String t1, String t2) {
        time1 = t1;
        time2 = t2;
        index = 1;
        this.type = type;
        getData("", "", "", "", index, pageNumber);
    }

    /**
     * Every caller in this class passes empty strings for cardNo, memberName, mobile and mcname. A
     * call made while mPresenter is null is dropped without a request.
     */
    public void getData(String cardNo, String memberName, String mobile, String mcname, int index, int pagerollnum) {
        if (mPresenter != null) {
            mPresenter.getCardRW(type, cardNo, time1, time2, memberName, mobile, mcname, index, pagerollnum);
        }
    }

    @Override
    public void renderCardRWResult(CardRW cardRW) {
        mSwipeRefreshLayout.setRefreshing(false);

        total = cardRW.total;
        balance = cardRW.sumbalance;
        setHeadValue();

        if (index == 1) {
            waterCards = cardRW.lists;
            adapter.setNewData(cardRW.lists);
            index++;
            // A null list on page 1 still clears the adapter and advances index, but it leaves
            // load more open.
            if (cardRW.lists != null) {
                if (cardRW.lists.size() != pageNumber) {
                    adapter.loadMoreEnd();
                }
            }
        } else {
            // On later pages a null list leaves index unchanged, so the next load-more call asks
            // for the same page again.
            if (cardRW != null && cardRW.lists != null) {
                index++;
                adapter.loadMoreComplete();
                adapter.addData(cardRW.lists);
                if (cardRW.lists.size() != pageNumber) {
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
    public void showMessage(String message) {
        // Only checks that the message is non-null; nothing is shown.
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

    private MemberCExpenseAdapter adapter = new MemberCExpenseAdapter(waterCards);
    private View emptyView;

    @Override
    public void setData(Object data) {

    }
}
