/*
 * Keeps the View given to its constructor and offers it to Dagger as the contract's View, with the
 * injected NewCashierModel as its Model, both at activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.NewCashierModel;

import dagger.Provides;

@dagger.Module
public class NewCashierModule {
    /**
     * This is set only by the constructor and must be non-null, because the View factory rejects
     * null.
     */
    private NewCashierContract.View view;

    /**
     * 构建NewCashierModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewCashierModule(NewCashierContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewCashierContract.View provideNewCashierView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewCashierContract.Model provideNewCashierModel(NewCashierModel model) {
        return model;
    }
}
