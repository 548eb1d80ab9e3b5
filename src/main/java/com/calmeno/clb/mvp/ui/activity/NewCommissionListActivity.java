/*
 * Lists each clerk's commission page by page, ten rows per request, filtered by an optional name
 * keyword from the search box. load records the page it asks for, and showCommissionList commits
 * that page only when the reply arrives: page 1 replaces the rows and later pages append.
 * Pull-to-refresh and the keyboard action restart from page 1, while load-more asks for the page
 * after the last one shown. The detail button on a row opens the commission detail screen with
 * that row's id and entity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCommissionListComponent;
import com.calmeno.clb.mvp.contract.NewCommissionListContract;
import com.calmeno.clb.mvp.model.entity.StatCommissionEntity;
import com.calmeno.clb.mvp.presenter.NewCommissionListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabCommissionAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 店员提成 (phone): each clerk's commission on goods, services, foster and live animals, page by page
 * and searchable by name; 详情 opens the clerk's commission detail.
 */
public class NewCommissionListActivity extends BaseActivity<NewCommissionListPresenter> implements NewCommissionListContract.View {
    /**
     * Rows asked for per request; a shorter reply is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    private final List<StatCommissionEntity> rows = new ArrayList<>();
    private NewTabCommissionAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private EditText clearSerach;
    /**
     * Last page whose reply has been shown; load-more asks for this plus one.
     */
    private int page = 1;
    /**
     * Page of the latest request, copied into page only when a reply lands, so a request that
     * never answers does not advance paging.
     */
    private int requestedPage = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCommissionListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_commission_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        clearSerach = findViewById(R.id.clear_serach);
        clearSerach.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any editor action, not only search, reloads from page 1 with the current keyword.
        // Returning true marks the action as handled.
        clearSerach.setOnEditorActionListener((v, actionId, event) -> {
            load(1);
            return true;
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewTabCommissionAdapter(rows);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only the detail child view opens the detail screen; clicks on other child views are
            // ignored.
            if (view.getId() == R.id.tv_detail) {
                StatCommissionEntity bean = rows.get(position);
                Intent intent = new Intent(this, NewCommissionDetailActivity.class);
                intent.putExtra("managerid", bean.getId());
                intent.putExtra("StatCommissionEntity", bean);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int p) {
        // Stored before the request so the reply knows whether to replace or append.
        requestedPage = p;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "commission_list");
        map.put("p", String.valueOf(p));
        map.put("rollpage", String.valueOf(PAGE_SIZE));
        // The keyword is trimmed and left out when blank, so an entry of only spaces lists every
        // clerk.
        String key = clearSerach.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            map.put("keyword", key);
        }
        mPresenter.getCommissionList(AppUtils.getHashMapData(map));
    }

    @Override
    public void showCommissionList(String data) {
        // Both are ended without checking, because this reply may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty body is treated as no rows and is not parsed.
        List<StatCommissionEntity> list = TextUtils.isEmpty(data) ? null
                : new Gson().fromJson(data, new TypeToken<ArrayList<StatCommissionEntity>>() {
        }.getType());
        page = requestedPage;
        // Page 1 clears the old rows even when the reply is empty, so a search with no hits shows
        // an empty list.
        if (page == 1) {
            rows.clear();
        }
        if (list != null) {
            rows.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Load-more stays on only after a full page. With PAGE_SIZE 10, a reply of 10 rows allows
        // the next page, while 7 rows or none turns it off.
        refreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
