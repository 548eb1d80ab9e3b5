/*
 * Binds AddLivingContract.Model to AddLivingModel so that Dagger injects the model wherever the
 * contract is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddLivingContract;
import com.calmeno.clb.mvp.model.AddLivingModel;

import dagger.Binds;

@dagger.Module
public abstract class AddLivingModule {
    @Binds
    abstract AddLivingContract.Model bindAddLivingModel(AddLivingModel model);
}
