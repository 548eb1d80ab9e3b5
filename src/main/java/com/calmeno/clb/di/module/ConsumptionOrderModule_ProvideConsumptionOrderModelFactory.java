/*
 * Produces ConsumptionOrderContract.Model by pulling a ConsumptionOrderModel from its provider and
 * routing it through the module's provides method, with a null check on the result. Instances
 * serve get(), while the static methods serve callers that build the factory or the value
 * directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ConsumptionOrderContract;
import com.calmeno.clb.mvp.model.ConsumptionOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumptionOrderModule_ProvideConsumptionOrderModelFactory
    implements Factory<ConsumptionOrderContract.Model> {
  private final ConsumptionOrderModule module;

  /**
   * Resolved anew on each get(), since this class keeps no instance of its own.
   */
  private final Provider<ConsumptionOrderModel> modelProvider;

  public ConsumptionOrderModule_ProvideConsumptionOrderModelFactory(
      ConsumptionOrderModule module, Provider<ConsumptionOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsumptionOrderContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideConsumptionOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsumptionOrderModule_ProvideConsumptionOrderModelFactory create(
      ConsumptionOrderModule module, Provider<ConsumptionOrderModel> modelProvider) {
    return new ConsumptionOrderModule_ProvideConsumptionOrderModelFactory(module, modelProvider);
  }

  /**
   * Gives the same result as get() for a model already in hand, so no provider lookup happens.
   */
  public static ConsumptionOrderContract.Model proxyProvideConsumptionOrderModel(
      ConsumptionOrderModule instance, ConsumptionOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideConsumptionOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
