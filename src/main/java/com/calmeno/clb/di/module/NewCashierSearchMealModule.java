/*
 * Wherever NewCashierSearchMealContract.Model is injected, Dagger supplies a
 * NewCashierSearchMealModel through this abstract @Binds method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchMealContract;
import com.calmeno.clb.mvp.model.NewCashierSearchMealModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchMealModule {

    @Binds
    abstract NewCashierSearchMealContract.Model bindNewCashierSearchMealModel(NewCashierSearchMealModel model);
}
