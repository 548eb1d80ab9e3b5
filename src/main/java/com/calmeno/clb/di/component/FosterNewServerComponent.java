/*
 * Dependency graph for FosterNewServerActivity, resolved from FosterNewServerModule bindings and
 * the app-level objects that AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterNewServerModule;
import com.calmeno.clb.mvp.ui.activity.FosterNewServerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterNewServerModule.class, dependencies = AppComponent.class)
public interface FosterNewServerComponent {
    void inject(FosterNewServerActivity activity);
}
