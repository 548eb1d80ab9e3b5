package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterAddDepositContract;
import com.calmeno.clb.mvp.model.FosterAddDepositModel;

import dagger.Binds;

/**
 * A abstract module to wrap up binds method
 */
@dagger.Module
public abstract class FosterAddDepositModule {

    /**
     * Binds the contract to the concrete model, which Dagger must be able to construct.
     */
    @Binds
    abstract FosterAddDepositContract.Model bindFosterAddDepositModel(FosterAddDepositModel model);

}
