/*
 * Builds ChshierTabFosterModel instances for Dagger. get() calls the constructor with a repository
 * manager from its provider and then sets mGson and mApplication through
 * ChshierTabFosterModel_MembersInjector. The three providers are stored once and queried on every
 * get(), so whether instances are shared depends on the providers passed to create.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChshierTabFosterModel_Factory implements Factory<ChshierTabFosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChshierTabFosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChshierTabFosterModel get() {
    ChshierTabFosterModel instance = new ChshierTabFosterModel(repositoryManagerProvider.get());
    // Injection follows construction, so the model's constructor runs before either field has a
    // value.
    ChshierTabFosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChshierTabFosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChshierTabFosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChshierTabFosterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager only; this path does not fill mGson or
   * mApplication, so the caller must inject them separately.
   */
  public static ChshierTabFosterModel newChshierTabFosterModel(
      IRepositoryManager repositoryManager) {
    return new ChshierTabFosterModel(repositoryManager);
  }
}
