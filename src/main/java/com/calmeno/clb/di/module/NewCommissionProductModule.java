/*
 * Dagger injects a NewCommissionProductModel wherever NewCommissionProductContract.Model is
 * requested, declared by this abstract @Binds method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCommissionProductContract;
import com.calmeno.clb.mvp.model.NewCommissionProductModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCommissionProductModule {

    @Binds
    abstract NewCommissionProductContract.Model bindNewCommissionProductModel(NewCommissionProductModel model);
}
