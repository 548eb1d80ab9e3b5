/*
 * Exposes StoreLandModule's constructor-supplied View as a Dagger Factory and refuses to return
 * null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreLandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreLandModule_ProvideStoreLandViewFactory implements Factory<StoreLandContract.View> {
  /**
   * The View is read through this module on every get rather than copied into the factory.
   */
  private final StoreLandModule module;

  public StoreLandModule_ProvideStoreLandViewFactory(StoreLandModule module) {
    this.module = module;
  }

  @Override
  public StoreLandContract.View get() {
    // This throws NullPointerException with the message when the stored View is null.
    return Preconditions.checkNotNull(
        module.provideStoreLandView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreLandModule_ProvideStoreLandViewFactory create(StoreLandModule module) {
    return new StoreLandModule_ProvideStoreLandViewFactory(module);
  }

  /**
   * This static equivalent runs the same checked call on a given module without building a
   * factory.
   */
  public static StoreLandContract.View proxyProvideStoreLandView(StoreLandModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreLandView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
