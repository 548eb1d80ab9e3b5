/*
 * Shows a paged, date-filtered list of HealthRecord rows for the LivingListData passed in the
 * launching intent, and lets the user open, edit, add or delete a record. A pull-to-refresh, a tap
 * on the empty view or a new date in either label reloads page 1 through getData. getData sends
 * the page number, the item's id, both label texts and the page size to the presenter. The
 * presenter answers through showLivingListData with a JSON array, which either replaces or extends
 * the adapter's rows. Load-more advances indexs only while the last page was full. A delete saves
 * the tapped position in positon, and showdeleteHealthState removes that row once the presenter
 * reports success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerHealthRecordComponent;
import com.calmeno.clb.mvp.contract.HealthRecordContract;
import com.calmeno.clb.mvp.model.entity.HealthRecord;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.presenter.HealthRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.HealthRecordAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 健康档案
 */
public class HealthRecordActivity extends BaseActivity<HealthRecordPresenter> implements HealthRecordContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Created in initRecyclerView; showLivingListData returns early while it is still null.
     */
    HealthRecordAdapter mAdapter;
    @BindView(com.calmeno.clb.R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(com.calmeno.clb.R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Read from the "data" extra; getData dereferences its id on every request, so the activity
     * needs this extra before any load runs.
     */
    private LivingListData livingListData;

    /**
     * Makes the refresh-listener setup and the first autoRefresh in initRecyclerView run only
     * once.
     */
    private boolean isFirstEnter = true;
    /**
     * Page currently shown, 1-based; getData overwrites it and the load-more listener increments
     * it.
     */
    private int indexs = 1; //页码
    /**
     * Row count of the last page received; a value below pageNumber makes the next load-more end,
     * e.g. 7 rows against a page size of 10.
     */
    private int nowNum = 0; //一页的数量
    /**
     * Sent as "rollpage" and compared with each page's size to decide whether more pages exist.
     */
    private int pageNumber = 10;//获取一页多少条
    /**
     * Request codes for the add and edit screens; onActivityResult reloads page 1 for either.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;
    /**
     * Adapter position of the row being deleted, set when the delete is confirmed and read by
     * showdeleteHealthState; -1 until then.
     */
    int positon = -1;
    /**
     * Replaced only when the "type" extra is non-empty, so it stays "" otherwise.
     */
    private String type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into the activity.
        DaggerHealthRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_health_record; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        TimeUtils.getCurrentMonthFirstDay();
        // The default range runs from the first day of the current month to today; these label
        // texts go out as "begin" and "end" in every request.
        tvSelectDate.setText(TimeUtils.getCurrentMonthFirstDay());
        tvSelectDate2.setText(TimeUtils.getCurrentDate());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }
        // Also handed to the add screen as "livingData" when tvAdd is tapped.
        livingListData = (LivingListData) getIntent().getSerializableExtra("data");
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("健康档案");
        tvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(HealthRecordActivity.this, AddHealthRecordActivity.class);
            intent.putExtra("livingData", livingListData);
            startActivityForResult(intent, CODE_ADD);
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);

            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }


                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms without waiting for the response, while
                    // getData(1) starts the reload.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

            });
            // Fires onRefresh, so the first page loads through the same path as a manual pull.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; rows arrive only through showLivingListData.
        ArrayList<HealthRecord> list = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HealthRecordAdapter(list);
        recyclerview.setAdapter(mAdapter);

        // The adapter shows this view while it has no rows; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // A short last page ends loading; a full one moves to the next page, e.g. nowNum 10 with
        // indexs 1 requests page 2.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with no delay moves the request out of the adapter's callback to a later
                // pass of the message loop.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        // Each handled child view acts on the record at the tapped position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HealthRecord item = (HealthRecord) adapter.getItem(position);
            switch (view.getId()) {
                // Opens the record screen with the record and type "1", using CODE_ADD, so a
                // RESULT_OK return reloads page 1.
                case com.calmeno.clb.R.id.main://整个item 部分
                    Intent intent = new Intent(HealthRecordActivity.this, AddHealthRecordActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, CODE_ADD);
                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    //点击了编辑
                    Intent intent1 = new Intent(HealthRecordActivity.this, AddHealthRecordActivity.class);
                    intent1.putExtra("data", item);
                    startActivityForResult(intent1, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    //点击了删除
                    dialogDelet = DialogUtil.showNewCommonConfirm(HealthRecordActivity.this, "删除分类", "是否删除该分类？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // showdeleteHealthState only receives a Boolean, so the row to remove
                            // has to be kept here.
                            positon = position;
                            HashMap<String, String> optionsMap = new HashMap<>();
                            optionsMap.put("act", "delete_living_record");
                            optionsMap.put("id", item.getId());
                            mPresenter.deleteHealth(AppUtils.getHashMapData(optionsMap));
                        }
                    }, "确定", "取消");

                    break;
            }
        });
    }

    /**
     * The parameter is copied into the field so showLivingListData can tell whether to replace
     * (page 1) or append. The field is updated even when the presenter is null and no request is
     * sent.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> optionsMap = new HashMap<>();
            optionsMap.put("act", "living_record_list"); //操作类型：活体档案列表
            optionsMap.put("p", this.indexs + ""); //当前页数
            optionsMap.put("living_id", livingListData.getId()); //活体ID
            optionsMap.put("begin", tvSelectDate.getText().toString()); //开始时间
            optionsMap.put("end", tvSelectDate2.getText().toString()); //结束时间
            optionsMap.put("rollpage", pageNumber + ""); //一页数量
            mPresenter.getLivingList(AppUtils.getHashMapData(optionsMap));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled add or edit leaves the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                case CODE_EDIT:
                    getData(1);
                    break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * 活体档案列表
     */
    @Override
    public void showLivingListData(String listBean) {
        // A response that arrives before initRecyclerView has built the adapter is dropped.
        if (mAdapter == null)
            return;
        ArrayList<HealthRecord> list;
        // A null or empty body counts as an empty page; otherwise Gson parses it as a JSON array
        // of HealthRecord through the TypeToken.
        if (TextUtils.isEmpty(listBean)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体档案列表" + listBean);
            list = new Gson().fromJson(listBean, (new TypeToken<ArrayList<HealthRecord>>() {
            }).getType());
        }

        // Kept for the next load-more decision.
        nowNum = list.size();
        // Page 1 replaces the adapter's rows; later pages are appended.
        if (indexs == 1) {
            //第一次刷新
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);

                // Only a first page of exactly pageNumber rows leaves load-more open, e.g. 10 rows
                // completes and 4 rows ends.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();

                }
            } else {
                // An empty first page ends loading and clears the rows, which brings up the empty
                // view.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {

                mAdapter.loadMoreComplete();
                mAdapter.addData(list);

                // A later page shorter than pageNumber is the last one, so loading ends after its
                // rows are added.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);//true 隐藏加载，false设置为没有更多数据
                }
            } else {
                // An empty later page also ends loading and adds nothing.
                mAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Confirm dialog from the latest delete tap, dismissed by its own confirm button.
     */
    Dialog dialogDelet;

    @Override
    public void showdeleteHealthState(Boolean istrue) {
        // On failure nothing is removed and positon keeps its value.
        if (istrue) {
            mAdapter.remove(positon);
            DialogUtil.showCompleted("删除完成");
        }

    }

    /**
     * The picker writes the chosen date into the tapped label, and its callback reloads page 1
     * with the new range through autoRefresh.
     */
    @OnClick({com.calmeno.clb.R.id.tv_select_date, com.calmeno.clb.R.id.tv_select_date2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_select_date:
                TimeUtils.showNewTime(HealthRecordActivity.this, tvSelectDate, "选择开始时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // The refresh runs only while the refresh layout is still bound.
                        if (refreshLayout != null)
                            refreshLayout.autoRefresh();
                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_select_date2:

                TimeUtils.showNewTime(HealthRecordActivity.this, tvSelectDate2, "选择结束时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (refreshLayout != null)
                            refreshLayout.autoRefresh();
                    }
                });
                break;
        }
    }
}
