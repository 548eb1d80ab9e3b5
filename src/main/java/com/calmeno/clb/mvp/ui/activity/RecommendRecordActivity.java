/*
 * Shows a paged list of recommendation records with pull-to-refresh, load-more and tap-to-expand
 * rows. initData asks the presenter for page indexs, and the presenter answers through
 * showRecommendRecord. For page 1 that method replaces the adapter's data; for later pages it
 * appends. In both cases it compares the result size with pageNumber to tell the adapter whether
 * more pages exist. Load-more increments indexs before requesting, while pull-to-refresh and a tap
 * on the empty view reset it to 1, so indexs decides how the next result is applied.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerRecommendRecordComponent;
import com.calmeno.clb.di.module.RecommendRecordModule;
import com.calmeno.clb.mvp.contract.RecommendRecordContract;
import com.calmeno.clb.mvp.model.entity.RecommendRecord;
import com.calmeno.clb.mvp.presenter.RecommendRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.RecommendRecordAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class RecommendRecordActivity extends BaseActivity<RecommendRecordPresenter> implements RecommendRecordContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Backing list given to the adapter at construction; showRecommendRecord reassigns it to the
     * first non-empty page 1 it receives, so afterwards it holds that page's rows.
     */
    ArrayList<RecommendRecord> arrayList = new ArrayList<>();
    private View emptyView;
    RecommendRecordAdapter mAdapter = new RecommendRecordAdapter(arrayList);
    /**
     * Page number of the most recent request, starting at 1; showRecommendRecord treats 1 as a
     * replace and any other value as an append.
     */
    private int indexs = 1;
    /**
     * Page size; a result shorter than this means there are no further pages.
     */
    private int pageNumber = 10;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecommendRecordComponent
                .builder()
                .appComponent(appComponent)
                .recommendRecordModule(new RecommendRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_recommend_record;
    }

    /**
     * Requests page indexs with pageSize rows, and does nothing while the presenter has not been
     * injected.
     */
    private void getData(int index, int pageSize) {
        if (mPresenter != null) {
            mPresenter.getRecommendRecord(indexs, pageSize);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("推荐记录");
        getData(indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // Compares the page-1 list with pageNumber. For example, if page 1 held 7 rows, 7 < 10
            // ends load-more at once; with 10 rows the next page is fetched.
            if (arrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs = indexs + 1;
                // Posted rather than called directly, so the request starts after the adapter's
                // load-more callback has returned.
                mRecyclerView.postDelayed(() -> {
                    getData(indexs, pageNumber);
                }, 0);
            }
        }, mRecyclerView);

        // The adapter shows this view whenever its data is empty; tapping it restarts from page 1
        // with the refresh spinner on.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        View emptyLay = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        emptyLay.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs, pageNumber);
        });
        mAdapter.setEmptyView(emptyView);
        // When AppUtils.isPad is true the list is a three-column grid; otherwise it is a vertical
        // list.
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // The spinner starts on for the first request, and showRecommendRecord turns it off when a
        // result arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After 1200 ms this puts arrayList back into the adapter, resets to page 1 and
            // requests it; the null check guards against mSwipeRefreshLayout having been cleared
            // during the delay.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(arrayList);
                indexs = 1;
                getData(indexs, pageNumber);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1200);
        });
        // Toggles the tapped record's open flag and redraws the whole list so the row shows its
        // new state.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            RecommendRecord item = (RecommendRecord) adapter.getItem(i);
            item.setOpen(!item.isOpen());
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message but displays nothing.
        Preconditions.checkNotNull(message);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRecommendRecord(ArrayList<RecommendRecord> result) {
        // Stops the spinner for every result, whether it came from the first load, a refresh or
        // the empty view.
        mSwipeRefreshLayout.setRefreshing(false);
        // An indexs of 1 means a fresh load, so the list is replaced. With a page size of 10, a
        // full page of 10 rows keeps load-more enabled, while 4 rows end it.
        if (indexs == 1) {
            if (result.size() > 0) {
                arrayList = result;
                mAdapter.setNewData(result);

                if (result.size() != pageNumber) {
                    Log.e("print", "showUserListResult: 加载更多");
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据");
                }
            } else {
                // An empty first page clears the list, which lets the adapter show the empty view.
                Log.e("print", "showUserListResult: 没有数据了");
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(result);
            }
        } else {
            Log.e("print", "data .size(): " + result.size());
            // Later pages append. A partial page, such as 6 of 10 rows, is added and then
            // load-more is ended; an empty page only ends it.
            if (result.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result);
                if (result.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }
}
