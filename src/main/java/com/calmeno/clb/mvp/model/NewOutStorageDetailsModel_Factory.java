/*
 * Builds NewOutStorageDetailsModel instances for Dagger. It constructs each model with the
 * repository manager, then sets Gson and Application through the members injector's static
 * setters. Every get() call reads all three providers again and returns a new model. The static
 * create method wraps providers into a factory, and newNewOutStorageDetailsModel returns a model
 * without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOutStorageDetailsModel_Factory implements Factory<NewOutStorageDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewOutStorageDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewOutStorageDetailsModel get() {
    // Construction comes first and field injection second, so nothing in the constructor may touch
    // mGson or mApplication.
    NewOutStorageDetailsModel instance = new NewOutStorageDetailsModel(repositoryManagerProvider.get());
    NewOutStorageDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewOutStorageDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewOutStorageDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewOutStorageDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so the returned model's Gson and Application fields stay null
   * unless injected later.
   */
  public static NewOutStorageDetailsModel newNewOutStorageDetailsModel(
      IRepositoryManager repositoryManager) {
    return new NewOutStorageDetailsModel(repositoryManager);
  }
}
