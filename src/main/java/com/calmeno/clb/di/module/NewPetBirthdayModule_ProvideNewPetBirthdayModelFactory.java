/*
 * Supplies NewPetBirthdayContract.Model to Dagger by taking a NewPetBirthdayModel from
 * modelProvider and passing it through the module's provide method. The module may return that
 * model or another object as long as it is not null. get() serves injection requests, and the
 * static proxy serves callers that already hold a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetBirthdayContract;
import com.calmeno.clb.mvp.model.NewPetBirthdayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPetBirthdayModule_ProvideNewPetBirthdayModelFactory implements Factory<NewPetBirthdayContract.Model> {
  private final NewPetBirthdayModule module;

  private final Provider<NewPetBirthdayModel> modelProvider;

  public NewPetBirthdayModule_ProvideNewPetBirthdayModelFactory(
      NewPetBirthdayModule module, Provider<NewPetBirthdayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewPetBirthdayContract.Model get() {
    // A new provider lookup happens per call. A null from the module stops injection with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNewPetBirthdayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewPetBirthdayModule_ProvideNewPetBirthdayModelFactory create(
      NewPetBirthdayModule module, Provider<NewPetBirthdayModel> modelProvider) {
    return new NewPetBirthdayModule_ProvideNewPetBirthdayModelFactory(module, modelProvider);
  }

  /**
   * Bypasses modelProvider entirely and applies the same non-null rule to the given instance and
   * model.
   */
  public static NewPetBirthdayContract.Model proxyProvideNewPetBirthdayModel(
      NewPetBirthdayModule instance, NewPetBirthdayModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewPetBirthdayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
