/*
 * Dagger Factory for the SalesAmountContract view: get() asks the held module and the static proxy
 * asks a module passed in, both calling provideSalesAmountView and rejecting null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesAmountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesAmountModule_ProvideSalesAmountViewFactory implements Factory<SalesAmountContract.View> {
  private final SalesAmountModule module;

  public SalesAmountModule_ProvideSalesAmountViewFactory(SalesAmountModule module) {
    this.module = module;
  }

  @Override
  public SalesAmountContract.View get() {
    // Returns whatever view the module was constructed with, the same object each time; if that
    // view was null, checkNotNull throws a NullPointerException here.
    return Preconditions.checkNotNull(module.provideSalesAmountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesAmountModule_ProvideSalesAmountViewFactory create(SalesAmountModule module) {
    return new SalesAmountModule_ProvideSalesAmountViewFactory(module);
  }

  public static SalesAmountContract.View proxyProvideSalesAmountView(SalesAmountModule instance) {
    return Preconditions.checkNotNull(instance.provideSalesAmountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
