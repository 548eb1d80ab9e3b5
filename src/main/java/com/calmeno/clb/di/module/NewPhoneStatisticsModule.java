/*
 * Binds NewPhoneStatisticsContract.Model to NewPhoneStatisticsModel, so components that include
 * this module can inject the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneStatisticsContract;
import com.calmeno.clb.mvp.model.NewPhoneStatisticsModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：手机预约之统计管理
 */
@dagger.Module
public abstract class NewPhoneStatisticsModule {

    @Binds
    abstract NewPhoneStatisticsContract.Model bindNewPhoneStatisticsModel(NewPhoneStatisticsModel model);
}
