/*
 * Returns the pay-select view held by the module, throwing NullPointerException when it is null.
 * The static proxy performs the same check given only a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PaySelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider creation for {@link PaySelectModule#providePaySelectView()}.
 */
public final class PaySelectModule_ProvidePaySelectViewFactory implements Factory<PaySelectContract.View> {
  /**
   * Sole state, fixed at construction.
   */
  private final PaySelectModule module;

  public PaySelectModule_ProvidePaySelectViewFactory(PaySelectModule module) {
    this.module = module;
  }

  @Override
  public PaySelectContract.View get() {
    // Since the module's field is never reassigned, each call returns the same view.
    return Preconditions.checkNotNull(module.providePaySelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaySelectModule_ProvidePaySelectViewFactory create(PaySelectModule module) {
    return new PaySelectModule_ProvidePaySelectViewFactory(module);
  }

  public static PaySelectContract.View proxyProvidePaySelectView(PaySelectModule instance) {
    return Preconditions.checkNotNull(instance.providePaySelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
