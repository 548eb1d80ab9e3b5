/*
 * Dagger module giving a presenter its view, taken from the constructor, and its model, a
 * SupplierAddEditModel from the graph, each as its SupplierAddEditContract interface in activity
 * scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SupplierAddEditContract;
import com.calmeno.clb.mvp.model.SupplierAddEditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SupplierAddEditModule {
    /**
     * Returned unchanged by provideSupplierAddEditView; a null only fails when the view factory's
     * null check runs.
     */
    private SupplierAddEditContract.View view;

    /**
     * 构建SupplierAddEditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SupplierAddEditModule(SupplierAddEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SupplierAddEditContract.View provideSupplierAddEditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SupplierAddEditContract.Model provideSupplierAddEditModel(SupplierAddEditModel model) {
        return model;
    }
}
