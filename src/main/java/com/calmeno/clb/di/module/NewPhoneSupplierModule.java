/*
 * Supplies NewPhoneSupplierContract.Model by binding it to NewPhoneSupplierModel. Nothing else is
 * declared.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSupplierContract;
import com.calmeno.clb.mvp.model.NewPhoneSupplierModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneSupplierModule {

    @Binds
    abstract NewPhoneSupplierContract.Model bindNewPhoneSupplierModel(NewPhoneSupplierModel model);
}
