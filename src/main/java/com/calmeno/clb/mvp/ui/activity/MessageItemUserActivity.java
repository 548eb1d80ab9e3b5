/*
 * Shows a pageable user list for a message screen chosen by the "act" intent extra, and lets a
 * row's send view announce the chosen user to the rest of the app through a local broadcast.
 * initData builds the adapter, sets up the list and paging, then makes the first request. Every
 * request goes through getUserList, which asks the presenter for rows starting at data.size(). The
 * presenter answers through renderUserListResult, which replaces or appends rows depending on
 * pullToRefresh and counts empty answers in NullTime, so paging stops after three of them. Pull to
 * refresh, the empty-view icon and Paginate's load-more all share the same list and flags.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.di.component.DaggerMessageItem1Component;
import com.calmeno.clb.di.module.MessageItem1Module;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageItemUserContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.MessageItemUserPresenter;
import com.calmeno.clb.mvp.ui.adapter.MessageItemUserAdapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class MessageItemUserActivity extends BaseActivity<MessageItemUserPresenter> implements MessageItemUserContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;


    @BindView(R.id.nav_title)
    TextView tvTitle;


    /**
     * Rows shown so far. Its size is the offset sent with each request, so clearing it restarts
     * paging from zero.
     */
    private ArrayList<UserInfo> data = new ArrayList<>();
    private MessageItemUserAdapter adapter;


    /**
     * Message type from the intent. It picks the value sent in getUserList and is passed to the
     * adapter and to each send broadcast as "type".
     */
    private String act = "";

    private Paginate mPaginate;
    /**
     * Paginate reads this through isLoading(), and only startLoadMore and endLoadMore change it.
     */
    private boolean isLoadingMore;

    /**
     * True means the next answer replaces all rows, false means it is appended. onRefresh sets it
     * true and onLoadMore sets it false before requesting.
     */
    private boolean pullToRefresh = true;

    /**
     * Counts empty or null answers since the last clear. Once it reaches 3, hasMore() returns
     * false and load-more stops.
     */
    protected int NullTime = 0;

    @OnClick({R.id.nav_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_message_item_common;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent; TextUtils.equals in getUserList
        // treats that like any other non-matching type.
        act = getIntent().getStringExtra("act");
        tvTitle.setText(getIntent().getStringExtra("title"));
        setTitle(getIntent().getStringExtra("title"));
        adapter = new MessageItemUserAdapter(data, act);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only taps on the row's send view fire the broadcast, and taps elsewhere in the
                // row are ignored.
                if (view.getId() == com.calmeno.clb.R.id.message_one_send) {
                    onClick((UserInfo) data);
                }
            }
        });
        // The list gets its layout, empty view and adapter before Paginate attaches to it. The
        // first request then runs with pullToRefresh still true, so its answer replaces rows.
        initRecycleView();
        mRecyclerView.setAdapter(adapter);
        initPaginate();
        getUserList();
    }


    /**
     * The offset is the current row count: 0 right after a refresh, or 20 when 20 rows are loaded.
     * Only the "memberAmount" type sends "100" as the fourth argument, and every other type sends
     * an empty string.
     */
    private void getUserList() {
        if (TextUtils.equals(act, "memberAmount")) {
            mPresenter.getUserList(act, pullToRefresh, UserManage.getInstance().getUser().getToken(), "100", data.size());
        } else {
            mPresenter.getUserList(act, pullToRefresh, UserManage.getInstance().getUser().getToken(), "", data.size());
        }
    }

    /**
     * Sends the chosen user's id as a string together with the message type. Any receiver
     * registered for "action_send_message" does the rest, and this screen stays open.
     */
    private void onClick(UserInfo data) {
        Intent intent = new Intent();
        intent.setAction("action_send_message");
        intent.putExtra("id", String.valueOf(data.id));
        intent.putExtra("type", act);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageItem1Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageItem1Module(new MessageItem1Module(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // Because clear() resets NullTime, paging resumes after a refresh even if earlier pages
        // had run dry.
        clear();
        pullToRefresh = true;
        getUserList();
    }

    private void clear() {
        NullTime = 0;
        data.clear();
        adapter.notifyDataSetChanged();
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // Tapping the empty view's icon runs the same path as a pull to refresh.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 10.0F), com.calmeno.clb.R.color.divide_gray_color));
        // Tablets get a three-column grid plus a horizontal divider between columns. Phones get a
        // single column, which lays out like a plain list.
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, AppUtils.dip2px(this, 10.0F), com.calmeno.clb.R.color.divide_gray_color));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }

    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            // The indicator change is routed through the main-thread scheduler, so it runs on the
            // main thread whichever thread calls showLoading.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }

    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        LogUtils.d("endLoadMore");
        isLoadingMore = false;
        // The Paginate update is posted to the RecyclerView's queue, so it runs on the UI thread
        // after the current work there finishes.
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

    /**
     * Row count before the newest page was appended. It is the start position for
     * notifyItemRangeInserted.
     */
    int preEndIndex;

    @Override
    public void renderUserListResult(ArrayList<UserInfo> result) {
        // A refresh answer replaces everything, even though onRefresh has already cleared the
        // list.
        if (pullToRefresh) {
            data.clear();
        }
        preEndIndex = data.size();
        // Example: with 20 rows and 10 new ones, rows land at positions 20 to 29 and
        // notifyItemRangeInserted(20, 10) is sent. An empty or null answer adds nothing and
        // increments NullTime instead.
        if (result != null && result.size() > 0) {
            data.addAll(result);
        } else
            NullTime++;
        if (pullToRefresh) {
            adapter.notifyDataSetChanged();
        } else {
            if (result != null && result.size() > 0) {
                adapter.notifyItemRangeInserted(preEndIndex, result.size());
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }


    private Boolean hasMore() {
        // When NullTime is 0, 1 or 2, paging stays on. The third empty answer makes this false,
        // which Paginate sees through hasLoadedAllItems.
        if (NullTime < 3) {
            return true;
        } else
            return false;
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Marks the coming answer as an append before any request is sent.
                    pullToRefresh = false;
                    // No request is made while the list is empty, so load-more never fetches the
                    // first page; initData and refresh do that. Otherwise Paginate's loading row
                    // is switched off on the next UI pass.
                    if (data.size() > 0 && hasMore())
                        getUserList();
                    else {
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
            // With a threshold of 0, load-more fires only when the last row comes into view. The
            // loading row is switched off right after building.
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void setScreenBgLight() {

    }
}
