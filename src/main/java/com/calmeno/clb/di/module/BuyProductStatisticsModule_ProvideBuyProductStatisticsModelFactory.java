/*
 * Bridges the module's provideBuyProductStatisticsModel into a Dagger Factory. get() takes a
 * BuyProductStatisticsModel from modelProvider and passes it through the module, which returns it
 * unchanged under the contract's Model type. create() pairs the module with the provider, and the
 * static proxy runs the same call on a model the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BuyProductStatisticsContract;
import com.calmeno.clb.mvp.model.BuyProductStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyProductStatisticsModule_ProvideBuyProductStatisticsModelFactory
    implements Factory<BuyProductStatisticsContract.Model> {
  private final BuyProductStatisticsModule module;

  private final Provider<BuyProductStatisticsModel> modelProvider;

  public BuyProductStatisticsModule_ProvideBuyProductStatisticsModelFactory(
      BuyProductStatisticsModule module, Provider<BuyProductStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module raises NullPointerException with the message below, and since the
   * module echoes its argument, that happens only when modelProvider yields null.
   */
  @Override
  public BuyProductStatisticsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBuyProductStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyProductStatisticsModule_ProvideBuyProductStatisticsModelFactory create(
      BuyProductStatisticsModule module, Provider<BuyProductStatisticsModel> modelProvider) {
    return new BuyProductStatisticsModule_ProvideBuyProductStatisticsModelFactory(
        module, modelProvider);
  }

  /**
   * Same null rule as get(), with no provider involved.
   */
  public static BuyProductStatisticsContract.Model proxyProvideBuyProductStatisticsModel(
      BuyProductStatisticsModule instance, BuyProductStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.provideBuyProductStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
