/*
 * Supplies IncomeMoneyContract.View by calling IncomeMoneyModule.provideIncomeMoneyView on each
 * get and null-checking it, so a module built with a null view fails at lookup.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.IncomeMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class IncomeMoneyModule_ProvideIncomeMoneyViewFactory
    implements Factory<IncomeMoneyContract.View> {
  private final IncomeMoneyModule module;

  public IncomeMoneyModule_ProvideIncomeMoneyViewFactory(IncomeMoneyModule module) {
    this.module = module;
  }

  @Override
  public IncomeMoneyContract.View get() {
    // Returns the module's stored field each call; the factory keeps no state beyond the module
    // reference.
    return Preconditions.checkNotNull(module.provideIncomeMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomeMoneyModule_ProvideIncomeMoneyViewFactory create(IncomeMoneyModule module) {
    return new IncomeMoneyModule_ProvideIncomeMoneyViewFactory(module);
  }

  /**
   * Static twin of get for callers holding the module directly.
   */
  public static IncomeMoneyContract.View proxyProvideIncomeMoneyView(IncomeMoneyModule instance) {
    return Preconditions.checkNotNull(instance.provideIncomeMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
