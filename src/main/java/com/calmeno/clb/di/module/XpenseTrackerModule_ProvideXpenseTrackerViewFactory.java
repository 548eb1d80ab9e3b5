/*
 * Dagger factory that returns the expense screen's view from its module and throws
 * NullPointerException if that view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.XpenseTrackerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XpenseTrackerModule_ProvideXpenseTrackerViewFactory
  implements Factory<XpenseTrackerContract.View> {
  private final XpenseTrackerModule module;

  public XpenseTrackerModule_ProvideXpenseTrackerViewFactory(
      XpenseTrackerModule module) {
    this.module = module;
  }

  @Override
  public XpenseTrackerContract.View get() {
    // The module gives back the view from its constructor unchanged, so a null given there is
    // first caught on this call, not when the module is created.
    return Preconditions.checkNotNull(
        module.provideXpenseTrackerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module without checking it.
   */
  public static XpenseTrackerModule_ProvideXpenseTrackerViewFactory create(
      XpenseTrackerModule module) {
    return new XpenseTrackerModule_ProvideXpenseTrackerViewFactory(module);
  }

  /** Proxies {@link XpenseTrackerModule#provideXpenseTrackerView()}. */
  public static XpenseTrackerContract.View proxyProvideXpenseTrackerView(
      XpenseTrackerModule instance) {
    // Same lookup and null check for callers holding only the module.
    return Preconditions.checkNotNull(
        instance.provideXpenseTrackerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
