/*
 * Supplies the PerCustomerTransactionContract.View held by a PerCustomerTransactionModule to
 * Dagger via Factory.get(), rechecking for null on every call.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PerCustomerTransactionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerCustomerTransactionModule_ProvidePerCustomerTransactionViewFactory implements Factory<PerCustomerTransactionContract.View> {
  /**
   * The module whose stored view is returned; the factory holds no reference to the view itself.
   */
  private final PerCustomerTransactionModule module;

  public PerCustomerTransactionModule_ProvidePerCustomerTransactionViewFactory(
      PerCustomerTransactionModule module) {
    this.module = module;
  }

  @Override
  public PerCustomerTransactionContract.View get() {
    // A module constructed with a null view leads to a NullPointerException here rather than a
    // null View in the presenter.
    return Preconditions.checkNotNull(
        module.providePerCustomerTransactionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PerCustomerTransactionModule_ProvidePerCustomerTransactionViewFactory create(
      PerCustomerTransactionModule module) {
    return new PerCustomerTransactionModule_ProvidePerCustomerTransactionViewFactory(module);
  }

  /** Proxies {@link PerCustomerTransactionModule#providePerCustomerTransactionView()}. */
  public static PerCustomerTransactionContract.View proxyProvidePerCustomerTransactionView(
      PerCustomerTransactionModule instance) {
    // Same lookup and check as get(), taking the module as a parameter instead of a field.
    return Preconditions.checkNotNull(
        instance.providePerCustomerTransactionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
