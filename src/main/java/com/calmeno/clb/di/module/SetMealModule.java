/*
 * Binds the concrete SetMealModel to the SetMealContract.Model interface, so Dagger injects it
 * wherever that interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.SetMealContract;
import com.calmeno.clb.wechat.mall.mvp.model.SetMealModel;

import dagger.Binds;

@dagger.Module
public abstract class SetMealModule {
    @Binds
    abstract SetMealContract.Model bindSetMealModel(SetMealModel model);
}
