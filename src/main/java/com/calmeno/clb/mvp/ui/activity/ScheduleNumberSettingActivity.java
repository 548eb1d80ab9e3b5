/*
 * Lists the shop's shifts a page at a time and handles edit and delete from each row. onResume and
 * pull-to-refresh call load(true), and load-more calls load(false). The presenter answers through
 * getScheduleNumberDataResult, setPageNum and the finish callbacks. The shifts list is shared with
 * the adapter, so it is changed in place and the adapter is notified. A confirmed delete goes
 * through the presenter, and a success reloads from page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerScheduleNumberSettingComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.calmeno.clb.mvp.presenter.ScheduleNumberSettingPresenter;
import com.calmeno.clb.mvp.ui.adapter.ScheduleNumberSettingAdapter;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 班次设置 (staff scheduling): the shop's shifts with their colour and working hours. 新增班次 and 编辑
 * open ScheduleEditNumberActivity (the shift as JSON in extra "scheduleNumberBean"); 删除 removes a
 * shift after a confirmation. The list is read again whenever the screen comes back.
 */
public class ScheduleNumberSettingActivity extends BaseActivity<ScheduleNumberSettingPresenter> implements ScheduleNumberSettingContract.View {
    /**
     * Rows asked for per request as "rollpage". A reply with fewer rows than this is taken as the
     * last page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never reassigned, or
     * the screen would show stale rows.
     */
    private final List<ScheduleNumberBean> shifts = new ArrayList<>();
    private ScheduleNumberSettingAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number sent on load-more; the presenter sets it through setPageNum. A refresh always
     * sends "1" whatever this holds.
     */
    private int pageNum = 1;
    /**
     * Kept in a field so the confirm button's lambda, which runs after showNewCommonConfirm has
     * returned, can dismiss it.
     */
    private Dialog deleteDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScheduleNumberSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_schedule_number_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(this, ScheduleEditNumberActivity.class)));
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScheduleNumberSettingAdapter(shifts);
        // position indexes shifts directly, which holds because the adapter was built on this same
        // list.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ScheduleNumberBean shift = shifts.get(position);
            if (view.getId() == R.id.tv_edit) {
                Intent intent = new Intent(this, ScheduleEditNumberActivity.class);
                // The editor receives the whole shift serialised with Gson, not just its id.
                intent.putExtra("scheduleNumberBean", new Gson().toJson(shift));
                startActivity(intent);
            } else if (view.getId() == R.id.tv_delete) {
                deleteDialog = DialogUtil.showNewCommonConfirm(this, "删除班次", "确定删除班次【" + shift.getName() + "】吗？", v -> {
                    deleteDialog.dismiss();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", "del_frequency");
                    params.put("token", UserManage.getInstance().getUser().getToken());
                    // Uses the shift captured when the dialog opened, so a reload in the meantime
                    // does not change which id is deleted.
                    params.put("id", shift.getId());
                    mPresenter.setDeleteScheduleNumber(params);
                }, "删除", "取消");
                deleteDialog.show();
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
    }

    /**
     * initData does not load, so this call also fetches the list on first opening, and again after
     * returning from the editor.
     */
    @Override
    protected void onResume() {
        super.onResume();
        load(true);
    }

    private void load(boolean refresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "get_frequency");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("p", refresh ? "1" : String.valueOf(pageNum));
        params.put("rollpage", String.valueOf(PAGE_SIZE));
        mPresenter.getScheduleNumberData(params, refresh, pageNum);
    }

    @Override
    public void getScheduleNumberDataResult(List<ScheduleNumberBean> scheduleNumberBeans, boolean isRefresh) {
        // A refresh replaces the rows and load-more appends to them. Load-more stays on only after
        // a full page: 20 rows back enables it, while 7 rows or a null reply disables it.
        if (isRefresh) {
            shifts.clear();
        }
        if (scheduleNumberBeans != null) {
            shifts.addAll(scheduleNumberBeans);
        }
        adapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(scheduleNumberBeans != null && scheduleNumberBeans.size() >= PAGE_SIZE);
    }

    @Override
    public void setDeleteScheduleNumberResult(boolean bl) {
        // A failed delete leaves the list as it is and shows nothing here.
        if (bl) {
            DialogUtil.showCompleted("删除成功");
            load(true);
        }
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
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
    public void killMyself() {
        finish();
    }
}
