/*
 * Shows the system notices fetched through the presenter with act sys_notice. There is no paging:
 * load-more is off, and pull-to-refresh fetches the whole list again. showData receives the raw
 * JSON text, empties the list, and fills it from either an array or a single object. It then tells
 * NoticeMessageAdapter, which shares the same list, to redraw.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNoticeMessageComponent;
import com.calmeno.clb.di.module.NoticeMessageModule;
import com.calmeno.clb.mvp.contract.NoticeMessageContract;
import com.calmeno.clb.mvp.model.entity.NoticeMessage;
import com.calmeno.clb.mvp.presenter.NoticeMessagePresenter;
import com.calmeno.clb.mvp.ui.adapter.NoticeMessageAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 系统公告: the system notices (Index sys_notice), each shown with its time and HTML content.
 */
public class NoticeMessageActivity extends BaseActivity<NoticeMessagePresenter> implements NoticeMessageContract.View {
    private SmartRefreshLayout refreshLayout;
    /**
     * Shared with the adapter and refilled in place, so the adapter's reference stays valid.
     */
    private final List<NoticeMessage> mData = new ArrayList<>();
    private NoticeMessageAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as the view the presenter reports to.
        DaggerNoticeMessageComponent
                .builder()
                .appComponent(appComponent)
                .noticeMessageModule(new NoticeMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        // Each request returns all the notices at once, so only refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeMessageAdapter(mData);
        recyclerView.setAdapter(adapter);
        // A refresh runs the same request as the first load.
        refreshLayout.setOnRefreshListener(layout -> getData());
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "sys_notice");
        mPresenter.getData(AppUtils.getHashMapData(map));
    }

    @Override
    public void showData(String result) {
        // Ends the pull-to-refresh animation started by the listener.
        refreshLayout.finishRefresh();
        // Cleared before parsing, so an empty reply leaves an empty list; a JSON null or a bare
        // value is neither an array nor an object and also leaves the list empty.
        mData.clear();
        if (!TextUtils.isEmpty(result)) {
            // A single notice comes as an object, several as an array.
            JsonElement json = JsonParser.parseString(result);
            Gson gson = new Gson();
            if (json.isJsonArray()) {
                List<NoticeMessage> list = gson.fromJson(json, new TypeToken<List<NoticeMessage>>() {
                }.getType());
                // Every element of the array becomes one notice, in server order.
                mData.addAll(list);
            } else if (json.isJsonObject()) {
                mData.add(gson.fromJson(json, NoticeMessage.class));
            }
        }
        // Redraws in every case, including an empty result.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
