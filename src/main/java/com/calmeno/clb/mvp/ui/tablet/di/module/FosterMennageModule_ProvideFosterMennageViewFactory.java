/*
 * Returns the view held by FosterMennageModule, through get() on a factory instance or through the
 * static proxy that receives a module.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.FosterMennageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FosterMennageModule_ProvideFosterMennageViewFactory implements Factory<FosterMennageContract.View> {
    private final FosterMennageModule module;

    public FosterMennageModule_ProvideFosterMennageViewFactory(FosterMennageModule module) {
        this.module = module;
    }

    @Override
    public FosterMennageContract.View get() {
        // A module constructed with a null view makes this throw NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNull(
                module.provideFosterMennageView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FosterMennageModule_ProvideFosterMennageViewFactory create(
            FosterMennageModule module) {
        return new FosterMennageModule_ProvideFosterMennageViewFactory(module);
    }

    public static FosterMennageContract.View proxyProvideFosterMennageView(
            FosterMennageModule instance) {
        // Applies the same null check as get() without creating a factory.
        return Preconditions.checkNotNull(
                instance.provideFosterMennageView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
