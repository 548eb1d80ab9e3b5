/*
 * Groups the product-list module with AppComponent under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StockStoreProductListModule;

import dagger.Component;

/**
 * No inject or provision methods are declared, so nothing can be injected or read through this
 * component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockStoreProductListModule.class)
public interface StockStoreProductListComponent {

}
