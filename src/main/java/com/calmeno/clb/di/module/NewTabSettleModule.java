/*
 * Makes NewTabSettleModel the implementation Dagger injects for the contract Model; this module
 * declares no scope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabSettleContract;
import com.calmeno.clb.mvp.model.NewTabSettleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabSettleModule {

    @Binds
    abstract NewTabSettleContract.Model bindNewTabSettleModel(NewTabSettleModel model);
}
