/*
 * Lets a push settings presenter receive its View and Model through Dagger. The View is whatever
 * object was handed to the constructor, and the Model interface is satisfied by the injected
 * PushSettingModel, returned unchanged.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.model.PushSettingModel;

import dagger.Provides;

/**
 * 推送设置
 */
@dagger.Module
public class PushSettingModule {
    private PushSettingContract.View view;

    /**
     * 构建PushSettingModule是将view的实现类传进来,这样才能让Dagger将view的实现类,提供给P层
     * 因为p层的实现类,需要的是一个view的实现类
     *
     * @param view
     */
    public PushSettingModule(PushSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PushSettingContract.View providePushSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PushSettingContract.Model providePushSettingModel(PushSettingModel model) {
        return model;
    }

}
