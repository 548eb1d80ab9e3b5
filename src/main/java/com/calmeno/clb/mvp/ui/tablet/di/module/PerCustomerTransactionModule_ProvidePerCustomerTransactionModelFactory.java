/*
 * Connects Dagger to PerCustomerTransactionModule's model binding: get() takes a
 * PerCustomerTransactionModel from modelProvider, passes it through
 * providePerCustomerTransactionModel and returns it as PerCustomerTransactionContract.Model after
 * a null check.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PerCustomerTransactionContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.PerCustomerTransactionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerCustomerTransactionModule_ProvidePerCustomerTransactionModelFactory implements Factory<PerCustomerTransactionContract.Model> {
  private final PerCustomerTransactionModule module;

  /**
   * Called again on each get(); this class stores no model, so instance reuse depends on the
   * provider or an enclosing scope.
   */
  private final Provider<PerCustomerTransactionModel> modelProvider;

  public PerCustomerTransactionModule_ProvidePerCustomerTransactionModelFactory(
      PerCustomerTransactionModule module, Provider<PerCustomerTransactionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerCustomerTransactionContract.Model get() {
    // Because the module returns its argument unchanged, a NullPointerException here means the
    // provider gave null.
    return Preconditions.checkNotNull(
        module.providePerCustomerTransactionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PerCustomerTransactionModule_ProvidePerCustomerTransactionModelFactory create(
      PerCustomerTransactionModule module, Provider<PerCustomerTransactionModel> modelProvider) {
    return new PerCustomerTransactionModule_ProvidePerCustomerTransactionModelFactory(module, modelProvider);
  }

  public static PerCustomerTransactionContract.Model proxyProvidePerCustomerTransactionModel(
      PerCustomerTransactionModule instance, PerCustomerTransactionModel model) {
    // Static form of get() for callers that already have both the module and a model; it applies
    // the same check.
    return Preconditions.checkNotNull(
        instance.providePerCustomerTransactionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
