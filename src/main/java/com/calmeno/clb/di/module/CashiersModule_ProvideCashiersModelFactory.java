/*
 * Supplies CashiersContract.Model by taking a CashiersModel from the stored provider and passing
 * it through CashiersModule.provideCashiersModel, which hands it back unchanged. The factory
 * caches nothing, so whether callers share one model rests on the provider it was built with.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CashiersContract;
import com.calmeno.clb.mvp.model.CashiersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashiersModule_ProvideCashiersModelFactory implements Factory<CashiersContract.Model> {
    private final CashiersModule module;
    private final Provider<CashiersModel> modelProvider;

    public CashiersModule_ProvideCashiersModelFactory(CashiersModule module, Provider<CashiersModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CashiersContract.Model get() {
        // If the provider yields null, provideCashiersModel returns that null and the check throws
        // a NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideCashiersModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CashiersModule_ProvideCashiersModelFactory create(CashiersModule module, Provider<CashiersModel> modelProvider) {
        return new CashiersModule_ProvideCashiersModelFactory(module, modelProvider);
    }

    public static CashiersContract.Model proxyProvideCashiersModel(CashiersModule instance, CashiersModel model) {
        return Preconditions.checkNotNull(instance.provideCashiersModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
