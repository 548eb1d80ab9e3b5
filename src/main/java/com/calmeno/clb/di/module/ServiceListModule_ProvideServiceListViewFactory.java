/*
 * Hands out the service-list View by calling the module on every get and refusing null. The static
 * create wraps a module, and the proxy performs the same checked call directly on a module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceListModule_ProvideServiceListViewFactory
    implements Factory<ServiceListContract.View> {
  private final ServiceListModule module;

  public ServiceListModule_ProvideServiceListViewFactory(ServiceListModule module) {
    this.module = module;
  }

  @Override
  public ServiceListContract.View get() {
    // The module returns its stored view, so each call gives the same object, or throws a
    // NullPointerException every time if it was null.
    return Preconditions.checkNotNull(
        module.provideServiceListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceListModule_ProvideServiceListViewFactory create(ServiceListModule module) {
    return new ServiceListModule_ProvideServiceListViewFactory(module);
  }

  public static ServiceListContract.View proxyProvideServiceListView(ServiceListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
