/*
 * Wraps ManageModule.provideManageView as a Factory that returns the module's stored view on every
 * get(). Because provideManageView returns that field as is, get() and the static proxy both throw
 * a NullPointerException when the module was built with a null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageModule_ProvideManageViewFactory implements Factory<ManageContract.View> {
  private final ManageModule module;

  public ManageModule_ProvideManageViewFactory(ManageModule module) {
    this.module = module;
  }

  @Override
  public ManageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageModule_ProvideManageViewFactory create(ManageModule module) {
    return new ManageModule_ProvideManageViewFactory(module);
  }

  /**
   * Same lookup as get() for callers without a factory instance.
   */
  public static ManageContract.View proxyProvideManageView(ManageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
