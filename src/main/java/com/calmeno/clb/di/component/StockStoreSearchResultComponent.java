/*
 * Declares the Dagger graph that injects the stock-store search-result activity, combining its
 * module with bindings exposed by AppComponent under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StockStoreSearchResultModule;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockStoreSearchResultModule.class)
public interface StockStoreSearchResultComponent {
    /**
     * Fills the activity's injected fields from the module and AppComponent.
     */
    void inject(StockStoreSearchResultActivity activity);
}
