/*
 * Injects FosterSetActivity using FosterSetModule and AppComponent; @ActivityScope bindings are
 * single per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterSetModule;
import com.calmeno.clb.mvp.ui.activity.FosterSetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterSetModule.class, dependencies = AppComponent.class)
public interface FosterSetComponent {
    void inject(FosterSetActivity activity);
}
