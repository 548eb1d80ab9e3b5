/*
 * Resolves MobileProductMarketContract.Model by fetching a MobileProductMarketModel from
 * modelProvider and running it through MobileProductMarketModule.provideMobileProductMarketModel,
 * which hands it back unchanged. get() repeats the fetch on every call and holds nothing between
 * calls. The static proxy performs the same single step with a module and a model supplied by the
 * caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileProductMarketContract;
import com.calmeno.clb.mvp.model.MobileProductMarketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileProductMarketModule_ProvideMobileProductMarketModelFactory implements Factory<MobileProductMarketContract.Model> {
    private final MobileProductMarketModule module;

    private final Provider<MobileProductMarketModel> modelProvider;

    public MobileProductMarketModule_ProvideMobileProductMarketModelFactory(MobileProductMarketModule module, Provider<MobileProductMarketModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MobileProductMarketContract.Model get() {
        // Fails with a NullPointerException carrying this message if the provider returns null.
        return Preconditions.checkNotNull(module.provideMobileProductMarketModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only captures the module and provider; no model exists until get() runs.
     */
    public static MobileProductMarketModule_ProvideMobileProductMarketModelFactory create(MobileProductMarketModule module, Provider<MobileProductMarketModel> modelProvider) {
        return new MobileProductMarketModule_ProvideMobileProductMarketModelFactory(module, modelProvider);
    }

    public static MobileProductMarketContract.Model proxyProvideMobileProductMarketModel(MobileProductMarketModule instance, MobileProductMarketModel model) {
        return Preconditions.checkNotNull(instance.provideMobileProductMarketModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
