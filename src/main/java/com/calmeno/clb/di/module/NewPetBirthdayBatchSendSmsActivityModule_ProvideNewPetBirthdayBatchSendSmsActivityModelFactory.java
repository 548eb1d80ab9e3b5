/*
 * Supplies NewPetBirthdayBatchSendSmsActivityContract.Model to Dagger by asking modelProvider for
 * a NewPetBirthdayBatchSendSmsActivityModel and handing it to the module's provide method, which
 * decides what Model is returned. get() runs this chain on each request. The static proxy lets a
 * caller pass a module and a built model directly. Both paths reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetBirthdayBatchSendSmsActivityContract;
import com.calmeno.clb.mvp.model.NewPetBirthdayBatchSendSmsActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPetBirthdayBatchSendSmsActivityModule_ProvideNewPetBirthdayBatchSendSmsActivityModelFactory implements Factory<NewPetBirthdayBatchSendSmsActivityContract.Model> {
  private final NewPetBirthdayBatchSendSmsActivityModule module;

  private final Provider<NewPetBirthdayBatchSendSmsActivityModel> modelProvider;

  public NewPetBirthdayBatchSendSmsActivityModule_ProvideNewPetBirthdayBatchSendSmsActivityModelFactory(
      NewPetBirthdayBatchSendSmsActivityModule module,
      Provider<NewPetBirthdayBatchSendSmsActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewPetBirthdayBatchSendSmsActivityContract.Model get() {
    // modelProvider.get() is called on every request, so whether the model is shared or new
    // depends on that provider. checkNotNull throws NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideNewPetBirthdayBatchSendSmsActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewPetBirthdayBatchSendSmsActivityModule_ProvideNewPetBirthdayBatchSendSmsActivityModelFactory create(
      NewPetBirthdayBatchSendSmsActivityModule module,
      Provider<NewPetBirthdayBatchSendSmsActivityModel> modelProvider) {
    return new NewPetBirthdayBatchSendSmsActivityModule_ProvideNewPetBirthdayBatchSendSmsActivityModelFactory(
        module, modelProvider);
  }

  /**
   * Performs the same null check as get() but skips the provider, using exactly the instance and
   * model passed in.
   */
  public static NewPetBirthdayBatchSendSmsActivityContract.Model proxyProvideNewPetBirthdayBatchSendSmsActivityModel(
      NewPetBirthdayBatchSendSmsActivityModule instance,
      NewPetBirthdayBatchSendSmsActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewPetBirthdayBatchSendSmsActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
