/*
 * Base for list screens: it supplies a layout with a swipe-refresh RecyclerView, a toggled search
 * bar and an empty-state panel, and it drives paging through Paginate. initData finds the views,
 * runs the subclass's initData, sets up the list and the paginator, then calls getData for the
 * first load. Subclasses fetch rows in getData, report the row count through getDataSize and call
 * refreshView afterwards. pullToRefresh tells getData whether to reload (true) or append a page
 * (false). startLoadMore and endLoadMore bracket a page load.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The activity is its own refresh listener, registered in initRecycleView, and its own click
 * listener for the search button and empty icon.
 */
public abstract class BaseRRCActivity<P extends IPresenter> extends BaseActivity<P> implements SwipeRefreshLayout.OnRefreshListener, IView, View.OnClickListener{

    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected Paginate mPaginate;
    /**
     * Returned to Paginate as isLoading, so no further onLoadMore fires while a page is in flight;
     * set by startLoadMore and cleared by endLoadMore.
     */
    protected boolean isLoadingMore;
    private Dialog mDialogProgress;
    protected FrameLayout frameLayout;
    protected RelativeLayout mLayout;
    protected RelativeLayout mMainLayout;
    protected RelativeLayout mEmptyLayout;
    protected RelativeLayout layoutHead;
    protected ClearEditText searchText;
    protected RelativeLayout layoutKey;
    /**
     * Holds the search box text taken when the search button is pressed, just before onRefresh
     * runs.
     */
    protected String mKey;

    /**
     * 搜索框是否显示
     * */
    boolean isShow = false;
    @Override
    protected void onPause() {
        // Closing the search bar on pause and resetting isShow keeps the flag matched to the bar's
        // visibility, so the next clickSearch opens it.
        super.onPause();
        if (isShow) {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_recyclerview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Order matters: views must be found before the subclass's initData and the list setup use
        // them, and the paginator must exist before the first getData.
        initView();
        initData();
        initRecycleView();
        initPaginate();
        getData();
    }

    private void initView(){
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        mRecyclerView = findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        // Gives focus to the refresh layout when the screen opens, so it holds focus rather than
        // another focusable view.
        mSwipeRefreshLayout.requestFocus();
        frameLayout = findViewById(R.id.base_layout);

        mMainLayout = findViewById(R.id.main_layout);
        mLayout =  findViewById(R.id.search_layout);
        // Each touch event this listener receives toggles the search bar; returning false leaves
        // the event unconsumed.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickSearch();
                return false;
            }
        });
        // searchText, mEmptyLayout, layoutHead and layoutKey are not yet assigned when initSearch
        // runs.
        initSearch();
        mEmptyLayout = findViewById(R.id.layout_empty);
        searchText = findViewById(R.id.search_et_input);
        layoutHead = findViewById(R.id.recycler_view_top);
        layoutKey = findViewById(R.id.search_key);
        findViewById(R.id.search_btn).setOnClickListener(this);


        findViewById(R.id.empty_icon).setOnClickListener(this);
    }
    protected abstract void initData();
    protected abstract void getData();

    protected abstract void initSearch();

    /**
     * 点击搜索按钮
     * */
    public void clickSearch(){
        // Toggles the search bar between shown and hidden, with isShow tracking the current state.
        if (!isShow) {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
        } else {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            // Fallback that stops the spinner after 5 seconds in case hideLoading is never called
            // for this refresh.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 5000);
        }
        pullToRefresh = true;
        getData();
    }
    /**
     * True for the first load, pull-to-refresh, search and empty-icon retry; onLoadMore sets it to
     * false before asking for the next page.
     */
    protected boolean pullToRefresh = true;
    /**
     * 初始化recycler view
     */
    protected void initRecycleView() {

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        //如果是平板的话，设置为grid layout
        if(AppUtils.isPad(this)) {
            // Tablets get a three-column grid, a second divider decoration, 10dp padding on the
            // left and top, and a different background; phones get a single-column grid.
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 0, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
            mSwipeRefreshLayout.setPadding(AppUtils.dip2px(this, 10), AppUtils.dip2px(this, 10), 0,0);
            mSwipeRefreshLayout.setBackgroundResource(R.color.background2);
        }else{
            //设置列表的布局
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }
    }

    /**
     * hasMore reports more pages while this is below 3: values 0, 1 and 2 allow paging, and 3 or
     * more makes hasLoadedAllItems return true.
     */
    protected int NullTime =0;

    private Boolean hasMore(){
        if (NullTime<3){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 初始化翻页控件
     */
    protected void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {

            @Override
            public void onLoadMore() {
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                // Pages are requested only when rows already exist and hasMore allows; otherwise
                // the loading row is turned off.
                if (getDataSize() > 0 && hasMore()) {
                    getData();
                } else {
                    // Posted so the paginator change runs after the current RecyclerView callback
                    // has finished.
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mPaginate != null) {
                                mPaginate.setHasMoreDataToLoad(false);
                            }
                        }
                    });
                }
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {

                return !hasMore();
            }
        };
        // A threshold of 0 triggers onLoadMore only when the last item comes into view.
        mPaginate = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
        // The loading row stays hidden until startLoadMore turns it on.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            // Moving the call onto the main thread lets showLoading be called from any thread.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {
        LogUtils.d("hideLoading-false");
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 获取数据列表的长度
     *
     * @return 数据列表的长度
     */
    public abstract int getDataSize();

    /**
     * Marks a page load as in flight and shows the paginator's loading row.
     */
    public void startLoadMore() {
        isLoadingMore = true;
        if (mPaginate != null) {
            mPaginate.setHasMoreDataToLoad(true);
        }
    }

    public void endLoadMore() {
        // Clears the in-flight flag at once; hiding the loading row is posted so it runs after the
        // current list callback.
        isLoadingMore = false;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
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
     * 根据列表的长度判断是否显示空页面
     */
    protected void refreshView() {
        // Does nothing until all three views are found; with 0 rows the list and refresh layout
        // are hidden and the empty panel is shown.
        if (mSwipeRefreshLayout != null && mRecyclerView != null && mEmptyLayout != null) {

            if (getDataSize() > 0) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // The search text is saved into mKey before the refresh, so the reload can use it.
                mKey = searchText.getText().toString();
                onRefresh();
                break;
            case R.id.empty_icon:
                // Tapping the empty-state icon retries the load as a full refresh.
                onRefresh();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialogProgress != null) {
            if (mDialogProgress.isShowing()) {
                mDialogProgress.dismiss();
            }
            mDialogProgress = null;
        }
    }

    /**
     * 关闭内部维护的ProgressDialog
     */
    private synchronized void stopProgress() {
        if (isFinishing()) {
            return;
        }
        if (mDialogProgress != null && mDialogProgress.isShowing()) {
            mDialogProgress.dismiss();
        }
    }

}
