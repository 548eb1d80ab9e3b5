/*
 * Supplies the screen's ReturnOnLineOrderContract.View by asking a ReturnOnLineOrderModule for it
 * and refusing a null result. The instance path (get) and the static proxy run the same check.
 * Either one throws NullPointerException with the fixed message if the module holds no view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOnLineOrderModule_ProvideReturnOnLineOrderViewFactory implements Factory<ReturnOnLineOrderContract.View> {
  private final ReturnOnLineOrderModule module;

  public ReturnOnLineOrderModule_ProvideReturnOnLineOrderViewFactory(ReturnOnLineOrderModule module) {
    this.module = module;
  }

  @Override
  public ReturnOnLineOrderContract.View get() {
    // The module is asked again on each call, and this class keeps no copy of the view.
    return Preconditions.checkNotNull(module.provideReturnOnLineOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReturnOnLineOrderModule_ProvideReturnOnLineOrderViewFactory create(ReturnOnLineOrderModule module) {
    return new ReturnOnLineOrderModule_ProvideReturnOnLineOrderViewFactory(module);
  }

  public static ReturnOnLineOrderContract.View proxyProvideReturnOnLineOrderView(ReturnOnLineOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideReturnOnLineOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
