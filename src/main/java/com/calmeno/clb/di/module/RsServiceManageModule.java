/*
 * Declares through @Binds that RsServiceManageContract.Model is served by RsServiceManageModel;
 * the abstract module holds no state and needs no instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RsServiceManageContract;
import com.calmeno.clb.mvp.model.RsServiceManageModel;

import dagger.Binds;
import dagger.Module;

/**
 * 这是提供 {@link RsServiceManageContract.Model} 的 {@link Module}
 */
@Module
public abstract class RsServiceManageModule {

    @Binds
    abstract RsServiceManageContract.Model bindRsServiceManageModel(RsServiceManageModel model);
}
