/*
 * Abstract base for a lazily loaded list screen. It inflates a shared layout that holds a
 * swipe-to-refresh RecyclerView, a toggleable search panel, an empty-state view and a permission
 * overlay, and it leaves the data work to subclasses through initData, initSearch, getData and
 * getDataSize. Pull-to-refresh, a tap on the empty icon and Paginate's end-of-list callback all
 * lead to getData, and pullToRefresh tells a reload apart from a next-page request. Callers of the
 * RunningWaterContract.BaseView methods drive the spinner and the paging row, and refreshView
 * switches between the list and the empty state. onCreateView sets up the views before ButterKnife
 * binds layoutAccess, and onDestroyView releases them again.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.ui.activity.CommissionActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;
import com.calmeno.clb.mvp.ui.activity.PurchaseActivity;
import com.calmeno.clb.mvp.ui.activity.RunningWaterActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseFragment1  extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, RunningWaterContract.BaseView, View.OnClickListener {
    /**
     * Screen type taken from the "type" argument in onCreateView. onResume calls equals on it, so
     * the argument must be present and non-null.
     */
    protected String mType = "";
    /**
     * Permission overlay. ButterKnife binds it only at the end of onCreateView, so it is still
     * null while initView, initSearch and initData run.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    protected RecyclerView mRecyclerView;

    /**
     * Called after the views are found but before the RecyclerView is configured and before
     * layoutAccess is bound.
     */
    protected abstract void initData();

    /**
     * Called from initView once mLayout has been found, before the empty layout is looked up.
     */
    protected abstract void initSearch();

    /**
     * Reached from onFirstUserVisible, onRefresh, the empty-icon tap and Paginate's onLoadMore.
     * pullToRefresh is true for a reload and false for a next-page request.
     */
    protected abstract void getData();

    /**
     * A result of 0 blocks load-more in onLoadMore and makes refreshView show the empty layout.
     */
    public abstract int getDataSize();

    protected RelativeLayout mLayout;
    protected RelativeLayout mEmptyLayout;
    /**
     * Tracks whether the search panel is open. Only clickSearch and onUserInvisible change it, and
     * each time they keep mLayout's visibility in step with it.
     */
    boolean isShow = false;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Returned to Paginate by isLoading(). While it is true, Paginate does not ask for another
     * page.
     */
    protected boolean isLoadingMore;
    protected Paginate mPaginate;
    /**
     * Starts true, so the first getData from onFirstUserVisible counts as a reload. onRefresh sets
     * it back to true, and onLoadMore sets it to false.
     */
    protected boolean pullToRefresh = true;

    /**
     * hasMore allows load-more only while this is below 3. Nothing in this class changes it.
     */
    protected int NullTime = 0;


    /**
     * Called only when clickSearch opens the panel, not when it closes it.
     */
    public abstract void showSearch();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_* attributes from the XML are not applied.
        View view = inflater.inflate(com.calmeno.clb.R.layout.base_common_fragment_layout,null);
        // getArguments() must be non-null here, or this line throws.
        mType = getArguments().getString("type");
        initView(view);
        initData();
        initRecycleView();
        initPaginate();
        // Binding comes last, so layoutAccess is usable from onResume onward but not inside the
        // init methods above. The Unbinder it returns is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }
    private void initView(View view){
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1,com.calmeno.clb.R.color.refresh_color2);
        mLayout = (RelativeLayout)view.findViewById(com.calmeno.clb.R.id.search_layout);
        // Returning false leaves the touch unconsumed, so the panel's own children still receive
        // it after the toggle.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clickSearch();
                return false;
            }
        });
        initSearch();
        mEmptyLayout = (RelativeLayout)view.findViewById(com.calmeno.clb.R.id.layout_empty);
        // A tap on the empty icon reaches onClick, which calls onRefresh.
        view.findViewById(com.calmeno.clb.R.id.empty_icon).setOnClickListener(this);
        mSwipeRefreshLayout.setBackgroundResource(com.calmeno.clb.R.color.background2);
    }
    /**
     * 切换搜索面板的显示与隐藏
     */
    public  void clickSearch()
    {
        // Opening the panel also calls the subclass's showSearch, while closing it only hides the
        // panel.
        if(isShow == false)
        {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
            showSearch();
        }else
        {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }
    @Override
    public void onRefresh() {
        // Marks the request as a reload before getData reads the flag.
        pullToRefresh = true;
        LogUtils.d("search-onRefresh");
        getData();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d("onViewCreated");
    }

    Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling these views makes the late callbacks (posted runnables, showLoading,
        // hideLoading, refreshView) fall through their null checks instead of touching a dead
        // view.
        mRecyclerView = null;
        mSwipeRefreshLayout = null;
        // The Paginate is unbound and cleared so that initPaginate builds a new one for the next
        // RecyclerView if the view is created again.
        if (mPaginate != null){
            mPaginate.unbind();
            mPaginate = null;
        }
        mLayout = null;
        mEmptyLayout = null;
        // The generated binding throws IllegalStateException if it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {
        LogUtils.d("onFirstUserVisible");
        // The first page is requested only here, when the fragment first becomes visible, not in
        // onCreateView.
        getData();
    }

    @Override
    protected void onUserInvisible() {
        LogUtils.d("onUserInvisible");
        // Closes an open search panel when the fragment leaves the screen, so it comes back
        // closed.
        if(isShow == true){
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d("onActivityCreated");
    }

    /**
     * 根据type来获取相应的title
     */
    private String getTitle(String type) {
        // Returns an empty string when the host is none of the listed activities.
        String title = "";
        if (getActivity() instanceof PurchaseActivity) {
            title = PurchaseActivity.getTitle(type);
        } else if (getActivity() instanceof CommissionActivity) {
            title = CommissionActivity.getTitle(type);
        } else if (getActivity() instanceof RunningWaterActivity) {
            title = RunningWaterActivity.getTitle(type);
        }else if (getActivity() instanceof RunningWaterActivity) {
            title = RunningWaterActivity.getTitle(type);
        }
        return title;
    }
    @Override
    public void onResume() {
        super.onResume();
        // For this host activity the overlay is left exactly as it was inflated.
        if(getActivity() instanceof NewProductSelectActivity) return;
        // Each of the four screen types is checked against its own permission code. If the
        // permission is missing, the overlay is shown, and otherwise it is hidden. Any other type
        // leaves the overlay unchanged.
        if(mType.equals("product")){
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "49")) {
                layoutAccess.setVisibility(View.VISIBLE);
                // Setting a listener, even an empty one, makes the overlay clickable. It then
                // absorbs taps instead of passing them to the views behind it.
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
    protected void onUserVisible() {
        super.onUserVisible();
        LogUtils.d("onUserVisible");
    }

    @Override
    protected void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        LogUtils.d("onFirstUserInvisible");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.d("onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("onCreate");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("onStop");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d("onDetach");
    }

    protected void initRecycleView(){
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // A one-column grid lays the items out as a vertical list.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 1));
        // Adds a vertical divider 10dp high, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL,
                AppUtils.dip2px(getContext(), 10),
                com.calmeno.clb.R.color.divide_gray_color));
    }
    private Boolean hasMore(){
        // With NullTime at 0, 1 or 2 this returns true, and at 3 or more it returns false. That
        // result also drives hasLoadedAllItems.
        if(NullTime<3){
            return true;
        }
        return false;
    }
    protected void initPaginate(){
        // The guard stops a second Paginate from being attached. onDestroyView clears the field so
        // that a recreated view gets a fresh one.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Marks the request as a next page before getData runs.
                    pullToRefresh = false;
                    LogUtils.d("onLoadMore");
                    // For example, 20 items with NullTime 1 fetch another page. An empty list, or
                    // NullTime 3, hides the loading row instead.
                    if (getDataSize() > 0 && hasMore()) {
                        // Setting the flag before getData makes isLoading() return true at once,
                        // so Paginate cannot fire a second request while the first is pending.
                        isLoadingMore = true;

                        getData();
                    } else {
                        // The change is posted so that it happens after the current scroll or
                        // layout pass. RecyclerView does not accept adapter changes in the middle
                        // of one.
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
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // The loading row starts hidden until startLoadMore turns it on.
            mPaginate.setHasMoreDataToLoad(false);
        }

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg) {
        if (mSwipeRefreshLayout != null){
            // Moves the spinner update onto the main thread. The inner check covers a view
            // destroyed before the queued action runs.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });

        }
    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void hideLoading(String message) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void startLoadMore(String message) {
        // Blocks further onLoadMore calls and shows Paginate's loading row until endLoadMore.
        isLoadingMore = true;
        if (mPaginate != null){
            mPaginate.setHasMoreDataToLoad(true);
        }
    }

    @Override
    public void endLoadMore(String message) {
        // Re-enables onLoadMore. Hiding the row is posted for the same scroll-pass reason as in
        // onLoadMore.
        isLoadingMore = false;
        if (mRecyclerView != null) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("setHasMoreDataToLoad-false");
                    if (mPaginate != null)
                        mPaginate.setHasMoreDataToLoad(false);
                }
            });
        }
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

    @Override
    public void killMyself() {

    }
    protected void refreshView(){
        // Does nothing if the view has already been destroyed.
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
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.calmeno.clb.R.id.empty_icon) {
            onRefresh();
        }
    }
}
