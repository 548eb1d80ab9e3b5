/*
 * Builds LivePreviewModel instances for Dagger. get() constructs one with the repository manager,
 * then sets its Gson and Application fields through the members injector. Each get() call asks
 * every provider again, so whether instances are shared depends on the providers passed in.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePreviewModel_Factory implements Factory<LivePreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivePreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivePreviewModel get() {
    LivePreviewModel instance = new LivePreviewModel(repositoryManagerProvider.get());
    // Field injection runs only after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication being set.
    LivePreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LivePreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LivePreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LivePreviewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs with the repository manager alone; both injected fields stay null unless something
   * fills them afterwards.
   */
  public static LivePreviewModel newLivePreviewModel(IRepositoryManager repositoryManager) {
    return new LivePreviewModel(repositoryManager);
  }
}
