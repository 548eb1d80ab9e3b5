/*
 * Hands the View held by StoreManageModule to Dagger through the Factory interface, and throws if
 * that View is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreManageModule_ProvideStoreManageViewFactory implements Factory<StoreManageContract.View> {
  /**
   * Each get call goes through this module to reach the View, so the factory stores no View of its
   * own.
   */
  private final StoreManageModule module;

  public StoreManageModule_ProvideStoreManageViewFactory(StoreManageModule module) {
    this.module = module;
  }

  @Override
  public StoreManageContract.View get() {
    // This throws NullPointerException with the message when the module holds a null View.
    return Preconditions.checkNotNull(
        module.provideStoreManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreManageModule_ProvideStoreManageViewFactory create(StoreManageModule module) {
    return new StoreManageModule_ProvideStoreManageViewFactory(module);
  }

  /**
   * This static path performs the same null-checked call on a given module without a factory
   * instance.
   */
  public static StoreManageContract.View proxyProvideStoreManageView(StoreManageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
