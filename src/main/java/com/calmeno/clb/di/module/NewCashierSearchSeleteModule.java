/*
 * Dagger supplies a NewCashierSearchSeleteModel for every request of
 * NewCashierSearchSeleteContract.Model, declared through a bodiless @Binds method on this abstract
 * module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchSeleteContract;
import com.calmeno.clb.mvp.model.NewCashierSearchSeleteModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchSeleteModule {

    @Binds
    abstract NewCashierSearchSeleteContract.Model bindNewCashierSearchSeleteModel(NewCashierSearchSeleteModel model);
}
