/*
 * Provides the ProductSetList screen's contract bindings: the view instance given to the
 * constructor, and the injected ProductSetListModel as ProductSetListContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ProductSetListContract;
import com.calmeno.clb.mvp.model.ProductSetListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductSetListModule {
    private ProductSetListContract.View view;

    /**
     * 构建ProductSetListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductSetListModule(ProductSetListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductSetListContract.View provideProductSetListView() {
        return this.view;
    }

    /**
     * Returns the injected model as is; the method only narrows its type to the contract
     * interface.
     */
    @ActivityScope
    @Provides
    ProductSetListContract.Model provideProductSetListModel(ProductSetListModel model) {
        return model;
    }
}
