/*
 * Supplies the PermissionsContract.Model binding: each get call obtains a PermissionsModel from
 * modelProvider and returns what the module's providePermissionsModel gives back for it. The
 * static proxy method does the same for a caller that already holds a module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.PermissionsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePermissionsModelFactory implements Factory<PermissionsContract.Model> {
  private final PermissionsModule module;

  /**
   * Not read until get runs, so the model is obtained lazily, once per get call, unless the
   * provider itself reuses one.
   */
  private final Provider<PermissionsModel> modelProvider;

  public PermissionsModule_ProvidePermissionsModelFactory(
      PermissionsModule module, Provider<PermissionsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PermissionsContract.Model get() {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePermissionsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionsModule_ProvidePermissionsModelFactory create(
      PermissionsModule module, Provider<PermissionsModel> modelProvider) {
    return new PermissionsModule_ProvidePermissionsModelFactory(module, modelProvider);
  }

  public static PermissionsContract.Model proxyProvidePermissionsModel(
      PermissionsModule instance, PermissionsModel model) {
    return Preconditions.checkNotNull(
        instance.providePermissionsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
