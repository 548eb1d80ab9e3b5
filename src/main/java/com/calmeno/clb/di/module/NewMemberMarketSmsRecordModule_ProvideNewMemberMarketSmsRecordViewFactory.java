/*
 * Hands out the NewMemberMarketSmsRecordContract.View by asking a NewMemberMarketSmsRecordModule
 * for it. The instance get() and the static proxy share the module call and the null check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberMarketSmsRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class NewMemberMarketSmsRecordModule_ProvideNewMemberMarketSmsRecordViewFactory
        implements Factory<NewMemberMarketSmsRecordContract.View> {
    /**
     * Module that yields the view; the only dependency.
     */
    private final NewMemberMarketSmsRecordModule module;

    public NewMemberMarketSmsRecordModule_ProvideNewMemberMarketSmsRecordViewFactory(
            NewMemberMarketSmsRecordModule module) {
        this.module = module;
    }

    @Override
    public NewMemberMarketSmsRecordContract.View get() {
        return Preconditions.checkNotNull(
                module.provideNewMemberMarketSmsRecordView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewMemberMarketSmsRecordModule_ProvideNewMemberMarketSmsRecordViewFactory create(
            NewMemberMarketSmsRecordModule module) {
        return new NewMemberMarketSmsRecordModule_ProvideNewMemberMarketSmsRecordViewFactory(module);
    }

    /**
     * Same as get() but with the module passed in by the caller.
     */
    public static NewMemberMarketSmsRecordContract.View
    proxyProvideNewMemberMarketSmsRecordView(NewMemberMarketSmsRecordModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewMemberMarketSmsRecordView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
