/*
 * Supplies NewIntegralToContract.Model by pulling a NewIntegralToModel from its provider and
 * passing it through the module's provide method. create() only wraps the constructor, which keeps
 * the module and provider without null checks. get() and the static proxy both turn a null result
 * into a NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewIntegralToContract;
import com.calmeno.clb.mvp.model.NewIntegralToModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewIntegralToModule_ProvideNewIntegralToModelFactory
    implements Factory<NewIntegralToContract.Model> {
  private final NewIntegralToModule module;

  private final Provider<NewIntegralToModel> modelProvider;

  public NewIntegralToModule_ProvideNewIntegralToModelFactory(
      NewIntegralToModule module, Provider<NewIntegralToModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewIntegralToContract.Model get() {
    // The provider is asked again on each call and the result is not stored, so sharing depends on
    // the provider's scoping.
    return Preconditions.checkNotNull(
        module.provideNewIntegralToModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewIntegralToModule_ProvideNewIntegralToModelFactory create(
      NewIntegralToModule module, Provider<NewIntegralToModel> modelProvider) {
    return new NewIntegralToModule_ProvideNewIntegralToModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewIntegralToModule#provideNewIntegralToModel(NewIntegralToModel)}. */
  public static NewIntegralToContract.Model proxyProvideNewIntegralToModel(
      NewIntegralToModule instance, NewIntegralToModel model) {
    // Uses the model passed in rather than a provider, with the same non-null requirement on the
    // result.
    return Preconditions.checkNotNull(
        instance.provideNewIntegralToModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
