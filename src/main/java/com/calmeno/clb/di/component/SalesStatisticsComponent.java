/*
 * Dagger component that injects SalesStatisticsActivity's fields from SalesStatisticsModule and
 * the bindings that AppComponent makes available.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SalesStatisticsModule;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SalesStatisticsModule.class, dependencies = AppComponent.class)
public interface SalesStatisticsComponent {
    void inject(SalesStatisticsActivity activity);
}
