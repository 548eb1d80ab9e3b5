/*
 * Produces EnterStoreContract.Model for Dagger by pulling an EnterStoreModel from the stored
 * provider on every get() and passing it through the module's provideEnterStoreModel, which
 * returns it unchanged. The static proxy performs the same module call on a model and module given
 * directly. Both paths throw rather than return null, since the provide method is not marked
 * nullable.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.EnterStoreContract;
import com.calmeno.clb.mvp.model.EnterStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterStoreModule_ProvideEnterStoreModelFactory
    implements Factory<EnterStoreContract.Model> {
  private final EnterStoreModule module;

  private final Provider<EnterStoreModel> modelProvider;

  public EnterStoreModule_ProvideEnterStoreModelFactory(
      EnterStoreModule module, Provider<EnterStoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterStoreContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideEnterStoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterStoreModule_ProvideEnterStoreModelFactory create(
      EnterStoreModule module, Provider<EnterStoreModel> modelProvider) {
    return new EnterStoreModule_ProvideEnterStoreModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider entirely, so the caller decides which model instance is used.
   */
  public static EnterStoreContract.Model proxyProvideEnterStoreModel(
      EnterStoreModule instance, EnterStoreModel model) {
    return Preconditions.checkNotNull(
        instance.provideEnterStoreModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
