/*
 * Supplies NewIntegralContract.View by calling the stored module's provideNewIntegralView on each
 * get(). It needs no dependency beyond the module. A null from the module becomes a
 * NullPointerException on both the instance and the static path.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewIntegralContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewIntegralModule_ProvideNewIntegralViewFactory
    implements Factory<NewIntegralContract.View> {
  private final NewIntegralModule module;

  public NewIntegralModule_ProvideNewIntegralViewFactory(NewIntegralModule module) {
    this.module = module;
  }

  @Override
  public NewIntegralContract.View get() {
    // Nothing is cached, so repeated get() calls return whatever the module hands back each time.
    return Preconditions.checkNotNull(
        module.provideNewIntegralView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewIntegralModule_ProvideNewIntegralViewFactory create(NewIntegralModule module) {
    return new NewIntegralModule_ProvideNewIntegralViewFactory(module);
  }

  /** Proxies {@link NewIntegralModule#provideNewIntegralView()}. */
  public static NewIntegralContract.View proxyProvideNewIntegralView(NewIntegralModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewIntegralView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
