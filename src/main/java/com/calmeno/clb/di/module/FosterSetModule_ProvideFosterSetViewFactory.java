/*
 * Wraps FosterSetModule.provideFosterSetView as a Dagger Factory, so each get() returns the View
 * stored in the module at construction. The static proxy method gives the same result, and create
 * only wraps the constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FosterSetModule_ProvideFosterSetViewFactory
        implements Factory<FosterSetContract.View> {
  private final FosterSetModule module;

  public FosterSetModule_ProvideFosterSetViewFactory(FosterSetModule module) {
    this.module = module;
  }

  @Override
  public FosterSetContract.View get() {
    // Throws a NullPointerException with the message below when the module was built with a null
    // View. The failure appears here, not later where the View is used.
    return Preconditions.checkNotNull(
        module.provideFosterSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterSetModule_ProvideFosterSetViewFactory create(FosterSetModule module) {
    return new FosterSetModule_ProvideFosterSetViewFactory(module);
  }

  public static FosterSetContract.View proxyProvideFosterSetView(FosterSetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFosterSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
