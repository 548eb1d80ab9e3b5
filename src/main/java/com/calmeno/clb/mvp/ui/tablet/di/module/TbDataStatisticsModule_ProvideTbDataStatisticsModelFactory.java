/*
 * Resolves the data statistics model contract for Dagger. Each get() asks modelProvider for a
 * TbDataStatisticsModel, hands it to the module's provide method, which returns it unchanged, and
 * checks the result for null. The activity scope on the module method is what lets one instance be
 * reused; this factory itself keeps no cache.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbDataStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TbDataStatisticsModule_ProvideTbDataStatisticsModelFactory implements Factory<TbDataStatisticsContract.Model> {
  private final TbDataStatisticsModule module;

  /**
   * Supplies the concrete model and is called once per get(). Constructing this factory does not
   * build a model; building is deferred until the first get().
   */
  private final Provider<TbDataStatisticsModel> modelProvider;

  public TbDataStatisticsModule_ProvideTbDataStatisticsModelFactory(
      TbDataStatisticsModule module, Provider<TbDataStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TbDataStatisticsContract.Model get() {
    // modelProvider.get() runs before the module method, so any failure there propagates before
    // the null check is reached.
    return Preconditions.checkNotNull(
        module.provideTbDataStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbDataStatisticsModule_ProvideTbDataStatisticsModelFactory create(
      TbDataStatisticsModule module, Provider<TbDataStatisticsModel> modelProvider) {
    return new TbDataStatisticsModule_ProvideTbDataStatisticsModelFactory(module, modelProvider);
  }

  /**
   * Static path with a caller-supplied model. It skips modelProvider entirely but keeps the null
   * check.
   */
  public static TbDataStatisticsContract.Model proxyProvideTbDataStatisticsModel(
      TbDataStatisticsModule instance, TbDataStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.provideTbDataStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
