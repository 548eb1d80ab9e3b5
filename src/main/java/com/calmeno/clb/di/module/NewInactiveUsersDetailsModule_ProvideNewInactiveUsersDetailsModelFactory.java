/*
 * Supplies NewInactiveUsersDetailsContract.Model by taking a NewInactiveUsersDetailsModel from
 * modelProvider and passing it to the module's provideNewInactiveUsersDetailsModel method. Both
 * the get() path and the static proxy path reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInactiveUsersDetailsContract;
import com.calmeno.clb.mvp.model.NewInactiveUsersDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewInactiveUsersDetailsModule_ProvideNewInactiveUsersDetailsModelFactory
        implements Factory<NewInactiveUsersDetailsContract.Model> {
    private final NewInactiveUsersDetailsModule module;

    /**
     * Held as a provider rather than an instance, so a model is only requested when get() runs.
     */
    private final Provider<NewInactiveUsersDetailsModel> modelProvider;

    public NewInactiveUsersDetailsModule_ProvideNewInactiveUsersDetailsModelFactory(
            NewInactiveUsersDetailsModule module,
            Provider<NewInactiveUsersDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewInactiveUsersDetailsContract.Model get() {
        // The provider is asked for a model on every call, so instance sharing depends on its
        // scope; a null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNewInactiveUsersDetailsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewInactiveUsersDetailsModule_ProvideNewInactiveUsersDetailsModelFactory create(
            NewInactiveUsersDetailsModule module,
            Provider<NewInactiveUsersDetailsModel> modelProvider) {
        return new NewInactiveUsersDetailsModule_ProvideNewInactiveUsersDetailsModelFactory(
                module, modelProvider);
    }

    /**
     * Bypasses the provider: the caller passes the model directly, with the same null check.
     */
    public static NewInactiveUsersDetailsContract.Model proxyProvideNewInactiveUsersDetailsModel(
            NewInactiveUsersDetailsModule instance, NewInactiveUsersDetailsModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewInactiveUsersDetailsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
