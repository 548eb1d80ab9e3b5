/*
 * Exposes IncomeMoneyDetailsContract.View to Dagger. get and the static proxy both call
 * provideIncomeMoneyDetailsView on a module and pass the result through
 * Preconditions.checkNotNull, so a module constructed with a null view fails at lookup with the
 * message shown rather than later in the presenter.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.IncomeMoneyDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class IncomeMoneyDetailsModule_ProvideIncomeMoneyDetailsViewFactory
    implements Factory<IncomeMoneyDetailsContract.View> {
  private final IncomeMoneyDetailsModule module;

  public IncomeMoneyDetailsModule_ProvideIncomeMoneyDetailsViewFactory(
      IncomeMoneyDetailsModule module) {
    this.module = module;
  }

  @Override
  public IncomeMoneyDetailsContract.View get() {
    // Delegates to the stored module each time; the factory holds no view of its own.
    return Preconditions.checkNotNull(module.provideIncomeMoneyDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomeMoneyDetailsModule_ProvideIncomeMoneyDetailsViewFactory create(
      IncomeMoneyDetailsModule module) {
    return new IncomeMoneyDetailsModule_ProvideIncomeMoneyDetailsViewFactory(module);
  }

  /**
   * Static path for a caller holding the module directly; behaves exactly like get.
   */
  public static IncomeMoneyDetailsContract.View proxyProvideIncomeMoneyDetailsView(
      IncomeMoneyDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideIncomeMoneyDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
