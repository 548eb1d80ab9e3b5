/*
 * Tells Dagger to satisfy ElemeCreateShopContract.Model with an ElemeCreateShopModel, which needs
 * its own binding in the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeCreateShopContract;
import com.calmeno.clb.mvp.model.ElemeCreateShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeCreateShopModule {

    @Binds
    abstract ElemeCreateShopContract.Model bindElemeCreateShopModel(ElemeCreateShopModel model);

}
