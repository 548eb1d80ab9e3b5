/*
 * Maps the logistics multiterm contract's Model to its concrete class, which Dagger must be able
 * to build itself.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;
import com.calmeno.clb.mvp.model.LogisticsMultitermModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LogisticsMultitermModule {

    @Binds
    abstract LogisticsMultitermContract.Model bindLogisticsMultitermModel(LogisticsMultitermModel model);
}
