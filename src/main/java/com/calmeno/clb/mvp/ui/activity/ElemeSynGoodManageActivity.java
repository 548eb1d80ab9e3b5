/*
 * Loads the Eleme goods list page by page into one list shared with the adapter, and pushes local
 * stock to Eleme in one request. initData wires the buttons and the refresh layout, then loads
 * page 1. Each load sends act goodsList with the token, page and page size, and the View callbacks
 * below take the answers. synAll reads only the goods already loaded, so goods on pages not yet
 * fetched are left out of the sync. getSynData reports the outcome and reloads page 1 on success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeSynGoodManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeSynGoodManageContract;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.presenter.ElemeSynGoodManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.TabElmGoodManageAdapter;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 同步库存 (Eleme): lists the shop's Eleme goods with their Eleme and local stock; 一键同步库存 sets
 * the Eleme stock of every good bound to a local product to the local stock ("sku_id:stock" pairs).
 */
public class ElemeSynGoodManageActivity extends BaseActivity<ElemeSynGoodManagePresenter> implements ElemeSynGoodManageContract.View {
    /**
     * Sent as rollpage, and also the threshold for load more: a page shorter than this is taken as
     * the last one.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The same list instance is given to the adapter, so it is changed in place and the adapter is
     * then notified; replacing it would leave the adapter showing the old list.
     */
    private final List<ElemeGoodManageBean> goods = new ArrayList<>();
    private TabElmGoodManageAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page sent on load more; load never advances it, and only setPageNum changes it.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElemeSynGoodManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_eleme_syn_good_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_syn_all).setOnClickListener(v -> synAll());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TabElmGoodManageAdapter(goods);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        load(true);
    }

    private void load(boolean refresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "goodsList");
        params.put("token", UserManage.getInstance().getUser().getToken());
        // A refresh always asks for page 1 whatever pageNum holds; load more sends pageNum as it
        // stands.
        params.put("p", refresh ? "1" : String.valueOf(pageNum));
        params.put("rollpage", String.valueOf(PAGE_SIZE));
        mPresenter.getGoodsDetailData(params, refresh, pageNum);
    }

    private void synAll() {
        StringBuilder skuStocks = new StringBuilder();
        // Only goods with clb_extra (a bound local product) take part, each as sku_id:numbers,
        // joined by ';'. Example: sku 11 with numbers 5, sku 12 unbound and sku 13 with numbers 0
        // give "11:5;13:0".
        for (ElemeGoodManageBean good : goods) {
            if (good.getClb_extra() != null) {
                if (skuStocks.length() > 0) {
                    skuStocks.append(";");
                }
                skuStocks.append(good.getSku_id()).append(":").append(good.getClb_extra().getNumbers());
            }
        }
        // No bound goods among those loaded: show a failure and send no request.
        if (skuStocks.length() == 0) {
            DialogUtil.showFail("没有已绑定本地商品的饿了么商品");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "stock_update");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("skuid_stocks", skuStocks.toString());
        mPresenter.requestSynStockData(map);
    }

    @Override
    public void setGoodsDetailResult(List<ElemeGoodManageBean> listResult, boolean isRefresh) {
        // A refresh replaces the list and a load-more result is appended; a null result adds
        // nothing but still empties the list on refresh.
        if (isRefresh) {
            goods.clear();
        }
        if (listResult != null) {
            goods.addAll(listResult);
        }
        adapter.notifyDataSetChanged();
        // Load more stays on only after a full page: with PAGE_SIZE 10, a page of 10 keeps it on,
        // a page of 7 turns it off, and null turns it off.
        refreshLayout.setEnableLoadMore(listResult != null && listResult.size() >= PAGE_SIZE);
    }

    @Override
    public void getSynData(Boolean aBoolean) {
        // Boolean.TRUE.equals treats a null result as a failure.
        if (Boolean.TRUE.equals(aBoolean)) {
            DialogUtil.showCompleted("同步成功");
            // Reload from page 1 so the list shows the stocks after the update.
            load(true);
        } else {
            DialogUtil.showFail("同步失败");
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public int setPageNum(int type) {
        // Stores the page given and returns it unchanged.
        pageNum = type;
        return pageNum;
    }

    @Override
    public void killMyself() {
        finish();
    }
}
