/*
 * Abstract list fragment that inflates base_fragment_layout4, reads the required "type" argument,
 * wires a pull-to-refresh list, an empty placeholder and a bottom layout, and sets up a grid and a
 * Paginate load-more footer, leaving fetching and holding data to subclasses through getData,
 * getDataSize, initData and initSearch. The first fetch runs when the fragment first becomes
 * visible; refreshes set pullToRefresh to true and end-of-list loads set it to false. Callers of
 * the BaseView loading methods drive the spinner and footer, and load-more stops once getDataSize
 * is 0 or NullTime reaches 3.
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
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.ui.activity.OverdraftActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseFragment4 extends LazyFragment implements SalesStatisticsContract.BaseView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by startLoadMore and cleared by endLoadMore; Paginate reads it through isLoading to
     * avoid overlapping loads.
     */
    protected boolean isLoadingMore;
    protected Paginate mPaginate;
    protected RelativeLayout mLayout;
    protected RelativeLayout mEmptyLayout;
    /**
     * Set to true by onRefresh and to false by onLoadMore, so getData can tell a refresh from an
     * append.
     */
    protected boolean pullToRefresh = true;
    protected String mType;
    /**
     * Compared with 3 in hasMore; nothing in this class changes it, so subclasses must raise or
     * reset it.
     */
    protected int NullTime = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_fragment_layout4, null);
        // getArguments() must be non-null here, or this line throws.
        mType = getArguments().getString("type");
        // Views are configured before initData, so mRecyclerView and mSwipeRefreshLayout are set
        // when initData runs.
        initView(view);
        initData();
        initRecycleView();
        initPaginate();
        return view;
    }

    protected abstract void initData();

    /**
     * 初始化View
     *
     * @param view
     */
    private void initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mEmptyLayout = (RelativeLayout) view.findViewById(R.id.layout_empty);
        // Stays hidden until refreshView finds no data; tapping its icon refetches through
        // onRefresh.
        mEmptyLayout.setVisibility(View.GONE);
        view.findViewById(R.id.empty_icon).setOnClickListener(this);
        mLayout = (RelativeLayout) view.findViewById(R.id.base_layout_bottom4);
        // The listener does nothing and returns false, so touches on the bottom layout are left
        // unconsumed.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        initSearch();
    }

    protected abstract void initSearch();

    protected abstract void showSearch();

    @Override
    public void onRefresh() {
        pullToRefresh = true;
        getData();
    }

    protected abstract void getData();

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
        // The first fetch waits until the fragment first becomes visible.
        getData();
    }

    @Override
    protected void onUserInvisible() {

    }

    public abstract void updateData(Object data);

    public abstract int getDataSize();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private String getTitle(String type) {
        if (getActivity() instanceof OverdraftActivity) {
            return OverdraftActivity.getTitle(type);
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
        // Re-evaluates list versus empty placeholder each time the fragment becomes visible again.
        refreshView();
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
        // Adds a divider decoration with 10 dp spacing; tablets get a three-column grid and an
        // extra decoration built with argument 0, other devices a single column.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 10), R.color.divide_gray_color));
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), 0, AppUtils.dip2px(getContext(), 10), R.color.divide_gray_color));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 1));
        }
    }

    /**
     * True for NullTime 0, 1 or 2; at 3 or more hasLoadedAllItems reports true.
     */
    private Boolean hasMore() {
        if (NullTime < 3) {
            return true;
        }
        return false;
    }

    protected void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() { // callback interface
            @Override
            public void onLoadMore() {
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                // Appends only when data is already shown and hasMore allows it; otherwise the
                // footer is switched off in a posted runnable, after the current scroll or layout
                // pass.
                if (getDataSize() > 0 && hasMore()) {
                    getData();
                } else {
                    //防止出现一开始只有x条少数数据无法回调滚动onLoadMore
                    // 此处解决方法为，当获取多次返回null值时，停止加载更多
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mPaginate != null)
                                mPaginate.setHasMoreDataToLoad(false);
                        }
                    });
                }
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore; // Return boolean if the view is loading more
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !hasMore();// If all items loaded return true
            }
        };

        // Threshold 0 asks for more only at the last item; the footer starts hidden until
        // startLoadMore shows it.
        mPaginate = Paginate.with(mRecyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        mPaginate.setHasMoreDataToLoad(false);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String loadMsg) {
        if (mSwipeRefreshLayout != null) {
            // Scheduled on the main thread, so this may be called from a background thread, but it
            // takes effect asynchronously.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())//不要在 io 线程中操作
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideLoading(String msg) {
        // Runs on the calling thread, so it must be called on the main thread.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore(String loadMsg) {
        // Makes isLoading return true, blocking further onLoadMore calls, and shows the footer.
        isLoadingMore = true;
        if (mPaginate != null)
            mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore(String loadMsg) {
        // Clears the flag at once; the footer is hidden later in a posted runnable.
        isLoadingMore = false;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null)
                    mPaginate.setHasMoreDataToLoad(false);
            }
        });
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        UiUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(android.R.id.message);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_icon) {
            onRefresh();
        }
    }

    protected void refreshView() {
        // Returns early until initView has looked up the views.
        if (mSwipeRefreshLayout == null || mRecyclerView == null || mEmptyLayout == null) {
            return;
        }
        // With no data the refresh layout is hidden, leaving the empty icon as the only way to
        // reload; with data the list shows and the placeholder hides.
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
