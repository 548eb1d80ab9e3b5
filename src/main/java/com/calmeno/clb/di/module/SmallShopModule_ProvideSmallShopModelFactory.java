/*
 * Supplies SmallShopContract.Model by taking a SmallShopModel from modelProvider, passing it
 * through SmallShopModule.provideSmallShopModel and rejecting null; the static proxy does the same
 * for a model supplied directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.SmallShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmallShopModule_ProvideSmallShopModelFactory implements Factory<SmallShopContract.Model> {
    private final SmallShopModule module;

    /**
     * Source of the model instance, held by reference and queried only when get() runs.
     */
    private final Provider<SmallShopModel> modelProvider;

    public SmallShopModule_ProvideSmallShopModelFactory(
            SmallShopModule module, Provider<SmallShopModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SmallShopContract.Model get() {
        // The provider is asked on every call; a null result throws NullPointerException carrying
        // the message below.
        return
                Preconditions.checkNotNull(
                        module.provideSmallShopModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SmallShopModule_ProvideSmallShopModelFactory create(
            SmallShopModule module, Provider<SmallShopModel> modelProvider) {
        // Equivalent to the constructor.
        return new SmallShopModule_ProvideSmallShopModelFactory(module, modelProvider);
    }

    /** Proxies {@link SmallShopModule#provideSmallShopModel(SmallShopModel)}. */
    public static SmallShopContract.Model proxyProvideSmallShopModel(
            SmallShopModule instance, SmallShopModel model) {
        // Bypasses modelProvider; only the module call and the null check remain.
        return Preconditions.checkNotNull(
                instance.provideSmallShopModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
