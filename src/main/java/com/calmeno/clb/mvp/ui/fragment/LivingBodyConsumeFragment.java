/*
 * Shows a paged list of living-body consumption records with a turnover header, requesting pages
 * through the injected presenter and receiving them back in showData. initView builds the list,
 * header, empty view and pull-to-refresh. initData checks access and requests the first page.
 * getData stores the member, date range and page index in static fields that refresh, load-more
 * and the host activity all read. showData either replaces the list (page 1) or appends to it,
 * advancing the page index and ending load-more when a page's size differs from pageNumber.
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
import com.calmeno.clb.di.component.DaggerLivingBodyConsumeComponent;
import com.calmeno.clb.di.module.LivingBodyConsumeModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LivingBodyConsumeContract;
import com.calmeno.clb.mvp.model.entity.LivingBodyConsume;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.LivingBodyConsumePresenter;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;
import com.calmeno.clb.mvp.ui.adapter.LivingBodyConsumeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class LivingBodyConsumeFragment extends BaseFragment<LivingBodyConsumePresenter> implements LivingBodyConsumeContract.View {
    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Static, so the member filter, date range and page index are shared by every instance of this
     * fragment; onDestroy resets user and indexs, and getData overwrites all four.
     */
    private static String user = "";
    private static String time1;
    private static String time2;
    /**
     * Next page to request, 1-based; showData increments it after each page with a non-null list,
     * so after a first page of 10 rows it is 2.
     */
    private static int indexs = 1;
    /**
     * Rows per page; showData and the load-more listener compare page sizes against it to decide
     * when paging ends.
     */
    private int pageNumber = 10;
    private View emptyView;
    private XpenseTrackerActivity activity;
    private TextView mHendText1, mHendText2, mHendText3;
    private TextView text1, text2, text3;
    private View headView;
    /**
     * Backs the adapter; showData points it at the first page's list, and the load-more listener
     * reads its size.
     */
    private ArrayList<LivingBodyConsume.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private LivingBodyConsumeAdapter mAdapter = new LivingBodyConsumeAdapter(jhtjBeanArrayList);
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    public static LivingBodyConsumeFragment newInstance() {
        return new LivingBodyConsumeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLivingBodyConsumeComponent
                .builder()
                .appComponent(appComponent)
                .livingBodyConsumeModule(new LivingBodyConsumeModule(this))
                .build()
                .inject(this);
    }

    private void setActivityTime(String time1, String time2) {
        if (activity != null) {
            activity.setTvSelectDate(time1, time2);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_living_body_consume, container, false);
        // The host must be XpenseTrackerActivity or the cast throws; it is kept so showData can
        // push the date range to the activity.
        activity = (XpenseTrackerActivity) getActivity();
        // These two ids come from com.calmeno.tatavet.R rather than this module's R.
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // The adapter shows this view while the list is empty; tapping it reloads page 1 with the
        // current filter.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        View emptyLayout = emptyView.findViewById(R.id.layout_empty);
        emptyLayout.setVisibility(View.VISIBLE);

        // The default range runs from the first day of the current month to today, until getData
        // receives another range.
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("", user, time1, time2, 1, pageNumber);
        });

        /**
         * 设置表头
         */
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        // The header's centre block is hidden; of the header fields, only mHendText1 is filled
        // later, by showData.
        LinearLayout rl = headView.findViewById(R.id.ll_center);
        rl.setVisibility(View.GONE);
        mAdapter.addHeaderView(headView);

        mAdapter.setEmptyView(emptyView);
        //初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tablets get a three-column grid and phones a single column.
        if(AppUtils.isPad(getContext())){
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        }else{
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Refresh waits 1200 ms, hands the current list back to the adapter, resets to page 1 and
        // requests it; the spinner is hidden here and again by showData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData("", user, time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;

    }

    /**
     * Sets which page the next load-more or initData request asks for.
     */
    public void setIndex(int position) {
        indexs = position;
    }

    /**
     * Stores every filter value in the shared static fields before requesting, so later refresh
     * and load-more calls repeat the same member and date range. It always sends "csRecord", the
     * current user's token and "living", and the fragment's own calls pass an empty key.
     */
    public void getData(String key, String menberId, String time1, String time2, int pageIndex, int pageNumber) {
        this.time1 = time1;
        this.time2 = time2;
        this.indexs = pageIndex;
        user = menberId;
        mPresenter.getData("csRecord", UserManage.getInstance().getUser().token, "living", key, user, this.time1, this.time2, pageIndex, pageNumber);
    }

    /**
     * These getters let the host read back the member and dates last used.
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
        // Access check "141" decides the layout: with access rlTop is hidden, without it the
        // refresh layout and list are hidden, but the first page is requested either way.
        Tree authList = UserManage.getInstance().getAuthList();
        if(Permission.checkAccess2(getActivity(), authList, "141")){
            rlTop.setVisibility(View.GONE);

        }else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        getData("", user, time1, time2, indexs, pageNumber);
        // Load-more ends at once when the current list holds fewer than pageNumber rows; otherwise
        // it requests page indexs, which showData has already advanced. For example, a first page
        // of 10 rows makes indexs 2, so scrolling to the end requests page 2.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(
                        () -> getData("", user, time1, time2, indexs, pageNumber)
                        , 0);
            }
        }, mRecyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showData(LivingBodyConsume barOrderBean) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null response stops the spinner and ends paging; the header and date range keep their old values.
        if (barOrderBean==null) {
            mAdapter.loadMoreEnd();
            return;
        }
        // Every non-null response updates the header turnover and the activity's date label before
        // the page branch runs.
        mHendText1.setText(barOrderBean.getTurnover());
        setActivityTime(time1, time2);
        // Page 1 replaces the adapter contents and later pages append; either way a null list ends
        // paging without advancing indexs.
        if (indexs == 1) {
            if (barOrderBean == null|| barOrderBean.getLists() == null) {
                mAdapter.loadMoreEnd();
            } else {
                jhtjBeanArrayList = (ArrayList) barOrderBean.getLists();
                mAdapter.setNewData(barOrderBean.getLists());
                indexs++;
                // A short page ends paging: with pageNumber 10, a page of 7 rows calls
                // loadMoreEnd, while a page of 10 leaves load-more open.
                if (barOrderBean.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            }
        } else {
            if (barOrderBean == null||barOrderBean.getLists() == null) {
                mAdapter.loadMoreEnd();
            } else {
                indexs++;
                // Marks the pending load-more finished, then appends the new rows after the
                // existing ones.
                mAdapter.loadMoreComplete();
                mAdapter.addData(barOrderBean.getLists());
                if (barOrderBean.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            }

        }


    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static page and member filter so a new instance does not inherit them; time1
        // and time2 are kept, but initView overwrites them.
        indexs = 1;
        user = "";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks for null; no message is displayed.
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rlTop is bound against the view returned by the base class, so binding follows super;
        // onDestroyView releases it through unbinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
