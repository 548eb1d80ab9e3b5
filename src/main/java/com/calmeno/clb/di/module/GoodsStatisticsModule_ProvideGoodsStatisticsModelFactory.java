/*
 * Builds the GoodsStatisticsContract.Model binding. get() asks the injected provider for a
 * GoodsStatisticsModel, passes it through the module's provideGoodsStatisticsModel, which returns
 * it unchanged, and throws if the result is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GoodsStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsStatisticsModule_ProvideGoodsStatisticsModelFactory implements Factory<GoodsStatisticsContract.Model> {
  private final GoodsStatisticsModule module;

  /**
   * This provider is queried on each get() call and nothing is cached here, so any reuse comes
   * from how the caller scopes this factory or the provider.
   */
  private final Provider<GoodsStatisticsModel> modelProvider;

  public GoodsStatisticsModule_ProvideGoodsStatisticsModelFactory(GoodsStatisticsModule module,
      Provider<GoodsStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsStatisticsContract.Model get() {
    return Preconditions.checkNotNull(module.provideGoodsStatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsStatisticsModule_ProvideGoodsStatisticsModelFactory create(
      GoodsStatisticsModule module, Provider<GoodsStatisticsModel> modelProvider) {
    return new GoodsStatisticsModule_ProvideGoodsStatisticsModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already holds the model apply the same provide step and null check without
   * creating a factory.
   */
  public static GoodsStatisticsContract.Model proxyProvideGoodsStatisticsModel(
      GoodsStatisticsModule instance, GoodsStatisticsModel model) {
    return Preconditions.checkNotNull(instance.provideGoodsStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
