/*
 * Exposes the View stored in ServiceOrProductModule to Dagger through get and through a static
 * proxy, each of which calls provideServiceOrProductView and rejects null with a
 * NullPointerException. Because that module method returns its constructor argument, a module
 * built with a null View fails here on the first request.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceOrProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOrProductModule_ProvideServiceOrProductViewFactory implements Factory<ServiceOrProductContract.View> {
  private final ServiceOrProductModule module;

  public ServiceOrProductModule_ProvideServiceOrProductViewFactory(ServiceOrProductModule module) {
    this.module = module;
  }

  @Override
  public ServiceOrProductContract.View get() {
    return Preconditions.checkNotNull(
        module.provideServiceOrProductView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrProductModule_ProvideServiceOrProductViewFactory create(
      ServiceOrProductModule module) {
    return new ServiceOrProductModule_ProvideServiceOrProductViewFactory(module);
  }

  /**
   * Same null rule as get, for a module instance passed in directly.
   */
  public static ServiceOrProductContract.View proxyProvideServiceOrProductView(
      ServiceOrProductModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceOrProductView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
