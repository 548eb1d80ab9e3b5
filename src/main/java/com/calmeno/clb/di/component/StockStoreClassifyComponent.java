/*
 * Declares the Dagger graph that injects the stock-store classify fragment, using its module's
 * bindings plus those AppComponent exposes, held under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StockStoreClassifyModule;
import com.calmeno.clb.mvp.ui.fragment.StockStoreClassifyFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockStoreClassifyModule.class)
public interface StockStoreClassifyComponent {
    /**
     * A fragment is injected here even though the scope annotation is the activity one; scoped
     * module bindings must match that annotation.
     */
    void inject(StockStoreClassifyFragment fragment);

}
