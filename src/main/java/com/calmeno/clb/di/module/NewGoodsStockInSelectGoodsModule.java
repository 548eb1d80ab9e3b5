/*
 * Binds NewGoodsStockInSelectGoodsContract.Model to NewGoodsStockInSelectGoodsModel, so Dagger
 * supplies that concrete class wherever the contract's Model type is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;
import com.calmeno.clb.mvp.model.NewGoodsStockInSelectGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewGoodsStockInSelectGoodsModule {

    @Binds
    abstract NewGoodsStockInSelectGoodsContract.Model bindNewGoodsStockInSelectGoodsModel(NewGoodsStockInSelectGoodsModel model);

}
