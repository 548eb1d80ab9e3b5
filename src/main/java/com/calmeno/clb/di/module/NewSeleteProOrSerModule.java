/*
 * Maps NewSeleteProOrSerContract.Model to NewSeleteProOrSerModel, so Dagger injects that model for
 * the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewSeleteProOrSerContract;
import com.calmeno.clb.mvp.model.NewSeleteProOrSerModel;

import dagger.Binds;

@dagger.Module
public abstract class NewSeleteProOrSerModule {
    @Binds
    abstract NewSeleteProOrSerContract.Model bindNewSeleteProOrSerModel(NewSeleteProOrSerModel model);
}
