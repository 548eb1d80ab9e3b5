/*
 * Builds the SettingContract.Model binding. Each get obtains a SettingModel from the injected
 * Provider, hands it to SettingModule.provideSettingModel and returns what that method gives back.
 * The static proxy performs the same call with a model passed in. Either path throws a
 * NullPointerException with the fixed message when the module returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SettingContract;
import com.calmeno.clb.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;
  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(
      SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model is fetched before the module is called, so errors while building it appear first.
   */
  @Override
  public SettingContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideSettingModelFactory create(
      SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static SettingContract.Model proxyProvideSettingModel(
      SettingModule instance, SettingModel model) {
    return Preconditions.checkNotNull(
        instance.provideSettingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
