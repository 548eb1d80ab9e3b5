/*
 * Dagger factory that returns the update screen's view from its module and throws
 * NullPointerException when the module holds null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XiaoYeUpDateModule_ProvideXiaoYeUpDateViewFactory
  implements Factory<XiaoYeUpDateContract.View> {
  private final XiaoYeUpDateModule module;

  public XiaoYeUpDateModule_ProvideXiaoYeUpDateViewFactory(
      XiaoYeUpDateModule module) {
    this.module = module;
  }

  @Override
  public XiaoYeUpDateContract.View get() {
    // The module returns the view given to its constructor as is, so a null supplied there is
    // reported here instead of at module creation.
    return Preconditions.checkNotNull(
        module.provideXiaoYeUpDateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module unchecked.
   */
  public static XiaoYeUpDateModule_ProvideXiaoYeUpDateViewFactory create(
      XiaoYeUpDateModule module) {
    return new XiaoYeUpDateModule_ProvideXiaoYeUpDateViewFactory(module);
  }

  /** Proxies {@link XiaoYeUpDateModule#provideXiaoYeUpDateView()}. */
  public static XiaoYeUpDateContract.View proxyProvideXiaoYeUpDateView(
      XiaoYeUpDateModule instance) {
    // Same lookup and null check for code holding the module directly.
    return Preconditions.checkNotNull(
        instance.provideXiaoYeUpDateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
