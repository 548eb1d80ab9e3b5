/*
 * Supplies ChargeAccountContract.Model by fetching a ChargeAccountModel from the stored provider
 * and passing it to ChargeAccountModule.provideChargeAccountModel, which returns it as is. The
 * static proxy takes the model directly, so it works without any provider; both paths end in the
 * same null check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.ChargeAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargeAccountModule_ProvideChargeAccountModelFactory implements Factory<ChargeAccountContract.Model> {
    private final ChargeAccountModule module;
    private final Provider<ChargeAccountModel> modelProvider;

    public ChargeAccountModule_ProvideChargeAccountModelFactory(ChargeAccountModule module, Provider<ChargeAccountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChargeAccountContract.Model get() {
        // Each get() asks the provider anew; a null model passes through the module and then
        // triggers a NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideChargeAccountModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChargeAccountModule_ProvideChargeAccountModelFactory create(ChargeAccountModule module, Provider<ChargeAccountModel> modelProvider) {
        return new ChargeAccountModule_ProvideChargeAccountModelFactory(module, modelProvider);
    }

    public static ChargeAccountContract.Model proxyProvideChargeAccountModel(ChargeAccountModule instance, ChargeAccountModel model) {
        return Preconditions.checkNotNull(instance.provideChargeAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
