/*
 * Builds LiveRoomMiddleModel instances for Dagger. get() constructs one with the repository
 * manager, then sets Gson and Application through the members injector. Because each get() call
 * queries every provider again, instance sharing is decided by the providers that are supplied.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomMiddleModel_Factory implements Factory<LiveRoomMiddleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomMiddleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveRoomMiddleModel get() {
    LiveRoomMiddleModel instance = new LiveRoomMiddleModel(repositoryManagerProvider.get());
    // Injection happens after construction, so the constructor cannot use these fields.
    LiveRoomMiddleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveRoomMiddleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveRoomMiddleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRoomMiddleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model from the repository manager only; the Gson and Application fields stay null.
   */
  public static LiveRoomMiddleModel newLiveRoomMiddleModel(IRepositoryManager repositoryManager) {
    return new LiveRoomMiddleModel(repositoryManager);
  }
}
