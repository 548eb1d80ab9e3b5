/*
 * Returns the View held by a ShopStatementModule. get and the static proxy method both call
 * provideShopStatementView and throw a NullPointerException with the stated message when the
 * module was built with a null View.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopStatementModule_ProvideShopStatementViewFactory implements Factory<ShopStatementContract.View> {
  /**
   * The module is the only state, and each get reads its View again, so a factory never keeps a
   * View of its own.
   */
  private final ShopStatementModule module;

  public ShopStatementModule_ProvideShopStatementViewFactory(ShopStatementModule module) {
    this.module = module;
  }

  @Override
  public ShopStatementContract.View get() {
    return Preconditions.checkNotNull(module.provideShopStatementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopStatementModule_ProvideShopStatementViewFactory create(
      ShopStatementModule module) {
    return new ShopStatementModule_ProvideShopStatementViewFactory(module);
  }

  public static ShopStatementContract.View proxyProvideShopStatementView(ShopStatementModule instance) {
    return Preconditions.checkNotNull(instance.provideShopStatementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
