/*
 * Shows transaction records as a paged, pull-to-refresh list, and opens a detail screen when a
 * record is tapped. getData sends the page index and page size to the presenter, which answers
 * through showMyXiaoYeWhiteBar with a JSON array. That method parses the array and either replaces
 * the list for page 1 or appends the records for later pages. initData, a pull and a tap on the
 * empty view set the static indexs to 1, and the adapter's load-more callback increases it.
 * Load-more is closed once a reply's size differs from pageNumber.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.calmeno.clb.di.component.DaggerMyXiaoTransactionRecordComponent;
import com.calmeno.clb.di.module.MyXiaoTransactionRecordModule;
import com.calmeno.clb.mvp.contract.MyXiaoTransactionRecordContract;
import com.calmeno.clb.mvp.model.entity.MyXiaoTransactionRecord;
import com.calmeno.clb.mvp.presenter.MyXiaoTransactionRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.MyXiaoTransactionRecordAdapter;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class MyXiaoTransactionRecordActivity extends BaseActivity<MyXiaoTransactionRecordPresenter> implements MyXiaoTransactionRecordContract.View{

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private MyXiaoTransactionRecordAdapter mAdapter;
    private View emptyView;

    /**
     * Static, so one page index is shared by every instance; opening the screen and each reload
     * set it back to 1, and loading more raises it.
     */
    private static int indexs = 1;
    /**
     * Page size, sent as "rollpage" and compared with each reply's size to decide whether another
     * page may exist.
     */
    private int pageNumber = 10;

    /**
     * The adapter's first list; a non-empty page-1 reply replaces it.
     */
    private ArrayList<MyXiaoTransactionRecord> jhtjBeanArrayList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyXiaoTransactionRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myXiaoTransactionRecordModule(new MyXiaoTransactionRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_xiao_transaction_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,Color.parseColor("#ffffff"));
        navBack.setOnClickListener(v -> this.finish());
        navTitle.setText("交易记录");
        // Reset before the first request, because another instance may have left the static index
        // at a later page.
        indexs = 1;
        getData(indexs);

        // Built after the request is sent; showMyXiaoYeWhiteBar uses mAdapter, so the reply has to
        // arrive later.
        mAdapter = new MyXiaoTransactionRecordAdapter(jhtjBeanArrayList);
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v->{
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });
        mAdapter.setEmptyView(emptyView);
        //设置管理器
        LinearLayoutManager manager = new LinearLayoutManager(MyXiaoTransactionRecordActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // Moves to the next page and asks for it; the reply is appended in showMyXiaoYeWhiteBar.
        mAdapter.setOnLoadMoreListener(() -> {
            indexs++;
            getData(indexs);
        }, mRecyclerView);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        //显示下拉刷新
        mSwipeRefreshLayout.setRefreshing(true);
        //设置下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(()-> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(indexs);
            // The spinner is turned off here only when there is no presenter, since getData sends
            // nothing then; otherwise the reply turns it off.
            if (mPresenter == null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1200));
        // Passes the tapped record as the "order" extra; putExtra takes it only as a Serializable
        // or a Parcelable.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyXiaoTransactionRecord order = (MyXiaoTransactionRecord) adapter.getItem(position);
            Intent intent=new Intent(MyXiaoTransactionRecordActivity.this, MyXiaoTransactionRecordDetailActivity.class);
            intent.putExtra("order",order);
            startActivity(intent);
        });
    }

    /**
     * For example, the second page sends p="2" and rollpage="10". With no presenter, the request
     * is dropped without notice.
     */
    private void getData(int index){
        HashMap<String, String> mobileMap = new HashMap<>();
        mobileMap.put("act", "billRecord");
        mobileMap.put("p", "" + index);
        mobileMap.put("rollpage", "" + pageNumber);
        if (mPresenter != null) {
            mPresenter.getMyXiaoYeWhiteBar(mobileMap);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only rejects a null argument.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Only rejects a null intent.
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

    @Override
    public void showMyXiaoYeWhiteBar(String result) {
        ArrayList<MyXiaoTransactionRecord> xiaoAgreementBeanArrayList;
        // A null or empty reply counts as an empty page.
        if (TextUtils.isEmpty(result)) {
            xiaoAgreementBeanArrayList=new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:还款记录" + result);
            // The TypeToken keeps the generic element type, so Gson builds MyXiaoTransactionRecord
            // objects and not maps.
            Type type = new TypeToken<ArrayList<MyXiaoTransactionRecord>>() {}.getType();
            Gson gson=new Gson();
            xiaoAgreementBeanArrayList = gson.fromJson(result, type);
        }
        // The spinner is turned off for every reply, whether the list is replaced or appended to.
        mSwipeRefreshLayout.setRefreshing(false);
        // The shared index tells whether this reply is for the first page.
        if (indexs == 1) {
            if (xiaoAgreementBeanArrayList.size() > 0) {
                //数据添加
                jhtjBeanArrayList = xiaoAgreementBeanArrayList;
                //数据添加
                mAdapter.setNewData(xiaoAgreementBeanArrayList);
                // For example, 10 records equal pageNumber, so loadMoreComplete keeps load-more
                // open; 7 records, or any count other than 10, close it with loadMoreEnd.
                if (xiaoAgreementBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page closes load-more and clears the list, which brings up the
                // empty view.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(xiaoAgreementBeanArrayList);
            }
        } else {
            // For example, page 3 returning 4 records appends them and then closes load-more,
            // since 4 is not 10.
            if (xiaoAgreementBeanArrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                //数据添加
                mAdapter.addData(xiaoAgreementBeanArrayList);
                if (xiaoAgreementBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // indexs is not lowered here, so it stays on the page that came back empty.
                mAdapter.loadMoreEnd();
            }
        }
    }
}
