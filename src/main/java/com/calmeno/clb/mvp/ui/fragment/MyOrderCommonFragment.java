/*
 * Shows one type of order as a list inside MyOrderActivity, with a search panel for a keyword and
 * a start and end time above it. The host activity does the fetching: getData passes
 * pullToRefresh, mType, the keyword and the current row count to activity.getData, and results
 * come back through updateData. The start and end times are held on the activity rather than here,
 * so they are copied back into the time fields each time the fragment becomes visible. Tapping an
 * item opens its detail, commits it, dials its phone or deletes it. A delete records the tapped
 * position in mPosition so removeItem can later drop that row.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OutboundContract;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.ui.activity.MyOrderActivity;
import com.calmeno.clb.mvp.ui.adapter.MyOrderCommonAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyOrderCommonFragment extends BaseFragment3 implements SwipeRefreshLayout.OnRefreshListener, OutboundContract.BaseView, View.OnClickListener {
    protected ClearEditText cetKey;
    protected TextView etEndTime;
    protected TextView etStartTime;
    protected TextView btnCancel;
    protected TextView btnOk;
    protected View mLayout0;
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;
    protected MyOrderActivity activity;
    /**
     * Backing list handed to the adapter as the same instance; updateData and removeItem change it
     * in place, so each change must be followed by an adapter notify.
     */
    private List<MyOrder> data = new ArrayList<>();
    private MyOrderCommonAdapter adapter;
    private String mKey;
    private Dialog dialog1, mDialog1;

    private View footView;
    /**
     * Adapter position of the last tapped item, or -1 for none; removeItem acts only when this is
     * zero or more.
     */
    private int mPosition = -1;

    /**
     * Guarantees getArguments is non-null for a bare construction; newInstance then replaces this
     * bundle with one carrying "type".
     */
    public MyOrderCommonFragment() {
        if (getArguments() == null)
            setArguments(new Bundle());
    }

    public static MyOrderCommonFragment newInstance(String type) {
        MyOrderCommonFragment fragment = new MyOrderCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Tablets get three columns and phones one.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        }
    }

    @Override
    protected void initSearch() {
        // Inflated with no parent so the LayoutParams given to addView below decide its size.
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);
        // Returning true consumes every touch on the panel, so touches do not pass through to
        // views behind it.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // On a tablet the panel wraps its width and fills the height; otherwise it fills the width
        // and wraps its height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, param);
        } else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, param);
        }

        searchRecyclerView = (RecyclerView) mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);

        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, manager));
        searchRecyclerView.setLayoutManager(manager);
        searchRecyclerView.setAdapter(searchAdapter);

        cetKey = (ClearEditText) mLayout0.findViewById(R.id.search_et_input);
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
    protected void onFirstUserVisible() {
        // The activity is cached here, and onUserVisible and the search handlers use it without a
        // null check, so they depend on this having run first.
        activity = (MyOrderActivity) getActivity();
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
    protected void showSearch() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel clears the inputs, the keyword, the activity's times and the adapter's
            // checked items, but does not reload the list.
            case R.id.search_btn_cancel:
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok:
                searchGo();
                break;
            case R.id.search_start_time:
                // The picker is given etStartTime as its target; searchGo reads the field's text
                // back later.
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

    /**
     * Clears both the local fields and the times stored on the activity, so other readers of those
     * times see the reset too.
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
     * Copies the times onto the activity before checking them, so a search with all three inputs
     * empty still overwrites the stored times, then shows a toast and loads nothing. Otherwise
     * pullToRefresh makes updateData replace the list instead of appending to it.
     */
    private void searchGo() {
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();
        mKey = cetKey.getText().toString();
        if (TextUtils.isEmpty(mKey)
                && TextUtils.isEmpty(activity.mStartTime)
                && TextUtils.isEmpty(activity.mEndTime)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
        } else {
            pullToRefresh = true;
            LogUtils.d("search-searchGo");
            getData();
            clickSearch();
        }
    }

    //加载数据
    @Override
    public void getData() {
        // getDataSize is read before any clearing, so on a refresh it still reports the old row
        // count; clearing happens only in updateData.
        LogUtils.d("search-getData");
        if (activity != null) {
            activity.getData(pullToRefresh, mType, mKey, getDataSize());
        }
    }

    @Override
    public void updateData(Object object) {
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        List<MyOrder> Mlist = (List<MyOrder>) object;
        if (Mlist != null && Mlist.size() > 0) {
            data.addAll(Mlist);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }

    /**
     * Requires adapter to exist, so it runs at the end of initData.
     */
    private void initHeadFoot() {
        //脚部
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }

    @Override
    public void initData() {
        // Lets SwipeItemLayout rows inside the list react to swipe gestures.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));

        adapter = new MyOrderCommonAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<MyOrder>() {
            @Override
            public void onItemClick(View view, int viewType, MyOrder data, int position) {
                // The data parameter shadows the field of the same name; this is the tapped item
                // only.
                MyOrder data1 = data;
                mPosition = position;
                switch (view.getId()) {
                    case R.id.main:
                        if (activity != null) {
                            activity.getOrderDetail(data1);
                        }
                        break;
                    case R.id.item_type:
                        if (activity != null) {
                            //提交订单
                            if (!TextUtils.isEmpty(data1.getId()) && !TextUtils.isEmpty(data1.getAgentid())) {
                                activity.commitOrder(UserManage.getInstance().getUser().getToken(), Integer.valueOf(data1.getId()), Integer.valueOf(data1.getAgentid()));
                            }
                        }
                        break;
                    case R.id.item_phone:
                        initDialog(data1.getPhone());
                        break;
                    case R.id.delete:
                        if (activity != null) {
                            // The id is parsed here, and mPosition stays set so removeItem can
                            // drop this row.
                            showConfirm(Integer.valueOf(data1.getId()));
                        }
                        break;
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }

    /**
     * After confirming, asks for CALL_PHONE and, only if granted, opens the dialer with a tel:
     * URI; ACTION_DIAL shows the number without placing the call. A denial or error does nothing.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Confirming calls activity.delOrder with the id and mType and leaves mPosition set.
     * Cancelling resets mPosition to -1, so a later removeItem cannot drop the wrong row.
     */
    private void showConfirm(int id) {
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
     * Drops the row at mPosition and then resets it to -1, so calling this a second time does
     * nothing.
     */
    public void removeItem() {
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
}
