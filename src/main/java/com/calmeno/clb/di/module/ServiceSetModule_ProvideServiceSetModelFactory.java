/*
 * Backs the ServiceSetContract.Model binding by taking a ServiceSetModel from its Provider on each
 * get and passing it through ServiceSetModule.provideServiceSetModel, which returns it unchanged.
 * The static proxy does the same with a model supplied directly. A null result on either path
 * throws a NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.ServiceSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceSetModule_ProvideServiceSetModelFactory implements Factory<ServiceSetContract.Model> {
  private final ServiceSetModule module;
  private final Provider<ServiceSetModel> modelProvider;

  public ServiceSetModule_ProvideServiceSetModelFactory(
      ServiceSetModule module, Provider<ServiceSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A fresh provider lookup happens on every call, and any reuse of one model comes from the
   * provider's own scoping.
   */
  @Override
  public ServiceSetContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideServiceSetModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceSetModule_ProvideServiceSetModelFactory create(
      ServiceSetModule module, Provider<ServiceSetModel> modelProvider) {
    return new ServiceSetModule_ProvideServiceSetModelFactory(module, modelProvider);
  }

  public static ServiceSetContract.Model proxyProvideServiceSetModel(
      ServiceSetModule instance, ServiceSetModel model) {
    return Preconditions.checkNotNull(
        instance.provideServiceSetModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
