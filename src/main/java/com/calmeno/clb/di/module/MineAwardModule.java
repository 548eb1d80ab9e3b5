/*
 * Binds InviteAwardContract.Model to InviteAwardModel, so any request for the contract model
 * receives that implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.model.InviteAwardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineAwardModule {

    @Binds
    abstract InviteAwardContract.Model bindMineAwardModel(InviteAwardModel model);
}
