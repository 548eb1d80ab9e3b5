/*
 * Shows a paged, pull-to-refresh list of PetFuBao1 rows for a date range inside
 * SalesQueryActivity, with a header row that carries the total. initView builds the list, header
 * and empty view. initData checks access and requests page 1 through the injected presenter, which
 * answers through showData. showData replaces the rows on page 1 or appends them on later pages,
 * advancing indexs each time, and ends load-more when a page comes back short. The date range and
 * the page counter are static fields, so every instance shares them and they outlive a single
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPetFuBao1Component;
import com.calmeno.clb.di.module.PetFuBao1Module;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PetFuBao1Contract;
import com.calmeno.clb.mvp.model.entity.PetFuBao1;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.PetFuBao1Presenter;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.mvp.ui.adapter.PetFuBao1Adapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class PetFuBao1Fragment extends BaseFragment<PetFuBao1Presenter> implements PetFuBao1Contract.View {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    private View emptyView;
    private View containerView;
    private View headView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    Unbinder unbinder;
    private TextView text1, text2, text3;
    /**
     * Page size sent with every request and compared with each returned page's length to detect
     * the last page.
     */
    private int pageNumber = 10;
    /**
     * Next page to request, starting at 1; because it is static, onDestroy resets it to 1, and
     * refresh, the empty-view tap and setIndex also set it.
     */
    private static int indexs = 1;
    private TextView mHendText1, mHendText2, mHendText3;
    /**
     * Start and end of the queried range; initView sets both to today's date and every getData
     * call overwrites them, and getTime1 and getTime2 read them back.
     */
    private static String time1;
    private static String time2;
    /**
     * Backs the adapter at construction; showData swaps in the first page's list, and the size of
     * that list decides whether load-more requests another page.
     */
    private ArrayList<PetFuBao1.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private PetFuBao1Adapter mAdapter = new PetFuBao1Adapter(jhtjBeanArrayList);
    private SalesQueryActivity activity;

    public static PetFuBao1Fragment newInstance() {
        PetFuBao1Fragment fragment = new PetFuBao1Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPetFuBao1Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .petFuBao1Module(new PetFuBao1Module(this))
                .build()
                .inject(this);
    }

    /**
     * Pushes the range shown by the list to the host activity's date display, and does nothing
     * while activity is null.
     */
    private void setActivityTime(String time1, String time2) {
        if (activity != null) {
            activity.setTvSelectDate(time1, time2);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_pet_fu_bao1, container, false);
        // The cast means only SalesQueryActivity can host this fragment; any other host throws
        // ClassCastException here.
        activity = (SalesQueryActivity) getActivity();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view shows the spinner and reloads page 1 for the current range.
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
        // Caption shown until the first response; showData replaces it with the totals caption.
        text1.setText("寄养预存费用余额(元)");
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout layoutCenter = headView.findViewById(R.id.ll_center);
        layoutCenter.setVisibility(View.GONE);
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);

        // A pull waits 1200 ms, then goes back to page 1 and clears the spinner right after
        // sending the request, without waiting for showData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(time1, time2, 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });

        return containerView;
    }

    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * Stores the range and page in the shared static fields before asking the presenter, so later
     * load-more and refresh calls reuse the same range.
     */
    public void getData(String time1, String time2, int index, int pageNumber) {
        this.time1 = time1;
        this.time2 = time2;
        this.indexs = index;
        mPresenter.getData("petpay",
                UserManage.getInstance().getUser().token,
                this.time1,
                this.time2,
                this.indexs,
                pageNumber);
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Tree userAuthList = UserManage.getInstance().getAuthList();
        // Access is checked against the user's permission tree: with access the rlTop bar is
        // hidden, and without it the refreshable list is hidden; the first request is sent in both
        // cases.
        if (Permission.checkAccess2(getActivity(), userAuthList, "138")) {
            rlTop.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        getData(time1, time2, indexs, pageNumber);
        // Load-more stops at once when the page-1 list held fewer than pageNumber rows; otherwise
        // it fetches the page in indexs on a later message-loop turn. Example: page 1 returns 10
        // rows, indexs becomes 2, and scrolling requests page 2.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData(time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);
    }

    @Override
    public void showData(PetFuBao1 bao) {
        // The spinner is cleared before the null check, so it stops even when bao is null.
        mSwipeRefreshLayout.setRefreshing(false);
        if (bao == null) {
            return;
        }
        text1.setText("合计(元)");
        setActivityTime(time1, time2);
        // indexs is still 1 only on a fresh load, so this branch replaces the rows and the other
        // branch appends them.
        if (indexs == 1) {
            if (bao == null || bao.getLists() == null) {
                mAdapter.loadMoreEnd();
            } else {
                mHendText1.setText(bao.getTotal());
                jhtjBeanArrayList = (ArrayList<PetFuBao1.ListsBean>) bao.getLists();
                mAdapter.setNewData(bao.getLists());
                indexs++;
                // A page whose length differs from pageNumber counts as the last one; for example,
                // 10 rows and then 4 rows ends load-more after page 2.
                if (bao.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            }
        } else {
            if (bao == null || bao.getLists() == null) {
                mAdapter.loadMoreEnd();
            } else {
                mHendText1.setText(bao.getTotal());
                indexs++;
                // Marks this load-more round as finished before appending, so the adapter can
                // start the next one.
                mAdapter.loadMoreComplete();
                mAdapter.addData(bao.getLists());
                if (bao.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    /**
     * Resets the shared page counter so the next instance starts at page 1; the static dates are
     * kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * 跳转页面
     */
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

    /**
     * Binds rlTop with ButterKnife onto the view that the base class produces; onDestroyView
     * releases that binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
