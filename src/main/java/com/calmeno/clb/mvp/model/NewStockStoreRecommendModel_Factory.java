/*
 * Creates NewStockStoreRecommendModel objects for Dagger. get() first passes a repository manager
 * from its provider to the constructor. It then fills mGson and mApplication through
 * NewStockStoreRecommendModel_MembersInjector's static setters, because those fields can only be
 * set on an existing instance. create wraps the three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStockStoreRecommendModel_Factory
    implements Factory<NewStockStoreRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreRecommendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call pulls a new value from every provider and builds a new model. This factory keeps no
   * instance between calls.
   */
  @Override
  public NewStockStoreRecommendModel get() {
    NewStockStoreRecommendModel instance =
        new NewStockStoreRecommendModel(repositoryManagerProvider.get());
    NewStockStoreRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStockStoreRecommendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStockStoreRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStockStoreRecommendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies to {@link NewStockStoreRecommendModel#NewStockStoreRecommendModel(IRepositoryManager)}.
   */
  public static NewStockStoreRecommendModel newNewStockStoreRecommendModel(
      IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so the injected fields stay null until they are set
    // separately.
    return new NewStockStoreRecommendModel(repositoryManager);
  }
}
