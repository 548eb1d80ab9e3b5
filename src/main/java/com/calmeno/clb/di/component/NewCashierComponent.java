/*
 * Dagger component that injects NewCashierActivity using NewCashierModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierModule;
import com.calmeno.clb.mvp.ui.activity.NewCashierActivity;

import dagger.Component;

/**
 * des:关联ActivityComponent和NewCashierActivity
 */
@ActivityScope
@Component(modules = NewCashierModule.class, dependencies = AppComponent.class)
public interface NewCashierComponent {
    /**
     * Lacking a custom Builder, Dagger generates a default builder through which AppComponent is
     * passed.
     */
    void inject(NewCashierActivity activity);
}
