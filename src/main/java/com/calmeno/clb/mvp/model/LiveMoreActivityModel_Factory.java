/*
 * Produces LiveMoreActivityModel instances for Dagger. get() runs the constructor with a
 * repository manager from its provider, then assigns mGson and mApplication through the members
 * injector's static setters. create groups the three providers into a factory, and
 * newLiveMoreActivityModel performs construction only.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMoreActivityModel_Factory implements Factory<LiveMoreActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMoreActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters because the setters act on the constructed instance; each call yields a new
   * model.
   */
  @Override
  public LiveMoreActivityModel get() {
    LiveMoreActivityModel instance = new LiveMoreActivityModel(repositoryManagerProvider.get());
    LiveMoreActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveMoreActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveMoreActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveMoreActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null since no field injection is done.
   */
  public static LiveMoreActivityModel newLiveMoreActivityModel(
      IRepositoryManager repositoryManager) {
    return new LiveMoreActivityModel(repositoryManager);
  }
}
