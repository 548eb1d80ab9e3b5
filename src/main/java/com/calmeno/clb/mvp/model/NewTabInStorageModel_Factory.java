/*
 * Makes NewTabInStorageModel objects for dependency injection. get hands a repository manager from
 * its provider to the constructor, then sets mGson and mApplication through the static setters of
 * NewTabInStorageModel_MembersInjector, so those fields are empty while the constructor runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabInStorageModel_Factory implements Factory<NewTabInStorageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabInStorageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabInStorageModel get() {
    // Each call creates a new model and queries all three providers again; this class holds no
    // cached instance.
    NewTabInStorageModel instance = newNewTabInStorageModel(repositoryManagerProvider.get());
    NewTabInStorageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabInStorageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public static NewTabInStorageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabInStorageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication null.
   */
  public static NewTabInStorageModel newNewTabInStorageModel(IRepositoryManager repositoryManager) {
    return new NewTabInStorageModel(repositoryManager);
  }
}
