/*
 * Hands out the View stored in a MesageItem2Module by calling the module's provide method on each
 * get(). A null View is rejected with a NullPointerException, so a module built with null fails at
 * the first lookup rather than later.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MesageItem2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MesageItem2Module_ProvideMesageItem2ViewFactory
    implements Factory<MesageItem2Contract.View> {
  private final MesageItem2Module module;

  public MesageItem2Module_ProvideMesageItem2ViewFactory(MesageItem2Module module) {
    this.module = module;
  }

  @Override
  public MesageItem2Contract.View get() {
    return Preconditions.checkNotNull(
        module.provideMesageItem2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MesageItem2Module_ProvideMesageItem2ViewFactory create(MesageItem2Module module) {
    return new MesageItem2Module_ProvideMesageItem2ViewFactory(module);
  }

  /**
   * Static path to the same check, for callers that hold a module but no factory.
   */
  public static MesageItem2Contract.View proxyProvideMesageItem2View(MesageItem2Module instance) {
    return Preconditions.checkNotNull(
        instance.provideMesageItem2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
