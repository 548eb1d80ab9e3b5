/*
 * Yields MobileRemovalstatisticsContract.Model: get() takes a MobileRemovalstatisticsModel from
 * modelProvider and passes it to
 * MobileRemovalstatisticsModule.provideMobileRemovalstatisticsModel, which returns the same
 * object. Nothing is cached here, so any sharing of one model across calls comes only from the
 * provider supplied to create. The static proxy performs the same conversion for a caller holding
 * a module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileRemovalstatisticsContract;
import com.calmeno.clb.mvp.model.MobileRemovalstatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileRemovalstatisticsModule_ProvideMobileRemovalstatisticsModelFactory implements Factory<MobileRemovalstatisticsContract.Model> {
    private final MobileRemovalstatisticsModule module;

    private final Provider<MobileRemovalstatisticsModel> modelProvider;

    public MobileRemovalstatisticsModule_ProvideMobileRemovalstatisticsModelFactory(MobileRemovalstatisticsModule module, Provider<MobileRemovalstatisticsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MobileRemovalstatisticsContract.Model get() {
        // The provider runs before the module method, and a null result makes checkNotNull throw a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideMobileRemovalstatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MobileRemovalstatisticsModule_ProvideMobileRemovalstatisticsModelFactory create(MobileRemovalstatisticsModule module, Provider<MobileRemovalstatisticsModel> modelProvider) {
        return new MobileRemovalstatisticsModule_ProvideMobileRemovalstatisticsModelFactory(module, modelProvider);
    }

    public static MobileRemovalstatisticsContract.Model proxyProvideMobileRemovalstatisticsModel(MobileRemovalstatisticsModule instance, MobileRemovalstatisticsModel model) {
        return Preconditions.checkNotNull(instance.provideMobileRemovalstatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
