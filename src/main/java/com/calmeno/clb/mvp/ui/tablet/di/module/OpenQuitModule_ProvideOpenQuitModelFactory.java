/*
 * Lets Dagger obtain OpenQuitContract.Model: get() pulls an OpenQuitModel from modelProvider,
 * passes it through OpenQuitModule.provideOpenQuitModel and rejects a null result with a
 * NullPointerException.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OpenQuitContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.OpenQuitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenQuitModule_ProvideOpenQuitModelFactory implements Factory<OpenQuitContract.Model> {
  private final OpenQuitModule module;

  /**
   * Supplies the concrete model each time get() runs; whether it returns a fresh or shared
   * instance is up to the provider.
   */
  private final Provider<OpenQuitModel> modelProvider;

  public OpenQuitModule_ProvideOpenQuitModelFactory(
      OpenQuitModule module, Provider<OpenQuitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OpenQuitContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOpenQuitModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OpenQuitModule_ProvideOpenQuitModelFactory create(
      OpenQuitModule module, Provider<OpenQuitModel> modelProvider) {
    return new OpenQuitModule_ProvideOpenQuitModelFactory(module, modelProvider);
  }

  /**
   * Static path to the same provide method for callers that already hold a model, with the same
   * null check as get().
   */
  public static OpenQuitContract.Model proxyProvideOpenQuitModel(
      OpenQuitModule instance, OpenQuitModel model) {
    return Preconditions.checkNotNull(
        instance.provideOpenQuitModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
