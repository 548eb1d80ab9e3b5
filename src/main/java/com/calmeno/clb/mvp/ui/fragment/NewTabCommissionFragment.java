/*
 * Shows a paged, filterable list of staff commission rows. Filters come from a keyword box, start
 * and end date pickers and a reset button. Data moves from getData, which builds the request map
 * and records the page number in indexs, through the presenter and back into showCommissionList,
 * which either replaces or appends adapter rows depending on that page number. Pull-to-refresh, a
 * sticky EventBus event, filter changes and the debounced keyword watcher all end by requesting
 * page 1. The load-more listener asks for the next page only when the previous response held a
 * full page.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabCommissionComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabCommissionContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ManagerGroupListData;
import com.calmeno.clb.mvp.model.entity.StatCommissionEntity;
import com.calmeno.clb.mvp.presenter.NewTabCommissionPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabCommissionAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabSalesclerkReportRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTabCommissionFragment extends BaseFragment<NewTabCommissionPresenter> implements NewTabCommissionContract.View {


    private boolean isFirstEnter = true; //是否第一次进来
    /**
     * Updated from setUserVisibleHint.
     */
    private boolean isVisibleToUser = false; //是否可见
    /**
     * Set to true once initData has run.
     */
    private boolean isPrepared = false;//标志位，判断 view 是否已经初始化完成

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    NewTabCommissionAdapter mAdapter;
    @BindView(com.calmeno.clb.R.id.tv_selete_role)
    TextView tvSeleteRole;

    /**
     * Row count of the most recent response. The load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page. getData sets it before each request, so showCommissionList treats the
     * next response as this page.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage". It is also the threshold for a full page: a response shorter
     * than this ends loading more.
     */
    private int pageNumber = 10;
    /**
     * Only cleared by the reset button in this class.
     */
    String manager_id = "";
    Handler handler = new Handler();
    /**
     * One Runnable instance is re-posted on every keystroke. Each run checks the shared timestamp
     * mill, so only a run that lands at least delayMillis after the last edit fetches data.
     */
    Splashhandler splashhandler = new Splashhandler();
    /**
     * Role choices rebuilt by showManagerGroupList.
     */
    ArrayList<DialogSelete> managerGroupList = new ArrayList<>();

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;

    public static NewTabCommissionFragment newInstance() {
        NewTabCommissionFragment fragment = new NewTabCommissionFragment();
        return fragment;
    }

    /**
     * Access is re-checked on every resume. When either check fails, layoutAccess is shown over
     * the content; when both pass, it is hidden again.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean mark2 = NewPermission.checkVersionAuthority2(getContext(), new String[]{"3", "5"});
        if (mark2 == false) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccessTis.setText("该版本不可用");
            // The empty listener consumes taps on the overlay so that the controls beneath it
            // cannot be reached.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拦截点击
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
            //查看权限
            boolean mark = NewPermission.checkAccess2(getContext(), "148");
            if (mark == false) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //拦截点击
                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置该fragment初始化显示或隐藏
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter. Methods that send requests check mPresenter for null, so any call
        // made before injection is silently ignored.
        DaggerNewTabCommissionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_commission, container, false);
        return view;
    }


    /**
     * Time of the most recent keyword edit, read by Splashhandler.
     */
    long mill;
    private int delayMillis = 500;

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        // The subscriber is sticky, so a refresh event posted before this registration is still
        // delivered as soon as registration happens.
        EventBus.getDefault().register(this);
        //监听输入框
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mill = System.currentTimeMillis();
                // Debounce example: edits at t=0 and t=300 post two runs. The run at t=500 sees
                // 500-300=200 < 500 and skips. The run at t=800 sees 500 and calls getData(1).
                handler.postDelayed(splashhandler, delayMillis);
            }
        });

        initRecyclerView();
    }


    /**
     * 刷新方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewTabSalesclerkReportRefreshEvent event) {
        // Removing the sticky event keeps it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        // autoRefresh drives the onRefresh callback below, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //输入停止 delayMillis 后才查询
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            // Elapsed time since the last edit. Anything under delayMillis means another keystroke
            // came later and its own run will decide.
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }


    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header closes after 300 ms whether or not the request has returned.
                refreshLayout.finishRefresh(300);
                getData(1);
            }
        });
        ArrayList<StatCommissionEntity> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewTabCommissionAdapter(list));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1,
                AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        // Placeholder shown while the adapter has no rows. Tapping it starts a refresh and reloads
        // page 1.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View layout_empty = view.findViewById(com.calmeno.clb.R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: a last response of 7 rows ends loading more. A response
            // of 10 rows advances indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The fetch is posted to the view's queue instead of running inside the adapter's
                // load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
        });

        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            StatCommissionEntity bean = (StatCommissionEntity) adapter.getItem(position);
            switch (view12.getId()) {
                case com.calmeno.clb.R.id.tv_detail://详情
                    Intent intent = new Intent(getContext(), NewCommissionDetailActivity.class);
                    // The whole entity is passed as an extra as well as its id. This requires
                    // StatCommissionEntity to be Serializable or Parcelable for putExtra to accept
                    // it.
                    intent.putExtra("managerid", bean.getId());
                    intent.putExtra("StatCommissionEntity", bean);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Builds the list request for the given page. Optional filters are added only when non-empty:
     * dates come from the text of the date views and the keyword from the search box.
     */
    private void getData(int index) {
        // Assigned before the request is sent, so a response is always interpreted against the
        // page most recently asked for.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "commission_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            String key = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                map.put("keyword", key);
            }
            mPresenter.getCommissionList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showCommissionList(String json) {
        // Guards against a response that arrives before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        ArrayList<StatCommissionEntity> list = new ArrayList<>();
        // An empty response is treated as zero rows.
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员提成" + json);
            Gson gson = new Gson();
            list = gson.fromJson(json, new TypeToken<ArrayList<StatCommissionEntity>>() {
            }.getType());
        }
        nowNum = list.size();

        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // A full first page (10 rows) leaves load-more open. Any shorter page, such as 6
                // rows, marks the end.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // With no rows the adapter shows the empty view set in initRecyclerView.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // On later pages, rows are appended, and a short page also closes load-more.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showManagerGroupList(String json) {
        ArrayList<ManagerGroupListData> data = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            data = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:角色" + json);
            Gson g = new Gson();
            data = g.fromJson(json, new TypeToken<ArrayList<ManagerGroupListData>>() {
            }.getType());
        }
        // Clearing first means the list holds only the latest response, with no duplicates from
        // earlier calls.
        managerGroupList.clear();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                managerGroupList.add(new DialogSelete(data.get(i).getGroupid(), data.get(i).getName()));
            }
        }
    }


    @OnClick({com.calmeno.clb.R.id.tv_reset, com.calmeno.clb.R.id.tv_qury, com.calmeno.clb.R.id.tv_selete_role, R.id.tv_end_time, R.id.tv_start_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears every filter and the chosen manager id, then refreshes so page 1 is fetched
            // with no filters.
            case com.calmeno.clb.R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                clearSerach.setText("");
                tvSeleteRole.setText("");
                manager_id = "";
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case com.calmeno.clb.R.id.tv_qury:
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.tv_start_time:
                // After a start date is picked, the list refreshes only if an end date is already
                // set, so a range with one end open is not queried from this callback.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            // Removes both dates and hides this clear icon, then reloads without a date range.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Requests the role list. The reply arrives through showManagerGroupList.
     */
    public void getManagerGroupList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_group_list");
            mPresenter.getManagerGroupList(AppUtils.getHashMapData(map));
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message instead of passing it to the snackbar.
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

    }

    @Override
    public void setData(Object data) {

    }
}
