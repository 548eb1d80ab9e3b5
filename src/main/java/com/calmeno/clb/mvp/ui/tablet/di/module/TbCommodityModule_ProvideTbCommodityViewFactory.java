/*
 * Hands the commodity screen's view, which is stored in the module, to Dagger on each get(). If
 * that view is null, the call throws a NullPointerException instead of returning it.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbCommodityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbCommodityModule_ProvideTbCommodityViewFactory implements Factory<TbCommodityContract.View> {
  private final TbCommodityModule module;

  public TbCommodityModule_ProvideTbCommodityViewFactory(TbCommodityModule module) {
    this.module = module;
  }

  @Override
  public TbCommodityContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTbCommodityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor shortcut; the module must already hold its view, because get() reads that
   * view on every call.
   */
  public static TbCommodityModule_ProvideTbCommodityViewFactory create(TbCommodityModule module) {
    return new TbCommodityModule_ProvideTbCommodityViewFactory(module);
  }

  /**
   * Null-checked view lookup for callers that hold only a module instance.
   */
  public static TbCommodityContract.View proxyProvideTbCommodityView(TbCommodityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTbCommodityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
