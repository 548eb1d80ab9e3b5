/*
 * Builds a ConsumptionDetailContract.Model on demand. get() first asks the model provider for a
 * concrete ConsumptionDetailModel, then hands it to the module, which returns it unchanged as the
 * contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ConsumptionDetailContract;
import com.calmeno.clb.mvp.model.ConsumptionDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumptionDetailModule_ProvideConsumptionDetailModelFactory
    implements Factory<ConsumptionDetailContract.Model> {
  private final ConsumptionDetailModule module;

  private final Provider<ConsumptionDetailModel> modelProvider;

  public ConsumptionDetailModule_ProvideConsumptionDetailModelFactory(
      ConsumptionDetailModule module, Provider<ConsumptionDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module method throws NullPointerException carrying the message below. Nothing
   * is cached, so each call repeats both steps.
   */
  @Override
  public ConsumptionDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideConsumptionDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; the module and provider are stored as given.
   */
  public static ConsumptionDetailModule_ProvideConsumptionDetailModelFactory create(
      ConsumptionDetailModule module, Provider<ConsumptionDetailModel> modelProvider) {
    return new ConsumptionDetailModule_ProvideConsumptionDetailModelFactory(module, modelProvider);
  }

  /**
   * For callers that already hold a model: it skips the provider but keeps the null check.
   */
  public static ConsumptionDetailContract.Model proxyProvideConsumptionDetailModel(
      ConsumptionDetailModule instance, ConsumptionDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideConsumptionDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
