/*
 * Supplies the PetFuBaoContract.View binding by returning the view the module was built with,
 * through get or through the static proxy method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PetFuBaoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetFuBaoModule_ProvidePetFuBaoViewFactory implements Factory<PetFuBaoContract.View> {
  /**
   * The module is the only field needed, because providePetFuBaoView takes no arguments.
   */
  private final PetFuBaoModule module;

  public PetFuBaoModule_ProvidePetFuBaoViewFactory(PetFuBaoModule module) {
    this.module = module;
  }

  @Override
  public PetFuBaoContract.View get() {
    // Called afresh on each get without caching; a null view throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePetFuBaoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PetFuBaoModule_ProvidePetFuBaoViewFactory create(PetFuBaoModule module) {
    return new PetFuBaoModule_ProvidePetFuBaoViewFactory(module);
  }

  public static PetFuBaoContract.View proxyProvidePetFuBaoView(PetFuBaoModule instance) {
    return Preconditions.checkNotNull(
        instance.providePetFuBaoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
