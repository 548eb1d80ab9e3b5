/*
 * Binds CheckSeleteProductContract.Model to CheckSeleteProductModel, so any request for the
 * contract type is served by that model class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CheckSeleteProductContract;
import com.calmeno.clb.mvp.model.CheckSeleteProductModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckSeleteProductModule {

    @Binds
    abstract CheckSeleteProductContract.Model bindCheckSeleteProductModel(CheckSeleteProductModel model);
}
