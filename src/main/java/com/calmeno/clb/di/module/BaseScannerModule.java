/*
 * Lets Dagger supply a BaseScannerModel wherever BaseScannerContract.Model is injected, using one
 * abstract binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BaseScannerContract;
import com.calmeno.clb.mvp.model.BaseScannerModel;

import dagger.Binds;

@dagger.Module
public abstract class BaseScannerModule {

    @Binds
    abstract BaseScannerContract.Model bindBaseScannerModel(BaseScannerModel model);
}
