/*
 * Exposes the View stored in ShoppingCartAModule through get and through a static proxy, each
 * calling provideShoppingCartAView and rejecting null with a NullPointerException. Because that
 * method returns its constructor argument, a module built with a null View fails here on the first
 * request.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShoppingCartAContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartAModule_ProvideShoppingCartAViewFactory implements Factory<ShoppingCartAContract.View> {
  private final ShoppingCartAModule module;

  public ShoppingCartAModule_ProvideShoppingCartAViewFactory(ShoppingCartAModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartAContract.View get() {
    return Preconditions.checkNotNull(
        module.provideShoppingCartAView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShoppingCartAModule_ProvideShoppingCartAViewFactory create(
      ShoppingCartAModule module) {
    return new ShoppingCartAModule_ProvideShoppingCartAViewFactory(module);
  }

  /**
   * Same null rule as get, for a module instance passed in directly.
   */
  public static ShoppingCartAContract.View proxyProvideShoppingCartAView(
      ShoppingCartAModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShoppingCartAView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
