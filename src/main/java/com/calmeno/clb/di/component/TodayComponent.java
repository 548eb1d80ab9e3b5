/*
 * Injects TodayActivity using bindings from TodayModule and the objects AppComponent exposes,
 * within one activity-scoped graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.TodayModule;
import com.calmeno.clb.mvp.ui.activity.TodayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TodayModule.class)
public interface TodayComponent {
    void inject(TodayActivity activity);
}
