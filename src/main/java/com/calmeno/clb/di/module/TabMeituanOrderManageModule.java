/*
 * Dagger module making TabMeituanOrderManageModel the implementation injected for
 * TabMeituanOrderManageContract.Model; as an abstract binding module it needs no instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabMeituanOrderManageContract;
import com.calmeno.clb.mvp.model.TabMeituanOrderManageModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMeituanOrderManageModule {

    //构建美团订单管理页面所需要的 Model 层
    @Binds
    abstract TabMeituanOrderManageContract.Model bindTabMeituanOrderManageModel(TabMeituanOrderManageModel model);


}
