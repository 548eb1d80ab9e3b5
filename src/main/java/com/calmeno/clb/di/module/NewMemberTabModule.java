/*
 * Dagger module that binds NewMemberTabContract.Model to the concrete NewMemberTabModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberTabContract;
import com.calmeno.clb.mvp.model.NewMemberTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMemberTabModule {
    /**
     * The graph must know how to build the model on its own.
     */
    @Binds
    abstract NewMemberTabContract.Model bindNewMemberTabModel(NewMemberTabModel model);

}
