/*
 * Binds the concrete SetMealAddModel to the SetMealAddContract.Model interface, so Dagger injects
 * it wherever that interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.SetMealAddContract;
import com.calmeno.clb.wechat.mall.mvp.model.SetMealAddModel;

import dagger.Binds;

@dagger.Module
public abstract class SetMealAddModule {
    @Binds
    abstract SetMealAddContract.Model bindSetMealAddModel(SetMealAddModel model);
}
