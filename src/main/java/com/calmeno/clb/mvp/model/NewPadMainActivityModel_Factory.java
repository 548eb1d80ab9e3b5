/*
 * Creates NewPadMainActivityModel instances for Dagger: get() builds the model from the repository
 * manager, then fills its Gson and Application fields through the static setters of
 * NewPadMainActivityModel_MembersInjector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPadMainActivityModel_Factory implements Factory<NewPadMainActivityModel> {
  /**
   * Providers are stored instead of values, so dependencies are resolved on every get() call
   * rather than once when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPadMainActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPadMainActivityModel get() {
    // Fields are set only after the constructor returns, so the model's constructor cannot rely on
    // mGson or mApplication.
    NewPadMainActivityModel instance = new NewPadMainActivityModel(repositoryManagerProvider.get());
    NewPadMainActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPadMainActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPadMainActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPadMainActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the repository manager alone; mGson and mApplication stay null until
   * something injects them.
   */
  public static NewPadMainActivityModel newNewPadMainActivityModel(
      IRepositoryManager repositoryManager) {
    return new NewPadMainActivityModel(repositoryManager);
  }
}
