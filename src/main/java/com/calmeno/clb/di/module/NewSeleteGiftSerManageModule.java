/*
 * Declares that Dagger should answer NewSeleteGiftSerManageContract.Model requests with the
 * NewSeleteGiftSerManageModel binding it already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewSeleteGiftSerManageContract;
import com.calmeno.clb.mvp.model.NewSeleteGiftSerManageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewSeleteGiftSerManageModule {
    @Binds
    abstract NewSeleteGiftSerManageContract.Model bindNewSeleteGiftSerManageModel(NewSeleteGiftSerManageModel model);
}
