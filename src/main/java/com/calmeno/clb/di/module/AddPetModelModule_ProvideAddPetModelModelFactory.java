/*
 * Supplies AddPetModelContract.Model. get() takes an AddPetModelModel from modelProvider and
 * passes it to AddPetModelModule.provideAddPetModelModel, which hands the same object back, and
 * the result must not be null. The static proxy repeats that call and check for a caller that
 * already has a module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.AddPetModelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPetModelModule_ProvideAddPetModelModelFactory
    implements Factory<AddPetModelContract.Model> {
  private final Provider<AddPetModelModel> modelProvider;

  private final AddPetModelModule module;

  public AddPetModelModule_ProvideAddPetModelModelFactory(
      AddPetModelModule module, Provider<AddPetModelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddPetModelContract.Model get() {
    // The factory holds no instance between calls, so each get() asks modelProvider again. Any
    // per-activity sharing depends on how the component wraps this factory.
    return Preconditions.checkNotNull(
        module.provideAddPetModelModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddPetModelModule_ProvideAddPetModelModelFactory create(
      AddPetModelModule module, Provider<AddPetModelModel> modelProvider) {
    return new AddPetModelModule_ProvideAddPetModelModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddPetModelModule#provideAddPetModelModel(AddPetModelModel)}. */
  public static AddPetModelContract.Model proxyProvideAddPetModelModel(
      AddPetModelModule instance, AddPetModelModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddPetModelModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
