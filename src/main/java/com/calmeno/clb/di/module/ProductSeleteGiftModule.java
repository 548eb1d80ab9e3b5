/*
 * Binds ProductSeleteGiftContract.Model to ProductSeleteGiftModel; because it is abstract with
 * only a @Binds method, this module needs no instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;
import com.calmeno.clb.wechat.mall.mvp.model.ProductSeleteGiftModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductSeleteGiftModule {

    @Binds
    abstract ProductSeleteGiftContract.Model bindProductSeleteGiftModel(ProductSeleteGiftModel model);

}
