/*
 * Supplies MobileLivingMarketContract.View to Dagger by returning the view held in
 * MobileLivingMarketModule. The factory depends on nothing but that module, and each get() calls
 * provideMobileLivingMarketView again and rejects a null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileLivingMarketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileLivingMarketModule_ProvideMobileLivingMarketViewFactory implements Factory<MobileLivingMarketContract.View> {
  private final MobileLivingMarketModule module;

  public MobileLivingMarketModule_ProvideMobileLivingMarketViewFactory(
      MobileLivingMarketModule module) {
    this.module = module;
  }

  @Override
  public MobileLivingMarketContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException with the
    // stated message.
    return Preconditions.checkNotNull(module.provideMobileLivingMarketView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileLivingMarketModule_ProvideMobileLivingMarketViewFactory create(
      MobileLivingMarketModule module) {
    return new MobileLivingMarketModule_ProvideMobileLivingMarketViewFactory(module);
  }

  /**
   * This provides the same call and null check without needing a factory instance, given just the
   * module.
   */
  public static MobileLivingMarketContract.View proxyProvideMobileLivingMarketView(
      MobileLivingMarketModule instance) {
    return Preconditions.checkNotNull(instance.provideMobileLivingMarketView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
