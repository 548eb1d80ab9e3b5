/*
 * Dagger component that fills FuPingActivity's @Inject fields from FuPingModule bindings and
 * AppComponent's exported objects.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FuPingModule;
import com.calmeno.clb.mvp.ui.activity.FuPingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FuPingModule.class, dependencies = AppComponent.class)
public interface FuPingComponent {
    void inject(FuPingActivity activity);
}
