/*
 * Supplies NewIntegralToContract.View by calling the stored module's provideNewIntegralToView
 * whenever get() runs. It depends on nothing but the module. A null view causes a
 * NullPointerException on both paths.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewIntegralToContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewIntegralToModule_ProvideNewIntegralToViewFactory
    implements Factory<NewIntegralToContract.View> {
  private final NewIntegralToModule module;

  public NewIntegralToModule_ProvideNewIntegralToViewFactory(NewIntegralToModule module) {
    this.module = module;
  }

  @Override
  public NewIntegralToContract.View get() {
    // No result is kept between calls, so each get() returns whatever the module produces at that
    // moment.
    return Preconditions.checkNotNull(
        module.provideNewIntegralToView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewIntegralToModule_ProvideNewIntegralToViewFactory create(NewIntegralToModule module) {
    return new NewIntegralToModule_ProvideNewIntegralToViewFactory(module);
  }

  /** Proxies {@link NewIntegralToModule#provideNewIntegralToView()}. */
  public static NewIntegralToContract.View proxyProvideNewIntegralToView(
      NewIntegralToModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewIntegralToView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
