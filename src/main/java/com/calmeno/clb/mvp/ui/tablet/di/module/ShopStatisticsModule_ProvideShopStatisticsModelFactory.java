/*
 * Produces the ShopStatistics Model. get asks the model provider for a ShopStatisticsModel, hands
 * it to the module's provideShopStatisticsModel, and throws a NullPointerException if the result
 * is null. create pairs a module with a provider, and proxyProvideShopStatisticsModel runs the
 * same module call for a caller that already holds the model.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.ShopStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopStatisticsModule_ProvideShopStatisticsModelFactory implements Factory<ShopStatisticsContract.Model> {
  private final ShopStatisticsModule module;

  private final Provider<ShopStatisticsModel> modelProvider;

  public ShopStatisticsModule_ProvideShopStatisticsModelFactory(ShopStatisticsModule module,
      Provider<ShopStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopStatisticsContract.Model get() {
    // The provider is asked again on each call, so two calls return the same object only if the
    // provider or its scope reuses it.
    return Preconditions.checkNotNull(module.provideShopStatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopStatisticsModule_ProvideShopStatisticsModelFactory create(
      ShopStatisticsModule module, Provider<ShopStatisticsModel> modelProvider) {
    return new ShopStatisticsModule_ProvideShopStatisticsModelFactory(module, modelProvider);
  }

  public static ShopStatisticsContract.Model proxyProvideShopStatisticsModel(
      ShopStatisticsModule instance, ShopStatisticsModel model) {
    return Preconditions.checkNotNull(instance.provideShopStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
