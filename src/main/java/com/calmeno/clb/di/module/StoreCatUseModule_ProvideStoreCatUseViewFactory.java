/*
 * Hands the View held by a StoreCatUseModule to Dagger through the Factory interface, and fails
 * fast if the module returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreCatUseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreCatUseModule_ProvideStoreCatUseViewFactory implements Factory<StoreCatUseContract.View> {
  /**
   * The factory keeps the module rather than the View, so each get call asks the module again.
   */
  private final StoreCatUseModule module;

  public StoreCatUseModule_ProvideStoreCatUseViewFactory(StoreCatUseModule module) {
    this.module = module;
  }

  @Override
  public StoreCatUseContract.View get() {
    // This throws NullPointerException with the given message when provideStoreCatUseView returns
    // null.
    return Preconditions.checkNotNull(
        module.provideStoreCatUseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreCatUseModule_ProvideStoreCatUseViewFactory create(StoreCatUseModule module) {
    return new StoreCatUseModule_ProvideStoreCatUseViewFactory(module);
  }

  /**
   * This static path works without a factory instance and applies the same null check to the given
   * module.
   */
  public static StoreCatUseContract.View proxyProvideStoreCatUseView(StoreCatUseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreCatUseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
