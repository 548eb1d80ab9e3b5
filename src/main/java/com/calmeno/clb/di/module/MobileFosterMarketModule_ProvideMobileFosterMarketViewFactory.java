/*
 * Provides MobileFosterMarketContract.View to Dagger by returning the view held by
 * MobileFosterMarketModule. Each get() repeats the module call, and the null check stops a missing
 * view from reaching injection targets.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileFosterMarketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileFosterMarketModule_ProvideMobileFosterMarketViewFactory implements Factory<MobileFosterMarketContract.View> {
  private final MobileFosterMarketModule module;

  public MobileFosterMarketModule_ProvideMobileFosterMarketViewFactory(
      MobileFosterMarketModule module) {
    this.module = module;
  }

  @Override
  public MobileFosterMarketContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module was given no
    // view.
    return Preconditions.checkNotNull(module.provideMobileFosterMarketView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileFosterMarketModule_ProvideMobileFosterMarketViewFactory create(
      MobileFosterMarketModule module) {
    return new MobileFosterMarketModule_ProvideMobileFosterMarketViewFactory(module);
  }

  /**
   * This static variant needs only a module instance and applies the same non-null rule as get().
   */
  public static MobileFosterMarketContract.View proxyProvideMobileFosterMarketView(
      MobileFosterMarketModule instance) {
    return Preconditions.checkNotNull(instance.provideMobileFosterMarketView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
