/*
 * Produces MobileOrderCountContract.Model by taking a MobileOrderCountModel from modelProvider and
 * passing it through MobileOrderCountModule.provideMobileOrderCountModel. That method returns its
 * argument unchanged, so the result is the same object the provider gave. get() repeats this on
 * every call without caching, and the static proxy runs the same step for callers that already
 * hold a module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileOrderCountContract;
import com.calmeno.clb.mvp.model.MobileOrderCountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileOrderCountModule_ProvideMobileOrderCountModelFactory implements Factory<MobileOrderCountContract.Model> {
    private final MobileOrderCountModule module;

    private final Provider<MobileOrderCountModel> modelProvider;

    public MobileOrderCountModule_ProvideMobileOrderCountModelFactory(MobileOrderCountModule module, Provider<MobileOrderCountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MobileOrderCountContract.Model get() {
        // If the provider yields null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideMobileOrderCountModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MobileOrderCountModule_ProvideMobileOrderCountModelFactory create(MobileOrderCountModule module, Provider<MobileOrderCountModel> modelProvider) {
        return new MobileOrderCountModule_ProvideMobileOrderCountModelFactory(module, modelProvider);
    }

    public static MobileOrderCountContract.Model proxyProvideMobileOrderCountModel(MobileOrderCountModule instance, MobileOrderCountModel model) {
        return Preconditions.checkNotNull(instance.provideMobileOrderCountModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
