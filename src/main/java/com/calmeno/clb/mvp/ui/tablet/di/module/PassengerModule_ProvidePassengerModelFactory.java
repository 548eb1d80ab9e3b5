/*
 * Provides PassengerContract.Model to Dagger by taking a PassengerModel from modelProvider on each
 * get(), passing it to PassengerModule.providePassengerModel and rejecting a null result.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PassengerContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.PassengerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvidePassengerModelFactory implements Factory<PassengerContract.Model> {
  private final PassengerModule module;

  /**
   * Asked for a model every time get() runs; any caching belongs to the provider, not to this
   * class.
   */
  private final Provider<PassengerModel> modelProvider;

  public PassengerModule_ProvidePassengerModelFactory(
      PassengerModule module, Provider<PassengerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PassengerContract.Model get() {
    // The module returns its argument unchanged, so a null here can only come from the provider.
    return Preconditions.checkNotNull(
        module.providePassengerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PassengerModule_ProvidePassengerModelFactory create(
      PassengerModule module, Provider<PassengerModel> modelProvider) {
    return new PassengerModule_ProvidePassengerModelFactory(module, modelProvider);
  }

  /**
   * Static version of get() that takes the module and model directly.
   */
  public static PassengerContract.Model proxyProvidePassengerModel(
      PassengerModule instance, PassengerModel model) {
    return Preconditions.checkNotNull(
        instance.providePassengerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
