/*
 * Shows a paged list of activity coupons that can be narrowed by a search keyword, a delivery way
 * (type) and a state. Any refresh calls getData(1), which sends the filters to the presenter, and
 * the JSON comes back in showCouponList, which replaces or extends the adapter. Row buttons either
 * call getOperate, whose reply reaches showOperate and triggers another refresh, or open other
 * activities. The fields indexs, nowNum, type, state and mill are shared between the request side,
 * the response side and the search debounce. The presenter must already be injected for any
 * request to go out.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewActivityCouponComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewActivityCouponContract;
import com.calmeno.clb.mvp.model.entity.NewActivityCoupon;
import com.calmeno.clb.mvp.presenter.NewActivityCouponPresenter;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityCouponActivity;
import com.calmeno.clb.mvp.ui.activity.NewCouponSeleteMemberActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter is injected in setupFragmentComponent, and the response callbacks of
 * NewActivityCouponContract.View come back through showCouponList and showOperate.
 */
public class NewActivityCouponFragment extends BaseFragment<NewActivityCouponPresenter> implements NewActivityCouponContract.View {
    //是否第一次进入
    private boolean isFirstEnter = true;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Size of the most recent page response. The load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number. getData sets it, load-more increments it, and showCouponList
     * reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage". Any response shorter than this marks the last page.
     */
    private int pageNumber = 10;
    /**
     * Request code for the add screen, matched in onActivityResult.
     */
    private final int    CODE_ADD           = 2;
    Dialog                 mDialog;
    NewActivityCouponAdapter mAdapter;
    /**
     * Time of the latest search-box edit, which Splashhandler reads to tell whether a newer edit
     * has arrived since it was posted.
     */
    long                   mill;
    Handler                handler          = new Handler();
    Splashhandler          splashhandler    = new Splashhandler();
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_type)
    TextView         tvType;
    @BindView(com.calmeno.clb.R.id.tv_state)
    TextView         tvState;
    @BindView(com.calmeno.clb.R.id.tv_reset)
    TextView         tvReset;
    /**
     * Filter codes chosen in the pad dialogs. An empty value means the filter is left out of the
     * request entirely.
     */
    private String type  = "";
    private String state = "";

    public static NewActivityCouponFragment newInstance() {
        NewActivityCouponFragment fragment = new NewActivityCouponFragment();
        return fragment;
    }

    /**
     * Without this inject call mPresenter stays null, and getData and getOperate then silently
     * send nothing.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewActivityCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_activity_coupon, container, false);
    }

    /**
     * Only wires listeners here. The first load comes from the autoRefresh inside
     * initRecyclerView.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.e("print", "initData: 懒加载测试");
        initRecyclerView();
    }

    /**
     * 列表接口
     */
    private void getData(int indexs) {
        // The page is stored before the request so that showCouponList, which runs later, knows
        // whether the response is page 1 or a follow-up page.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> mapdata = new HashMap<>();
            mapdata.put("act", "coupon_list");
            mapdata.put("p", "" + this.indexs);
            mapdata.put("rollpage", "" + pageNumber);
            // The search text is read at request time, so every refresh, filter change or
            // load-more uses whatever is currently typed.
            String serach = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(serach)) {
                mapdata.put("keyword", serach);
            }


            if (!TextUtils.isEmpty(state)) {
                mapdata.put("state", state);
            }
            if (!TextUtils.isEmpty(type)) {
                mapdata.put("type", type);
            }
            // The parameters pass through AppUtils.getHashMapData before reaching the presenter,
            // and the result arrives in showCouponList.
            mPresenter.getCouponList(AppUtils.getHashMapData(mapdata));
        }
    }

    private void initRecyclerView() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: every edit stamps mill and posts a check. For example, with edits at
                // t=0 and t=200ms and a delayMillis longer than 200ms, the run posted at t=0 sees
                // less than delayMillis since the newer stamp and skips, and only the run posted
                // at t=200ms loads page 1.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 300 ms no matter when the response arrives. The data
                // always restarts at page 1, which resets paging.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Starts the refresh animation, and that reaches onRefresh, which issues the initial
        // getData(1).
        refreshLayout.autoRefresh();
        List<NewActivityCoupon> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewActivityCouponAdapter(data));
        // Adds a 1dp divider in the new_rv_line_color colour between rows.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1.0F), com.calmeno.clb.R.color.new_rv_line_color));

        // Shown by the adapter when the list is empty. Tapping it restarts loading from page 1.
        View v2 = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View cons2v2 = v2.findViewById(com.calmeno.clb.R.id.layout_empty);
        cons2v2.setVisibility(View.VISIBLE);
        v2.setOnClickListener(v22 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(v2);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last response of 7 items means there is no further page, so
            // paging ends. A full response of 10 moves on to the next page, for example from page
            // 1 to page 2.
            if (nowNum < pageNumber) {
                //数量不够不会再有下一页
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");

                // The request is posted rather than called directly, so it runs on a later pass of
                // the main loop instead of inside the adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }

        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Receives clicks on the child views that convert registers with addOnClickListener. The
        // item is looked up by adapter position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewActivityCoupon item = mAdapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_stop:
                    // When NewPermission.checkAccess denies the action, the handler returns before
                    // any dialog is shown.
                    if (!NewPermission.checkAccess(getContext(), "50")) {
                        return;
                    }
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否停用？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Operation type 1 is sent for stop. The request only goes out after
                            // the user confirms.
                            getOperate(item.getId(), 1);
                            mDialog.dismiss();
                        }
                    }, "确定", "取消");
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    if (!NewPermission.checkAccess(getContext(), "51")) {
                        return;
                    }
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否删除？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Operation type 2 is sent for delete.
                            getOperate(item.getId(), 2);
                            mDialog.dismiss();
                        }
                    }, "确定", "取消");
                    break;
                case com.calmeno.clb.R.id.tv_sms:
                    // Same way check ("2" or "3") that convert uses to show tv_sms, so only rows
                    // that display the button act on it.
                    if (item.getWay().equals("2") || item.getWay().equals("3")) {
                        Intent intent = new Intent(getContext(), NewCouponSeleteMemberActivity.class);
                        intent.putExtra("way", item.getWay());
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                    break;
                case com.calmeno.clb.R.id.tv_detail:
                    if (!NewPermission.checkAccess(getContext(), "48")) {
                        return;
                    }
                    // typeFrom "2" opens the editor on an existing coupon passed as "data". The
                    // add path uses "0" and passes no data.
                    Intent intent = new Intent(getContext(), AddNewActivityCouponActivity.class);
                    intent.putExtra("typeFrom", "2");
                    intent.putExtra("data", item);
                    startActivity(intent);
                    break;
            }
        });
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
        // A null message fails here instead of inside the snackbar call.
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

    @OnClick({R.id.tv_add, R.id.tv_type, com.calmeno.clb.R.id.tv_state, com.calmeno.clb.R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Permission is checked before the editor opens. It is opened for a result so that
                // onActivityResult can refresh the list after a save.
                if (!NewPermission.checkAccess(getContext(), "243")) {
                    return;
                }
                Intent intent = new Intent(getContext(), AddNewActivityCouponActivity.class);
                intent.putExtra("typeFrom", "0");
                startActivityForResult(intent, CODE_ADD);
                break;
            case R.id.tv_type:
                // The selected code is stored in type and its label in tvType. autoRefresh then
                // reloads page 1 with the new filter.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 2, Constants.getActivityWay(), type, 0.1F, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String data, String data2) {
                        type = data;
                        tvType.setText(data2);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 250, 0);
                break;
            case com.calmeno.clb.R.id.tv_state:
                // Same flow as the type filter, but it writes state and tvState.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 2, Constants.getActivityState(), state, 0.1F, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String data, String data2) {
                        state = data;
                        tvState.setText(data2);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 250, 0);
                break;
            case com.calmeno.clb.R.id.tv_reset:
                // Restores both default labels and clears both filters so that getData omits them,
                // then reloads page 1.
                tvState.setText("全部状态");
                tvType.setText("所有投放方式");
                state = "";
                type = "";
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    @Override
    public void showCouponList(String data) {
        // Responses that arrive before the adapter exists are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewActivityCoupon> list;
        // A null or empty response is treated as an empty page, so the list clears on page 1 or
        // paging stops on later pages.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            list = gson.fromJson(data, new TypeToken<ArrayList<NewActivityCoupon>>() {
            }.getType());
        }
        // Recorded before the adapter is updated so that the next load-more decision uses this
        // page's size.
        nowNum = list.size();
        // Page 1 replaces the list. With pageNumber 10, a response of 10 keeps load-more open,
        // while 4 items or none end it.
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
            // Follow-up pages are appended. A short page such as 6 items is appended and then
            // paging is ended, so the empty-page call is not needed.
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
     * Fills each coupon row and picks which action buttons the row shows from the coupon's state
     * and way.
     */
    private class NewActivityCouponAdapter extends BaseQuickAdapter<NewActivityCoupon, BaseViewHolder> {

        public NewActivityCouponAdapter(List<NewActivityCoupon> data) {
            super(com.calmeno.clb.R.layout.newactivitycouponadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewActivityCoupon item) {
            // Only ids registered here reach setOnItemChildClickListener.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_stop);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_sms);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_detail);
            TextView tv_stop = helper.getView(com.calmeno.clb.R.id.tv_stop);
            TextView tv_delete = helper.getView(com.calmeno.clb.R.id.tv_delete);
            TextView tv_sms = helper.getView(com.calmeno.clb.R.id.tv_sms);
            TextView tv_detail = helper.getView(com.calmeno.clb.R.id.tv_detail);
            TextView tv_item_state = helper.getView(com.calmeno.clb.R.id.tv_item_state);
            TextView tv_time = helper.getView(R.id.tv_time);

            TextView tv_shiyong = helper.getView(com.calmeno.clb.R.id.tv_shiyong);
            TextView tv_fangshi = helper.getView(com.calmeno.clb.R.id.tv_fangshi);
            TextView tv_qudao = helper.getView(com.calmeno.clb.R.id.tv_qudao);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_price = helper.getView(com.calmeno.clb.R.id.tv_price);

            tv_name.setText(item.getName());


            // Maps use_type "0", "1" and "2" to the channel labels for both, online and offline.
            // Any other value leaves tv_qudao as it was.
            if (TextUtils.equals("0", item.getUse_type())) {
                tv_qudao.setText("线上线下通用");
            }
            if (TextUtils.equals("1", item.getUse_type())) {
                tv_qudao.setText("线上");
            }
            if (TextUtils.equals("2", item.getUse_type())) {
                tv_qudao.setText("线下");
            }


            tv_fangshi.setText(Constants.getActivityWayToName(item.getWay()));
            // limit "0" means no scope restriction and "1" means a specified scope.
            if (TextUtils.equals("0", item.getLimit())) {
                tv_shiyong.setText("不限范围");
            }
            if (TextUtils.equals("1", item.getLimit())) {
                tv_shiyong.setText("指定范围");
            }


            tv_price.setText(item.getDiscount());
            // date_type "0" shows a fixed end date formatted from the numeric end field. date_type
            // "1" shows a validity of N days after receipt.
            if (TextUtils.equals("0", item.getDate_type())) {
//                 截止时间
                tv_time.setText("至" + TimeUtils.getTimeStrDate3(Long.parseLong(item.getEnd())));
            }
            if (TextUtils.equals("1", item.getDate_type())) {

//                领取后  days
                tv_time.setText(item.getDays() + "天后到期");
            }


            tv_item_state.setText(item.getState_msg());
            // State "1" shows only delete. Every other state shows only stop, so exactly one of
            // the two is visible.
            if (TextUtils.equals("1", item.getState())) {
                tv_delete.setVisibility(View.VISIBLE);
                tv_stop.setVisibility(View.GONE);
            } else {
                tv_delete.setVisibility(View.GONE);
                tv_stop.setVisibility(View.VISIBLE);
            }

            // The SMS/member-select button appears only for ways "2" and "3", which matches the
            // tv_sms click handling.
            if (item.getWay().equals("2") || item.getWay().equals("3")) {
                tv_sms.setVisibility(View.VISIBLE);
            } else {
                tv_sms.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 停用  /  删除
     *
     * @param id 操作的id
     */
    public void getOperate(String id, int type) {
        if (mPresenter != null) {
            HashMap<String, String> mapdata = new HashMap<>();
            // Callers send type 1 for stop and 2 for delete. The reply arrives in showOperate.
            mapdata.put("act", "coupon_operate");
            mapdata.put("id", "" + id);
            mapdata.put("type", "" + type);
            mPresenter.getOperate(AppUtils.getHashMapData(mapdata));
        }
    }

    @Override
    public void showOperate(String data) {
        // An empty reply is ignored. Any other reply shows a success toast and reloads so that the
        // row reflects its new state or disappears.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("操作成功");
        refreshLayout.autoRefresh();
    }


    /**
     * Runs delayMillis after an edit and loads page 1 only if no later edit has moved mill in the
     * meantime.
     */
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen started with CODE_ADD triggers a reload.
        // Cancelling leaves the list untouched.
        if (requestCode == CODE_ADD && resultCode == Activity.RESULT_OK) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
