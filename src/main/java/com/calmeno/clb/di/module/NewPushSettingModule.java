/*
 * Binds NewPushSettingContract.Model to NewPushSettingModel for components that install this
 * module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPushSettingContract;
import com.calmeno.clb.mvp.model.NewPushSettingModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：消息推送
 */
@dagger.Module
public abstract class NewPushSettingModule {

    /**
     * Only the signature matters, and the method never runs.
     */
    @Binds
    abstract NewPushSettingContract.Model bindNewPushSettingModel(NewPushSettingModel model);
}
