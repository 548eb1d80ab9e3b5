/*
 * Abstract base for lazily shown list pages of a sales statistics screen. It inflates a shared
 * layout that holds a swipe-refresh list, an empty placeholder and a search panel that can be
 * toggled. Fetching, item count, search and data updates are left to subclasses. A load can be
 * reached by first visibility, pull-to-refresh, tapping the empty icon or scrolling to the list
 * end through Paginate, and each path can end in getData. The loading callbacks of the view
 * contract drive the spinner and the paginator footer, using isLoadingMore to keep Paginate from
 * firing twice. View fields exist only between onCreateView and onDestroyView, so the methods that
 * touch them check for null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;

public abstract class BaseSalesFragment extends LazyFragment
        implements SwipeRefreshLayout.OnRefreshListener, SalesStatisticsContract.BaseView,
        View.OnClickListener {

    @Override
    public void onDestroy()
    {
        LogUtils.d("BaseSalesFragment-onDestroy："+ getClass().getSimpleName());
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LogUtils.d("BaseSalesFragment-onCreateView："+ getClass().getSimpleName());

        // With a null parent, the layout params of the XML root are not resolved against a
        // container; the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.base_fragment_layout3, null);

        // Arguments must be set before the view is created: with no arguments bundle this throws
        // NullPointerException, and a missing key leaves mType null.
        mType = getArguments().getString("type");

        // Order matters: initView assigns mRecyclerView and mSwipeRefreshLayout, which
        // initRecycleView and initPaginate dereference, so calling those first would throw.
        initView(view);
        initData();
        initRecycleView();
        initPaginate();

        return view;
    }

    /**
     * Mirrors the search panel's visibility; clickSearch flips both together, and only the opening
     * branch calls showSearch.
     */
    boolean isShow = false;
    public void clickSearch()
    {
        if (!isShow)
        {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
            showSearch();
        }
        else
        {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True means the next getData is a pull-to-refresh; onLoadMore sets it to false before
     * requesting the next page.
     */
    protected boolean pullToRefresh = true;
    private void initView(View view)
    {
        mRecyclerView = view.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = view.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,
                R.color.refresh_color2);

        mEmptyLayout = view.findViewById(R.id.layout_empty);
        mEmptyLayout.setVisibility(View.GONE);
        view.findViewById(R.id.empty_icon).setOnClickListener(this);

        mLayout = view.findViewById(R.id.search_layout);
        // While the panel is shown, isShow is true, so a touch on it calls clickSearch, which
        // hides it; returning false leaves the touch unconsumed.
        mLayout.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                clickSearch();
                return false;
            }
        });

        initSearch();
    }

    protected abstract void initSearch();

    @Override
    public void onRefresh()
    {
        pullToRefresh = true;
        LogUtils.d("getData");
        getData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        LogUtils.d("BaseSalesFragment-onViewCreated："+ getClass().getSimpleName());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        LogUtils.d("BaseSalesFragment-onDestroyView："+ getClass().getSimpleName());
        // Once the views are destroyed the fragment drops them, and refresh, hideLoading and the
        // posted runnables become no-ops until onCreateView runs again.
        mRecyclerView = null;
        mSwipeRefreshLayout = null;
        mEmptyLayout = null;
        mLayout = null;

        if (this.mPaginate != null)
        {
            // Detaches the paginator's scroll handling from the RecyclerView that is being torn
            // down.
            this.mPaginate.unbind();
            this.mPaginate = null;
        }

        super.onDestroyView();
    }

    protected SalesStatisticsActivity activity;
    protected String mType;
    @Override
    protected void onFirstUserVisible()
    {
        WeakReference<Activity> reference = new WeakReference<>(getActivity());
        // The cast requires a SalesStatisticsActivity host; any other activity throws
        // ClassCastException here.
        activity = (SalesStatisticsActivity) reference.get();
        if (activity != null)
        {
            // The date fields stay null unless a subclass assigns them, so the host's current
            // range is copied only when both exist.
            if (etStartTime!=null && etEndTime!=null)
            {
                etStartTime.setText(activity.mStartTime);
                etEndTime.setText(activity.mEndTime);
            }
        }

        LogUtils.d("getData");
        getData();
    }

    @Override
    protected void onUserInvisible()
    {
        // Closes an open search panel when the page leaves view, so it is not still showing when
        // the page comes back.
        if (isShow)
        {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
        LogUtils.d("BaseSalesFragment-onUserInvisible："+ getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        LogUtils.d("BaseSalesFragment-onActivityCreated："+ getClass().getSimpleName());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        LogUtils.d("BaseSalesFragment-onResume："+ getClass().getSimpleName());
        super.onResume();
    }

    @Override
    public void onPause()
    {
        LogUtils.d("BaseSalesFragment-onPause："+ getClass().getSimpleName());
        super.onPause();
    }

    @Override
    protected void onUserVisible()
    {
        if (etStartTime!=null && etEndTime!=null)
        {
            // Uses the activity set in onFirstUserVisible and assumes that method has already run.
            etStartTime.setText(activity.mStartTime);
            etEndTime.setText(activity.mEndTime);
        }

        super.onUserVisible();

        // Only switches between list and empty view from the current getDataSize; no fetch happens
        // here.
        refresh();

        LogUtils.d("BaseSalesFragment-onUserVisible："+ getClass().getSimpleName());
    }

    @Override
    protected void onFirstUserInvisible()
    {
        super.onFirstUserInvisible();
        LogUtils.d("BaseSalesFragment-onFirstUserInvisible："+ getClass().getSimpleName());
    }

    @Override
    public void onAttach(Context context)
    {
        LogUtils.d("BaseSalesFragment-onAttach："+ getClass().getSimpleName());
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        LogUtils.d("BaseSalesFragment-onCreate："+ getClass().getSimpleName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart()
    {
        LogUtils.d("BaseSalesFragment-onStart："+ getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop()
    {
        LogUtils.d("BaseSalesFragment-onStop："+ getClass().getSimpleName());
        super.onStop();
    }

    @Override
    public void onDetach()
    {
        LogUtils.d("BaseSalesFragment-onDetach："+ getClass().getSimpleName());
        super.onDetach();
    }

    //**************************************************************************************

    protected RecyclerView mRecyclerView;

    protected void initRecycleView()
    {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // 加载间隔线
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(),
                1, AppUtils.dip2px(getContext(), 10), R.color.divide_gray_color));

        // Tablets get a three-column grid plus a second decoration whose second argument is 0
        // instead of 1; phones get one column and only the first decoration.
        if (AppUtils.isPad(getContext()))
        {
            UiUtils.configRecycleView(mRecyclerView,
                    new GridLayoutManager(getContext(), 3));

            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(),
                    0, AppUtils.dip2px(getContext(), 10), R.color.divide_gray_color));
        }
        else {
            UiUtils.configRecycleView(mRecyclerView,
                    new GridLayoutManager(getContext(), 1));
        }
    }

    /**
     * Nothing in this class changes NullTime, so it stays 0 and hasMore stays true unless a
     * subclass updates it; values 0, 1 and 2 give true, and 3 or more give false.
     */
    protected int NullTime = 0;
    private Boolean hasMore() {
        if(NullTime<3) return true;
        else return false;
    }

    protected boolean isLoadingMore;
    protected Paginate mPaginate;
    protected void initPaginate()
    {
        Paginate.Callbacks callbacks = new Paginate.Callbacks()
        {
            @Override
            public void onLoadMore()
            {
                pullToRefresh = false;

                // An empty list or an exhausted source stops here. Turning the footer off is
                // posted to the RecyclerView's queue, so it runs after this Paginate callback
                // returns.
                if (getDataSize() <= 0 || !hasMore())
                {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mPaginate != null) mPaginate.setHasMoreDataToLoad(false);
                        }
                    });
                    return;
                }

                getData();
            }

            @Override
            public boolean isLoading()
            {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems()
            {
                return !hasMore();
            }
        };

        // A threshold of 0 makes Paginate call onLoadMore only when the last item is reached.
        mPaginate = Paginate.with(mRecyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();

        // The loading footer starts hidden, and startLoadMore shows it once a page request begins.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void showLoading(String str)
    {
        if(mSwipeRefreshLayout == null) return;

        // Hops to the main thread so this can be called from any thread; the null check is
        // repeated because the view may be destroyed before the emission arrives.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> { if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(true); });
    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void hideLoading(String str)
    {
        // Unlike showLoading, this touches the view on the calling thread.
        if(mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore(String str)
    {
        // While this flag is true, isLoading() reports busy, so Paginate does not call onLoadMore
        // again until endLoadMore clears it.
        isLoadingMore = true;
        if (this.mPaginate != null) this.mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore(String str)
    {
        isLoadingMore = false;
        if (this.mRecyclerView != null) {
            // Hiding the footer is posted rather than run directly, the same way as in onLoadMore.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("BaseSalesFragment-setHasMoreDataToLoad-false");
                    if (mPaginate != null) mPaginate.setHasMoreDataToLoad(false);
                }
            });
        }
    }

    @Override
    public void showMessage(String message)
    {
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent)
    {
        Preconditions.checkNotNull(android.R.id.message);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {

    }

    //**************************************************************************************

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.empty_icon:
                // The empty-state icon reloads the same way as a pull gesture, which matters
                // because refresh hides the SwipeRefreshLayout while the list is empty.
                onRefresh();
                break;
            default:
                break;
        }
    }

    protected abstract void getData();

    protected RelativeLayout mEmptyLayout;
    protected RelativeLayout mLayout;

    protected void refresh()
    {
        if(mSwipeRefreshLayout == null || mRecyclerView == null || mEmptyLayout == null) return;

        // For example, a size of 0 hides the list and its refresh layout and shows the empty
        // layout, while a size of 5 does the reverse.
        if(getDataSize() > 0)
        {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
        }
        else
        {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void initData();

    /**
     * Read by refresh to choose between list and empty view, and by onLoadMore, where 0 or less
     * stops paging.
     */
    public abstract int getDataSize();

    protected abstract void showSearch();

    public abstract void updateData(Object object);

    /**
     * Left null by this class; every use checks both fields before writing dates into them.
     */
    protected TextView etStartTime;
    protected TextView etEndTime;
}
