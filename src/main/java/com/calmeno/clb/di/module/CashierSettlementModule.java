/*
 * Dagger module for the CashierSettlement contract. It returns the View passed to its constructor
 * and exposes a CashierSettlementModel as the contract's Model. Both are ActivityScope, so one
 * component shares a single instance of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.CashierSettlementModel;

import dagger.Provides;

@dagger.Module
public class CashierSettlementModule {
    private CashierSettlementContract.View view;

    /**
     * 构建CashierSettlementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CashierSettlementModule(CashierSettlementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CashierSettlementContract.View provideCashierSettlementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CashierSettlementContract.Model provideCashierSettlementModel(CashierSettlementModel model) {
        // Only widens the type, and the model instance itself comes from elsewhere in the graph.
        return model;
    }
}
