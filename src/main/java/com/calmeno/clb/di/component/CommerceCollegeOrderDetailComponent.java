/*
 * Dagger component that injects CommerceCollegeOrderDetailActivity, drawing on its module and the
 * bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeOrderDetailModule;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeOrderDetailActivity;

import dagger.Component;

/**
 * The generated builder needs the AppComponent set before build succeeds.
 */
@ActivityScope
@Component(modules = CommerceCollegeOrderDetailModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeOrderDetailComponent {
    void inject(CommerceCollegeOrderDetailActivity activity);
}
