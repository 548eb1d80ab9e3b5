/*
 * Supplies NewGroupSMSDetailsContract.Model by taking a NewGroupSMSDetailsModel from modelProvider
 * and passing it to the module's provideNewGroupSMSDetailsModel method. Both the get() path and
 * the static proxy path reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGroupSMSDetailsContract;
import com.calmeno.clb.mvp.model.NewGroupSMSDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGroupSMSDetailsModule_ProvideNewGroupSMSDetailsModelFactory
        implements Factory<NewGroupSMSDetailsContract.Model> {
    private final NewGroupSMSDetailsModule module;

    private final Provider<NewGroupSMSDetailsModel> modelProvider;

    public NewGroupSMSDetailsModule_ProvideNewGroupSMSDetailsModelFactory(
            NewGroupSMSDetailsModule module,
            Provider<NewGroupSMSDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewGroupSMSDetailsContract.Model get() {
        // The provider is asked for a model on every call, so instance sharing depends on its
        // scope; a null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNewGroupSMSDetailsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; wiring code uses it to build the factory from a module and a
     * provider.
     */
    public static NewGroupSMSDetailsModule_ProvideNewGroupSMSDetailsModelFactory create(
            NewGroupSMSDetailsModule module, Provider<NewGroupSMSDetailsModel> modelProvider) {
        return new NewGroupSMSDetailsModule_ProvideNewGroupSMSDetailsModelFactory(
                module, modelProvider);
    }

    /**
     * Bypasses the provider: the caller passes the model directly, with the same null check.
     */
    public static NewGroupSMSDetailsContract.Model proxyProvideNewGroupSMSDetailsModel(
            NewGroupSMSDetailsModule instance, NewGroupSMSDetailsModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewGroupSMSDetailsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
