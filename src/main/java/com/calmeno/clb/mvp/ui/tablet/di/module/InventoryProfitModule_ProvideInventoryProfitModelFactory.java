/*
 * Produces InventoryProfitContract.Model by asking the provider for an InventoryProfitModel and
 * handing it to the module's provide method. The module and provider are set once at construction,
 * get() resolves again on each call, create is the static way to build the factory, and the static
 * proxy calls the module directly with a model the caller supplies.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryProfitContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.InventoryProfitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryProfitModule_ProvideInventoryProfitModelFactory implements Factory<InventoryProfitContract.Model> {
    private final InventoryProfitModule module;

    private final Provider<InventoryProfitModel> modelProvider;

    public InventoryProfitModule_ProvideInventoryProfitModelFactory(
            InventoryProfitModule module,
            Provider<InventoryProfitModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public InventoryProfitContract.Model get() {
        // The provider is called first, then the module; a null from the module throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideInventoryProfitModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InventoryProfitModule_ProvideInventoryProfitModelFactory create(
            InventoryProfitModule module,
            Provider<InventoryProfitModel> modelProvider) {
        return new InventoryProfitModule_ProvideInventoryProfitModelFactory(module, modelProvider);
    }

    public static InventoryProfitContract.Model proxyProvideInventoryProfitModel(
            InventoryProfitModule instance,
            InventoryProfitModel model) {
        // Same null check as get(), but the model is passed in instead of being taken from the
        // provider.
        return Preconditions.checkNotNull(
                instance.provideInventoryProfitModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
