/*
 * Dagger component that injects HistoryConsumptionActivity with objects from
 * HistoryConsumptionModule and AppComponent; scoped bindings are held per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.HistoryConsumptionModule;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumptionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HistoryConsumptionModule.class, dependencies = AppComponent.class)
public interface HistoryConsumptionComponent {
    void inject(HistoryConsumptionActivity activity);
}
