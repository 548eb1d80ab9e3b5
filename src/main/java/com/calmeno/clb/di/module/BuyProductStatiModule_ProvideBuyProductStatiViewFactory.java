/*
 * Supplies the BuyProductStatiContract.View binding by asking the held module for its view on each
 * get() call, and fails with a NullPointerException when that call returns null. create() wraps a
 * module for the component, and the static proxy does the same null-checked call on a given module
 * instance without needing a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BuyProductStatiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyProductStatiModule_ProvideBuyProductStatiViewFactory
    implements Factory<BuyProductStatiContract.View> {
  private final BuyProductStatiModule module;

  public BuyProductStatiModule_ProvideBuyProductStatiViewFactory(BuyProductStatiModule module) {
    this.module = module;
  }

  @Override
  public BuyProductStatiContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBuyProductStatiView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyProductStatiModule_ProvideBuyProductStatiViewFactory create(
      BuyProductStatiModule module) {
    return new BuyProductStatiModule_ProvideBuyProductStatiViewFactory(module);
  }

  public static BuyProductStatiContract.View proxyProvideBuyProductStatiView(
      BuyProductStatiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBuyProductStatiView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
