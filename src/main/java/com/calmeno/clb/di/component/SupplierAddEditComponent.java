/*
 * Declares the Dagger graph that injects the supplier add/edit activity from its module and
 * AppComponent bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SupplierAddEditModule;
import com.calmeno.clb.mvp.ui.activity.SupplierAddEditActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SupplierAddEditModule.class)
public interface SupplierAddEditComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(SupplierAddEditActivity activity);
}
