/*
 * Dagger component that injects CommerceCollegeMyCourseActivity from its module and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseModule;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseActivity;

import dagger.Component;

/**
 * Only provision methods on AppComponent are visible to this component's bindings.
 */
@ActivityScope
@Component(modules = CommerceCollegeMyCourseModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeMyCourseComponent {
    void inject(CommerceCollegeMyCourseActivity activity);
}
