/*
 * Dagger supplies a NewCashierChanageProModel wherever NewCashierChanageProContract.Model is
 * requested. @Binds methods have no body, so the class stays abstract.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;
import com.calmeno.clb.mvp.model.NewCashierChanageProModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierChanageProModule {

    @Binds
    abstract NewCashierChanageProContract.Model bindNewCashierChanageProModel(NewCashierChanageProModel model);
}
