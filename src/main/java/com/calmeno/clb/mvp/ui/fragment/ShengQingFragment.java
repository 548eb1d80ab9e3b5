package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.OverdraftContract;
import com.calmeno.clb.mvp.model.entity.DaiLiShang;
import com.calmeno.clb.mvp.ui.activity.OverdraftActivity;
import com.calmeno.clb.mvp.ui.adapter.DaiLiShangAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ShengQingFragment extends BaseFragment4 implements SwipeRefreshLayout.OnRefreshListener, OverdraftContract.BaseView, View.OnClickListener {

    protected OverdraftActivity activity;
    private DaiLiShangAdapter adapter;
    private List<DaiLiShang> data = new ArrayList<>();
    /**
     * -1 means no row is pending. It is set on an item tap and cleared on cancel or removal. It is
     * kept after confirming, so removeItem knows which row to drop.
     */
    private int mPosition = -1;
    private Dialog mDialog1;
    protected TextView btnGo;

    private View footView;

    public ShengQingFragment() {
        // Required empty public constructor
        if (getArguments() == null) {
            // At construction no arguments are attached, so an empty Bundle is set; newInstance
            // replaces it.
            setArguments(new Bundle());
        }
    }


    public static ShengQingFragment newInstance(String type) {
        ShengQingFragment fragment = new ShengQingFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    protected View mLayout0;
    String total;

    @Override
    protected void initSearch() {
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.bottom_layout2, null, false);
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches on the bar itself so they do not fall through to
                // what lies behind it. The button still gets its clicks, because a child sees
                // touch events before this listener does.
                return true;
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayout.addView(mLayout0, params);

        btnGo = (TextView) mLayout0.findViewById(R.id.add_go);
        btnGo.setText("申请透支额度");
        btnGo.setOnClickListener(this);

    }

    @Override
    protected void showSearch() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.add_go) {
            // Ids other than the add button go to BaseFragment4's handler.
            super.onClick(v);
        } else {
            Go();
        }
    }

    private void Go() {
        if (activity != null) {
            activity.requestOverDraftList();
        }
    }

    @Override
    public void getData() {
        if (activity != null) {
            // The row count tells the host how much is already loaded, for example 20 after one
            // page of 20.
            activity.getData(pullToRefresh, mType, getDataSize());
        }
    }

    @Override
    public void updateData(Object d) {
        // A refresh clears the rows and resets NullTime before adding anything. A non-null empty
        // list raises NullTime by one, a null list changes nothing, and refreshView runs in every
        // case.
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        List<DaiLiShang> list = (List<DaiLiShang>) d;
        if (list != null) {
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
        footView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }

    @Override
    public void initData() {
        // The host must be an OverdraftActivity. Until this runs, activity is null, so Go and
        // getData do nothing.
        activity = (OverdraftActivity) getActivity();
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));

        // The adapter wraps this.data itself, so changes made by updateData and removeItem show
        // once the notify calls run.
        adapter = new DaiLiShangAdapter(this.data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                DaiLiShang entity = (DaiLiShang) data;
                mPosition = position;
                if (view.getId() == R.id.item_status) {
                    showConfirm(entity.agentid);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();

    }


    private void showConfirm(final String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getActivity(), "确认申请透支吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    // agentid must be a decimal int string, or Integer.valueOf throws
                    // NumberFormatException. mPosition is left set so that removeItem can act on
                    // this row.
                    activity.todo(Integer.valueOf(id));
                }
                mDialog1.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();
                mPosition = -1;
            }
        });
        mDialog1.show();
    }


    public void removeItem() {
        // Does nothing when no row is pending, so a call after cancel, or a repeated call, changes
        // no rows.
        if (mPosition >= 0) {
            data.remove(mPosition);
            adapter.notifyItemRemoved(mPosition);
            mPosition = -1;
        }
    }

    @Override
    public int getDataSize() {
        // The footer is not counted, because only the backing list is measured.
        return data.size();
    }
}
