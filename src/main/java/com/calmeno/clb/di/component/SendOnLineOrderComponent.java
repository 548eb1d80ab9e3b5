/*
 * Dagger component that injects SendOnLineOrderActivity using SendOnLineOrderModule together with
 * the objects AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SendOnLineOrderModule;
import com.calmeno.clb.mvp.ui.activity.SendOnLineOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SendOnLineOrderModule.class, dependencies = AppComponent.class)
public interface SendOnLineOrderComponent {
    void inject(SendOnLineOrderActivity activity);
}
