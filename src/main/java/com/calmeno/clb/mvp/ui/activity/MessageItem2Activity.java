/*
 * Shows a paged, pull-to-refresh list of PetInfo rows and lets each row's send button broadcast a
 * message request inside the app. Replies from the presenter's getUserList arrive in
 * renderPetListResult, which fills the data list the adapter reads. The pullToRefresh flag decides
 * whether a reply replaces the list or is appended to it. Paginate asks for further pages through
 * onLoadMore, held back by isLoadingMore, which the presenter toggles through startLoadMore and
 * endLoadMore, and by NullTime, which counts null replies. The adapter must be set on the
 * RecyclerView before initPaginate runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.di.component.DaggerMesageItem2Component;
import com.calmeno.clb.di.module.MesageItem2Module;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MesageItem2Contract;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.presenter.MessageItem2Presenter;
import com.calmeno.clb.mvp.ui.adapter.MessageItem2Adapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class MessageItem2Activity extends BaseActivity<MessageItem2Presenter> implements MesageItem2Contract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;

    private MessageItem2Adapter adapter;

    /**
     * The adapter is built on this same list, so every change here has to be followed by a notify
     * call on the adapter.
     */
    private ArrayList<PetInfo> data = new ArrayList<PetInfo>();
    /**
     * True for the first load and for each pull-to-refresh, and set false once Paginate asks for
     * more; renderPetListResult reads it to choose between replacing and appending.
     */
    private boolean pullToRefresh = true;
    /**
     * Size of data just before the latest append; it is the start index of the inserted range.
     */
    int preEndIndex;
    private boolean isLoadingMore;
    private Paginate mPaginate;
    /**
     * Number of null replies since the last clear(); once it reaches 3, hasMore() returns false
     * and paging stops.
     */
    protected int NullTime = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module and injects
        // mPresenter, which initData and the refresh and paging paths call.
        DaggerMesageItem2Component.builder().appComponent(appComponent).mesageItem2Module(new MesageItem2Module(this)).build().inject(this);
    }


    @OnClick({R.id.nav_back})
    public void click(View view) {
        if (view.getId() == R.id.nav_back) {
            killMyself();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("\u4e09\u65e5\u5185\u8fc7\u751f\u65e5\u7684\u5ba0\u7269");
        setTitle("\u4e09\u65e5\u5185\u8fc7\u751f\u65e5\u7684\u5ba0\u7269");

        adapter = new MessageItem2Adapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object obj, int position) {
                // Only taps on the row's send view act; other taps on the row do nothing.
                if (view.getId() == com.calmeno.clb.R.id.message_two_send) {
                    onClick((PetInfo) obj);
                }
            }
        });

        // The order matters: the refresh and empty view are set up first, then the adapter, then
        // Paginate, which wraps the adapter already on the RecyclerView. The first request goes
        // out with pullToRefresh true and a count of 0.
        initRecycleView();
        mRecyclerView.setAdapter(adapter);
        initPaginate();
        mPresenter.getUserList(pullToRefresh,UserManage.getInstance().getUser().getToken(), data.size());
    }

    /**
     * Sends a local broadcast carrying the pet id and type "2". Only receivers registered with
     * LocalBroadcastManager in this process get it; this class only sends.
     */
    private void onClick(PetInfo petInfo) {
        Intent intent = new Intent();
        intent.setAction("action_send_message");
        intent.putExtra("id", petInfo.getId());
        intent.putExtra("type", "2");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onRefresh() {
        // clear() empties the list and resets NullTime first, so the request sends 0 as the count
        // and paging is allowed again.
        clear();
        pullToRefresh = true;
        mPresenter.getUserList(pullToRefresh,UserManage.getInstance().getUser().getToken(), data.size());
    }

    private void clear() {
        data.clear();
        adapter.notifyDataSetChanged();
        NullTime = 0;
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // Inflated without a parent. The EmptyRecyclerView shows it while the list is empty, and
        // tapping its icon runs a full refresh.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);
        // A GridLayoutManager with one span lays the rows out as a single column.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_message_item_common;
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            // Goes through the main-thread scheduler, so the spinner change runs on the UI thread
            // whichever thread calls showLoading.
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

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
        // Posted so it runs on the UI loop; it turns off Paginate's loading row so the spinner row
        // does not stay at the end of the list.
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
    public void renderPetListResult(ArrayList<PetInfo> petInfos) {
        // A null reply leaves the list untouched and only counts toward the three-null limit.
        if(petInfos==null){
            NullTime++;
            return;
        }
        if (pullToRefresh) {
            this.data.clear();
        }
        // Example: with 20 rows and a page of 10 while loading more, preEndIndex is 20 and rows 20
        // to 29 are reported as inserted; on a refresh the whole list is redrawn instead.
        preEndIndex = data.size();
        if (petInfos!= null && petInfos.size() > 0) {
            data.addAll(petInfos);
        }
        if (pullToRefresh) {
            adapter.notifyDataSetChanged();
        } else {
            if (petInfos!= null && petInfos.size() > 0) {
                adapter.notifyItemRangeInserted(preEndIndex, petInfos.size());
            }
        }
    }

    /**
     * True until three null replies have arrived; an empty but non-null page does not count.
     */
    private Boolean hasMore() {
        if (NullTime < 3) {
            return true;
        } else {
            return false;
        }
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Marks the next reply as an append. It asks for more only when the list
                    // already has rows; otherwise it turns the loading row off on the next UI
                    // pass.
                    pullToRefresh = false;
                    LogUtils.d("onLoadMore");
                    if (data.size() > 0 && hasMore()) {
                        mPresenter.getUserList(pullToRefresh,UserManage.getInstance().getUser().getToken(), data.size());
                    } else {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                mPaginate.setHasMoreDataToLoad(false);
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

            // A threshold of 0 asks for more once the end of the list is visible. The loading row
            // starts hidden.
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }
}
