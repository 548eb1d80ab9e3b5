/*
 * Binds NewRetailMeiTuanContract.Model to NewRetailMeiTuanModel, so Dagger returns that model
 * wherever the contract interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRetailMeiTuanContract;
import com.calmeno.clb.mvp.model.NewRetailMeiTuanModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRetailMeiTuanModule {
    @Binds
    abstract NewRetailMeiTuanContract.Model bindNewRetailMeiTuanModel(NewRetailMeiTuanModel model);
}
