/*
 * Dagger module that binds TaoCanRefundDetailModel as the implementation supplied for
 * TaoCanRefundDetailContract.Model, through an abstract mapping that needs no module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TaoCanRefundDetailContract;
import com.calmeno.clb.mvp.model.TaoCanRefundDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class TaoCanRefundDetailModule {

    //构建到套餐退款详情页面所需要使用的 Model 层
    @Binds
    abstract TaoCanRefundDetailContract.Model bindTaoCanRefundDetailModel(TaoCanRefundDetailModel model);


}
