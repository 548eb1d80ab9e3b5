/*
 * Supplies SmallShopConsumeContract.View by returning the view stored in a SmallShopConsumeModule,
 * throwing NullPointerException if it is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SmallShopConsumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmallShopConsumeModule_ProvideSmallShopConsumeViewFactory
        implements Factory<SmallShopConsumeContract.View> {
    /**
     * Fixed at construction; its view field decides every result.
     */
    private final SmallShopConsumeModule module;

    public SmallShopConsumeModule_ProvideSmallShopConsumeViewFactory(
            SmallShopConsumeModule module) {
        this.module = module;
    }

    @Override
    public SmallShopConsumeContract.View get() {
        // One stored field is returned, so all calls on one module give the same view.
        return
                Preconditions.checkNotNull(
                        module.provideSmallShopConsumeView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SmallShopConsumeModule_ProvideSmallShopConsumeViewFactory create(SmallShopConsumeModule module) {
        // Same result as invoking the constructor.
        return new SmallShopConsumeModule_ProvideSmallShopConsumeViewFactory(module);
    }

    /** Proxies {@link SmallShopConsumeModule#provideSmallShopConsumeView()}. */
    public static SmallShopConsumeContract.View proxyProvideSmallShopConsumeView(
            SmallShopConsumeModule instance) {
        // Same null check as get(), applied to a module the caller passes in instead of the stored
        // one.
        return Preconditions.checkNotNull(
                instance.provideSmallShopConsumeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
