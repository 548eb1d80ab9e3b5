/*
 * Creates NewRecycleManagerModel objects for Dagger by constructing each with the repository
 * manager and then setting Gson and Application through NewRecycleManagerModel_MembersInjector's
 * static setters. The providers passed in at construction are kept and asked again for values on
 * each get() call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecycleManagerModel_Factory implements Factory<NewRecycleManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRecycleManagerModel get() {
    // The constructor runs first, so neither injected field is available inside it. Every get()
    // call hands back a newly built model.
    NewRecycleManagerModel instance = new NewRecycleManagerModel(repositoryManagerProvider.get());
    NewRecycleManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecycleManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers; no provider is resolved here.
   */
  public static NewRecycleManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycleManagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null.
   */
  public static NewRecycleManagerModel newNewRecycleManagerModel(
      IRepositoryManager repositoryManager) {
    return new NewRecycleManagerModel(repositoryManager);
  }
}
