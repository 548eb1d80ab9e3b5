/*
 * Hands out NewMemberMarketSmsRecordContract.Model objects by asking a
 * NewMemberMarketSmsRecordModule to convert a concrete model obtained from a Provider. get() and
 * the static proxy share the module method and the non-null check. Neither path stores what it
 * returns.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberMarketSmsRecordContract;
import com.calmeno.clb.mvp.model.NewMemberMarketSmsRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewMemberMarketSmsRecordModule_ProvideNewMemberMarketSmsRecordModelFactory
        implements Factory<NewMemberMarketSmsRecordContract.Model> {
    /**
     * Module whose provide method maps the concrete model to the contract type.
     */
    private final NewMemberMarketSmsRecordModule module;

    /**
     * Source of the concrete model; consulted on every get(), never held between calls.
     */
    private final Provider<NewMemberMarketSmsRecordModel> modelProvider;

    public NewMemberMarketSmsRecordModule_ProvideNewMemberMarketSmsRecordModelFactory(
            NewMemberMarketSmsRecordModule module,
            Provider<NewMemberMarketSmsRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewMemberMarketSmsRecordContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideNewMemberMarketSmsRecordModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, taking the same module and provider.
     */
    public static NewMemberMarketSmsRecordModule_ProvideNewMemberMarketSmsRecordModelFactory create(
            NewMemberMarketSmsRecordModule module,
            Provider<NewMemberMarketSmsRecordModel> modelProvider) {
        return new NewMemberMarketSmsRecordModule_ProvideNewMemberMarketSmsRecordModelFactory(
                module, modelProvider);
    }

    /**
     * For callers already holding the concrete model: skips the provider but keeps the same null
     * check.
     */
    public static NewMemberMarketSmsRecordContract.Model
    proxyProvideNewMemberMarketSmsRecordModel(
            NewMemberMarketSmsRecordModule instance, NewMemberMarketSmsRecordModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewMemberMarketSmsRecordModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
