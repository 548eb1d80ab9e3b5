/*
 * Dagger module that maps VersionsTrialContract.Model to VersionsTrialModel, so anything needing
 * the contract type receives the bound model without a provider method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.VersionsTrialContract;
import com.calmeno.clb.mvp.model.VersionsTrialModel;

import dagger.Binds;

/**
 * ================================================
 * Description:  构建到 平台体验版设置页面所需要的 Model 层
 *
 */
@dagger.Module
public abstract class VersionsTrialModule {

    @Binds
    abstract VersionsTrialContract.Model bindVersionsTrialModel(VersionsTrialModel model);

}
