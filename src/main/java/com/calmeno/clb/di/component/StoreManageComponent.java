/*
 * Declares the Dagger graph that injects the store-manage activity from its module and
 * AppComponent's exposed bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreManageModule;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreManageModule.class)
public interface StoreManageComponent {

    /**
     * Fills the activity's injected fields; unsatisfied ones stop compilation.
     */
    void inject(StoreManageActivity activity);

}
