/*
 * Builds a NewInStorageDetailsModel in two steps: the constructor receives the repository manager,
 * then the Gson and Application fields are set through the members injector's static setters.
 * Every get call asks each of the three providers for a value and returns a new instance, while
 * create only wraps the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewInStorageDetailsModel_Factory implements Factory<NewInStorageDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInStorageDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInStorageDetailsModel get() {
    NewInStorageDetailsModel instance =
        new NewInStorageDetailsModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because the fields belong to the instance just
    // made.
    NewInStorageDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInStorageDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewInStorageDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInStorageDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so mGson and mApplication stay null until something injects them.
   */
  public static NewInStorageDetailsModel newNewInStorageDetailsModel(
      IRepositoryManager repositoryManager) {
    return new NewInStorageDetailsModel(repositoryManager);
  }
}
