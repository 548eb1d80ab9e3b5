/*
 * Supplies NewAutomaticReminderContract.Model by asking modelProvider for a
 * NewAutomaticReminderModel and passing it through the module's provide method, failing fast if
 * that method returns null. create builds the factory from a module and a provider, and
 * proxyProvideNewAutomaticReminderModel performs the same null-checked call with a model already
 * in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;
import com.calmeno.clb.mvp.model.NewAutomaticReminderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAutomaticReminderModule_ProvideNewAutomaticReminderModelFactory implements Factory<NewAutomaticReminderContract.Model> {
  private final NewAutomaticReminderModule module;

  /**
   * Consulted on every get(), so whether calls share one model depends on how this provider is
   * scoped.
   */
  private final Provider<NewAutomaticReminderModel> modelProvider;

  public NewAutomaticReminderModule_ProvideNewAutomaticReminderModelFactory(NewAutomaticReminderModule module, Provider<NewAutomaticReminderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewAutomaticReminderContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNewAutomaticReminderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewAutomaticReminderModule_ProvideNewAutomaticReminderModelFactory create(
      NewAutomaticReminderModule module,
      Provider<NewAutomaticReminderModel> modelProvider) {
    return new NewAutomaticReminderModule_ProvideNewAutomaticReminderModelFactory(module, modelProvider);
  }

  public static NewAutomaticReminderContract.Model proxyProvideNewAutomaticReminderModel(
      NewAutomaticReminderModule instance, NewAutomaticReminderModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewAutomaticReminderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
