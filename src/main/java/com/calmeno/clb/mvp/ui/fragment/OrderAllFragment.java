/*
 * Shows a paged list of product orders for one order type, plus a search panel that filters it by
 * keyword and by a start and end date. Requests go through the host ProductOrderActivity: getData
 * sends it the refresh flag, mType, mKey and the current row count. Results come back through
 * updateData, which clears the list on a refresh and otherwise appends. Taps on delete, send or
 * finish open a confirm dialog and record the tapped row in mPosition, and removeItem later drops
 * that row. The date range lives on the activity and is copied into the date fields whenever this
 * fragment becomes visible.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.OutboundContract;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.mvp.ui.activity.ProductOrderActivity;
import com.calmeno.clb.mvp.ui.adapter.OrderAllAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表fragment
 */
public class OrderAllFragment extends BaseFragment3 implements SwipeRefreshLayout.OnRefreshListener, OutboundContract.BaseView, View.OnClickListener {
    /**
     * Created in initData over data, so initData must run before updateData, removeItem or
     * getDataSize touch the list.
     */
    private OrderAllAdapter adapter;
    /**
     * Rows shown by the adapter; every change here is followed by a notify call on the adapter.
     */
    private List<ProductOrder> data = new ArrayList<>();
    /**
     * Holds the confirm dialog opened last, so that dialog's own button listeners can dismiss it.
     */
    private Dialog mDialog1;
    private View footView;
    /**
     * Index of the row last tapped, or -1 when none. Every item click sets it, and a dialog's
     * cancel button or removeItem resets it.
     */
    private int mPosition = -1;
    protected ProductOrderActivity activity;
    protected View mLayout0;
    protected TextView etStartTime;//搜索开始时间  条件
    protected TextView etEndTime;//搜索结束时间  条件
    protected TextView btnCancel;//搜索界面 取消
    protected TextView btnOk;//搜索界面 确认
    protected ClearEditText cetKey;//搜索关键词
    private SearchAdapter searchAdapter;//搜索分类的适配
    private RecyclerView searchRecyclerView;
    /**
     * Keyword sent to activity.getData; null until searchGo or resetSearch assigns it.
     */
    private String mKey;

    /**
     * Gives the fragment an empty arguments bundle when none is set, so getArguments is not null
     * when the platform recreates it through this no-argument constructor.
     */
    public OrderAllFragment() {
        if (null == getArguments()) {
            Bundle bundle = new Bundle();
            setArguments(bundle);
        }
    }

    /**
     * Stores the order type under the key "type", replacing the empty bundle the constructor set.
     */
    public static OrderAllFragment newInstance(String type) {
        OrderAllFragment fragment = new OrderAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initSearch() {
        // Inflated without a parent, so the layout params chosen below are the ones addView
        // applies.
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);
        //设置搜索展示点击区域，不给下面的recycerview点击事件
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // On a tablet the panel wraps its width and fills the height. On a phone it fills the
        // width and wraps its height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, layoutParams);
        }
        searchRecyclerView = mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // The lookup gets both the adapter and the grid, so each position's span comes from the
        // adapter instead of always one of the three columns.
        SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(searchAdapter, gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(lookup);
        searchRecyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setAdapter(searchAdapter);

        cetKey = mLayout0.findViewById(R.id.search_et_input);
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
    protected void onFirstUserVisible() {
        // Cached here and later read without a null check by onUserVisible, resetSearch, searchGo
        // and the dialog callbacks, so those depend on this having run with a ProductOrderActivity
        // host.
        activity = (ProductOrderActivity) getActivity();
        if (activity != null) {
            etStartTime.setText(activity.mStartTime);
            etEndTime.setText(activity.mEndTime);
        }
        super.onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
        etStartTime.setText(activity.mStartTime);
        etEndTime.setText(activity.mEndTime);
        super.onUserVisible();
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
                // Clears the fields, the keyword and the activity's dates and unchecks the
                // categories, but sends no new request.
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok:
                searchGo();
                break;
            default:
                // Any other id is passed to the base class.
                super.onClick(v);
                break;
        }
    }

    /**
     * 重置搜索条件
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        mKey = "";
        activity.mStartTime = "";
        activity.mEndTime = "";
        cetKey.setText("");
    }

    /**
     * 搜索
     */
    private void searchGo() {
        // The dates are copied to the activity before validation, so even a rejected search leaves
        // the activity holding what the fields show.
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();
        mKey = cetKey.getText().toString();
        // Example: keyword "" and both dates "" gives only the toast and no request. Any one
        // non-empty condition sends a request.
        if (TextUtils.isEmpty(mKey) && TextUtils.isEmpty(activity.mStartTime) && TextUtils.isEmpty(activity.mEndTime)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
        } else {
            // Setting the refresh flag makes updateData clear the old rows before appending, so
            // the search results replace the current list.
            pullToRefresh = true;
            LogUtils.d("search-searchGo");
            getData();
            clickSearch();
        }
    }

