/*
 * Binds NewOrderListDetailContract.Model to NewOrderListDetailModel, so injecting the contract
 * interface hands out that concrete model instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewOrderListDetailContract;
import com.calmeno.clb.mvp.model.NewOrderListDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewOrderListDetailModule {

    @Binds
    abstract NewOrderListDetailContract.Model bindNewOrderListDetailModel(NewOrderListDetailModel model);

}
