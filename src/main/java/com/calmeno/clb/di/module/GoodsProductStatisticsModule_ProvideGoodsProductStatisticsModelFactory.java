/*
 * Supplies GoodsProductStatisticsContract.Model to Dagger. get() asks the injected provider for a
 * GoodsProductStatisticsModel, passes it to the module's provideGoodsProductStatisticsModel, and
 * throws if that returns null. The static create method builds a factory for a component. The
 * static proxy method runs the same provide-and-check step on a model the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsProductStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsProductStatisticsModule_ProvideGoodsProductStatisticsModelFactory implements Factory<GoodsProductStatisticsContract.Model> {
  private final GoodsProductStatisticsModule module;

  /**
   * This provider is asked again on every get() call and the factory keeps no instance of its own.
   * Whether calls share one model therefore depends on how this provider is scoped.
   */
  private final Provider<GoodsProductStatisticsModel> modelProvider;

  public GoodsProductStatisticsModule_ProvideGoodsProductStatisticsModelFactory(
      GoodsProductStatisticsModule module, Provider<GoodsProductStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsProductStatisticsContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the provide
    // method returns null.
    return Preconditions.checkNotNull(module.provideGoodsProductStatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsProductStatisticsModule_ProvideGoodsProductStatisticsModelFactory create(
      GoodsProductStatisticsModule module, Provider<GoodsProductStatisticsModel> modelProvider) {
    return new GoodsProductStatisticsModule_ProvideGoodsProductStatisticsModelFactory(module, modelProvider);
  }

  public static GoodsProductStatisticsContract.Model proxyProvideGoodsProductStatisticsModel(
      GoodsProductStatisticsModule instance, GoodsProductStatisticsModel model) {
    return Preconditions.checkNotNull(instance.provideGoodsProductStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
