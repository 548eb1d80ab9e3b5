/*
 * Supplies StoreContract.View to Dagger by asking the given StoreModule for its view and refusing
 * null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvideStoreViewFactory implements Factory<StoreContract.View> {
    private final StoreModule module;

    public StoreModule_ProvideStoreViewFactory(StoreModule module) {
        this.module = module;
    }

    @Override
    public StoreContract.View get() {
        // A null view throws a NullPointerException with this message, so the failure shows when
        // the view is requested.
        return Preconditions.checkNotNull(
                module.provideStoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StoreModule_ProvideStoreViewFactory create(StoreModule module) {
        return new StoreModule_ProvideStoreViewFactory(module);
    }

    /**
     * Static form for callers holding the module directly, with the same check.
     */
    public static StoreContract.View proxyProvideStoreView(StoreModule instance) {
        return Preconditions.checkNotNull(
                instance.provideStoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
