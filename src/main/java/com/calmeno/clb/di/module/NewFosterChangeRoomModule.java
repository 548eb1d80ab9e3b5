/*
 * Maps NewFosterChangeRoomContract.Model to NewFosterChangeRoomModel. The module is abstract
 * because its @Binds method has no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterChangeRoomContract;
import com.calmeno.clb.mvp.model.NewFosterChangeRoomModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterChangeRoomModule {

    @Binds
    abstract NewFosterChangeRoomContract.Model bindNewFosterChangeRoomModel(NewFosterChangeRoomModel model);
}
