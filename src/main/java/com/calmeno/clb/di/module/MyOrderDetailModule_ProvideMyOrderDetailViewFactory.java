/*
 * Delivers the MyOrderDetail contract View by calling the module's provide method and throwing a
 * NullPointerException if it returns null. The constructor, create and the static proxy all reach
 * that one call.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} can be used to create a {@link MyOrderDetailContract.View}.
 */
public final class MyOrderDetailModule_ProvideMyOrderDetailViewFactory implements Factory<MyOrderDetailContract.View> {
  private final MyOrderDetailModule module;

  public MyOrderDetailModule_ProvideMyOrderDetailViewFactory(MyOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public MyOrderDetailContract.View get() {
    // No provider is consulted; the result is the view the module already holds.
    return Preconditions.checkNotNull(module.provideMyOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrderDetailModule_ProvideMyOrderDetailViewFactory create(
      MyOrderDetailModule module) {
    return new MyOrderDetailModule_ProvideMyOrderDetailViewFactory(module);
  }

  public static MyOrderDetailContract.View proxyProvideMyOrderDetailView(
      MyOrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideMyOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