    @Override
    public void getData() {
        LogUtils.d("search-getData");
        if (activity != null) {
            // Sends the refresh flag, order type, keyword and the number of rows already loaded.
            activity.getData(pullToRefresh, mType, mKey, getDataSize());//调用加载方法
        }
    }

    @Override
    protected void showSearch() {
    }

    @Override
    public void updateData(Object object) {
        // A refresh drops the old rows and resets NullTime to 0. After that, NullTime counts the
        // empty responses that follow. Example: a refresh returning 10 orders leaves 10 rows and
        // NullTime 0; a following empty load leaves 10 rows and NullTime 1.
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        // Unchecked cast, so the object passed in must be a List of ProductOrder or null.
        List<ProductOrder> temp = (List<ProductOrder>) object;
        if (null != temp && temp.size() > 0) {
            data.addAll(temp);
            Log.e("print", "data.size(): " + data.size());
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        // Runs on both paths, including empty responses.
        refreshView();
    }

    /**
     * 初始化底部View
     */
    private void initHeadFoot() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        // Added after the adapter exists, so the footer follows the order rows.
        adapter.addFooterView(footView);

    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        // Routes touches to swipeable rows so their hidden buttons can be revealed.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new OrderAllAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                ProductOrder order = (ProductOrder) data;
                Log.e("print", "onItemClick: " + order.toString());
                // Recorded before the switch, so it is set even when the tapped view matches no
                // case.
                mPosition = position;
                Log.e("print", "mPosition: " + mPosition);
                switch (view.getId()) {
                    case R.id.main:
                        if (activity != null) {
                            activity.getOrderDetail(order);
                        }
                        break;
                    case R.id.delete:
                        if (activity != null) {
                            // Integer.valueOf throws NumberFormatException when order_id is not an
                            // integer string.
                            showConfirm(Integer.valueOf(order.order_id));
                        }
                        break;
                    case R.id.send:
                        if (activity != null) {
                            // order_state "30" opens the finish dialog. State "20", or
                            // shipping_method "1" with any other state, opens the send dialog.
                            // Anything else does nothing.
                            if (TextUtils.equals(order.order_state, "30")) {
                                showConfirmFinish(Integer.valueOf(order.order_id));
                            } else if (TextUtils.equals(order.order_state, "20") || TextUtils.equals(order.shipping_method, "1")) {
                                showConfirmSend(Integer.valueOf(order.order_id));
                            }
                        }
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }

    /**
     * 确认删除
     */
    private void showConfirm(int id) {
        // Confirm asks the activity to delete with this fragment's type and keeps mPosition so
        // removeItem can drop the row. Cancel clears mPosition so a later removeItem does nothing.
        mDialog1 = DialogUtil.showCommonConfirm(getActivity(), "确认删除该订单吗？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.delOrder(id, mType);
                mDialog1.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog1.dismiss();
                mPosition = -1;
            }
        });
        mDialog1.show();
    }

    /**
     * Confirm asks the activity to ship the order, and cancel clears mPosition, following the same
     * pattern as the delete dialog.
     */
    private void showConfirmSend(int id) {
        mDialog1 = DialogUtil.showCommonConfirm(getActivity(), "确认发货吗？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.sendOrder(id);
                mDialog1.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog1.dismiss();
                mPosition = -1;
            }
        });
        mDialog1.show();
    }

    /**
     * 确认完成
     */
    private void showConfirmFinish(int id) {
        // Confirm asks the activity to finish the order, and cancel clears mPosition.
        mDialog1 = DialogUtil.showCommonConfirm(getActivity(), "确认完成吗？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finishedOrder(id);
                mDialog1.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog1.dismiss();
                mPosition = -1;

            }
        });
        mDialog1.show();
    }

    /**
     * Removes the row recorded by the last click. Example: tapping delete on the third row sets
     * mPosition to 2, so index 2 is removed and notified, then mPosition returns to -1 and a
     * second call does nothing.
     */
    public void removeItem() {
        if (mPosition >= 0) {
            Log.e("print", "data: " + mPosition);
            data.remove(mPosition);
            adapter.notifyItemRemoved(mPosition);
            mPosition = -1;
        }
    }

    @Override
    public int getDataSize() {
        return data.size();
    }

}
