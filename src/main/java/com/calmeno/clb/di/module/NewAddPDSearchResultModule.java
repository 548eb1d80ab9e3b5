/*
 * Maps NewAddPDSearchResultContract.Model to NewAddPDSearchResultModel, so Dagger injects that
 * class for the interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddPDSearchResultContract;
import com.calmeno.clb.mvp.model.NewAddPDSearchResultModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddPDSearchResultModule {
    @Binds
    abstract NewAddPDSearchResultContract.Model bindNewAddPDSearchResultModel(NewAddPDSearchResultModel model);
}
