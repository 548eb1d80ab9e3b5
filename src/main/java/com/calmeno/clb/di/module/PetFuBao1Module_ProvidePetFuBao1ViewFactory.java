/*
 * Supplies the PetFuBao1Contract.View binding by asking the held module for its stored view,
 * either via get or via the static proxy method that takes a module directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PetFuBao1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetFuBao1Module_ProvidePetFuBao1ViewFactory implements Factory<PetFuBao1Contract.View> {
  private final PetFuBao1Module module;

  public PetFuBao1Module_ProvidePetFuBao1ViewFactory(PetFuBao1Module module) {
    this.module = module;
  }

  @Override
  public PetFuBao1Contract.View get() {
    // No result is cached here, and a null view throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.providePetFuBao1View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PetFuBao1Module_ProvidePetFuBao1ViewFactory create(PetFuBao1Module module) {
    return new PetFuBao1Module_ProvidePetFuBao1ViewFactory(module);
  }

  public static PetFuBao1Contract.View proxyProvidePetFuBao1View(PetFuBao1Module instance) {
    return Preconditions.checkNotNull(
        instance.providePetFuBao1View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
