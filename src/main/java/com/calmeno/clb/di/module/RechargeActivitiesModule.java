/*
 * Aliases RechargeActivitiesContract.Model to RechargeActivitiesModel through @Binds, so Dagger
 * injects that class wherever the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesContract;
import com.calmeno.clb.wechat.mall.mvp.model.RechargeActivitiesModel;

import dagger.Binds;

@dagger.Module
public abstract class RechargeActivitiesModule {

    @Binds
    abstract RechargeActivitiesContract.Model bindRechargeActivitiesModel(RechargeActivitiesModel model);

}
