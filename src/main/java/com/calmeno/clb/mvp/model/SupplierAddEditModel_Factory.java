/*
 * Builds SupplierAddEditModel through its three-argument constructor, fetching the repository
 * manager, Gson and Application from their providers on every get(). No field injection follows,
 * because the model takes all its dependencies as constructor arguments.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierAddEditModel_Factory implements Factory<SupplierAddEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SupplierAddEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SupplierAddEditModel get() {
    // Returns a new model per call, and the provider order must match the constructor's parameter
    // order.
    return new SupplierAddEditModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SupplierAddEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to the constructor, taking the same three providers.
    return new SupplierAddEditModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
