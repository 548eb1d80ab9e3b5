/*
 * Creates StockStoreClassifyModel instances for Dagger. get reads the repository manager, Gson and
 * Application from their providers on each call and passes them to the constructor. create is a
 * static shorthand for building the factory from the same three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockStoreClassifyModel_Factory implements Factory<StockStoreClassifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StockStoreClassifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StockStoreClassifyModel get() {
    // The factory keeps no instance of its own, so two get calls produce two separate models, each
    // of which must be destroyed on its own.
    return new StockStoreClassifyModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Provides the same result as the public constructor and stores the providers unchanged, without
   * reading any of them yet.
   */
  public static StockStoreClassifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StockStoreClassifyModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
