/*
 * Abstract, presenter-backed base for a list screen on the fragment_foster layout. initView finds
 * the search panel, empty-state view, permission overlay, RecyclerView and swipe layout, then
 * calls the subclass's initView and builds Paginate. Pull-to-refresh, the empty-icon tap and the
 * end-of-list callback all call the subclass's getData. pullToRefresh marks reloads, and noEnd
 * decides whether another page exists. Callers of the FosterContract.View methods drive the
 * spinner and the paging row, refreshView switches between the list and the empty state, and
 * onResume shows the permission overlay for four screen types when the matching permission is
 * missing.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterContract;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseFragment2<P extends IPresenter> extends BaseFragment<P> implements SwipeRefreshLayout.OnRefreshListener, FosterContract.View, View.OnClickListener {
    /**
     * Set only in onViewCreated, so it is still null while initView and the subclass's initView
     * run.
     */
    protected String mType;
    protected RecyclerView mRecyclerView;

    protected RelativeLayout mLayout;
    protected RelativeLayout mEmptyLayout;
    boolean isShow = false;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Returned to Paginate by isLoading(). Only startLoadMore and endLoadMore change it here.
     */
    protected boolean isLoadingMore;
    /**
     * Plain View looked up in initRecycleView. onResume shows it or hides it based on permissions.
     */
    protected View layoutAccess;
    protected Paginate mPaginate;
    protected boolean pullToRefresh = true;

    protected int NullTime = 0;
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout_* attributes from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_foster,null);
        mLayout = (RelativeLayout)view.findViewById(R.id.search_layout);
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clickSearch();
                return false;
            }
        });
        mEmptyLayout = (RelativeLayout)view.findViewById(R.id.layout_empty);
        view.findViewById(R.id.empty_icon).setOnClickListener(this);
        // The RecyclerView must exist before initPaginate attaches Paginate to it, so this call
        // has to come first.
        initRecycleView(view);

        // The subclass's initView runs with every view in place but before Paginate exists, and
        // before mType has been read.
        initView();
        initPaginate();
        return view;
    }
    /**
     * 切换搜索面板的显示与隐藏
     */
    public  void clickSearch()
    {
        // Only toggles the panel's visibility. No subclass hook is called when it opens.
        if(isShow == false)
        {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
        }else
        {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    protected abstract void initView();

    @Override
    public void onRefresh() {
        // Marks the request as a reload before getData reads the flag.
        pullToRefresh = true;
        getData();
    }

    protected abstract void getData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so mType is filled only once initView has
        // returned. getArguments() must be non-null.
        mType = getArguments().getString("type");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each of the four screen types is checked against its own permission code. A missing
        // permission shows the overlay, and otherwise it is hidden. Other types leave it
        // unchanged, and mType must be non-null by this point.
        if(mType.equals("product")){
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "49")) {
                layoutAccess.setVisibility(View.VISIBLE);
                // The empty listener makes the overlay clickable, so it absorbs taps instead of
                // passing them to the views behind it.
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }else{
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if(mType.equals("service")){
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "50")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }else{
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if(mType.equals("huo_ti")){
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "51")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }else{
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if(mType.equals("ji_yang")){
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "13")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }else{
                layoutAccess.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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

    protected void initRecycleView(View view){
        layoutAccess = view.findViewById(com.calmeno.tatavet.R.id.layout_access);
        mRecyclerView = (RecyclerView)view.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Swipe-to-refresh gestures call onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Adds a vertical divider 10dp high, converted to pixels for the screen density, before
        // configRecycleView sets the one-column layout.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL,
                AppUtils.dip2px(getContext(), 10),
                R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 1));
    }
    /**
     * Should return true while another page can be fetched. It feeds both onLoadMore and
     * hasLoadedAllItems.
     */
    protected abstract boolean noEnd();

    protected abstract int getDataSize();

    protected void initPaginate(){
        // There is no null guard, so each call builds a new Paginate and assigns it to mPaginate.
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                pullToRefresh = false;
                // For example, 20 items with noEnd true fetch the next page. An empty list or
                // noEnd false hides the loading row.
                if (getDataSize() > 0 && noEnd()) {
                    //还有下一页，请求加载

                    LogUtils.d("getData-initPaginate");
                    // isLoadingMore is not set here. isLoading() stays false until startLoadMore
                    // runs.
                    getData();
                } else {
                    // 没有更多数据，告知paginate，之后不再检测到底部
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
                return !noEnd();
            }
        };
        // A threshold of 0 triggers onLoadMore only when the last item comes into view. The row
        // starts hidden until startLoadMore.
        mPaginate = Paginate.with(mRecyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        mPaginate.setHasMoreDataToLoad(false);
    }
    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null){
            // Moves the spinner update onto the main thread.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                mSwipeRefreshLayout.setRefreshing(true);
            });

        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void startLoadMore() {
        // Blocks further onLoadMore calls and shows the loading row.
        isLoadingMore = true;
        if (mPaginate != null){
            mPaginate.setHasMoreDataToLoad(true);
        }
    }

    @Override
    public void endLoadMore() {
        // Re-enables onLoadMore and hides the row on a later pass of the RecyclerView's queue.
        isLoadingMore = false;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mPaginate != null)
                    mPaginate.setHasMoreDataToLoad(false);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(android.R.id.message);
        UiUtils.startActivity(intent);
    }

    protected void refreshView(){
        // Does nothing if a view is missing.
        if (mSwipeRefreshLayout == null || mRecyclerView == null || mEmptyLayout == null)
            return;
        // For example, 5 items show the swipe layout and the list and hide the empty layout. 0
        // items do the reverse.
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
    public void killMyself() {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.empty_icon) {
            onRefresh();
        }
    }
}
