/*
 * Supplies SmallShopContract.View by reading the view stored in a SmallShopModule and refusing
 * null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SmallShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmallShopModule_ProvideSmallShopViewFactory implements Factory<SmallShopContract.View> {
    /**
     * Fixed at construction; its view field decides every result.
     */
    private final SmallShopModule module;

    public SmallShopModule_ProvideSmallShopViewFactory(SmallShopModule module) {
        this.module = module;
    }

    @Override
    public SmallShopContract.View get() {
        // Returns the module's single stored view, so repeated calls give the same object; null
        // throws NullPointerException.
        return
                Preconditions.checkNotNull(
                        module.provideSmallShopView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SmallShopModule_ProvideSmallShopViewFactory create(SmallShopModule module) {
        // Same as the constructor.
        return new SmallShopModule_ProvideSmallShopViewFactory(module);
    }

    /** Proxies {@link SmallShopModule#provideSmallShopView()}. */
    public static SmallShopContract.View proxyProvideSmallShopView(SmallShopModule instance) {
        // Same check as get(), but on a module supplied per call.
        return Preconditions.checkNotNull(
                instance.provideSmallShopView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
