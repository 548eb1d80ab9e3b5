/*
 * Binds ChshierTabLivingContract.Model to ChshierTabLivingModel, so injecting the contract
 * interface yields that model class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChshierTabLivingContract;
import com.calmeno.clb.mvp.model.ChshierTabLivingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChshierTabLivingModule {

    @Binds
    abstract ChshierTabLivingContract.Model bindChshierTabLivingModel(ChshierTabLivingModel model);
}
