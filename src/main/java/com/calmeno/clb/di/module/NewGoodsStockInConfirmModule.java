/*
 * Binds NewGoodsStockInConfirmContract.Model to NewGoodsStockInConfirmModel, so Dagger supplies
 * that concrete class wherever the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGoodsStockInConfirmContract;
import com.calmeno.clb.mvp.model.NewGoodsStockInConfirmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewGoodsStockInConfirmModule {

    @Binds
    abstract NewGoodsStockInConfirmContract.Model bindNewGoodsStockInConfirmModel(NewGoodsStockInConfirmModel model);

}
