/*
 * Shows a paged list of membership-card consumption records under a header total passed in the
 * Intent, using a presenter injected through Dagger. initData installs the adapter, which in turn
 * sets up the swipe-refresh layout, the grid and the Paginate helper, then asks the presenter for
 * the first batch. Results come back through renderDataResult, which either replaces or appends to
 * mUsers depending on pullToRefresh, while the presenter drives startLoadMore/endLoadMore and the
 * loading indicator. The pullToRefresh flag and the NullTime counter are shared by the refresh
 * path, the Paginate callbacks and renderDataResult, so they must stay in step.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.di.component.DaggerCardConsumptionComponent;
import com.calmeno.clb.di.module.CardConsumptionModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.mvp.model.entity.CardConsumption;
import com.calmeno.clb.mvp.presenter.CardConsumptionPresenter;
import com.calmeno.clb.mvp.ui.adapter.CardConsumptionAdapter;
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

public class CardConsumptionActivity extends BaseActivity<CardConsumptionPresenter> implements CardConsumptionContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.nav_title)
    TextView textView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(com.calmeno.clb.R.id.header_total)
    TextView tvTotal;
    /**
     * Backing list handed to CardConsumptionAdapter; it is changed in place so the adapter sees
     * every change, and its size is the offset sent to the presenter.
     */
    private List<CardConsumption.item> mUsers = new ArrayList<>();
    private Paginate mPaginate;
    /**
     * Reported to Paginate through isLoading, so onLoadMore is not fired again between
     * startLoadMore and endLoadMore.
     */
    private boolean isLoadingMore; // 是否是加载更多
    private View emptyView;
    private DefaultAdapter mAdapter;
    /**
     * True for the first load and for refreshes, false once Paginate asks for more;
     * renderDataResult reads it to decide whether to clear mUsers.
     */
    boolean pullToRefresh = true;
    /**
     * Counts consecutive empty responses since the last non-empty refresh; once it reaches 3,
     * hasMore turns false and paging stops.
     */
    protected int NullTime = 0;
    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        // Builds the screen's Dagger component, which fills mPresenter; this must be done before
        // initData calls the presenter.
        DaggerCardConsumptionComponent
                .builder()
                .appComponent(appComponent)
                .cardConsumptionModule(new CardConsumptionModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.nav_back})
    public void onClick(ImageView view) {
        if (view.getId() == R.id.nav_back) {
            killMyself();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_card_consumption;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        textView.setText("会员卡消费");
        setTitle("会员卡消费");
        String total = getIntent().getStringExtra("total");
        // The total arrives as a string extra and is null if the caller did not set it;
        // TextViewUtil formats it with the fixed label.
        tvTotal.setText(TextViewUtil.CommonHeaderStyle(this, total, "会员卡消费（元）"));
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);
        // Tapping the empty-state icon runs the same refresh path as a swipe.
        emptyView.findViewById(com.calmeno.clb.R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardConsumptionActivity.this.onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);
        // The adapter is created only once; setAdapter also wires the layout manager, dividers and
        // Paginate, so those steps happen once too.
        if (mAdapter == null) {
            mAdapter = new CardConsumptionAdapter(mUsers);
            setAdapter(mAdapter);
        }
        // On first entry mUsers is empty, so the offset sent is 0.
        mPresenter.getConsumptionList(UserManage.getInstance().getUser().getToken(),pullToRefresh, mUsers.size());
    }

    @Override
    public void onRefresh() {
        pullToRefresh = true;
        // The list is not cleared here; mUsers keeps its items until renderDataResult receives a
        // non-empty batch while pullToRefresh is true.
        mPresenter.getConsumptionList(UserManage.getInstance().getUser().getToken(), pullToRefresh, mUsers.size());
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        // Tablets get a three-column grid plus a second divider decoration, phones a single
        // column.
        if (AppUtils.isPad(this)){
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 0, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        }else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null)
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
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

    public void setAdapter(DefaultAdapter adapter) {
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
        // Posted to the RecyclerView so Paginate's state changes after the current layout or
        // scroll callback, not inside it; the null check covers a post that runs after onDestroy
        // has cleared mPaginate.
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
    public void renderDataResult(CardConsumption result) {
        ArrayList<CardConsumption.item> lists = result.lists;
        // Example: a refresh returning 20 items clears mUsers, resets NullTime and redraws
        // everything; a later load-more of 20 inserts at positions 20 to 39. An empty or null list
        // leaves mUsers untouched and only increments NullTime.
        if (lists != null && lists.size() > 0) {
            if (pullToRefresh) {
                mUsers.clear();
                NullTime = 0;
            }
            int start = mUsers.size();
            mUsers.addAll(lists);
            if (pullToRefresh) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyItemRangeInserted(start, lists.size());
            }
        } else {
            NullTime++;
        }
    }

    private Boolean hasMore() {
        if (NullTime < 3) {
            return true;
        } else {
            return false;
        }
    }

    private void initPaginate() {
        if (null == mPaginate) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Any load that Paginate triggers is an append, so the flag is cleared before
                    // the request.
                    pullToRefresh = false;
                    // Paging proceeds only when something is already shown and fewer than three
                    // empty responses have come back; otherwise Paginate is told there is nothing
                    // more, posted for the same reason as in endLoadMore.
                    if (getDataSize() > 0 && hasMore()) {
                        mPresenter.getConsumptionList(UserManage.getInstance().getUser().getToken(), pullToRefresh, mUsers.size());
                    } else {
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
            mPaginate = Paginate
                    .with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Starts with the more-data flag off, the same state that endLoadMore and the empty
            // branch of onLoadMore restore.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Adapter holders are released while the RecyclerView is still there, before the base
        // class tears down the activity; mPaginate is then cleared so runnables still posted find
        // null.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        this.mRxPermissions = null;
        this.mPaginate = null;
    }

    public int getDataSize() {
        return mUsers.size();
    }
}
