/*
 * Abstract list fragment that inflates one shared layout holding a pull-to-refresh list, an empty
 * placeholder, a toggleable search panel and an access overlay, and leaves fetching and holding
 * data to subclasses through getData, getDataSize, initData, initSearch and showSearch.
 * onCreateView reads the required "type" argument, wires the views, the grid and the Paginate
 * load-more footer, and only then binds the ButterKnife fields. Data is first requested when the
 * fragment first becomes visible; pull-to-refresh and the empty icon refetch with pullToRefresh
 * true, reaching the end of the list refetches with it false. Callers of the BaseView loading
 * methods drive the spinner and footer, and onResume shows the overlay when the user lacks the
 * permission code mapped to the current type.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.activity.OutboundActivity;
import com.calmeno.clb.mvp.ui.activity.ProductOrderActivity;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseFragment3 extends LazyFragment implements SalesStatisticsContract.BaseView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(com.calmeno.clb.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.calmeno.clb.R.id.ll_top)
    LinearLayout llTop;
    Unbinder unbinder;
    /**
     * True while the search panel is shown; clickSearch toggles it and onUserInvisible resets it
     * to false.
     */
    boolean isShow = false;
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by startLoadMore and cleared by endLoadMore; Paginate reads it through isLoading, so no
     * second load-more starts while one is running.
     */
    protected boolean isLoadingMore;
    protected Paginate mPaginate;
    /**
     * The search panel; its touch listener toggles it through clickSearch.
     */
    protected RelativeLayout mLayout;
    protected RelativeLayout mEmptyLayout;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Set to true by onRefresh and to false by onLoadMore, so getData can tell a refresh from an
     * append.
     */
    protected boolean pullToRefresh = true;
    /**
     * Value of the "type" argument; onResume compares it with fixed strings to choose the
     * permission code.
     */
    protected String mType;
    /**
     * Compared with 3 in hasMore, and at 3 or more load-more stops; nothing in this class changes
     * it, so subclasses must raise or reset it.
     */
    protected int NullTime = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.calmeno.clb.R.layout.base_fragment_layout3, null);
        // getArguments() must be non-null here: a missing bundle throws at once, and a missing
        // "type" key leaves mType null, which onResume then dereferences.
        mType = getArguments().getString("type");
        // Views are looked up and configured before initData, so mRecyclerView and
        // mSwipeRefreshLayout are already set when initData runs.
        initView(view);
        initData();
        initRecycleView();
        initPaginate();
        // Binding runs last, so tvConfirm, llTop and layoutAccess are still null inside initView,
        // initSearch, initData, initRecycleView and initPaginate.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    protected abstract void initData();

    /**
     * 初始化View
     *
     * @param view
     */
    private void initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mEmptyLayout = (RelativeLayout) view.findViewById(com.calmeno.clb.R.id.layout_empty);
        // Stays hidden until refreshView finds no data.
        mEmptyLayout.setVisibility(View.GONE);
        // Tapping the empty icon refetches through onClick and onRefresh.
        view.findViewById(com.calmeno.clb.R.id.empty_icon).setOnClickListener(this);
        mLayout = (RelativeLayout) view.findViewById(com.calmeno.clb.R.id.search_layout);
        // Every touch event delivered to the search panel toggles it; returning false leaves the
        // event unconsumed.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickSearch();
                return false;
            }
        });
        initSearch();
        mSwipeRefreshLayout.setBackgroundResource(com.calmeno.clb.R.color.background2);
    }

    /**
     * Toggles the search panel; showSearch is called only when the panel opens, not when it
     * closes.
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

    public abstract void updateData(Object data);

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
        // Clears the bound fields; a second unbind throws IllegalStateException, so this must run
        // exactly once per onCreateView.
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {
        // The first fetch waits until the fragment first becomes visible instead of running in
        // onCreateView.
        getData();
    }

    @Override
    protected void onUserInvisible() {
        // Closes an open search panel when the fragment is hidden, so it is closed when the
        // fragment is shown again.
        if (isShow) {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    public abstract int getDataSize();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private String getTitle(String type) {
        if (getActivity() instanceof SalesStatisticsActivity) {
            return SalesStatisticsActivity.getTitleName(type);
        } else if (getActivity() instanceof ChargeAccountActivity) {
            return ChargeAccountActivity.getTitle(type);
        } else if (getActivity() instanceof OutboundActivity) {
            return OutboundActivity.getTitle(type);
        } else if (getActivity() instanceof ProductOrderActivity) {
            return ProductOrderActivity.getTitle(type);
        } else if (getActivity() instanceof ProductOrderActivity) {
            return ProductOrderActivity.getTitle(type);
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each listed type maps to one permission code, for example "dai" to "31"; without that
        // code the access overlay covers the content, with it the overlay is hidden. Types not
        // listed leave the overlay's visibility unchanged, and the check repeats on every resume,
        // so auth list changes take effect the next time the fragment resumes.
        if (mType.equals("all")) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "30")) {
                layoutAccess.setVisibility(View.VISIBLE);
                // Registering a listener, even an empty one, makes the overlay clickable, so taps
                // on it are consumed instead of reaching the list beneath.
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if (mType.equals("dai")) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "31")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if (mType.equals("yi")) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "32")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if (mType.equals("complete")) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "33")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if (mType.equals("cancel")) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "34")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if (mType.equals("1")) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "45")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if (mType.equals("0")) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "44")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if (mType.equals("2")) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "46")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if (mType.equals("3")) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "48")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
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
        // Adds a divider decoration with 10 dp spacing; on tablets the list becomes a three-column
        // grid with an extra decoration built with argument 0, otherwise a single column.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getActivity(), 1, AppUtils.dip2px(getActivity(), 10), com.calmeno.clb.R.color.divide_gray_color));
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getActivity(), 0, AppUtils.dip2px(getActivity(), 10), com.calmeno.clb.R.color.divide_gray_color));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        }
    }

    /**
     * True while NullTime is below 3: values 0, 1 and 2 allow another load, 3 or more makes
     * hasLoadedAllItems report true.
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
                // Marks the coming fetch as an append rather than a refresh.
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                // Appends only when some data is already shown and hasMore allows it; otherwise
                // the loading footer is switched off.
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

        // Threshold 0 asks for more only when the last item is reached; the footer starts hidden
        // until startLoadMore shows it.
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
        // Null until initView has run.
        if (mSwipeRefreshLayout != null) {
            // The spinner update is scheduled on the main thread, so this may be called from a
            // background thread, but it takes effect asynchronously.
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
        // Runs on the calling thread, unlike showLoading, so it must be called on the main thread.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore(String loadMsg) {
        // Makes isLoading return true, which keeps Paginate from calling onLoadMore again, and
        // shows the loading footer.
        isLoadingMore = true;
        if (mPaginate != null)
            mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore(String loadMsg) {
        // Clears the loading flag at once but hides the footer in a posted runnable, after the
        // list's current pass.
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
        // A tap on the empty icon takes the same path as pull-to-refresh.
        if (v.getId() == com.calmeno.clb.R.id.empty_icon) {
            onRefresh();
        }
    }

    protected void refreshView() {
        // Returns early until initView has looked up the views.
        if (mSwipeRefreshLayout == null || mRecyclerView == null || mEmptyLayout == null) {
            return;
        }
        // With no data the whole refresh layout is hidden, so the empty icon is the only way to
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
