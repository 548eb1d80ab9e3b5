/*
 * Supplies CardConsumptionContract.Model as a Dagger Factory. get() fetches a CardConsumptionModel
 * from modelProvider, routes it through CardConsumptionModule, whose method returns it unchanged,
 * and then rejects null. create() is how the component gets an instance, and the static proxy
 * applies the module to a model the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.mvp.model.CardConsumptionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardConsumptionModule_ProvideCardConsumptionModelFactory
    implements Factory<CardConsumptionContract.Model> {
  private final CardConsumptionModule module;

  private final Provider<CardConsumptionModel> modelProvider;

  public CardConsumptionModule_ProvideCardConsumptionModelFactory(
      CardConsumptionModule module, Provider<CardConsumptionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider on every call, so whether the model is shared depends on that provider.
   */
  @Override
  public CardConsumptionContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCardConsumptionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardConsumptionModule_ProvideCardConsumptionModelFactory create(
      CardConsumptionModule module, Provider<CardConsumptionModel> modelProvider) {
    return new CardConsumptionModule_ProvideCardConsumptionModelFactory(module, modelProvider);
  }

  /**
   * Same null rule as get(), but with no provider involved.
   */
  public static CardConsumptionContract.Model proxyProvideCardConsumptionModel(
      CardConsumptionModule instance, CardConsumptionModel model) {
    return Preconditions.checkNotNull(
        instance.provideCardConsumptionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
