/*
 * Supplies NewGiftSetUpContract.Model by taking a NewGiftSetUpModel from modelProvider and passing
 * it to the module's provideNewGiftSetUpModel method. Both the get() path and the static proxy
 * path reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGiftSetUpContract;
import com.calmeno.clb.mvp.model.NewGiftSetUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGiftSetUpModule_ProvideNewGiftSetUpModelFactory
        implements Factory<NewGiftSetUpContract.Model> {
    private final NewGiftSetUpModule module;

    private final Provider<NewGiftSetUpModel> modelProvider;

    public NewGiftSetUpModule_ProvideNewGiftSetUpModelFactory(
            NewGiftSetUpModule module,
            Provider<NewGiftSetUpModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewGiftSetUpContract.Model get() {
        // The provider is asked for a model on every call, so instance sharing depends on its
        // scope; a null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNewGiftSetUpModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewGiftSetUpModule_ProvideNewGiftSetUpModelFactory create(
            NewGiftSetUpModule module, Provider<NewGiftSetUpModel> modelProvider) {
        return new NewGiftSetUpModule_ProvideNewGiftSetUpModelFactory(module, modelProvider);
    }

    /**
     * Bypasses the provider: the caller passes the model directly, with the same null check.
     */
    public static NewGiftSetUpContract.Model proxyProvideNewGiftSetUpModel(
            NewGiftSetUpModule instance, NewGiftSetUpModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewGiftSetUpModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
