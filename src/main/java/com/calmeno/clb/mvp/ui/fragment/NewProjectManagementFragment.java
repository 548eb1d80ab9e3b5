/*
 * Lists projects in a RecyclerView, with search text, pull-to-refresh, paged load-more, and
 * dialogs to add, edit or delete a project. The adapter is built over the presenter's project
 * list, and the success callbacks only notify the adapter or call the presenter again, so rows
 * show whatever that list holds. Edit and delete store the tapped row in mPosition or mDelPosition
 * so that the later success callback updates the right row. Projects with the reserved name
 * checked in both tap branches get an alert instead of the edit or delete dialog.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewProjectManagementComponent;
import com.calmeno.clb.mvp.contract.NewProjectManagementContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.NewProjectManagementPresenter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Describe: 新项目管理
 */
public class NewProjectManagementFragment extends BaseFragment<NewProjectManagementPresenter> implements NewProjectManagementContract.View {

    /**
     * The ids mix com.calmeno.tatavet.R and com.calmeno.clb.R; each id must exist in the R class it names.
     */
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.keyTv)
    EditText keyTv;
    @BindView(com.calmeno.tatavet.R.id.lookTv)
    TextView lookTv;
    @BindView(R.id.addProjectTv)
    TextView addProjectTv;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Raw BaseQuickAdapter, so the click handlers cast items to Project2.
     */
    BaseQuickAdapter adapter;

    public static NewProjectManagementFragment newInstance() {
        NewProjectManagementFragment fragment = new NewProjectManagementFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewProjectManagementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_project_management_layout, container,false);
    }

    /**
     * Refresh sends page 0 and leaves the counter at 1; load-more increments it before requesting,
     * so the first load-more after a refresh asks for page 2.
     */
    private int page = 0;
    /**
     * Taken from the first project of the last full load; while it is null, load-more never stops
     * on its own.
     */
    private ReceiveData.PageInfo page_info;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cached for the dialogs and the layout manager.
        activity = getActivity();
        adapter = new BaseQuickAdapter<Project2, BaseViewHolder>(R.layout.fragment_item_project, mPresenter.getProjects()) {
            @Override
            protected void convert(BaseViewHolder helper, Project2 item) {

                // Registering the child ids lets onItemChildClick receive taps on the delete and
                // edit buttons.
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.tv_edit);
                helper.setText(R.id.tv_project_name, item.getName());
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // The alert and early return keep the confirm dialog from opening for the
                        // reserved project.
                        if ("快捷记账".equals(mPresenter.getProjects().get(i).getName())) {
                            UiUtils.alertShowCommon(getActivity(), "系统自带快捷记账项目，且不可编辑或删除");
                            return;
                        }
                        // The dialog is stored in dialogDelet so the confirm click can dismiss it.
                        dialogDelet = DialogUtil.showNewCommonConfirm(activity, "删除项目", "是否删除该项目？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("print", "onClick:删除" + i);
                                String id = ((Project2) adapter.getItem(i)).getId();
                                // Sends the delete with the action string and the project id, read
                                // from the adapter item at the tapped position.
                                mPresenter.delProject("del_project", id);
                                dialogDelet.dismiss();
                                // mDelPosition is set only when confirming; onDelProjectSuccess
                                // removes this row, and edit taps do not change it.
                                mDelPosition = i;
                            }
                        }, "确定", "取消");
                        break;
                    case R.id.tv_edit:
                        // Set before the reserved-name check, so a blocked tap still updates it.
                        mPosition = i;
                        Project2 project = mPresenter.getProjects().get(i);
                        if ("快捷记账".equals(project.getName())) {
                            UiUtils.alertShowCommon(getActivity(), "系统自带快捷记账项目，且不可编辑或删除");
                            return;
                        }

                        showInputPopupWindow(project);
                        break;
                }
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(adapter);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                // Example: with 3 total pages and the counter at 3, it becomes 4, which is over 3,
                // so it goes back to 3 and the footer shows no more data without a request.
                if (page_info != null && page > page_info.getTotalPages()) {
                    page--;
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Uses the current search text; onLoadProjectsSuccess ends the load-more state.
                mPresenter.loadProjects(keyTv.getText().toString(),page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh animation ends after 300 ms whether or not the request has finished.
                refreshlayout.finishRefresh(300);
                page = 0;
                // The post-increment sends page 0 and leaves the counter at 1 for the next
                // load-more.
                mPresenter.getAllProjects(keyTv.getText().toString(), page++);
            }
        });
        // Starts the first load by triggering onRefresh.
        refreshLayout.autoRefresh();
        keyTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box reloads the full list; non-empty text is searched only
                // when lookTv is tapped.
                if (TextUtils.isEmpty(keyTv.getText().toString())) {
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    private Dialog dialogDelet;
    private Activity activity;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @OnClick({com.calmeno.tatavet.R.id.lookTv, R.id.addProjectTv})
    public void onViewClicked(View view) {
        // lookTv refreshes with the current search text; addProjectTv opens the dialog with no
        // project, which means add mode.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.lookTv:
                refreshLayout.autoRefresh();
                break;
            case R.id.addProjectTv:
                showInputPopupWindow(null);
                break;
            default:
                break;
        }
    }

    /**
     * A null project means add: the title differs and the field starts empty. Otherwise the dialog
     * edits that project and starts with its name.
     */
    private void showInputPopupWindow(Project2 project) {

        DialogUtil.showNewCommonEditDialog(getActivity(), project == null ? "新增项目" : "编辑项目", "请输入名称", project == null ? "" : project.getName(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener expects the view passed to it to be a TextView that holds the
                // entered name.
                String str = ((TextView) v).getText().toString();

                if (project == null)
                    mPresenter.addProject(str);
                else
                    mPresenter.editProject(project, str);
            }
        }, "确定", "取消", "2");
    }

    @Override
    public void onGetAllProjectSuccess() {
        if (mPresenter.getProjects().size() > 0) {
            // Page info is read from the first project only, and only when the list is non-empty.
            page_info = mPresenter.getProjects().get(0).page_info;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAllProjectFailed(String msg) {

    }

    @Override
    public void onAddProjectSuccess() {
        UiUtils.alertShowCommon(getContext(), "添加成功");
        // Reloads from page 0 and advances the counter, the same way pull-to-refresh does.
        page = 0;
        mPresenter.getAllProjects(keyTv.getText().toString(), page++);
    }

    @Override
    public void onAddProjectFailed(String msg) {

    }

    @Override
    public void onDelProjectSuccess() {
        // Removes the row saved when the delete was confirmed.
        adapter.remove(mDelPosition);
    }

    @Override
    public void delProjectFailed(String msg) {

    }

    @Override
    public void onEditProjectSuccess() {
        UiUtils.alertShowCommon(getContext(), "编辑成功");
        // Rebinds only the saved row, so the new name shows only if the project at that position
        // already holds it.
        adapter.notifyItemChanged(mPosition);
    }

    private int mPosition;
    private int mDelPosition;

    @Override
    public void onLoadProjectsSuccess() {
        refreshLayout.finishLoadMore();
    }

}
