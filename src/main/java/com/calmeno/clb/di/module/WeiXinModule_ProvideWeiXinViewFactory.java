/*
 * Dagger factory that returns the view held by its module and fails with NullPointerException when
 * that view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.WeiXinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeiXinModule_ProvideWeiXinViewFactory
  implements Factory<WeiXinContract.View> {
  private final WeiXinModule module;

  public WeiXinModule_ProvideWeiXinViewFactory(
      WeiXinModule module) {
    this.module = module;
  }

  @Override
  public WeiXinContract.View get() {
    // The module hands back the view passed to its constructor, so a null given there surfaces
    // here, not when the module is built.
    return Preconditions.checkNotNull(
        module.provideWeiXinView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeiXinModule_ProvideWeiXinViewFactory create(
      WeiXinModule module) {
    return new WeiXinModule_ProvideWeiXinViewFactory(module);
  }

  /** Proxies {@link WeiXinModule#provideWeiXinView()}. */
  public static WeiXinContract.View proxyProvideWeiXinView(WeiXinModule instance) {
    // Same null check, for callers that already hold the module.
    return Preconditions.checkNotNull(
        instance.provideWeiXinView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
