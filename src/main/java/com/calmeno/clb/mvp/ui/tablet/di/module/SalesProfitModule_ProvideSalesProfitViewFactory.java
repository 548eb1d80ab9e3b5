/*
 * Factory for the SalesProfitContract view: get() uses the stored module and the static proxy a
 * module passed in, each calling provideSalesProfitView and refusing null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesProfitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesProfitModule_ProvideSalesProfitViewFactory implements Factory<SalesProfitContract.View> {
  private final SalesProfitModule module;

  public SalesProfitModule_ProvideSalesProfitViewFactory(SalesProfitModule module) {
    this.module = module;
  }

  @Override
  public SalesProfitContract.View get() {
    // Gives back the view the module was built with, the same object every time; if that view is
    // null, checkNotNull throws here.
    return Preconditions.checkNotNull(module.provideSalesProfitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesProfitModule_ProvideSalesProfitViewFactory create(SalesProfitModule module) {
    return new SalesProfitModule_ProvideSalesProfitViewFactory(module);
  }

  public static SalesProfitContract.View proxyProvideSalesProfitView(SalesProfitModule instance) {
    return Preconditions.checkNotNull(instance.provideSalesProfitView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
