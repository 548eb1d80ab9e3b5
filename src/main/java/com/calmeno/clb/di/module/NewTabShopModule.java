/*
 * Binds NewTabShopModel as the contract Model; the module is abstract and stateless.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabShopContract;
import com.calmeno.clb.mvp.model.NewTabShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabShopModule {

    @Binds
    abstract NewTabShopContract.Model bindNewTabShopModel(NewTabShopModel model);
}
