/*
 * Returns the PieModelListActivityContract.View by calling the stored module's
 * providePieModelListActivityView on every get(). That method returns the constructor's View
 * unchanged, so a module built with null makes get() and the static proxy throw
 * NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PieModelListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PieModelListActivityModule_ProvidePieModelListActivityViewFactory
    implements Factory<PieModelListActivityContract.View> {
  private final PieModelListActivityModule module;

  public PieModelListActivityModule_ProvidePieModelListActivityViewFactory(
      PieModelListActivityModule module) {
    this.module = module;
  }

  @Override
  public PieModelListActivityContract.View get() {
    return Preconditions.checkNotNull(
        module.providePieModelListActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PieModelListActivityModule_ProvidePieModelListActivityViewFactory create(
      PieModelListActivityModule module) {
    return new PieModelListActivityModule_ProvidePieModelListActivityViewFactory(module);
  }

  /**
   * Static counterpart of get() for code holding the module; the null check is the same.
   */
  public static PieModelListActivityContract.View proxyProvidePieModelListActivityView(
      PieModelListActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePieModelListActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
