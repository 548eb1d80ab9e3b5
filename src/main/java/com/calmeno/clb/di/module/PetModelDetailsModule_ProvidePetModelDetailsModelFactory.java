/*
 * Supplies the PetModelDetailsContract.Model binding by pulling a PetModelDetailsModel from
 * modelProvider and passing it through the module's providePetModelDetailsModel. get repeats this
 * on every call. The static proxy method does the same for a caller that already holds a module
 * and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PetModelDetailsContract;
import com.calmeno.clb.mvp.model.PetModelDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetModelDetailsModule_ProvidePetModelDetailsModelFactory implements Factory<PetModelDetailsContract.Model> {
  private final PetModelDetailsModule module;

  /**
   * Queried inside each get rather than at construction, so the model is obtained lazily.
   */
  private final Provider<PetModelDetailsModel> modelProvider;

  public PetModelDetailsModule_ProvidePetModelDetailsModelFactory(PetModelDetailsModule module,
      Provider<PetModelDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PetModelDetailsContract.Model get() {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePetModelDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PetModelDetailsModule_ProvidePetModelDetailsModelFactory create(
      PetModelDetailsModule module, Provider<PetModelDetailsModel> modelProvider) {
    return new PetModelDetailsModule_ProvidePetModelDetailsModelFactory(module, modelProvider);
  }

  public static PetModelDetailsContract.Model proxyProvidePetModelDetailsModel(
      PetModelDetailsModule instance, PetModelDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.providePetModelDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
