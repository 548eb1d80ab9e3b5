/*
 * Builds a NewCashierContract.Model on each get() by taking a NewCashierModel from modelProvider
 * and passing it through the module's provideNewCashierModel. create() builds a factory from the
 * same pair, and the static proxy makes the same call with a model the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.NewCashierModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCashierModule_ProvideNewCashierModelFactory
    implements Factory<NewCashierContract.Model> {
  private final NewCashierModule module;

  private final Provider<NewCashierModel> modelProvider;

  public NewCashierModule_ProvideNewCashierModelFactory(
      NewCashierModule module, Provider<NewCashierModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewCashierContract.Model get() {
    // A null result throws NullPointerException with this message, so null never reaches whatever
    // requested the Model.
    return Preconditions.checkNotNull(
        module.provideNewCashierModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCashierModule_ProvideNewCashierModelFactory create(
      NewCashierModule module, Provider<NewCashierModel> modelProvider) {
    return new NewCashierModule_ProvideNewCashierModelFactory(module, modelProvider);
  }

  public static NewCashierContract.Model proxyProvideNewCashierModel(
      NewCashierModule instance, NewCashierModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewCashierModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
