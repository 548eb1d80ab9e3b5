/*
 * Factory behind the current-bill module's Model binding. get() first obtains a
 * MyXiaoYeCurrentBillModel from modelProvider, then lets MyXiaoYeCurrentBillModule return it as
 * MyXiaoYeCurrentBillContract.Model, checking the result for null. create wires a module to a
 * provider, and the static proxy does the same call with a model the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeCurrentBillContract;
import com.calmeno.clb.mvp.model.MyXiaoYeCurrentBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyXiaoYeCurrentBillModule_ProvideMyXiaoYeCurrentBillModelFactory implements Factory<MyXiaoYeCurrentBillContract.Model> {
  private final MyXiaoYeCurrentBillModule module;

  private final Provider<MyXiaoYeCurrentBillModel> modelProvider;

  public MyXiaoYeCurrentBillModule_ProvideMyXiaoYeCurrentBillModelFactory(
      MyXiaoYeCurrentBillModule module, Provider<MyXiaoYeCurrentBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyXiaoYeCurrentBillContract.Model get() {
    // The provider is asked on every get(), so how often a new model is built depends on the
    // provider's own scoping, not on this class.
    return Preconditions.checkNotNull(module.provideMyXiaoYeCurrentBillModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyXiaoYeCurrentBillModule_ProvideMyXiaoYeCurrentBillModelFactory create(
      MyXiaoYeCurrentBillModule module, Provider<MyXiaoYeCurrentBillModel> modelProvider) {
    return new MyXiaoYeCurrentBillModule_ProvideMyXiaoYeCurrentBillModelFactory(module, modelProvider);
  }

  public static MyXiaoYeCurrentBillContract.Model proxyProvideMyXiaoYeCurrentBillModel(
      MyXiaoYeCurrentBillModule instance, MyXiaoYeCurrentBillModel model) {
    return Preconditions.checkNotNull(instance.provideMyXiaoYeCurrentBillModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
