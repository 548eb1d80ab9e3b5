/*
 * Dagger Factory for the SalesNumberContract view: get() goes through the held module and the
 * static proxy through a module passed in, both calling provideSalesNumberView and rejecting null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesNumberModule_ProvideSalesNumberViewFactory implements Factory<SalesNumberContract.View> {
  private final SalesNumberModule module;

  public SalesNumberModule_ProvideSalesNumberViewFactory(SalesNumberModule module) {
    this.module = module;
  }

  @Override
  public SalesNumberContract.View get() {
    // Returns the view the module was constructed with, the same object each time; a null stored
    // view causes checkNotNull to throw a NullPointerException.
    return Preconditions.checkNotNull(module.provideSalesNumberView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesNumberModule_ProvideSalesNumberViewFactory create(SalesNumberModule module) {
    return new SalesNumberModule_ProvideSalesNumberViewFactory(module);
  }

  public static SalesNumberContract.View proxyProvideSalesNumberView(SalesNumberModule instance) {
    return Preconditions.checkNotNull(instance.provideSalesNumberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
