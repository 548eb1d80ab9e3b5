/*
 * Serves the view stored in an accounts module as a Dagger factory; get() and the static proxy
 * both go through the module's provides method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AccountsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountsModule_ProvideAccountsViewFactory
    implements Factory<AccountsContract.View> {
  private final AccountsModule module;

  public AccountsModule_ProvideAccountsViewFactory(AccountsModule module) {
    this.module = module;
  }

  @Override
  public AccountsContract.View get() {
    // The module returns its constructor argument, so a null view passed there surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAccountsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountsModule_ProvideAccountsViewFactory create(AccountsModule module) {
    return new AccountsModule_ProvideAccountsViewFactory(module);
  }

  public static AccountsContract.View proxyProvideAccountsView(AccountsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
