/*
 * Maps the contract Model onto NewTabIncomeProfileModel for Dagger; the binding is unscoped and
 * the module is stateless.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabIncomeProfileContract;
import com.calmeno.clb.mvp.model.NewTabIncomeProfileModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabIncomeProfileModule {

    @Binds
    abstract NewTabIncomeProfileContract.Model bindNewTabIncomeProfileModel(NewTabIncomeProfileModel model);
}
