/*
 * Binds LivingKindManageContract.Model to LivingKindManageModel, so requests for that Model are
 * met by a LivingKindManageModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LivingKindManageContract;
import com.calmeno.clb.mvp.model.LivingKindManageModel;

import dagger.Binds;

@dagger.Module
public abstract class LivingKindManageModule {

    @Binds
    abstract LivingKindManageContract.Model bindLivingKindManageModel(LivingKindManageModel model);
}
