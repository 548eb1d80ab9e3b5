/*
 * Produces a NewDataStatisticsContract.Model by asking modelProvider for a NewDataStatisticsModel
 * and routing it through the module's provide method, which returns it unchanged. create() and the
 * constructor both just store the two references.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewDataStatisticsContract;
import com.calmeno.clb.mvp.model.NewDataStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewDataStatisticsModule_ProvideNewDataStatisticsModelFactory
    implements Factory<NewDataStatisticsContract.Model> {
  private final NewDataStatisticsModule module;

  private final Provider<NewDataStatisticsModel> modelProvider;

  /**
   * Both references are kept as given. modelProvider is read only when get() runs, not here.
   */
  public NewDataStatisticsModule_ProvideNewDataStatisticsModelFactory(
      NewDataStatisticsModule module, Provider<NewDataStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewDataStatisticsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNewDataStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewDataStatisticsModule_ProvideNewDataStatisticsModelFactory create(
      NewDataStatisticsModule module, Provider<NewDataStatisticsModel> modelProvider) {
    return new NewDataStatisticsModule_ProvideNewDataStatisticsModelFactory(module, modelProvider);
  }

  /**
   * Runs the same null check as get(), for a caller that already holds a model and needs no
   * Provider.
   */
  public static NewDataStatisticsContract.Model proxyProvideNewDataStatisticsModel(
      NewDataStatisticsModule instance, NewDataStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewDataStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
