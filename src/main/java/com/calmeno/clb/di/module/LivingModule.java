/*
 * Binds LivingContract.Model to LivingModel, so requests for that Model are met by a LivingModel
 * from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.LivingContract;
import com.calmeno.clb.wechat.mall.mvp.model.LivingModel;

import dagger.Binds;

@dagger.Module
public abstract class LivingModule {

    @Binds
    abstract LivingContract.Model bindLivingModel(LivingModel model);
}
