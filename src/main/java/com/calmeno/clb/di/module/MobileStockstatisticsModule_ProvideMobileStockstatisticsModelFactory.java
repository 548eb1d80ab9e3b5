/*
 * Supplies the MobileStockstatistics contract Model. get() draws a MobileStockstatisticsModel from
 * modelProvider and hands it to the module, which returns it as the contract interface. A null
 * result is turned into a NullPointerException with the fixed message. create is the static
 * constructor, and the proxy method applies the same call and check to a model the caller already
 * has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileStockstatisticsContract;
import com.calmeno.clb.mvp.model.MobileStockstatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} can be used to create a {@link MobileStockstatisticsContract.Model}.
 */
public final class MobileStockstatisticsModule_ProvideMobileStockstatisticsModelFactory implements Factory<MobileStockstatisticsContract.Model> {
  private final MobileStockstatisticsModule module;

  private final Provider<MobileStockstatisticsModel> modelProvider;

  public MobileStockstatisticsModule_ProvideMobileStockstatisticsModelFactory(
      MobileStockstatisticsModule module, Provider<MobileStockstatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MobileStockstatisticsContract.Model get() {
    // The provider is consulted before the module on every call, so one get() costs one
    // modelProvider.get(); nothing is cached in this class.
    return Preconditions.checkNotNull(module.provideMobileStockstatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileStockstatisticsModule_ProvideMobileStockstatisticsModelFactory create(
      MobileStockstatisticsModule module, Provider<MobileStockstatisticsModel> modelProvider) {
    return new MobileStockstatisticsModule_ProvideMobileStockstatisticsModelFactory(module, modelProvider);
  }

  public static MobileStockstatisticsContract.Model proxyProvideMobileStockstatisticsModel(
      MobileStockstatisticsModule instance, MobileStockstatisticsModel model) {
    // Unlike get(), no provider is touched here; the given model is passed straight to the given
    // module instance.
    return Preconditions.checkNotNull(instance.provideMobileStockstatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
