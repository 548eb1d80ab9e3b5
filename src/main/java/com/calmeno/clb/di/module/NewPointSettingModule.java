/*
 * Makes NewPointSettingModel the implementation injected wherever NewPointSettingContract.Model is
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.model.NewPointSettingModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：积分设置
 */
@dagger.Module
public abstract class NewPointSettingModule {

    /**
     * The parameter type must be assignable to the return type, or Dagger rejects the binding at
     * build time.
     */
    @Binds
    abstract NewPointSettingContract.Model bindNewPointSettingModel(NewPointSettingModel model);
}
