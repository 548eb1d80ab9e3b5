/*
 * Hands out NewMemberMarketContract.Model objects by passing a concrete NewMemberMarketModel,
 * taken from a Provider, through a NewMemberMarketModule provide method. get() and the static
 * proxy call the same module method. Both apply one non-null check to its result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberMarketContract;
import com.calmeno.clb.mvp.model.NewMemberMarketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewMemberMarketModule_ProvideNewMemberMarketModelFactory
        implements Factory<NewMemberMarketContract.Model> {
    /**
     * Module that converts the concrete model into the contract type.
     */
    private final NewMemberMarketModule module;

    /**
     * Queried once per get() for the concrete model.
     */
    private final Provider<NewMemberMarketModel> modelProvider;

    public NewMemberMarketModule_ProvideNewMemberMarketModelFactory(
            NewMemberMarketModule module, Provider<NewMemberMarketModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewMemberMarketContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideNewMemberMarketModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewMemberMarketModule_ProvideNewMemberMarketModelFactory create(
            NewMemberMarketModule module, Provider<NewMemberMarketModel> modelProvider) {
        return new NewMemberMarketModule_ProvideNewMemberMarketModelFactory(module, modelProvider);
    }

    /**
     * Variant for a caller that already has the model, so modelProvider is not consulted; same
     * null rule.
     */
    public static NewMemberMarketContract.Model proxyProvideNewMemberMarketModel(
            NewMemberMarketModule instance, NewMemberMarketModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewMemberMarketModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
