/*
 * Dagger component that injects CostStoreActivity from CostStoreModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CostStoreModule;
import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;

import dagger.Component;

/**
 * ActivityScope bindings are cached per component instance.
 */
@ActivityScope
@Component(modules = CostStoreModule.class,dependencies = AppComponent.class)
public interface CostStoreComponent {
    void inject(CostStoreActivity costStoreActivity);
}
