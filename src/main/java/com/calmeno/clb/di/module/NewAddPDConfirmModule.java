/*
 * Tells Dagger that NewAddPDConfirmContract.Model is satisfied by the injected
 * NewAddPDConfirmModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;
import com.calmeno.clb.mvp.model.NewAddPDConfirmModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddPDConfirmModule {
    @Binds
    abstract NewAddPDConfirmContract.Model bindNewAddPDConfirmModel(NewAddPDConfirmModel model);
}
