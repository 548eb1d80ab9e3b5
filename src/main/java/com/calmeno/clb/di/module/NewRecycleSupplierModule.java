/*
 * Binds NewRecycleSupplierContract.Model to NewRecycleSupplierModel for any component that
 * installs this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecycleSupplierContract;
import com.calmeno.clb.mvp.model.NewRecycleSupplierModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：供应商管理
 */
@dagger.Module
public abstract class NewRecycleSupplierModule {

    /**
     * Dagger uses only this signature, and the method has no body and never runs.
     */
    @Binds
    abstract NewRecycleSupplierContract.Model bindNewRecycleSupplierModel(NewRecycleSupplierModel model);
}
