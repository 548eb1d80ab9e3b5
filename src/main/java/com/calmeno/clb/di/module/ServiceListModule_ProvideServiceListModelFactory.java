/*
 * Produces the ServiceListContract.Model binding. Each get pulls a ServiceListModel from the
 * provider, routes it through the module's provideServiceListModel and rejects a null result. The
 * static create pairs a module with a provider; the proxy method makes the same checked call with
 * a model the caller passes in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceListContract;
import com.calmeno.clb.mvp.model.ServiceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceListModule_ProvideServiceListModelFactory
    implements Factory<ServiceListContract.Model> {
  private final ServiceListModule module;

  /**
   * Asked again on each get, so whether callers share one model depends on the provider given.
   */
  private final Provider<ServiceListModel> modelProvider;

  public ServiceListModule_ProvideServiceListModelFactory(
      ServiceListModule module, Provider<ServiceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceListContract.Model get() {
    // The module returns its argument unchanged, so this is the provider's model, and null throws
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideServiceListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceListModule_ProvideServiceListModelFactory create(
      ServiceListModule module, Provider<ServiceListModel> modelProvider) {
    return new ServiceListModule_ProvideServiceListModelFactory(module, modelProvider);
  }

  public static ServiceListContract.Model proxyProvideServiceListModel(
      ServiceListModule instance, ServiceListModel model) {
    return Preconditions.checkNotNull(
        instance.provideServiceListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
