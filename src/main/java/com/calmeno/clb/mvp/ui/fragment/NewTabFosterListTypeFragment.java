/*
 * Shows a paged foster list that can be filtered by start date, end date and a search keyword,
 * loading pages through the presenter into a NewTabFosterListTypeAdapter. Setup is lazy: init runs
 * once, after initData has marked the view prepared and setUserVisibleHint has reported it
 * visible. It then adds a delayed search watcher and wires refresh, paging and row actions.
 * getData builds the request from the page index and filter views, and showFosterList parses the
 * JSON reply, replacing rows for page 1 or appending later pages. A short page ends paging. Row
 * buttons and returned results can hand ids to the parent NewStoreBusinessTabFragment's cashier
 * page.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerNewTabFosterListTypeComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabFosterListTypeContract;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.presenter.NewTabFosterListTypePresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabFosterListTypeAdapter;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * ================================================
 * Description:寄养列表
 *
 * ================================================
 */

public class NewTabFosterListTypeFragment extends BaseFragment<NewTabFosterListTypePresenter> implements NewTabFosterListTypeContract.View {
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
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;
    /**
     * Size of the most recently received page; the load-more listener compares it with pageNumber
     * to decide whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page index; getData overwrites it and showFosterList reads it to choose
     * between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a reply with fewer rows than this is treated as the last page.
     */
    private int pageNumber = 10;
    /**
     * These three flags gate init so that it runs only once, and only after the views exist and
     * the page is visible.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    /**
     * The handler, Splashhandler and mill together delay the keyword search until typing has
     * paused for delayMillis.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();
    long mill;
    NewTabFosterListTypeAdapter mAdapter;

    public static NewTabFosterListTypeFragment newInstance() {
        NewTabFosterListTypeFragment fragment = new NewTabFosterListTypeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter; until it is set, getData sends nothing.
        DaggerNewTabFosterListTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so a permission change takes effect when the user
        // returns to this page. When the check fails, the overlay is shown and given an empty
        // click listener, which makes it clickable so taps stop there instead of reaching the list
        // underneath.
        if (!NewPermission.checkAccess2(getContext(), "198")) {
            layoutAccess1.setVisibility(View.VISIBLE);
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess1.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated from com.calmeno.clb resources, while the @BindView ids come from
        // com.calmeno.tatavet.R.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_foster_list_type, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the view is created; init's isPrepared check keeps it from
        // touching unbound views in that case.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Whichever of this call and a visible setUserVisibleHint comes second is the one that
        // actually runs init.
        isPrepared = true;
        init();
    }


    public void init() {
        // Example: a visible hint arrives first, so isPrepared is false and init returns. initData
        // then sets isPrepared and init runs. After that, isFirstEnter is false and every later
        // call returns at once.
        if (!isFirstEnter || !isPrepared || !isVisibleToUser) {
            return;
        }
        isFirstEnter = false;
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change posts its own runnable and moves mill forward. Suppose delayMillis
                // is 500 and changes come at 0 and 300 ms. The first runnable runs at 500 ms, sees
                // a gap of only 200 and skips. The second runs at 800 ms, sees 500 and loads page
                // 1.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 300 ms whether or not the reply has arrived; the
                // request always starts again from page 1.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            // Paging is driven by the adapter's load-more listener below, so this callback is left
            // empty.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // This triggers onRefresh above, which makes the first request. showFosterList ignores any
        // reply that arrives while mAdapter is still null.
        refreshLayout.autoRefresh();
        ArrayList<NewFosterListTypeData> lists = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabFosterListTypeAdapter(lists);
        recyclerview.setAdapter(mAdapter);
        // Adds a 1 dp divider between rows.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        // The adapter shows this view when it has no rows; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: a full last page (nowNum 10, equal to pageNumber) raises indexs to 2 and
            // requests page 2. A last page of 7 rows ends paging without another request. The zero
            // delay moves the request out of the adapter's callback.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // tv_detail opens the details screen under request 1002, so onActivityResult can
            // refresh the list or move to the cashier. tv_settlement passes an empty or "0" user
            // id on as an empty string. The cast fails if the parent fragment is not a
            // NewStoreBusinessTabFragment.
            NewFosterListTypeData data = (NewFosterListTypeData) adapter.getItem(position);
            int id = view.getId();
            if (id == com.calmeno.clb.R.id.tv_detail) {
                Intent intent = new Intent(getContext(), NewFosterDetailsActivity.class);
                intent.putExtra("fosterid", data.getId());
                intent.putExtra("from", "from_list");
                intent.putExtra("list_info_data", data);
                startActivityForResult(intent,1002);
            } else if (id == com.calmeno.clb.R.id.tv_settlement) {
                String userId = "";
                if (TextUtils.isEmpty(data.getUserid())||data.getUserid().equals("0")){
                    userId = "";
                }else {
                    userId = data.getUserid();
                }
                ((NewStoreBusinessTabFragment) getParentFragment()).setPagetoCashier(userId,data.getId());
            }
        });
    }


    /**
     * Runs delayMillis after a text change and loads page 1 only if no later change has moved mill
     * since it was posted.
     */
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            if ((now - mill) >= delayMillis) {
                getData(1);
            }
        }
    }


    private void getData(int indexs) {
        // The page is recorded before the request goes out, so showFosterList knows which page its
        // reply belongs to. Example: page 1 with only a start date set sends act=foster_list, p=1,
        // rollpage=10 and begin; end and keyword are added only when they are non-empty.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "foster_list");
            map.put("p", "" + this.indexs);
            map.put("rollpage", "" + pageNumber);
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
            mPresenter.getFosterList(AppUtils.getHashMapData(map));
        }
    }


    @Override
    public void showFosterList(String list) {
        // An empty reply string is treated as an empty page. For page 1, the rows are replaced and
        // paging stops unless exactly pageNumber rows came back; 10 rows keeps paging open, while
        // 4 rows ends it. For later pages, rows are appended and a short or empty page ends
        // paging. nowNum is updated first so the next load-more decision uses this reply.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewFosterListTypeData> lists;
        if (TextUtils.isEmpty(list)) {
            lists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版寄养列表式" + list);
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<NewFosterListTypeData>>() {
            }.getType();
            lists = gson.fromJson(list, listType);
        }

        nowNum = lists.size();
        if (indexs == 1) {
            if (lists.size() > 0) {
                Log.e("print", "showData: " + lists.size());
                mAdapter.setNewData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(lists);
            }
        } else {
            if (lists.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, R.id.tv_add})
    public void onViewClicked(View view) {
        // Choosing either date reveals the clear icon, but the list reloads only once both dates
        // are filled. The clear icon empties both dates, reloads and hides itself. tv_add opens
        // the add screen under request 1001.
        switch (view.getId()) {
            case R.id.tv_start_time:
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
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_add:
                Intent intent = new Intent(getContext(), NewAddFosterActivity.class);
                intent.putExtra("in_type", "add");
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2001 after adding (1001) or after viewing details (1002) reloads the list. Result
        // 2003 from details passes the returned "menberid" and "fosterid" extras to the parent's
        // cashier page.
        if (requestCode == 1001 && resultCode == 2001) {
            //刷新列表
            refreshLayout.autoRefresh();
        }else if (requestCode == 1002 && resultCode == 2001){
            //刷新列表
            refreshLayout.autoRefresh();
        }else if (requestCode == 1002 && resultCode == 2003){
            ((NewStoreBusinessTabFragment) getParentFragment()).setPagetoCashier(data.getStringExtra("menberid"), data.getStringExtra("fosterid"));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message must be non-null; it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
