/*
 * Creates NewPersonalCentersModel instances for Dagger: get() builds the model from the repository
 * manager and then sets mGson and mApplication through NewPersonalCentersModel_MembersInjector's
 * static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPersonalCentersModel_Factory implements Factory<NewPersonalCentersModel> {
  /**
   * Providers rather than values are stored, so every get() resolves its dependencies when it
   * runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPersonalCentersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPersonalCentersModel get() {
    // Fields are injected only after the constructor returns, so constructor code cannot use mGson
    // or mApplication.
    NewPersonalCentersModel instance =
        new NewPersonalCentersModel(repositoryManagerProvider.get());
    NewPersonalCentersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPersonalCentersModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPersonalCentersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPersonalCentersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection; getCheckrecharge would hit a null mGson on a
   * successful response unless something sets it first.
   */
  public static NewPersonalCentersModel newNewPersonalCentersModel(
      IRepositoryManager repositoryManager) {
    return new NewPersonalCentersModel(repositoryManager);
  }
}
