/*
 * Produces GiveRecordContract.Model by taking a GiveRecordModel from the provider and routing it
 * through the module's provide method. Both collaborators are fixed at construction, each get()
 * call asks the provider again, and the static proxy lets a caller pass the module and model
 * directly.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.GiveRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiveRecordModule_ProvideGiveRecordModelFactory implements Factory<GiveRecordContract.Model> {
    private final GiveRecordModule module;

    private final Provider<GiveRecordModel> modelProvider;

    public GiveRecordModule_ProvideGiveRecordModelFactory(
            GiveRecordModule module,
            Provider<GiveRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GiveRecordContract.Model get() {
        // If the module hands back null, a NullPointerException with the message below is thrown
        // instead of returning it.
        return Preconditions.checkNotNull(
                module.provideGiveRecordModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GiveRecordModule_ProvideGiveRecordModelFactory create(
            GiveRecordModule module,
            Provider<GiveRecordModel> modelProvider) {
        return new GiveRecordModule_ProvideGiveRecordModelFactory(module, modelProvider);
    }

    public static GiveRecordContract.Model proxyProvideGiveRecordModel(
            GiveRecordModule instance,
            GiveRecordModel model) {
        // Same null check as get(), using a caller-supplied model in place of the provider.
        return Preconditions.checkNotNull(
                instance.provideGiveRecordModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
