/*
 * Returns the view kept by GiveChartModule, either through a factory's get() or through the static
 * proxy taking a module instance.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveChartModule_ProvideGiveChartViewFactory implements Factory<GiveChartContract.View> {
    private final GiveChartModule module;

    public GiveChartModule_ProvideGiveChartViewFactory(GiveChartModule module) {
        this.module = module;
    }

    @Override
    public GiveChartContract.View get() {
        // Throws NullPointerException when the module was constructed with a null view.
        return Preconditions.checkNotNull(
                module.provideGiveChartView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GiveChartModule_ProvideGiveChartViewFactory create(
            GiveChartModule module) {
        return new GiveChartModule_ProvideGiveChartViewFactory(module);
    }

    public static GiveChartContract.View proxyProvideGiveChartView(
            GiveChartModule instance) {
        // Applies the same null check as get() without a factory instance.
        return Preconditions.checkNotNull(
                instance.provideGiveChartView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
