/*
 * Dagger factory for StockStoreSearchResultModel. create() stores the repository manager, Gson and
 * Application providers, and each get() asks every provider for a value and builds a fresh model
 * from them. It keeps no built instance, so whether one model is reused within an activity depends
 * on how the component wraps this factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockStoreSearchResultModel_Factory implements Factory<StockStoreSearchResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StockStoreSearchResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Calling get() twice returns two distinct models, each built from whatever the providers hand
   * out at that moment.
   */
  @Override
  public StockStoreSearchResultModel get() {
    return new StockStoreSearchResultModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static StockStoreSearchResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StockStoreSearchResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
