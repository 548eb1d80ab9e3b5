/*
 * Shows a refreshable list of WaterCFB records inside a RunningWaterActivity, with a header that
 * carries a styled total amount and a search panel holding a keyword field and start and end time
 * fields. Queries go through the host activity's getData, which receives this fragment's keyword
 * and current list size. Results come back through updateData, which either replaces or appends
 * rows depending on pullToRefresh. The date range is stored on the activity in mStartTime and
 * mEndTime, not here, so it is copied into the two time fields whenever the fragment becomes
 * visible. initData creates the adapter and the header, so it has to run before updateData can
 * fill them.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.entity.CFBRW;
import com.calmeno.clb.mvp.model.entity.WaterCFB;
import com.calmeno.clb.mvp.ui.activity.RunningWaterActivity;
import com.calmeno.clb.mvp.ui.adapter.RunningWaterCFBAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class WaterCFBFragment extends BaseFragment1 implements SwipeRefreshLayout.OnRefreshListener, RunningWaterContract.BaseView, View.OnClickListener {

    private RunningWaterCFBAdapter adapter;
    /**
     * Backing list handed to the adapter in initData; updateData changes it in place and then
     * notifies the adapter, so it must stay the same instance.
     */
    private List<WaterCFB> data = new ArrayList<>();

    private View footView, headView;
    private TextView tvTotal;

    protected RunningWaterActivity activity;

    protected LinearLayout mLayout0;
    protected ClearEditText etKey;
    protected TextView etStartTime;
    protected TextView etEndTime;

    protected TextView btnCancel;
    protected TextView btnOk;
    /**
     * Last total amount received; kept so initHeadFoot can show it if it was already set.
     */
    String total;
    /**
     * Keyword sent with every getData call; searchGo sets it from the input, resetSearch sets it
     * to empty, and it is null until the first search.
     */
    String mKey;

    public static WaterCFBFragment newInstance(String type) {
        WaterCFBFragment fragment = new WaterCFBFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Installs an empty arguments bundle, so reads of the arguments find a bundle even when the
     * fragment is created without newInstance.
     */
    public WaterCFBFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }


    /**
     * The views are inflated without a parent and attached to the adapter, so adapter must already
     * exist. tvTotal is filled here only when a total arrived earlier; otherwise updateData fills
     * it.
     */
    private void initHeadFoot() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1, null);
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        tvTotal = (TextView) headView.findViewById(R.id.head_text1);


        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);

        if (!TextUtils.isEmpty(total))
            tvTotal.setText(TextViewUtil.CommonHeaderStyle(activity,total,"总金额（元）"));
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Tablets get a three-column grid, and phones get a single column with a 10dp gray divider
        // between rows.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 3));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 1));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 10), R.color.divide_gray_color));
        }
    }

    @Override
    protected void initSearch() {
        mLayout0 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.search_layout2, null, false);

        // Returning true consumes every touch on the search panel, so touches on its empty areas
        // are not passed on to the views behind it.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // On a tablet the panel sits beside the list with wrapped width and full height; on a
        // phone it spans the full width with wrapped height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, linearParams);
        }


        etKey = (ClearEditText) mLayout0.findViewById(R.id.search_et_input);
        etStartTime = (TextView) mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = (TextView) mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        btnCancel = (TextView) mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = (TextView) mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Handles the two search buttons and the two time fields; any other id goes to the base
        // class handler.
        switch (v.getId()) {
            case R.id.search_btn_cancel:
                resetSearch();
                break;
            case R.id.search_btn_ok:
                searchGo();
                break;
            case R.id.search_start_time:
                // TimeUtils.showTime writes the picked time into the field. The activity's range
                // only changes when searchGo reads the fields back.
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onFirstUserVisible() {

        // Cached for getData, resetSearch, searchGo and updateData. While it is null, getData
        // sends no request.
        activity = (RunningWaterActivity) getActivity();
        etStartTime.setText(activity.mStartTime);
        etEndTime.setText(activity.mEndTime);

        super.onFirstUserVisible();
    }

    @Override
    protected void getData() {
        LogUtils.d("search-getData");
        // The three empty strings fill the cashier, payment and way positions that
        // WaterCardFragment passes in the same call.
        if (activity != null)
            activity.getData(pullToRefresh, mType, mKey, "", "", "", getDataSize());
    }

    /**
     * Clears the on-screen fields and the activity's shared range, but does not reload the list.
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
     * 搜索
     */

    protected void searchGo() {

        // The inputs are written into the shared state before the check, so the range stays on the
        // activity even when the search is rejected below.
        mKey = etKey.getText().toString();
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();

        // Example: an empty keyword with both time fields empty shows the toast and sends no
        // request.
        if (TextUtils.isEmpty(mKey) && TextUtils.isEmpty(activity.mStartTime) && TextUtils.isEmpty(activity.mEndTime)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // A search replaces the list instead of appending to it: pullToRefresh makes updateData
        // clear the old rows, and NullTime restarts at zero.
        pullToRefresh = true;
        NullTime = 0;
        getData();
        clickSearch();
    }

    @Override
    protected void onUserVisible() {
        etStartTime.setText(activity.mStartTime);
        etEndTime.setText(activity.mEndTime);
        super.onUserVisible();
    }

    @Override
    public void initData() {
        adapter = new RunningWaterCFBAdapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data, int viewType) {
            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }


    /**
     * Expects a CFBRW. On a pull-to-refresh the old rows are dropped first; otherwise the new rows
     * are appended after them. A result without lists adds one to NullTime. refreshView runs even
     * when nothing was applied.
     */
    public void updateData(Object object) {
        if (object != null && activity != null) {
            CFBRW consume = (CFBRW) object;
            if (pullToRefresh) {
                data.clear();
            }

            if (consume != null && consume.lists != null) {
                data.addAll(consume.lists);
                total = consume.total;
                tvTotal.setText(TextViewUtil.CommonHeaderStyle(activity,total,"总金额（元）"));
            } else {
                NullTime++;
            }
            adapter.notifyDataSetChanged();
        }
        refreshView();
    }




    @Override
    public int getDataSize() {
        return data.size();
    }

    @Override
    public void showSearch() {
    }
}
