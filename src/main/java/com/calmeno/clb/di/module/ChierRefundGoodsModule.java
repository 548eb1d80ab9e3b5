/*
 * Binds ChierRefundGoodsContract.Model to ChierRefundGoodsModel, so injecting the contract
 * interface delivers an instance of that model class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChierRefundGoodsContract;
import com.calmeno.clb.mvp.model.ChierRefundGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChierRefundGoodsModule {

    @Binds
    abstract ChierRefundGoodsContract.Model bindChierRefundGoodsModel(ChierRefundGoodsModel model);
}
