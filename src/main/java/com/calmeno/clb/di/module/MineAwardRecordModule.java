/*
 * Binds InviteRecordContract.Model to InviteRecordModel, so any injection of that contract model
 * gets this implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.model.InviteRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineAwardRecordModule {

    @Binds
    abstract InviteRecordContract.Model bindMineAwardRecordModel(InviteRecordModel model);
}
