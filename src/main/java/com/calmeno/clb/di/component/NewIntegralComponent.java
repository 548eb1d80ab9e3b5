/*
 * Dagger component that injects NewIntegralActivity from NewIntegralModule and the bindings
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewIntegralActivity;
import com.calmeno.clb.di.module.NewIntegralModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewIntegralModule.class, dependencies = AppComponent.class)
public interface NewIntegralComponent {
    void inject(NewIntegralActivity activity);
}
