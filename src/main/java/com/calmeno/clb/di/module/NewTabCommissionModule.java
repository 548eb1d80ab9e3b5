/*
 * Binds NewTabCommissionContract.Model to NewTabCommissionModel, so Dagger injects that model
 * wherever the contract is needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabCommissionContract;
import com.calmeno.clb.mvp.model.NewTabCommissionModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabCommissionModule {
    @Binds
    abstract NewTabCommissionContract.Model bindNewTabCommissionModel(NewTabCommissionModel model);
}
