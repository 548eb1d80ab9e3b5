/*
 * Dagger module that makes NewMenBerCiCardActivityContract.Model requests receive a
 * NewMenBerCiCardActivityModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenBerCiCardActivityContract;
import com.calmeno.clb.mvp.model.NewMenBerCiCardActivityModel;

import dagger.Binds;

//构建NewMenBerCiCard-model依赖
@dagger.Module
public abstract class NewMenBerCiCardActivityModule {
    /**
     * No body, so the graph must be able to build the parameter type by itself.
     */
    @Binds
    abstract NewMenBerCiCardActivityContract.Model bindNewMenBerCiCardActivityModel(NewMenBerCiCardActivityModel newMenBerCiCardActivityModel);
}
