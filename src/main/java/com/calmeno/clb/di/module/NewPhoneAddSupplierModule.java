/*
 * Binds NewPhoneAddSupplierContract.Model to NewPhoneAddSupplierModel, so a request for the
 * interface receives this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneAddSupplierContract;
import com.calmeno.clb.mvp.model.NewPhoneAddSupplierModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneAddSupplierModule {

    @Binds
    abstract NewPhoneAddSupplierContract.Model bindNewPhoneAddSupplierModel(NewPhoneAddSupplierModel model);

}
