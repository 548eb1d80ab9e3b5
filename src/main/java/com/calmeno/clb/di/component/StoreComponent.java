/*
 * Declares the Dagger graph that injects the store activity from its module and AppComponent's
 * exposed bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreModule;
import com.calmeno.clb.mvp.ui.activity.StoreActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreModule.class)
public interface StoreComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(StoreActivity activity);
}
