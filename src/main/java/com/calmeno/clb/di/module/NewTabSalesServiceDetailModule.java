/*
 * Dagger binding that injects NewTabSalesServiceDetailModel wherever the contract Model is
 * requested, with no scope declared in this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabSalesServiceDetailContract;
import com.calmeno.clb.mvp.model.NewTabSalesServiceDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabSalesServiceDetailModule {

    @Binds
    abstract NewTabSalesServiceDetailContract.Model bindNewTabSalesServiceDetailModel(NewTabSalesServiceDetailModel model);
}
