/*
 * Binds LivingRecordContract.Model to LivingRecordModel, so requests for that Model are met by a
 * LivingRecordModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LivingRecordContract;
import com.calmeno.clb.mvp.model.LivingRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class LivingRecordModule {

    @Binds
    abstract LivingRecordContract.Model bindLivingRecordModel(LivingRecordModel model);
}
