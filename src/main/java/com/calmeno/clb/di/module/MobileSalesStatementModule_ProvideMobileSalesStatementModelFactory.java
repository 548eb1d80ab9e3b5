/*
 * Provides MobileSalesStatementContract.Model by asking modelProvider for a
 * MobileSalesStatementModel and passing it to
 * MobileSalesStatementModule.provideMobileSalesStatementModel, which returns it unchanged. get()
 * does this afresh on each call and stores no result. The static proxy does the same work for a
 * caller that already has the module and the model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileSalesStatementModule_ProvideMobileSalesStatementModelFactory implements Factory<MobileSalesStatementContract.Model> {
    private final MobileSalesStatementModule module;

    private final Provider<MobileSalesStatementModel> modelProvider;

    public MobileSalesStatementModule_ProvideMobileSalesStatementModelFactory(MobileSalesStatementModule module, Provider<MobileSalesStatementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MobileSalesStatementContract.Model get() {
        // A null from the provider trips checkNotNull, which throws a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(module.provideMobileSalesStatementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps references only; neither the module nor the provider is used until get() runs.
     */
    public static MobileSalesStatementModule_ProvideMobileSalesStatementModelFactory create(MobileSalesStatementModule module, Provider<MobileSalesStatementModel> modelProvider) {
        return new MobileSalesStatementModule_ProvideMobileSalesStatementModelFactory(module, modelProvider);
    }

    public static MobileSalesStatementContract.Model proxyProvideMobileSalesStatementModel(MobileSalesStatementModule instance, MobileSalesStatementModel model) {
        return Preconditions.checkNotNull(instance.provideMobileSalesStatementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
