/*
 * Abstract base for list screens with a pull-to-refresh RecyclerView, a search bar that can be
 * shown or hidden, an empty-state layout and scroll-to-bottom paging. Subclasses provide initData,
 * initSearch, getData and getDataSize. Setup finds the views, runs subclass setup, configures the
 * list and paging, then requests the first data. A pull refresh, a search and a load-more all call
 * getData: pullToRefresh tells them apart, mKey carries the search text, and NullTime decides
 * through hasMore whether paging continues. Subclasses bracket a fetch with startLoadMore and
 * endLoadMore, and call refreshView to choose between the list and the empty layout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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

public abstract class BaseLoadTransfersActivity<P extends IPresenter> extends BaseLoadActivity2<P>
        implements SwipeRefreshLayout.OnRefreshListener, IView, View.OnClickListener {
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected Paginate mPaginate;
    /**
     * Reported to Paginate through isLoading. Set by startLoadMore and cleared by endLoadMore.
     */
    protected boolean isLoadingMore;
    protected RelativeLayout mEmptyLayout;//空白布局
    /**
     * Search bar container. Its visibility is tracked by isShow.
     */
    protected RelativeLayout mLayout;
    protected FrameLayout frameLayout;
    protected RelativeLayout mMainLayout;
    protected EditText searchText;
    /**
     * Search text, taken from searchText only when the search button is clicked.
     */
    protected String mKey;
    /**
     * True while mLayout is shown. clickSearch toggles it and onPause clears it.
     */
    boolean isShow = false;
    /**
     * True for the first load and for pull refreshes, false once onLoadMore asks for another page.
     */
    protected boolean pullToRefresh = true;
    /**
     * hasMore allows paging while this is below 3.
     */
    protected int NullTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the search bar when the screen pauses, keeping isShow in step, so it is hidden on
        // return.
        if (isShow) {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView must run before initRecycleView and initPaginate, which use the views it finds.
        // getData comes last, once paging is built.
        initView();
        initData();
        initRecycleView();
        initPaginate();
        getData();
    }

    protected abstract void initData();

    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        //设置刷新时动画的颜色，可以设置4个
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
        // On tablets the refresh layout gets 10dp of left and top padding and another background.
        if (AppUtils.isPad(this)) {
            mSwipeRefreshLayout.setPadding(AppUtils.dip2px(this, 10), AppUtils.dip2px(this, 10), 0, 0);
            mSwipeRefreshLayout.setBackgroundResource(com.calmeno.clb.R.color.background2);
        }
        frameLayout = (FrameLayout) findViewById(com.calmeno.clb.R.id.base_layout);
        mMainLayout = (RelativeLayout) findViewById(com.calmeno.clb.R.id.main_layout);
        mLayout = (RelativeLayout) findViewById(com.calmeno.clb.R.id.search_layout);
        // Every touch on the search layout toggles it through clickSearch. Returning false leaves
        // the event unconsumed.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickSearch();
                return false;
            }
        });
        // Called before mEmptyLayout and searchText are assigned, so both are still null inside
        // initSearch.
        initSearch();
        mEmptyLayout = (RelativeLayout) findViewById(com.calmeno.clb.R.id.layout_empty);
        searchText = (EditText) findViewById(com.calmeno.clb.R.id.search_et_input);//搜索内容
        (findViewById(com.calmeno.clb.R.id.search_btn)).setOnClickListener(this);
        (findViewById(com.calmeno.clb.R.id.empty_icon)).setOnClickListener(this);

    }

    protected abstract void initSearch();

    //显示或关闭搜索框
    public void clickSearch() {
        // Flips between shown and hidden, keeping isShow equal to the new visibility.
        if (!isShow) {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
        } else {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is switched off after 5000 ms even if hideLoading is never called. The
        // second null check covers the field being cleared during the delay.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 5000);//5s后自动消失
        }
        // Tells getData this is a refresh, overriding the false that onLoadMore sets.
        pullToRefresh = true;
        getData();
    }

    protected abstract void getData();




    protected void initRecycleView() {
        // Routes pull gestures to onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(
                new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        // Tablets use a 3-column grid with an extra divider built with the other mode argument;
        // phones use one column. Padding and background are applied only in initView here.
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(
                    new MyDividerItemDecoration(this, 0, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));

        }


    }

    //获取items数量，大于0时才能加载
    public abstract int getDataSize();

    /**
     * Example: NullTime values 0 to 2 give true, and 3 or more gives false, which makes
     * hasLoadedAllItems true and stops onLoadMore from fetching.
     */
    private Boolean hasMore() {
        //连续三次加载条件不够时，atPresent-false
        if (NullTime < 3) {
            return true;
        } else {
            return false;
        }
    }

    protected void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                /* * 加载更多：在滚动到底部时，这个功能类将调用该方法
                 * */
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                // Pages only when items already exist and hasMore is true. An empty list, for
                // example, skips getData and posts a call that turns the Paginate flag off.
                // pullToRefresh is false at this point, so getData sees a paging request.
                if (getDataSize() > 0 && hasMore()) {
                    getData();

                } else {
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
                /* * 在这里返回真实状态（如果有一些请求更多数据）
                 * */

                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                /* * 告知滚动功能你是否有可加载的数据
                 * */
                return !hasMore();
            }
        };

        // Threshold 0 means onLoadMore fires when the last item is reached. The loading flag
        // starts off until startLoadMore turns it on.
        mPaginate = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
        mPaginate.setHasMoreDataToLoad(false);
    }



    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            // observeOn delivers setRefreshing to the Android main thread, so worker threads can
            // call showLoading.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void startLoadMore() {
        isLoadingMore = true;
        // The null check means a call before initPaginate only sets isLoadingMore.
        if (mPaginate != null) {
            mPaginate.setHasMoreDataToLoad(true);
        }
    }

    public void endLoadMore() {
        isLoadingMore = false;
        // Posting to the RecyclerView's queue delays the flag change until the current callback or
        // layout pass has finished.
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
    public void showMessage(String message) {
        // checkNotNull throws on a null argument here and in launchActivity, before UiUtils is
        // reached.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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


    protected void refreshView() {
        // Returns early while any of these views is missing, such as before initView has run.
        if (mSwipeRefreshLayout == null || mRecyclerView == null || mEmptyLayout == null) {
            return;
        }
        // A non-empty list is shown. At zero items the refresh layout is hidden too, leaving the
        // empty icon's click as the way to reload.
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

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout that provides the ids initView looks up.
        return com.calmeno.clb.R.layout.activity_base_recyclerview3;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The empty icon refreshes with the existing mKey. The search button stores the typed text
        // in mKey first, so getData uses the new key.
        if (id == com.calmeno.clb.R.id.empty_icon) {
            onRefresh();
        } else if (id == com.calmeno.clb.R.id.search_btn) {
            mKey = searchText.getText().toString();
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
