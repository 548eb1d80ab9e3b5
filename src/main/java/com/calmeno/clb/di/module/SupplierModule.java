/*
 * Dagger module giving a presenter its view, taken from the constructor, and its model, a
 * SupplierModel from the graph, each as its SupplierContract interface in activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SupplierContract;
import com.calmeno.clb.mvp.model.SupplierModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SupplierModule {
    /**
     * Returned unchanged by provideSupplierView; a null only fails once the view is requested.
     */
    private SupplierContract.View view;

    /**
     * 构建SupplierModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SupplierModule(SupplierContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SupplierContract.View provideSupplierView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SupplierContract.Model provideSupplierModel(SupplierModel model) {
        return model;
    }
}
