/*
 * Hands out the NewMemberMarketingContract.View by asking a NewMemberMarketingModule for it. Both
 * get() and the static proxy reject a null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberMarketingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class NewMemberMarketingModule_ProvideNewMemberMarketingViewFactory
        implements Factory<NewMemberMarketingContract.View> {
    /**
     * Module that yields the view on each request.
     */
    private final NewMemberMarketingModule module;

    public NewMemberMarketingModule_ProvideNewMemberMarketingViewFactory(
            NewMemberMarketingModule module) {
        this.module = module;
    }

    @Override
    public NewMemberMarketingContract.View get() {
        return Preconditions.checkNotNull(
                module.provideNewMemberMarketingView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewMemberMarketingModule_ProvideNewMemberMarketingViewFactory create(
            NewMemberMarketingModule module) {
        return new NewMemberMarketingModule_ProvideNewMemberMarketingViewFactory(module);
    }

    /**
     * Same lookup and check as get(), with the module supplied by the caller.
     */
    public static NewMemberMarketingContract.View proxyProvideNewMemberMarketingView(
            NewMemberMarketingModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewMemberMarketingView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
