/*
 * Dagger factory that returns the OnLineOrderDetailContract.View held by an
 * OnLineOrderDetailModule. create() wraps the constructor; the static proxy reads the view
 * directly from a module instance without building a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OnLineOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnLineOrderDetailModule_ProvideOnLineOrderDetailViewFactory implements Factory<OnLineOrderDetailContract.View> {
  private final OnLineOrderDetailModule module;

  public OnLineOrderDetailModule_ProvideOnLineOrderDetailViewFactory(OnLineOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OnLineOrderDetailContract.View get() {
    // A module built with a null view throws NullPointerException here, on the first request,
    // rather than when the module was constructed.
    return Preconditions.checkNotNull(module.provideOnLineOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnLineOrderDetailModule_ProvideOnLineOrderDetailViewFactory create(
      OnLineOrderDetailModule module) {
    return new OnLineOrderDetailModule_ProvideOnLineOrderDetailViewFactory(module);
  }

  public static OnLineOrderDetailContract.View proxyProvideOnLineOrderDetailView(
      OnLineOrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideOnLineOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
