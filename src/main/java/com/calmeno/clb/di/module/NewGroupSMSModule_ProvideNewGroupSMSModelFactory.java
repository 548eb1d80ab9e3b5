/*
 * Supplies NewGroupSMSContract.Model by taking a NewGroupSMSModel from modelProvider and passing
 * it to the module's provideNewGroupSMSModel method. Both the get() path and the static proxy path
 * reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGroupSMSContract;
import com.calmeno.clb.mvp.model.NewGroupSMSModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGroupSMSModule_ProvideNewGroupSMSModelFactory
        implements Factory<NewGroupSMSContract.Model> {
    private final NewGroupSMSModule module;

    private final Provider<NewGroupSMSModel> modelProvider;

    public NewGroupSMSModule_ProvideNewGroupSMSModelFactory(
            NewGroupSMSModule module,
            Provider<NewGroupSMSModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewGroupSMSContract.Model get() {
        // The provider is asked for a model on every call, so instance sharing depends on its
        // scope; a null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNewGroupSMSModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewGroupSMSModule_ProvideNewGroupSMSModelFactory create(
            NewGroupSMSModule module, Provider<NewGroupSMSModel> modelProvider) {
        return new NewGroupSMSModule_ProvideNewGroupSMSModelFactory(module, modelProvider);
    }

    /**
     * Bypasses the provider: the caller passes the model directly, with the same null check.
     */
    public static NewGroupSMSContract.Model proxyProvideNewGroupSMSModel(
            NewGroupSMSModule instance, NewGroupSMSModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewGroupSMSModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
