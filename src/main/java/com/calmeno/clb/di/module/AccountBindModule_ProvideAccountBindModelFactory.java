/*
 * Produces the account-bind contract model for Dagger by pulling a concrete model from the
 * injected provider and passing it through the module's provides method. get() is the per-request
 * path, create() builds the factory when the graph is wired, and the static proxy runs the same
 * module call on a model supplied directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AccountBindContract;
import com.calmeno.clb.mvp.model.AccountBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBindModule_ProvideAccountBindModelFactory implements Factory<AccountBindContract.Model> {
  private final AccountBindModule module;

  private final Provider<AccountBindModel> modelProvider;

  public AccountBindModule_ProvideAccountBindModelFactory(
      AccountBindModule module, Provider<AccountBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountBindContract.Model get() {
    // Asks the provider for a model on each call, since this factory keeps no instance; a null
    // result from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAccountBindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountBindModule_ProvideAccountBindModelFactory create(
      AccountBindModule module, Provider<AccountBindModel> modelProvider) {
    return new AccountBindModule_ProvideAccountBindModelFactory(module, modelProvider);
  }

  public static AccountBindContract.Model proxyProvideAccountBindModel(
      AccountBindModule instance, AccountBindModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountBindModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
