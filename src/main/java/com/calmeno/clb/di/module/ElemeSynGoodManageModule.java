/*
 * Binds ElemeSynGoodManageModel to ElemeSynGoodManageContract.Model, so Dagger satisfies the
 * interface with the concrete model's binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeSynGoodManageContract;
import com.calmeno.clb.mvp.model.ElemeSynGoodManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeSynGoodManageModule {

    @Binds
    abstract ElemeSynGoodManageContract.Model bindElemeSynGoodManageModel(ElemeSynGoodManageModel model);

}
