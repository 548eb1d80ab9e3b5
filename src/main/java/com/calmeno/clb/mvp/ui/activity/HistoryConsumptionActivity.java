/*
 * Shows a user's past orders with a search box, pull-to-refresh and paging on scroll. getData asks
 * the presenter for records, passing the stored token, the phone of the user given in the intent,
 * the search text and the current item count as the offset. The presenter answers through
 * getUserRecordResult, which replaces mData on a refresh and appends to it otherwise. Empty
 * answers since the last refresh are counted in NullTime. Paginate's callbacks read isLoadingMore,
 * which startLoadMore and endLoadMore toggle, and hasMore, which stops paging once NullTime
 * reaches three. refreshView then switches between the list and the empty layout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerHistoryConsumptionComponent;
import com.calmeno.clb.di.module.HistoryConsumptionModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.HistoryConsumptionContract;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.HistoryConsumptionPresenter;
import com.calmeno.clb.mvp.ui.adapter.RecordItemAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class HistoryConsumptionActivity extends BaseActivity<HistoryConsumptionPresenter> implements HistoryConsumptionContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.search_et_input)
    ClearEditText editText;


    private RecordItemAdapter adapter;
    private ArrayList<Order> mData = new ArrayList<>();
    private UserInfo userInfo;
    /**
     * Paginate's isLoading callback returns this flag, so no further onLoadMore request starts
     * while startLoadMore has set it and endLoadMore has not yet cleared it.
     */
    protected boolean isLoadingMore;
    protected Paginate mPaginate;
    protected String mType;
    /**
     * When true, the next result replaces the list. Every user-started load sets it, and
     * onLoadMore clears it so that page results are appended.
     */
    protected boolean pullToRefresh = true;
    /**
     * Counts null or empty results since the last refresh. Once it reaches 3, hasMore returns
     * false and Paginate treats every item as loaded.
     */
    protected int NullTime = 0;
    /**
     * This layout is found with findViewById in initView rather than bound, which is why
     * refreshView checks it for null.
     */
    protected RelativeLayout mEmptyLayout;

    @OnClick({R.id.search_btn, R.id.empty_icon, com.calmeno.tatavet.R.id.nav_back})
    public void Click(View view) {
        switch (view.getId()) {
            // The search button and the empty icon both reload as a refresh, using whatever text
            // is in the search box.
            case R.id.search_btn:
            case R.id.empty_icon:
                pullToRefresh =true;
                getData();
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHistoryConsumptionComponent
                .builder()
                .appComponent(appComponent)
                .historyConsumptionModule(new HistoryConsumptionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_history_consumption;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
       initView();

        // getData reads userInfo.phone, so the intent must carry a UserInfo under the "user" key
        // before the first request.
        userInfo =(UserInfo) getIntent().getSerializableExtra("user");

        // The adapter wraps mData itself, so getUserRecordResult only changes that list and then
        // calls notifyDataSetChanged.
        adapter=new RecordItemAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
            }
        });

        mRecyclerView.setAdapter(adapter);
        getData();

        initRecycleView();
        initPaginate();

    }

    private void initView() {
        tvTitle.setText("\u5386\u53f2\u6d88\u8d39");
        setTitle("\u5386\u53f2\u6d88\u8d39");
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mEmptyLayout = (RelativeLayout) findViewById(R.id.layout_empty);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
    }

    @Override
    public void onRefresh() {

        if (mSwipeRefreshLayout != null) {
            // The indicator is forced off after 5000 ms even if no hideLoading call arrives. The
            // inner null check covers views that were cleared during the delay.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 5000);
        }
        pullToRefresh =true;
        getData();
    }

    private void getData(){
        // The offset is the number of items already held. For example, with 20 orders shown, the
        // next page request passes 20 along with the current search text.
        mPresenter.getUserRecord(pullToRefresh,UserManage.getInstance().getUser().getToken(),userInfo.phone,editText.getText().toString(),getDataSize());
    }
    private int getDataSize() {
        return mData.size();
    }
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Tablets get a three-column grid. Phones get a single column with a 10 dp divider between
        // rows.
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
        }else {
            UiUtils.configRecycleView(mRecyclerView,new GridLayoutManager(this,1));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this,  LinearLayoutManager.VERTICAL,  AppUtils.dip2px(this,10),  R.color.divide_gray_color));
        }
    }

    private Boolean hasMore(){
        // For example, after three empty results since the last refresh, NullTime is 3 and this
        // returns false.
        if (NullTime<3){
            return true;
        }
        return false;
    }

    protected void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                pullToRefresh = false;
                 // More data is requested only when something is already listed and empty results
                 // have not hit the limit. Otherwise the loading row is switched off through a
                 // runnable posted to the RecyclerView.
                 if (getDataSize() > 0 && hasMore()) {
                    getData();
                } else {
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
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !hasMore();
            }
        };
        // A threshold of 0 makes Paginate call onLoadMore only once the last item is reached.
        mPaginate = Paginate.with(mRecyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        // The loading row starts hidden and appears only after startLoadMore.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showLoading() {
        // observeOn moves setRefreshing(true) onto the Android main thread, so the caller's thread
        // does not matter.
        if (mSwipeRefreshLayout != null)
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore =true;
        if (mPaginate != null)
            mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        isLoadingMore =false;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mPaginate != null)
                    mPaginate.setHasMoreDataToLoad(false);
            }
        });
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
    protected void refreshView() {
        // Nothing changes unless all three views exist. With no data, both the swipe layout and
        // the list are hidden and the empty layout is shown, and its icon starts a new query
        // through Click.
        if (mSwipeRefreshLayout != null && mRecyclerView != null && mEmptyLayout != null)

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
    public void getUserRecordResult(ArrayList<Order> list) {
        // A refresh clears the list and resets NullTime before the new items are added. For
        // example, a refresh that returns 0 orders leaves mData empty, sets NullTime to 1 and
        // shows the empty layout.
        if(pullToRefresh){
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime=0;
        }
        if(list!=null && list.size()>0){
            mData.addAll(list);
            adapter.notifyDataSetChanged();
        }else {
            NullTime++;
        }
        refreshView();
    }
}
