/*
 * Dagger module mapping TabMeituanStoreSettingContract.Model to TabMeituanStoreSettingModel,
 * letting consumers depend on the contract type while receiving the bound model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabMeituanStoreSettingContract;
import com.calmeno.clb.mvp.model.TabMeituanStoreSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMeituanStoreSettingModule {

    //构建到美团店铺设置的所需要的 Model 层
    @Binds
    abstract TabMeituanStoreSettingContract.Model bindTabMeituanStoreSettingModel(TabMeituanStoreSettingModel model);


}
