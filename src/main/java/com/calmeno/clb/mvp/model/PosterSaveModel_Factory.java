/*
 * Dagger factory for PosterSaveModel. get() constructs the model with the repository manager and
 * then injects the Gson and Application fields through PosterSaveModel_MembersInjector. Values
 * come from the providers on each call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterSaveModel_Factory implements Factory<PosterSaveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterSaveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PosterSaveModel get() {
    // The instance has to exist before its fields are assigned, and both fields are null until the
    // next two lines run.
    PosterSaveModel instance = new PosterSaveModel(repositoryManagerProvider.get());
    PosterSaveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PosterSaveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PosterSaveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PosterSaveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with no field injection, so both injected fields start out null.
   */
  public static PosterSaveModel newPosterSaveModel(IRepositoryManager repositoryManager) {
    return new PosterSaveModel(repositoryManager);
  }
}
