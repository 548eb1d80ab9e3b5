/*
 * Shows a paged list of foster live-stream requests that the user can agree to or decline.
 * initData wires the views and requests page 1, and showData either replaces the list (page 1) or
 * appends to it, judging from the page size whether more pages exist. indexs is the shared page
 * cursor. Pull-to-refresh, tapping the empty view and a successful handle reset it to 1, and
 * load-more increments it. An agree or decline tap builds a request map, confirms it in a dialog
 * and passes it to the presenter, whose showhandData reloads page 1.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerFosterVedioRequestComponent;
import com.calmeno.clb.di.module.FosterVedioRequestModule;
import com.calmeno.clb.manage.UserManage;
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

/**
 * 寄养直播请求
 */
public class FosterVedioRequestActivity extends BaseActivity<FosterVedioRequestPresenter> implements FosterVedioRequestContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;//标题
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    FosterVedioRequestAdapter mAdapter;//适配器
    /**
     * A 1-based page number sent as "p". showData reads it to tell a first page from an appended
     * one.
     */
    int indexs = 1;//页码数
    /**
     * Page size sent as "rollpage". A page with any other row count is taken as the last.
     */
    int pageNumber = 10;//页码条数
    /**
     * Reassigned only when a non-empty first page arrives. Load-more and pull-to-refresh both use
     * this list.
     */
    ArrayList<FosterVedioRequest> jhtjBeanArrayList = new ArrayList<>();
    View emptyView;
    /**
     * Holds "1" for agree or "2" for decline, set from the tapped child view's id.
     */
    String type = "";
    Dialog dialog1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFosterVedioRequestComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fosterVedioRequestModule(new FosterVedioRequestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_foster_vedio_request; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("寄养直播请求");
        getData(indexs);

        // Inflated with no parent and attached to the adapter below as its empty view. Tapping it
        // reloads page 1.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {//刷新
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });

        mAdapter = new FosterVedioRequestAdapter(jhtjBeanArrayList);
        mAdapter.setEmptyView(emptyView);//添加没有数据时view

        //设置列表显示样式
        if (AppUtils.isPad(this)) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            UiUtils.configRecycleView(mRecyclerView, gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // The spinner shows from the start, and showData turns it off when data arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {//刷新
            // After 1.2 seconds, rebinds the adapter to the stored first-page list, resets to page
            // 1, stops the spinner and fetches again.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                mSwipeRefreshLayout.setRefreshing(false);
                getData(indexs);
            }, 1200);
        });

        //上拉加载
        mAdapter.setOnLoadMoreListener(() -> {
            // Compares the first-page list to the page size. If page 1 returned 7 of 10 rows, 7 <
            // 10 ends paging. With all 10 rows, indexs moves to 2 and page 2 is fetched.
            if (jhtjBeanArrayList.size() < pageNumber) {//数量小于设置值不执行加载方法
                mAdapter.loadMoreEnd();
            } else {
                Log.e(TAG, "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                // Posted to the RecyclerView's queue, so the fetch runs after this load-more
                // callback returns.
                mRecyclerView.postDelayed(() -> { // 加载下一页数据
                    getData(indexs);
                }, 0);
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FosterVedioRequest fosterVedioRequest = (FosterVedioRequest) adapter.getItem(position);
                int id = view.getId();
                // For any other child id, type keeps whatever value it last held.
                if (id == com.calmeno.clb.R.id.tv_agree) {
                    type = "1";
                } else if (id == com.calmeno.clb.R.id.tv_decline) {
                    type = "2";
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "handleFosterVedioRequest");
                map.put("flag", type);
                map.put("token", UserManage.getInstance().getUser().token);
                // The map is built here but sent only if the user confirms in the dialog.
                map.put("id", fosterVedioRequest.getId());
                initDialog(type, map);
            }

        });
    }

    /**
     * Picks the prompt from type: "1" asks to agree, "2" asks to decline, and anything else gives
     * empty text. Confirm dismisses the dialog and sends the map through mPresenter.handData,
     * while cancel only dismisses. dialog1 is a field so both listeners can reach the dialog.
     */
    private void initDialog(String type, HashMap<String, String> map) {
        String content = "";
        if (type.equals("1")) {
            content = "是否同意？";
        }
        if (type.equals("2")) {
            content = "是否拒绝？";
        }
        dialog1 = DialogUtil.showCommonConfirm(this, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                mPresenter.handData(map);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Builds the list query from act, page, page size and token. For page 2 this sends p="2" and
     * rollpage="10".
     */
    private void getData(int indexs) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "fosterVedioRequest");
        map.put("p", indexs + "");
        map.put("rollpage", pageNumber + "");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getData(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private static final String TAG = "print";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showData(ArrayList<FosterVedioRequest> data) {
        // Stops the spinner for both first and later pages.
        mSwipeRefreshLayout.setRefreshing(false);
        // On page 1, a non-empty result replaces the list. Exactly pageNumber rows keep load-more
        // on, and any other count ends it. An empty page ends paging and lets the empty view show.
        if (indexs == 1) {//1页码
            if (data.size() > 0) {
                // Makes this page the list that load-more and refresh consult.
                jhtjBeanArrayList = data;
                mAdapter.setNewData(data);
                if (data.size() != pageNumber) {//不同说明没更多数据了
                    Log.e(TAG, "showUserListResult: 加载更多");
                    mAdapter.loadMoreEnd();
                } else {//如果相同说明还有可加载数据
                    mAdapter.loadMoreComplete();
                    Log.e(TAG, "showUserListResult: 还有数据");
                }
            } else {//没有数据
                Log.e(TAG, "showUserListResult: 没有数据了");
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(data);
            }
        } else {
            Log.e(TAG, "data .size(): " + data.size());
            if (data.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                if (data.size() != pageNumber) {//不同说明没更多数据了
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();//刷新加载结束状态，没有更多数据
            }
        }
    }

    @Override
    public void showDataNew(ArrayList<FosterVedioRequest> data) {

    }

    @Override
    public void showhandDataNew(Boolean data) {

    }

    @Override
    public void showhandData(Boolean data) {
        // On success, shows an alert and reloads page 1 so the handled request appears in its new
        // state. A false result does nothing.
        if (data) {
            UiUtils.alertShowCommon(this, "操作成功！");
            indexs = 1;
            getData(1);
        }
    }
}
