/*
 * Supplies the PetModelDetailsContract.View binding by calling the module's
 * providePetModelDetailsView, which takes no inputs, so the module is the only field. get and the
 * static proxy method make the same null-checked call.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PetModelDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetModelDetailsModule_ProvidePetModelDetailsViewFactory implements Factory<PetModelDetailsContract.View> {
  private final PetModelDetailsModule module;

  public PetModelDetailsModule_ProvidePetModelDetailsViewFactory(PetModelDetailsModule module) {
    this.module = module;
  }

  @Override
  public PetModelDetailsContract.View get() {
    // Nothing is cached; each get asks the module again, and a null view throws
    // NullPointerException here rather than at the injection site.
    return Preconditions.checkNotNull(
        module.providePetModelDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PetModelDetailsModule_ProvidePetModelDetailsViewFactory create(
      PetModelDetailsModule module) {
    return new PetModelDetailsModule_ProvidePetModelDetailsViewFactory(module);
  }

  public static PetModelDetailsContract.View proxyProvidePetModelDetailsView(
      PetModelDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.providePetModelDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
