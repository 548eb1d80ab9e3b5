/*
 * Builds FosterMennageContract.Model values by pulling a FosterMennageModel from the provider and
 * routing it through the module's provide method. The module and provider are fixed at
 * construction, each get() call asks the provider again, and the static proxy lets a caller pass a
 * model and module directly without a factory.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.FosterMennageContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.FosterMennageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FosterMennageModule_ProvideFosterMennageModelFactory implements Factory<FosterMennageContract.Model> {
    private final FosterMennageModule module;

    private final Provider<FosterMennageModel> modelProvider;

    public FosterMennageModule_ProvideFosterMennageModelFactory(
            FosterMennageModule module,
            Provider<FosterMennageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FosterMennageContract.Model get() {
        // The provider is consulted before the module method; if the module returns null, a
        // NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(
                module.provideFosterMennageModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FosterMennageModule_ProvideFosterMennageModelFactory create(
            FosterMennageModule module,
            Provider<FosterMennageModel> modelProvider) {
        return new FosterMennageModule_ProvideFosterMennageModelFactory(module, modelProvider);
    }

    public static FosterMennageContract.Model proxyProvideFosterMennageModel(
            FosterMennageModule instance,
            FosterMennageModel model) {
        // Same null check as get(), applied to a model supplied by the caller instead of the
        // provider.
        return Preconditions.checkNotNull(
                instance.provideFosterMennageModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
