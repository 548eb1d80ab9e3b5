/*
 * Base list fragment for pages hosted by MallActivityListActivity: onCreateView inflates a
 * refreshable RecyclerView with an empty-state view and a toggled search panel, runs the
 * subclass's initData, then wires the refresh listener and Paginate load-more. Data loads lazily:
 * the first time the page becomes visible it takes the host activity and calls getData, while
 * later visits only re-run refresh to pick list or empty view. Pull-to-refresh, the empty icon and
 * Paginate's onLoadMore all lead to the subclass's getData, and pullToRefresh records which path
 * asked. Presenter callbacks drive isLoadingMore, the refresh spinner and the Paginate loading
 * row.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.MallActivityListContract;
import com.calmeno.clb.mvp.ui.activity.MallActivityListActivity;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseFragment5 extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, MallActivityListContract.BaseView, View.OnClickListener {

    protected MallActivityListActivity activity;
    protected Paginate mPaginate;
    protected int mType;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected boolean isLoadingMore;
    protected boolean pullToRefresh = true;
    protected RecyclerView mRecyclerView;
    protected RelativeLayout mEmptyLayout;
    /**
     * Paging stops once this reaches 3: hasMore is true for 0, 1 and 2 and false from 3 on.
     */
    protected int NullTime = 0;
    protected RelativeLayout mLayout;
    /**
     * Tracks whether clickSearch last showed mLayout; onUserInvisible resets it together with the
     * layout.
     */
    boolean isShow = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_fragment_layout3, null);
        // The fragment must be created with an arguments Bundle or this throws; a missing "type"
        // key reads as 0.
        mType = getArguments().getInt("type");
        // Order matters: initView binds the views that initRecycleView and initPaginate use, and
        // it already calls initSearch, so the subclass's initSearch runs before initData.
        initView(view);
        initData();
        initRecycleView();
        initPaginate();
        return view;
    }

    private void initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mEmptyLayout = view.findViewById(R.id.layout_empty);
        mEmptyLayout.setVisibility(View.GONE);
        view.findViewById(R.id.empty_icon).setOnClickListener(this);
        mLayout = view.findViewById(R.id.search_layout);

        // Runs for every touch event the layout receives and returns false, so the event stays
        // unconsumed and still reaches other handlers.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickSearch();
                return false;
            }
        });
        initSearch();
    }

    protected abstract void initSearch();

    protected abstract void showSearch();

    /**
     * Flips the search layout between shown and hidden; only the show path calls the subclass hook
     * showSearch.
     */
    public void clickSearch() {

        if (!isShow) {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
            showSearch();
        } else {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    @Override
    public void onRefresh() {
        // Marks the fetch as a refresh rather than a page load before getData runs; both the swipe
        // gesture and the empty icon arrive here.
        pullToRefresh = true;
        getData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onFirstUserVisible() {
        // The host must be MallActivityListActivity or this cast throws; getData runs here so the
        // first load waits until the page is first shown.
        activity = (MallActivityListActivity) getActivity();
        getData();
    }

    @Override
    protected void onUserInvisible() {
        // Hides an open search panel when the page leaves view, keeping isShow in step with the
        // layout.
        if (isShow) {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private String getTitle(int type) {
        if (getActivity() instanceof MallActivityListActivity) {

            return MallActivityListActivity.getTitle(type);
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Later visits do not refetch; refresh only re-picks list or empty view from the current
        // getDataSize.
        refresh();
    }


    @Override
    protected void onFirstUserInvisible() {
        super.onFirstUserInvisible();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 1));
    }

    private Boolean hasMore() {
        if (NullTime < 3) {

            return true;
        }

        return false;
    }

    /**
     * paginate initialization
     */
    protected void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                // Loads the next page only when something is already listed and hasMore allows it;
                // an empty list leaves loading to refresh or the empty icon.
                if (getDataSize() > 0 && hasMore()) {
                    getData();
                } else {
                    // Posted to the RecyclerView so the loading-row change runs after the scroll
                    // callback that triggered onLoadMore instead of inside it.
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
                // While true, Paginate does not call onLoadMore again, so one page request is in
                // flight at a time; startLoadMore and endLoadMore set it.
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !hasMore();
            }
        };
        // A threshold of 0 triggers onLoadMore only when the last item is reached; the loading row
        // starts off and is turned on by startLoadMore.
        mPaginate = Paginate.with(mRecyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        mPaginate.setHasMoreDataToLoad(false);
    }

    /**
     * Subclasses supply the fetch, their initial setup, result handling and the current item
     * count; getDataSize drives both onLoadMore and refresh.
     */
    protected abstract void getData();

    protected abstract void initData();

    public abstract void updateData(Object object);

    public abstract int getDataSize();


    @Override
    public void showLoading(int pageNo) {
        if (mSwipeRefreshLayout != null) {
            // Delivered through RxJava onto the main thread, so a presenter may call this from a
            // background thread.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading(int pageNo) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void startLoadMore(int pageNo) {
        // Turning the loading row on here shows the spinner for the page being fetched.
        isLoadingMore = true;
        if (mPaginate != null) {
            mPaginate.setHasMoreDataToLoad(true);
        }
    }

    @Override
    public void endLoadMore(int size) {
        isLoadingMore = false;
        // The flag clears at once, but the row is removed on a later UI pass, after any layout
        // already in progress.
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
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(Integer.valueOf(android.R.id.message));
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_icon:
                onRefresh();
                break;
        }
    }

    protected void refresh() {
        // Returns without change if onCreateView has not bound the views yet.
        if (mSwipeRefreshLayout == null
                || mRecyclerView == null
                || mEmptyLayout == null) {
            return;
        }
        // Example: getDataSize 0 hides the refresh layout and list and shows the empty layout,
        // whose icon leads back to onRefresh.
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
