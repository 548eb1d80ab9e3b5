/*
 * Any request for NewFosterChangeSelectRoomContract.Model is answered with a
 * NewFosterChangeSelectRoomModel through this abstract @Binds declaration, which has no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterChangeSelectRoomContract;
import com.calmeno.clb.mvp.model.NewFosterChangeSelectRoomModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterChangeSelectRoomModule {

    @Binds
    abstract NewFosterChangeSelectRoomContract.Model bindNewFosterChangeSelectRoomModel(NewFosterChangeSelectRoomModel model);
}
