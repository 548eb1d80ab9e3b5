/*
 * Produces the AddEditHuoTi contract model for Dagger by taking a concrete model from the held
 * provider and passing it to the module's provides method, then checking the result for null.
 * create() constructs the factory from module and provider, and the static proxy performs the
 * module call on a model given directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddEditHuoTiContract;
import com.calmeno.clb.mvp.model.AddEditHuoTiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditHuoTiModule_ProvideAddEditHuoTiModelFactory
    implements Factory<AddEditHuoTiContract.Model> {
  private final AddEditHuoTiModule module;

  private final Provider<AddEditHuoTiModel> modelProvider;

  public AddEditHuoTiModule_ProvideAddEditHuoTiModelFactory(
      AddEditHuoTiModule module, Provider<AddEditHuoTiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditHuoTiContract.Model get() {
    // No instance is kept here, so every call asks the provider again; a null from the module
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddEditHuoTiModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddEditHuoTiModule_ProvideAddEditHuoTiModelFactory create(
      AddEditHuoTiModule module, Provider<AddEditHuoTiModel> modelProvider) {
    return new AddEditHuoTiModule_ProvideAddEditHuoTiModelFactory(module, modelProvider);
  }

  public static AddEditHuoTiContract.Model proxyProvideAddEditHuoTiModel(
      AddEditHuoTiModule instance, AddEditHuoTiModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddEditHuoTiModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
