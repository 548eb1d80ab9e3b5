/*
 * Hands out the MobileServiceMarket contract View by asking the stored module for it. The result
 * fails with a NullPointerException if the module returns null. The constructor and create do the
 * same wiring, and the static proxy runs that check against a module passed in rather than the
 * stored one.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileServiceMarketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} can be used to create a {@link MobileServiceMarketContract.View}.
 */
public final class MobileServiceMarketModule_ProvideMobileServiceMarketViewFactory implements Factory<MobileServiceMarketContract.View> {
  private final MobileServiceMarketModule module;

  public MobileServiceMarketModule_ProvideMobileServiceMarketViewFactory(
      MobileServiceMarketModule module) {
    this.module = module;
  }

  @Override
  public MobileServiceMarketContract.View get() {
    // No provider is involved: the view comes entirely from state the module was built with, so
    // every call yields whatever the module holds.
    return Preconditions.checkNotNull(module.provideMobileServiceMarketView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileServiceMarketModule_ProvideMobileServiceMarketViewFactory create(
      MobileServiceMarketModule module) {
    return new MobileServiceMarketModule_ProvideMobileServiceMarketViewFactory(module);
  }

  public static MobileServiceMarketContract.View proxyProvideMobileServiceMarketView(
      MobileServiceMarketModule instance) {
    return Preconditions.checkNotNull(instance.provideMobileServiceMarketView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
