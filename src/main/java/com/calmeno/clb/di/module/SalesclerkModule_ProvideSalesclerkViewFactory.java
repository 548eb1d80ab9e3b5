/*
 * Exposes the view held by a SalesclerkModule as a Factory for SalesclerkContract.View. get() and
 * the static proxy both call provideSalesclerkView and throw a NullPointerException if it returns
 * null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesclerkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesclerkModule_ProvideSalesclerkViewFactory implements Factory<SalesclerkContract.View> {
    private final SalesclerkModule module;

    public SalesclerkModule_ProvideSalesclerkViewFactory(SalesclerkModule module) {
        this.module = module;
    }

    @Override
    public SalesclerkContract.View get() {
        // This is where a module constructed with a null view fails, with the message given here.
        return
                Preconditions.checkNotNull(
                        module.provideSalesclerkView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesclerkModule_ProvideSalesclerkViewFactory create(SalesclerkModule module) {
        return new SalesclerkModule_ProvideSalesclerkViewFactory(module);
    }

    /**
     * Performs the same call and check as get(), using a module passed in rather than the stored
     * field.
     */
    public static SalesclerkContract.View proxyProvideSalesclerkView(SalesclerkModule instance) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesclerkView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
