/*
 * Supplies to Dagger the FosterDetailsContract.View stored in a FosterDetailsModule. Each get
 * calls provideFosterDetailsView, which returns the view given to the module's constructor, and a
 * null is rejected. A component obtains the factory through create.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link FosterDetailsContract.View}.
 *
 */
public final class FosterDetailsModule_ProvideFosterDetailsViewFactory implements Factory<FosterDetailsContract.View> {
  private final FosterDetailsModule module;

  public FosterDetailsModule_ProvideFosterDetailsViewFactory(FosterDetailsModule module) {
    this.module = module;
  }

  @Override
  public FosterDetailsContract.View get() {
    // No caching happens here; reuse comes from the activity scope on the module method.
    return Preconditions.checkNotNull(
        module.provideFosterDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterDetailsModule_ProvideFosterDetailsViewFactory create(
      FosterDetailsModule module) {
    return new FosterDetailsModule_ProvideFosterDetailsViewFactory(module);
  }

  /**
   * Null-checked access without a factory instance.
   */
  public static FosterDetailsContract.View proxyProvideFosterDetailsView(
      FosterDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFosterDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
