/*
 * Dagger component that injects CommerceCollegeMyCourseDetailListFragment from its module and
 * AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseDetailListModule;
import com.calmeno.clb.mvp.ui.fragment.CommerceCollegeMyCourseDetailListFragment;

import dagger.Component;

/**
 * No builder is declared, so Dagger generates one taking AppComponent and the module.
 */
@ActivityScope
@Component(modules = CommerceCollegeMyCourseDetailListModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeMyCourseDetailListComponent {
    void inject(CommerceCollegeMyCourseDetailListFragment fragment);
}
