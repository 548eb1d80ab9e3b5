/*
 * Dagger module mapping the contract Model to NewStoreSeckillProDetailModel; it is unscoped, so
 * caching depends only on the implementation's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillProDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewStoreSeckillProDetailModule {

    @Binds
    abstract NewStoreSeckillProDetailContract.Model bindNewStoreSeckillProDetailModel(NewStoreSeckillProDetailModel model);
}
