/*
 * Dagger factory that builds a PosterQRCodeModel whenever one is requested. It gets the repository
 * manager from its provider and passes it to the constructor, then sets the Gson and Application
 * fields through the matching members injector. Every call to get() asks each provider again, so
 * scoping is left to the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterQRCodeModel_Factory implements Factory<PosterQRCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterQRCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PosterQRCodeModel get() {
    // The constructor must run before the fields can be set, and both injected fields stay null
    // until the two calls below have run.
    PosterQRCodeModel instance = new PosterQRCodeModel(repositoryManagerProvider.get());
    PosterQRCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PosterQRCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PosterQRCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PosterQRCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager, so mGson and mApplication stay null unless a
   * caller injects them afterwards.
   */
  public static PosterQRCodeModel newPosterQRCodeModel(IRepositoryManager repositoryManager) {
    return new PosterQRCodeModel(repositoryManager);
  }
}
