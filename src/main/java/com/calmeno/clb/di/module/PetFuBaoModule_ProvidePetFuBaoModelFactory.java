/*
 * Supplies the PetFuBaoContract.Model binding: get fetches a PetFuBaoModel from modelProvider and
 * returns the module's providePetFuBaoModel result for it. The static proxy method does the same
 * with a model the caller passes in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PetFuBaoContract;
import com.calmeno.clb.mvp.model.PetFuBaoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetFuBaoModule_ProvidePetFuBaoModelFactory implements Factory<PetFuBaoContract.Model> {
  private final PetFuBaoModule module;

  /**
   * Its get runs inside every get here, so the model is obtained lazily rather than at
   * construction.
   */
  private final Provider<PetFuBaoModel> modelProvider;

  public PetFuBaoModule_ProvidePetFuBaoModelFactory(PetFuBaoModule module,
      Provider<PetFuBaoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PetFuBaoContract.Model get() {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePetFuBaoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PetFuBaoModule_ProvidePetFuBaoModelFactory create(PetFuBaoModule module,
      Provider<PetFuBaoModel> modelProvider) {
    return new PetFuBaoModule_ProvidePetFuBaoModelFactory(module, modelProvider);
  }

  public static PetFuBaoContract.Model proxyProvidePetFuBaoModel(PetFuBaoModule instance,
      PetFuBaoModel model) {
    return Preconditions.checkNotNull(
        instance.providePetFuBaoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
