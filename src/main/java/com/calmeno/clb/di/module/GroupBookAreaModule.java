/*
 * Binds GroupBookAreaContract.Model to GroupBookAreaModel, so Dagger supplies the concrete model
 * wherever the contract type is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.model.GroupBookAreaModel;

import dagger.Binds;

@dagger.Module
public abstract class GroupBookAreaModule {

    @Binds
    abstract GroupBookAreaContract.Model bindGroupBookAreaModel(GroupBookAreaModel model);
}
