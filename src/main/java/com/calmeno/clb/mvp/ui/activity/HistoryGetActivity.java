/*
 * Lists history records one page at a time, ten items per page, with pull-to-refresh, load-more
 * and an empty view. indexs holds the current page, starting at 1. getData sends the page number
 * and page size to the presenter, which answers through showHistory. Page 1 replaces the adapter's
 * data and later pages are appended. A page shorter than pageNumber, or an empty one, ends
 * load-more. On a tablet, the window's gravity attribute is set to the right edge.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerHistoryGetComponent;
import com.calmeno.clb.di.module.HistoryGetModule;
import com.calmeno.clb.mvp.contract.HistoryGetContract;
import com.calmeno.clb.mvp.model.entity.HistoryGet;
import com.calmeno.clb.mvp.presenter.HistoryGetPresenter;
import com.calmeno.clb.mvp.ui.adapter.HistoryGetAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class HistoryGetActivity extends BaseActivity<HistoryGetPresenter> implements HistoryGetContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Inflated in initData and handed to the adapter to show when there is no data. Tapping it
     * reloads page 1.
     */
    private View emptyView;

    ArrayList<HistoryGet> arrayList=new ArrayList<>();
    HistoryGetAdapter mAdapter=new HistoryGetAdapter(arrayList);
    /**
     * A 1-based page number that load-more increases and refresh or the empty view reset to 1.
     */
    private int indexs=1;
    /**
     * The page size sent with each request. A result of any other size is taken as the last page.
     */
    private int pageNumber=10;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        int res= com.calmeno.clb.R.layout.activity_history_get;
        if(AppUtils.isPad(this)){//是平板
            Window window = getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Only the gravity field of the attributes object returned by getAttributes is changed
            // here.
            int gravity = Gravity.RIGHT;
            windowParams.gravity = gravity;
        }
        return res;
    }

    private void getData(int inde,int pageNumber) {
        // No request is made while the presenter is still null.
        if (mPresenter != null)
        mPresenter.getHistory(inde,pageNumber);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
       navTitle.setText("\u5386\u53f2\u9886\u53d6");
        navBack.setOnClickListener(view ->finish());
        getData(indexs,pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // arrayList is the list that showHistory last stored for page 1. For example, if page
            // 1 returned 7 items, 7 < 10 ends load-more. Otherwise the page goes from 1 to 2 and
            // is requested through a runnable posted to the RecyclerView.
            if (arrayList.size() <pageNumber) {
                //数据全部加载完毕
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print","initData: --》"+indexs+"ssss"+pageNumber);
                indexs=indexs+1;
                mRecyclerView.postDelayed(() -> getData(indexs,pageNumber),0);
            }
        }, mRecyclerView);
        emptyView=LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty,null,false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // A tap shows the refresh indicator and starts over from page 1.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs=1;
            getData(indexs,pageNumber);
        });
        mAdapter.setEmptyView(emptyView);
        // Tablets use a three-column grid through UiUtils. Phones use a plain vertical list.
        if(AppUtils.isPad(this)){
            UiUtils.configRecycleView(mRecyclerView,new GridLayoutManager(this,3));
        }else{
            LinearLayoutManager manager=new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // The indicator stays on until the first showHistory call turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh resets the page to 1 and requests it again after 1.2 seconds, so the
        // next load-more asks for page 2.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            indexs=1;
            getData(indexs,pageNumber);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        },1200));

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
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerHistoryGetComponent
                .builder()
                .appComponent(appComponent)
                .historyGetModule(new HistoryGetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showHistory(ArrayList<HistoryGet> list) {
        // Every result turns the indicator off, whatever page it belongs to.
        mSwipeRefreshLayout.setRefreshing(false);
        // For page 1, 10 items call loadMoreComplete so the next page can load, 7 items call
        // loadMoreEnd, and 0 items set empty data so the adapter shows the empty view.
        if (indexs==1){
            if (list.size()>0){
                arrayList=list;
                mAdapter.setNewData(list);
                if (list.size()!=pageNumber){
                    Log.e("print","showUserListResult: 加载更多");
                    mAdapter.loadMoreEnd();
                }else{
                    mAdapter.loadMoreComplete();
                    Log.e("print","showUserListResult: 还有数据");
                }
            }else{
                Log.e("print","showUserListResult: 没有数据了");
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(list);
            }
        }else{
            Log.e("print","data .size(): "+list.size());
            // Later pages are appended. For example, if page 3 returns 4 items, they are added and
            // load-more ends because 4 is not 10.
            if(list.size()>0){
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size()!=pageNumber){
                    //数据全部加载完毕
                    mAdapter.loadMoreEnd();
                }
            }else{
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the superclass's onCreate, so the @BindView fields are looked up once
        // that call has returned.
        ButterKnife.bind(this);
    }

}
