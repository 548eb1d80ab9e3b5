/*
 * Supplies NewBalanceNotEnoughContract.View by calling the module's provideNewBalanceNotEnoughView
 * and turning a null result into a NullPointerException. create wraps a module in a new factory,
 * and the static proxy method performs the checked call directly on a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBalanceNotEnoughModule_ProvideNewBalanceNotEnoughViewFactory implements Factory<NewBalanceNotEnoughContract.View> {
  private final NewBalanceNotEnoughModule module;

  public NewBalanceNotEnoughModule_ProvideNewBalanceNotEnoughViewFactory(NewBalanceNotEnoughModule module) {
    this.module = module;
  }

  @Override
  public NewBalanceNotEnoughContract.View get() {
    // Each call asks the module again, so callers see whatever the module returns at that moment.
    return Preconditions.checkNotNull(
        module.provideNewBalanceNotEnoughView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewBalanceNotEnoughModule_ProvideNewBalanceNotEnoughViewFactory create(
      NewBalanceNotEnoughModule module) {
    return new NewBalanceNotEnoughModule_ProvideNewBalanceNotEnoughViewFactory(module);
  }

  public static NewBalanceNotEnoughContract.View proxyProvideNewBalanceNotEnoughView(
      NewBalanceNotEnoughModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewBalanceNotEnoughView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
