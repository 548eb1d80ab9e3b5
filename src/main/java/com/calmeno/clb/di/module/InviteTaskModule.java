/*
 * Binds InviteTaskContract.Model to InviteTaskModel, so requests for that Model are met by an
 * InviteTaskModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InviteTaskContract;
import com.calmeno.clb.mvp.model.InviteTaskModel;

import dagger.Binds;

@dagger.Module
public abstract class InviteTaskModule {

    @Binds
    abstract InviteTaskContract.Model bindInviteTaskModel(InviteTaskModel model);
}
