/*
 * Binds LevelUpTadaContract.Model to LevelUpTadaModel, so requests for that Model are met by a
 * LevelUpTadaModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.model.LevelUpTadaModel;

import dagger.Binds;

@dagger.Module
public abstract class LevelUpTadaModule {

    @Binds
    abstract LevelUpTadaContract.Model bindLevelUpTadaModel(LevelUpTadaModel model);
}
