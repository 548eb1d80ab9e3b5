/*
 * Returns the BuyProduct view held by a module, throwing NullPointerException with a fixed message
 * when it is null. get() uses the module stored by create(), and the static proxy uses any module
 * passed in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BuyProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyProductModule_ProvideBuyProductViewFactory implements Factory<BuyProductContract.View> {
  private final BuyProductModule module;

  public BuyProductModule_ProvideBuyProductViewFactory(BuyProductModule module) {
    this.module = module;
  }

  @Override
  public BuyProductContract.View get() {
    // Nothing is cached here; each call reads the module's field again.
    return Preconditions.checkNotNull(module.provideBuyProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyProductModule_ProvideBuyProductViewFactory create(BuyProductModule module) {
    return new BuyProductModule_ProvideBuyProductViewFactory(module);
  }

  public static BuyProductContract.View proxyProvideBuyProductView(BuyProductModule instance) {
    return Preconditions.checkNotNull(instance.provideBuyProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
