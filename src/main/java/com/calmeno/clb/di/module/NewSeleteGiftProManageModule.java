/*
 * Tells Dagger to satisfy NewSeleteGiftProManageContract.Model injections with the
 * NewSeleteGiftProManageModel instance its graph provides.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewSeleteGiftProManageContract;
import com.calmeno.clb.mvp.model.NewSeleteGiftProManageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewSeleteGiftProManageModule {
    @Binds
    abstract NewSeleteGiftProManageContract.Model bindNewSeleteGiftProManageModel(NewSeleteGiftProManageModel model);
}
