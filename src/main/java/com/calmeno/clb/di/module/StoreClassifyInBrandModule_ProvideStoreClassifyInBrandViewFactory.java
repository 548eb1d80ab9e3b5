/*
 * Exposes the View stored in a StoreClassifyInBrandModule as a Dagger Factory, so the graph can
 * obtain the View without calling the module itself.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory implements Factory<StoreClassifyInBrandContract.View> {
  /**
   * The factory reads the module on every get, and the View it yields is whatever was passed to
   * the module's constructor.
   */
  private final StoreClassifyInBrandModule module;

  public StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory(
      StoreClassifyInBrandModule module) {
    this.module = module;
  }

  @Override
  public StoreClassifyInBrandContract.View get() {
    // When the module holds a null View, this is where it first fails: it throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideStoreClassifyInBrandView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory create(
      StoreClassifyInBrandModule module) {
    return new StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory(module);
  }

  /**
   * This static form skips building a factory but keeps the same null check on the given module.
   */
  public static StoreClassifyInBrandContract.View proxyProvideStoreClassifyInBrandView(
      StoreClassifyInBrandModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreClassifyInBrandView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
