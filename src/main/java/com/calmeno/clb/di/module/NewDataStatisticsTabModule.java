/*
 * Binds NewDataStatisticsTabContract.Model to NewDataStatisticsTabModel, so Dagger injects the
 * concrete model wherever the contract type is needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewDataStatisticsTabContract;
import com.calmeno.clb.mvp.model.NewDataStatisticsTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewDataStatisticsTabModule {

    @Binds
    abstract NewDataStatisticsTabContract.Model bindNewDataStatisticsTabModel(NewDataStatisticsTabModel model);
}
