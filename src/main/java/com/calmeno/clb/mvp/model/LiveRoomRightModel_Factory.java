/*
 * Builds LiveRoomRightModel instances for Dagger. get() constructs one with the repository
 * manager, then sets Gson and Application through the members injector. Since every get() call
 * asks the providers again, whether instances are shared rests with the providers supplied.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomRightModel_Factory implements Factory<LiveRoomRightModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomRightModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveRoomRightModel get() {
    LiveRoomRightModel instance = new LiveRoomRightModel(repositoryManagerProvider.get());
    // Field injection follows construction, so the constructor must not depend on these fields.
    LiveRoomRightModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveRoomRightModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveRoomRightModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRoomRightModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model from the repository manager only; mGson and mApplication remain null until set
   * elsewhere.
   */
  public static LiveRoomRightModel newLiveRoomRightModel(IRepositoryManager repositoryManager) {
    return new LiveRoomRightModel(repositoryManager);
  }
}
