/*
 * Shows a list of running-water orders under a header whose label and amount depend on mType, with
 * a search panel that filters only by keyword and date range. The data flow is the same as in the
 * cashier screen: getData asks RunningWaterActivity for rows, and updateData fills the shared list
 * and refreshes the header through setHeadValue. The date range is stored on the activity and
 * copied into the date fields whenever this fragment becomes visible. The cashier and payment
 * arguments are always sent empty.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.model.entity.WaterProduct;
import com.calmeno.clb.mvp.ui.activity.RunningWaterActivity;
import com.calmeno.clb.mvp.ui.adapter.RunningWaterOneAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class WaterPSFragment extends BaseFragment1 implements SwipeRefreshLayout.OnRefreshListener, RunningWaterContract.BaseView, View.OnClickListener {
    /**
     * Starts as an empty string, so setHeadValue leaves the header unchanged until a result
     * arrives.
     */
    private String total = "";
    private View headView, footView;//头部和底部
    private RunningWaterOneAdapter adapter;
    private List<Order> data = new ArrayList<>();
    private TextView tvTotal;
    protected TextView etStartTime, etEndTime;
    protected ClearEditText etKey;
    protected LinearLayout mLayout0;//searchLayout
    protected TextView btnCancel, btnOk;
    protected RunningWaterActivity activity;
    private String mKey;

    /**
     * Ensures the arguments Bundle is never null. newInstance then replaces it with a Bundle that
     * carries the "type" value.
     */
    public WaterPSFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }


    public static WaterPSFragment newInstance(String id) {
        WaterPSFragment fragment = new WaterPSFragment();
        Bundle args = new Bundle();
        args.putString("type", id);
        fragment.setArguments(args);
        return fragment;
    }

    private void initHeadFoot() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1, null);
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        tvTotal = (TextView) headView.findViewById(R.id.head_text1);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        // The header is filled through setHeadValue, so its label already follows mType when it is
        // first shown.
        setHeadValue();

    }

    @Override
    protected void initSearch() {
        // The inflated root is cast to LinearLayout, so search_layout2 must have a LinearLayout
        // root.
        mLayout0 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.search_layout2, null, false);
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // On a tablet the panel is as wide as its content and fills the height. On a phone it
        // fills the width and is as tall as its content.
        if (AppUtils.isPad(getContext())) {
            RelativeLayout.LayoutParams rLparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, rLparams);

        } else {
            RelativeLayout.LayoutParams rLparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, rLparams);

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
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 3));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 1));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 10), R.color.divide_gray_color));
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.search_start_time:
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_btn_cancel:
                // Cancel only clears the fields and the stored dates. It does not reload the list.
                resetSearch();
                break;
            case R.id.search_btn_ok:
                searchGo();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onFirstUserVisible() {
        activity = (RunningWaterActivity) getActivity();
        // The null checks let this run even before the panel views exist, in which case the fields
        // are simply not filled.
        if (activity != null && etStartTime != null && etEndTime != null) {
            etStartTime.setText(activity.mStartTime);
            etEndTime.setText(activity.mEndTime);
        }
        super.onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
        // Re-reads the activity's dates because another fragment may have changed them while this
        // one was hidden.
        etStartTime.setText(activity.mStartTime);
        etEndTime.setText(activity.mEndTime);
        super.onUserVisible();
    }

    @Override
    protected void getData() {
        LogUtils.d("search-getData");
        if (activity != null) {
            // The cashier, payment and sixth arguments are always sent as empty strings.
            activity.getData(pullToRefresh, mType, mKey, "", "", "", getDataSize());
        }

    }

    /**
     * The stored date range on the activity is cleared as well, so other fragments will show empty
     * dates when they next become visible.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        etKey.setText("");
        mKey = "";
        activity.mStartTime = "";
        activity.mEndTime = "";
    }

    protected void searchGo() {
        mKey = etKey.getText().toString();
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();
        // The fields are written to the activity before this check, so a rejected empty search
        // still leaves empty dates on the activity.
        if (TextUtils.isEmpty(mKey) && TextUtils.isEmpty(activity.mStartTime) && TextUtils.isEmpty(activity.mEndTime)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Setting pullToRefresh makes updateData replace the list instead of appending to it.
        // NullTime restarts at zero for this search.
        pullToRefresh = true;
        NullTime = 0;
        getData();
        clickSearch();
    }


    @Override
    public void initData() {
        // The adapter holds the same data list that updateData changes, so calling
        // notifyDataSetChanged is enough to redraw it.
        adapter = new RunningWaterOneAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data1, int position) {

            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }

    @Override
    public void showSearch() {

    }

    @Override
    public int getDataSize() {
        return data.size();
    }

    /**
     * Receives a WaterProduct result. Nothing changes if the result or the activity is null.
     * refreshView runs on every response.
     */
    public void updateData(Object object) {
        if (object != null && activity != null) {
            WaterProduct list = (WaterProduct) object;
            if (pullToRefresh) {
                data.clear();
            }
            if (list != null && list.lists != null) {
                data.addAll(list.lists);
                // The "foster" type shows sumbalance. Every other type shows the total.
                if (TextUtils.equals(mType, "foster")) {
                    total = list.sumbalance;
                    //寄养总余额
                } else {
                    total = list.total;
                }
                setHeadValue();
            } else {
                // A result with no order list increases NullTime instead of changing the rows or
                // the total.
                NullTime++;
            }
            adapter.notifyDataSetChanged();
        }
        refreshView();
    }

    /**
     * Picks the header label from mType. An empty total leaves the header text unchanged for every
     * type.
     */
    private void setHeadValue() {
        // For "foster" with an empty total, control falls to the else branch, which also skips the
        // update because the total is empty.
        if (TextUtils.equals(mType, "foster") && !TextUtils.isEmpty(total)) {
            //寄养总余额
            tvTotal.setText(TextViewUtil.CommonHeaderStyle(activity, total, "寄养预存费用余额（元）"));
        } else {
            if (!TextUtils.isEmpty(total)) {
                tvTotal.setText(TextViewUtil.CommonHeaderStyle(activity, total, "总金额（元）"));
            }
        }
    }

}
