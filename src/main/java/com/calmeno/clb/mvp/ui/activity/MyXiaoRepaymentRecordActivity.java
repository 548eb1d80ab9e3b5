/*
 * Shows the repayment records in a vertical RecyclerView with pull-to-refresh. initData sets up
 * the toolbar, builds the adapter with an empty view, asks the presenter for data and turns the
 * refresh spinner on. The presenter answers through showMyXiaoYeWhiteBar, which sets the adapter's
 * list and turns the spinner off. Pulling down and tapping the empty view both set the shared page
 * index back to 1 and send the request again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMyXiaoRepaymentRecordComponent;
import com.calmeno.clb.di.module.MyXiaoRepaymentRecordModule;
import com.calmeno.clb.mvp.contract.MyXiaoRepaymentRecordContract;
import com.calmeno.clb.mvp.model.entity.XiaoRepaymentRecord;
import com.calmeno.clb.mvp.presenter.MyXiaoRepaymentRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.MyXiaoRepaymentRecordAdapter;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the contract's View so the presenter can call back into showMyXiaoYeWhiteBar and the
 * loading and message hooks.
 */
public class MyXiaoRepaymentRecordActivity extends BaseActivity<MyXiaoRepaymentRecordPresenter> implements MyXiaoRepaymentRecordContract.View{

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initData with jhtjBeanArrayList as its first list.
     */
    private MyXiaoRepaymentRecordAdapter mAdapter;
    private View emptyView;

    /**
     * Static, so every instance shares this index; code in this class only ever sets it to 1.
     */
    private static int indexs = 1;
    private int pageNumber = 10;

    private ArrayList<XiaoRepaymentRecord> jhtjBeanArrayList = new ArrayList<>();

    /**
     * Builds the component from the app component and a module that holds this view, then injects
     * the presenter; getData uses mPresenter without a null check, so this must run before
     * initData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyXiaoRepaymentRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myXiaoRepaymentRecordModule(new MyXiaoRepaymentRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_xiao_repayment_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,Color.parseColor("#ffffff"));
        navBack.setOnClickListener(v -> this.finish());
        navTitle.setText("还款记录");
        // Sent before mAdapter exists; showMyXiaoYeWhiteBar uses mAdapter, so the reply has to
        // arrive after initData has finished.
        getData(indexs);
        mAdapter = new MyXiaoRepaymentRecordAdapter(jhtjBeanArrayList);
        // Inflated with no parent; setEmptyView hands it to the adapter, which shows it while the
        // list is empty.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // A tap on the empty view turns on the spinner and reloads from the first page.
        emptyView.setOnClickListener(v->{
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });
        mAdapter.setEmptyView(emptyView);
        //设置管理器
        LinearLayoutManager manager = new LinearLayoutManager(MyXiaoRepaymentRecordActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        //显示下拉刷新
        mSwipeRefreshLayout.setRefreshing(true);
        //设置下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(()-> new Handler().postDelayed(() -> {
            // Puts jhtjBeanArrayList back into the adapter before asking again; this class never
            // reassigns that list.
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(indexs);
            // Turns the spinner off as soon as the request is sent rather than waiting for the
            // reply.
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
    }

    /**
     * Builds the request map with the server path and action, then passes it to the presenter.
     */
    private void getData(int index){
        HashMap<String,String> mobileMap=new HashMap<>();
        mobileMap.put("relative_path","/bill/myList");
        mobileMap.put("act","xiaoye_sign_request");
        mPresenter.getMyXiaoYeWhiteBar(mobileMap);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only rejects a null argument; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Only rejects a null intent; no activity is started.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Presenter callback: sets a new list on the adapter and turns off the spinner that initData,
     * the empty view or a pull started.
     */
    @Override
    public void showMyXiaoYeWhiteBar(String result) {
        //假数据
        ArrayList<XiaoRepaymentRecord> list=new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new XiaoRepaymentRecord());
        }
        mAdapter.setNewData(list);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
