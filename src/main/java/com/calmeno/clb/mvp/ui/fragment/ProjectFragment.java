/*
 * Lists the bookkeeping projects through the host ChargeAccountActivity and lets a row be renamed
 * or deleted. getData asks the host for rows and passes the current row count. The host's answer
 * lands in updateData, which replaces the rows on a pull-to-refresh and appends them otherwise.
 * Edit and delete call back into the host only when the user holds the matching access right. A
 * successful delete comes back through deleteResult, which reloads the list from the start.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.adapter.ProjectAdapter;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理 page of the bookkeeping screen (ChargeAccountActivity, type "xmgl"): the bookkeeping
 * projects, page by page; a row is renamed (the host's edit dialog) or deleted. Requests go through
 * the host, whose presenter answers into updateData / deleteResult.
 */
public class ProjectFragment extends BaseFragment3 {
    private final List<Project> mData = new ArrayList<>();
    private ProjectAdapter adapter;
    /**
     * Kept in a field so the confirm listener can dismiss its own dialog, since that listener runs
     * only after the assignment.
     */
    private Dialog deleteDialog;

    /**
     * Makes sure a fragment built through this constructor alone has non-null arguments.
     * newInstance then replaces them with a Bundle holding the type.
     */
    public ProjectFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static ProjectFragment newInstance(String type) {
        ProjectFragment fragment = new ProjectFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null when the fragment is detached or hosted by another activity. Every caller checks for
     * null before using it.
     */
    private ChargeAccountActivity host() {
        return getActivity() instanceof ChargeAccountActivity ? (ChargeAccountActivity) getActivity() : null;
    }

    @Override
    protected void initData() {
        adapter = new ProjectAdapter(mData, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Project project = (Project) data;
                ChargeAccountActivity host = host();
                // The id must be a non-empty digit string, because both actions pass it through
                // Integer.parseInt. Taps on a row whose id is "" or "a1" are ignored.
                if (host == null || TextUtils.isEmpty(project.id) || !TextUtils.isDigitsOnly(project.id)) {
                    return;
                }
                if (view.getId() == R.id.edit) {
                    // Renaming needs right "128" and deleting needs "129" in the user's auth list.
                    // When Permission.checkAccess returns false, nothing happens.
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "128")) {
                        host.showEditProject(Integer.parseInt(project.id), project.projectname);
                    }
                } else if (view.getId() == R.id.delete) {
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "129")) {
                        deleteDialog = DialogUtil.showNewCommonConfirm(getActivity(), "删除项目", "确定删除【" + project.projectname + "】吗？", v -> {
                            deleteDialog.dismiss();
                            // The dialog closes before the request is sent. The list changes only
                            // after deleteResult reports success.
                            host.deleteProject(Integer.parseInt(project.id));
                        }, "删除", "取消");
                        deleteDialog.show();
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void getData() {
        ChargeAccountActivity host = host();
        if (host != null) {
            host.getProjectList(pullToRefresh, ChargeAccountActivity.XMGL, getDataSize());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateData(Object data) {
        if (pullToRefresh) {
            mData.clear();
            NullTime = 0;
        }
        // An answer that is not a non-empty list adds no rows and raises NullTime instead. A later
        // refresh sets NullTime back to 0.
        if (data instanceof List && !((List<?>) data).isEmpty()) {
            mData.addAll((List<Project>) data);
        } else {
            NullTime++;
        }
        adapter.notifyDataSetChanged();
        mEmptyLayout.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A deleted project is gone from the list after it is read again. */
    public void deleteResult(boolean success) {
        if (success) {
            onRefresh();
        }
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
