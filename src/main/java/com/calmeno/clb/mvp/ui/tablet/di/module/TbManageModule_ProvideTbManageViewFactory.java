/*
 * Gives Dagger the manage view held by the module. get() reads it through the module's provide
 * method and rejects a null view with a NullPointerException.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbManageModule_ProvideTbManageViewFactory implements Factory<TbManageContract.View> {
  private final TbManageModule module;

  public TbManageModule_ProvideTbManageViewFactory(TbManageModule module) {
    this.module = module;
  }

  @Override
  public TbManageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTbManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor; the module must already hold its view before get() is
   * called.
   */
  public static TbManageModule_ProvideTbManageViewFactory create(TbManageModule module) {
    return new TbManageModule_ProvideTbManageViewFactory(module);
  }

  /**
   * Same null-checked lookup as get(), for callers that hold only the module.
   */
  public static TbManageContract.View proxyProvideTbManageView(TbManageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTbManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
