/*
 * Produces LiveLocalVideoModel instances for Dagger. get() constructs the model from the
 * repository manager provider and then sets mGson and mApplication via the members injector's
 * static setters. create stores the three providers in a factory, while newLiveLocalVideoModel
 * calls the constructor alone.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLocalVideoModel_Factory implements Factory<LiveLocalVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveLocalVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are set only after the constructor returns; every call builds a separate model from
   * fresh provider lookups.
   */
  @Override
  public LiveLocalVideoModel get() {
    LiveLocalVideoModel instance = new LiveLocalVideoModel(repositoryManagerProvider.get());
    LiveLocalVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveLocalVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveLocalVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveLocalVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static LiveLocalVideoModel newLiveLocalVideoModel(IRepositoryManager repositoryManager) {
    return new LiveLocalVideoModel(repositoryManager);
  }
}
