/*
 * Factory that yields a new BasePrintYYModel on each get() call. The repository manager provider
 * feeds the constructor, then the static setters of BasePrintYYModel_MembersInjector assign Gson
 * and Application. create() and the public constructor take the same three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePrintYYModel_Factory implements Factory<BasePrintYYModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintYYModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasePrintYYModel get() {
    // Constructor injection comes first; the two field injections below depend on this instance
    // existing.
    BasePrintYYModel instance = new BasePrintYYModel(repositoryManagerProvider.get());
    BasePrintYYModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePrintYYModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasePrintYYModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintYYModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so the returned model has no Gson or Application set.
   */
  public static BasePrintYYModel newBasePrintYYModel(IRepositoryManager repositoryManager) {
    return new BasePrintYYModel(repositoryManager);
  }
}
