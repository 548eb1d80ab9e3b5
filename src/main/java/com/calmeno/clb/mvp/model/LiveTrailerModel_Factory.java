/*
 * Builds LiveTrailerModel instances for Dagger in two steps. get() first calls the constructor
 * with the repository manager, then sets mGson and mApplication through the members injector's
 * static setters. Every call to get() asks all three providers again, so whether objects are
 * shared depends on how those providers are bound. newLiveTrailerModel only constructs the model
 * and leaves both injected fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTrailerModel_Factory implements Factory<LiveTrailerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveTrailerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveTrailerModel get() {
    // Construction has to come first because the setters need an instance; the model's fields stay
    // null until the two inject calls below run.
    LiveTrailerModel instance = new LiveTrailerModel(repositoryManagerProvider.get());
    LiveTrailerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveTrailerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveTrailerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveTrailerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveTrailerModel newLiveTrailerModel(IRepositoryManager repositoryManager) {
    return new LiveTrailerModel(repositoryManager);
  }
}
