/*
 * Returns the DanpinPromotion view held by a DanpinPromotionModule, through get() or a static
 * proxy, and throws instead of returning null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.DanpinPromotionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DanpinPromotionModule_ProvideDanpinPromotionViewFactory
    implements Factory<DanpinPromotionContract.View> {
  private final DanpinPromotionModule module;

  public DanpinPromotionModule_ProvideDanpinPromotionViewFactory(DanpinPromotionModule module) {
    this.module = module;
  }

  /**
   * Reads the module's view on each call. A module constructed with null makes this throw
   * NullPointerException with the message below.
   */
  @Override
  public DanpinPromotionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDanpinPromotionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DanpinPromotionModule_ProvideDanpinPromotionViewFactory create(
      DanpinPromotionModule module) {
    return new DanpinPromotionModule_ProvideDanpinPromotionViewFactory(module);
  }

  /**
   * Static path for a module instance that needs no factory, with the same null check.
   */
  public static DanpinPromotionContract.View proxyProvideDanpinPromotionView(
      DanpinPromotionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDanpinPromotionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
