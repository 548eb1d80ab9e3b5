/*
 * Builds ChshierTabLivingModel instances for Dagger. get() constructs the model with a repository
 * manager from its provider, then sets mGson and mApplication through
 * ChshierTabLivingModel_MembersInjector. The providers are stored at construction and queried on
 * every get() call, so instance sharing depends on the providers handed to create.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChshierTabLivingModel_Factory implements Factory<ChshierTabLivingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChshierTabLivingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChshierTabLivingModel get() {
    ChshierTabLivingModel instance = new ChshierTabLivingModel(repositoryManagerProvider.get());
    // These fields are assigned after the constructor returns, so the constructor cannot use the
    // injected Gson or Application.
    ChshierTabLivingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChshierTabLivingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChshierTabLivingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChshierTabLivingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the repository manager alone; mGson and mApplication stay for a later injection step, so
   * a model built this way needs that step before either field is used.
   */
  public static ChshierTabLivingModel newChshierTabLivingModel(
      IRepositoryManager repositoryManager) {
    return new ChshierTabLivingModel(repositoryManager);
  }
}
