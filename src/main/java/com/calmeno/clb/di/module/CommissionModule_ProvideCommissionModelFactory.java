/*
 * Supplies the CommissionContract.Model binding. get() takes a CommissionModel from the provider,
 * runs it through the module's provide method, and null-checks the result. create builds the
 * factory. The static proxy applies the same step to a model that has already been built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommissionContract;
import com.calmeno.clb.mvp.model.CommissionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommissionModule_ProvideCommissionModelFactory implements Factory<CommissionContract.Model> {
  private final CommissionModule module;

  /**
   * Asked afresh on each get(), because the factory keeps no result.
   */
  private final Provider<CommissionModel> modelProvider;

  public CommissionModule_ProvideCommissionModelFactory(CommissionModule module,
      Provider<CommissionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommissionContract.Model get() {
    // The provider is called before the module method. A null result throws instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideCommissionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommissionModule_ProvideCommissionModelFactory create(CommissionModule module,
      Provider<CommissionModel> modelProvider) {
    return new CommissionModule_ProvideCommissionModelFactory(module, modelProvider);
  }

  public static CommissionContract.Model proxyProvideCommissionModel(CommissionModule instance,
      CommissionModel model) {
    return Preconditions.checkNotNull(instance.provideCommissionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
