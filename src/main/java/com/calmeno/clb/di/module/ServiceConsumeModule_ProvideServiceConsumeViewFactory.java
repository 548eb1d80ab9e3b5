/*
 * Returns the service-consume View on each get by asking the module for it and rejecting null. The
 * static create wraps a module, and the proxy method makes the same checked call on a given
 * module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceConsumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceConsumeModule_ProvideServiceConsumeViewFactory
    implements Factory<ServiceConsumeContract.View> {
  private final ServiceConsumeModule module;

  public ServiceConsumeModule_ProvideServiceConsumeViewFactory(ServiceConsumeModule module) {
    this.module = module;
  }

  @Override
  public ServiceConsumeContract.View get() {
    // The module gives back the field set at construction, so every call yields one object, or
    // throws a NullPointerException each time if that field is null.
    return Preconditions.checkNotNull(
        module.provideServiceConsumeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceConsumeModule_ProvideServiceConsumeViewFactory create(
      ServiceConsumeModule module) {
    return new ServiceConsumeModule_ProvideServiceConsumeViewFactory(module);
  }

  public static ServiceConsumeContract.View proxyProvideServiceConsumeView(
      ServiceConsumeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceConsumeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
