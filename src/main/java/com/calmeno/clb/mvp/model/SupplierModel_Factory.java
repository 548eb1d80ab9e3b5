/*
 * Builds SupplierModel through its constructor, fetching the repository manager, Gson and
 * Application from their providers on each get(). All dependencies go in as constructor arguments,
 * so no field injection step follows.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierModel_Factory implements Factory<SupplierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SupplierModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SupplierModel get() {
    // Each call yields a new model, with providers passed in the constructor's parameter order.
    return new SupplierModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SupplierModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Equivalent to the constructor, taking the same three providers.
    return new SupplierModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
