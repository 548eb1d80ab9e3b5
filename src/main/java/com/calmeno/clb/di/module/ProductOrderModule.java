/*
 * Supplies the ProductOrder screen's view and model to Dagger. The view is whatever object the
 * constructor received, and the model is an injected ProductOrderModel exposed through
 * ProductOrderContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ProductOrderContract;
import com.calmeno.clb.mvp.model.ProductOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductOrderModule {
    private ProductOrderContract.View view;

    /**
     * 构建ProductOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductOrderModule(ProductOrderContract.View view) {
        // The only place the view is set; nothing replaces it later.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductOrderContract.View provideProductOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProductOrderContract.Model provideProductOrderModel(ProductOrderModel model) {
        return model;
    }
}
