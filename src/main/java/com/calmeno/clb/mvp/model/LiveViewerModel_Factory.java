/*
 * Builds LiveViewerModel instances for Dagger. get() constructs the model with the repository
 * manager, then assigns mGson and mApplication through the members injector's static setters. Each
 * get() call produces a new model and asks every provider again. newLiveViewerModel skips field
 * injection, so a model made that way has null Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewerModel_Factory implements Factory<LiveViewerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveViewerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveViewerModel get() {
    // The two setters below need an existing instance, so the constructor call must come first;
    // until they run, both injected fields are null.
    LiveViewerModel instance = new LiveViewerModel(repositoryManagerProvider.get());
    LiveViewerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveViewerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveViewerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveViewerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveViewerModel newLiveViewerModel(IRepositoryManager repositoryManager) {
    return new LiveViewerModel(repositoryManager);
  }
}
