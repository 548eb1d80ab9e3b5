/*
 * Binds TabElmOrderManageModel as the implementation injected wherever
 * TabElmOrderManageContract.Model is requested, via a bodiless @Binds alias.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabElmOrderManageContract;
import com.calmeno.clb.mvp.model.TabElmOrderManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TabElmOrderManageModule {
    @Binds
    abstract TabElmOrderManageContract.Model bindTabElmOrderManageModel(TabElmOrderManageModel model);
}
