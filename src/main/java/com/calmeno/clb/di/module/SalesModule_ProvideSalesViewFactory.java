/*
 * Serves the view held by a SalesModule as a Factory for SalesContract.View. Both get() and the
 * static proxy call provideSalesView, and both throw a NullPointerException if the module holds a
 * null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesModule_ProvideSalesViewFactory implements Factory<SalesContract.View> {
    private final SalesModule module;

    public SalesModule_ProvideSalesViewFactory(SalesModule module) {
        this.module = module;
    }

    @Override
    public SalesContract.View get() {
        return
                Preconditions.checkNotNull(
                        module.provideSalesView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesModule_ProvideSalesViewFactory create(SalesModule module) {
        return new SalesModule_ProvideSalesViewFactory(module);
    }

    /**
     * Performs the same module call and null check as get(), taking the module as an argument
     * instead of from a field.
     */
    public static SalesContract.View proxyProvideSalesView(SalesModule instance) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
