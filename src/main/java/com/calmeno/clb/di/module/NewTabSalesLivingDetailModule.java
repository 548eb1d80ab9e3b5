/*
 * Maps the contract Model to NewTabSalesLivingDetailModel for Dagger; no scope or view binding is
 * declared here.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabSalesLivingDetailContract;
import com.calmeno.clb.mvp.model.NewTabSalesLivingDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabSalesLivingDetailModule {

    @Binds
    abstract NewTabSalesLivingDetailContract.Model bindNewTabSalesLivingDetailModel(NewTabSalesLivingDetailModel model);
}
