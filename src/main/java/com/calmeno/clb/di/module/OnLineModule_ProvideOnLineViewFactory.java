/*
 * Dagger factory that hands out the OnLineContract.View stored in an OnLineModule, either through
 * get() on an instance built by create() or through the static proxy method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OnLineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnLineModule_ProvideOnLineViewFactory implements Factory<OnLineContract.View> {
  private final OnLineModule module;

  public OnLineModule_ProvideOnLineViewFactory(OnLineModule module) {
    this.module = module;
  }

  @Override
  public OnLineContract.View get() {
    // Fails fast with NullPointerException if the module holds a null view.
    return Preconditions.checkNotNull(module.provideOnLineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnLineModule_ProvideOnLineViewFactory create(OnLineModule module) {
    return new OnLineModule_ProvideOnLineViewFactory(module);
  }

  public static OnLineContract.View proxyProvideOnLineView(OnLineModule instance) {
    return Preconditions.checkNotNull(instance.provideOnLineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
