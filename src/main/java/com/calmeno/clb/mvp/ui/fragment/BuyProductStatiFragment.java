/*
 * Lists a member's service statistics for a date range in a paged RecyclerView. Dagger fills
 * mPresenter in setupFragmentComponent. initView copies mPresenter into the static
 * productStatiPresenter that getData uses, fixes the type to "servicestat" and takes the member id
 * from the host activity. The range, type, userId and presenter are static, so they are shared by
 * every instance, and the last initView or getData call sets them. showMemberAllConsumeData
 * updates the host's date label, then replaces or appends rows depending on the cursor and moves
 * the cursor on.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBuyProductStatiComponent;
import com.calmeno.clb.di.module.BuyProductStatiModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BuyProductStatiContract;
import com.calmeno.clb.mvp.model.entity.BuyProductStatistics;
import com.calmeno.clb.mvp.presenter.BuyProductStatiPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.BuyProductStatisticsAapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class BuyProductStatiFragment extends BaseFragment<BuyProductStatiPresenter> implements BuyProductStatiContract.View {
    private int pageNumber = 10;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ArrayList<BuyProductStatistics> jhtjBeanArrayList = new ArrayList<>();
    private BuyProductStatisticsAapter mAdapter = new BuyProductStatisticsAapter(jhtjBeanArrayList);

    /**
     * Set from the injected mPresenter in initView. getData calls through it, so requests need
     * initView to have run first.
     */
    static BuyProductStatiPresenter productStatiPresenter;
    private MemberConsumeRecordActivity activity;


    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;


    /**
     * Static, so the range is shared by all instances and outlives any one of them. initView
     * resets it to the first day of the month through today; getData overwrites it.
     */
    private static String time1,time2;
    private static String type;
    private View containerView;
    private View emptyView;
    /**
     * Instance field, so the cursor starts at 1. The first response then takes the replace
     * branch, as after the empty view or a refresh sets it to 1.
     */
    private int index = 1;
    /**
     * Static copy of the host activity's getUserIds, refreshed each time initView runs.
     */
    private static int userId=-1;

    public static BuyProductStatiFragment newInstance() {
        BuyProductStatiFragment fragment = new BuyProductStatiFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects it, which fills
        // mPresenter through the members injector.
        DaggerBuyProductStatiComponent
                .builder()
                .appComponent(appComponent)
                .buyProductStatiModule(new BuyProductStatiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_buy_product_stati, container ,false);
        // The request type is fixed here; no arguments are read.
        type = "servicestat";
        activity= (MemberConsumeRecordActivity) getActivity();
        userId=activity.getUserIds();

        mRecyclerView =(RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout)containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null ,false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view resets the cursor to 1 and requests the first page, so the
        // response takes the replace branch.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index =1;
            getData(-1,"",time1,time2,1,pageNumber);
        });
         productStatiPresenter=mPresenter;

        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // On pull-to-refresh, after 1200 ms, the adapter goes back to the held list, the cursor is
        // set to 1 and page 1 is requested. The spinner is stopped at once.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                index =1;

                getData(-1,"",time1,time2,1,pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    /**
     * Unlike the cursor handling on the response side, this leaves index untouched and passes page
     * straight to the presenter. The stored range feeds getTime1, getTime2 and the host's date
     * label.
     */
    public void getData(int state,String keyword,String time1,String time2,int page,int pageSize){
        BuyProductStatiFragment.time1 = time1;
        BuyProductStatiFragment.time2 = time2;

        productStatiPresenter.getMemberAllConsumeData("csRecord", UserManage.getInstance().getUser().getToken(),userId,state,type,keyword, BuyProductStatiFragment.time1, BuyProductStatiFragment.time2, page, pageSize);
    }
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // The first request uses the cursor's starting value of 1 and the month-to-date range from
        // initView.
        getData(-1,"",time1,time2,index,pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {

            // jhtjBeanArrayList holds only the most recently loaded page. If that page had fewer
            // than pageNumber rows, load-more stops.
            if (jhtjBeanArrayList.size()<pageNumber){
                mAdapter.loadMoreEnd();
            }
            else{
            mRecyclerView.postDelayed(() -> {
                getData(-1,"",time1,time2,index,pageNumber);
            }, 0);}
        }, mRecyclerView);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that message is non-null; nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils once it is known to be non-null.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMemberAllConsumeData(ArrayList<BuyProductStatistics> jhtjBeanArrayList) {
       // The host's date label is updated first, even when the list is null. A null list then
       // returns at once, leaving the cursor and load-more state as they were.
       activity.setTvSelectDate(time1,time2);
        mSwipeRefreshLayout.setRefreshing(false);
        if (jhtjBeanArrayList==null) return;
            if (index == 1) {
                if (jhtjBeanArrayList != null) {
                    if (jhtjBeanArrayList != null) {
                        // The parameter shadows the field, so the qualified name is needed to
                        // store the list for the load-more check.
                        BuyProductStatiFragment.this.jhtjBeanArrayList=jhtjBeanArrayList;
                        mAdapter.setNewData(jhtjBeanArrayList);

                        index++;
                        // Example: a first page of 10 rows leaves load-more open with the cursor
                        // at 2. One of 6 rows ends load-more.
                        if (jhtjBeanArrayList.size() == pageNumber) {

                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }else {
                        mAdapter.loadMoreEnd();
                    }
                }else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // Later pages advance the cursor, close the pending load-more, store this page as
                // the held list and append it. Example: page 2 with 4 rows makes the cursor 3 and
                // ends load-more.
                if (jhtjBeanArrayList !=null) {
                    index++;
                    mAdapter.loadMoreComplete();
                    if (jhtjBeanArrayList != null) {
                        if (jhtjBeanArrayList != null){
                            BuyProductStatiFragment.this.jhtjBeanArrayList=jhtjBeanArrayList;
                            mAdapter.addData(jhtjBeanArrayList);

                            if (jhtjBeanArrayList.size() == pageNumber) {

                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }else {
                            mAdapter.loadMoreEnd();
                        }
                    }else {
                        mAdapter.loadMoreEnd();
                    }

                } else {
                    mAdapter.loadMoreEnd();
                }
            }
    }
}
