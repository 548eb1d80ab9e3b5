/*
 * Shows one member's consumption records for a date range, fetched page by page through the
 * injected BuyProductPresenter, with pull-to-refresh, load-more paging and a header showing the
 * total. initView reads the type argument and the user id from the host
 * MemberConsumeRecordActivity and wires the views. initData then requests the first page and
 * registers load-more. Each request stores its page index and dates in the fields.
 * showMemberAllConsumeData replaces the list when index is 1 and appends otherwise, moving index
 * on after each non-null response.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBuyProductComponent;
import com.calmeno.clb.di.module.BuyProductModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BuyProductContract;
import com.calmeno.clb.mvp.model.entity.BuyProduct;
import com.calmeno.clb.mvp.presenter.BuyProductPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.BuyProductAapter;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class BuyProductFragment extends BaseFragment<BuyProductPresenter>
        implements BuyProductContract.View {
    private String type;
    /**
     * The date range, page index and user id belong to each instance; onDestroy resets only
     * index.
     */
    private String time1;
    private String time2;
    private int index=1;
    private RecyclerView mRecyclerView;
    /**
     * Rows per page; a page whose list is missing or has any other size ends paging.
     */
    private int pageNumber = 10;
    /**
     * Set from the host activity in initView; -1 until then.
     */
    private int userId=-1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BuyProductAapter mAdapter;
    private  ArrayList<BuyProduct.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private   View emptyView,headView ;
    private  TextView mHendText1  ;
    private View containerView;
    private MemberConsumeRecordActivity activity;
    static BuyProductPresenter productPresenter;
    /**
     * The adapter is built in the constructor around jhtjBeanArrayList, before any view exists.
     */
    public BuyProductFragment() {
        mAdapter =new BuyProductAapter(jhtjBeanArrayList);
    }
   //设置类型
    public void setType(String type) {
        this.type = type;
    }

    public static BuyProductFragment newInstance() {
         return new BuyProductFragment();
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component and injects mPresenter, with this fragment given to the
        // module as its view.
        DaggerBuyProductComponent
                .builder()
                .appComponent(appComponent)
                .buyProductModule(new BuyProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        index = 1 ;

    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Overwrites any type set through setType with the "type" argument.
        type = getArguments().getString("type");
        containerView = inflater.inflate(R.layout.fragment_buy_product, container, false);
        // The cast throws ClassCastException under any other host activity.
        activity = (MemberConsumeRecordActivity) getActivity();
        userId = activity.getUserIds();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty,null);
          emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
          // Default range: first day of the current month to today.
          time1 = TimeUtils.getCurrentMonthFirstDay();
          time2 = TimeUtils.getCurrentDate();
         // Tapping the empty view reloads page 1 with the spinner shown.
         emptyView.setOnClickListener(view -> {
                mSwipeRefreshLayout.setRefreshing(true);
                index = 1;
                getData(-1, "", time1, time2, 1, pageNumber);
         });

        // Also kept in the shared static field; getData uses this instance's own presenter.
        productPresenter = mPresenter;

        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1,null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Refresh waits 1200 ms, requests page 1, and stops the spinner as soon as the request is
        // sent; showMemberAllConsumeData also stops it when the response arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            index = 1;
            getData(-1, "", time1, time2, 1, pageNumber);
            //刷新完成
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return  containerView;
    }
    public void setIndex(int index) {
        this.index = index;
    }

    //根据左右 类型更新消费统计
    public void  getData(int id,String pid,String time1,String time2,int index,int pageSize){
        // The passed index and dates overwrite this instance's fields, so later pages reuse the
        // same range.
        this.index = index;
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", "getData:--------》 " + pid+ "---time--》"+time1 + "---times--》" + time2
                + "---index--》" +index+ "---pageNumber--》" +pageSize+"---type--》"+type);
        mPresenter.getMemberAllConsumeData("csRecord", UserManage.getInstance().getUser().getToken(),userId,id,type,pid,this.time1,this.time2,index,pageSize);
    }

    /**
     * 初始化视图以及事件
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
         getData(-1,"",time1,time2,index,pageNumber);
         // Load-more stops when the list kept from the first page has fewer than pageNumber rows.
         // Otherwise it requests page index, which the previous response has already moved on:
         // after page 1 arrives, index is 2.
         mAdapter.setOnLoadMoreListener(() -> {
            //上拉加载
            if (jhtjBeanArrayList.size() < pageNumber) {
                //数量不足pagenumber就不去加载更多
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() ->
                    getData(-1,"",time1,time2,index,pageNumber)
                , 0);
            }
        }, mRecyclerView);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void setData(Object data) {

    }
    @Override
    public void showMemberAllConsumeData(BuyProduct data) {
        Log.e("print","showMemberAllConsumeData:--------- " );
        // The total header is updated only when a total is present; an earlier total stays
        // otherwise.
        if(data != null && !TextUtils.isEmpty(data.getTotal())){
            mHendText1.setText(TextViewUtil.CommonHeaderStyle(getContext(),data.getTotal(),"消费统计（元）"));;
        }

        mSwipeRefreshLayout.setRefreshing(false);
        // index 1 means a fresh load: the list is replaced and index becomes 2. A null response on
        // a fresh load leaves both the list and index unchanged.
        if (index == 1) {
        //第一次
        if (data != null) {
            // Keeps the first page's list so the load-more check can see whether a full page
            // arrived.
            jhtjBeanArrayList = (ArrayList<BuyProduct.ListsBean>) data.getLists();
            mAdapter.setNewData(data.getLists());
            index++;
            if (data.getLists() != null) {
                if (data.getLists().size() != pageNumber) {
                    //数量不等于pagenumber，说明没有更多数据
                    mAdapter.loadMoreEnd();
                }
            }else {
                //数量不等于pagenumber，说明没有更多数据
                mAdapter.loadMoreEnd();
            }

        }

    } else {//第二次及其之后
        // Later pages are appended and index moves on, e.g. from 2 to 3 after page 2. A null
        // response ends paging, while a response with no list only completes the current load.
        if (data != null) {
            index = index+1;
            mAdapter.loadMoreComplete();
            if (data != null) {
                if (data.getLists() != null) {
                    mAdapter.addData(data.getLists());
                    if (data.getLists() != null) {
                        if (data.getLists().size() != pageNumber) {
                            //数量不等于pagenumber，说明没有更多数据
                            mAdapter.loadMoreEnd();
                        }
                    }else {
                        //数量不等于pagenumber，说明没有更多数据
                        mAdapter.loadMoreEnd();
                    }
                }
            } else {
                //加载更多时如果返回数据为null
                mAdapter.loadMoreEnd();
            }

        } else {
            //null数据 设置没有更多数据
            mAdapter.loadMoreEnd();
        }


    }
    }

    /**
     * Return the range last passed to getData, or the current-month default set in initView.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }
}
