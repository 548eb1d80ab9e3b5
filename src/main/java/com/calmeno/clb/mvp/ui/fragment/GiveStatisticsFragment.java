/*
 * Shows a paged list of "gift" statistics for a date range, with a total in a header row, and
 * covers the screen with an overlay when the user lacks permission "173". initView builds the
 * list, header and empty view and sets the range from the first day of the current month to today.
 * initData requests the first page and installs load-more. The presenter answers through showData,
 * which replaces or appends rows and advances the page counter. The page index and both dates are
 * static, so every instance shares them; getData overwrites them before each request, and
 * onDestroy resets only the index.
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
import com.calmeno.clb.di.component.DaggerGiveStatisticsComponent;
import com.calmeno.clb.di.module.GiveStatisticsModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GiveStatisticsContract;
import com.calmeno.clb.mvp.model.entity.GiveStatistics;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.GiveStatisticsPresenter;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity2Activity;
import com.calmeno.clb.mvp.ui.adapter.GiveStatisticsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class GiveStatisticsFragment extends BaseFragment<GiveStatisticsPresenter> implements GiveStatisticsContract.View {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page number for the next request, starting at 1; showData advances it after each non-null
     * page, and refresh, the empty view and onDestroy put it back to 1.
     */
    private static int indexs = 1;
    /**
     * Page size sent with every request, and the threshold for telling a full page, after which
     * more may follow, from the last page.
     */
    private int pageNumber = 10;
    /**
     * Rows shown by the adapter; a first-page response replaces this reference with the response's
     * list, and the load-more listener checks its size.
     */
    private ArrayList<GiveStatistics.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private GiveStatisticsAdapter mAdapter = new GiveStatisticsAdapter(jhtjBeanArrayList);
    private View headView, emptyView, containerView;
    /**
     * Bounds of the queried date range, kept so refresh and load-more repeat the last range;
     * getTime1 and getTime2 expose them.
     */
    private static String time1, time2;

    /**
     * Host activity cast in initView; a host of another type throws ClassCastException there.
     */
    private SalesStatisticsActivity2Activity activity;
    private TextView mHendText1, mHendText2, mHendText3, text1, text2, text3;

    /**
     * Permission overlay; ButterKnife assigns it in onCreateView and clears it in onDestroyView.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    Unbinder unbinder;

    public static GiveStatisticsFragment newInstance() {
        GiveStatisticsFragment fragment = new GiveStatisticsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGiveStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .giveStatisticsModule(new GiveStatisticsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sends the range to the host's date label, and does nothing when no host was captured.
     */
    private void setActivityTime(String time1, String time2) {
        if (activity != null)
            activity.setTvSelectDate(time1, time2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a change in the user's rights shows or hides the overlay the
        // next time the fragment comes back.
        Tree treeAuthor = UserManage.getInstance().getAuthList();
        if (!(Permission.hasAuth(treeAuthor, "173"))) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty click listener makes the overlay take taps, so the list beneath it cannot
            // be touched.
            layoutAccess.setOnClickListener(v -> {
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_give_statistics, container, false);
        activity = (SalesStatisticsActivity2Activity) getActivity();
        mRecyclerView = containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Default range runs from the first day of the current month to today; these values
        // overwrite any range a previous instance left in the static fields.
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();

        // Tapping the empty view starts over from page 1 with the current range and shows the
        // spinner until showData stops it.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(time1, time2, 1, pageNumber);
        });
        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        mHendText2 = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        text1 = headView.findViewById(com.calmeno.clb.R.id.text1);
        text2 = headView.findViewById(com.calmeno.clb.R.id.text2);
        text3 = headView.findViewById(com.calmeno.clb.R.id.text3);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        // The middle block of the shared header layout is hidden; showData fills only the first
        // header text.
        LinearLayout head_center = headView.findViewById(com.calmeno.clb.R.id.ll_center);
        head_center.setVisibility(View.GONE);

        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid, phones a vertical list.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms, then requests page 1 again; the spinner is stopped right
        // after the request is sent, not when the data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    /**
     * Sets the next page to request without loading anything.
     */
    public void setIndex(int i) {
        indexs = i;
    }

    /**
     * Stores the range and index in the static fields before the request, so later refreshes and
     * load-more reuse them, then asks the presenter for "gift" records with the current user's
     * token; for example getData(start, end, 1, 10) asks for the first ten rows.
     */
    public void getData(String time1_, String time2_, int index, int pageNums) {
        time1 = time1_;
        time2 = time2_;
        indexs = index;
        Log.e("print", "getData: " + time1 + time2 + "----" + indexs + pageNums);
        mPresenter.getData("gift", UserManage.getInstance().getUser().token, time1, time2, indexs, pageNums);
    }
    public String getTime1(){
        return time1;
    }
    public String getTime2(){
        return time2;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first request uses whatever indexs holds, which is 1 unless another instance left it
        // higher.
        getData(time1, time2, indexs, pageNumber);

        mAdapter.setOnLoadMoreListener(() -> {
            // A held list shorter than one page means the first page was already the last, so
            // load-more ends; otherwise page indexs is fetched on a later pass of the message
            // loop, outside the adapter's callback.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData(time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);
    }


    @Override
    public void showData(GiveStatistics giveStatistics) {
        // The spinner is stopped before the null check, so a null response still ends the refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        if (giveStatistics == null)
            return;

        // The total is taken from every response, so it also changes on later pages.
        mHendText1.setText(giveStatistics.getTotal());


        // Trace with page size 10: a first response of 10 rows replaces the list and sets indexs
        // to 2, and loading stays open; a second response of 4 rows is appended, sets indexs to 3,
        // and since 4 is not 10 load-more ends. A null list ends loading and leaves the rows as
        // they were.
        if (indexs == 1) {
            if (giveStatistics != null && giveStatistics.getLists() != null) {
                jhtjBeanArrayList = (ArrayList<GiveStatistics.ListsBean>) giveStatistics.getLists();
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs++;
                if (giveStatistics.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (giveStatistics != null && giveStatistics.getLists() != null) {
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(giveStatistics.getLists());
                if (giveStatistics.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared page index so the next instance starts at page 1; the dates stay as
        // they were.
        indexs = 1;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds after the base class has created the view, so layoutAccess is set before onResume
        // uses it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears layoutAccess; calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }

}
