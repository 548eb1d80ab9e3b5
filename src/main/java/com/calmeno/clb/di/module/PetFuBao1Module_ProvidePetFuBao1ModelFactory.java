/*
 * Supplies the PetFuBao1Contract.Model binding by pulling a PetFuBao1Model from modelProvider and
 * passing it through providePetFuBao1Model on the held module. get does this on each call. The
 * static proxy method does it for a caller already holding a module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PetFuBao1Contract;
import com.calmeno.clb.mvp.model.PetFuBao1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetFuBao1Module_ProvidePetFuBao1ModelFactory implements Factory<PetFuBao1Contract.Model> {
  private final PetFuBao1Module module;

  /**
   * Queried once per get call; whether the same model comes back each time is up to this provider.
   */
  private final Provider<PetFuBao1Model> modelProvider;

  public PetFuBao1Module_ProvidePetFuBao1ModelFactory(PetFuBao1Module module,
      Provider<PetFuBao1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PetFuBao1Contract.Model get() {
    return Preconditions.checkNotNull(
        module.providePetFuBao1Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PetFuBao1Module_ProvidePetFuBao1ModelFactory create(PetFuBao1Module module,
      Provider<PetFuBao1Model> modelProvider) {
    return new PetFuBao1Module_ProvidePetFuBao1ModelFactory(module, modelProvider);
  }

  public static PetFuBao1Contract.Model proxyProvidePetFuBao1Model(PetFuBao1Module instance,
      PetFuBao1Model model) {
    return Preconditions.checkNotNull(
        instance.providePetFuBao1Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
