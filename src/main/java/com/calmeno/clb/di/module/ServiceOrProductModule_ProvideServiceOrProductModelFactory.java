/*
 * Produces the ServiceOrProductContract.Model binding. On each get it pulls a
 * ServiceOrProductModel from the injected Provider and passes it through
 * ServiceOrProductModule.provideServiceOrProductModel, which returns it unchanged as the contract
 * type. The static proxy takes an already built model instead of a Provider. Both paths throw a
 * NullPointerException with the fixed message if the result is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceOrProductContract;
import com.calmeno.clb.mvp.model.ServiceOrProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceOrProductModule_ProvideServiceOrProductModelFactory implements Factory<ServiceOrProductContract.Model> {
  private final ServiceOrProductModule module;
  private final Provider<ServiceOrProductModel> modelProvider;

  public ServiceOrProductModule_ProvideServiceOrProductModelFactory(
      ServiceOrProductModule module, Provider<ServiceOrProductModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is queried before the module method runs, so a failure while building the model
   * surfaces at this call.
   */
  @Override
  public ServiceOrProductContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideServiceOrProductModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrProductModule_ProvideServiceOrProductModelFactory create(
      ServiceOrProductModule module, Provider<ServiceOrProductModel> modelProvider) {
    return new ServiceOrProductModule_ProvideServiceOrProductModelFactory(module, modelProvider);
  }

  public static ServiceOrProductContract.Model proxyProvideServiceOrProductModel(
      ServiceOrProductModule instance, ServiceOrProductModel model) {
    return Preconditions.checkNotNull(
        instance.provideServiceOrProductModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
