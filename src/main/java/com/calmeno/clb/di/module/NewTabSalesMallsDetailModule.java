/*
 * Dagger module that resolves the contract Model to NewTabSalesMallsDetailModel, which must itself
 * be constructible by Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabSalesMallsDetailContract;
import com.calmeno.clb.mvp.model.NewTabSalesMallsDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabSalesMallsDetailModule {

    @Binds
    abstract NewTabSalesMallsDetailContract.Model bindNewTabSalesMallsDetailModel(NewTabSalesMallsDetailModel model);
}
