/*
 * Provides IncomeMoneyMemberContract.Model to Dagger. get obtains an IncomeMoneyMemberModel from
 * the held provider, passes it to IncomeMoneyMemberModule.provideIncomeMoneyMemberModel, and
 * null-checks the return. create wraps a module and provider into a factory, while the static
 * proxy runs the checked call on a caller-supplied model without any provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.IncomeMoneyMemberContract;
import com.calmeno.clb.mvp.model.IncomeMoneyMemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IncomeMoneyMemberModule_ProvideIncomeMoneyMemberModelFactory
    implements Factory<IncomeMoneyMemberContract.Model> {
  private final IncomeMoneyMemberModule module;

  /**
   * Consulted on each get; this factory does not remember the instance it returned.
   */
  private final Provider<IncomeMoneyMemberModel> modelProvider;

  public IncomeMoneyMemberModule_ProvideIncomeMoneyMemberModelFactory(
      IncomeMoneyMemberModule module, Provider<IncomeMoneyMemberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeMoneyMemberContract.Model get() {
    // If the module method returned null, checkNotNull throws a NullPointerException with the
    // message shown instead of passing null on to the presenter.
    return Preconditions.checkNotNull(module.provideIncomeMoneyMemberModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomeMoneyMemberModule_ProvideIncomeMoneyMemberModelFactory create(
      IncomeMoneyMemberModule module, Provider<IncomeMoneyMemberModel> modelProvider) {
    return new IncomeMoneyMemberModule_ProvideIncomeMoneyMemberModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly, so only the module call and null check remain.
   */
  public static IncomeMoneyMemberContract.Model proxyProvideIncomeMoneyMemberModel(
      IncomeMoneyMemberModule instance, IncomeMoneyMemberModel model) {
    return Preconditions.checkNotNull(instance.provideIncomeMoneyMemberModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
