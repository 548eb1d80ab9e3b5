/*
 * Provides the ProductList screen's view, taken from the constructor argument, and its model, the
 * injected ProductListModel returned as the contract type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ProductListContract;
import com.calmeno.clb.mvp.model.ProductListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductListModule {
    /**
     * Held for the module's lifetime and returned unchanged by provideProductListView; a null here
     * surfaces only when the view is requested.
     */
    private ProductListContract.View view;

    /**
     * 构建ProductListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductListModule(ProductListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductListContract.View provideProductListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProductListContract.Model provideProductListModel(ProductListModel model) {
        return model;
    }
}
