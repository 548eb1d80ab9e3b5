/*
 * Binds the card recharge contract's Model to MemmerCardRechargeModel, which Dagger must be able
 * to construct through its own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemmerCardRechargeContract;
import com.calmeno.clb.mvp.model.MemmerCardRechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MemmerCardRechargeModule {

    @Binds
    abstract MemmerCardRechargeContract.Model bindMemmerCardRechargeModel(MemmerCardRechargeModel model);
}
