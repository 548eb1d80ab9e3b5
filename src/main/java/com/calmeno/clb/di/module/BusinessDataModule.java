/*
 * Binds BusinessDataContract.Model to BusinessDataModel, which Dagger constructs wherever the
 * contract's model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BusinessDataContract;
import com.calmeno.clb.mvp.model.BusinessDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessDataModule {

    @Binds
    abstract BusinessDataContract.Model bindBusinessDataModel(BusinessDataModel model);

}
