/*
 * Lists stock-in records page by page, filtered by a date range, a type picked in a dialog and a
 * keyword typed into a search box. Setup is lazy: initData marks the views ready,
 * setUserVisibleHint records visibility, and init does its one-time work only once both hold. Each
 * filter change leads to getData(1), either directly or through refreshLayout.autoRefresh, whose
 * onRefresh calls getData(1). getData builds the request map for the presenter, and the presenter
 * answers through showStockInList, which replaces or appends adapter rows based on the page held
 * in indexs. The counters nowNum and indexs link that callback to the adapter's load-more
 * listener.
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
import com.calmeno.clb.di.component.DaggerNewTabInStorageRecordComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabInStorageRecordContract;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.mvp.presenter.NewTabInStorageRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.NewInStorageDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabInStorageActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabInStorageRecordAdapter;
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

public class NewTabInStorageRecordFragment extends BaseFragment<NewTabInStorageRecordPresenter> implements NewTabInStorageRecordContract.View {
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    /**
     * Number of rows in the most recent response; load-more compares it with pageNumber to decide
     * whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * Page number of the latest request, starting at 1. getData sets it, load-more advances it,
     * and showStockInList reads it to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a response shorter than this marks the last page.
     */
    private int pageNumber = 10;
    /**
     * Key chosen in the type dialog; empty or "0" sends no type filter. It is also passed to the
     * details screen.
     */
    private String leixing_type="";
    /**
     * Together with isVisibleToUser and isPrepared, this makes init run its setup exactly once,
     * after both view creation and visibility.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    NewTabInStorageRecordAdapter mAdapter;
    Handler handler = new Handler();
    /**
     * Time of the most recent search-box edit, compared in Splashhandler to drop stale runs.
     */
    private long mill;
    long delayMillis = 500;
    Splashhandler splashhandler = new Splashhandler();

    public static NewTabInStorageRecordFragment newInstance() {
        NewTabInStorageRecordFragment fragment = new NewTabInStorageRecordFragment();
        return fragment;
    }

    // Runs the search only once typing has paused for delayMillis
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
                // Every keystroke posts a run and none are removed, so stale runs are filtered
                // here. For keys at 0 ms and 300 ms, the run near 500 ms sees 200 ms since the
                // last edit and does nothing; the run near 800 ms sees 500 ms and fetches page 1.
                if (System.currentTimeMillis() - mill >= delayMillis) {
                    getData(1);
                }
        }
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabInStorageRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without permission "214", layoutAccess1 is shown and given a click listener, which makes
        // it take taps meant for the list behind it. The check repeats on each resume, so a change
        // in permission shows on return.
        if (!NewPermission.checkAccess2(getContext(),"214")){
            layoutAccess1.setVisibility(View.VISIBLE);
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{
            layoutAccess1.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_in_storage_record, container, false);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists; init's isPrepared guard keeps it from
        // touching unbound views.
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The views are bound by now, so init may run if the fragment is already visible.
        isPrepared=true;
        init();
    }

    public void init() {
        if (isPrepared&&isVisibleToUser&&isFirstEnter) {
            // The flag is cleared first so later visibility changes don't add a second text
            // watcher or rebuild the adapter.
            isFirstEnter = false;
            // The default range ends at TimeUtils.getCurrentDate() and starts at
            // getOffsetData(-7). ivQingchu is shown because the range is filled.
            tvEndTime.setText(TimeUtils.getCurrentDate());
            tvStartTime.setText(TimeUtils.getOffsetData(-7));
            ivQingchu.setVisibility(View.VISIBLE);
            this.clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mill = System.currentTimeMillis();
                    // Each edit posts its own run after delayMillis; only a run with no newer edit
                    // inside the window fetches.
                    handler.postDelayed(splashhandler, delayMillis);
                }

            });

            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 300 ms whatever the request outcome, and the list
                // restarts at page 1.
                refreshLayout.finishRefresh(300);
                getData(1);
            }
        });
        // This triggers the first load through onRefresh above.
        refreshLayout.autoRefresh();
        ArrayList<NewInStorageData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabInStorageRecordAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), RecyclerView.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads page 1.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // After page 1 returns 10 rows, nowNum is 10, so indexs becomes 2 and page 2 is
            // requested. If page 2 returns 4 rows, nowNum is 4 and the next load-more ends the
            // list.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The fetch is posted instead of called inline, so it runs after this listener has
                // returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            NewInStorageData newInStorageData = (NewInStorageData) adapter.getItem(position);
            if (view12.getId() == com.calmeno.clb.R.id.tv_detail) {
                // Without permission "82" the tap is ignored.
                if (!NewPermission.checkAccess(getContext(), "82")) {
                    return;
                }
                Intent intent = new Intent(getContext(), NewInStorageDetailsActivity.class);
                intent.putExtra("data", newInStorageData);
                // The current type filter goes with the row so the details screen receives the
                // same type.
                intent.putExtra("type",leixing_type);
                startActivity(intent);
            }
        });
    }


    private void getData(int indexs) {
        // The page is stored even if the presenter is missing, so showStockInList must not assume
        // a request went out.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "stock_in_list");
            params.put("p", indexs + "");
            params.put("rollpage", "" + pageNumber);
            // Only non-empty filters are added, so clearing a date or the keyword drops that key
            // from the request.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString()))
                params.put("begin", tvStartTime.getText().toString());
            if (!TextUtils.isEmpty(tvEndTime.getText().toString()))
                params.put("end", tvEndTime.getText().toString());
            // A type key of "0" is left out just like an empty one.
            if (!TextUtils.isEmpty(leixing_type)&&!leixing_type.equals("0"))
                params.put("type", leixing_type);
            if (!TextUtils.isEmpty(clearSerach.getText().toString()))
                params.put("keyword", clearSerach.getText().toString());
            // The map passes through AppUtils.getHashMapData before the presenter sends it.
            mPresenter.getStockInList(AppUtils.getHashMapData(params));

        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_manual_in, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_selete_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        // The list reloads only if the end date is also set, so a half-filled
                        // range does not trigger a fetch.
                        if (!TextUtils.isEmpty(tvEndTime.getText()))
                            refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        // Same rule as for the start date: a reload needs both ends of the range.
                        if (!TextUtils.isEmpty(tvStartTime.getText()))
                            refreshLayout.autoRefresh();
                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_manual_in:
                // Without permission "81" the manual stock-in screen is not opened; request code
                // 1001 is matched in onActivityResult.
                if (!NewPermission.checkAccess(getContext(), "81")) {
                    return;
                }
                Intent intent = new Intent(getContext(), NewTabInStorageActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.iv_qingchu:
                // Both dates are emptied, so getData sends neither "begin" nor "end" on the
                // reload.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                DialogUtil.showPadMultipleChoice(getContext(), view, true,
                        2, Constants.getInStorageSaleType(), leixing_type,
                        0.1f, 10,
                        new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String key, String value) {
                                // The chosen key becomes the filter and its label is shown before
                                // the list reloads.
                                leixing_type = key;
                                tvSeleteType.setText(value);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 300, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the stock-in screen started with 1001 returns result code
        // 2001.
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
    public void hideLoading() {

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

    }

    @Override
    public void showStockInList(String data) {
        // A response that arrives before initRecyclerView has created the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewInStorageData> list;
        // Null or empty data is treated as an empty page instead of being parsed.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewInStorageData>>() {
            }.getType());
        }
        // Stored for the next load-more decision.
        nowNum = list.size();
        // Page 1 replaces the list. A full page of 10 leaves load-more open, and a shorter one
        // such as 7 ends it.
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
                // An empty first page ends load-more and clears old rows so the empty view
                // appears.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended, and a short or empty page ends load-more.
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
    public void setData(Object data) {

    }
}
