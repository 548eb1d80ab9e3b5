/*
 * Binds the ProductAddEdit screen's view and model for Dagger. The view comes from the instance
 * passed to the constructor, while the model is the injected ProductAddEditModel exposed under its
 * contract interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ProductAddEditContract;
import com.calmeno.clb.mvp.model.ProductAddEditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductAddEditModule {
    private ProductAddEditContract.View view;

    /**
     * 构建ProductAddEditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductAddEditModule(ProductAddEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductAddEditContract.View provideProductAddEditView() {
        return this.view;
    }

    /**
     * ActivityScope makes the bound model one instance per component that carries that scope.
     */
    @ActivityScope
    @Provides
    ProductAddEditContract.Model provideProductAddEditModel(ProductAddEditModel model) {
        return model;
    }
}
