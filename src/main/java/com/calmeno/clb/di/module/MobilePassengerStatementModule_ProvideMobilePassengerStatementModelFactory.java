/*
 * Builds the MobilePassengerStatementContract.Model binding: get() takes a
 * MobilePassengerStatementModel from modelProvider and hands it to the module's
 * provideMobilePassengerStatementModel, which returns that same object. No result is kept, so
 * whether repeated calls share one model depends only on the provider passed in. The static proxy
 * does the same for a caller already holding the module and the model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobilePassengerStatementContract;
import com.calmeno.clb.mvp.model.MobilePassengerStatementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePassengerStatementModule_ProvideMobilePassengerStatementModelFactory implements Factory<MobilePassengerStatementContract.Model> {
    private final MobilePassengerStatementModule module;

    private final Provider<MobilePassengerStatementModel> modelProvider;

    public MobilePassengerStatementModule_ProvideMobilePassengerStatementModelFactory(MobilePassengerStatementModule module, Provider<MobilePassengerStatementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MobilePassengerStatementContract.Model get() {
        // A null model makes checkNotNull throw a NullPointerException with the quoted text.
        return Preconditions.checkNotNull(module.provideMobilePassengerStatementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores both arguments without calling them.
     */
    public static MobilePassengerStatementModule_ProvideMobilePassengerStatementModelFactory create(MobilePassengerStatementModule module, Provider<MobilePassengerStatementModel> modelProvider) {
        return new MobilePassengerStatementModule_ProvideMobilePassengerStatementModelFactory(module, modelProvider);
    }

    public static MobilePassengerStatementContract.Model proxyProvideMobilePassengerStatementModel(MobilePassengerStatementModule instance, MobilePassengerStatementModel model) {
        return Preconditions.checkNotNull(instance.provideMobilePassengerStatementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
