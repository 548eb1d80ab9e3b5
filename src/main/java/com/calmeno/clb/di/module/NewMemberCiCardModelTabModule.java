/*
 * Dagger module that maps NewMemberCiCardModelTabContract.Model onto the concrete
 * NewMemberCiCardModelTabModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberCiCardModelTabContract;
import com.calmeno.clb.mvp.model.NewMemberCiCardModelTabModel;

import dagger.Binds;

//构建NewMemberCiCardModelTab-model依赖
@dagger.Module
public abstract class NewMemberCiCardModelTabModule {
    /**
     * The parameter type must be constructible by the graph for this binding to resolve.
     */
    @Binds
    abstract NewMemberCiCardModelTabContract.Model bindNewMemberCiCardModelTabModel(NewMemberCiCardModelTabModel model);
}
