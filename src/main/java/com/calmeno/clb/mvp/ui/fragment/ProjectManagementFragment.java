/*
 * Shows a pane whose button opens AccountProjectsManageActivity for a result. The component is
 * built around this fragment through ProjectManagementModule. initData reads getView(), so the
 * layout from initView must already be in place.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerProjectManagementComponent;
import com.calmeno.clb.di.module.ProjectManagementModule;
import com.calmeno.clb.mvp.contract.ProjectManagementContract;
import com.calmeno.clb.mvp.presenter.ProjectManagementPresenter;
import com.calmeno.clb.mvp.ui.activity.AccountProjectsManageActivity;

/**
 * 项目管理 tab of the account book (AccountBookActivity): leads to AccountProjectsManageActivity, where
 * the bookkeeping projects are listed, added, renamed and deleted. Its contract names no request of
 * its own.
 */
public class ProjectManagementFragment extends BaseFragment<ProjectManagementPresenter> implements ProjectManagementContract.View {
    /**
     * Request code for the projects screen. It is passed together with the host activity rather
     * than this fragment, and this fragment reads no result.
     */
    private static final int CODE_PROJECTS = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Here the module, not a builder view() call, carries this fragment into the graph as the
        // contract view.
        DaggerProjectManagementComponent
                .builder()
                .appComponent(appComponent)
                .projectManagementModule(new ProjectManagementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_management, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getView().findViewById(R.id.tv_manage).setOnClickListener(v ->
                AccountProjectsManageActivity.startAccountProjectsManageActivityForResult(getActivity(), CODE_PROJECTS));
    }
}
