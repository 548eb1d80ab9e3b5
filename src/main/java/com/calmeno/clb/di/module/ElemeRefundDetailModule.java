/*
 * Maps ElemeRefundDetailContract.Model onto ElemeRefundDetailModel through one unscoped Dagger
 * binding declared on an abstract module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;
import com.calmeno.clb.mvp.model.ElemeRefundDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeRefundDetailModule {

    @Binds
    abstract ElemeRefundDetailContract.Model bindElemeRefundDetailModel(ElemeRefundDetailModel model);

}
