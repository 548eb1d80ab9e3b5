/*
 * Hands out NewMemberMarketingContract.Model objects by passing a NewMemberMarketingModel from a
 * Provider through a NewMemberMarketingModule provide method. Both get() and the static proxy end
 * in that method. Both apply the same non-null check to the result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberMarketingContract;
import com.calmeno.clb.mvp.model.NewMemberMarketingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewMemberMarketingModule_ProvideNewMemberMarketingModelFactory
        implements Factory<NewMemberMarketingContract.Model> {
    /**
     * Module that maps the concrete model onto the contract type.
     */
    private final NewMemberMarketingModule module;

    /**
     * Queried on each get() for the concrete model.
     */
    private final Provider<NewMemberMarketingModel> modelProvider;

    public NewMemberMarketingModule_ProvideNewMemberMarketingModelFactory(
            NewMemberMarketingModule module, Provider<NewMemberMarketingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewMemberMarketingContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideNewMemberMarketingModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewMemberMarketingModule_ProvideNewMemberMarketingModelFactory create(
            NewMemberMarketingModule module, Provider<NewMemberMarketingModel> modelProvider) {
        return new NewMemberMarketingModule_ProvideNewMemberMarketingModelFactory(
                module, modelProvider);
    }

    /**
     * Path for a caller that already has the model; modelProvider is not used, and the null rule
     * is unchanged.
     */
    public static NewMemberMarketingContract.Model proxyProvideNewMemberMarketingModel(
            NewMemberMarketingModule instance, NewMemberMarketingModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewMemberMarketingModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
