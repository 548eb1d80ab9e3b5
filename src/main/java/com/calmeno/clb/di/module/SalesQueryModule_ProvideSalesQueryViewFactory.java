/*
 * Presents provideSalesQueryView of a SalesQueryModule as a Factory for SalesQueryContract.View.
 * There is no dependency other than the module. get() and the static proxy perform the same call
 * and null check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesQueryModule_ProvideSalesQueryViewFactory implements Factory<SalesQueryContract.View> {
    private final SalesQueryModule module;

    public SalesQueryModule_ProvideSalesQueryViewFactory(SalesQueryModule module) {
        this.module = module;
    }

    @Override
    public SalesQueryContract.View get() {
        // A null view held by the module fails here with a NullPointerException carrying the
        // message below.
        return
                Preconditions.checkNotNull(
                        module.provideSalesQueryView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesQueryModule_ProvideSalesQueryViewFactory create(SalesQueryModule module) {
        return new SalesQueryModule_ProvideSalesQueryViewFactory(module);
    }

    /**
     * Works for any module instance passed in, not just the one stored in the field, and applies
     * the same null check.
     */
    public static SalesQueryContract.View proxyProvideSalesQueryView(SalesQueryModule instance) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesQueryView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
