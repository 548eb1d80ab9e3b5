/*
 * Builds NewIntegralSetUpModel instances for Dagger. get() constructs the model with a repository
 * manager, then sets mGson and mApplication through the static setters of
 * NewIntegralSetUpModel_MembersInjector. create() wraps the three providers in a new factory.
 * newNewIntegralSetUpModel() only runs the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewIntegralSetUpModel_Factory implements Factory<NewIntegralSetUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewIntegralSetUpModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewIntegralSetUpModel get() {
    // The constructor must run first, because the two field setters write into that same instance.
    // A caller of get() therefore gets a model with all three dependencies in place, and every
    // call builds a new object.
    NewIntegralSetUpModel instance = new NewIntegralSetUpModel(repositoryManagerProvider.get());
    NewIntegralSetUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewIntegralSetUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewIntegralSetUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewIntegralSetUpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so mGson and mApplication stay null until something injects them.
  public static NewIntegralSetUpModel newNewIntegralSetUpModel(
      IRepositoryManager repositoryManager) {
    return new NewIntegralSetUpModel(repositoryManager);
  }
}
