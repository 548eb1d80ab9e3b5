/*
 * Tells Dagger to satisfy RechargeActivitiesAddContract.Model with RechargeActivitiesAddModel.
 * @Binds only aliases the interface to that class, and this module binds no View.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;
import com.calmeno.clb.wechat.mall.mvp.model.RechargeActivitiesAddModel;

import dagger.Binds;

/**
 * 充值活动添加
 */
@dagger.Module
public abstract class RechargeActivitiesAddModule {
    @Binds
    abstract RechargeActivitiesAddContract.Model bindRechargeActivitiesAddModel(RechargeActivitiesAddModel model);
}
