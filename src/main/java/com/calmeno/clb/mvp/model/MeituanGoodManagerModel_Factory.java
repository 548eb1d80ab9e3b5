/*
 * Creates MeituanGoodManagerModel for Dagger by calling its constructor with the repository
 * manager and then setting mGson and mApplication through MeituanGoodManagerModel_MembersInjector.
 * Each get() call asks every provider again and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeituanGoodManagerModel_Factory implements Factory<MeituanGoodManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanGoodManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanGoodManagerModel get() {
    // The constructor takes only the repository manager; Gson and Application arrive afterwards by
    // field injection, so they are still null while the constructor runs.
    MeituanGoodManagerModel instance = new MeituanGoodManagerModel(repositoryManagerProvider.get());
    MeituanGoodManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanGoodManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanGoodManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanGoodManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection: the model it returns has null mGson and mApplication, so
  // requestGoodsTypeData and requestLocalGoodsListData fail until both are set.
  public static MeituanGoodManagerModel newMeituanGoodManagerModel(
      IRepositoryManager repositoryManager) {
    return new MeituanGoodManagerModel(repositoryManager);
  }
}
