/*
 * Dagger module that binds NewMenberDetailContract.Model to NewMenberDetailModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.NewMenberDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMenberDetailModule {

    /**
     * The graph must already know how to build the parameter.
     */
    @Binds
    abstract NewMenberDetailContract.Model bindNewMenberDetailModel(NewMenberDetailModel model);
}
