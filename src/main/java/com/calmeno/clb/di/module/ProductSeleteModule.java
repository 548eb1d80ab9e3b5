/*
 * Maps ProductSeleteContract.Model onto ProductSeleteModel, letting Dagger satisfy the contract
 * with the model class's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteContract;
import com.calmeno.clb.wechat.mall.mvp.model.ProductSeleteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductSeleteModule {

    @Binds
    abstract ProductSeleteContract.Model bindProductSeleteModel(ProductSeleteModel model);

}
