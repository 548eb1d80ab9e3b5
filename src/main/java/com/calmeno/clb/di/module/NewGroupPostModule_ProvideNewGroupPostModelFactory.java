/*
 * Supplies NewGroupPostContract.Model by taking a NewGroupPostModel from modelProvider and passing
 * it to the module's provideNewGroupPostModel method. Both the get() path and the static proxy
 * path reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGroupPostContract;
import com.calmeno.clb.mvp.model.NewGroupPostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGroupPostModule_ProvideNewGroupPostModelFactory
        implements Factory<NewGroupPostContract.Model> {
    private final NewGroupPostModule module;

    private final Provider<NewGroupPostModel> modelProvider;

    public NewGroupPostModule_ProvideNewGroupPostModelFactory(
            NewGroupPostModule module,
            Provider<NewGroupPostModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewGroupPostContract.Model get() {
        // The provider is asked for a model on every call, so instance sharing depends on its
        // scope; a null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNewGroupPostModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewGroupPostModule_ProvideNewGroupPostModelFactory create(
            NewGroupPostModule module, Provider<NewGroupPostModel> modelProvider) {
        return new NewGroupPostModule_ProvideNewGroupPostModelFactory(module, modelProvider);
    }

    /**
     * Bypasses the provider: the caller passes the model directly, with the same null check.
     */
    public static NewGroupPostContract.Model proxyProvideNewGroupPostModel(
            NewGroupPostModule instance, NewGroupPostModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewGroupPostModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
