/*
 * Returns the outbound view held by the module and rejects null with NullPointerException. The
 * static proxy does the same given only a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OutboundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider creation for {@link OutboundModule#provideOutboundView()}.
 */
public final class OutboundModule_ProvideOutboundViewFactory implements Factory<OutboundContract.View> {
  /**
   * Sole state, set at construction.
   */
  private final OutboundModule module;

  public OutboundModule_ProvideOutboundViewFactory(OutboundModule module) {
    this.module = module;
  }

  @Override
  public OutboundContract.View get() {
    // The module field is never reassigned, so every call yields the same view object or the same
    // failure.
    return Preconditions.checkNotNull(module.provideOutboundView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutboundModule_ProvideOutboundViewFactory create(OutboundModule module) {
    return new OutboundModule_ProvideOutboundViewFactory(module);
  }

  public static OutboundContract.View proxyProvideOutboundView(OutboundModule instance) {
    return Preconditions.checkNotNull(instance.provideOutboundView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
