/*
 * Shows a paged list of purchase statistics for a date range inside GoodsStatisticsActivity, with
 * a header showing total purchase cost and remaining stock value. initView builds the list,
 * header, empty view and pull-to-refresh, and sets the range to the first day of the current month
 * through today. initData then requests a page through the injected presenter, whose answer
 * arrives in showGoodsProductStatistics. That callback replaces the list when index is 1 and
 * otherwise appends to it, then advances index and tells the adapter whether more pages may
 * follow. The range is held in static fields, so every instance shares it, and each getData call
 * rewrites it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calmeno.clb.di.component.DaggerGoodsLivingStatisticsComponent;
import com.calmeno.clb.di.module.GoodsLivingStatisticsModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.mvp.model.entity.JHTJBean;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.mvp.presenter.GoodsLivingStatisticsPresenter;
import com.calmeno.clb.mvp.ui.activity.GoodsStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.GoodsLivingStatisticsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class GoodsLivingStatisticsFragment extends BaseFragment<GoodsLivingStatisticsPresenter> implements GoodsLivingStatisticsContract.View {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private GoodsLivingStatisticsAdapter mAdapter;
    private View emptyView, headView, mHendText1, containerView;
    private TextView mHendText2, mHendText3;
    /**
     * One-based number of the page the next request asks for. Refresh and the empty-view tap reset
     * it to 1, and showGoodsProductStatistics raises it after a response.
     */
    private int index = 1;
    /**
     * Static, so the selected date range is shared by all instances of this fragment and outlives
     * any one of them; initView and getData overwrite it.
     */
    private static String time1, time2;
    /**
     * Page size sent with every request, and also the last-page test: a returned list whose size
     * differs from 10 ends paging.
     */
    private int pageNumber = 10;
    /**
     * Backs the adapter; the page-1 branch swaps in the response's own list, so this reference
     * changes after the first load.
     */
    private ArrayList<JHTJBean> jhtjBeanArrayList = new ArrayList<>();

    public GoodsLivingStatisticsFragment() {
        // The adapter is built before any view exists, so initView can attach the header and empty
        // view to it and initData can install the load-more listener on it.
        mAdapter = new GoodsLivingStatisticsAdapter(jhtjBeanArrayList);
    }

    public static GoodsLivingStatisticsFragment newInstance() {
        return new GoodsLivingStatisticsFragment();
    }

    Unbinder unbinder;
    /**
     * Bound in onCreateView and set to null in onDestroyView, so it can only be used between those
     * two calls.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;


    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so a change to the user's auth list takes effect when the
        // screen returns. Without the code checked here the overlay is shown; giving it a click
        // listener makes it clickable, so it absorbs taps meant for the list beneath.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(),
                "62")) {
            layoutAccess.setVisibility(View.VISIBLE);

            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter, which
        // getData needs before its first call.
        DaggerGoodsLivingStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .goodsLivingStatisticsModule(new GoodsLivingStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_goods_living_statistics, container, false);
        mRecyclerView = containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);

        // Default range: first day of the current month through today, mirrored into the
        // activity's date label. The cast requires the host activity to be a
        // GoodsStatisticsActivity.
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        ((GoodsStatisticsActivity)getActivity()).setTvSelectDate(time1,time2);
        // Tapping the empty view restarts from page 1 with the current range.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData(time1, time2, "", "", 1, pageNumber);
        });
        // Inflated without a parent. head_text1 and head_line are hidden, leaving head_text2 and
        // head_text3 for the two totals.
        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head2,null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        mHendText1.setVisibility(View.GONE);
        headView.findViewById(com.calmeno.clb.R.id.head_line).setVisibility(View.GONE);
        mHendText2 = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid, phones a vertical list.
        if (AppUtils.isPad(getContext())){
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(),3));
        }else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After 1.2 s the page counter returns to 1 and page 1 is requested. The spinner is
        // stopped here without waiting for the response, which stops it again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                index = 1;
                getData(time1, time2, "", "", 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }
    /**
     * Lets the host choose the page the next getData call asks for, for example before initData
     * runs.
     */
    public void setIndex(int index){
        this.index = index;
    }
    /**
     * Stores the range in the static fields before calling the presenter, so getTime1, getTime2
     * and later load-more or refresh requests reuse it. cunnt and stype are passed through
     * unchanged; every caller here sends empty strings.
     */
    public void getData(String time1, String time2, String cunnt, String stype, int index, int pageSize) {
        this.time1 = time1;
        this.time2 = time2;
        mPresenter.getGoodsProductStatistics(this.time1, this.time2, cunnt, stype, index, pageSize);
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On first load index is still 1 unless setIndex was called, so the response takes the
        // page-1 replace branch rather than the append branch.
        getData(time1, time2, "", "", index, pageNumber);
        // If the backing list holds fewer than 10 items, no further page can exist and the footer
        // is ended. Otherwise the page in index is requested on the RecyclerView's next
        // message-queue pass.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                //移除加载更多的按钮
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(
                        () -> {
                            //调用获取数据，设置index为页面数
                            getData(time1, time2, "", "", index, pageNumber);
                        },
                        0);
            }
        }, mRecyclerView);
    }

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
    public void showGoodsLivingStatistics(GoodsLivingStatistics statistics) {
        Log.e("print", "showGoodsLivingStatistics: ");
    }


    @Override
    public void showGoodsProductStatistics(JHTJList jhtjList) {
        ((GoodsStatisticsActivity)getActivity()).setTvSelectDate(jhtjList.time1 ,jhtjList.time2);

        // Each total is rewritten only when the response carries a non-empty value, so an empty
        // field leaves the previous text on screen.
        if (!TextUtils.isEmpty(jhtjList.income)) {
            mHendText2.setText(TextViewUtil.CommonHeaderStyle(getContext(), jhtjList.income, "总进货费用（元）"));
        }
        if (!TextUtils.isEmpty(jhtjList.remaining)) {
            mHendText3.setText(TextViewUtil.CommonHeaderStyle(getContext(), jhtjList.remaining, "剩余库存合计（元）"));
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Example: 10 items replace the list, index becomes 2 and paging stays open. With 7 items
        // the list is still replaced, but 7 != 10, so loadMoreEnd closes paging.
        if (index == 1) {
            if (jhtjList.lists != null) {
                jhtjBeanArrayList = jhtjList.lists;
                mAdapter.setNewData(jhtjBeanArrayList);
                index++;
                if (jhtjList.lists.size() != pageNumber) {
                    //第一次加载就不满一页，加载完成
                    mAdapter.loadMoreEnd();
                }
            } else {
                //请求返回的数据为空， 加载完成 并隐藏【正在加载】
                mAdapter.loadMoreEnd();
            }
        } else {
            // Example: page 2 with 4 items releases the loading footer, adds the 4 rows and makes
            // index 3. Because 4 != 10, paging then ends; a null list ends it as well.
            if (jhtjList != null) {
                index++;
                mAdapter.loadMoreComplete();
                if (jhtjList.lists != null) {
                    mAdapter.addData(jhtjList.lists);
                    if (jhtjList.lists.size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showGoodsProductAnalyse(ArrayList<Classification> classificationArrayList) {

    }

    @Override
    public void showGoodsSuppliersAnalyse(ArrayList<Classification> classificationArrayList) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds layoutAccess on the view that super.onCreateView returns; onResume depends on this
        // binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets layoutAccess to null, so nothing may touch it after this point.
        unbinder.unbind();
    }
}
