/*
 * Declares the Dagger graph that injects the stock-store fragment from its module and
 * AppComponent's exposed bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StockStoreModule;
import com.calmeno.clb.mvp.ui.fragment.StockStoreFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockStoreModule.class)
public interface StockStoreComponent {
    /**
     * Fills the fragment's injected members; each one needs a binding in the module or
     * AppComponent.
     */
    void inject(StockStoreFragment fragment);

}
