/*
 * Binds EditAvatarModel as the implementation Dagger supplies wherever EditAvatarContract.Model is
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.EditAvatarContract;
import com.calmeno.clb.mvp.model.EditAvatarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditAvatarModule {

    @Binds
    abstract EditAvatarContract.Model bindEditAvatarModel(EditAvatarModel model);

}
