/*
 * Produces the account-book contract model for Dagger: get() asks the held provider for a concrete
 * model and routes it through the module's provides method, while the static proxy does the same
 * for a caller that already has both module and model. create() is the entry used to build the
 * factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AccountBookContract;
import com.calmeno.clb.mvp.model.AccountBookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBookModule_ProvideAccountBookModelFactory
    implements Factory<AccountBookContract.Model> {
  private final AccountBookModule module;

  private final Provider<AccountBookModel> modelProvider;

  public AccountBookModule_ProvideAccountBookModelFactory(
      AccountBookModule module, Provider<AccountBookModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountBookContract.Model get() {
    // The provider is queried on every call, so any sharing of model instances comes from scoping,
    // not from this factory; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAccountBookModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountBookModule_ProvideAccountBookModelFactory create(
      AccountBookModule module, Provider<AccountBookModel> modelProvider) {
    return new AccountBookModule_ProvideAccountBookModelFactory(module, modelProvider);
  }

  public static AccountBookContract.Model proxyProvideAccountBookModel(
      AccountBookModule instance, AccountBookModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountBookModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
