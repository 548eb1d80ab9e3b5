/*
 * Shows a paged, filterable list of outbound stock records and lets the user open a record's
 * details or start a new outbound entry. Setup in init waits until the views exist (initData) and
 * the page is visible (setUserVisibleHint), then runs once. It fills a default date range, hooks a
 * debounced search box and builds the list. Every query goes through getData, which stores the
 * requested page in indexs and sends the date, type and keyword filters to the presenter. Results
 * come back through showStockOutList, which replaces the list for page 1 and appends for later
 * pages.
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
import com.calmeno.clb.di.component.DaggerNewTabOutStorageRecordComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabOutStorageRecordContract;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.presenter.NewTabOutStorageRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.NewOutStorageDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOutStorageActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabOutStorageRecordAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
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

public class NewTabOutStorageRecordFragment extends BaseFragment<NewTabOutStorageRecordPresenter> implements NewTabOutStorageRecordContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;

    NewTabOutStorageRecordAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Size of the most recent page received; load-more stops when it is below pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page currently requested, starting at 1; showStockOutList reads it to decide whether to
     * replace or append.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage, and also the threshold for whether another page may exist.
     */
    private int pageNumber = 10;
    /**
     * Type chosen in the selection dialog; an empty value or "0" sends no type filter.
     */
    private String leixing_type = "";
    /**
     * These three flags gate init: it runs once, only after both initData and a visible hint have
     * happened, in whichever order they arrive.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    public static NewTabOutStorageRecordFragment newInstance(){
        return new NewTabOutStorageRecordFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabOutStorageRecordComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the overlay's visibility is worked out again each time the
        // fragment comes back.
        if (!NewPermission.checkAccess2(getContext(), "213")) {
            layoutAccess1.setVisibility(View.VISIBLE);
            // An empty listener still makes the overlay clickable, so it absorbs taps meant for
            // the list beneath it.
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            layoutAccess1.setVisibility(View.GONE);
        }
    }
    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_out_storage_record, viewGroup, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This can run before initData, while the views are not bound yet; init's isPrepared check
        // covers that case.
        init();
    }


    @Override
    public void initData(Bundle bundle){
        isPrepared = true;
        init();
    }

    public void init(){
        // Without isPrepared the view fields could still be null. Without isFirstEnter, every
        // visibility change would add another TextWatcher and reset the dates.
        if(!isPrepared || !isVisibleToUser ||!isFirstEnter){
            return;
        }
        isFirstEnter = false;
        // The dates are filled before initRecyclerView, whose autoRefresh sends them as begin and
        // end.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        ivQingchu.setVisibility(View.VISIBLE);
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke stamps mill and schedules a check delayMillis later;
                // Splashhandler discards the earlier checks.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        initRecyclerView();
    }
    /**
     * Bound to the looper of the thread that constructs the fragment, so the delayed search runs
     * there.
     */
    Handler handler = new Handler();
    private long mill;
    Splashhandler splashhandler = new Splashhandler();
    // Runs the search once typing has paused for delayMillis
    private class Splashhandler implements Runnable {
        public void run() {
            // Each pending check compares against the latest keystroke. With keystrokes at t and
            // t+200, the check posted at t fires at t+delayMillis, sees only delayMillis-200
            // elapsed and does nothing. The check from t+200 then fires and loads page 1.
            if (System.currentTimeMillis() - mill >= delayMillis){
                getData(1);
            }
        }
    }
    private void initRecyclerView(){
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header closes after 300 ms on its own; it is not tied to the request
                // finishing.
                refreshLayout.finishRefresh(300);
                // Any pull or autoRefresh restarts at page 1, which showStockOutList treats as a
                // replacement.
                getData(1);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Triggers onRefresh and with it the first request; showStockOutList ignores replies that
        // arrive while mAdapter is still null.
        refreshLayout.autoRefresh();

        ArrayList<NewOutStorageData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewTabOutStorageRecordAdapter(list));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        // The adapter shows this while the list is empty; tapping it retries page 1.
        View empty_view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        empty_view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        empty_view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty_view);
        //上拉加载
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: page 1 returned 10 rows, so nowNum equals pageNumber and page 2 is
            // requested. Had it returned 7, loading would end with no further request.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posted rather than called directly, so the request starts after the adapter's
                // load-more callback returns.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOutStorageData itemData = mAdapter.getItem(position);
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.tv_detail://详情
                        // When the access check for "80" fails, no detail screen opens.
                        if (!NewPermission.checkAccess(getContext(), "80")){
                            return;
                        }
                        Intent intent = new Intent(getContext(), NewOutStorageDetailsActivity.class);
                        intent.putExtra("data", itemData);
                        startActivity(intent);
                        break;
                }
        });
    }
    private void getData(int indexs){
        // Stored before the request so the reply is handled as page 1 or a later page. Refresh
        // paths pass 1; load-more passes the incremented page.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("act", "stock_out_list");
            hashMap.put("p", indexs + "");
            hashMap.put("rollpage", pageNumber + "");
            // Each filter is added only when it is non-empty, so after the dates are cleared the
            // request carries no begin or end key.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) hashMap.put("begin", tvStartTime.getText().toString());
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) hashMap.put("end", tvEndTime.getText().toString());
            if (!TextUtils.isEmpty(leixing_type)&&!leixing_type.equals("0")) hashMap.put("type", leixing_type);
            String key = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(key)) hashMap.put("keyword", key);
            mPresenter.getStockOutList(AppUtils.getHashMapData(hashMap));
        }
    }
    /**
     * Bound to five ids, including tv_out_storage, which has no field of its own; the switch tells
     * them apart by view id.
     */
    @OnClick({com.calmeno.clb.R.id.tv_out_storage, R.id.tv_end_time, R.id.tv_start_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_selete_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_selete_type://选择类型
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 2, Constants.getOutStorageSaleType(), leixing_type, 0.1f, 10,
                        new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String type, String text) {
                                // The chosen type is kept for later requests, and the refresh
                                // reloads page 1 with it.
                                leixing_type = type;
                                tvSeleteType.setText(text);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        },300,0);
                break;
            case R.id.iv_qingchu:
                // Clearing both dates removes begin and end from the next request. INVISIBLE keeps
                // the button's space in the layout.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_out_storage://出库
                if (!NewPermission.checkAccess(getContext(), "79")){
                    return;
                }
                // Request code 1001 is matched in onActivityResult, where a result of 2001 reloads
                // the list.
                startActivityForResult(new Intent(getContext(), NewTabOutStorageActivity.class), 1001);
                break;
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        // A new start date reloads only once an end date is also set, so picking
                        // the first of two dates after a clear sends no request.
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
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 2001 triggers the reload; any other result leaves the list
        // as it is.
        if (requestCode == 1001 && resultCode == 2001) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
    @Override
    public void showLoading() {

    }
    @Override
    public void showStockOutList(String data) {
        if (mAdapter == null) return;
        ArrayList<NewOutStorageData> list;
        // An empty or null reply is treated as a page with no rows.
        if (TextUtils.isEmpty(data))
            list = new ArrayList<>();
        else{
            LogUtils.i("print", "showMobileSalesStatement:新版出库" + data);
            list = new Gson().fromJson(data,
                    new TypeToken<ArrayList<NewOutStorageData>>(){}.getType());
        }
        // nowNum feeds the next load-more decision.
        nowNum = list.size();
        // Page 1 replaces the list. A full page of 10 leaves load-more open, anything shorter ends
        // it, and an empty result leaves the adapter with no data.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages append. For example, a second page of 4 rows is added and then ends
            // loading, while an empty page just ends it.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {//只要不等于10，就不触发上拉加载
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
