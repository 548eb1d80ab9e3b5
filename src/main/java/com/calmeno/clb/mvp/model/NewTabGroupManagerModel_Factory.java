/*
 * Supplies NewTabGroupManagerModel objects for dependency injection. get passes a repository
 * manager from its provider to the constructor and afterwards sets mGson and mApplication through
 * the static setters of NewTabGroupManagerModel_MembersInjector, so the constructor runs before
 * either field has a value.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabGroupManagerModel_Factory implements Factory<NewTabGroupManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabGroupManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabGroupManagerModel get() {
    // Each call yields a new model and re-queries the three providers; nothing is cached here.
    NewTabGroupManagerModel instance = newNewTabGroupManagerModel(repositoryManagerProvider.get());
    NewTabGroupManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabGroupManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the three providers for later get calls without querying any of them yet.
   */
  public static NewTabGroupManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabGroupManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call only; mGson and mApplication stay null unless the caller injects them.
   */
  public static NewTabGroupManagerModel newNewTabGroupManagerModel(
      IRepositoryManager repositoryManager) {
    return new NewTabGroupManagerModel(repositoryManager);
  }
}
