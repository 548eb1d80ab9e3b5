/*
 * Dagger module that supplies NewMemberCardModelTabModel wherever
 * NewMemberCardModelTabContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberCardModelTabContract;
import com.calmeno.clb.mvp.model.NewMemberCardModelTabModel;

import dagger.Binds;

@dagger.Module
//构建NewMemberCardModelTab-Model依赖
public abstract class NewMemberCardModelTabModule {
    /**
     * Abstract with no body, so the NewMemberCardModelTabModel must itself be injectable.
     */
    @Binds
    abstract NewMemberCardModelTabContract.Model bindNewMemberCardModelTabModel(NewMemberCardModelTabModel model);
}
