/*
 * Factory Dagger uses for IncomeMoneyContract.Model. get pulls an IncomeMoneyModel from the stored
 * provider, hands it to IncomeMoneyModule.provideIncomeMoneyModel, and rejects a null result. The
 * static proxy repeats the checked call with a model the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.IncomeMoneyContract;
import com.calmeno.clb.mvp.model.IncomeMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IncomeMoneyModule_ProvideIncomeMoneyModelFactory
    implements Factory<IncomeMoneyContract.Model> {
  private final IncomeMoneyModule module;

  /**
   * Called inside get every time, so object reuse is decided by this provider, not by the factory.
   */
  private final Provider<IncomeMoneyModel> modelProvider;

  public IncomeMoneyModule_ProvideIncomeMoneyModelFactory(IncomeMoneyModule module,
      Provider<IncomeMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeMoneyContract.Model get() {
    // A null from the module becomes a NullPointerException with the message shown; exceptions
    // from the provider pass straight through.
    return Preconditions.checkNotNull(module.provideIncomeMoneyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomeMoneyModule_ProvideIncomeMoneyModelFactory create(IncomeMoneyModule module,
      Provider<IncomeMoneyModel> modelProvider) {
    return new IncomeMoneyModule_ProvideIncomeMoneyModelFactory(module, modelProvider);
  }

  public static IncomeMoneyContract.Model proxyProvideIncomeMoneyModel(IncomeMoneyModule instance,
      IncomeMoneyModel model) {
    return Preconditions.checkNotNull(instance.provideIncomeMoneyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
