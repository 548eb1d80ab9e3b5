/*
 * Dagger module that binds NewMemberJILContract.Model to NewMemberJILModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberJILContract;
import com.calmeno.clb.mvp.model.NewMemberJILModel;

import dagger.Binds;

//构建NewMemberJIL-Model依赖
@dagger.Module
public abstract class NewMemberJILModule {
    /**
     * The graph builds the model and hands it out as the contract type.
     */
    @Binds
    abstract NewMemberJILContract.Model bindNewMemberJILModel(NewMemberJILModel newMemberJILModel);
}
