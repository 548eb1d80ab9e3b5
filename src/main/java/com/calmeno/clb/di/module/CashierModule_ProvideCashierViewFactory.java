/*
 * Serves CashierContract.View from the view stored in CashierModule. get() and the static proxy
 * both read it through provideCashierView and reject null with a NullPointerException.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CashierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierModule_ProvideCashierViewFactory implements Factory<CashierContract.View> {
  private final CashierModule module;

  public CashierModule_ProvideCashierViewFactory(CashierModule module) {
    this.module = module;
  }

  /**
   * Each call returns the same reference the module was built with, since the module stores it
   * once in its constructor.
   */
  @Override
  public CashierContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCashierView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CashierModule_ProvideCashierViewFactory create(CashierModule module) {
    return new CashierModule_ProvideCashierViewFactory(module);
  }

  public static CashierContract.View proxyProvideCashierView(CashierModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCashierView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
