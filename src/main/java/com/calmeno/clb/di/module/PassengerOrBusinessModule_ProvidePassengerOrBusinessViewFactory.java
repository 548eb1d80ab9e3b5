/*
 * Returns the passenger-or-business view held by the module and rejects null with
 * NullPointerException. create() builds a factory around a module, and the static proxy performs
 * the same check directly on a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PassengerOrBusinessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider creation for {@link PassengerOrBusinessModule#providePassengerOrBusinessView()}.
 */
public final class PassengerOrBusinessModule_ProvidePassengerOrBusinessViewFactory implements Factory<PassengerOrBusinessContract.View> {
  /**
   * Only state, fixed at construction.
   */
  private final PassengerOrBusinessModule module;

  public PassengerOrBusinessModule_ProvidePassengerOrBusinessViewFactory(
      PassengerOrBusinessModule module) {
    this.module = module;
  }

  @Override
  public PassengerOrBusinessContract.View get() {
    // The module's field never changes after construction, so each call returns the same view or
    // fails the same way.
    return Preconditions.checkNotNull(module.providePassengerOrBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PassengerOrBusinessModule_ProvidePassengerOrBusinessViewFactory create(
      PassengerOrBusinessModule module) {
    return new PassengerOrBusinessModule_ProvidePassengerOrBusinessViewFactory(module);
  }

  public static PassengerOrBusinessContract.View proxyProvidePassengerOrBusinessView(
      PassengerOrBusinessModule instance) {
    return Preconditions.checkNotNull(instance.providePassengerOrBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
