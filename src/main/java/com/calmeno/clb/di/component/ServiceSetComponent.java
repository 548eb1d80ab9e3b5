/*
 * Dagger component that injects ServiceSetActivity from ServiceSetModule together with the objects
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceSetModule;
import com.calmeno.clb.mvp.ui.activity.ServiceSetActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ServiceSetModule.class, dependencies = AppComponent.class)
public interface ServiceSetComponent {
    void inject(ServiceSetActivity activity);
}
