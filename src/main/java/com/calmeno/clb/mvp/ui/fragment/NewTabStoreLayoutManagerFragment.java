/*
 * Shows the shop's staff schedule list with pull-to-refresh and paging, optionally from a day
 * picked in a date dialog. Each load sends a manager_scheduling_list query to the presenter with
 * the page, the page size and the optional day. The presenter reports back through
 * getStoreLayoutDataResult, setPageNum, finishRefresh and finishLoadMore. pageNum is the shared
 * state: load sends it for load-more pages, and setPageNum lets the presenter update it. A sticky
 * ScheduleNumberRefreshEvent, received while the fragment is registered between initData and
 * onDestroy, reloads from page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabStoreLayoutManagerComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.calmeno.clb.mvp.presenter.NewTabStoreLayoutManagerPresenter;
import com.calmeno.clb.mvp.ui.activity.ScheduleDetailActivity;
import com.calmeno.clb.mvp.ui.activity.ScheduleNumberSettingActivity;
import com.calmeno.clb.mvp.ui.adapter.StoreLayoutManagerAdapter;
import com.calmeno.clb.mvp.ui.event.ScheduleNumberRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * 排班管理 page of the pad manager centre: each clerk's shifts (manager_scheduling_list), page by page
 * and optionally from a chosen day; a clerk opens ScheduleDetailActivity, 班次设置 opens
 * ScheduleNumberSettingActivity. A ScheduleNumberRefreshEvent reloads the roster, as on the phone.
 */
public class NewTabStoreLayoutManagerFragment extends BaseFragment<NewTabStoreLayoutManagerPresenter> implements NewTabStoreLayoutManagerContract.View {
    /**
     * Rows requested per page; it also decides whether load-more stays enabled.
     */
    private static final int PAGE_SIZE = 10;
    private StoreLayoutManagerAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private TextView tvStartTime;
    /**
     * Day chosen in the picker, as yyyy-MM-dd. While it is empty, no times filter is sent.
     */
    private String starttime = "";
    /**
     * Page number used for load-more requests; the presenter sets it through setPageNum.
     */
    private int pageNum = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabStoreLayoutManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_store_layout_manager, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        // Registration happens before refreshLayout is assigned. A sticky event already waiting is
        // therefore delivered while refreshLayout is still null and is dropped by the check in
        // onRefreshListener; the load(true) at the end of this method covers it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvStartTime = root.findViewById(R.id.tv_start_time);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StoreLayoutManagerAdapter(new ArrayList<>());
        // The position indexes the adapter's current data. The tapped row is passed to
        // ScheduleDetailActivity as JSON under the key StoreLayoutManagerBean.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), ScheduleDetailActivity.class);
            intent.putExtra("StoreLayoutManagerBean", new Gson().toJson(mAdapter.getData().get(position)));
            startActivity(intent);
        });
        recyclerView.setAdapter(mAdapter);
        root.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            // The settings screen opens only when NewPermission.checkAccess grants code "184" for
            // the host activity.
            if (NewPermission.checkAccess(getActivity(), "184")) {
                startActivity(new Intent(getContext(), ScheduleNumberSettingActivity.class));
            }
        });
        // The dialog always opens at today's date, not at the previously chosen starttime.
        tvStartTime.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(getContext(), (picker, year, month, day) -> {
                // DatePickerDialog months are 0-based, so 1 is added. For example, month 0 and day
                // 5 format as -01-05, and Locale.CHINA keeps the digits ASCII.
                starttime = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
                tvStartTime.setText(starttime);
                // A new day restarts the list from page 1.
                load(true);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        refreshLayout.setOnRefreshListener(layout -> load(true));
        // Load-more reuses the same query with the stored pageNum and the current starttime.
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        load(true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(ScheduleNumberRefreshEvent event) {
        // The sticky copy is removed, so the event is not delivered again the next time a
        // subscriber registers.
        EventBus.getDefault().removeStickyEvent(event);
        // A null refreshLayout means initData has not bound the views yet, and load would then
        // reach a list that does not exist.
        if (refreshLayout != null) {
            load(true);
        }
    }

    /**
     * Builds the request parameters. The token comes from the current user, so a user must be
     * signed in when this runs.
     */
    private void load(boolean refresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_scheduling_list");
        map.put("token", UserManage.getInstance().getUser().getToken());
        // A refresh always asks for page 1, whatever pageNum holds. Load-more sends pageNum as it
        // stands.
        map.put("p", refresh ? "1" : String.valueOf(pageNum));
        map.put("rollpage", String.valueOf(PAGE_SIZE));
        if (!TextUtils.isEmpty(starttime)) {
            map.put("times", starttime);
        }
        // data_type is sent as "1" on every request.
        map.put("data_type", "1");
        // Besides the map, the presenter gets pageNum and the refresh flag, which it echoes back
        // as isRefresh.
        mPresenter.getStoreLayoutData(map, pageNum, refresh);
    }

    @Override
    public void getStoreLayoutDataResult(StoreLayoutManagerBean data, boolean isRefresh) {
        // With no data, a refresh empties the list and a load-more keeps the rows already shown.
        // Either way the load-more setting is left as it was.
        if (data == null || data.getLists() == null) {
            if (isRefresh) {
                mAdapter.setNewData(new ArrayList<>());
            }
            return;
        }
        // A refresh replaces the rows; a load-more appends the page.
        if (isRefresh) {
            mAdapter.setNewData(data.getLists());
        } else {
            mAdapter.addData(data.getLists());
        }
        // A full page keeps load-more on and a short page turns it off. For example, 10 rows
        // leaves it enabled and 7 rows disables it.
        refreshLayout.setEnableLoadMore(data.getLists().size() >= PAGE_SIZE);
    }

    @Override
    public void setPageNum(int pageNum) {
        // Called by the presenter; it decides which page the next load-more requests.
        this.pageNum = pageNum;
    }

    @Override
    public void finishLoadMore() {
        // Stops the load-more indicator whether or not the request succeeded, as the presenter
        // decides.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches this fragment once it is being
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
