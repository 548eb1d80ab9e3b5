/*
 * Binds NewLookActiveGiftContract.Model to NewLookActiveGiftModel, so requests for the contract
 * type receive the injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewLookActiveGiftContract;
import com.calmeno.clb.mvp.model.NewLookActiveGiftModel;

import dagger.Binds;

@dagger.Module
public abstract class NewLookActiveGiftModule {

    @Binds
    abstract NewLookActiveGiftContract.Model bindNewLookActiveGiftModel(NewLookActiveGiftModel model);
}
