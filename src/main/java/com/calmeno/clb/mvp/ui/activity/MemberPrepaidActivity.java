/*
 * Shows a paged list of member prepaid records with pull-to-refresh and scroll-to-load-more,
 * driven by MemberPrepaidPresenter through the UserContract.View callbacks. initData requests the
 * first page and builds the adapter. setAdapter then adds a header and footer, sets up the list
 * and installs Paginate. Each request passes the current row count as its offset, and
 * renderUserListResult either replaces or appends the returned rows in mUsers, the list the
 * adapter shares. Paging stops for good once three null results have arrived.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.paginate.Paginate;
import com.calmeno.clb.di.component.DaggerUserComponent;
import com.calmeno.clb.di.module.UserModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.UserContract;
import com.calmeno.clb.mvp.model.entity.HYKCZ;
import com.calmeno.clb.mvp.model.entity.Prepaid;
import com.calmeno.clb.mvp.presenter.MemberPrepaidPresenter;
import com.calmeno.clb.mvp.ui.adapter.UserPrepaidAdapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberPrepaidActivity extends BaseActivity<MemberPrepaidPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener {

    private RxPermissions mRxPermissions;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Paginate mPaginate;
    /**
     * True between startLoadMore and endLoadMore; Paginate reads it through isLoading, so it does
     * not start a second load while one is running.
     */
    private boolean isLoadingMore;
    /**
     * Decides between replace and append in renderUserListResult; onLoadMore sets it to false and
     * onRefresh sets it back to true.
     */
    private boolean pullToRefresh = true;
    private View emptyView;
    private DefaultAdapter mAdapter;
    /**
     * The adapter shares this list by reference, so changing it and calling notifyDataSetChanged
     * updates the screen; it is never reassigned.
     */
    private List<Prepaid> mUsers = new ArrayList<>();
    private View headView;
    private View footView;
    @BindView(R.id.nav_title)
    TextView textView;

    /**
     * Building the Dagger component here injects mPresenter, which initData relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.nav_back)
    public void onClick(ImageView view) {
        // Only nav_back is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is aligned to the right; the returned id is this screen's layout.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return com.calmeno.clb.R.layout.activity_member_prepaid;
    }

    /**
     * Serves as the request offset: 0 on the first load, and the number of rows already shown when
     * loading more.
     */
    public int getDataSize() {
        if (mUsers != null) {
            return mUsers.size();
        }
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        //内容显示默认页面
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);
        // Tapping the empty-state icon retries through the same path as pull-to-refresh.
        emptyView.findViewById(com.calmeno.clb.R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);
        textView.setText("会员充值");
        setTitle("会员充值");
        // The first request goes out with pullToRefresh true and offset 0, since mUsers is still
        // empty.
        mPresenter.requestUsers(UserManage.getInstance().getUser().getToken(), pullToRefresh, getDataSize());
        // The adapter wraps mUsers itself, so later results only need notifyDataSetChanged.
        mAdapter = new UserPrepaidAdapter(mUsers);
        setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // Marks the next result as a replacement, so renderUserListResult clears mUsers before
        // adding rows.
        pullToRefresh = true;
        mPresenter.requestUsers(UserManage.getInstance().getUser().getToken(), pullToRefresh, getDataSize());
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // Every device gets this divider; tablets get a three-column grid plus a second divider,
        // phones a single column.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        if (AppUtils.isPad(MemberPrepaidActivity.this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 0, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            // setRefreshing(true) is posted to the main thread, so the presenter may call this
            // from any thread; hideLoading calls setRefreshing directly.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void setAdapter(DefaultAdapter adapter) {
        headView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.layout_head1, null);
        footView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.layout_foot, null);
        TextView headText = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        // The header text combines the "total" string from the launching Intent with a fixed
        // label.
        headText.setText(TextViewUtil.CommonHeaderStyle(this, getIntent().getStringExtra("total"), "今日会员充值（元）"));
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        // Paginate wraps the adapter already set on mRecyclerView, so initPaginate must come after
        // setAdapter.
        mRecyclerView.setAdapter(adapter);
        initRecycleView();
        initPaginate();
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        LogUtils.d("endLoadMore");
        isLoadingMore = false;
    }

    /**
     * True until three null results have been counted; empty but non-null results do not count.
     * For example, three null results make NullTime 3, so hasMore is false and hasLoadedAllItems
     * reports true.
     */
    private Boolean hasMore() {
        if (NullTime < 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Never reset, not even on refresh.
     */
    private int NullTime = 0;

    @Override
    public void renderUserListResult(HYKCZ result) {
        // A null result leaves the list untouched and only brings paging closer to its stop.
        if (result == null) {
            NullTime++;
        } else {
            ArrayList<Prepaid> users = result.lists;
            // Example: with 20 rows shown, a load-more returning 10 gives 30 rows, while a refresh
            // returning 10 gives 10 rows.
            if (pullToRefresh) {
                mUsers.clear();
            }
            if (users != null && users.size() > 0) {
                mUsers.addAll(users);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initPaginate() {
        // Built only once; later setAdapter calls keep the first Paginate.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Results that follow are appended rather than replacing the list.
                    pullToRefresh = false;
                    // At least one row must already be loaded: with an empty list, load-more never
                    // sends a request, leaving the first page to initData or onRefresh.
                    if (getDataSize() > 0 && hasMore()) {
                        mPresenter.requestUsers(UserManage.getInstance().getUser().getToken(), false, getDataSize());
                    } else {
                        // The flag change is posted to run after the current RecyclerView callback
                        // instead of inside it.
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
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Paginate's loading row is hidden from the start.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之后会unbind,所有view被置为null,所以必须在之前调用
        super.onDestroy();
        // Cleared after super.onDestroy so the activity no longer holds these objects.
        this.mRxPermissions = null;
        this.mPaginate = null;
    }
}
