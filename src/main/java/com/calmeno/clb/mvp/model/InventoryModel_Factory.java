/*
 * Builds InventoryModel instances for Dagger. The providers are captured once, and each get call
 * pulls a repository manager, a Gson and an Application from them and passes all three to the
 * model's constructor. The factory holds no model between calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryModel_Factory implements Factory<InventoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InventoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InventoryModel get() {
    // Each call constructs a new model; whether its dependencies are shared with other models
    // depends on how the given providers are scoped.
    return new InventoryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static InventoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InventoryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
