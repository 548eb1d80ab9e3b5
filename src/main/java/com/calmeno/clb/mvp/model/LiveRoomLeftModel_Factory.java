/*
 * Builds LiveRoomLeftModel instances for Dagger. get() constructs one with the repository manager,
 * then assigns Gson and Application through the members injector. Providers are queried on every
 * get() call, so sharing depends on the providers given to create or the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomLeftModel_Factory implements Factory<LiveRoomLeftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomLeftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveRoomLeftModel get() {
    LiveRoomLeftModel instance = new LiveRoomLeftModel(repositoryManagerProvider.get());
    // Fields are set after construction, so the model's constructor must not read them.
    LiveRoomLeftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveRoomLeftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveRoomLeftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRoomLeftModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager; mGson and mApplication remain null.
   */
  public static LiveRoomLeftModel newLiveRoomLeftModel(IRepositoryManager repositoryManager) {
    return new LiveRoomLeftModel(repositoryManager);
  }
}
