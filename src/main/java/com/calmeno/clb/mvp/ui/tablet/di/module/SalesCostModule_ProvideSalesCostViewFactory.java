/*
 * Factory for the SalesCostContract view: get() uses the stored module and the static proxy uses
 * one passed in, each calling provideSalesCostView and refusing null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesCostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesCostModule_ProvideSalesCostViewFactory implements Factory<SalesCostContract.View> {
  private final SalesCostModule module;

  public SalesCostModule_ProvideSalesCostViewFactory(SalesCostModule module) {
    this.module = module;
  }

  @Override
  public SalesCostContract.View get() {
    // Yields the view the module was built with, the same object on every call; a null view makes
    // checkNotNull throw here.
    return Preconditions.checkNotNull(module.provideSalesCostView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesCostModule_ProvideSalesCostViewFactory create(SalesCostModule module) {
    return new SalesCostModule_ProvideSalesCostViewFactory(module);
  }

  public static SalesCostContract.View proxyProvideSalesCostView(SalesCostModule instance) {
    return Preconditions.checkNotNull(instance.provideSalesCostView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
