/*
 * Binds NewGoodsStockInSetCatContract.Model to NewGoodsStockInSetCatModel, so Dagger supplies that
 * concrete class wherever the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.calmeno.clb.mvp.model.NewGoodsStockInSetCatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewGoodsStockInSetCatModule {

    @Binds
    abstract NewGoodsStockInSetCatContract.Model bindNewGoodsStockInSetCatModel(NewGoodsStockInSetCatModel model);

}
