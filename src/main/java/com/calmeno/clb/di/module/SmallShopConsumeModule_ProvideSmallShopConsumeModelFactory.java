/*
 * Supplies SmallShopConsumeContract.Model: each get() draws a SmallShopConsumeModel from
 * modelProvider, routes it through SmallShopConsumeModule.provideSmallShopConsumeModel and throws
 * on null; the static proxy offers the same route for a model in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SmallShopConsumeContract;
import com.calmeno.clb.mvp.model.SmallShopConsumeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmallShopConsumeModule_ProvideSmallShopConsumeModelFactory
        implements Factory<SmallShopConsumeContract.Model> {
    private final SmallShopConsumeModule module;

    /**
     * Consulted on every get() and never cached here, so instance reuse is the provider's concern.
     */
    private final Provider<SmallShopConsumeModel> modelProvider;

    public SmallShopConsumeModule_ProvideSmallShopConsumeModelFactory(
            SmallShopConsumeModule module,
            Provider<SmallShopConsumeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SmallShopConsumeContract.Model get() {
        // The module method returns its argument as is, so a null from the provider is what
        // triggers the NullPointerException below.
        return
                Preconditions.checkNotNull(
                        module.provideSmallShopConsumeModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SmallShopConsumeModule_ProvideSmallShopConsumeModelFactory create(
            SmallShopConsumeModule module,
            Provider<SmallShopConsumeModel> modelProvider) {
        // Builds the factory exactly as the constructor does.
        return new SmallShopConsumeModule_ProvideSmallShopConsumeModelFactory(module, modelProvider);
    }

    /** Proxies {@link SmallShopConsumeModule#provideSmallShopConsumeModel(SmallShopConsumeModel)}. */
    public static SmallShopConsumeContract.Model proxyProvideSmallShopConsumeModel(
            SmallShopConsumeModule instance,
            SmallShopConsumeModel model) {
        // Null check only; modelProvider plays no part.
        return Preconditions.checkNotNull(
                instance.provideSmallShopConsumeModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
