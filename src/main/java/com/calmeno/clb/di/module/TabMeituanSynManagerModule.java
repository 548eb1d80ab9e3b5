/*
 * Dagger module binding TabMeituanSynManagerModel to TabMeituanSynManagerContract.Model; the
 * abstract method only declares the mapping and has no body to run.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabMeituanSynManagerContract;
import com.calmeno.clb.mvp.model.TabMeituanSynManagerModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMeituanSynManagerModule {


    //构建到美团店铺映射管理页面所所需要使用到的 Model 层
    @Binds
    abstract TabMeituanSynManagerContract.Model bindTabMeituanSynManagerModel(TabMeituanSynManagerModel model);


}
