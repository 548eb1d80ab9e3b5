/*
 * Lets Dagger fetch the PassengerContract.View held in a PassengerModule, calling the module on
 * each get() and throwing NullPointerException on null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PassengerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerModule_ProvidePassengerViewFactory implements Factory<PassengerContract.View> {
  private final PassengerModule module;

  public PassengerModule_ProvidePassengerViewFactory(PassengerModule module) {
    this.module = module;
  }

  @Override
  public PassengerContract.View get() {
    // The module just returns its constructor argument, so a null view passed to PassengerModule
    // surfaces here.
    return Preconditions.checkNotNull(
        module.providePassengerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PassengerModule_ProvidePassengerViewFactory create(PassengerModule module) {
    return new PassengerModule_ProvidePassengerViewFactory(module);
  }

  /** Proxies {@link PassengerModule#providePassengerView()}. */
  public static PassengerContract.View proxyProvidePassengerView(PassengerModule instance) {
    // Same call and check as get(), for callers holding only the module.
    return Preconditions.checkNotNull(
        instance.providePassengerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
