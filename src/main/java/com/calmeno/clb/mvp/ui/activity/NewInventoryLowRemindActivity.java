/*
 * Shows a low-stock list one page of ten rows at a time, with pull-to-refresh and load-more. A
 * refresh, the query button or a tap on the empty view asks for page 1, while the adapter's
 * load-more callback asks for the next page only when the last response was a full page. getData
 * records the requested page in indexs and sends it, with any search text, to the presenter. The
 * presenter answers through showInventoryRemindList with a JSON string. That method parses the
 * rows with Gson, replaces the list for page 1 or appends them otherwise, and sets nowNum for the
 * next load-more decision.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewInventoryLowRemindComponent;
import com.calmeno.clb.mvp.contract.NewInventoryLowRemindContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryLowRemindEntity;
import com.calmeno.clb.mvp.presenter.NewInventoryLowRemindPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewInventoryLowRemindAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 库存预警
 */
public class NewInventoryLowRemindActivity  extends BaseActivity<NewInventoryLowRemindPresenter> implements NewInventoryLowRemindContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NewInventoryLowRemindAdapter mAdapter;
    /**
     * Guards the refresh-listener setup and the first autoRefresh in initRecyclerView.
     */
    private boolean isFirstEnter=true;
    /**
     * Row count of the most recent response; compared with pageNumber to decide whether another
     * page exists.
     */
    private int nowNum=0;
    /**
     * Page currently requested, starting at 1; showInventoryRemindList replaces the list when it
     * is 1 and appends otherwise.
     */
    private int indexs=1;
    /**
     * Page size sent as rollpage; a response shorter than this is treated as the last page.
     */
    private int pageNumber=10;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injecting with this activity as the view fills mPresenter through
        // NewInventoryLowRemindActivity_MembersInjector.
        DaggerNewInventoryLowRemindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_inventory_low_remind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("库存预警");

        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter){
            isFirstEnter=false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300ms no matter when the response arrives, then
                    // restarts paging from page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // Fires onRefresh, which performs the first load of page 1.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewInventoryLowRemindEntity>mDatas=new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(NewInventoryLowRemindActivity.this));
        mAdapter=new NewInventoryLowRemindAdapter(mDatas);
        recyclerview.setAdapter(mAdapter);
        // 创建缺省页面
        View emptyView = LayoutInflater.from(NewInventoryLowRemindActivity.this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        // The empty layout is made visible and set as the adapter's empty view, which is shown
        // while the list has no rows.
        View ll_contain = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        ll_contain.setVisibility(View.VISIBLE);
        // A tap on the empty view reloads page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //分页
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: page 1 returned 10 rows, so nowNum is 10 and page 2 is requested; if page 2
            // returns 4, showInventoryRemindList appends them and ends loading, and nowNum 4 stops
            // any further request here.
            if(nowNum<pageNumber){
                mAdapter.loadMoreEnd(true);
            }else {
                indexs=indexs+1;
                Log.e("print","initRecyclerView: 加载更多");
                // Posting with no delay runs the request after this load-more callback has
                // returned.
                recyclerview.postDelayed(()->{
                    getData(indexs);
                },0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) ->{
        });

    }
    //获取数据
    private void getData(int indexed){
        // Stored before the request so the response handler knows which page it is filling; it is
        // updated even when there is no presenter and nothing is sent.
        indexs=indexed;
        if (mPresenter!=null){
            HashMap<String,String>params=new HashMap<>();
            params.put("act","inventory_list");
            params.put("p",""+indexs);
            params.put("rollpage",""+pageNumber);
            // The search text is read at send time, so every page uses whatever is typed at that
            // moment; empty text leaves out the numbers filter.
            String numbers=clearSerach.getText().toString();
            if (!TextUtils.isEmpty(numbers)){
                params.put("numbers",numbers);
            }

            // The map goes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getInventoryRemindList(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the tv_qury click handler through
        // NewInventoryLowRemindActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    //显示库存预警
    @Override
    public void showInventoryRemindList(String list) {
        // Responses that arrive before the adapter exists are dropped.
        if (mAdapter==null)return;
        ArrayList<NewInventoryLowRemindEntity>mDatas;
        // A null or empty string counts as zero rows; otherwise the string must be a JSON array of
        // NewInventoryLowRemindEntity.
        if (TextUtils.isEmpty(list)){
            mDatas=new ArrayList<NewInventoryLowRemindEntity>();
        }else{
            LogUtils.i("print","showMobileSalesStatement:库存预警列表"+list);
            Gson gson=new Gson();
            mDatas=gson.fromJson(list, new TypeToken<ArrayList<NewInventoryLowRemindEntity>>(){}.getType());
        }
        nowNum=mDatas.size();
        // Page 1 replaces the list; a count other than pageNumber (for example 7 of 10) means no
        // more pages, while exactly 10 leaves load-more open.
        if (indexs==1){
            if (mDatas.size()>0){
                Log.e("print", "showData: "+mDatas.size());
                mAdapter.setNewData(mDatas);
                if(mDatas.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);
                }else{
                    mAdapter.loadMoreComplete();
                }
            }else{
                // With no rows on page 1, load-more is ended and the empty list brings up the
                // empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mDatas);
            }
        }else{
            // Later pages are appended; a short page ends load-more, and an empty page ends it
            // without adding rows.
            if (mDatas.size()>0){
                mAdapter.loadMoreComplete();
                mAdapter.addData(mDatas);
                if(mDatas.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);
                }
            }else{
                mAdapter.loadMoreEnd(true);
            }
        }
    }



    @OnClick(com.calmeno.clb.R.id.tv_qury)
    public void onViewClicked(View view) {
        // Triggers a refresh, which runs onRefresh and reloads page 1 with the current search
        // text.
        if (view.getId() == com.calmeno.clb.R.id.tv_qury) {
            refreshLayout.autoRefresh();
        }
    }
}
