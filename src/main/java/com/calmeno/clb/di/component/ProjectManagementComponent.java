/*
 * Dagger component marked @ActivityScope whose only injection target is ProjectManagementFragment,
 * drawing on ProjectManagementModule and on the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ProjectManagementModule;
import com.calmeno.clb.mvp.ui.fragment.ProjectManagementFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ProjectManagementModule.class, dependencies = AppComponent.class)
public interface ProjectManagementComponent {
    void inject(ProjectManagementFragment fragment);
}
