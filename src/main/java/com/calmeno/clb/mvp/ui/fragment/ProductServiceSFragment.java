/*
 * Shows a plain list of product or service sales rows, filtered only by a start and end date held
 * on the host activity. The search panel is inflated into mLayout and consumes its own touches,
 * and OK sends the dates to activity.getData with empty category arguments. updateData receives a
 * list of ProductServiceS. It replaces the rows on a refresh or appends them otherwise, then
 * switches between the list and the empty layout itself.
 */
package com.calmeno.clb.mvp.ui.fragment;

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
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.entity.ProductServiceS;
import com.calmeno.clb.mvp.ui.adapter.ProductServiceSAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductServiceSFragment extends BaseSalesFragment implements SwipeRefreshLayout.OnRefreshListener, SalesStatisticsContract.BaseView, View.OnClickListener {


    /**
     * Keyword sent with each query. In this fragment only resetSearch assigns it, setting it to
     * "".
     */
    String mKey;
    /**
     * Shared with the adapter, so every change is followed by notifyDataSetChanged. Its size is
     * the paging offset.
     */
    private List<ProductServiceS> data = new ArrayList<>();
    private ProductServiceSAdapter adapter;

    protected View mLayout0;

    protected TextView btnCancel, btnOk;

    /**
     * Guarantees a non-null arguments bundle even when the fragment is built without newInstance.
     */
    public ProductServiceSFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static ProductServiceSFragment newInstance(String type) {

        ProductServiceSFragment fragment = new ProductServiceSFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initSearch() {
        // Inflated without a parent, so the params given to addView set its size.
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout5, null, false);
        // Swallow touches so they don't reach the views behind the search panel
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // On a pad the panel wraps its width and fills the height. On a phone it fills the width
        // and wraps its height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, layoutParams);
        }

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
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        if (data != null) data.clear();
        mLayout0 = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_start_time:
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_btn_ok:
                searchGo();
                break;
            case R.id.search_btn_cancel:
                // Cancel only clears the fields and does not reload the list.
                resetSearch();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Clears the date inputs, the keyword, and the activity's shared start and end times.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        mKey = "";
        activity.mStartTime = "";
        activity.mEndTime = "";
    }

    private void searchGo() {
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();

        // The query runs if any of the keyword, start time or end time is non-empty. Otherwise a
        // toast asks for a condition.
        if (TextUtils.isEmpty(mKey) && TextUtils.isEmpty(activity.mStartTime) && TextUtils.isEmpty(activity.mEndTime)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // A refresh flag, so updateData replaces the rows instead of appending.
        pullToRefresh = true;
        getData();
        clickSearch();
    }

    @Override
    protected void getData() {
        LogUtils.d("search-getData");
        if (activity != null)
            activity.getData(pullToRefresh, mType, mKey, "", "", "", getDataSize());
    }

    @Override
    public void initData() {
        adapter = new ProductServiceSAdapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                onClick(data);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void updateData(Object object) {
        // A refresh clears the rows and resets the empty-page counter before new data is added.
        if (pullToRefresh) {
            data.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (object != null) {
            // The response is cast to ArrayList<ProductServiceS>. An empty list increments
            // NullTime, while a null response changes nothing.
            ArrayList<ProductServiceS> dataBean = (ArrayList<ProductServiceS>) object;
            if (dataBean != null && dataBean.size() > 0) {
                data.addAll(dataBean);
                if (adapter != null) adapter.notifyDataSetChanged();
            } else {
                NullTime++;
            }
        }

        // Any of these views can be null once the view is destroyed, so the visibility switch is
        // skipped then.
        if (mSwipeRefreshLayout == null) return;
        if (mRecyclerView == null) return;
        if (mEmptyLayout == null) return;
        // With zero rows, both the refresh layout and the list are hidden and the empty layout is
        // shown. With one or more rows, the reverse.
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


    private void onClick(Object data) {
        ProductServiceS detail = (ProductServiceS) data;

    }

    @Override
    public int getDataSize() {
        // Current row count, sent as the offset for the next page.
        return data.size();
    }

    @Override
    protected void showSearch() {
    }
}
