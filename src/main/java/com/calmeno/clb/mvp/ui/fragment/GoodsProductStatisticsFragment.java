/*
 * Shows a paged list of GoodsLivingStatistics entries for a date range inside
 * GoodsStatisticsActivity, with total purchase cost and remaining stock value in a header. Dagger
 * injects a GoodsProductStatisticsPresenter, but loading goes through mPresenter3, which
 * setupActivityComponent builds at the start of initView. Its responses reach
 * showGoodsLivingStatistics because this fragment also implements
 * GoodsLivingStatisticsContract.View. That callback replaces the list when index is 1 and
 * otherwise appends, advancing index and telling the adapter whether paging continues. The date
 * range is kept in static fields shared by all instances.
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

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerGoodsProductStatisticsComponent;
import com.calmeno.clb.di.module.GoodsProductStatisticsModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsLivingStatisticsModel;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.mvp.presenter.GoodsLivingStatisticsPresenter;
import com.calmeno.clb.mvp.presenter.GoodsProductStatisticsPresenter;
import com.calmeno.clb.mvp.ui.activity.GoodsStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.GoodsProductStatisticsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class GoodsProductStatisticsFragment extends BaseFragment<GoodsProductStatisticsPresenter> implements GoodsProductStatisticsContract.View ,GoodsLivingStatisticsContract.View{

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private GoodsProductStatisticsAdapter mAdapter;
    private View emptyView, headView, mHendText1, containerView;
    private TextView mHendText2, mHendText3;
    /**
     * Page number for the next request. It starts at 0 unless setIndex is called, and a response
     * is handled as page 1 only when index equals 1.
     */
    private int index;
    /**
     * Static, so every instance shares one range; initView and getData overwrite it.
     */
    private static String time1 = "", time2 = "";
    /**
     * Presenter that actually loads this list; it stays null until initView runs
     * setupActivityComponent.
     */
    private GoodsLivingStatisticsPresenter mPresenter3;
    /**
     * Page size for every request, and the last-page test: a returned list whose size differs from
     * 10 ends paging.
     */
    private int pageNumber = 10;
    /**
     * Backs the adapter until the page-1 branch replaces it with the response's list.
     */
    private ArrayList<GoodsLivingStatistics.ListsBean> jhtjBeanArrayList = new ArrayList<>();

    public GoodsProductStatisticsFragment() {
        // The adapter exists from construction, so initView can attach the header and empty view
        // and initData can add the load-more listener.
        mAdapter = new GoodsProductStatisticsAdapter(jhtjBeanArrayList);
    }

    public static GoodsProductStatisticsFragment newInstance() {
        return new GoodsProductStatisticsFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGoodsProductStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .goodsProductStatisticsModule(new GoodsProductStatisticsModule(this))
                .build()
                .inject(this);
    }
    // The living-goods data is loaded through a second presenter built by hand
    private void setupActivityComponent() {
        // The model receives the repository manager, a new Gson and the application context. The
        // presenter receives this fragment as its view plus the error handler, image loader and
        // app manager, all taken from the application's AppComponent.
        mPresenter3 = new GoodsLivingStatisticsPresenter(new
                GoodsLivingStatisticsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),BaseApplication.GetAppContext(),BaseApplication.GetAppContext().getAppComponent().imageLoader(),BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    @Override
    public void onResume() {
        super.onResume();

        // Re-checked on every resume against a different auth code than the living fragment uses.
        // When the code is missing the overlay is shown, and its click listener makes it
        // clickable, so it absorbs taps meant for the list beneath.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(),
                "60")) {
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

    public String getTime1() {
        // Logs both ends of the range before returning the start.
        Log.e("print", "getTime1: "+time1+time2);
        return time1;
    }
    public String getTime2() {
        return time2;
    }
    Unbinder unbinder;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run before any getData call because getData uses mPresenter3; initData's first
        // request relies on it having run here.
        setupActivityComponent();

        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_goods_product_statistics, container, false);
        mRecyclerView = containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);

        // Default range is the first day of the current month through today. The cast requires the
        // host to be a GoodsStatisticsActivity.
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        ((GoodsStatisticsActivity)getActivity()).setTvSelectDate(time1,time2);
        // Tapping the empty view restarts from page 1.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData(time1, time2, 1, pageNumber);
        });
        // Only head_text2 and head_text3 stay visible, for the two totals.
        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head2,null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        headView.findViewById(com.calmeno.clb.R.id.head_line).setVisibility(View.GONE);
        mHendText1.setVisibility(View.GONE);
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
        // After 1.2 s index returns to 1 and page 1 is requested; the spinner stops at once, and
        // the response stops it again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                index = 1;
                getData(time1, time2, 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }

    /**
     * Stores the range in the static fields, then asks mPresenter3 for one page; the result
     * arrives in showGoodsLivingStatistics.
     */
    public void getData(String time1, String time2, int index, int pageSize) {
        this.time1 = time1;
        this.time2 = time2;
        mPresenter3.getGoodsLivingStatistics(this.time1, this.time2, index, pageSize);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If setIndex was not called, this request carries index 0. Its response then takes the
        // append branch, which raises index to 1 when a list arrives.
        getData(time1, time2, index, pageNumber);
        // Fewer than 10 items in the backing list means no further page, so the footer ends;
        // otherwise the page in index is requested on the RecyclerView's next message-queue pass.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                //移除加载更多的按钮
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(
                        () ->{
                            //调用获取数据，设置index为页面数
                            getData(time1, time2, index, pageNumber);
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

    /**
     * Lets the host set the page the next request asks for, for example 1 before initData, so the
     * first response replaces the list.
     */
    public void setIndex(int index){
        this.index = index;
    }




    @Override
    public void showGoodsLivingStatistics(GoodsLivingStatistics statistics) {
        ((GoodsStatisticsActivity)getActivity()).setTvSelectDate(time1,time2);

        // Each total changes only when the response value is non-empty, so an empty field keeps
        // the previous text.
        if (!TextUtils.isEmpty(statistics.getIncome())) {
            mHendText2.setText(TextViewUtil.CommonHeaderStyle(getContext(), statistics.getIncome(), "总进货费用（元）"));
        }
        if (!TextUtils.isEmpty(statistics.getRemaining())) {
            mHendText3.setText(TextViewUtil.CommonHeaderStyle(getContext(), statistics.getRemaining(), "剩余库存合计（元）"));
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // The cast below needs getLists() to return an ArrayList. Example: 10 items replace the
        // list and make index 2; with 6 items the list is still replaced, but 6 != 10, so paging
        // ends.
        if (index == 1) {
            if (statistics.getLists() != null) {
                jhtjBeanArrayList = (ArrayList<GoodsLivingStatistics.ListsBean>) statistics.getLists();
                mAdapter.setNewData(jhtjBeanArrayList);
                index++;
                if (statistics.getLists().size() != pageNumber) {
                    //第一次加载就不满一页，加载完成
                    mAdapter.loadMoreEnd();
                }
            } else {
                //请求返回的数据为空， 加载完成 并隐藏【正在加载】
                mAdapter.loadMoreEnd();
            }
        } else {
            // A non-null list advances index, releases the loading footer and appends the rows,
            // ending paging when its size is not 10. A null list ends paging without advancing
            // index.
            if (statistics.getLists() != null) {
                index++;
                mAdapter.loadMoreComplete();
                if (statistics.getLists() != null) {
                    mAdapter.addData(statistics.getLists());
                    if (statistics.getLists().size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            }else {
                mAdapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void showGoodsProductStatistics(JHTJList jhtjList) {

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
        // Binds layoutAccess on the view returned by super.onCreateView; onResume depends on it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets layoutAccess to null, so it must not be used after this.
        unbinder.unbind();
    }
}
