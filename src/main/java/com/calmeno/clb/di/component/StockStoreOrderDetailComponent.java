/*
 * Declares the Dagger graph that injects the stock-store order-detail activity, combining its
 * module with bindings exposed by AppComponent under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StockStoreOrderDetailModule;
import com.calmeno.clb.mvp.ui.activity.StockStoreOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockStoreOrderDetailModule.class)
public interface StockStoreOrderDetailComponent {
    /**
     * Fills the activity's injected fields; unsatisfied ones stop compilation.
     */
    void inject(StockStoreOrderDetailActivity activity);

}
