/*
 * Supplies StorePetUseContract.View to Dagger by returning the view that the given
 * StorePetUseModule was constructed with.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StorePetUseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorePetUseModule_ProvideStorePetUseViewFactory implements Factory<StorePetUseContract.View> {
  private final StorePetUseModule module;

  public StorePetUseModule_ProvideStorePetUseViewFactory(StorePetUseModule module) {
    this.module = module;
  }

  @Override
  public StorePetUseContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of passing null on to the presenter.
    return Preconditions.checkNotNull(
        module.provideStorePetUseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorePetUseModule_ProvideStorePetUseViewFactory create(StorePetUseModule module) {
    return new StorePetUseModule_ProvideStorePetUseViewFactory(module);
  }

  /**
   * Static form with the same check, for callers holding the module directly.
   */
  public static StorePetUseContract.View proxyProvideStorePetUseView(StorePetUseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStorePetUseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
