/*
 * Dagger module binding UserDataMemberOpenCardModel as the implementation injected for
 * UserDataMemberOpenCardContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.UserDataMemberOpenCardContract;
import com.calmeno.clb.mvp.model.UserDataMemberOpenCardModel;

import dagger.Binds;

/**
 * ================================================
 * Description:  构建到 开通会员卡页面所需要的 Model 层
 *
 */

@dagger.Module
public abstract class UserDataMemberOpenCardModule {

    /**
     * Abstract and bodiless, this only declares the mapping, so no module instance is needed to
     * use it.
     */
    @Binds
    abstract UserDataMemberOpenCardContract.Model bindUserDataMemberOpenCardModel(UserDataMemberOpenCardModel model);


}
