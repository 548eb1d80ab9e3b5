/*
 * Builds the ServiceContract.Model value. Each get asks the provider for a ServiceModel, passes it
 * through the module's provideServiceModel and throws if the result is null. The static create
 * ties a module to a provider; the proxy method makes the same checked call with a model already
 * in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceContract;
import com.calmeno.clb.mvp.model.ServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideServiceModelFactory
    implements Factory<ServiceContract.Model> {
  private final ServiceModule module;

  /**
   * Queried again on every get; whether callers share one model depends on this provider.
   */
  private final Provider<ServiceModel> modelProvider;

  public ServiceModule_ProvideServiceModelFactory(
      ServiceModule module, Provider<ServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceContract.Model get() {
    // The module hands its argument straight back, so the result is the provider's model, or a
    // NullPointerException if that is null.
    return Preconditions.checkNotNull(
        module.provideServiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideServiceModelFactory create(
      ServiceModule module, Provider<ServiceModel> modelProvider) {
    return new ServiceModule_ProvideServiceModelFactory(module, modelProvider);
  }

  public static ServiceContract.Model proxyProvideServiceModel(
      ServiceModule instance, ServiceModel model) {
    return Preconditions.checkNotNull(
        instance.provideServiceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
