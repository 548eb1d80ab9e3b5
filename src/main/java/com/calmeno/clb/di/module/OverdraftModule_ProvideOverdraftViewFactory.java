/*
 * Returns the overdraft view stored in the module, throwing NullPointerException when it is null.
 * The static proxy performs the same check with a given module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OverdraftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider creation for {@link OverdraftModule#provideOverdraftView()}.
 */
public final class OverdraftModule_ProvideOverdraftViewFactory implements Factory<OverdraftContract.View> {
  /**
   * Set once and read on every get().
   */
  private final OverdraftModule module;

  public OverdraftModule_ProvideOverdraftViewFactory(OverdraftModule module) {
    this.module = module;
  }

  @Override
  public OverdraftContract.View get() {
    // The module always returns its unchanged field, so repeated calls give the same view.
    return Preconditions.checkNotNull(module.provideOverdraftView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OverdraftModule_ProvideOverdraftViewFactory create(OverdraftModule module) {
    return new OverdraftModule_ProvideOverdraftViewFactory(module);
  }

  public static OverdraftContract.View proxyProvideOverdraftView(OverdraftModule instance) {
    return Preconditions.checkNotNull(instance.provideOverdraftView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
