/*
 * Makes the graph's NewSeleteGiftProOrSerModel the object Dagger injects wherever
 * NewSeleteGiftProOrSerContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewSeleteGiftProOrSerContract;
import com.calmeno.clb.mvp.model.NewSeleteGiftProOrSerModel;

import dagger.Binds;

@dagger.Module
public abstract class NewSeleteGiftProOrSerModule {
    @Binds
    abstract NewSeleteGiftProOrSerContract.Model bindNewSeleteGiftProOrSerModel(NewSeleteGiftProOrSerModel model);
}
