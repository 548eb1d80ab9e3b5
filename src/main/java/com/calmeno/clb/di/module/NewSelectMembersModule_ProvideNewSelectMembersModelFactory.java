/*
 * Turns NewSelectMembersModule's provide method into a Dagger Factory for
 * NewSelectMembersContract.Model. Each get() takes a NewSelectMembersModel from its provider,
 * passes it to the module, and refuses a null result, so callers never receive null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewSelectMembersContract;
import com.calmeno.clb.mvp.model.NewSelectMembersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewSelectMembersModule_ProvideNewSelectMembersModelFactory implements Factory<NewSelectMembersContract.Model> {
    /**
     * Module instance whose provideNewSelectMembersModel runs on every get(); it is fixed at
     * construction.
     */
    private final NewSelectMembersModule module;

    private final Provider<NewSelectMembersModel> modelProvider;

    public NewSelectMembersModule_ProvideNewSelectMembersModelFactory(NewSelectMembersModule module, Provider<NewSelectMembersModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewSelectMembersContract.Model get() {
        // Nothing is cached in this class: the provider is asked again on each call, and a null
        // from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideNewSelectMembersModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewSelectMembersModule_ProvideNewSelectMembersModelFactory create(NewSelectMembersModule module, Provider<NewSelectMembersModel> modelProvider) {
        return new NewSelectMembersModule_ProvideNewSelectMembersModelFactory(module, modelProvider);
    }

    /**
     * Performs the same call and null check as get(), for callers that already hold a model
     * instead of a provider.
     */
    public static NewSelectMembersContract.Model proxyProvideNewSelectMembersModel(NewSelectMembersModule instance, NewSelectMembersModel model) {
        return Preconditions.checkNotNull(instance.provideNewSelectMembersModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
