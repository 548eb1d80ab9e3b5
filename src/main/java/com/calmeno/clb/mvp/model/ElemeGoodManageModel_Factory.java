/*
 * Creates ElemeGoodManageModel objects for dependency injection. get() constructs one with the
 * repository manager, then sets its Gson and Application fields through the members injector's
 * static setters. Each call to get() asks every provider once and returns a new object. create()
 * only wraps the three providers, and newElemeGoodManageModel() skips field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeGoodManageModel_Factory implements Factory<ElemeGoodManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeGoodManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeGoodManageModel get() {
    // Construction comes first, so the two setters below act on a complete object. Both injected
    // fields are set before it is returned.
    ElemeGoodManageModel instance =
        new ElemeGoodManageModel(repositoryManagerProvider.get());
    ElemeGoodManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeGoodManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElemeGoodManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return
        new ElemeGoodManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object returned here has null mGson and mApplication, so requestGoodsTypeData and
   * requestLocalGoodsListData fail until someone injects them.
   */
  public static ElemeGoodManageModel newElemeGoodManageModel(
      IRepositoryManager repositoryManager) {
    return new ElemeGoodManageModel(repositoryManager);
  }
}
