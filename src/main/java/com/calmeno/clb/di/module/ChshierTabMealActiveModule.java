/*
 * Binds ChshierTabMealActiveContract.Model to ChshierTabMealActiveModel, so code asking for the
 * contract type receives that model instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChshierTabMealActiveContract;
import com.calmeno.clb.mvp.model.ChshierTabMealActiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChshierTabMealActiveModule {

    @Binds
    abstract ChshierTabMealActiveContract.Model bindChshierTabMealActiveModel(ChshierTabMealActiveModel model);
}
