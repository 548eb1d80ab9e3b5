/*
 * Dagger module for the income-details screen. The View given to the constructor is returned as
 * IncomeMoneyDetailsContract.View, and an IncomeMoneyDetailsModel taken from the graph is exposed
 * as the contract's Model. Both bindings carry @ActivityScope, so one component of that scope
 * reuses a single instance of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.IncomeMoneyDetailsContract;
import com.calmeno.clb.mvp.model.IncomeMoneyDetailsModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 入账详情
 * <p>
 * <p>
 * ================================================
 */
@Module
public class IncomeMoneyDetailsModule {
    /**
     * Set once by the constructor and returned unchanged; if it is null, the view factory's null
     * check throws when the binding is requested.
     */
    private IncomeMoneyDetailsContract.View view;

    /**
     * 构建IncomeMoneyDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IncomeMoneyDetailsModule(IncomeMoneyDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IncomeMoneyDetailsContract.View provideIncomeMoneyDetailsView() {
        return this.view;
    }

    /**
     * The parameter must itself be obtainable from the graph; this method only widens it to the
     * contract type.
     */
    @ActivityScope
    @Provides
    IncomeMoneyDetailsContract.Model provideIncomeMoneyDetailsModel(IncomeMoneyDetailsModel model) {
        return model;
    }
}
