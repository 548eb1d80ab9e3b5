/*
 * Base list fragment for pages inside Mall2Fragment: onCreateView inflates a refreshable
 * RecyclerView, runs the subclass's initData, then wires the refresh listener and Paginate
 * load-more. On first visibility it finds the Mall2Fragment among the fragment manager's fragments
 * and calls getData; Paginate's onLoadMore also calls getData once items exist and NullTime is
 * below 3. onDestroyView unbinds Paginate and clears the view fields, so later presenter callbacks
 * check them for null before use.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.Mall2Contract;
import com.calmeno.clb.utils.UiUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseFragment6 extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, Mall2Contract.View, View.OnClickListener {

    protected Mall2Fragment mall2Fragment;
    protected Paginate mPaginate;
    protected int mType;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected boolean isLoadingMore;
    protected boolean pullToRefresh = true;
    protected RecyclerView mRecyclerView;

    /**
     * Paging stops at 3: hasMore returns true only below 3, so 2 gives true and 3 gives false.
     */
    protected int NullTime = 0;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_view, null);
        // Requires an arguments Bundle; a missing "type" key reads as 0.
        mType = getArguments().getInt("type");
        // initView must run first: initRecycleView and initPaginate use the views it binds.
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
    }

    @Override
    public void onRefresh() {
        // Sets the flag only; no fetch starts from this method.
        pullToRefresh = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind detaches Paginate from the RecyclerView before the view goes; nulling the fields
        // lets showLoading, startLoadMore and endLoadMore skip work after this point.
        if (mPaginate != null) {
            mPaginate.unbind();
            mPaginate = null;
        }
        mall2Fragment = null;
        mRecyclerView = null;
        mSwipeRefreshLayout = null;
    }

    @Override
    protected void onFirstUserVisible() {
        // If several Mall2Fragment instances are listed the last one wins; none found leaves
        // mall2Fragment null.
        List<Fragment> list = getFragmentManager().getFragments();
        for (Fragment f : list) {
            if (f instanceof Mall2Fragment) {
                mall2Fragment = (Mall2Fragment) f;
            }
        }
        // The first data load is deferred until the page is first shown.
        getData();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
                // Example: with 5 items and NullTime 1 the next page is fetched; with 0 items or
                // NullTime 3 the loading row is switched off instead.
                if (getDataSize() >0 && hasMore()) {
                    getData();
                } else {
                    // Posted so the change happens after the scroll callback that triggered
                    // onLoadMore rather than during it.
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
        // Threshold 0 fires onLoadMore only at the last item; the loading row stays off until
        // startLoadMore.
        mPaginate = Paginate.with(mRecyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        mPaginate.setHasMoreDataToLoad(false);
    }

    protected abstract void getData();

    protected abstract void initData();

    public abstract void updateData(Object object);

    public abstract int getDataSize();


    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(int pageNo) {
        if (mSwipeRefreshLayout == null) {
            return;
        }
        // Hops to the main thread via RxJava; the view is checked again inside the lambda because
        // onDestroyView may null it before delivery.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideLoading(int pageNo) {
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore(int pageNo) {
        // With Paginate already unbound, isLoadingMore stays unchanged and no row is shown.
        if (mPaginate == null) {
            return;
        }
        isLoadingMore = true;
        mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore(int size) {
        // Cleared before the null check so the flag resets even after the view is gone.
        isLoadingMore = false;
        if (mRecyclerView == null) {
            return;
        }
        // Row removal waits for a later UI pass; the inner null check covers Paginate being
        // unbound in the meantime.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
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


}
