/*
 * Exposes the view held by a SalesStatisticsActivity2Module as a Factory for
 * SalesStatisticsActivity2Contract.View. The only input is the module. get() and the static proxy
 * both call provideSalesStatisticsActivity2View and reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesStatisticsActivity2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesStatisticsActivity2Module_ProvideSalesStatisticsActivity2ViewFactory
        implements Factory<SalesStatisticsActivity2Contract.View> {
    /**
     * The sole dependency, consulted on every get() because the returned view is not stored here.
     */
    private final SalesStatisticsActivity2Module module;

    public SalesStatisticsActivity2Module_ProvideSalesStatisticsActivity2ViewFactory(
            SalesStatisticsActivity2Module module) {
        this.module = module;
    }

    @Override
    public SalesStatisticsActivity2Contract.View get() {
        // If the module was built with a null view, this is where it fails, with a
        // NullPointerException and the message below.
        return
                Preconditions.checkNotNull(
                        module.provideSalesStatisticsActivity2View(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesStatisticsActivity2Module_ProvideSalesStatisticsActivity2ViewFactory create(
            SalesStatisticsActivity2Module module) {
        return new SalesStatisticsActivity2Module_ProvideSalesStatisticsActivity2ViewFactory(module);
    }

    /**
     * Same call and check as get(), but with the module passed as an argument, so no factory
     * object is needed.
     */
    public static SalesStatisticsActivity2Contract.View proxyProvideSalesStatisticsActivity2View(
            SalesStatisticsActivity2Module instance) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesStatisticsActivity2View(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
