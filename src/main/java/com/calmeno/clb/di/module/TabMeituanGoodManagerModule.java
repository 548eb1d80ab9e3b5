/*
 * Dagger module binding TabMeituanGoodManagerModel as the object injected wherever
 * TabMeituanGoodManagerContract.Model is requested, with no method body or module instance needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabMeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.TabMeituanGoodManagerModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMeituanGoodManagerModule {

    //构建到美团商品管理页面所需要的 Model 层
    @Binds
    abstract TabMeituanGoodManagerContract.Model bindTabMeituanGoodManagerModel(TabMeituanGoodManagerModel model);


}
