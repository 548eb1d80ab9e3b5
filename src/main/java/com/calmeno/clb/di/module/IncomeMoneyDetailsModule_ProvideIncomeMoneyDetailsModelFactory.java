/*
 * Lets Dagger obtain IncomeMoneyDetailsContract.Model. On get it fetches an
 * IncomeMoneyDetailsModel from the stored provider, feeds it to
 * IncomeMoneyDetailsModule.provideIncomeMoneyDetailsModel, and checks the result for null. A
 * static create builds the factory from a module and provider, and a static proxy performs the
 * same checked call with a model already in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.IncomeMoneyDetailsContract;
import com.calmeno.clb.mvp.model.IncomeMoneyDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IncomeMoneyDetailsModule_ProvideIncomeMoneyDetailsModelFactory
    implements Factory<IncomeMoneyDetailsContract.Model> {
  private final IncomeMoneyDetailsModule module;

  /**
   * Queried once per get call, not at construction, so the model is built only when first needed
   * by this path.
   */
  private final Provider<IncomeMoneyDetailsModel> modelProvider;

  public IncomeMoneyDetailsModule_ProvideIncomeMoneyDetailsModelFactory(
      IncomeMoneyDetailsModule module, Provider<IncomeMoneyDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeMoneyDetailsContract.Model get() {
    // Order matters only in that the provider runs before the module method; an exception from
    // either propagates unchanged.
    return Preconditions.checkNotNull(module.provideIncomeMoneyDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomeMoneyDetailsModule_ProvideIncomeMoneyDetailsModelFactory create(
      IncomeMoneyDetailsModule module, Provider<IncomeMoneyDetailsModel> modelProvider) {
    return new IncomeMoneyDetailsModule_ProvideIncomeMoneyDetailsModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider entirely; the caller is responsible for supplying the model instance.
   */
  public static IncomeMoneyDetailsContract.Model proxyProvideIncomeMoneyDetailsModel(
      IncomeMoneyDetailsModule instance, IncomeMoneyDetailsModel model) {
    return Preconditions.checkNotNull(instance.provideIncomeMoneyDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
