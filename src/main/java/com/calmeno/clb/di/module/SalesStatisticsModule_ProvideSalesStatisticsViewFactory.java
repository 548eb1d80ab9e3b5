/*
 * Serves provideSalesStatisticsView of a SalesStatisticsModule as a Factory for
 * SalesStatisticsContract.View. There is no other dependency. get() and the static proxy make the
 * same call and throw if the view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesStatisticsModule_ProvideSalesStatisticsViewFactory
        implements Factory<SalesStatisticsContract.View> {
    private final SalesStatisticsModule module;

    public SalesStatisticsModule_ProvideSalesStatisticsViewFactory(SalesStatisticsModule module) {
        this.module = module;
    }

    @Override
    public SalesStatisticsContract.View get() {
        // A module built with a null view fails here, with a NullPointerException carrying this
        // message.
        return
                Preconditions.checkNotNull(
                        module.provideSalesStatisticsView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesStatisticsModule_ProvideSalesStatisticsViewFactory create(
            SalesStatisticsModule module) {
        return new SalesStatisticsModule_ProvideSalesStatisticsViewFactory(module);
    }

    /**
     * Takes any module instance as an argument and applies the same check, so no factory object
     * has to be built.
     */
    public static SalesStatisticsContract.View proxyProvideSalesStatisticsView(
            SalesStatisticsModule instance) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesStatisticsView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
