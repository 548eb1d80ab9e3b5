/*
 * Produces NewTabOutStorageModel objects for dependency injection. get() constructs the model from
 * the repository manager, then assigns Gson and Application through the members injector's static
 * setters. Both fields are therefore unset while the constructor runs. create() wraps the
 * providers without calling them. newNewTabOutStorageModel() returns a model with no fields
 * injected.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabOutStorageModel_Factory implements Factory<NewTabOutStorageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabOutStorageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabOutStorageModel get() {
    // Every call yields a fresh model and pulls a value from each provider again.
    NewTabOutStorageModel instance = new NewTabOutStorageModel(repositoryManagerProvider.get());
    NewTabOutStorageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabOutStorageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabOutStorageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabOutStorageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The injected fields of the returned model stay null until they are set some other way.
   */
  public static NewTabOutStorageModel newNewTabOutStorageModel(
      IRepositoryManager repositoryManager) {
    return new NewTabOutStorageModel(repositoryManager);
  }
}
