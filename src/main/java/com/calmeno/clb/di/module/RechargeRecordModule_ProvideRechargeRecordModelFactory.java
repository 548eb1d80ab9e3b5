/*
 * Produces RechargeRecordContract.Model for a Dagger graph. get() obtains a RechargeRecordModel
 * from modelProvider, runs it through RechargeRecordModule.provideRechargeRecordModel (which
 * returns it unchanged), then rejects null with a NullPointerException. The factory holds only its
 * module and provider, so it repeats that work on every call. Reuse of a single Model comes from
 * the component applying @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RechargeRecordContract;
import com.calmeno.clb.mvp.model.RechargeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeRecordModule_ProvideRechargeRecordModelFactory implements Factory<RechargeRecordContract.Model> {
  private final RechargeRecordModule module;

  private final Provider<RechargeRecordModel> modelProvider;

  public RechargeRecordModule_ProvideRechargeRecordModelFactory(RechargeRecordModule module,
      Provider<RechargeRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeRecordContract.Model get() {
    RechargeRecordContract.Model instance = module.provideRechargeRecordModel(modelProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static RechargeRecordModule_ProvideRechargeRecordModelFactory create(
      RechargeRecordModule module, Provider<RechargeRecordModel> modelProvider) {
    return new RechargeRecordModule_ProvideRechargeRecordModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a model; it makes the same module call and null
   * check without touching a provider.
   */
  public static RechargeRecordContract.Model proxyProvideRechargeRecordModel(
      RechargeRecordModule instance, RechargeRecordModel model) {
    RechargeRecordContract.Model result = instance.provideRechargeRecordModel(model);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
