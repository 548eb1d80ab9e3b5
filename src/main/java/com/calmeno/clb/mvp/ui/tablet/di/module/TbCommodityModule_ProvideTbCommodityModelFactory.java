/*
 * Resolves the commodity model contract for Dagger. Each get() pulls a TbCommodityModel from
 * modelProvider, passes it through the module's provide method, and checks the result for null.
 * The module method returns its argument unchanged, so the object injected is exactly the one the
 * provider gave.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbCommodityContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbCommodityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TbCommodityModule_ProvideTbCommodityModelFactory implements Factory<TbCommodityContract.Model> {
  private final TbCommodityModule module;

  /**
   * Source of the concrete model. It is queried on every get(), so whether callers share one model
   * depends on how this provider was built; this factory caches nothing.
   */
  private final Provider<TbCommodityModel> modelProvider;

  public TbCommodityModule_ProvideTbCommodityModelFactory(
      TbCommodityModule module, Provider<TbCommodityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TbCommodityContract.Model get() {
    // A null at either step ends in a NullPointerException with this message rather than a null
    // model.
    return Preconditions.checkNotNull(
        module.provideTbCommodityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbCommodityModule_ProvideTbCommodityModelFactory create(
      TbCommodityModule module, Provider<TbCommodityModel> modelProvider) {
    return new TbCommodityModule_ProvideTbCommodityModelFactory(module, modelProvider);
  }

  /**
   * Static variant that takes a model already built and bypasses modelProvider. It still applies
   * the same null check.
   */
  public static TbCommodityContract.Model proxyProvideTbCommodityModel(
      TbCommodityModule instance, TbCommodityModel model) {
    return Preconditions.checkNotNull(
        instance.provideTbCommodityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
