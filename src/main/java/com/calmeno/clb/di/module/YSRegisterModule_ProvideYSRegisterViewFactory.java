/*
 * Dagger factory that returns the registration screen's view from its module, throwing
 * NullPointerException when that view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.YSRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YSRegisterModule_ProvideYSRegisterViewFactory
  implements Factory<YSRegisterContract.View> {
  private final YSRegisterModule module;

  public YSRegisterModule_ProvideYSRegisterViewFactory(
      YSRegisterModule module) {
    this.module = module;
  }

  @Override
  public YSRegisterContract.View get() {
    // The module returns the view passed to its constructor unchanged, so a null given there shows
    // up only at this call.
    return Preconditions.checkNotNull(
        module.provideYSRegisterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module as given, without checks.
   */
  public static YSRegisterModule_ProvideYSRegisterViewFactory create(
      YSRegisterModule module) {
    return new YSRegisterModule_ProvideYSRegisterViewFactory(module);
  }

  /** Proxies {@link YSRegisterModule#provideYSRegisterView()}. */
  public static YSRegisterContract.View proxyProvideYSRegisterView(YSRegisterModule instance) {
    // Same lookup and null check for code holding the module.
    return Preconditions.checkNotNull(
        instance.provideYSRegisterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
