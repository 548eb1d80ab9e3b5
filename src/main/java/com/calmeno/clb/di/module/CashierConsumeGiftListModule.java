/*
 * Abstract Dagger module that binds CashierConsumeGiftListModel as the implementation of
 * CashierConsumeGiftListContract.Model, with no scope on the binding and no module instance
 * needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CashierConsumeGiftListContract;
import com.calmeno.clb.mvp.model.CashierConsumeGiftListModel;

import dagger.Binds;

@dagger.Module
public abstract class CashierConsumeGiftListModule {

    @Binds
    abstract CashierConsumeGiftListContract.Model bindCashierConsumeGiftListModel(CashierConsumeGiftListModel model);
}
