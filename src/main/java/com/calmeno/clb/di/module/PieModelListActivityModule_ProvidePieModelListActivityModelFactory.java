/*
 * Yields the PieModelListActivityContract.Model: get() obtains a PieModelListActivityModel from
 * modelProvider and passes it to the module's providePieModelListActivityModel. Module and
 * provider are stored once and never replaced, and create() only wraps the constructor. Both get()
 * and the static proxy send the result through Preconditions.checkNotNull, so a null result throws
 * NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PieModelListActivityContract;
import com.calmeno.clb.mvp.model.PieModelListActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PieModelListActivityModule_ProvidePieModelListActivityModelFactory
    implements Factory<PieModelListActivityContract.Model> {
  private final PieModelListActivityModule module;

  /**
   * Consulted on every get(); whether one model is shared depends on how the provider was made.
   */
  private final Provider<PieModelListActivityModel> modelProvider;

  public PieModelListActivityModule_ProvidePieModelListActivityModelFactory(
      PieModelListActivityModule module, Provider<PieModelListActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PieModelListActivityContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePieModelListActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PieModelListActivityModule_ProvidePieModelListActivityModelFactory create(
      PieModelListActivityModule module, Provider<PieModelListActivityModel> modelProvider) {
    return new PieModelListActivityModule_ProvidePieModelListActivityModelFactory(
        module, modelProvider);
  }

  /**
   * Static path for a model already in hand, using the same module call and null check as get().
   */
  public static PieModelListActivityContract.Model proxyProvidePieModelListActivityModel(
      PieModelListActivityModule instance, PieModelListActivityModel model) {
    return Preconditions.checkNotNull(
        instance.providePieModelListActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
