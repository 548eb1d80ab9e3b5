/*
 * Provides the passenger-or-business model contract. get() takes a PassengerOrBusinessModel from
 * the stored provider, hands it to the module's provide method and throws NullPointerException if
 * that returns null. create() is a constructor shortcut, and the static proxy applies the same
 * null-checked call to a model the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PassengerOrBusinessContract;
import com.calmeno.clb.mvp.model.PassengerOrBusinessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creation for {@link PassengerOrBusinessModule#providePassengerOrBusinessModel(PassengerOrBusinessModel)}.
 */
public final class PassengerOrBusinessModule_ProvidePassengerOrBusinessModelFactory implements Factory<PassengerOrBusinessContract.Model> {
  private final PassengerOrBusinessModule module;

  /**
   * Queried on every get(), so instance sharing is decided by the provider, not by this factory.
   */
  private final Provider<PassengerOrBusinessModel> modelProvider;

  public PassengerOrBusinessModule_ProvidePassengerOrBusinessModelFactory(
      PassengerOrBusinessModule module, Provider<PassengerOrBusinessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PassengerOrBusinessContract.Model get() {
    return Preconditions.checkNotNull(module.providePassengerOrBusinessModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PassengerOrBusinessModule_ProvidePassengerOrBusinessModelFactory create(
      PassengerOrBusinessModule module, Provider<PassengerOrBusinessModel> modelProvider) {
    return new PassengerOrBusinessModule_ProvidePassengerOrBusinessModelFactory(module, modelProvider);
  }

  public static PassengerOrBusinessContract.Model proxyProvidePassengerOrBusinessModel(
      PassengerOrBusinessModule instance, PassengerOrBusinessModel model) {
    // Uses neither a factory instance nor the provider.
    return Preconditions.checkNotNull(instance.providePassengerOrBusinessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
