/*
 * Hands IntegrationContract.View to Dagger by calling IntegrationModule.provideIntegrationView on
 * each get and rejecting null, so a module constructed without a view fails at lookup.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.IntegrationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class IntegrationModule_ProvideIntegrationViewFactory
    implements Factory<IntegrationContract.View> {
  private final IntegrationModule module;

  public IntegrationModule_ProvideIntegrationViewFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public IntegrationContract.View get() {
    // Nothing is cached here; each call reads the module's stored view again.
    return Preconditions.checkNotNull(module.provideIntegrationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IntegrationModule_ProvideIntegrationViewFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideIntegrationViewFactory(module);
  }

  /**
   * Same checked call as get, usable without creating a factory.
   */
  public static IntegrationContract.View proxyProvideIntegrationView(IntegrationModule instance) {
    return Preconditions.checkNotNull(instance.provideIntegrationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
