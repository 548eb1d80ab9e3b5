/*
 * Abstract Dagger module binding NewTabSalesProductDetailModel as the contract Model; it is
 * stateless and adds no caching to the binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabSalesProductDetailContract;
import com.calmeno.clb.mvp.model.NewTabSalesProductDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabSalesProductDetailModule {

    @Binds
    abstract NewTabSalesProductDetailContract.Model bindNewTabSalesProductDetailModel(NewTabSalesProductDetailModel model);
}
