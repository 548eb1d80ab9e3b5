/*
 * Dagger module for the Cashier contract that hands out the View given to its constructor and a
 * CashierModel as the contract's Model. Both are ActivityScope, so a component reuses one instance
 * of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.model.CashierModel;

import dagger.Provides;

@dagger.Module
public class CashierModule {
    private CashierContract.View view;

    /**
     * 构建CashierModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CashierModule(CashierContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CashierContract.View provideCashierView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CashierContract.Model provideCashierModel(CashierModel model) {
        return model;
    }
}
