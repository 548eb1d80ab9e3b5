/*
 * Hands out the select-store View by asking the module for it on each get, and rejects null. The
 * static create wraps a module, while the proxy method makes the same checked call directly on a
 * given module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectStoreModule_ProvideSelectStoreViewFactory implements Factory<SelectStoreContract.View> {
  private final SelectStoreModule module;

  public SelectStoreModule_ProvideSelectStoreViewFactory(SelectStoreModule module) {
    this.module = module;
  }

  @Override
  public SelectStoreContract.View get() {
    // The module returns the field its constructor stored, so repeated calls give the same object,
    // or throw a NullPointerException every time if that field is null.
    return Preconditions.checkNotNull(
        module.provideSelectStoreView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectStoreModule_ProvideSelectStoreViewFactory create(SelectStoreModule module) {
    return new SelectStoreModule_ProvideSelectStoreViewFactory(module);
  }

  public static SelectStoreContract.View proxyProvideSelectStoreView(SelectStoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSelectStoreView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
