/*
 * Shows a paged list of member card records for a date range, fetched by asking the presenter for
 * "shop_backcard" data, with pull-to-refresh, load-more and a tap-to-retry empty view. initView
 * builds the list and refresh control and sets both dates to today. initData then hides either the
 * top layout or the list by an access check and requests the current page. Every request goes
 * through getData, which stores the dates and page and calls the presenter; results come back in
 * showData, which replaces or appends rows and advances the page. indexs, time1 and time2 are
 * static, so every instance of this fragment shares them, and onDestroy sets the page back to 1.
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
import com.calmeno.clb.di.component.DaggerMemberReturnCardComponent;
import com.calmeno.clb.di.module.MemberReturnCardModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberReturnCardContract;
import com.calmeno.clb.mvp.model.entity.MemberReturnCard;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.MemberReturnCardPresenter;
import com.calmeno.clb.mvp.ui.activity.MembershipCardsActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberReturnCardAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class MemberReturnCardFragment extends BaseFragment<MemberReturnCardPresenter> implements MemberReturnCardContract.View {

    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View headView;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private View emptyView;
    /**
     * Next page number to request, starting at 1. It is set to 1 by refresh, by an empty-view tap
     * and by onDestroy, and showData advances it after each non-null page.
     */
    private static int indexs = 1;
    /**
     * Start and end dates of the query. Both are static, set to today in initView and overwritten
     * by every getData call.
     */
    private static String time1;
    private static String time2;
    /**
     * Host activity, cast in initView, so a host of any other type throws ClassCastException
     * there.
     */
    private MembershipCardsActivity activity;
    /**
     * Page size. A page returned with any other row count is treated as the last one.
     */
    private int pageNumber = 10;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view, then injects the
        // presenter.
        DaggerMemberReturnCardComponent.builder()
                .appComponent(appComponent)
                .memberReturnCardModule(new MemberReturnCardModule(this))
                .build()
                .inject(this);
    }

    public static MemberReturnCardFragment newInstance() {
        return new MemberReturnCardFragment();
    }

    @Override
    public void showData(ArrayList<MemberReturnCard> listBeans) {
        // The spinner is stopped before the null check, so it also ends when no list arrives.
        mSwipeRefreshLayout.setRefreshing(false);
        if (listBeans == null) return;
        setActivityTime(time1, time2);
        // Page 1 replaces the rows. With 10 rows, indexs becomes 2 and load-more stays open; with
        // 7 rows, loadMoreEnd is called at once.
        if (indexs == 1) {
            if (listBeans != null) {
                // This reference is kept so that the load-more listener can judge by its size and
                // a refresh can reset the adapter to it.
                jhtjBeanArrayList = listBeans;
                mAdapter.setNewData(listBeans);
                ++indexs;
                if (listBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (listBeans != null) {
                // Later pages are appended. For example, indexs 2 with 10 rows gives indexs 3, and
                // loadMoreComplete ends the running load-more before the rows are added.
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(listBeans);
                if (listBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }


    private ArrayList<MemberReturnCard> jhtjBeanArrayList = new ArrayList<>();
    /**
     * The adapter starts on the same list object, which is why jhtjBeanArrayList is declared and
     * initialized first.
     */
    private MemberReturnCardAdapter mAdapter = new MemberReturnCardAdapter(jhtjBeanArrayList);

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Shows the dates on the host activity; nothing happens when there is no host.
     */
    private void setActivityTime(String time1, String time2) {
        if (activity != null) {
            activity.setTvSelectDate(time1, time2);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_member_return_card, container, false);
        activity = (MembershipCardsActivity) getActivity();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // Inflated without a parent. The adapter shows it while the list is empty, and a tap
        // restarts from page 1 with the stored dates.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(time1, time2, 1, pageNumber);
        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout mHeadView1 = headView.findViewById(R.id.ll_center);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid through UiUtils, and phones get a vertical list.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
        }
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After a 1200 ms delay, the adapter is reset to the kept list, the page is set to 1 and
        // page 1 is requested. The spinner is turned off right after the request is sent, and
        // showData turns it off again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        return containerView;
    }

    /**
     * Sets the shared page counter that the next load-more request uses.
     */
    public void setIndex(int index) {
        this.indexs = index;
    }

    /**
     * Stores the dates and page in the static fields, so that refresh, load-more and
     * getTime1/getTime2 reuse them. It then sends the current user's token, the dates, the page
     * and the row count to the presenter.
     */
    public void getData(String time1, String time2, int index, int rows) {
        this.time1 = time1;
        this.time2 = time2;
        this.indexs = index;
        mPresenter.getData("shop_backcard", UserManage.getInstance().getUser().token, this.time1, this.time2, index, rows);
    }

    /**
     * Returns the start date of the last request, or today's date before any request.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Tree authList = UserManage.getInstance().getAuthList();
        // If the check for code "145" passes, the top layout is hidden; otherwise the list is
        // hidden. The first request is sent in both cases. rlTop must already be bound by
        // onCreateView.
        if (Permission.checkAccess2(getActivity(), authList, "145")) {
            rlTop.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        getData(time1, time2, indexs, pageNumber);
        // If the kept list holds fewer than pageNumber rows, load-more ends. Otherwise the next
        // page is requested through a zero-delay post, so it runs after the current RecyclerView
        // work.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData(time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view through initView, and then ButterKnife binds rlTop to it.
        // The Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rlTop. A second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the shared page counter back, so that the next instance starts at page 1.
        indexs = 1;
    }

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
}
