/*
 * Registers the ProjectManagement screen's view and model with Dagger. The view is the object
 * given to the constructor, and the model is an injected ProjectManagementModel returned under
 * ProjectManagementContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ProjectManagementContract;
import com.calmeno.clb.mvp.model.ProjectManagementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectManagementModule {
    /**
     * Returned as is by provideProjectManagementView, so a null here fails only when the view is
     * first requested.
     */
    private ProjectManagementContract.View view;

    /**
     * 构建ProjectManagementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProjectManagementModule(ProjectManagementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectManagementContract.View provideProjectManagementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProjectManagementContract.Model provideProjectManagementModel(ProjectManagementModel model) {
        return model;
    }
}
