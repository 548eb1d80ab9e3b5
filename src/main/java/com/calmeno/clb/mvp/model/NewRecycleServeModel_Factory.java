/*
 * Dagger factory for NewRecycleServeModel. get constructs a new model from the repository manager
 * provider, then sets its Gson and Application fields via NewRecycleServeModel_MembersInjector, so
 * each call returns a distinct, fully populated instance. create only captures the providers.
 * newNewRecycleServeModel uses the constructor alone and leaves both fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecycleServeModel_Factory implements Factory<NewRecycleServeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleServeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRecycleServeModel get() {
    // Construction has to come before the field setters; each provider is read once per get, not
    // at factory creation.
    NewRecycleServeModel instance = new NewRecycleServeModel(repositoryManagerProvider.get());
    NewRecycleServeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecycleServeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRecycleServeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycleServeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewRecycleServeModel newNewRecycleServeModel(IRepositoryManager repositoryManager) {
    return new NewRecycleServeModel(repositoryManager);
  }
}
