/*
 * Supplies the ConsumePeriodContract.Model binding. get() pulls a ConsumePeriodModel from the
 * provider, passes it through the module's provide method, and null-checks the result. create
 * builds the factory. The static proxy applies the same checked call to a model that already
 * exists.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ConsumePeriodContract;
import com.calmeno.clb.mvp.model.ConsumePeriodModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumePeriodModule_ProvideConsumePeriodModelFactory implements Factory<ConsumePeriodContract.Model> {
  private final ConsumePeriodModule module;

  private final Provider<ConsumePeriodModel> modelProvider;

  public ConsumePeriodModule_ProvideConsumePeriodModelFactory(ConsumePeriodModule module,
      Provider<ConsumePeriodModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsumePeriodContract.Model get() {
    // Calls the provider first, then the module. A null at the end throws with the message instead
    // of being injected.
    return Preconditions.checkNotNull(module.provideConsumePeriodModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsumePeriodModule_ProvideConsumePeriodModelFactory create(
      ConsumePeriodModule module, Provider<ConsumePeriodModel> modelProvider) {
    return new ConsumePeriodModule_ProvideConsumePeriodModelFactory(module, modelProvider);
  }

  public static ConsumePeriodContract.Model proxyProvideConsumePeriodModel(
      ConsumePeriodModule instance, ConsumePeriodModel model) {
    return Preconditions.checkNotNull(instance.provideConsumePeriodModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
