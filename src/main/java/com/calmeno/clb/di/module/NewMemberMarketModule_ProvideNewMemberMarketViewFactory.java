/*
 * Hands out the NewMemberMarketContract.View by asking a NewMemberMarketModule for it. get() and
 * the static proxy both reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberMarketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class NewMemberMarketModule_ProvideNewMemberMarketViewFactory
        implements Factory<NewMemberMarketContract.View> {
    /**
     * Module that yields the view on each request.
     */
    private final NewMemberMarketModule module;

    public NewMemberMarketModule_ProvideNewMemberMarketViewFactory(NewMemberMarketModule module) {
        this.module = module;
    }

    @Override
    public NewMemberMarketContract.View get() {
        return Preconditions.checkNotNull(
                module.provideNewMemberMarketView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewMemberMarketModule_ProvideNewMemberMarketViewFactory create(
            NewMemberMarketModule module) {
        return new NewMemberMarketModule_ProvideNewMemberMarketViewFactory(module);
    }

    /**
     * Same lookup and check as get(), taking the module as an argument.
     */
    public static NewMemberMarketContract.View proxyProvideNewMemberMarketView(
            NewMemberMarketModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewMemberMarketView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
