/*
 * Supplies the list screen's contract Model to Dagger by asking a Provider for the concrete
 * ServiceOrProductListModel and passing it through
 * ServiceOrProductListModule.provideServiceOrProductListModel each time get is called. The static
 * proxy makes the same module call with a model the caller already holds. Both paths throw a
 * NullPointerException with the fixed message if the module returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceOrProductListContract;
import com.calmeno.clb.mvp.model.ServiceOrProductListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceOrProductListModule_ProvideServiceOrProductListModelFactory implements Factory<ServiceOrProductListContract.Model> {
  private final ServiceOrProductListModule module;
  private final Provider<ServiceOrProductListModel> modelProvider;

  public ServiceOrProductListModule_ProvideServiceOrProductListModelFactory(
      ServiceOrProductListModule module, Provider<ServiceOrProductListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider again, so whether the same model comes back depends on that
   * provider's scoping, not on this factory.
   */
  @Override
  public ServiceOrProductListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideServiceOrProductListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrProductListModule_ProvideServiceOrProductListModelFactory create(
      ServiceOrProductListModule module, Provider<ServiceOrProductListModel> modelProvider) {
    return new ServiceOrProductListModule_ProvideServiceOrProductListModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already holds a model skip the Provider while keeping the same null check.
   */
  public static ServiceOrProductListContract.Model proxyProvideServiceOrProductListModel(
      ServiceOrProductListModule instance, ServiceOrProductListModel model) {
    return Preconditions.checkNotNull(
        instance.provideServiceOrProductListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
