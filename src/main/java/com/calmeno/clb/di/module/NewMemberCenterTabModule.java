/*
 * Dagger module that makes requests for NewMemberCenterTabContract.Model resolve to a
 * NewMemberCenterTabModel instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberCenterTabContract;
import com.calmeno.clb.mvp.model.NewMemberCenterTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMemberCenterTabModule {
    /**
     * No body; the graph must already know how to build the model.
     */
    @Binds
    abstract NewMemberCenterTabContract.Model bindNewMemberCenterTabModel(NewMemberCenterTabModel model);

}
