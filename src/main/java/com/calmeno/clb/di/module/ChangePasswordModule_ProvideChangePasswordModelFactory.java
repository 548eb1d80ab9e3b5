/*
 * Supplies ChangePasswordContract.Model by asking the stored provider for a ChangePasswordModel
 * and passing it to ChangePasswordModule.provideChangePasswordModel, which returns it as is.
 * create() and the constructor only store their arguments, while the static proxy skips the
 * provider and takes a ready model, so both paths apply the same null check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChangePasswordContract;
import com.calmeno.clb.mvp.model.ChangePasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideChangePasswordModelFactory implements Factory<ChangePasswordContract.Model> {
    private final ChangePasswordModule module;
    private final Provider<ChangePasswordModel> modelProvider;

    public ChangePasswordModule_ProvideChangePasswordModelFactory(ChangePasswordModule module, Provider<ChangePasswordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChangePasswordContract.Model get() {
        // The provider is called on every get(); a null it yields comes back through the module
        // and fails the check with a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideChangePasswordModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePasswordModule_ProvideChangePasswordModelFactory create(ChangePasswordModule module, Provider<ChangePasswordModel> modelProvider) {
        return new ChangePasswordModule_ProvideChangePasswordModelFactory(module, modelProvider);
    }

    public static ChangePasswordContract.Model proxyProvideChangePasswordModel(ChangePasswordModule instance, ChangePasswordModel model) {
        return Preconditions.checkNotNull(instance.provideChangePasswordModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
