/*
 * Creates ElemeEditGoodBindModel objects for dependency injection. get() constructs one with the
 * repository manager, then sets its Gson and Application fields through the members injector's
 * static setters. Each call to get() asks every provider once and returns a new object. create()
 * only wraps the three providers, and newElemeEditGoodBindModel() skips field injection entirely.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeEditGoodBindModel_Factory implements Factory<ElemeEditGoodBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeEditGoodBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeEditGoodBindModel get() {
    // Construction comes first, so the setters below act on a complete object. Both injected
    // fields are in place before the caller receives it.
    ElemeEditGoodBindModel instance =
        new ElemeEditGoodBindModel(repositoryManagerProvider.get());
    ElemeEditGoodBindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeEditGoodBindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElemeEditGoodBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeEditGoodBindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object returned here has null mGson and mApplication until someone injects them, so
   * uploadFiles and requestGoodsTypeData would fail if called first.
   */
  public static ElemeEditGoodBindModel newElemeEditGoodBindModel(
      IRepositoryManager repositoryManager) {
    return new ElemeEditGoodBindModel(repositoryManager);
  }
}
