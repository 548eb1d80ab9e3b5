/*
 * Returns the MobileProductMarketContract.View held by a MobileProductMarketModule.
 * provideMobileProductMarketView reads the field set in the module's constructor, so every get()
 * yields that same view object.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileProductMarketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileProductMarketModule_ProvideMobileProductMarketViewFactory implements Factory<MobileProductMarketContract.View> {
    private final MobileProductMarketModule module;

    public MobileProductMarketModule_ProvideMobileProductMarketViewFactory(MobileProductMarketModule module) {
        this.module = module;
    }

    @Override
    public MobileProductMarketContract.View get() {
        // checkNotNull turns a null view into an immediate NullPointerException with the quoted
        // message.
        return Preconditions.checkNotNull(module.provideMobileProductMarketView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MobileProductMarketModule_ProvideMobileProductMarketViewFactory create(MobileProductMarketModule module) {
        return new MobileProductMarketModule_ProvideMobileProductMarketViewFactory(module);
    }

    /**
     * Same result as get(), for a caller that has the module instance in hand.
     */
    public static MobileProductMarketContract.View proxyProvideMobileProductMarketView(MobileProductMarketModule instance) {
        return Preconditions.checkNotNull(instance.provideMobileProductMarketView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
