/*
 * Dagger component that injects CommerceCollegeSearchActivity from CommerceCollegeSearchModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeSearchModule;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeSearchActivity;

import dagger.Component;

/**
 * Scoped bindings marked ActivityScope live as long as this component instance.
 */
@ActivityScope
@Component(modules = CommerceCollegeSearchModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeSearchComponent {
    void inject(CommerceCollegeSearchActivity activity);
}
