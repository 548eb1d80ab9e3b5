package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.UserDataContract;
import com.calmeno.clb.mvp.model.UserDataModel;

import dagger.Binds;

/**
 * ================================================
 * Description:  构建到 绑定用户资料信息页面所需要的 Model层
 *
 */
@dagger.Module
public abstract class UserDataModule {

    //构建到 绑定用户资料信息页面所需要的 Model层
    @Binds
    abstract UserDataContract.Model bindUserDataModel(UserDataModel model);


}
