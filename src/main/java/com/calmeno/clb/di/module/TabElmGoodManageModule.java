/*
 * Binds TabElmGoodManageModel as the implementation injected wherever
 * TabElmGoodManageContract.Model is requested, via a bodiless @Binds alias.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabElmGoodManageContract;
import com.calmeno.clb.mvp.model.TabElmGoodManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TabElmGoodManageModule {
    @Binds
    abstract TabElmGoodManageContract.Model bindTabElmGoodManageModel(TabElmGoodManageModel model);
}
