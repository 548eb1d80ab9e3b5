/*
 * Shows a member's WeChat-payment consumption records as a paged list, with a total in a header
 * row, pull-to-refresh and load-more. initView builds the views and sets the default date range
 * from the first day of the current month to today. initData asks the presenter for a page through
 * getData, and the presenter answers through showMemberAllConsumeData, which replaces the list
 * when index is 1 and appends otherwise. index holds the next page number to request, and the date
 * range lives in static fields shared by every instance of this fragment.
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
import com.calmeno.clb.di.component.DaggerWeChatComponent;
import com.calmeno.clb.di.module.WeChatModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.WeChatContract;
import com.calmeno.clb.mvp.model.entity.WeChat;
import com.calmeno.clb.mvp.presenter.WeChatPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.WeChatAapter;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * @描述: 会员消费记录-微信
 */
public class WeChatFragment extends BaseFragment<WeChatPresenter> implements WeChatContract.View {
    /**
     * Static, so the last date range passed to getData is shared by all instances and reused by
     * refresh and load-more until getData is given another range.
     */
    private static String time1;
    private static String time2;
    /**
     * Also serves as the full-page size: a reply with any other number of rows ends load-more.
     */
    private int pageNumber = 10;//加载的条数
    private View containerView;
    private View emptyView;
    private View headView;
    /**
     * Next page number to request; refresh and the empty view set it to 1, and each non-null reply
     * advances it by one.
     */
    private int index;
    private RecyclerView mRecyclerView;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Backs the adapter at first, then is replaced by the list from each page-1 reply; the
     * load-more check reads its size.
     */
    private ArrayList<WeChat.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private WeChatAapter mAdapter = new WeChatAapter(jhtjBeanArrayList);
    private MemberConsumeRecordActivity activity;
    /**
     * Taken from the host activity in initView and sent with every request.
     */
    private int userId = -1;
    private String type;

    public static WeChatFragment newInstance() {
        WeChatFragment fragment = new WeChatFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWeChatComponent
                .builder()
                .appComponent(appComponent)
                .weChatModule(new WeChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads an optional "type" argument; newInstance sets none, so type stays null unless the
        // caller supplies a Bundle.
        type = getArguments() != null ? getArguments().getString("type") : null;
        containerView = inflater.inflate(R.layout.fragment_we_chat, container, false);
        // The host must be a MemberConsumeRecordActivity, otherwise this cast throws
        // ClassCastException.
        activity = (MemberConsumeRecordActivity) getActivity();
        userId = activity.getUserIds();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);

        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view restarts from page 1 with the saved date range; vip_id -1 and an
        // empty iph match the other calls in this class.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData(-1, "", time1, time2, 1, pageNumber);
        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh waits 1200 ms, then resets the adapter to the stored list and restarts
            // at page 1; the spinner is hidden straight away, before the reply arrives.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                index = 1;
                getData(-1, "", time1, time2, 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Sets the page number that initData and load-more pass to getData; the field starts at 0
     * unless this is called first.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Stores start and end in the static range before calling, so later refreshes and load-more
     * requests reuse it; the request is tagged "csRecord" with payment type "weixin" and carries
     * the current user's token and userId.
     */
    public void getData(int vip_id, String iph, String start, String end, int page, int pageSize) {
        time1 = start;
        time2 = end;
        mPresenter.getMemberAllConsumeData("csRecord", UserManage.getInstance().getUser().getToken(), userId, vip_id, "weixin", iph, time1, time2, page, pageSize);
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests page index; a reply is only handled as a first page when index is 1 at the time
        // it arrives.
        getData(-1, "", time1, time2, index, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // Load-more stops at once when the stored list is shorter than a full page, for
            // example 7 rows against a pageNumber of 10; otherwise the next page is fetched on a
            // later message-loop pass.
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
    public void showMemberAllConsumeData(WeChat data) {
        // A null reply returns before the spinner is cleared or load-more is ended.
        if (data == null) {
            return;
        }
        // The header total is only replaced when the reply carries a non-empty value, so an empty
        // total leaves the previous text in place.
        if (!TextUtils.isEmpty(data.getTotal())) {
            mHendText1.setText(TextViewUtil.CommonHeaderStyle(getContext(), data.getTotal(), "消费统计（元）"));
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Page-1 reply: replace the list and move index to 2. A page whose size differs from
        // pageNumber (for example 4 of 10) means there are no more pages, and a null list ends
        // load-more too.
        if (index == 1) {
            if (data != null) {
                if (data.getLists() != null) {
                    jhtjBeanArrayList = (ArrayList<WeChat.ListsBean>) data.getLists();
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
            // Later pages: advance index and finish this load-more round, then append; a short or
            // null page ends load-more.
            if (data != null) {
                index++;
                mAdapter.loadMoreComplete();
                if (data != null) {
                    if (data.getLists() != null) {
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
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // The message is only checked for null; nothing is shown.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
