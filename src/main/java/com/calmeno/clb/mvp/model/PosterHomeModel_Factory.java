/*
 * Builds PosterHomeModel in two steps. The repository manager goes in through the constructor,
 * then Gson and Application are set through the members injector's static setters. get() does both
 * steps on every call and returns a fully populated instance. newPosterHomeModel runs only the
 * constructor and leaves both injected fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterHomeModel_Factory implements Factory<PosterHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PosterHomeModel get() {
    PosterHomeModel instance = new PosterHomeModel(repositoryManagerProvider.get());
    // The fields are set right after construction, before the instance is returned, so callers of
    // get() never see a model with a null Gson.
    PosterHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PosterHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PosterHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PosterHomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The caller must set mGson and mApplication itself before relying on them.
   */
  public static PosterHomeModel newPosterHomeModel(IRepositoryManager repositoryManager) {
    return new PosterHomeModel(repositoryManager);
  }
}
