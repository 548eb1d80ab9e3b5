/*
 * Creates ElemeCreateShopModel objects for dependency injection. get() builds one with the
 * repository manager, then sets its Gson and Application fields through the members injector's
 * static setters. Each call to get() asks every provider once and returns a new object. create()
 * only wraps the three providers, and newElemeCreateShopModel() builds an object without field
 * injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeCreateShopModel_Factory implements Factory<ElemeCreateShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeCreateShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeCreateShopModel get() {
    // Construction comes first, so the two field setters below always act on a complete object and
    // overwrite nothing the constructor set.
    ElemeCreateShopModel instance =
        new ElemeCreateShopModel(repositoryManagerProvider.get());
    ElemeCreateShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeCreateShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElemeCreateShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return
        new ElemeCreateShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object returned here still has null mGson and mApplication; a caller must inject them
   * before any method that reads those fields runs.
   */
  public static ElemeCreateShopModel newElemeCreateShopModel(
      IRepositoryManager repositoryManager) {
    return new ElemeCreateShopModel(repositoryManager);
  }
}
