/*
 * Builds PosterModel in two steps. The repository manager goes in through the constructor, then
 * Gson and Application are set via the members injector's static setters. get() repeats both steps
 * on every call. newPosterModel runs only the constructor, so both injected fields stay null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterModel_Factory implements Factory<PosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PosterModel get() {
    PosterModel instance = new PosterModel(repositoryManagerProvider.get());
    // The fields are filled before the instance leaves get(), so consumers never see them unset.
    PosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PosterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The caller must inject both fields itself before using the result.
   */
  public static PosterModel newPosterModel(IRepositoryManager repositoryManager) {
    return new PosterModel(repositoryManager);
  }
}
