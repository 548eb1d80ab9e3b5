/*
 * Shows a paged, filterable list of reminders and lets the user add, edit or delete one, or send
 * an SMS for it. Setup is lazy: the list, the refresh listener and the search watcher are built
 * once, the first time the fragment is both prepared by initData and visible through
 * setUserVisibleHint. Every load goes through getData, which builds a request from the date,
 * keyword, state and type filters and hands it to the presenter. The presenter answers through
 * showRemindList, which replaces or extends the adapter depending on indexs. Delete, SMS and a
 * successful add or edit all end in refreshLayout.autoRefresh, which reloads page 1 through
 * onRefresh.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabRemindComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabRemindContract;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.mvp.presenter.NewTabRemindPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddRemindActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabRemindAdapter;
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

/**
 * @Describe 新的提醒
 */
public class NewTabRemindFragment extends BaseFragment<NewTabRemindPresenter> implements NewTabRemindContract.View {

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_remind_state)
    TextView tvRemindState;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Time of the latest edit in the search box; Splashhandler compares against it so the search
     * runs only after typing has paused.
     */
    long mill;
    Handler handler = new Handler();
    /**
     * Size of the most recently received page; the load-more listener compares it to pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1; getData overwrites it, and showRemindList reads it to
     * choose between replacing the list and appending to it.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage and also used as the full-page test.
     */
    private int pageNumber = 10;
    /**
     * Holds the open confirm dialog so its OK handler can dismiss it; delete and SMS share this
     * field, and each new dialog replaces the previous one.
     */
    Dialog mDialog;
    Splashhandler splashhandler = new Splashhandler();
    /**
     * isFirstEnter, isVisibleToUser and isPrepared together make init run once only, after the
     * view is bound and the fragment is visible, whichever of the two happens last.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    /**
     * Filter values chosen in the pad choosers; both start as "0", and getData sends no type
     * parameter while type_id is "0" or empty.
     */
    String remind_state = "0";
    String type_id = "0";
    NewTabRemindAdapter mAdapter;

    public static NewTabRemindFragment newInstance() {
        NewTabRemindFragment fragment = new NewTabRemindFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabRemindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cover the page when the version or the access right does not allow it
        if (!NewPermission.checkVersionAuthority2(getContext(), new String[]{"3", "5"})) {
            layoutAccess1.setVisibility(View.VISIBLE);
            layoutAccessTis.setText("该版本不可用");
            // The empty listener makes the cover clickable, so it consumes taps instead of letting
            // them reach the list and buttons beneath it.
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess1.setVisibility(View.GONE);
            if (!NewPermission.checkAccess2(getContext(), "199")) {
                // This branch leaves layoutAccessTis with whatever text it already has.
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
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_remind, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the view is created; init waits for isPrepared,
        // so no unbound view is touched from here.
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Marks the view as bound; init still waits for visibility if the fragment is not shown
        // yet.
        isPrepared = true;
        init();
    }

    public void init() {

        if (isFirstEnter && isPrepared && isVisibleToUser) {
            // Cleared first, so later calls of init neither add a second text watcher nor rebuild
            // the list.
            isFirstEnter = false;
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit records its time and posts a check. Earlier checks then find a
                    // newer mill and do nothing, so only the last edit of a burst loads data.
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler, delayMillis);
                }
            });
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        // onRefresh is the single reload path: every autoRefresh in this class ends here and loads
        // page 1.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation is finished after 300 ms, whenever the response arrives.
                refreshlayout.finishRefresh(300);
                getData(1);
            }
        });
        // autoRefresh triggers onRefresh, so this starts the first load; showRemindList ignores
        // any answer that arrives while mAdapter is still null.
        refreshLayout.autoRefresh();
        final ArrayList<NewTabRemindData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabRemindAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        // The adapter shows this view when the list is empty, and tapping it starts a reload.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener((View v) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        // Loading more stops when the last page was short. Example: page 1 returns 10 rows, so
        // nowNum equals pageNumber and page 2 is requested; if page 2 returns 4 rows, the next
        // scroll to the end sees 4 < 10 and ends loading.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request to a later pass of the main loop instead of calling
                // getData from inside the adapter's callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view1, int position) -> {
        });
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view12, int position) -> {
            // Each action first checks its own access right and returns without doing anything
            // when it is missing.
            NewTabRemindData remindData = (NewTabRemindData) adapter.getItem(position);
            Intent intent;
            switch (view12.getId()) {
                case com.calmeno.clb.R.id.tv_edit:
                    if (!NewPermission.checkAccess(getContext(), "38")) {
                        return;
                    }
                    intent = new Intent(getContext(), NewAddRemindActivity.class);
                    intent.putExtra("in_type", "edit");
                    intent.putExtra("data", remindData);
                    // onActivityResult matches request code 1001 and reloads only when the
                    // activity answers with 2001.
                    startActivityForResult(intent, 1001);
                    break;
                case com.calmeno.clb.R.id.tv_del:
                    if (!NewPermission.checkAccess(getContext(), "39")) {
                        return;
                    }
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否删除提醒？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The id comes from the row that was tapped when the dialog
                                    // was opened.
                                    getDeleteRemind(remindData.getId());
                                    mDialog.dismiss();
                                }
                            }, "确定",
                            "取消");
                    break;
                case com.calmeno.clb.R.id.tv_sms:
                    // Sending an SMS needs both an allowed version and access right 40.
                    if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"1", "3", "5"})) {
                        return;
                    }
                    if (!NewPermission.checkAccess(getContext(), "40")) {
                        return;
                    }
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否发送短信提醒？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getRemindSms(remindData.getId());
                                    mDialog.dismiss();
                                }
                            }, "确定",
                            "取消");
                    break;
                case com.calmeno.clb.R.id.tv_wechat:
                    if (!NewPermission.checkAccess(getContext(), "41")) {
                        return;
                    }

                    break;
            }
        });
    }

    /**
     * Builds the list request for page index from the current filters; it does nothing while
     * mPresenter is null.
     */
    private void getData(int index) {
        // Stored before the request so showRemindList knows whether the answer is a first page or
        // a page to append.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "remind_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // Empty date and keyword filters are left out of the request instead of being sent as
            // blank values.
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
            // remind_type is always sent, even when it is "0"; type is left out while type_id is
            // "0".
            map.put("remind_type", remind_state + "");
            if (!TextUtils.isEmpty(type_id) && !type_id.equals("0")) {
                map.put("type", type_id + "");
            }

            mPresenter.getRemindList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 提醒列表
     */
    @Override
    public void showRemindList(String result) {
        // The answer can arrive before the list is built; with no adapter there is nothing to
        // fill.
        if (mAdapter == null) {
            return;
        }

        ArrayList<NewTabRemindData> list;
        // An empty result counts as an empty page, which ends loading without any parsing.
        if (TextUtils.isEmpty(result)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:提醒列表" + result);
            list = new Gson().fromJson(result, new TypeToken<ArrayList<NewTabRemindData>>() {
            }.getType());
        }
        // Kept for the next full-page test in the load-more listener.
        nowNum = list.size();
        // Page 1 replaces the list, and load more stays open only when exactly pageNumber rows
        // came back. For example, 10 rows keep it open and 7 rows end it.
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
            // Later pages are appended, and a short or empty page ends loading.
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

    /**
     * 删除提醒
     */
    @Override
    public void showDeleteRemind(String result) {
        // An empty result leaves the list as it is; any other result reloads the list from page 1.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        refreshLayout.autoRefresh();
    }

    /**
     * Sends delete_remind for id; the outcome arrives in showDeleteRemind.
     */
    public void getDeleteRemind(String id) {
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "delete_remind");
            mHashMap.put("id", id);
            mPresenter.getDeleteRemind(AppUtils.getHashMapData(mHashMap));
        }
    }

    /**
     * Sends remind_sms for id; the outcome arrives in showRemindSms.
     */
    public void getRemindSms(String id) {
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "remind_sms");
            mHashMap.put("id", id);
            mPresenter.getRemindSms(AppUtils.getHashMapData(mHashMap));
        }
    }

    @Override
    public void showRemindSms(String result) {
        // Only a non-empty result counts as sent and triggers the confirmation and the reload.
        if (!TextUtils.isEmpty(result)) {
            DialogUtil.showCompleted("提醒成功");
            refreshLayout.autoRefresh();
        }
    }

    /**
     * One handler serves all these views and tells them apart by id.
     */
    @OnClick({R.id.tv_add, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_remind_state, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (!NewPermission.checkAccess(getContext(), "37")) {
                    return;
                }
                Intent intent = new Intent(getContext(), NewAddRemindActivity.class);
                intent.putExtra("in_type", "add");
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_start_time:
                // The picker writes into tvStartTime. The list reloads only once both dates are
                // set, so choosing a single date does not reload it yet.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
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
                        if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.iv_qingchu:
                // Both dates are cleared together, and the list reloads without any date filter.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case com.calmeno.clb.R.id.tv_remind_state:
                // The chosen value becomes remind_state and its label is shown before the reload,
                // so the next getData request carries it.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getRemindState(), remind_state, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String state, String stateName) {
                        remind_state = state;
                        tvRemindState.setText(stateName);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case R.id.tv_type:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getRemindType(), type_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String state, String stateName) {
                        type_id = state;
                        tvType.setText(stateName);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);

                break;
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
        // A null message is rejected before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the add or edit request, and only when that activity reports 2001; any
        // other result leaves the list untouched.
        if (requestCode == 1001 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void killMyself() {

    }

    // Runs the search once typing has paused for delayMillis
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            // Time since the last edit. Example with a delay D: edits at 0 and D/2 post checks
            // that run at D and 3D/2. The first check sees D/2 and skips, and the second sees D
            // and loads page 1 with the final text.
            long t = System.currentTimeMillis() - mill;
            if (t >= delayMillis) {
                getData(1);
            }
        }
    }
}
