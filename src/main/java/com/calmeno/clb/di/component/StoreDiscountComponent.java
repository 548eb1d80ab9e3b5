/*
 * Declares the Dagger graph that injects the store-discount activity from its module and
 * AppComponent's exposed bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreDiscountModule;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreDiscountModule.class)
public interface StoreDiscountComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(StoreDiscountActivity activity);
}
