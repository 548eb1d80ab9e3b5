/*
 * Builds OrderManagementModel instances for Dagger. It keeps one Provider for each constructor
 * argument. Each get call asks the three providers for values and passes them to the constructor
 * in its order: repository manager, Gson, then Application. The factory holds no instance itself,
 * so every get constructs a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class OrderManagementModel_Factory implements Factory<OrderManagementModel> {
  // Supplies the repository manager that the model uses to obtain the UserService Retrofit client.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderManagementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderManagementModel get() {
    return new OrderManagementModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Static entry point that wraps the same three providers in a new factory; it behaves exactly
  // like calling the constructor directly.
  public static OrderManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderManagementModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
