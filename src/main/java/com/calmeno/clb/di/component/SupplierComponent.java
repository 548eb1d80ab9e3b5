/*
 * Declares the Dagger graph that injects the supplier activity from its module and AppComponent's
 * exposed bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SupplierModule;
import com.calmeno.clb.mvp.ui.activity.SupplierActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SupplierModule.class)
public interface SupplierComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(SupplierActivity activity);
}
