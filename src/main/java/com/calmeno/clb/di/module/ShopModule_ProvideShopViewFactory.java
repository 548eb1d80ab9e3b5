/*
 * Supplies ShopContract.View by calling ShopModule.provideShopView on each get, or through the
 * static proxy for a given module. A null result throws a NullPointerException carrying the fixed
 * message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideShopViewFactory implements Factory<ShopContract.View> {
  private final ShopModule module;

  public ShopModule_ProvideShopViewFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public ShopContract.View get() {
    return Preconditions.checkNotNull(
        module.provideShopView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopModule_ProvideShopViewFactory create(ShopModule module) {
    return new ShopModule_ProvideShopViewFactory(module);
  }

  /**
   * Takes the module directly, so no factory instance is needed.
   */
  public static ShopContract.View proxyProvideShopView(ShopModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShopView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
