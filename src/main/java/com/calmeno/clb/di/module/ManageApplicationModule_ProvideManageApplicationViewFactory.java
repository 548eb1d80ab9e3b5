/*
 * Supplies the ManageApplicationContract.View held by a ManageApplicationModule to Dagger, asking
 * the module on every get() rather than keeping a copy. Both get() and the static proxy pass the
 * result of provideManageApplicationView to checkNotNull, which throws a NullPointerException with
 * the shown message if the view is null. A module built with a null view therefore fails on
 * lookup, not when this factory is constructed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ManageApplicationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageApplicationModule_ProvideManageApplicationViewFactory
    implements Factory<ManageApplicationContract.View> {
  private final ManageApplicationModule module;

  public ManageApplicationModule_ProvideManageApplicationViewFactory(
      ManageApplicationModule module) {
    this.module = module;
  }

  @Override
  public ManageApplicationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideManageApplicationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageApplicationModule_ProvideManageApplicationViewFactory create(
      ManageApplicationModule module) {
    return new ManageApplicationModule_ProvideManageApplicationViewFactory(module);
  }

  /**
   * Static form of get() for callers that hold the module itself instead of a factory.
   */
  public static ManageApplicationContract.View proxyProvideManageApplicationView(
      ManageApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideManageApplicationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
