/*
 * Dagger component that injects SalesStatisticsActivity2Activity from
 * SalesStatisticsActivity2Module plus AppComponent's exposed objects, keeping @ActivityScope
 * bindings once per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SalesStatisticsActivity2Module;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity2Activity;

import dagger.Component;

@ActivityScope
@Component(modules = SalesStatisticsActivity2Module.class, dependencies = AppComponent.class)
public interface SalesStatisticsActivity2Component {
    void inject(SalesStatisticsActivity2Activity activity);
}
