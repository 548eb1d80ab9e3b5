/*
 * Serves CashierContract.Model from a Dagger Factory. get() pulls a CashierModel from
 * modelProvider, passes it through CashierModule.provideCashierModel, which returns it unchanged,
 * and checks the result for null. create() builds the factory for the component, and the static
 * proxy applies the module call to a model supplied directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.model.CashierModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashierModule_ProvideCashierModelFactory
    implements Factory<CashierContract.Model> {
  private final CashierModule module;

  private final Provider<CashierModel> modelProvider;

  public CashierModule_ProvideCashierModelFactory(
      CashierModule module, Provider<CashierModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Because the module echoes its argument, the NullPointerException here can only come from
   * modelProvider yielding null.
   */
  @Override
  public CashierContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCashierModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CashierModule_ProvideCashierModelFactory create(
      CashierModule module, Provider<CashierModel> modelProvider) {
    return new CashierModule_ProvideCashierModelFactory(module, modelProvider);
  }

  public static CashierContract.Model proxyProvideCashierModel(
      CashierModule instance, CashierModel model) {
    return Preconditions.checkNotNull(
        instance.provideCashierModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
