/*
 * Wraps SalesStatementModule's view binding as a Dagger Factory: get() and the static proxy both
 * call provideSalesStatementView and reject null, the first through the held module, the second
 * through a module passed in.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesStatementModule_ProvideSalesStatementViewFactory implements Factory<SalesStatementContract.View> {
  private final SalesStatementModule module;

  public SalesStatementModule_ProvideSalesStatementViewFactory(SalesStatementModule module) {
    this.module = module;
  }

  @Override
  public SalesStatementContract.View get() {
    // The module returns the view stored when it was built, so each get() yields that same object;
    // a null stored view surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(module.provideSalesStatementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesStatementModule_ProvideSalesStatementViewFactory create(
      SalesStatementModule module) {
    return new SalesStatementModule_ProvideSalesStatementViewFactory(module);
  }

  public static SalesStatementContract.View proxyProvideSalesStatementView(
      SalesStatementModule instance) {
    return Preconditions.checkNotNull(instance.provideSalesStatementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
