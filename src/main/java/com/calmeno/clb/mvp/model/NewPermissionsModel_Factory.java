/*
 * Creates NewPermissionsModel instances for Dagger, constructing each one with the repository
 * manager and then setting mGson and mApplication through NewPermissionsModel_MembersInjector's
 * static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPermissionsModel_Factory implements Factory<NewPermissionsModel> {
  /**
   * Held as providers so each get() resolves its dependencies at call time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPermissionsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPermissionsModel get() {
    // Construction comes before field injection, so the model's constructor runs while mGson and
    // mApplication are still null.
    NewPermissionsModel instance = new NewPermissionsModel(repositoryManagerProvider.get());
    NewPermissionsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPermissionsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPermissionsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPermissionsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the caller must set mGson before getPermissionsTree maps a
   * successful response.
   */
  public static NewPermissionsModel newNewPermissionsModel(IRepositoryManager repositoryManager) {
    return new NewPermissionsModel(repositoryManager);
  }
}
