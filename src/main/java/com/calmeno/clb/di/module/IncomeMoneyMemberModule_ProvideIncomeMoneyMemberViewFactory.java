/*
 * Returns IncomeMoneyMemberContract.View for Dagger by asking
 * IncomeMoneyMemberModule.provideIncomeMoneyMemberView on each get, and throws a
 * NullPointerException when the module holds no view. The static proxy offers the same checked
 * call without a factory instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.IncomeMoneyMemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class IncomeMoneyMemberModule_ProvideIncomeMoneyMemberViewFactory
    implements Factory<IncomeMoneyMemberContract.View> {
  private final IncomeMoneyMemberModule module;

  public IncomeMoneyMemberModule_ProvideIncomeMoneyMemberViewFactory(
      IncomeMoneyMemberModule module) {
    this.module = module;
  }

  @Override
  public IncomeMoneyMemberContract.View get() {
    // No caching in this factory; repeated calls return whatever the module field holds at that
    // moment.
    return Preconditions.checkNotNull(module.provideIncomeMoneyMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomeMoneyMemberModule_ProvideIncomeMoneyMemberViewFactory create(
      IncomeMoneyMemberModule module) {
    return new IncomeMoneyMemberModule_ProvideIncomeMoneyMemberViewFactory(module);
  }

  /**
   * Equivalent to get for a caller that has the module but not this factory.
   */
  public static IncomeMoneyMemberContract.View proxyProvideIncomeMoneyMemberView(
      IncomeMoneyMemberModule instance) {
    return Preconditions.checkNotNull(instance.provideIncomeMoneyMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
