/*
 * Binds NewPhoneBrandManageContract.Model to NewPhoneBrandManageModel, so a request for the
 * interface receives this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneBrandManageContract;
import com.calmeno.clb.mvp.model.NewPhoneBrandManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneBrandManageModule {

    @Binds
    abstract NewPhoneBrandManageContract.Model bindNewPhoneBrandManageModel(NewPhoneBrandManageModel model);

}
