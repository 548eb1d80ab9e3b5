/*
 * Builds StockStoreCommodityDetailModel for the dependency graph. It keeps providers for the
 * repository manager, Gson and Application and reads all three on each get call, so every call
 * constructs a new model. Whether those dependencies are shared is decided only by the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockStoreCommodityDetailModel_Factory implements Factory<StockStoreCommodityDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StockStoreCommodityDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read here, on demand, rather than in the constructor, so nothing is resolved
   * until a model is actually requested.
   */
  @Override
  public StockStoreCommodityDetailModel get() {
    return new StockStoreCommodityDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers in a new factory.
   */
  public static StockStoreCommodityDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StockStoreCommodityDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
