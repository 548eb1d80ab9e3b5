/*
 * Supplies AutomaticReminderContract.Model. get() obtains an AutomaticReminderModel from
 * modelProvider, passes it to AutomaticReminderModule.provideAutomaticReminderModel, and returns
 * the result as the contract type. create() builds the factory from a module and a provider. The
 * static proxy runs the same module call on a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AutomaticReminderContract;
import com.calmeno.clb.mvp.model.AutomaticReminderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link AutomaticReminderModule_ProvideAutomaticReminderModelFactory}.
 */
public final class AutomaticReminderModule_ProvideAutomaticReminderModelFactory implements Factory<AutomaticReminderContract.Model> {
  private final AutomaticReminderModule module;

  private final Provider<AutomaticReminderModel> modelProvider;

  public AutomaticReminderModule_ProvideAutomaticReminderModelFactory(
      AutomaticReminderModule module, Provider<AutomaticReminderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AutomaticReminderContract.Model get() {
    // modelProvider is asked on each call, and a null from the module is turned into a
    // NullPointerException here rather than returned.
    return Preconditions.checkNotNull(module.provideAutomaticReminderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AutomaticReminderModule_ProvideAutomaticReminderModelFactory create(
      AutomaticReminderModule module, Provider<AutomaticReminderModel> modelProvider) {
    return new AutomaticReminderModule_ProvideAutomaticReminderModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider entirely, so the caller must pass a model itself.
   */
  public static AutomaticReminderContract.Model proxyProvideAutomaticReminderModel(
      AutomaticReminderModule instance, AutomaticReminderModel model) {
    return Preconditions.checkNotNull(instance.provideAutomaticReminderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
