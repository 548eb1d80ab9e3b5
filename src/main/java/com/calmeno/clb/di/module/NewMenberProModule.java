/*
 * Dagger module that makes NewMenberProContract.Model requests resolve to NewMenberProModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberProContract;
import com.calmeno.clb.mvp.model.NewMenberProModel;

import dagger.Binds;

/**
 * 构建NewMenberPro-Model依赖
 */
@dagger.Module
public abstract class NewMenberProModule {

    /**
     * No body; the concrete model must be constructible by the graph.
     */
    @Binds
    abstract NewMenberProContract.Model bindNewMenberProModel(NewMenberProModel model);


}
