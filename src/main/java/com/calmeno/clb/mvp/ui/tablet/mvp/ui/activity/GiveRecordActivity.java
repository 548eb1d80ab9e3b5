/*
 * Shows a paged list of GiveRecord entries filtered by the date in tvTime1 and the text in the
 * search box, fetching pages of pageNumber items through the presenter. A first page, requested
 * from the search button, a swipe refresh or a tap on the empty view, sets indexs to 1 and
 * replaces the list. The adapter's load-more callback raises indexs and asks for the next page,
 * which is appended. showData is the presenter's callback, and it reads indexs to decide between
 * replacing and appending, so indexs must be set before each getData call.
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
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GiveRecord;
import com.calmeno.clb.mvp.ui.adapter.GiveRecordAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerGiveRecordComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.GiveRecordModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.GiveRecordPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * View side of the GiveRecord contract; mPresenter is supplied by the Dagger component built in
 * setupActivityComponent.
 */
public class GiveRecordActivity extends BaseActivity<GiveRecordPresenter> implements GiveRecordContract.View {
    private GiveRecordAdapter mAdapter;
    private View emptyView;
    /**
     * List shown for the latest first page; the load-more check compares its size to pageNumber.
     */
    private ArrayList<GiveRecord>amounts = new ArrayList<>();
    /**
     * One-based number of the page last requested; showData treats 1 as "replace" and anything
     * higher as "append".
     */
    private int indexs = 1;
    /**
     * Page size sent with every request; a page of exactly this many rows means another page may
     * exist.
     */
    private int pageNumber = 10;

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Builds the component with a module holding this view, then injects the presenter into this
     * activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGiveRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .giveRecordModule(new GiveRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("赠送记录");
        // The query date is read back from this text view on every request, so it starts as
        // today's date.
        tvTime1.setText(TimeUtils.getCurrentDate());
        // Inflated without a parent; the adapter shows it in place of rows when its data is empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Requests page 1 with today's date and whatever the search box holds now.
        getData(indexs);
        // Tapping the empty view retries from page 1 and shows the refresh spinner until showData
        // stops it.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs=1;
            getData(1);
        });
        //初始化Adapter
        mAdapter = new GiveRecordAdapter(amounts);//new一般加载更多的Adapter
        mAdapter.setEmptyView(emptyView);

        //初始化RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After a 1200 ms delay the list is reset to amounts and page 1 is requested; the spinner
        // is stopped right after the request is sent, not when the data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(amounts);
            indexs=1;
            getData(1);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        // When amounts holds fewer than pageNumber rows, no more pages are requested; for example,
        // with 10 rows the page becomes 2 and that page is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (amounts.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》"+ indexs+"ssss"+pageNumber);
                indexs++;
                // Posting with no delay runs the request on a later pass of the main loop instead
                // of inside the adapter's load-more callback.
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
    }



    /**
     * Gathers the current search text and date from the views and passes them to the presenter
     * with the page number and page size.
     */
    private void getData(int index) {
        String names = editSearch.getText().toString();
        mPresenter.getData(tvTime1.getText().toString(),names,index,pageNumber);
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
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_give_record;
    }

    /**
     * Shared click handler for the listeners set up by the view binding; it acts on the clicked
     * view's id.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_time1, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_time1:
                // Opens the date picker on tvTime1; the new date is used by the next getData call.
                TimeUtils.showTime(GiveRecordActivity.this,tvTime1,"请选择日期","1");
                break;
            // A search always starts again from page 1 with the current date and search text.
            case R.id.tv_seach:
                mSwipeRefreshLayout.setRefreshing(true);
                indexs=1;
                getData(1);

                break;
        }
    }

    @Override
    protected void setScreenBgLight() {
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Example: page 1 with 10 rows replaces the list and leaves load-more open, and with 7 rows it
     * ends load-more; a later page with 10 rows is appended, with 4 rows it is appended and
     * load-more ends, and with 0 rows only load-more ends.
     */
    @Override
    public void showData(ArrayList<GiveRecord> lists) {
        // The spinner stops on every result, whichever path started the request.
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs==1){
            if (lists.size() > 0) {
                // Keeps this first page so the load-more check sees its size.
                amounts = lists;
                mAdapter.setNewData(lists);
                if (lists.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }else{
                // An empty first page closes load-more and clears the rows, so the adapter falls
                // back to its empty view.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(lists);
            }
        }else {
            if (lists.size() > 0) {
                // Marks the pending load as finished before adding the rows, so the adapter can
                // ask for another page.
                mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }

        }

    }
}
