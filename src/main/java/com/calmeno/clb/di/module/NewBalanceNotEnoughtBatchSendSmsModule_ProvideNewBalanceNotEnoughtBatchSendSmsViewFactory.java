/*
 * Supplies NewBalanceNotEnoughtBatchSendSmsContract.View by asking the module for its view and
 * rejecting null with NullPointerException. create builds the factory from a module, and the
 * static proxy method does the same checked call on a module instance without a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughtBatchSendSmsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBalanceNotEnoughtBatchSendSmsModule_ProvideNewBalanceNotEnoughtBatchSendSmsViewFactory implements Factory<NewBalanceNotEnoughtBatchSendSmsContract.View> {
  /**
   * The factory's only state, with no caching, so each get() goes back to this module.
   */
  private final NewBalanceNotEnoughtBatchSendSmsModule module;

  public NewBalanceNotEnoughtBatchSendSmsModule_ProvideNewBalanceNotEnoughtBatchSendSmsViewFactory(
      NewBalanceNotEnoughtBatchSendSmsModule module) {
    this.module = module;
  }

  @Override
  public NewBalanceNotEnoughtBatchSendSmsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNewBalanceNotEnoughtBatchSendSmsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewBalanceNotEnoughtBatchSendSmsModule_ProvideNewBalanceNotEnoughtBatchSendSmsViewFactory create(
      NewBalanceNotEnoughtBatchSendSmsModule module) {
    return new NewBalanceNotEnoughtBatchSendSmsModule_ProvideNewBalanceNotEnoughtBatchSendSmsViewFactory(module);
  }

  /**
   * Lets callers holding just the module get the view under the same null rule as get().
   */
  public static NewBalanceNotEnoughtBatchSendSmsContract.View proxyProvideNewBalanceNotEnoughtBatchSendSmsView(
      NewBalanceNotEnoughtBatchSendSmsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewBalanceNotEnoughtBatchSendSmsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
