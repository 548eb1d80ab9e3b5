/*
 * Binds TabElmOrderManageTitleModel as the implementation injected wherever
 * TabElmOrderManageTitleContract.Model is requested, via a bodiless @Binds alias.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabElmOrderManageTitleContract;
import com.calmeno.clb.mvp.model.TabElmOrderManageTitleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TabElmOrderManageTitleModule {
    @Binds
    abstract TabElmOrderManageTitleContract.Model bindTabElmOrderManageTitleModel(TabElmOrderManageTitleModel model);
}
