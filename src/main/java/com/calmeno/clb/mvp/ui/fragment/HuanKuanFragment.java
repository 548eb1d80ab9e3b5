/*
 * Shows a paged, selectable list of repayment orders that is driven by the hosting
 * OverdraftActivity. getData asks the activity for a page and passes it the current row count as
 * the offset. The activity later delivers the result to updateData, which appends it or replaces
 * the list on refresh. Tapping a row toggles its check and recomputes the total shown in a fixed
 * bottom bar. The bar's settle button joins the checked ids and hands them to the activity.
 * initSearch and initData must run before updateData, since that method uses tvPrice and the
 * adapter they create.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.OverdraftContract;
import com.calmeno.clb.mvp.model.entity.HuanKuan;
import com.calmeno.clb.mvp.ui.activity.OverdraftActivity;
import com.calmeno.clb.mvp.ui.adapter.huanKuanAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class HuanKuanFragment extends BaseFragment4 implements SwipeRefreshLayout.OnRefreshListener ,OverdraftContract.BaseView,View.OnClickListener{


    private huanKuanAdapter adapter;
    private List<HuanKuan> data = new ArrayList<>();


    private View footView;

    protected  OverdraftActivity activity;

    /**
     * This ensures an arguments bundle exists even when the framework recreates the fragment.
     * newInstance replaces the bundle with one holding "type".
     */
    public HuanKuanFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static HuanKuanFragment newInstance(String s) {
        HuanKuanFragment fragment = new HuanKuanFragment();
        Bundle args = new Bundle();
        args.putString("type", s);
        fragment.setArguments(args);
        return fragment;

    }
    /**
     * This is the bottom bar inflated in initSearch; tvPrice shows the checked total and tvGo
     * starts settlement.
     */
    protected View mLayout0;

    protected TextView tvPrice;

    protected TextView tvGo;

    /**
     * mTotal is the running sum that getTotal adds into, so it must be reset to 0 before each
     * recomputation. mPosition is the last tapped row, or -1 when no row is pending removal.
     */
    private float mTotal = 0.0f;
    private int mPosition = -1;

    @Override
    protected void initSearch() {
        mLayout0 = LayoutInflater.from(getContext()).inflate(
                R.layout.bottom_layout1, null, false);
        // Consuming every touch stops taps on the bar from reaching the list underneath it.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayout.addView(mLayout0,  params);
        tvPrice = (TextView) mLayout0.findViewById(R.id.z_d_price);
        tvGo = (TextView) mLayout0.findViewById(R.id.z_d_go);
        tvGo.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.z_d_go://去结算
                Go();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void Go(){
        if (activity == null) {
            return;
        }
        // The ids of checked rows are joined with a trailing comma, which is then cut off. For
        // example, checked ids 3 and 7 give "3,7," and then "3,7". With no checked row no comma
        // appears, and the user is asked to choose an order.
        String ids = "";
        for (HuanKuan item : data) {
             if (item.isCheck) {
                 ids += item.id + ",";
             }
        }
        if (ids.contains(",")) {
            ids = ids.substring(0, ids.lastIndexOf(","));
            activity.todoHuanKuan(ids);
        } else {
            UiUtils.alertShowCommon(getContext(), "请选择还款订单");
        }
    }

    @Override
    public void getData() {
       if (activity != null) {
           activity.getData(pullToRefresh, mType, getDataSize());
       }
    }

    @Override
    public void updateData(Object object) {
        // On refresh the old rows and the empty-page count are cleared, and the price display is
        // reset to ￥0.0 before the new page is added.
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
            mTotal = 0.0f;
            tvPrice.setText("￥" + getTotal());
        }
        List<HuanKuan> list = (List<HuanKuan>) object;
        if (list != null) {
            // An empty page adds nothing and only increments NullTime. A null result changes
            // neither.
            if (list != null && list.size() > 0) {
                data.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                NullTime++;
            }
        }
        refreshView();
    }


    private void initHeadFoot() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }

    String total;

    @Override
    public void initData() {
        activity = (OverdraftActivity) getActivity();
        // The swipe touch listener lets rows slide open to reveal their remove action.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new huanKuanAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                HuanKuan item = (HuanKuan) data;
                mPosition = position;
                switch (view.getId()) {
                    case R.id.main:
                        // The new check state is the inverse of the checkbox as it is drawn, and
                        // the redraw then shows the change. The total is reset to 0 first because
                        // getTotal adds to mTotal instead of starting from zero.
                        CheckBox group_check = (CheckBox) view.findViewById(R.id.group_check);
                        item.isCheck = !group_check.isChecked();
                        adapter.notifyDataSetChanged();
                        mTotal = 0.0f;
                        tvPrice.setText("￥" + getTotal());
                        break;
                        default:
                            break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }

    /**
     * This sums the prices of checked rows into mTotal and skips empty price strings. For example,
     * checked prices "12.5" and "7.5" starting from 0 give 20.0. A price that is not a number
     * makes Float.valueOf throw.
     */
    private float getTotal() {
        for (int i = 0; i < data.size(); i++) {
            HuanKuan produceMapper = data.get(i);
            if (produceMapper.isCheck) {
                if (!TextUtils.isEmpty(produceMapper.prices)) {
                    mTotal += Float.valueOf(produceMapper.prices);
                }

            }
        }
        return mTotal;
    }


    //滑动删除
    public void removeItem() {
        // This removes the row last tapped through the item listener, then clears mPosition so a
        // repeated call does nothing.
        if (mPosition >= 0) {
            data.remove(mPosition);
            adapter.notifyItemRemoved(mPosition);
            mPosition = -1;
        }
    }

    @Override
    public int getDataSize() {
        return data.size();
    }

    @Override
    protected void showSearch() {

    }
}
