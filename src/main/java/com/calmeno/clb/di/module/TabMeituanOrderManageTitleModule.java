/*
 * Dagger module that binds TabMeituanOrderManageTitleModel to
 * TabMeituanOrderManageTitleContract.Model, so requests for the contract type receive the bound
 * concrete model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabMeituanOrderManageTitleContract;
import com.calmeno.clb.mvp.model.TabMeituanOrderManageTitleModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMeituanOrderManageTitleModule {

    //构建到美团标题订单管理页面所需要使用的 Model 层
    @Binds
    abstract TabMeituanOrderManageTitleContract.Model bindTabMeituanOrderManageTitleModel(TabMeituanOrderManageTitleModel model);
}
