/*
 * Dagger module aliasing the contract Model to NewTabFosterRoomListModel, which Dagger must be
 * able to build from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabFosterRoomListContract;
import com.calmeno.clb.mvp.model.NewTabFosterRoomListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabFosterRoomListModule {

    @Binds
    abstract NewTabFosterRoomListContract.Model bindNewTabFosterRoomListModel(NewTabFosterRoomListModel model);
}
