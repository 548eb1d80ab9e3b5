/*
 * Exposes FosterVedioRequestModule.provideFosterVedioRequestView through Dagger's Factory
 * interface, returning the View the module was built with. The instance get() and the static proxy
 * method both route through that one module method. create only wraps the constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterVedioRequestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FosterVedioRequestModule_ProvideFosterVedioRequestViewFactory
        implements Factory<FosterVedioRequestContract.View> {
  private final FosterVedioRequestModule module;

  public FosterVedioRequestModule_ProvideFosterVedioRequestViewFactory(
      FosterVedioRequestModule module) {
    this.module = module;
  }

  @Override
  public FosterVedioRequestContract.View get() {
    // The binding is not marked nullable, so a null View held by the module throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFosterVedioRequestView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterVedioRequestModule_ProvideFosterVedioRequestViewFactory create(
      FosterVedioRequestModule module) {
    return new FosterVedioRequestModule_ProvideFosterVedioRequestViewFactory(module);
  }

  public static FosterVedioRequestContract.View proxyProvideFosterVedioRequestView(
      FosterVedioRequestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFosterVedioRequestView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
