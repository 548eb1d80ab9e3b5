/*
 * Binds ChierBonusListUpDataContract.Model to ChierBonusListUpDataModel; being abstract with one
 * @Binds method, the module adds no state or extra provider code.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChierBonusListUpDataContract;
import com.calmeno.clb.mvp.model.ChierBonusListUpDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChierBonusListUpDataModule {

    @Binds
    abstract ChierBonusListUpDataContract.Model bindChierBonusListUpDataModel(ChierBonusListUpDataModel model);
}
