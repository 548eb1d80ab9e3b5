/*
 * Builds LiveRoomModel instances for Dagger. get() constructs one with the repository manager,
 * then sets Gson and Application via the members injector. Every get() call queries the providers
 * again, so sharing depends on the providers passed in.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomModel_Factory implements Factory<LiveRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveRoomModel get() {
    LiveRoomModel instance = new LiveRoomModel(repositoryManagerProvider.get());
    // These fields are set only after the constructor has finished, so it must not read them.
    LiveRoomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveRoomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRoomModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built from the repository manager alone, with both injected fields left null.
   */
  public static LiveRoomModel newLiveRoomModel(IRepositoryManager repositoryManager) {
    return new LiveRoomModel(repositoryManager);
  }
}
