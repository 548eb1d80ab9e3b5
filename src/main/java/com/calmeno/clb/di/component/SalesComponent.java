/*
 * Dagger component that fills SalesActivity's injected fields using SalesModule and the bindings
 * AppComponent provides.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SalesModule;
import com.calmeno.clb.mvp.ui.activity.SalesActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SalesModule.class, dependencies = AppComponent.class)
public interface SalesComponent {
    void inject(SalesActivity activity);
}
