/*
 * Exposes the view held by an account-bind module as a Dagger factory: get() and the static proxy
 * both call the module's provides method and reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AccountBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindModule_ProvideAccountBindViewFactory
    implements Factory<AccountBindContract.View> {
  private final AccountBindModule module;

  public AccountBindModule_ProvideAccountBindViewFactory(AccountBindModule module) {
    this.module = module;
  }

  @Override
  public AccountBindContract.View get() {
    // Returns the same view object the module was constructed with; if that was null, this throws
    // a NullPointerException with the given message instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideAccountBindView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountBindModule_ProvideAccountBindViewFactory create(
      AccountBindModule module) {
    return new AccountBindModule_ProvideAccountBindViewFactory(module);
  }

  public static AccountBindContract.View proxyProvideAccountBindView(AccountBindModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountBindView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
