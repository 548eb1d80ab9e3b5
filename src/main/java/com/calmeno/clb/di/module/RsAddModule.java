/*
 * Binds RsAddContract.Model to RsAddModel, so a request for the contract type receives the model
 * instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RsAddContract;
import com.calmeno.clb.mvp.model.RsAddModel;

import dagger.Binds;
import dagger.Module;

/**
 * 这是提供 {@link RsAddContract.Model} 的 {@link Module}
 */
@Module
public abstract class RsAddModule {
    @Binds
    abstract RsAddContract.Model bindRsAddModel(RsAddModel model);
}
