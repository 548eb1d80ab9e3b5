/*
 * Dagger Factory that returns the view stored in TodayModule, through get or the static proxy,
 * after confirming it is not null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TodayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayModule_ProvideTodayViewFactory implements Factory<TodayContract.View> {
  private final TodayModule module;

  public TodayModule_ProvideTodayViewFactory(TodayModule module) {
    this.module = module;
  }

  @Override
  public TodayContract.View get() {
    // A TodayModule constructed with null fails here with NullPointerException and the message
    // below, since the module performs no check of its own.
    return Preconditions.checkNotNull(
        module.provideTodayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TodayModule_ProvideTodayViewFactory create(TodayModule module) {
    return new TodayModule_ProvideTodayViewFactory(module);
  }

  /** Proxies {@link TodayModule#provideTodayView()}. */
  public static TodayContract.View proxyProvideTodayView(TodayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTodayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
