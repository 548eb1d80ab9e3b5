/*
 * Shows foster consumption records in a list under a header with the total turnover, with a search
 * bar for a keyword and a start and end time, and lets the user revoke an order. Loading goes
 * through activity.getData, and results come back through updateData, which replaces or appends
 * rows depending on pullToRefresh. A revoke first asks for confirmation, then calls
 * activity.revokeFosterOrder and records the row's data index in mPosition. A later call to
 * removeItem uses that index to drop the row. The search time range is kept on the activity's
 * mStartTime and mEndTime fields and is not passed in the getData call.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.entity.FosterConsume;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.ui.adapter.FosterStatisticsAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class FosterConsumeFragment extends BaseSalesFragment implements SwipeRefreshLayout.OnRefreshListener
        , SalesStatisticsContract.BaseView, View.OnClickListener {
    /**
     * Rows shown by the adapter; because of the header view, data index i is adapter position i +
     * 1.
     */
    private List<FosterInfo> data = new ArrayList<>();
    private FosterStatisticsAdapter adapter;
    /**
     * Data index of the order waiting to be revoked, or -1 when none; set by the confirm button
     * and used once by removeItem.
     */
    private int mPosition = -1;

    String mKey;
    protected View mLayout0;
    protected ClearEditText etKey;
    protected TextView btnOk, btnCancel;

    private Dialog mDialog;

    private View headView;
    private TextView tvTotal;
    /**
     * Last turnover received, kept so that a header rebuilt in initHeadFoot can show it again
     * before new data arrives.
     */
    String total = "";

    public static FosterConsumeFragment newInstance(String type) {
        FosterConsumeFragment fragment = new FosterConsumeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes sure getArguments is never null, even when the fragment is not created through
     * newInstance.
     */
    public FosterConsumeFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    protected void initSearch() {
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout2, null, false);
        // Returning true consumes every touch on the search bar, so touches do not fall through to
        // the views beneath it.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // On a pad the bar takes only its content's width and the full height; otherwise it takes
        // the full width and its content's height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, params);
        }

        etKey = mLayout0.findViewById(R.id.search_et_input);
        etStartTime = mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        btnCancel = mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_start_time:
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_btn_cancel:
                resetSearch();
                break;
            case R.id.search_btn_ok:
                searchGo();
                break;
            default:
                super.onClick(v);
        }
    }

    /**
     * Clears the fields and the search criteria but does not reload, so the rows from the last
     * search stay until the next load.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        etKey.setText("");
        mKey = "";
        activity.mStartTime = "";
        activity.mEndTime = "";
    }

    /**
     * At least one of the keyword, start time or end time must be filled in, otherwise only a
     * toast is shown. Setting pullToRefresh makes updateData clear the old rows before adding the
     * results.
     */
    private void searchGo() {
        mKey = etKey.getText().toString();
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();
        if (TextUtils.isEmpty(mKey) && TextUtils.isEmpty(activity.mStartTime) && TextUtils.isEmpty(activity.mEndTime)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
        } else {
            pullToRefresh = true;
            getData();
            clickSearch();
        }
    }

    @Override
    protected void getData() {
        // Uses the current row count as the paging argument, so a refresh after clearing sends 0.
        if (activity != null)
            activity.getData(pullToRefresh, mType, mKey, "", "", "", getDataSize());
    }

    @Override
    public void initData() {
        adapter = new FosterStatisticsAdapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                FosterInfo fosterInfo = (FosterInfo) data;
                switch (view.getId()) {
                    case R.id.foster_statistics_cancel_order:
                        if (!TextUtils.isEmpty(fosterInfo.id))
                            revokeFosterOrder(Integer.valueOf(fosterInfo.id), position);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }

    /**
     * position is an adapter position that counts the header, so position - 1 is the data index;
     * for example, a tap at adapter position 3 stores 2. mPosition is set only on confirm and
     * reset to -1 on cancel, so removeItem removes nothing after a cancel.
     */
    private void revokeFosterOrder(int id, int position) {
        mDialog = DialogUtil.showCommonConfirm(getContext(), "撤销将返回寄养未结账状态\n确认是否撤销？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.revokeFosterOrder(UserManage.getInstance().getUser().getToken(), id);
                mDialog.dismiss();
                mPosition = position - 1;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mPosition = -1;
            }
        });
        mDialog.show();
    }

    /**
     * Does nothing unless a confirmed revoke set mPosition, and resets it afterwards so that a
     * second call cannot remove another row.
     */
    public void removeItem() {
        if (mPosition >= 0) {
            data.remove(mPosition);
            // notifyItemRemoved gets the adapter position, which counts the header, so 1 is added
            // back to the data index.
            adapter.notifyItemRemoved(mPosition + 1);
            mPosition = -1;
        }
    }

    @Override
    protected void showSearch() {

    }

    /**
     * A new header is built for each adapter created in initData; the cached total fills it when
     * an earlier load supplied one.
     */
    private void initHeadFoot() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1, null);
        tvTotal = headView.findViewById(R.id.head_text1);
        if (!TextUtils.isEmpty(total))
            tvTotal.setText(TextViewUtil.CommonHeaderStyle(getContext(), total, "总营业额（元）"));
        adapter.addHeaderView(headView);
    }

    @Override
    public void updateData(Object data) {
        if (pullToRefresh) {
            this.data.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (data != null) {
            FosterConsume salesStatistics = (FosterConsume) data;
            if (salesStatistics.lists != null && salesStatistics.lists.size() > 0) {
                total = salesStatistics.turnover;
                tvTotal.setText(TextViewUtil.CommonHeaderStyle(getContext(), salesStatistics.turnover, "总营业额（元）"));
                this.data.addAll(salesStatistics.lists);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else
                NullTime++;
        }
        if (mSwipeRefreshLayout != null && mRecyclerView != null && mEmptyLayout != null) {
            if (getDataSize() > 0) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the adapter and rows with the view, but keeps total, so the next initData header
        // can show the last turnover.
        adapter = null;
        if (data != null)
            data.clear();
        mLayout0 = null;
    }

    private void onClick(Object data) {
        FosterInfo fosterInfo = (FosterInfo) data;
    }

    @Override
    public int getDataSize() {
        // Counts data rows only; the header is not included.
        return data.size();
    }
}
