/*
 * Lets Dagger obtain GiveStatisticsContract.Model through a Factory. get() takes a
 * GiveStatisticsModel from modelProvider, passes it to
 * GiveStatisticsModule.provideGiveStatisticsModel and returns the result. create wraps the
 * constructor. The static proxy method runs the module call on a model supplied by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GiveStatisticsContract;
import com.calmeno.clb.mvp.model.GiveStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiveStatisticsModule_ProvideGiveStatisticsModelFactory
        implements Factory<GiveStatisticsContract.Model> {
  private final GiveStatisticsModule module;

  private final Provider<GiveStatisticsModel> modelProvider;

  public GiveStatisticsModule_ProvideGiveStatisticsModelFactory(
      GiveStatisticsModule module, Provider<GiveStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GiveStatisticsContract.Model get() {
    // modelProvider is consulted on every get(). A null result throws a NullPointerException with
    // the message below rather than being returned.
    return Preconditions.checkNotNull(
        module.provideGiveStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GiveStatisticsModule_ProvideGiveStatisticsModelFactory create(
      GiveStatisticsModule module, Provider<GiveStatisticsModel> modelProvider) {
    return new GiveStatisticsModule_ProvideGiveStatisticsModelFactory(module, modelProvider);
  }

  public static GiveStatisticsContract.Model proxyProvideGiveStatisticsModel(
      GiveStatisticsModule instance, GiveStatisticsModel model) {
    // Applies the same non-null rule as get() to a model that does not come from modelProvider.
    return Preconditions.checkNotNull(
        instance.provideGiveStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
