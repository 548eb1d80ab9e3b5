/*
 * Dagger module for the PerCustomerTransaction screen: it returns the View passed to its
 * constructor and binds the injected PerCustomerTransactionModel as
 * PerCustomerTransactionContract.Model, both under activity scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PerCustomerTransactionContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.PerCustomerTransactionModel;

import dagger.Provides;

@dagger.Module
public class PerCustomerTransactionModule {
    private PerCustomerTransactionContract.View view;

    /**
     * 构建PerCustomerTransactionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PerCustomerTransactionModule(PerCustomerTransactionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PerCustomerTransactionContract.View providePerCustomerTransactionView() {
        return this.view;
    }

    /**
     * Pure upcast of a model Dagger constructs; the module itself creates nothing.
     */
    @ActivityScope
    @Provides
    PerCustomerTransactionContract.Model providePerCustomerTransactionModel(PerCustomerTransactionModel model) {
        return model;
    }
}
