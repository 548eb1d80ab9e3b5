/*
 * Turns ManageModule.provideManageModel into a Factory for the contract's Model. Each get() first
 * pulls a ManageModel from modelProvider, passes it through the module, and null-checks the
 * result. The static create method builds the factory from the same two inputs. The proxy method
 * skips the provider and takes a model the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.ManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageModule_ProvideManageModelFactory implements Factory<ManageContract.Model> {
  private final ManageModule module;

  /**
   * Read on every get(), so whether a fresh ManageModel is built each time depends on how this
   * provider is scoped.
   */
  private final Provider<ManageModel> modelProvider;

  public ManageModule_ProvideManageModelFactory(
      ManageModule module, Provider<ManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideManageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageModule_ProvideManageModelFactory create(
      ManageModule module, Provider<ManageModel> modelProvider) {
    return new ManageModule_ProvideManageModelFactory(module, modelProvider);
  }

  public static ManageContract.Model proxyProvideManageModel(
      ManageModule instance, ManageModel model) {
    return Preconditions.checkNotNull(
        instance.provideManageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
