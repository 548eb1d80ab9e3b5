/*
 * Binds ElemeOrderDetailModel as the ElemeOrderDetailContract.Model implementation; the module is
 * abstract, so Dagger uses the binding without creating it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.model.ElemeOrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeOrderDetailModule {

    @Binds
    abstract ElemeOrderDetailContract.Model bindElemeOrderDetailModel(ElemeOrderDetailModel model);

}
