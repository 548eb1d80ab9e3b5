/*
 * Dagger factory that returns the pet registration screen's view held by its module and throws
 * NullPointerException when that view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ZooidPetFuBaoRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZooidPetFuBaoRegisterModule_ProvideZooidPetFuBaoRegisterViewFactory
  implements Factory<ZooidPetFuBaoRegisterContract.View> {
  private final ZooidPetFuBaoRegisterModule module;

  public ZooidPetFuBaoRegisterModule_ProvideZooidPetFuBaoRegisterViewFactory(
      ZooidPetFuBaoRegisterModule module) {
    this.module = module;
  }

  @Override
  public ZooidPetFuBaoRegisterContract.View get() {
    // The module hands back the view given to its constructor unchanged, so a null passed at
    // module creation is detected only here, when the view is first requested.
    return Preconditions.checkNotNull(
        module.provideZooidPetFuBaoRegisterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module as given, with no checks.
   */
  public static ZooidPetFuBaoRegisterModule_ProvideZooidPetFuBaoRegisterViewFactory create(
      ZooidPetFuBaoRegisterModule module) {
    return new ZooidPetFuBaoRegisterModule_ProvideZooidPetFuBaoRegisterViewFactory(module);
  }

  /** Proxies {@link ZooidPetFuBaoRegisterModule#provideZooidPetFuBaoRegisterView()}. */
  public static ZooidPetFuBaoRegisterContract.View proxyProvideZooidPetFuBaoRegisterView(
      ZooidPetFuBaoRegisterModule instance) {
    // Same lookup and null check for callers that hold only the module instance.
    return Preconditions.checkNotNull(
        instance.provideZooidPetFuBaoRegisterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
