/*
 * Hands out the MobileRemovalstatisticsContract.View kept in a MobileRemovalstatisticsModule.
 * provideMobileRemovalstatisticsView returns the constructor's argument, so get() always returns
 * that single object.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileRemovalstatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileRemovalstatisticsModule_ProvideMobileRemovalstatisticsViewFactory implements Factory<MobileRemovalstatisticsContract.View> {
    private final MobileRemovalstatisticsModule module;

    public MobileRemovalstatisticsModule_ProvideMobileRemovalstatisticsViewFactory(MobileRemovalstatisticsModule module) {
        this.module = module;
    }

    @Override
    public MobileRemovalstatisticsContract.View get() {
        // If the module was constructed with null, checkNotNull throws a NullPointerException with
        // the quoted message rather than passing null to the consumer.
        return Preconditions.checkNotNull(module.provideMobileRemovalstatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Just stores the module; the view is read later, on each get().
     */
    public static MobileRemovalstatisticsModule_ProvideMobileRemovalstatisticsViewFactory create(MobileRemovalstatisticsModule module) {
        return new MobileRemovalstatisticsModule_ProvideMobileRemovalstatisticsViewFactory(module);
    }

    public static MobileRemovalstatisticsContract.View proxyProvideMobileRemovalstatisticsView(MobileRemovalstatisticsModule instance) {
        return Preconditions.checkNotNull(instance.provideMobileRemovalstatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
