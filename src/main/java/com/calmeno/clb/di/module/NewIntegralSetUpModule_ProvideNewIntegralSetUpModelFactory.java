/*
 * Supplies NewIntegralSetUpContract.Model to the Dagger graph by taking a NewIntegralSetUpModel
 * from the injected provider and handing it to the module's provide method. The constructor and
 * create() store both references without checking them, so a bad argument surfaces only on the
 * first get(). get() and the static proxy both throw NullPointerException with the fixed message
 * if the module returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewIntegralSetUpContract;
import com.calmeno.clb.mvp.model.NewIntegralSetUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewIntegralSetUpModule_ProvideNewIntegralSetUpModelFactory
    implements Factory<NewIntegralSetUpContract.Model> {
  private final NewIntegralSetUpModule module;

  private final Provider<NewIntegralSetUpModel> modelProvider;

  public NewIntegralSetUpModule_ProvideNewIntegralSetUpModelFactory(
      NewIntegralSetUpModule module, Provider<NewIntegralSetUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewIntegralSetUpContract.Model get() {
    // A fresh modelProvider.get() runs on each request, so whether the same model is reused is
    // decided by that provider's scope, not by this class.
    return Preconditions.checkNotNull(
        module.provideNewIntegralSetUpModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewIntegralSetUpModule_ProvideNewIntegralSetUpModelFactory create(
      NewIntegralSetUpModule module, Provider<NewIntegralSetUpModel> modelProvider) {
    return new NewIntegralSetUpModule_ProvideNewIntegralSetUpModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewIntegralSetUpModule#provideNewIntegralSetUpModel(NewIntegralSetUpModel)}. */
  public static NewIntegralSetUpContract.Model proxyProvideNewIntegralSetUpModel(
      NewIntegralSetUpModule instance, NewIntegralSetUpModel model) {
    // Takes the model directly instead of a provider and applies the same null rule as get().
    return Preconditions.checkNotNull(
        instance.provideNewIntegralSetUpModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
