/*
 * Dagger component that injects CommerceCollegeOrderFragment from CommerceCollegeOrderModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeOrderModule;
import com.calmeno.clb.mvp.ui.fragment.CommerceCollegeOrderFragment;

import dagger.Component;

/**
 * ActivityScope bindings are held once per component instance.
 */
@ActivityScope
@Component(modules = CommerceCollegeOrderModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeOrderComponent {
    void inject(CommerceCollegeOrderFragment fragment);
}
