/*
 * Supplies the ServiceSetContract.View held by ServiceSetModule by calling provideServiceSetView
 * on each get, or through the static proxy for a given module instance. A null View throws a
 * NullPointerException there instead of being injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceSetModule_ProvideServiceSetViewFactory implements Factory<ServiceSetContract.View> {
  private final ServiceSetModule module;

  public ServiceSetModule_ProvideServiceSetViewFactory(ServiceSetModule module) {
    this.module = module;
  }

  @Override
  public ServiceSetContract.View get() {
    return Preconditions.checkNotNull(
        module.provideServiceSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceSetModule_ProvideServiceSetViewFactory create(ServiceSetModule module) {
    return new ServiceSetModule_ProvideServiceSetViewFactory(module);
  }

  /**
   * Takes the module directly, so a one-off lookup needs no factory object.
   */
  public static ServiceSetContract.View proxyProvideServiceSetView(ServiceSetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceSetView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
