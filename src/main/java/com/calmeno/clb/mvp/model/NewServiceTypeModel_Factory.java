/*
 * Supplies NewServiceTypeModel objects for Dagger. get() builds the model from the provided
 * repository manager, then sets its Gson and Application fields through the members injector's
 * static setters. No instance is kept, so every get() call returns a new model and asks each
 * provider again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewServiceTypeModel_Factory implements Factory<NewServiceTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewServiceTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewServiceTypeModel get() {
    // Construction has to come first; until the two setters run, the fields are null.
    NewServiceTypeModel instance = newNewServiceTypeModel(repositoryManagerProvider.get());
    NewServiceTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewServiceTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; resolving them waits until get().
   */
  public static NewServiceTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewServiceTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the returned model has no Gson or Application set.
   */
  public static NewServiceTypeModel newNewServiceTypeModel(IRepositoryManager repositoryManager) {
    return new NewServiceTypeModel(repositoryManager);
  }
}
