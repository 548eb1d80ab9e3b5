/*
 * Produces FosterIncomeContract.Model for Dagger. It takes a FosterIncomeModel from modelProvider
 * and passes it through FosterIncomeModule.provideFosterIncomeModel, which returns it unchanged.
 * Construction of the model stays behind the provider, so this class only forwards and
 * null-checks. A component obtains it through create, and the static proxy accepts a model that is
 * already built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterIncomeContract;
import com.calmeno.clb.mvp.model.FosterIncomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link FosterIncomeContract.Model}.
 *
 */
public final class FosterIncomeModule_ProvideFosterIncomeModelFactory implements Factory<FosterIncomeContract.Model> {
  private final FosterIncomeModule module;

  /**
   * Asked once per get; this provider decides whether the model is new or shared.
   */
  private final Provider<FosterIncomeModel> modelProvider;

  public FosterIncomeModule_ProvideFosterIncomeModelFactory(
      FosterIncomeModule module, Provider<FosterIncomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FosterIncomeContract.Model get() {
    // A null from the module throws NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideFosterIncomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterIncomeModule_ProvideFosterIncomeModelFactory create(
      FosterIncomeModule module, Provider<FosterIncomeModel> modelProvider) {
    return new FosterIncomeModule_ProvideFosterIncomeModelFactory(module, modelProvider);
  }

  /**
   * Same null-checked call, with a model supplied by the caller.
   */
  public static FosterIncomeContract.Model proxyProvideFosterIncomeModel(
      FosterIncomeModule instance, FosterIncomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideFosterIncomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
