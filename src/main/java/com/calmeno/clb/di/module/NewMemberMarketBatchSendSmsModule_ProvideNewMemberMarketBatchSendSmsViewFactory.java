/*
 * Hands out the NewMemberMarketBatchSendSmsContract.View by asking a
 * NewMemberMarketBatchSendSmsModule for it. The module is the only dependency, so no Provider is
 * held. Both get() and the static proxy reject a null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberMarketBatchSendSmsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class NewMemberMarketBatchSendSmsModule_ProvideNewMemberMarketBatchSendSmsViewFactory
        implements Factory<NewMemberMarketBatchSendSmsContract.View> {
    /**
     * Module that yields the view; every get() reads from it.
     */
    private final NewMemberMarketBatchSendSmsModule module;

    public NewMemberMarketBatchSendSmsModule_ProvideNewMemberMarketBatchSendSmsViewFactory(
            NewMemberMarketBatchSendSmsModule module) {
        this.module = module;
    }

    @Override
    public NewMemberMarketBatchSendSmsContract.View get() {
        return Preconditions.checkNotNull(
                module.provideNewMemberMarketBatchSendSmsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewMemberMarketBatchSendSmsModule_ProvideNewMemberMarketBatchSendSmsViewFactory
    create(
            NewMemberMarketBatchSendSmsModule module) {
        return new NewMemberMarketBatchSendSmsModule_ProvideNewMemberMarketBatchSendSmsViewFactory(
                module);
    }

    /**
     * Same lookup and null check as get(), for callers that hold a module instance directly.
     */
    public static NewMemberMarketBatchSendSmsContract.View
    proxyProvideNewMemberMarketBatchSendSmsView(
            NewMemberMarketBatchSendSmsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewMemberMarketBatchSendSmsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
