/*
 * Binds StatCardOpenDetailsModel as the contract Model via @Binds; unlike the sibling modules it
 * holds no view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StatCardOpenDetailsContract;
import com.calmeno.clb.mvp.model.StatCardOpenDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class StatCardOpenDetailsModule {

    @Binds
    abstract StatCardOpenDetailsContract.Model bindStatCardOpenDetailsModel(StatCardOpenDetailsModel model);
}
