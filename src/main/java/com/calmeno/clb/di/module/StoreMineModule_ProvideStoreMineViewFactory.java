/*
 * Supplies StoreMineContract.View to Dagger by returning the view that the given StoreMineModule
 * was constructed with.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreMineModule_ProvideStoreMineViewFactory implements Factory<StoreMineContract.View> {
  private final StoreMineModule module;

  public StoreMineModule_ProvideStoreMineViewFactory(StoreMineModule module) {
    this.module = module;
  }

  @Override
  public StoreMineContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than handing null on.
    return Preconditions.checkNotNull(
        module.provideStoreMineView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreMineModule_ProvideStoreMineViewFactory create(StoreMineModule module) {
    return new StoreMineModule_ProvideStoreMineViewFactory(module);
  }

  /**
   * Static form with the same check, for callers holding the module directly.
   */
  public static StoreMineContract.View proxyProvideStoreMineView(StoreMineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreMineView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
