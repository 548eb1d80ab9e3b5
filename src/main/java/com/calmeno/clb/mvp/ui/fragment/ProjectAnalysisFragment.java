/*
 * Lists the amount booked on each project as a two-line row, loaded page by page through the host
 * activity. getData asks ChargeAccountActivity for more rows and passes how many are already held.
 * The host's answer arrives in updateData, which replaces mData or extends it depending on the
 * inherited pullToRefresh flag, then redraws the list and the empty layout.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务分析 page of the bookkeeping screen (ChargeAccountActivity, type "cwfx"): the amount booked on
 * each project, page by page. Requests go through the host, whose presenter answers into
 * updateData.
 */
public class ProjectAnalysisFragment extends BaseFragment3 {
    /**
     * Row list shared with the adapter. Its size is the count that getData sends to the host.
     */
    private final List<Project> mData = new ArrayList<>();
    private BaseQuickAdapter<Project, BaseViewHolder> adapter;

    /**
     * Gives a fragment made through this constructor alone a non-null arguments Bundle.
     * newInstance then replaces it with one holding the type.
     */
    public ProjectAnalysisFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static ProjectAnalysisFragment newInstance(String type) {
        ProjectAnalysisFragment fragment = new ProjectAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // simple_list_item_2 shows the project name in text1 and the amount in text2 with a ¥
        // prefix, so an amount of 12.5 reads ¥12.5.
        adapter = new BaseQuickAdapter<Project, BaseViewHolder>(android.R.layout.simple_list_item_2, mData) {
            @Override
            protected void convert(BaseViewHolder helper, Project item) {
                helper.setText(android.R.id.text1, item.projectname);
                helper.setText(android.R.id.text2, "¥" + item.amount);
            }
        };
        RecyclerView.Adapter<?> recyclerAdapter = adapter;
        mRecyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void getData() {
        // Outside ChargeAccountActivity nothing is requested, and the list stays as it is.
        if (getActivity() instanceof ChargeAccountActivity) {
            ((ChargeAccountActivity) getActivity()).getProjectAnalyseList(pullToRefresh, "", "", "", getDataSize());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateData(Object data) {
        // A refresh drops the old rows and resets NullTime, so NullTime counts the empty or
        // non-list answers since the last refresh.
        if (pullToRefresh) {
            mData.clear();
            NullTime = 0;
        }
        if (data instanceof List && !((List<?>) data).isEmpty()) {
            mData.addAll((List<Project>) data);
        } else {
            NullTime++;
        }
        adapter.notifyDataSetChanged();
        // The empty layout shows only when no rows are held at all, so an empty later page leaves
        // the earlier rows visible.
        mEmptyLayout.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initSearch() {
    }

    @Override
    protected void showSearch() {
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }
}
