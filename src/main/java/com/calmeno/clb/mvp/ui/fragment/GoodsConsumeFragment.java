/*
 * Shows paged "csRecord" entries of type "product" for a date range and member, with three figures
 * in a header row. initView builds the views, sets the range to the current month and passes it to
 * the host's date label. initData uses permission "139" to show either the list or the top block,
 * then requests the first page and installs load-more. showData fills the header, updates the
 * label, and replaces or appends rows. The page index, dates and member id are static, so every
 * instance shares them; onDestroy resets the index and the member.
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
import com.calmeno.clb.di.component.DaggerGoodsConsumeComponent;
import com.calmeno.clb.di.module.GoodsConsumeModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GoodsConsumeContract;
import com.calmeno.clb.mvp.model.entity.GoodsConsume;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.GoodsConsumePresenter;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;
import com.calmeno.clb.mvp.ui.adapter.GoodsConsumeAapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品消耗
 */
public class GoodsConsumeFragment extends BaseFragment<GoodsConsumePresenter> implements GoodsConsumeContract.View {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Next page to request, starting at 1; showData advances it after each non-null page, and
     * refresh, the empty view and onDestroy set it back to 1.
     */
    private static int indexs = 1;
    /**
     * Page size, and the threshold showData and load-more use to decide whether more pages may
     * follow.
     */
    private int pageNumber = 10;
    /**
     * Rows shown by the adapter; a first-page response replaces this reference with the response's
     * list.
     */
    private List<GoodsConsume.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private GoodsConsumeAapter mAdapter = new GoodsConsumeAapter(jhtjBeanArrayList);
    private View headView, emptyView, containerView;
    /**
     * Range bounds and member filter reused by refresh and load-more; user starts empty and is
     * cleared again in onDestroy.
     */
    private static String time1, time2,user="";

    private XpenseTrackerActivity activity;
    private TextView mHendText1, mHendText2, mHendText3, text1, text2, text3;
    /**
     * Top block, hidden when the permission check passes.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    Unbinder unbinder;

    public static GoodsConsumeFragment newInstance() {
        GoodsConsumeFragment fragment = new GoodsConsumeFragment();
        return fragment;
    }
    /**
     * Returns the member id used by the last request.
     */
    public String getMenberUser(){
        return user;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsConsumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goodsConsumeModule(new GoodsConsumeModule(this))
                .build()
                .inject(this);
    }

    private void setActivityTime(String time1, String time2) {
        if (activity != null)
            activity.setTvSelectDate(time1, time2);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_goods_consume, container, false);
        // Host must be XpenseTrackerActivity, or this cast throws ClassCastException.
        activity = (XpenseTrackerActivity) getActivity();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // Shows the default range, from the first day of the current month to today, on the host
        // before any data arrives.
        setActivityTime(time1, time2);
        // Tapping the empty view requests page 1 again with the current range and member, and an
        // empty warehouse id.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("",user, time1, time2, 1, pageNumber);
        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout head_center = headView.findViewById(R.id.ll_center);

        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tablets get a three-column grid, phones a single-column grid.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms, then requests page 1; the spinner is stopped as soon as
        // the request is sent.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData("",user,time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    public void setIndex(int i) {
        indexs = i;
    }

    /**
     * Stores the range, index and member in the static fields even when no request goes out; the
     * request is skipped while the presenter is still null.
     */
    public void getData(String warehouse_id,String user_id,String time1_, String time2_, int index, int pageNums) {
        time1 = time1_;
        time2 = time2_;
        indexs = index;
        user = user_id;
        if(mPresenter!=null){
            mPresenter.getData("csRecord", UserManage.getInstance().getUser().token, "product",
                    warehouse_id, user, time1, time2, indexs, pageNums);
        }
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Tree treeAuthor = UserManage.getInstance().getAuthList();
        // When the check for code "139" passes, the top block is hidden; when it fails, the list
        // and its refresh layout are hidden instead, but the request below is still made.
        if (Permission.checkAccess2(getActivity(), treeAuthor, "139")) {
            rlTop.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        getData("",user,time1, time2, indexs, pageNumber);

        mAdapter.setOnLoadMoreListener(() -> {
            // A held list shorter than one page means the last page has already loaded; otherwise
            // page indexs is fetched on a later message-loop pass with the stored range and
            // member.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData("", user,time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);
    }


    @Override
    public void showData(GoodsConsume goodsConsume) {
        // The spinner stops before the null check, so a null response still ends the refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        if (goodsConsume == null)
            return;

        mHendText1.setText(goodsConsume.getTurnover());
        mHendText2.setText(goodsConsume.getCb());
        mHendText3.setText(goodsConsume.getYl());
        // The host's label is updated with the range used by the last request.
        setActivityTime(time1, time2);
        // With page size 10, a first page of 10 rows replaces the list and sets indexs to 2; a
        // later page of 3 rows is appended, sets indexs to 3 and ends loading. A null list ends
        // loading and leaves the rows as they were.
        if (indexs == 1) {
            if (goodsConsume != null && goodsConsume.getLists() != null) {
                jhtjBeanArrayList = goodsConsume.getLists();
                mAdapter.setNewData(goodsConsume.getLists());
                indexs++;
                if (goodsConsume.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (goodsConsume != null && goodsConsume.getLists() != null) {
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(goodsConsume.getLists());
                if (goodsConsume.getLists().size() != pageNumber) {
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
        // Resets the shared state so the next instance starts at page 1 for all members.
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has created the view, so rlTop is set before initData uses
        // it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
