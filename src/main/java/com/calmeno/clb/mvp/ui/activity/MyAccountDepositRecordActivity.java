/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. getData
 * requests "billRecord" page indexs with pageNumber rows per page; the presenter replies through
 * showAwardData, which replaces the list on page 1 and appends on later pages. It tells the
 * adapter whether more pages may follow by comparing the page's size with pageNumber. indexs is
 * the shared page cursor: refresh and taps on the empty view reset it to 1, and load-more
 * increments it before it requests.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMyAccountDepositRecordComponent;
import com.calmeno.clb.di.module.MyAccountDepositRecordModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyAccountDepositRecordContract;
import com.calmeno.clb.mvp.model.entity.MyAccountDepositRecord;
import com.calmeno.clb.mvp.presenter.MyAccountDepositRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.MyAccountDepositRecordAdapter;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MyAccountDepositRecordActivity extends BaseActivity<MyAccountDepositRecordPresenter> implements MyAccountDepositRecordContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.clb.R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private View emptyView;
    /**
     * 1-based page of the latest request; showAwardData reads it to choose between replacing and
     * appending, so it must not change between a request and its reply.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a page holding exactly this many rows means another page may
     * exist.
     */
    private int pageNumber = 10;
    MyAccountDepositRecordAdapter mAdapter;
    /**
     * List handed to the adapter and replaced by a non-empty first page; load-more compares its
     * size with pageNumber.
     */
    ArrayList<MyAccountDepositRecord> jhtjBeanArrayList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyAccountDepositRecordComponent
                .builder()
                .appComponent(appComponent)
                .myAccountDepositRecordModule(new MyAccountDepositRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("提现记录");
        navBack.setOnClickListener(view -> {
            finish();
        });


        mAdapter = new MyAccountDepositRecordAdapter(jhtjBeanArrayList);
        // Shown by the adapter when it has no rows; tapping it starts the spinner and reloads page
        // 1.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        View layout_empty = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);

        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager_manage = new LinearLayoutManager(this);
        layoutManager_manage.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager_manage);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1,
                com.calmeno.clb.R.color.refresh_color2);

        // The spinner is turned on before the first request; showAwardData turns it off on each
        // reply.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {

            // After a 1200 ms delay, puts jhtjBeanArrayList back into the adapter, resets to page
            // 1, requests it and stops the spinner without waiting for the reply.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(indexs);
                // 更新数据后并需要结束下拉刷新，调用该方式
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }, 1200);

        });

        getData(indexs);

        // Example: a first page of 7 rows is below 10, so the list ends with no request; with 10
        // rows indexs goes from 1 to 2 and page 2 is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                // 不是完整的
                // 一共有size条，不是完整的一页数据，也就是最后一页了
                mAdapter.loadMoreEnd();

            } else {
                //获取更多数据
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                // A zero delay moves the request out of the load-more callback and onto a later
                // pass of the message loop.
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);


                }, 0);

            }
        }, mRecyclerView);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_account_deposit_record;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends the page number as "p" with the page size and token; nothing is sent while mPresenter
     * is null.
     */
    private void getData(int i) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "billRecord");
        params.put("p", "" + i);
        params.put("rollpage", "" + pageNumber);
        params.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.getAwardData(params);
        }

    }

    @Override
    public void showAwardData(String responseObj) {
        ArrayList<MyAccountDepositRecord> jhtjBeans;
        // An empty response counts as zero rows, so it still ends load-more or clears the list
        // instead of returning early.
        if (TextUtils.isEmpty(responseObj)) {
            jhtjBeans = new ArrayList<>();


        } else {
            LogUtils.i("print", "showMobileSalesStatement:提现记录" + responseObj);

            jhtjBeans = new Gson().fromJson(responseObj, new TypeToken<ArrayList<MyAccountDepositRecord>>() {
            }.getType());
        }
        // The spinner is stopped on every reply, whichever page it was.
        mSwipeRefreshLayout.setRefreshing(false);
        // First page: 10 rows replace the list and allow load-more; 4 rows replace it and end the
        // list; 0 rows end the list and leave it empty, which shows the empty view.
        if (indexs == 1) {
            if (jhtjBeans.size() > 0) {
                jhtjBeanArrayList = jhtjBeans;
                mAdapter.setNewData(jhtjBeans);
                if (jhtjBeans.size() == pageNumber) {
                    mAdapter.loadMoreComplete();

                } else {
                    mAdapter.loadMoreEnd();
                }

            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(jhtjBeans);

            }

        } else {
            // Later pages are appended; a short page such as 3 of 10 is appended and then ends the
            // list, and an empty page only ends it.
            if (jhtjBeans.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeans);
                if (jhtjBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
