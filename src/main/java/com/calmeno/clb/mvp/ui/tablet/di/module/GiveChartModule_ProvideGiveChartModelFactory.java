/*
 * Produces GiveChartContract.Model by fetching a GiveChartModel from the provider and passing it
 * through the module's provide method. The factory keeps the module and provider it was created
 * with, get() resolves again on every call, and the static proxy calls the module with a model the
 * caller already has.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveChartContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.GiveChartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiveChartModule_ProvideGiveChartModelFactory implements Factory<GiveChartContract.Model> {
    private final GiveChartModule module;

    private final Provider<GiveChartModel> modelProvider;

    public GiveChartModule_ProvideGiveChartModelFactory(
            GiveChartModule module,
            Provider<GiveChartModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GiveChartContract.Model get() {
        // If the module returns null, this throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideGiveChartModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GiveChartModule_ProvideGiveChartModelFactory create(
            GiveChartModule module,
            Provider<GiveChartModel> modelProvider) {
        return new GiveChartModule_ProvideGiveChartModelFactory(module, modelProvider);
    }

    public static GiveChartContract.Model proxyProvideGiveChartModel(
            GiveChartModule instance,
            GiveChartModel model) {
        // Same null check as get(), but the model comes from the caller.
        return Preconditions.checkNotNull(
                instance.provideGiveChartModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
