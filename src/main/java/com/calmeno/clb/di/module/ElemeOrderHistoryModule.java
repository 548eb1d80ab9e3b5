/*
 * Maps ElemeOrderHistoryContract.Model to ElemeOrderHistoryModel, so Dagger can inject the
 * interface through the concrete model's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeOrderHistoryContract;
import com.calmeno.clb.mvp.model.ElemeOrderHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeOrderHistoryModule {

    @Binds
    abstract ElemeOrderHistoryContract.Model bindElemeOrderHistoryModel(ElemeOrderHistoryModel model);

}
