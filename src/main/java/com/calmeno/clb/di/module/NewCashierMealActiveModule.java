/*
 * Lets Dagger satisfy requests for NewCashierMealActiveContract.Model with a
 * NewCashierMealActiveModel through an abstract @Binds method that has no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierMealActiveContract;
import com.calmeno.clb.mvp.model.NewCashierMealActiveModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierMealActiveModule {

    @Binds
    abstract NewCashierMealActiveContract.Model bindNewCashierMealActiveModel(NewCashierMealActiveModel model);
}
