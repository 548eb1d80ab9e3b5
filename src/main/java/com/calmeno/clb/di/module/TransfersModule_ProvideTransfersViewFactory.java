/*
 * Dagger Factory returning the view held in TransfersModule; get and the static proxy both call
 * provideTransfersView and refuse null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TransfersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransfersModule_ProvideTransfersViewFactory implements Factory<TransfersContract.View> {
  private final TransfersModule module;

  public TransfersModule_ProvideTransfersViewFactory(TransfersModule module) {
    this.module = module;
  }

  @Override
  public TransfersContract.View get() {
    // Since the module returns its constructor argument unchanged, a TransfersModule built with
    // null makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTransfersView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes only the module, because the view is read from it.
   */
  public static TransfersModule_ProvideTransfersViewFactory create(TransfersModule module) {
    return new TransfersModule_ProvideTransfersViewFactory(module);
  }

  /** Proxies {@link TransfersModule#provideTransfersView()}. */
  public static TransfersContract.View proxyProvideTransfersView(TransfersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTransfersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
