/*
 * Dagger factory that builds a new StockStoreProductListModel on every get() call. It takes one
 * value from each stored provider and passes them in constructor order: repository manager, Gson,
 * Application. The static create() only wraps the three providers. No instance is cached here, so
 * any activity scoping has to come from the component that uses this factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockStoreProductListModel_Factory implements Factory<StockStoreProductListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StockStoreProductListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Providers are read at call time, not when the factory is built.
   */
  @Override
  public StockStoreProductListModel get() {
    return new StockStoreProductListModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static StockStoreProductListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StockStoreProductListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
