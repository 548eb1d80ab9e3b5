/*
 * Binds NewCashierSearchProductContract.Model to NewCashierSearchProductModel. The class is
 * abstract because its one @Binds method needs no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchProductContract;
import com.calmeno.clb.mvp.model.NewCashierSearchProductModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchProductModule {

    @Binds
    abstract NewCashierSearchProductContract.Model bindNewCashierSearchProductModel(NewCashierSearchProductModel model);
}
