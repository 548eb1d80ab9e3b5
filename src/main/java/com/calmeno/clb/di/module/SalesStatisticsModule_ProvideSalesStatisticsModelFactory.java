/*
 * Turns provideSalesStatisticsModel into a Factory for SalesStatisticsContract.Model. Each get()
 * obtains a SalesStatisticsModel from modelProvider, passes it to the module, and null-checks the
 * result. The static proxy repeats this with a model and module supplied by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.SalesStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesStatisticsModule_ProvideSalesStatisticsModelFactory
        implements Factory<SalesStatisticsContract.Model> {
    private final SalesStatisticsModule module;

    /**
     * Used on every get(); this class keeps no instance of the model, so each call reaches the
     * provider again.
     */
    private final Provider<SalesStatisticsModel> modelProvider;

    public SalesStatisticsModule_ProvideSalesStatisticsModelFactory(
            SalesStatisticsModule module, Provider<SalesStatisticsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SalesStatisticsContract.Model get() {
        // The provider must run first, since its result is the module method's argument. A null
        // coming back from the module becomes a NullPointerException.
        return
                Preconditions.checkNotNull(
                        module.provideSalesStatisticsModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesStatisticsModule_ProvideSalesStatisticsModelFactory create(
            SalesStatisticsModule module, Provider<SalesStatisticsModel> modelProvider) {
        return new SalesStatisticsModule_ProvideSalesStatisticsModelFactory(module, modelProvider);
    }

    /**
     * A variant that does not use the provider: the caller passes in the model, and the module's
     * result is checked in the same way.
     */
    public static SalesStatisticsContract.Model proxyProvideSalesStatisticsModel(
            SalesStatisticsModule instance, SalesStatisticsModel model) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesStatisticsModel(model),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
