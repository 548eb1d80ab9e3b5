/*
 * Supplies StoreLayoutManagerModel instances to Dagger by building the model with the repository
 * manager alone. It then sets the model's Gson and Application fields through
 * StoreLayoutManagerModel_MembersInjector's static helpers. Each get() reads all three providers
 * again. The static create() wraps the providers into a factory, and newStoreLayoutManagerModel
 * builds the bare model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLayoutManagerModel_Factory implements Factory<StoreLayoutManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreLayoutManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreLayoutManagerModel get() {
    // The constructor runs first, and the two field writes follow. Until they do, the model's
    // mGson and mApplication are null.
    StoreLayoutManagerModel instance = newStoreLayoutManagerModel(repositoryManagerProvider.get());
    StoreLayoutManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreLayoutManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreLayoutManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreLayoutManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without its injected fields. A caller using this directly must set mGson
   * before getStoreLayoutData parses a response.
   */
  public static StoreLayoutManagerModel newStoreLayoutManagerModel(
      IRepositoryManager repositoryManager) {
    return new StoreLayoutManagerModel(repositoryManager);
  }
}
