/*
 * Binds NewPhoneAddProductContract.Model to NewPhoneAddProductModel, so a request for the
 * interface receives this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneAddProductContract;
import com.calmeno.clb.mvp.model.NewPhoneAddProductModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneAddProductModule {

    @Binds
    abstract NewPhoneAddProductContract.Model bindNewPhoneAddProductModel(NewPhoneAddProductModel model);

}
