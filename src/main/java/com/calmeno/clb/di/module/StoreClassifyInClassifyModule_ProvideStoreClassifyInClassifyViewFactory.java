/*
 * Wraps StoreClassifyInClassifyModule's View accessor as a Dagger Factory so the View can be
 * injected wherever the graph asks for it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory implements Factory<StoreClassifyInClassifyContract.View> {
  /**
   * The factory holds the module, not the View, so each get call reads the View the module was
   * constructed with.
   */
  private final StoreClassifyInClassifyModule module;

  public StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory(
      StoreClassifyInClassifyModule module) {
    this.module = module;
  }

  @Override
  public StoreClassifyInClassifyContract.View get() {
    // A null View from the module triggers NullPointerException here with the given message.
    return Preconditions.checkNotNull(
        module.provideStoreClassifyInClassifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory create(
      StoreClassifyInClassifyModule module) {
    return new StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory(module);
  }

  /**
   * This static equivalent of get works on any module instance without building a factory, and
   * applies the same null check.
   */
  public static StoreClassifyInClassifyContract.View proxyProvideStoreClassifyInClassifyView(
      StoreClassifyInClassifyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreClassifyInClassifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
