/*
 * Binds NewGiftGoodsListContract.Model to NewGiftGoodsListModel, so Dagger hands out that class
 * wherever the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGiftGoodsListContract;
import com.calmeno.clb.mvp.model.NewGiftGoodsListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewGiftGoodsListModule {

    @Binds
    abstract NewGiftGoodsListContract.Model bindNewGiftGoodsListModel(NewGiftGoodsListModel model);

}
