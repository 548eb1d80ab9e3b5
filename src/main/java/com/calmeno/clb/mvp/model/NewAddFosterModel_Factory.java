/*
 * Builds NewAddFosterModel instances. get() constructs the model from the repository manager
 * provider, then fills its Gson and Application fields through NewAddFosterModel_MembersInjector,
 * so each returned instance is fully populated. Every get() call asks each provider once and
 * returns a new object. create() only bundles the three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddFosterModel_Factory implements Factory<NewAddFosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddFosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddFosterModel get() {
    // Constructor injection happens before field injection, so mGson and mApplication are still
    // null while the constructor runs.
    NewAddFosterModel instance = new NewAddFosterModel(repositoryManagerProvider.get());
    NewAddFosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddFosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddFosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddFosterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only. No members injection runs, so mGson and mApplication stay
   * null on the returned instance.
   */
  public static NewAddFosterModel newNewAddFosterModel(IRepositoryManager repositoryManager) {
    return new NewAddFosterModel(repositoryManager);
  }
}
