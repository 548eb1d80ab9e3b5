/*
 * Lets Dagger inject a NewFosterAddRoomModel wherever NewFosterAddRoomContract.Model is requested,
 * through one abstract @Binds method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterAddRoomContract;
import com.calmeno.clb.mvp.model.NewFosterAddRoomModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterAddRoomModule {

    @Binds
    abstract NewFosterAddRoomContract.Model bindNewFosterAddRoomModel(NewFosterAddRoomModel model);
}
