/*
 * Maps GroupDetailContract.Model onto GroupDetailModel with an abstract @Binds method, leaving
 * Dagger to construct the concrete model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GroupDetailContract;
import com.calmeno.clb.mvp.model.GroupDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class GroupDetailModule {

    @Binds
    abstract GroupDetailContract.Model bindGroupDetailModel(GroupDetailModel model);
}
