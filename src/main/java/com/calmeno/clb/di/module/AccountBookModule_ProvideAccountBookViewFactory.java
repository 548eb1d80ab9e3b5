/*
 * Wraps an account-book module as a Dagger factory for its view, with get() and the static proxy
 * both delegating to the module and refusing null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AccountBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBookModule_ProvideAccountBookViewFactory
    implements Factory<AccountBookContract.View> {
  private final AccountBookModule module;

  public AccountBookModule_ProvideAccountBookViewFactory(AccountBookModule module) {
    this.module = module;
  }

  @Override
  public AccountBookContract.View get() {
    // Because the module only returns its constructor argument, a module built with a null view
    // fails here with a NullPointerException rather than passing null to whatever depends on the
    // view.
    return Preconditions.checkNotNull(
        module.provideAccountBookView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountBookModule_ProvideAccountBookViewFactory create(AccountBookModule module) {
    return new AccountBookModule_ProvideAccountBookViewFactory(module);
  }

  public static AccountBookContract.View proxyProvideAccountBookView(AccountBookModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountBookView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
