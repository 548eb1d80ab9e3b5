/*
 * Produces NewInStorageModel instances: get constructs one with the repository manager from its
 * provider, then fills mGson and mApplication through the members injector's static setters. Each
 * get call draws a value from all three providers and returns a new object.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewInStorageModel_Factory implements Factory<NewInStorageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInStorageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInStorageModel get() {
    // The constructor takes only the repository manager; the other two dependencies are fields, so
    // they are set after this line.
    NewInStorageModel instance = new NewInStorageModel(repositoryManagerProvider.get());
    NewInStorageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInStorageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewInStorageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInStorageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection; the caller must set mGson and mApplication itself if
   * the model needs them.
   */
  public static NewInStorageModel newNewInStorageModel(IRepositoryManager repositoryManager) {
    return new NewInStorageModel(repositoryManager);
  }
}
