/*
 * Shows a paged, selectable list of HuoTi items for NewProductSelectActivity. getData requests a
 * page with the user's token and the current row count as the offset. updateData appends the
 * returned rows or replaces them on refresh. Tapping a row flips its check and reports the item to
 * the activity through updateHuoTiToCard.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;
import com.calmeno.clb.mvp.ui.adapter.HuoTiItemAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

public class HuoTiFragment extends BaseFragment1 implements SwipeRefreshLayout.OnRefreshListener
        , View.OnClickListener {


    private HuoTiItemAdapter adapter;
    private ArrayList<HuoTi> data = new ArrayList<>();


    private View footView;

    protected NewProductSelectActivity activity;

    public HuoTiFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static HuoTiFragment newInstance(String s) {
        HuoTiFragment fragment = new HuoTiFragment();
        Bundle args = new Bundle();
        args.putString("type", s);
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void getData() {
        // The activity is looked up on first use in case getData runs before initData.
        if (activity == null) {
            activity = (NewProductSelectActivity) getActivity();
        }
        // Rows are cleared before the request on refresh, so the offset sent is 0. For example,
        // with 20 rows shown a refresh sends 0, while a load-more sends 20.
        if (pullToRefresh) {
            data.clear();
        }
        activity.getHuoTiList(pullToRefresh, mType, UserManage.getInstance().getUser().getToken(), data.size());
    }

    public void updateData(Object object) {
        // On refresh the list and the empty-page count are reset again, dropping any rows that
        // arrived since the request.
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        List<HuoTi> list = (List<HuoTi>) object;
        if (list != null) {
            // An empty page adds nothing and only increments NullTime; a null result changes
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
        // The adapter wraps the data list itself, so changes to data appear after the notify
        // calls.
        activity = (NewProductSelectActivity) getActivity();
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new HuoTiItemAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                HuoTi item = (HuoTi) data;
                switch (view.getId()) {
                    case R.id.main:
                        setCheck(item);
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.setBackgroundResource(R.color.background2);
        mRecyclerView.setAdapter(adapter);
    }

    private void setCheck(HuoTi ht){
        // Rows are matched by id with TextUtils.equals, which accepts null ids, and only the first
        // match is changed. The second argument to updateHuoTiToCard is the inverse of the new
        // state: it is true when the row has just been unchecked.
        for (HuoTi item : data) {
             if (TextUtils.equals(item.id, ht.id)) {
                 item.isCheck = !item.isCheck;
                 activity.updateHuoTiToCard(ht, !item.isCheck);
                 break;
             }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public int getDataSize() {
        return data.size();
    }

    @Override
    protected void initSearch() {

    }

    @Override
    public void showSearch() {

    }
}
