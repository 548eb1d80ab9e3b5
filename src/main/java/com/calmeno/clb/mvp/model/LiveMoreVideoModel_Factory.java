/*
 * Produces LiveMoreVideoModel instances for Dagger. get() builds the model from the repository
 * manager provider, then sets mGson and mApplication through the members injector's static
 * setters. create wraps the three providers, and newLiveMoreVideoModel runs only the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMoreVideoModel_Factory implements Factory<LiveMoreVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMoreVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injection follows construction because the setters need the instance; each call returns a
   * fresh model.
   */
  @Override
  public LiveMoreVideoModel get() {
    LiveMoreVideoModel instance = new LiveMoreVideoModel(repositoryManagerProvider.get());
    LiveMoreVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveMoreVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveMoreVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveMoreVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving both injected fields null.
   */
  public static LiveMoreVideoModel newLiveMoreVideoModel(IRepositoryManager repositoryManager) {
    return new LiveMoreVideoModel(repositoryManager);
  }
}
