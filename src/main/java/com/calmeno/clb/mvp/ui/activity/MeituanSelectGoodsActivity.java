/*
 * Shows a paged, searchable list of local goods and lets the user pick one to open in the
 * bind-editing screen. Pull-to-refresh, load-more and every edit of the search box all go through
 * refreshData, which builds the request map and hands it to the presenter. The presenter answers
 * through setPageNum, finishRefresh or finishLoadMore, and getLocalGoodsListData, which replaces
 * or appends the adapter's rows. The page counter pageNum is the state shared with the presenter,
 * and the activity only reads it for load-more. A sticky refresh event from other screens either
 * reloads the list or closes this page.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMeituanSelectGoodsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.presenter.MeituanSelectGoodsPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSelectGoodsAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeituanSelectGoodsActivity extends BaseActivity<MeituanSelectGoodsPresenter> implements MeituanSelectGoodsContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.rl_circle)
    RelativeLayout rlCircle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    RelativeLayout rlSousuo;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initRecyclerView, which must run before setEmptyView and before any data
     * callback, since both use it without a null check.
     */
    MeituanSelectGoodsAdapter mAdapter;

    /**
     * Page used by the next load-more request; only setPageNum changes it, so it stays 1 until the
     * presenter moves it on.
     */
    private int pageNum = 1;
    /**
     * Rows per page, sent as "rollpage" on every request.
     */
    private int pageNumber = 10;
    /**
     * Last search text, empty at start so the first load is unfiltered; sent as "keyword" on every
     * request.
     */
    private String keywords = "";
    List<MeituanSelectGoodsBean> meituanSelectGoodsBeans;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeituanSelectGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_meituan_select_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // Registering here lets a sticky event posted before this screen opened be delivered
        // straight to onRefreshListener.
        EventBus.getDefault().register(this);
        navTitle.setText("选择本地商品");
        // The refresh listener is set first so it is in place when initRecyclerView calls
        // autoRefresh at its end.
        initRefreshListener();
        initRecyclerView();
        initSearchListener();
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        List<MeituanSelectGoodsBean> data = new ArrayList<>();
        // The adapter starts with an empty list; rows only arrive through getLocalGoodsListData.
        mAdapter = new MeituanSelectGoodsAdapter(data);
        recyclerview.setAdapter(mAdapter);
        setEmptyView();
        // Only taps on tv_select are handled; the tapped bean is turned into JSON with Gson and
        // passed as the "goodsbean" extra, so the receiving screen must parse the same type.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id1 = view.getId();
            if (id1 == com.calmeno.clb.R.id.tv_select) {
                //修改
                Intent intent1 = new Intent(MeituanSelectGoodsActivity.this, MeituanEditGoodBindActivity.class);
                intent1.putExtra("goodsbean", new Gson().toJson(mAdapter.getData().get(position)));
                startActivity(intent1);
            }
        });
        // Starts the first load: autoRefresh fires onRefresh, which calls initRefresh.
        refreshLayout.autoRefresh();
    }

    public void setEmptyView() {
        // Inflated with no parent; the adapter shows it whenever the list is empty, and a tap on
        // it retries the load.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);
    }

    public void initRefreshListener() {
        //允许下拉刷新
        refreshLayout.setEnableRefresh(true);
        //允许加载更多
        refreshLayout.setEnableLoadMore(true);
        //下拉刷新与加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });

    }

    public void initSearchListener() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change refetches at once from page 1, with no delay, so typing "abc"
                // sends three requests for "a", "ab" and "abc".
                keywords = s.toString();
                initRefresh();
            }
        });
    }

    ///刷新
    public void initRefresh() {
        // pageNum is passed but refreshData forces "p" to "1" when refresh is true, so here it
        // only reaches the presenter's third argument.
        refreshData(true, pageNum, keywords);

    }

    //更多
    public void initLoadMore() {
        // Asks for whatever page the presenter last stored; for example, after setPageNum(2) the
        // request carries p=2.
        refreshData(false, pageNum, keywords);
    }

    /**
     * 刷新整体数据
     */
    public void refreshData(boolean refresh, int pageIndex, String keywords) {
        // For a refresh with keywords "cat" the map holds act=local_list_app, the logged-in user's
        // token, keyword=cat, p=1 and rollpage=10; pageIndex is still passed to the presenter
        // unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "local_list_app");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("keyword", keywords);
        if (refresh)
            map.put("p", "1");
        else
            map.put("p", "" + pageIndex);
        map.put("rollpage", "" + pageNumber);
        mPresenter.requestLocalGoodsListData(map, refresh, pageIndex);
    }

    //接收事件:刷新数据或关闭页面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanGoodManagerRefreshEvent event) {
        // Removing the sticky event stops it being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        // isIsfinish false reloads the list through autoRefresh, and true closes the page.
        if (!event.isIsfinish()) {
            refreshLayout.autoRefresh();
        } else {
            killMyself();
        }
    }


    @OnClick({R.id.nav_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.nav_back) {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return pageNum;
    }

    @Override
    public void finishRefresh() {
        // The presenter must call the matching finish method, or the refresh or load-more spinner
        // keeps running.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> data, boolean isRefresh) {
        // Holds only the latest batch, not the whole list the adapter shows.
        meituanSelectGoodsBeans = data;

        // A refresh replaces the adapter's rows; a load-more appends, so the list is the pages
        // joined in the order they arrive.
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }
}
