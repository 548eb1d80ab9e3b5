/*
 * Hands the View stored in StoreDogUseModule to Dagger through the Factory interface, and throws
 * if that View is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreDogUseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreDogUseModule_ProvideStoreDogUseViewFactory implements Factory<StoreDogUseContract.View> {
  /**
   * The factory holds the module, not the View, so each get reads it from there.
   */
  private final StoreDogUseModule module;

  public StoreDogUseModule_ProvideStoreDogUseViewFactory(StoreDogUseModule module) {
    this.module = module;
  }

  @Override
  public StoreDogUseContract.View get() {
    // This throws NullPointerException with the message when the module's View is null.
    return Preconditions.checkNotNull(
        module.provideStoreDogUseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDogUseModule_ProvideStoreDogUseViewFactory create(StoreDogUseModule module) {
    return new StoreDogUseModule_ProvideStoreDogUseViewFactory(module);
  }

  /**
   * This static path needs no factory instance and performs the same null-checked call on the
   * given module.
   */
  public static StoreDogUseContract.View proxyProvideStoreDogUseView(StoreDogUseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreDogUseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
