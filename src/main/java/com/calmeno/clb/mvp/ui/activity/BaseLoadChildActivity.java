/*
 * Drives a paged list screen with pull-to-refresh, a toggleable search panel and an empty-state
 * view. initData(Bundle) binds the views, runs the subclass initData, configures the RecyclerView
 * and Paginate, then issues the first getData. Subclasses supply getData, getDataSize, initData
 * and initSearch. getData reads pullToRefresh to tell a refresh from a page append, and reads mKey
 * for the search text. Paging stops once getDataSize is 0 or NullTime reaches 3. The loading
 * indicator is the swipe-refresh spinner, and refreshView switches between the list and the empty
 * layout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseLoadChildActivity <P extends IPresenter> extends BaseLoadActivity2<P> implements SwipeRefreshLayout.OnRefreshListener, IView, View.OnClickListener {

    /**
     * The layout is taken from com.calmeno.clb resources, but the recycler and swipe ids are
     * looked up through the imported tatavet R class, so both must resolve to views in this
     * layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_base_recyclerview1;
    }

    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected Paginate mPaginate;
    /**
     * Reported to Paginate through isLoading, so only one page load runs at a time; startLoadMore
     * and endLoadMore set it.
     */
    protected boolean isLoadingMore;
    protected FrameLayout frameLayout;
    protected RelativeLayout mMainLayout,mLayout;
    protected RelativeLayout mEmptyLayout;
    protected EditText searchText;
    /**
     * Tracks whether the search panel is visible; clickSearch toggles it and onPause resets it.
     */
    boolean isShow = false;
    /**
     * Search text captured when the search button is pressed; it persists across later refreshes.
     */
    protected String mKey;
    /**
     * True for a refresh and false for a page load; onRefresh and onLoadMore set it before
     * getData.
     */
    protected boolean pullToRefresh = true;
    /**
     * hasMore stays true while this is below 3; nothing in this class changes it.
     */
    protected int NullTime = 0;

    /**
     * Hides an open search panel when the screen loses focus.
     */
    @Override
    protected void onPause(){
        super.onPause();
        if(isShow){
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    /**
     * The order matters: the views must exist before initRecycleView and initPaginate use them,
     * and getData runs last so that results land in a configured list.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        initData();
        initRecycleView();
        initPaginate();
        getData();
    }

    protected void initView(){
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mSwipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
        // Tablets get padding and a different background.
        if(AppUtils.isPad(this)){
            mSwipeRefreshLayout.setPadding(AppUtils.dip2px(this,10),AppUtils.dip2px(this,10),0,0);
            mSwipeRefreshLayout.setBackgroundResource(com.calmeno.clb.R.color.background2);
        }
        frameLayout=(FrameLayout)findViewById(com.calmeno.clb.R.id.base_layout);//空白区域

        mMainLayout=(RelativeLayout)findViewById(com.calmeno.clb.R.id.main_layout);//子页面主要显示模块

        mLayout=(RelativeLayout)findViewById(com.calmeno.clb.R.id.search_layout);//搜索界面
        // Any touch on the panel toggles it through clickSearch, so touching an open panel hides
        // it; returning false lets the touch pass on.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickSearch();
                return false;
            }
        });
        // initSearch runs before searchText is assigned, so a subclass cannot use that field
        // there.
        initSearch();
        mEmptyLayout=(RelativeLayout)findViewById(com.calmeno.clb.R.id.layout_empty);
        searchText = (EditText) findViewById(com.calmeno.clb.R.id.search_et_input);
        findViewById(com.calmeno.clb.R.id.search_btn).setOnClickListener(this);
        findViewById(com.calmeno.clb.R.id.empty_icon).setOnClickListener(this);
    }

    /**
     * Shows the search panel if it is hidden, otherwise hides it.
     */
    public void clickSearch(){
        if(!isShow) {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
        }else{
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    /**
     * The spinner is forced off after 5000 ms even if hideLoading never arrives. The empty icon
     * and the search button also reach this method.
     */
    @Override
    public void onRefresh() {
        if(mSwipeRefreshLayout!=null)
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    if(mSwipeRefreshLayout!=null)
                        mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 5000);
        pullToRefresh = true;
        getData();
    }

    /**
     * Adds a vertical 10 dp divider; tablets get a 3-column grid plus a horizontal divider, phones
     * a single column.
     */
    protected void initRecycleView(){
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        if(AppUtils.isPad(this)){
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this,3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.HORIZONTAL,AppUtils.dip2px(this,10), com.calmeno.clb.R.color.divide_gray_color));
        }else{
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this,1));
        }
    }

    /**
     * NullTime values 0, 1 and 2 give true; 3 or more gives false.
     */
    private Boolean hasMore(){
        if(NullTime<3){
            return true;
        } else {
            return false;
        }
    }

    // 初始化分页加载
    protected void initPaginate() {
        // A page is requested only when the list is non-empty and hasMore holds. Otherwise the
        // loading footer is turned off through a post to the RecyclerView, so the change runs
        // after this callback returns.
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                if(getDataSize()>0 && hasMore()){
                    getData();
                }else{
                    mRecyclerView.post(new Runnable() {
                        @Override public void run() {
                            if (mPaginate != null){
                                mPaginate.setHasMoreDataToLoad(false);
                            }
                        }
                    });
                }
            }
            @Override
            public boolean isLoading() {
                return isLoadingMore; // If the view is already loading return true(can only load one time at a time).
            }
            @Override
            public boolean hasLoadedAllItems() {
                return !hasMore();
            }
        };
        mPaginate = Paginate.with(mRecyclerView, callbacks)
                .setLoadingTriggerThreshold(0) //预先加载几条,如果你设置为0会在最后面刷新
                .build();
        // Paging starts switched off; startLoadMore switches it on.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showLoading() {
        // Routed through the main-thread scheduler so that it can be called from any thread; it
        // assumes initView has already bound mSwipeRefreshLayout.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        // The null check allows this to be called before the views are bound.
        if(mSwipeRefreshLayout!=null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Call before requesting a page; it blocks overlapping loads and shows the paging footer.
     */
    public void startLoadMore() {
        isLoadingMore = true;
        mPaginate.setHasMoreDataToLoad(true);
    }

    /**
     * Clears the loading flag and hides the footer on the RecyclerView's queue.
     */
    public void endLoadMore() {
        isLoadingMore = false;
        mRecyclerView.post(new Runnable() {
            @Override public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                mPaginate.setHasMoreDataToLoad(false);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws through Preconditions before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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

    /**
     * When all three views are bound, shows the list for a non-zero getDataSize and the empty
     * layout for zero.
     */
    protected void refreshView(){
        if(mSwipeRefreshLayout!=null&&mRecyclerView!=null&&mEmptyLayout!=null){
            if(getDataSize()>0){
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            }else{
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * The empty icon reloads with the current mKey. The search button first stores the input,
     * which may be an empty string, then refreshes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.calmeno.clb.R.id.empty_icon) {
            onRefresh();
        } else if (id == com.calmeno.clb.R.id.search_btn) {
            mKey = searchText.getText().toString();
            onRefresh();
        }
    }

    /**
     * Subclass setup hook, run after the views are bound and before the list is configured.
     */
    protected abstract void initData();

    /**
     * Loads data; it must check pullToRefresh and mKey.
     */
    protected abstract void getData();

    /**
     * Called during initView, before searchText is bound.
     */
    protected abstract void initSearch();

    /**
     * Current item count, used by the paging check and by refreshView.
     */
    public abstract int getDataSize();

    /**
     * Dialog and handler cleanup happens in the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
