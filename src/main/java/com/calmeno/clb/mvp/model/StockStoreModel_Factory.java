/*
 * Supplies StockStoreModel instances to the dependency graph. It reads the repository manager,
 * Gson and Application providers on each get call, so every call constructs a new model from
 * whatever those providers return at that moment.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockStoreModel_Factory implements Factory<StockStoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StockStoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider lookups happen here on demand rather than when the factory is created.
   */
  @Override
  public StockStoreModel get() {
    return new StockStoreModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only stores the three providers; no dependency is resolved until get
   * is called.
   */
  public static StockStoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StockStoreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
