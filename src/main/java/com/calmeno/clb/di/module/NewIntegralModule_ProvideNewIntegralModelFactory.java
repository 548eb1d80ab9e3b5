/*
 * Supplies NewIntegralContract.Model by pulling a NewIntegralModel from its provider and passing
 * it through the module's provide method. create() is a plain wrapper around the constructor, and
 * neither checks its arguments for null. get() and the static proxy both reject a null result with
 * a NullPointerException.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.model.NewIntegralModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewIntegralModule_ProvideNewIntegralModelFactory
    implements Factory<NewIntegralContract.Model> {
  private final NewIntegralModule module;

  private final Provider<NewIntegralModel> modelProvider;

  public NewIntegralModule_ProvideNewIntegralModelFactory(
      NewIntegralModule module, Provider<NewIntegralModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewIntegralContract.Model get() {
    // The provider is queried on every call with no caching here, so instance sharing follows the
    // provider's scope.
    return Preconditions.checkNotNull(
        module.provideNewIntegralModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewIntegralModule_ProvideNewIntegralModelFactory create(
      NewIntegralModule module, Provider<NewIntegralModel> modelProvider) {
    return new NewIntegralModule_ProvideNewIntegralModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewIntegralModule#provideNewIntegralModel(NewIntegralModel)}. */
  public static NewIntegralContract.Model proxyProvideNewIntegralModel(
      NewIntegralModule instance, NewIntegralModel model) {
    // Skips the provider and uses the model passed in, for callers that already hold one.
    return Preconditions.checkNotNull(
        instance.provideNewIntegralModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
