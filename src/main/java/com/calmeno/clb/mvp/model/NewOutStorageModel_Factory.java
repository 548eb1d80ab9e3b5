/*
 * Builds NewOutStorageModel instances for Dagger. Each model is constructed with the repository
 * manager, and its Gson and Application fields are then filled through the members injector's
 * static setters. Every get() call reads all providers again and returns a new model. The static
 * helpers create the factory from providers or construct a bare model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOutStorageModel_Factory implements Factory<NewOutStorageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewOutStorageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewOutStorageModel get() {
    // Field injection follows construction, so the constructor cannot depend on either injected
    // field.
    NewOutStorageModel instance = new NewOutStorageModel(repositoryManagerProvider.get());
    NewOutStorageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewOutStorageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewOutStorageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewOutStorageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields remain null, because no field injection
   * happens on this path.
   */
  public static NewOutStorageModel newNewOutStorageModel(IRepositoryManager repositoryManager) {
    return new NewOutStorageModel(repositoryManager);
  }
}
