/*
 * Builds the accounts contract model on Dagger's behalf by taking a concrete model from the held
 * provider and passing it to the module's provides method. The static create() wires the factory,
 * and the static proxy repeats the module call for callers holding a module and model directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AccountsContract;
import com.calmeno.clb.mvp.model.AccountsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsModule_ProvideAccountsModelFactory
    implements Factory<AccountsContract.Model> {
  private final AccountsModule module;

  private final Provider<AccountsModel> modelProvider;

  public AccountsModule_ProvideAccountsModelFactory(
      AccountsModule module, Provider<AccountsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountsContract.Model get() {
    // A null from the module is turned into a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideAccountsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountsModule_ProvideAccountsModelFactory create(
      AccountsModule module, Provider<AccountsModel> modelProvider) {
    return new AccountsModule_ProvideAccountsModelFactory(module, modelProvider);
  }

  public static AccountsContract.Model proxyProvideAccountsModel(
      AccountsModule instance, AccountsModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
