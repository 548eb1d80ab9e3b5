/*
 * Injects NewDataStatisticsActivity from NewDataStatisticsModule and AppComponent; lacking a
 * @Component.Builder, Dagger generates a default builder with setters for the dependency and
 * module instead of binding a view.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewDataStatisticsModule;
import com.calmeno.clb.mvp.ui.activity.NewDataStatisticsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewDataStatisticsModule.class, dependencies = AppComponent.class)
public interface NewDataStatisticsComponent {
    void inject(NewDataStatisticsActivity activity);
}
