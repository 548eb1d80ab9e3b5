/*
 * Shows a paged list of sales for one date and loads it through the presenter. Every request sends
 * the date text in tvTime1, the page number indexs and the page size pageNumber to
 * mPresenter.getData, and the result comes back through showData. indexs is state shared by all
 * the triggers: refresh, search and a tap on the empty view set it to 1 so that showData replaces
 * the list, and load-more increments it so that showData appends. A page with fewer than
 * pageNumber rows tells the adapter that no more pages exist.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.mvp.model.entity.SalesStatement;
import com.calmeno.clb.mvp.ui.adapter.SalesAmountAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerSalesStatementComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.SalesStatementModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesStatementPresenter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

/**
 * 销售报表
 */
public class SalesStatementActivity extends BaseActivity<SalesStatementPresenter> implements SalesStatementContract.View {


    /**
     * Holds the query date as text; it starts as the current date, is read on every request and is
     * changed through the date picker in onViewClicked.
     */
    @BindView(com.calmeno.clb.R.id.tv_time1)
    TextView tvTime1;
    @BindView(com.calmeno.clb.R.id.tv_seach)
    TextView tvSeach;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    /**
     * Starts as the list handed to the adapter; showData swaps in the first page's list, and
     * load-more reads its size to decide whether more pages exist.
     */
    private ArrayList<SalesStatement> amounts = new ArrayList<>();
    private SalesAmountAdapter mAdapter;
    private View emptyView;//初始化emptyview

    @Override
    protected void setScreenBgLight() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSalesStatementComponent
                .builder()
                .appComponent(appComponent)
                .salesStatementModule(new SalesStatementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_sales_statement;
    }

    /**
     * 初始参数
     */
 private int indexs = 1;//上拉加载从第一页开始，
 /**
  * Page size sent with every request; a page shorter than this marks the last page.
  */
 private int pageNumber = 10;
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTime1.setText(TimeUtils.getCurrentDate());
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("销售报表");

        // Inflated without a parent because the adapter attaches it through setEmptyView and shows
        // it when the list is empty.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        View rl_empty = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        rl_empty.setVisibility(View.VISIBLE);
        getData(indexs);
        //点击空布局的刷新按钮
        emptyView.setOnClickListener(view -> {
            // Shows the spinner and reloads from page 1, so showData replaces the list and then
            // clears the spinner.
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });

        mAdapter = new SalesAmountAdapter(amounts);
        mAdapter.setEmptyView(emptyView);//设置空布局
        //一行一个
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Waits 1200 ms, then requests page 1 and turns the spinner off straight away instead of
        // waiting for the reply.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(amounts);
            indexs = 1;
            getData(indexs);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // For example, if the first page had 7 rows then 7 < 10 and loading ends; if it had 10
            // rows, indexs goes to 2 and page 2 is requested.
            if (amounts.size() < pageNumber) {
                //完成请求，设置没有更多数据了
                mAdapter.loadMoreEnd();
            } else {
                //未完成
                Log.e("print", "initData: --》"+indexs+"ssss"+pageNumber);
                indexs++;
                // Posting with no delay runs the request after the current load-more callback has
                // returned.
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
    }

    private void getData(int i) {
        mPresenter.getData(tvTime1.getText().toString(),i,pageNumber);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only checks for null; the message is not displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showData(ArrayList<SalesStatement> datas) {
        // A reply with indexs still 1 replaces the list, and any other page number appends to it.
        mSwipeRefreshLayout.setRefreshing(false);
        if(indexs == 1){
         if(datas.size()>0){
             amounts = datas;
             mAdapter.setNewData(datas);
             // A full page of 10 rows leaves load-more enabled; a page of, say, 4 rows ends it.
             if (datas.size() != pageNumber) {
                 //这里应该和上拉加载的每页数量比较，而不是下拉刷新
                 mAdapter.loadMoreEnd();
             } else {
                 mAdapter.loadMoreComplete();
             }
         }else {
             // An empty first page ends loading and clears the list so the empty view appears.
             mAdapter.loadMoreEnd();
             mAdapter.setNewData(datas);
         }
        }else {//上拉加载时
            if(datas.size()>0){
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                // An appended page shorter than pageNumber, for example 6 rows on page 3, is the
                // last one.
                if( datas.size() !=pageNumber){
                    mAdapter.loadMoreEnd();}
            }else {
                //没有更多数据--
                mAdapter.loadMoreEnd(); }
        }
    }


    /**
     * One handler serves the date field, the search button and the back arrow.
     */
    @OnClick({com.calmeno.clb.R.id.tv_time1, com.calmeno.clb.R.id.tv_seach,R.id.nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_time1:
                // This branch only opens the picker; the query runs when tv_seach is pressed.
                TimeUtils.showTime(this, tvTime1,"请选择日期","1");
                break;
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.tv_seach:
                // 重新查询时从第一页开始
                indexs = 1;
                getData(1);
                break;
            default:
                break;
        }
    }
}
