/*
 * Supplies SystemVersionUpgradeContract.View to Dagger by returning the view that the given
 * SystemVersionUpgradeModule was constructed with.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SystemVersionUpgradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemVersionUpgradeModule_ProvideSystemVersionUpgradeViewFactory implements Factory<SystemVersionUpgradeContract.View> {
  private final SystemVersionUpgradeModule module;

  public SystemVersionUpgradeModule_ProvideSystemVersionUpgradeViewFactory(
      SystemVersionUpgradeModule module) {
    this.module = module;
  }

  @Override
  public SystemVersionUpgradeContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than handing null on to the presenter.
    return Preconditions.checkNotNull(
        module.provideSystemVersionUpgradeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemVersionUpgradeModule_ProvideSystemVersionUpgradeViewFactory create(
      SystemVersionUpgradeModule module) {
    return new SystemVersionUpgradeModule_ProvideSystemVersionUpgradeViewFactory(module);
  }

  /**
   * Static form with the same check, for callers that hold the module directly instead of a
   * factory instance.
   */
  public static SystemVersionUpgradeContract.View proxyProvideSystemVersionUpgradeView(
      SystemVersionUpgradeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSystemVersionUpgradeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
