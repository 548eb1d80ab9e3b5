/*
 * Binds NewFosterRoomListContract.Model to NewFosterRoomListModel, so Dagger hands out that class
 * wherever the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterRoomListContract;
import com.calmeno.clb.mvp.model.NewFosterRoomListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterRoomListModule {

    @Binds
    abstract NewFosterRoomListContract.Model bindNewFosterRoomTypeLlistModel(NewFosterRoomListModel model);
}
