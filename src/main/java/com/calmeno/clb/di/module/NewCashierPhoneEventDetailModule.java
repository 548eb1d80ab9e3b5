/*
 * Any request for NewCashierPhoneEventDetailContract.Model is met with a
 * NewCashierPhoneEventDetailModel through this abstract @Binds declaration, which has no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierPhoneEventDetailContract;
import com.calmeno.clb.mvp.model.NewCashierPhoneEventDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierPhoneEventDetailModule {

    @Binds
    abstract NewCashierPhoneEventDetailContract.Model bindNewCashierPhoneEventDetailModel(NewCashierPhoneEventDetailModel model);
}
