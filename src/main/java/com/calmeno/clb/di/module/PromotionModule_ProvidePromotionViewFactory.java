/*
 * Returns the PromotionContract.View stored in a PromotionModule, with a null check on each
 * request.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PromotionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionModule_ProvidePromotionViewFactory
    implements Factory<PromotionContract.View> {
  /**
   * Looked up again on each get call rather than cached.
   */
  private final PromotionModule module;

  public PromotionModule_ProvidePromotionViewFactory(PromotionModule module) {
    this.module = module;
  }

  @Override
  public PromotionContract.View get() {
    // Because the module returns one stored field, all calls through one module return the same
    // view.
    return Preconditions.checkNotNull(
        module.providePromotionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromotionModule_ProvidePromotionViewFactory create(PromotionModule module) {
    return new PromotionModule_ProvidePromotionViewFactory(module);
  }

  /**
   * Static equivalent of get that takes the module directly.
   */
  public static PromotionContract.View proxyProvidePromotionView(PromotionModule instance) {
    return Preconditions.checkNotNull(
        instance.providePromotionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
