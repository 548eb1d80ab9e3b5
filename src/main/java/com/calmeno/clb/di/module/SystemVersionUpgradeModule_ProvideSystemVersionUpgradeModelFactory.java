/*
 * Supplies SystemVersionUpgradeContract.Model to Dagger by taking a SystemVersionUpgradeModel from
 * modelProvider, passing it through SystemVersionUpgradeModule.provideSystemVersionUpgradeModel
 * and rejecting a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SystemVersionUpgradeContract;
import com.calmeno.clb.mvp.model.SystemVersionUpgradeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemVersionUpgradeModule_ProvideSystemVersionUpgradeModelFactory implements Factory<SystemVersionUpgradeContract.Model> {
  private final SystemVersionUpgradeModule module;

  /**
   * Asked once per get() call; this class keeps no reference to the model it returns.
   */
  private final Provider<SystemVersionUpgradeModel> modelProvider;

  public SystemVersionUpgradeModule_ProvideSystemVersionUpgradeModelFactory(
      SystemVersionUpgradeModule module, Provider<SystemVersionUpgradeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemVersionUpgradeContract.Model get() {
    // A null from the module throws a NullPointerException carrying the message below, so no null
    // model reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideSystemVersionUpgradeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemVersionUpgradeModule_ProvideSystemVersionUpgradeModelFactory create(
      SystemVersionUpgradeModule module, Provider<SystemVersionUpgradeModel> modelProvider) {
    return new SystemVersionUpgradeModule_ProvideSystemVersionUpgradeModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already holds a SystemVersionUpgradeModel; it bypasses the
   * provider entirely but keeps the same null check as get().
   */
  public static SystemVersionUpgradeContract.Model proxyProvideSystemVersionUpgradeModel(
      SystemVersionUpgradeModule instance, SystemVersionUpgradeModel model) {
    return Preconditions.checkNotNull(
        instance.provideSystemVersionUpgradeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
