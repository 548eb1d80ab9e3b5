/*
 * Dagger component that injects CommissionActivity from CommissionModule and AppComponent's
 * exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommissionModule;
import com.calmeno.clb.mvp.ui.activity.CommissionActivity;

import dagger.Component;

/**
 * ActivityScope bindings are cached per component instance.
 */
@ActivityScope
@Component(modules = CommissionModule.class,dependencies = AppComponent.class)
public interface CommissionComponent {
    void inject(CommissionActivity activity);
}
