/*
 * Supplies NewIntegralSetUpContract.View by asking the stored module for it on every get(). The
 * view has no other dependency. get() and the static proxy both throw NullPointerException if the
 * module returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewIntegralSetUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewIntegralSetUpModule_ProvideNewIntegralSetUpViewFactory
    implements Factory<NewIntegralSetUpContract.View> {
  private final NewIntegralSetUpModule module;

  public NewIntegralSetUpModule_ProvideNewIntegralSetUpViewFactory(
      NewIntegralSetUpModule module) {
    this.module = module;
  }

  @Override
  public NewIntegralSetUpContract.View get() {
    // Each call goes back to provideNewIntegralSetUpView, so keeping a single view instance is
    // left to the module.
    return Preconditions.checkNotNull(
        module.provideNewIntegralSetUpView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewIntegralSetUpModule_ProvideNewIntegralSetUpViewFactory create(
      NewIntegralSetUpModule module) {
    return new NewIntegralSetUpModule_ProvideNewIntegralSetUpViewFactory(module);
  }

  /** Proxies {@link NewIntegralSetUpModule#provideNewIntegralSetUpView()}. */
  public static NewIntegralSetUpContract.View proxyProvideNewIntegralSetUpView(
      NewIntegralSetUpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewIntegralSetUpView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
