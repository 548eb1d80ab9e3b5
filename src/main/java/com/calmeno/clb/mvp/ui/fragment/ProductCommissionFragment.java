/*
 * Lists commission orders of one list type (mType) inside CommissionActivity, under a header that
 * shows the amount and the person's name and phone. Loading goes through the host: getData passes
 * the current item count to the activity, and the activity sends rows back through updateData.
 * updateData clears the rows on refresh, appends the new batch, redraws and refills the header.
 * Because activity is only set in onFirstUserVisible, getData does nothing before then.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.ui.activity.CommissionActivity;
import com.calmeno.clb.mvp.ui.adapter.CommissionAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品销售提成Fragment
 */
public class ProductCommissionFragment extends BaseFragment1 implements RunningWaterContract.BaseView, View.OnClickListener {
    private View headView, footView;
    private TextView btnCancel, btnOk;
    private List<Order> data = new ArrayList<>();
    private CommissionAdapter adapter;
    protected CommissionActivity activity;
    protected LinearLayout mLayout0;
    private TextView tvTitle1, tvTitle2, tvTitle3;
    /**
     * Header values; setHeadValue shows any empty one as "0".
     */
    private String title1 = "", title2 = "", title3 = "";

    /**
     * Guarantees a non-null arguments bundle for instances created without newInstance, which
     * replaces it with one that holds "type".
     */
    public ProductCommissionFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static ProductCommissionFragment newInstance(String type) {
        ProductCommissionFragment fragment = new ProductCommissionFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void initHeadFoot() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head3, null);
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);

        tvTitle1 = headView.findViewById(R.id.head_text1);
        tvTitle2 = headView.findViewById(R.id.head_text2);
        tvTitle3 = headView.findViewById(R.id.head_text3);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
    }

    @Override
    protected void initSearch() {
        mLayout0 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.search_layout5, null, false);
        // Consuming every touch keeps taps on the search panel from reaching the views below it.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // On tablets the panel fills the parent's height; on phones it wraps its content.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, params);
        }
        btnCancel = mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn_cancel:
                break;
            case R.id.search_btn_ok:
                break;
        }
        // Clicks on both search buttons end in BaseFragment1's own click handling.
        super.onClick(view);
    }

    @Override
    protected void onFirstUserVisible() {
        // Assigned before the base call because getData does nothing while activity is null.
        activity = (CommissionActivity) getActivity();
        super.onFirstUserVisible();
    }

    @Override
    protected void getData() {
        if (activity != null) {
            LogUtils.d("getCommissionList-" + getDataSize());
            // The current item count tells the host how many rows are already loaded.
            activity.getData(pullToRefresh, mType, getDataSize());
        }
    }

    @Override
    public void initData() {
        // The adapter must exist before initHeadFoot adds the header and footer to it.
        adapter = new CommissionAdapter(data, mType);
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }

    @Override
    public void showSearch() {

    }

    /**
     * A null or empty batch adds nothing and increments NullTime. For the four known types, the
     * header takes amount plus the host bean's truename and phone, which needs activity to be set;
     * any other type keeps the previous titles.
     */
    public void updateData(ArrayList<Order> datax, String amount) {
        if (pullToRefresh) {
            data.clear();
        }
        if (null != datax && datax.size() > 0) {
            data.addAll(datax);
        } else {
            NullTime++;
        }
        adapter.notifyDataSetChanged();
        refreshView();
        if (TextUtils.equals(mType, "proList")) {
            title1 = amount;
            title2 = activity.getBean().truename;
            title3 = activity.getBean().phone;
        } else if (TextUtils.equals(mType, "serList")) {
            title1 = amount;
            title2 = activity.getBean().truename;
            title3 = activity.getBean().phone;
        } else if (TextUtils.equals(mType, "fosterList")) {
            title1 = amount;
            title2 = activity.getBean().truename;
            title3 = activity.getBean().phone;
        } else if (TextUtils.equals(mType, "livingList")) {
            title1 = amount;
            title2 = activity.getBean().truename;
            title3 = activity.getBean().phone;
        }
        setHeadValue();
    }

    private void setHeadValue() {
        Log.e("print", "setHeadValue: " + title1);
        // Example: an empty amount shows as "0" beside the commission caption.
        title1 = TextUtils.isEmpty(title1) ? "0" : title1;
        title2 = TextUtils.isEmpty(title2) ? "0" : title2;
        title3 = TextUtils.isEmpty(title3) ? "0" : title3;

        tvTitle1.setText(TextViewUtil.CommonHeaderStyle(activity, title1, "提成金额（元）"));
        tvTitle2.setText(title2);
        tvTitle3.setText(title3);
    }

    /**
     * Number of rows loaded so far, which getData also sends to the host.
     */
    @Override
    public int getDataSize() {
        return data.size();
    }
}
