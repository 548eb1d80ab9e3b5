/*
 * Connects GoodsLivingStatisticsModule.provideGoodsLivingStatisticsModel to Dagger's Factory
 * interface. get() obtains a GoodsLivingStatisticsModel from modelProvider, passes it to the
 * module and returns the result as the contract Model. create wraps the constructor.
 * proxyProvideGoodsLivingStatisticsModel performs the same module call on a model that the caller
 * provides.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsLivingStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsLivingStatisticsModule_ProvideGoodsLivingStatisticsModelFactory
        implements Factory<GoodsLivingStatisticsContract.Model> {
  private final GoodsLivingStatisticsModule module;

  private final Provider<GoodsLivingStatisticsModel> modelProvider;

  public GoodsLivingStatisticsModule_ProvideGoodsLivingStatisticsModelFactory(
      GoodsLivingStatisticsModule module, Provider<GoodsLivingStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsLivingStatisticsContract.Model get() {
    // modelProvider is called on every get(), so reuse of a model depends on that provider. A null
    // from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGoodsLivingStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsLivingStatisticsModule_ProvideGoodsLivingStatisticsModelFactory create(
      GoodsLivingStatisticsModule module, Provider<GoodsLivingStatisticsModel> modelProvider) {
    return new GoodsLivingStatisticsModule_ProvideGoodsLivingStatisticsModelFactory(
        module, modelProvider);
  }

  public static GoodsLivingStatisticsContract.Model proxyProvideGoodsLivingStatisticsModel(
      GoodsLivingStatisticsModule instance, GoodsLivingStatisticsModel model) {
    // Applies the same null rule as get(), but the model argument comes from the caller rather
    // than from modelProvider.
    return Preconditions.checkNotNull(
        instance.provideGoodsLivingStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
