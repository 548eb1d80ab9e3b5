/*
 * Shows a paged list of products fetched through the presenter with act unconsume_region_product,
 * ten per page. load records which page it asks for, and show_unconsume_region_product, called
 * back with the raw JSON text, commits that page: it replaces the list for page 1 and appends for
 * later pages. Pull-to-refresh asks for page 1, and load-more asks for the page after the last one
 * shown. The other view callbacks of the contract do nothing on this screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewcomerAreaComponent;
import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.UnconsumeRegionProduct;
import com.calmeno.clb.mvp.presenter.NewcomerAreaPresenter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新人专区 of the supplier mall: the goods a shop that has not ordered yet may buy at the newcomer
 * price, page by page; a tap opens the good (NewcomerAreaDetailActivity).
 */
public class NewcomerAreaActivity extends BaseActivity<NewcomerAreaPresenter> implements NewcomerAreaContract.View {
    /**
     * Sent as rollpage and also used to guess whether more pages exist: a reply shorter than this
     * turns load-more off.
     */
    private static final int PAGE_SIZE = 10;
    private final List<UnconsumeRegionProduct> goods = new ArrayList<>();
    private BaseQuickAdapter<UnconsumeRegionProduct, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page whose reply has been shown; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * Page of the most recent call to load; the next reply is taken to answer this page.
     */
    private int requestedPage = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which load needs, so it has to happen before initData calls
        // load.
        DaggerNewcomerAreaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_newcomer_area;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is backed by goods itself, so changing goods and then calling
        // notifyDataSetChanged is enough to update the rows; rows use the platform two-line item
        // layout.
        adapter = new BaseQuickAdapter<UnconsumeRegionProduct, BaseViewHolder>(android.R.layout.simple_list_item_2, goods) {
            @Override
            protected void convert(BaseViewHolder helper, UnconsumeRegionProduct item) {
                helper.setText(android.R.id.text1, item.getName());
                // Values are joined as given, with no formatting; for example, amount 9.9 and
                // market price 19.9 give "新人价 ¥9.9    市场价 ¥19.9", and a null value prints as
                // "null".
                helper.setText(android.R.id.text2, "新人价 ¥" + item.getAmount() + "    市场价 ¥" + item.getMarketprice());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, NewcomerAreaDetailActivity.class);
            // position indexes goods directly, which matches because the adapter shows that same
            // list and no header is added.
            intent.putExtra("id", goods.get(position).getId());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        // First load when the screen opens.
        load(1);
    }

    private void load(int p) {
        requestedPage = p;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "unconsume_region_product");
        map.put("p", String.valueOf(p));
        map.put("rollpage", String.valueOf(PAGE_SIZE));
        mPresenter.get_unconsume_region_product(AppUtils.getHashMapData(map));
    }

    @Override
    public void show_unconsume_region_product(String o) {
        // Both indicators are stopped whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty or null reply counts as no items; otherwise the text must be a JSON array, and
        // Gson throws on malformed JSON.
        List<UnconsumeRegionProduct> list = TextUtils.isEmpty(o) ? null
                : new Gson().fromJson(o, new TypeToken<ArrayList<UnconsumeRegionProduct>>() {
        }.getType());
        // The page becomes current only when its reply arrives; for example, with page 2 shown,
        // load-more sets requestedPage to 3, this line sets page to 3, and the next load-more asks
        // for 4.
        page = requestedPage;
        // Page 1 replaces the list, so a refresh does not duplicate rows.
        if (page == 1) {
            goods.clear();
        }
        if (list != null) {
            goods.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // A full page of 10 keeps load-more on; 7 items or none turn it off, and a later refresh
        // that gets 10 turns it back on.
        refreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
    }

    @Override
    public void show_unconsume_region(String o) {
    }

    @Override
    public void show_has_shopping(String o) {
    }

    @Override
    public void showStoreBuyData(Goodsdetail oneKeyProductInfo) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
