/*
 * Shows the account projects and lets the user add, rename and delete them, with pull-to-refresh
 * and paged load-more. The presenter owns the project list and the adapter shows that same list,
 * so the activity only tells the adapter to redraw when a presenter callback such as
 * onGetAllProjectSuccess, onDelProjectSuccess or onEditProjectSuccess arrives. A tap on a row's
 * edit button stores that row in mPosition, a confirmed delete in mDelPosition, and the later
 * success callback updates only that row. Paging state (page and page_info) is kept here and reset
 * on every refresh and after an add.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerAccountProjectsManageComponent;
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.AccountProjectsManagePresenter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 管理项目
 */
public class AccountProjectsManageActivity extends BaseActivity<AccountProjectsManagePresenter> implements AccountProjectsManageContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_add_bill)
    TextView tvAddBills;
    /**
     * Row list backed directly by the presenter's project list, so changes to that list appear
     * only after a notify call.
     */
    BaseQuickAdapter adapter;
    /**
     * Kept in a field so the confirm button's listener can close the very dialog it belongs to.
     */
    private Dialog dialogDelet;
    /**
     * Row index of the last edit tap; onEditProjectSuccess acts on this row.
     */
    private int mPosition;
    /**
     * Row of the delete last confirmed; onDelProjectSuccess removes it.
     */
    private int mDelPosition;
    /**
     * Paging totals taken from the first project of the latest full load; it stays null until a
     * load returns at least one project, and while it is null load-more never closes itself.
     */
    private ReceiveData.PageInfo page_info;

    /**
     * Opens this screen so the caller gets its result back under requestCode.
     */
    public static final void startAccountProjectsManageActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AccountProjectsManageActivity.class), requestCode);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view, which fills mPresenter before it is
        // used in initData.
        DaggerAccountProjectsManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_account_projects_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.white));
        navTitle.setText("管理项目");

        adapter = new BaseQuickAdapter<Project2, BaseViewHolder>(com.calmeno.clb.R.layout.item_project, mPresenter.getProjects()) {
            @Override
            protected void convert(BaseViewHolder helper, Project2 item) {
                // Registers delete and edit as child clicks so they reach the child-click listener
                // below rather than a whole-row click.
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_edit);
                helper.setText(com.calmeno.clb.R.id.tv_project_name, item.getName());
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.tv_edit:
                        mPosition = position;
                        Project2 item = mPresenter.getProjects().get(position);
                        // The project with this exact built-in name can't be edited; only an alert
                        // is shown and mPosition is still updated.
                        if ("快捷记账".equals(item.getName())) {
                            UiUtils.alertShowCommon(AccountProjectsManageActivity.this, "系统自带快捷记账项目，且不可编辑或删除");
                        } else {
                            showInputPopupWindow(item);
                        }
                        break;
                    case com.calmeno.clb.R.id.tv_delete:
                        Project2 item_del = mPresenter.getProjects().get(position);
                        if ("快捷记账".equals(item_del.getName())) {
                            UiUtils.alertShowCommon(AccountProjectsManageActivity.this, "系统自带快捷记账项目，且不可编辑或删除");
                        } else {
                            // Deletion waits for the confirm button; cancelling leaves the list
                            // and mPosition unchanged.
                            dialogDelet = DialogUtil.showNewCommonConfirm(AccountProjectsManageActivity.this, "删除项目", "是否删除该项目？",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Log.e("print", "onClick:删除" + position);
                                            // The id is read through the adapter when confirm is
                                            // pressed, using the position captured when the dialog
                                            // was opened.
                                            String id = ((Project2) adapter.getItem(position)).getId();
                                            mPresenter.delProject("del_project", id);
                                            dialogDelet.dismiss();
                                            // Recording the row here lets onDelProjectSuccess
                                            // remove exactly this row; edit taps do not change it.
                                            mDelPosition = position;
                                        }
                                    }, "确定", "取消");
                        }
                }

            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Loads the list at once; autoRefresh below then triggers onRefresh, which requests it
        // again.
        mPresenter.getAllProjects();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances first and steps back if that passes the last page: at page 2 of 2 it
                // becomes 3, 3 > 2, so it returns to 2 and load-more is closed with no more data.
                page++;
                if (null != page_info && page > page_info.getTotalPages()) {
                    page--;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                mPresenter.loadProjects("", page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh spinner after 300 ms instead of waiting for the request to
                // finish.
                refreshLayout.finishRefresh(300);
                // Resets paging so the next load-more asks for page 1.
                page = PAGE_START;
                mPresenter.getAllProjects();
            }
        });
        refreshLayout.autoRefresh();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * First page index; page returns here on each refresh.
     */
    private static final int PAGE_START = 0;
    /**
     * 当前页码
     */
    private int page = 0;

    /**
     * Back closes the screen; the add button opens the name dialog with no project, which means
     * create.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.tv_add_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.tv_add_bill:
                showInputPopupWindow(null);
                break;
        }
    }

    /**
     * A null project means create a new one, otherwise rename the given one; the dialog title and
     * prefilled text follow the same choice.
     */
    private void showInputPopupWindow(Project2 item_del) {
        DialogUtil.showNewCommonEditDialog(this,
                item_del == null ? "新增项目" : "编辑项目",
                "请输入名称", item_del == null ? "" : item_del.getName(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view passed to the listener is read as the text field holding the
                        // typed name.
                        TextView et = (TextView) v;
                        String name = et.getText().toString();
                        if (item_del == null)
                            mPresenter.addProject(name);
                        else
                            mPresenter.editProject(item_del, name);
                    }
                }, "确定", "取消", "2");
    }

    @Override
    public void onGetAllProjectSuccess() {
        // page_info comes from the first entry only; an empty list keeps whatever value was there
        // before.
        if (mPresenter.getProjects().size() > 0) {
            page_info = mPresenter.getProjects().get(0).page_info;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAllProjectFailed(String errorMsg) {

    }

    @Override
    public void onAddProjectSuccess() {
        // After an add the whole list is fetched again rather than inserting a single row, and
        // paging starts over as on a refresh.
        page = PAGE_START;
        mPresenter.getAllProjects();
    }

    @Override
    public void onAddProjectFailed(String errorMsg) {

    }

    @Override
    public void onDelProjectSuccess() {
        // Removes the row recorded when the delete was confirmed.
        adapter.remove(mDelPosition);
    }

    @Override
    public void delProjectFailed(String errorMsg) {

    }

    @Override
    public void onEditProjectSuccess() {
        // Redraws only the edited row, showing whatever name its project now holds in the
        // presenter's list.
        adapter.notifyItemChanged(mPosition);
    }

    @Override
    public void onLoadProjectsSuccess() {
        // Ends the load-more animation; page_info is not updated from this load.
        refreshLayout.finishLoadMore();
    }

}
