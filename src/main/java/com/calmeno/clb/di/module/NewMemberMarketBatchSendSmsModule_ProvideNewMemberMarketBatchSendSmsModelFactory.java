/*
 * Hands out NewMemberMarketBatchSendSmsContract.Model objects by asking a
 * NewMemberMarketBatchSendSmsModule to convert a concrete model drawn from a Provider. The
 * instance path through get() and the static proxy path both end in the same module method and the
 * same null check. A null result therefore fails in the same way whichever path is used.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberMarketBatchSendSmsContract;
import com.calmeno.clb.mvp.model.NewMemberMarketBatchSendSmsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewMemberMarketBatchSendSmsModule_ProvideNewMemberMarketBatchSendSmsModelFactory
        implements Factory<NewMemberMarketBatchSendSmsContract.Model> {
    /**
     * Module whose provide method turns the concrete model into the contract type; kept for the
     * life of this factory.
     */
    private final NewMemberMarketBatchSendSmsModule module;

    /**
     * Source of the concrete model, queried on every get().
     */
    private final Provider<NewMemberMarketBatchSendSmsModel> modelProvider;

    public NewMemberMarketBatchSendSmsModule_ProvideNewMemberMarketBatchSendSmsModelFactory(
            NewMemberMarketBatchSendSmsModule module,
            Provider<NewMemberMarketBatchSendSmsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewMemberMarketBatchSendSmsContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideNewMemberMarketBatchSendSmsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, wiring the same two dependencies.
     */
    public static NewMemberMarketBatchSendSmsModule_ProvideNewMemberMarketBatchSendSmsModelFactory
    create(
            NewMemberMarketBatchSendSmsModule module,
            Provider<NewMemberMarketBatchSendSmsModel> modelProvider) {
        return new NewMemberMarketBatchSendSmsModule_ProvideNewMemberMarketBatchSendSmsModelFactory(
                module, modelProvider);
    }

    /**
     * Runs the module method on a model the caller already holds, bypassing modelProvider, under
     * the same non-null rule as get().
     */
    public static NewMemberMarketBatchSendSmsContract.Model
    proxyProvideNewMemberMarketBatchSendSmsModel(
            NewMemberMarketBatchSendSmsModule instance,
            NewMemberMarketBatchSendSmsModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewMemberMarketBatchSendSmsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
