/*
 * Binds LivingSelectContract.Model to LivingSelectModel, so requests for that Model are met by a
 * LivingSelectModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.LivingSelectContract;
import com.calmeno.clb.wechat.mall.mvp.model.LivingSelectModel;

import dagger.Binds;

@dagger.Module
public abstract class LivingSelectModule {

    @Binds
    abstract LivingSelectContract.Model bindLivingSelectModel(LivingSelectModel model);
}
