/*
 * Supplies the service View by asking the module for it on every get and rejecting null. The
 * static create wraps a module; the proxy makes the same checked call without a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceViewFactory
    implements Factory<ServiceContract.View> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceViewFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ServiceContract.View get() {
    // The module returns the field stored at construction, so repeated calls give one object, or
    // each throws a NullPointerException if it was null.
    return Preconditions.checkNotNull(
        module.provideServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideServiceViewFactory create(ServiceModule module) {
    return new ServiceModule_ProvideServiceViewFactory(module);
  }

  public static ServiceContract.View proxyProvideServiceView(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
