/*
 * Returns the View held by a NewCashierModule, either through get() on an instance made by
 * create() or through the static proxy. Both throw NullPointerException if the module was built
 * with a null View.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCashierModule_ProvideNewCashierViewFactory
    implements Factory<NewCashierContract.View> {
  private final NewCashierModule module;

  /**
   * Only the module is kept, since providing the View needs no other dependency.
   */
  public NewCashierModule_ProvideNewCashierViewFactory(NewCashierModule module) {
    this.module = module;
  }

  @Override
  public NewCashierContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNewCashierView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCashierModule_ProvideNewCashierViewFactory create(NewCashierModule module) {
    return new NewCashierModule_ProvideNewCashierViewFactory(module);
  }

  public static NewCashierContract.View proxyProvideNewCashierView(NewCashierModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewCashierView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
