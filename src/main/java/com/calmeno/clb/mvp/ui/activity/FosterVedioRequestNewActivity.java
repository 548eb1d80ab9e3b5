/*
 * Lists foster live-stream requests in a paged, pull-to-refresh list and lets the user agree to or
 * decline each one. getData asks the presenter for a page, and the presenter calls back into
 * showDataNew. showDataNew replaces or appends adapter rows depending on the shared page counter
 * indexs. Agreeing or declining goes through a confirm dialog and then handDataNew. A true result
 * in showhandDataNew resets indexs to 1 and reloads the first page.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerFosterVedioRequestComponent;
import com.calmeno.clb.di.module.FosterVedioRequestModule;
import com.calmeno.clb.mvp.contract.FosterVedioRequestContract;
import com.calmeno.clb.mvp.model.entity.FosterVedioRequest;
import com.calmeno.clb.mvp.presenter.FosterVedioRequestPresenter;
import com.calmeno.clb.mvp.ui.adapter.FosterVedioRequestAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FosterVedioRequestNewActivity extends BaseActivity<FosterVedioRequestPresenter> implements FosterVedioRequestContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    FosterVedioRequestAdapter MyOrderAdapter;
    /**
     * 1-based page number sent as the p parameter. showDataNew reads it to choose between
     * replacing the list (1) and appending (greater than 1), so every reload must set it back to 1
     * before calling getData.
     */
    int indexs = 1;
    Dialog dialog1;
    /**
     * Page size sent as rollpage. A page that returns exactly this many rows is taken to mean more
     * rows may follow.
     */
    int pageNumber = 10;
    /**
     * Holds the list from the most recent non-empty first page. The load-more listener compares
     * its size with pageNumber, and the refresh handler puts it back into the adapter.
     */
    ArrayList<FosterVedioRequest> jhtjBeanArrayList = new ArrayList<>();
    View emptyView;
    /**
     * Action flag sent with a handle request: "1" for the agree button, "2" for decline. Because
     * it is a field, it keeps its last value between clicks.
     */
    String type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that holds this view,
        // then injects mPresenter, which getData and initDialog call.
        DaggerFosterVedioRequestComponent
                .builder()
                .appComponent(appComponent)
                .fosterVedioRequestModule(new FosterVedioRequestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_foster_vedio_request;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("寄养直播请求");
        // Requests page 1 before the list is wired up. The spinner switched on below stays on
        // until showDataNew turns it off.
        getData(indexs);

        // The adapter shows this view when it has no rows. Tapping it turns the spinner on and
        // starts again from page 1.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        View emptyLayout = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });
        MyOrderAdapter = new FosterVedioRequestAdapter(jhtjBeanArrayList);
        MyOrderAdapter.setEmptyView(emptyView);

        // Tablets get a one-column GridLayoutManager through UiUtils and phones get a vertical
        // LinearLayoutManager, so both show a single column.
        if (AppUtils.isPad(this)) {
            int spanCount = 1;
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, spanCount));
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
        }
        mRecyclerView.setAdapter(MyOrderAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // On pull, waits 1200 ms, puts the stored first-page list back into the adapter, resets
        // indexs to 1, stops the spinner and fetches page 1 again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                MyOrderAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                mSwipeRefreshLayout.setRefreshing(false);
                getData(indexs);
            }, 1200);
        });
        // If the stored list is shorter than a full page, paging ends; otherwise the next page is
        // requested. For example, with pageNumber 10 and a first page of 10 rows, indexs becomes 2
        // and page 2 is fetched.
        MyOrderAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                MyOrderAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs = indexs + 1;
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
        // Builds the handle request for the tapped row from act, the flag chosen by which button
        // was hit, and the row id, then asks for confirmation before it is sent.
        MyOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FosterVedioRequest item = (FosterVedioRequest) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_agree:
                    type = "1";
                    break;
                case com.calmeno.clb.R.id.tv_decline:
                    type = "2";
                    break;
                default:
                    break;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("act", "handle_foster_vedio_request");
            map.put("flag", type);
            map.put("id", item.getId());
            initDialog(type, map);
        });
    }
    /**
     * Shows a confirm dialog whose prompt depends on str: "1" gives the agree prompt, "2" the
     * decline prompt, and any other value leaves the prompt empty. Confirming dismisses the dialog
     * and sends map through the presenter; cancelling only dismisses it.
     */
    private void initDialog(String str, HashMap<String, String> map) {
        String message = "";
        if (str.equals("1")) {
            message = "是否同意？";
        }
        if (str.equals("2")) {
            message = "是否拒绝？";
        }
        dialog1 = DialogUtil.showCommonConfirm(this, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                mPresenter.handDataNew(AppUtils.getHashMapData(map));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }
    /**
     * Sends one page request made of act, the page number as p and pageNumber as rollpage. The
     * result comes back in showDataNew.
     */
    private void getData(int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "foster_vedio_request");
        map.put("p",    index + "");
        map.put("rollpage", pageNumber + "");
        mPresenter.getDataNew(AppUtils.getHashMapData(map));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only checks the message for null; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Only checks the intent for null; no activity is started from here.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base class's onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public void showData(ArrayList<FosterVedioRequest> data) {

    }

    /**
     * For the first page (indexs 1), a non-empty result replaces the list. Exactly pageNumber rows
     * keeps load-more open and fewer rows ends it, so 7 of 10 ends paging. An empty first page
     * ends paging and clears the list. For later pages, rows are appended, and a short or empty
     * page ends paging.
     */
    @Override
    public void showDataNew(ArrayList<FosterVedioRequest> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (data.size() > 0) {
                // Stored so the load-more check and the refresh reset both work from this first
                // page.
                jhtjBeanArrayList = data;
                MyOrderAdapter.setNewData(data);
                if (data.size() != pageNumber) {
                    Log.e("print", "showUserListResult: 加载更多");
                    MyOrderAdapter.loadMoreEnd();
                } else {
                    MyOrderAdapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据");
                }
            } else {
                Log.e("print", "showUserListResult: 没有数据了");
                MyOrderAdapter.loadMoreEnd();
                MyOrderAdapter.setNewData(data);
            }
        } else {
            Log.e("print", "data .size(): " + data.size());
            if (data.size() > 0) {
                MyOrderAdapter.loadMoreComplete();
                MyOrderAdapter.addData(data);
                if (data.size() != pageNumber) {
                    MyOrderAdapter.loadMoreEnd();
                }
            } else {
                MyOrderAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showhandData(Boolean data) {


    }

    /**
     * On success, alerts the user and reloads from page 1 so the handled request shows its new
     * state. A false result does nothing.
     */
    @Override
    public void    showhandDataNew(Boolean data) {
        if (data) {
            UiUtils.alertShowCommon(this, "操作成功！");
            indexs = 1;
            getData(indexs);
        }
    }


}
