/*
 * Binds InvitePresentContract.Model to InvitePresentModel, so any request for the contract's Model
 * receives an InvitePresentModel taken from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InvitePresentContract;
import com.calmeno.clb.mvp.model.InvitePresentModel;

import dagger.Binds;

@dagger.Module
public abstract class InvitePresentModule {

    @Binds
    abstract InvitePresentContract.Model bindInvitePresentModel(InvitePresentModel model);
}
