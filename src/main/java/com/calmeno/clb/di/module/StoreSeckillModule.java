/*
 * Binds StoreSeckillModel as the implementation injected wherever StoreSeckillContract.Model is
 * requested, via a bodiless @Binds alias.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.model.StoreSeckillModel;

import dagger.Binds;
import dagger.Module;

/**
 *                      门店秒杀
 */
@Module
public abstract class StoreSeckillModule {
    @Binds
    abstract StoreSeckillContract.Model bindStoreSeckillModel(StoreSeckillModel model);
}
