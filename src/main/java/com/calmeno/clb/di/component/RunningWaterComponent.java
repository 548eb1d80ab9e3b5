/*
 * Dagger component that injects RunningWaterActivity from RunningWaterModule and AppComponent's
 * provision methods, under @ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RunningWaterModule;
import com.calmeno.clb.mvp.ui.activity.RunningWaterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RunningWaterModule.class, dependencies = AppComponent.class)
public interface RunningWaterComponent {
    void inject(RunningWaterActivity activity);
}
