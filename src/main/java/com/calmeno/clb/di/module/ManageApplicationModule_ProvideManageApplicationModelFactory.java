/*
 * Implements Dagger's Factory for the manage application model binding: each get asks the model
 * provider for a ManageApplicationModel, passes it through the module's provide method and rejects
 * a null result. The static create method builds an instance from a module and a provider, and the
 * static proxy method runs the same null-checked call on a model the caller already holds. This
 * class keeps no result between get calls.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ManageApplicationContract;
import com.calmeno.clb.mvp.model.ManageApplicationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's factory for ManageApplicationModule.provideManageApplicationModel, which the first commit lacked
 * (the module's other factory is committed, so Dagger does not write this one again).
 */
public final class ManageApplicationModule_ProvideManageApplicationModelFactory implements Factory<ManageApplicationContract.Model> {
  private final ManageApplicationModule module;

  private final Provider<ManageApplicationModel> modelProvider;

  public ManageApplicationModule_ProvideManageApplicationModelFactory(
      ManageApplicationModule module, Provider<ManageApplicationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManageApplicationContract.Model get() {
    // A null return throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideManageApplicationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageApplicationModule_ProvideManageApplicationModelFactory create(
      ManageApplicationModule module, Provider<ManageApplicationModel> modelProvider) {
    return new ManageApplicationModule_ProvideManageApplicationModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of a provider, so no lookup happens.
   */
  public static ManageApplicationContract.Model proxyProvideManageApplicationModel(
      ManageApplicationModule instance, ManageApplicationModel model) {
    return Preconditions.checkNotNull(
        instance.provideManageApplicationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
