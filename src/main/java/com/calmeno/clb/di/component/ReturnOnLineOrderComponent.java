/*
 * Dagger component under @ActivityScope for ReturnOnLineOrderActivity; its generated builder needs
 * an AppComponent, whose bindings add to ReturnOnLineOrderModule's.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ReturnOnLineOrderModule;
import com.calmeno.clb.mvp.ui.activity.ReturnOnLineOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReturnOnLineOrderModule.class, dependencies = AppComponent.class)
public interface ReturnOnLineOrderComponent {
    void inject(ReturnOnLineOrderActivity activity);
}
