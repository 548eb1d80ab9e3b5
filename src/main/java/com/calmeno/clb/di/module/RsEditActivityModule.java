/*
 * Maps RsEditActivityContract.Model onto RsEditActivityModel through @Binds, with no method body,
 * so the model is supplied wherever the contract type is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RsEditActivityContract;
import com.calmeno.clb.mvp.model.RsEditActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * 这是提供 {@link RsEditActivityContract.Model} 的 {@link Module}
 */
@Module
public abstract class RsEditActivityModule {

    @Binds
    abstract RsEditActivityContract.Model bindRsEditActivityModel(RsEditActivityModel model);
}
