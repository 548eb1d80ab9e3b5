/*
 * Serves the View stored in a FuPingModule through Dagger's Factory interface. get() and the
 * static proxy method both call provideFuPingView and reject null, while create only builds the
 * factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FuPingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuPingModule_ProvideFuPingViewFactory implements Factory<FuPingContract.View> {
  private final FuPingModule module;

  public FuPingModule_ProvideFuPingViewFactory(FuPingModule module) {
    this.module = module;
  }

  @Override
  public FuPingContract.View get() {
    // A module constructed with a null View fails here with a NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(
        module.provideFuPingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FuPingModule_ProvideFuPingViewFactory create(FuPingModule module) {
    return new FuPingModule_ProvideFuPingViewFactory(module);
  }

  public static FuPingContract.View proxyProvideFuPingView(FuPingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFuPingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
