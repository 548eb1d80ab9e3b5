/*
 * Binds ElemeLogisticsDistributionModel to ElemeLogisticsDistributionContract.Model, so injecting
 * the interface yields the concrete model wherever this module is installed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeLogisticsDistributionContract;
import com.calmeno.clb.mvp.model.ElemeLogisticsDistributionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeLogisticsDistributionModule {

    @Binds
    abstract ElemeLogisticsDistributionContract.Model bindElemeLogisticsDistributionModel(ElemeLogisticsDistributionModel model);

}
